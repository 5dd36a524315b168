/*
 * Renders one advertisement row inside a vlayout-based comment list. The constructor fixes the row
 * count at one and creates a linear layout helper. onCreateViewHolder inflates item_pai_comment_ad
 * into an AdViewHolder, and bindItem casts the holder back and fills it from the single QfAdEntity
 * the adapter keeps for its whole life. The row shows the ad's icon, description and name, then
 * either an ad label or a start date depending on show_ad. When the ad has a non-null first
 * attachment, that attachment's URL drives the lower image, and tapping the row opens the ad's
 * direct target and reports a click tagged "5_5".
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.QfAdEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaiCommentAdAdapter extends BaseLayoutAdapter{

    private Context context;
    private LayoutInflater inflater;
    private LayoutHelper layoutHelper;
    /**
     * Starts at 0, but the constructor sets it to 1, so this adapter always contributes exactly
     * one row.
     */
    private int itemCount = 0;
    /**
     * The only ad ever bound; there is no setter, so showing a different ad needs a new adapter
     * instance.
     */
    private QfAdEntity adEntity;

    public PaiCommentAdAdapter(Context context, QfAdEntity adEntity) {
        this.context = context;
        // Each adapter creates its own LinearLayoutHelper, and onCreateLayoutHelper returns that
        // same instance every time.
        this.layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        itemCount = 1;
        this.adEntity = adEntity;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int id) {
        // The cast assumes the holder was built by createHolder; a holder of any other class would
        // throw ClassCastException here.
        bindHolder((AdViewHolder) holder, position, id);
    }

    @Override
    public Object getData() {
        return getAdEntity();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AdViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed only so the layout params are resolved.
        return new AdViewHolder(inflater.inflate(R.layout.item_pai_comment_ad, parent, false));
    }

    public QfAdEntity getAdEntity() {
        return adEntity;
    }

    /**
     * 绑定广告控件
     */
    public void bindHolder(AdViewHolder holder, int position, int id){

        // 加载头像
        ImageLoader.loadThumbnail(holder.avatar, Uri.parse(adEntity.getSource_icon()));

        // 广告来源
        holder.nameText.setText(adEntity.getDesc());

        // 广告名称
        holder.contentText.setText(adEntity.getName());

        // 是否显示为广告的标志
        if(adEntity.getShow_ad() == 1){
            // A show_ad value of 1 shows the label and hides the time; any other value shows the
            // start date instead, so the two are never visible together.
            holder.adLabel.setVisibility(View.VISIBLE);
            holder.timeText.setVisibility(View.GONE);
        }else{
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(adEntity.getStart_date());
            holder.adLabel.setVisibility(View.GONE);
        }

        // 下部广告图
        if(adEntity.getAttach() != null && adEntity.getAttach().size() > 0 && adEntity.getAttach().get(0) != null){
            // Only the first attachment is used; any further attachments are ignored.
            final CommonAttachEntity attachEntity = adEntity.getAttach().get(0);

            holder.imageView.setImageURI(Uri.parse(attachEntity.getUrl()));

            // The listener is registered only when the attachment check passes, so an ad without
            // an image has a row that does nothing when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 广告请求跳转
                    DensityUtil.jumpToDirect(context, adEntity.getDirect(), false);

                    // 广告点击统计
                    AdStatUtil.reportAdClick(context, adEntity.getAd_type(), "5_5", String.valueOf(adEntity.getAd_id()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type, distinct from the 500 used by PaiCommentTopAdAdapter, so the two ad
        // rows never share view holders.
        return 502;
    }

    /**
     * 评论中部广告控件
     */
    static class AdViewHolder extends RecyclerView.ViewHolder{

        /**
         * Shadows the public itemView inherited from ViewHolder; the constructor points both at
         * the same inflated view.
         */
        View itemView;

        SimpleDraweeView avatar; // 头像
        TextView nameText; // 名称
        TextView contentText; // 内容
        SimpleDraweeView imageView; // 图片
        TextView adLabel; // 广告
        TextView timeText; // 时间

        public AdViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Each cast assumes item_pai_comment_ad declares that id with that view type;
            // otherwise the lookup returns null or the cast fails.
            avatar = (SimpleDraweeView)itemView.findViewById(R.id.smv_avatar);
            nameText = (TextView)itemView.findViewById(R.id.tv_name);
            contentText = (TextView)itemView.findViewById(R.id.tv_content);
            imageView = (SimpleDraweeView)itemView.findViewById(R.id.simpleDraweeView);
            adLabel = (TextView)itemView.findViewById(R.id.tv_ad);
            timeText = (TextView)itemView.findViewById(R.id.tv_time);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
