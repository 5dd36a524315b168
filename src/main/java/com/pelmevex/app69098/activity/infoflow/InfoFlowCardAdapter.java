/*
 * A single-type RecyclerView adapter for a list of card items, each showing an optional corner
 * badge, a title, a description and an icon. setItems replaces the adapter's own list and
 * refreshes every row; onBindViewHolder reads the item at that position, picks the badge from its
 * subscript value and the viewed-state helper, and then loads the icon over a randomly chosen
 * placeholder. Clicking a row opens the item's target. If the badge was the "最新" one and the open
 * returned 0, the item is marked viewed and its row is re-bound. Every click that is not dropped
 * as a fast repeat is also recorded by id.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowCardEntity;
import com.pelmevex.app69098.util.ArticleRecordManager;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class InfoFlowCardAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Created empty in the constructor and only changed through setItems, so onBindViewHolder can
     * index it directly by adapter position.
     */
    private List<InfoFlowCardEntity.ItemsBean> items;
    private LayoutInflater inflater;
    private Random random;

    public InfoFlowCardAdapter(Context context) {
        this.context = context;
        random = new Random();
        items=new ArrayList<>();
        inflater=LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(inflater.inflate(R.layout.item_card_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CardViewHolder cardViewHolder= (CardViewHolder) holder;
        final InfoFlowCardEntity.ItemsBean item=items.get(position);
        // Subscript 1 shows "最新" until StringUtils reports the id as viewed, 2 always shows "最热",
        // and any other value hides the badge. The visibility is set in every branch because
        // holders are recycled between rows.
        if (item.getSubscript()==1){
            if (StringUtils.isCardItemViewed(item.getId())){
                cardViewHolder.subscriptView.setVisibility(View.GONE);
            }else {
                cardViewHolder.subscriptView.setVisibility(View.VISIBLE);
                cardViewHolder.subscriptView.setText("最新");
            }
        }else if (item.getSubscript()==2){
            cardViewHolder.subscriptView.setVisibility(View.VISIBLE);
            cardViewHolder.subscriptView.setText("最热");
        }else {
            cardViewHolder.subscriptView.setVisibility(View.GONE);
        }
        cardViewHolder.titleView.setText(item.getTitle());
        cardViewHolder.descView.setText(item.getDesc());
        loadIcon(cardViewHolder.iconView,item.getIcon());

        //处理扑捉事件
        cardViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that StringUtils treats as too fast is dropped before anything runs,
                // including the record below.
                if (StringUtils.isFastClick()){
                    return;
                }
                // Only when openDirect returns 0 is a subscript-1 item persisted as viewed and
                // changed to 0 in memory. The re-bind then falls into the hidden-badge branch.
                if (StringUtils.openDirect(context, item.getDirect(), item.getNeed_login()) == 0) {
                    if (item.getSubscript()==1){
                        StringUtils.setCardItemViewed(item.getId());
                        item.setSubscript(0);
                        notifyItemChanged(position);
                    }

                }
                // Runs whether or not openDirect returned 0.
                ArticleRecordManager.getInstance().addRecord(item.getId());
            }
        });

    }

    /**
     * 设置数据源
     * @param items
     */
    public void setItems(List<InfoFlowCardEntity.ItemsBean> items) {
        // Clearing before addAll keeps the adapter's list separate from the caller's. Passing null
        // makes ArrayList.addAll throw after the clear has already emptied the list.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items!=null){
            return items.size();
        }
        return 0;
    }

    class CardViewHolder extends RecyclerView.ViewHolder{
        TextView descView,titleView,subscriptView;
        SimpleDraweeView iconView;
        View rootView;
        public CardViewHolder(View itemView) {
            super(itemView);
            descView=itemView.findViewById(R.id.tv_desc);
            iconView=itemView.findViewById(R.id.simpleDraweeView);
            titleView=itemView.findViewById(R.id.tv_title);
            subscriptView=itemView.findViewById(R.id.tv_subscript);
            rootView=itemView;
        }
    }

    private void loadIcon(SimpleDraweeView simpleDraweeView,String icon){
        GenericDraweeHierarchy hierarchy=simpleDraweeView.getHierarchy();
        // nextInt(7) yields 0 to 6, so each bind picks one of the first seven placeholders. The
        // same drawable is used for the loading and failure states.
        Drawable drawable=StaticUtil.placeholderDrawables[random.nextInt(7)];
        hierarchy.setPlaceholderImage( drawable);
        hierarchy.setFailureImage(drawable);
        // Appending "" turns a null icon into the string "null" instead of passing a null
        // reference to the loader.
        ImageLoader.load(simpleDraweeView,icon+"",400,400);
    }

    @Override
    public int getItemViewType(int position) {
        return 1002;
    }
}
