/*
 * Lists stored search keywords in a RecyclerView, with one footer row after them. The footer shows
 * an empty-history notice when there are no keywords, and otherwise acts as a clear-all button.
 * The caller's entity list is stored, not copied, and adds, removals and clears change it in
 * place. Removals also delete the matching keyword rows from the greenDAO search history table,
 * and clearAll empties the whole table, while addEntity changes only the list. Row taps go to the
 * listener set with setOnItemClickListener, and a row's delete icon removes that row.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.greendao.SearchHistoryItemEntityDao;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.SearchHistoryItemEntity;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter {


    public interface ItemClickListener {
        void onItemClick(SearchHistoryItemEntity entity);
    }

    private ItemClickListener listener;

    private Context context;
    private List<SearchHistoryItemEntity> entities;

    public SearchHistoryAdapter(Context context, List<SearchHistoryItemEntity> entities){
        this.context=context;
        this.entities=entities;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position before the last is a keyword row (110), and the last is the footer (120).
        // Example: 3 keywords give 4 items, so positions 0..2 are type 110 and position 3 is type
        // 120.
        return position < getItemCount()-1 ? 110 : 120;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 110:
                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_history,null));
            case 120:
                return new FootHolder(LayoutInflater.from(context).inflate(R.layout.search_history_foot,null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder holder1= (MyViewHolder) holder;
            holder1.tx_keyword.setText(entities.get(position).getKeyword());
            holder1.btn_del.setOnClickListener(new DeleteClickListener(entities.get(position)));
            holder1.container.setOnClickListener(new ContainerClickListener(entities.get(position)));
        }
        if(holder instanceof FootHolder){
            FootHolder holder1= (FootHolder) holder;
            // A count of 1 means there are no keywords, so the footer shows only the empty notice
            // and gets no click listener.
            if(getItemCount()<=1){
                holder1.tx_foot.setText("暂时没有搜索历史");
            }else{
                holder1.tx_foot.setText("清除搜索记录");
                holder1.tx_foot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearAll();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Never below 1, so the footer is shown even when there is no history.
        return entities.size()+1;
    }

    public void addEntity(SearchHistoryItemEntity entity){
        // Duplicate keywords are ignored: the entity is added only if no existing entry has an
        // equal keyword.
        boolean cando=true;
        for(SearchHistoryItemEntity entity1:entities){
            if(entity1.getKeyword().equals(entity.getKeyword())){
                cando=false;
            }
        }
        if(cando){
            // New keywords are inserted at the top.
            entities.add(0,entity);
            notifyItemInserted(0);
            // A count of 2 means this is the first keyword, so the footer must be rebound to turn
            // its empty notice into the clear button; the insert notification alone would not
            // rebind it.
            if(getItemCount()==2){
                notifyDataSetChanged();
            }
        }
    }

    public void removeEntity(SearchHistoryItemEntity entity){
        // Deletes every stored row whose keyword text equals this entity's keyword, matching by
        // text rather than by entity identity.
        DaoManager.getSearchHistoryHelper().getQueryBuilder().where(SearchHistoryItemEntityDao.Properties.Keyword.eq(entity.getKeyword() + ""), new org.greenrobot.greendao.query.WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        // The position is read before removal so that the correct row is notified as removed.
        int pos=entities.indexOf(entity);
        entities.remove(entity);
        notifyItemRemoved(pos);
        // A count of 1 means the last keyword is gone, so a full refresh rebinds the footer to its
        // empty notice.
        if(getItemCount()==1){
            notifyDataSetChanged();
        }
    }

    public void removeEntityAt(int pos){
        // Same storage deletion as removeEntity, but chosen by position; pos must be a keyword
        // index below entities.size().
        DaoManager.getSearchHistoryHelper().getQueryBuilder().where(SearchHistoryItemEntityDao.Properties.Keyword.eq(entities.get(pos).getKeyword() + ""), new org.greenrobot.greendao.query.WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        entities.remove(entities.get(pos));
        notifyItemRemoved(pos);
        if(getItemCount()==1){
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and redraws it, then deletes every search history row from storage.
     */
    public void clearAll(){
        entities.clear();
        notifyDataSetChanged();
        DaoManager.getSearchHistoryHelper().deleteAll();
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.listener=listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.search_history_tx)
        TextView tx_keyword;
        @BindView(R.id.search_history_img_del)
        ImageView btn_del;
        @BindView(R.id.container)
        RelativeLayout container;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.search_history_tx_foot)
        TextView tx_foot;
        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class ContainerClickListener implements View.OnClickListener {
        SearchHistoryItemEntity entity;

        public ContainerClickListener(SearchHistoryItemEntity entity){
            this.entity=entity;
        }
        @Override
        public void onClick(View view) {
            // Forwards to the listener set by setOnItemClickListener, which must be set before a
            // row is tapped.
            listener.onItemClick(entity);
        }
    }

    class DeleteClickListener implements View.OnClickListener {
        SearchHistoryItemEntity entity;

        public DeleteClickListener(SearchHistoryItemEntity entity){
            this.entity=entity;
        }
        @Override
        public void onClick(View view) {
            // Removes by entity rather than by position, so the click still targets the right
            // keyword after other rows shift.
            removeEntity(entity);
        }
    }
}
