/*
 * Renders the single banner advertisement shown at the top of a comment list, built on the same
 * vlayout adapter pattern as the mid-list ad adapter. The view holder holds only an image and an
 * ad label. bindHolder fills these from the first attachment of the one QfAdEntity passed in at
 * construction. Only the image is clickable; a tap opens the ad's direct target and reports a
 * click tagged "5_4".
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
import com.facebook.drawee.view.SimpleDraweeView;

public class PaiCommentTopAdAdapter extends BaseLayoutAdapter{

    private Context context;
    private LayoutInflater inflater;
    private LayoutHelper layoutHelper;
    /**
     * Set to 1 in the constructor, so this adapter always supplies exactly one row.
     */
    private int itemCount = 0;
    private QfAdEntity adEntity; // 广告实体

    public PaiCommentTopAdAdapter(Context context, QfAdEntity adEntity) {
        this.context = context;
        // onCreateLayoutHelper hands back this same LinearLayoutHelper on every call.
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
        // The cast relies on createHolder being the only source of holders for this adapter.
        bindHolder((TopAdViewHolder) holder, position, id);
    }

    @Override
    public Object getData() {
        return getAdEntity();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TopAdViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the view itself.
        return new TopAdViewHolder(inflater.inflate(R.layout.item_pai_comment_top_ad, parent, false));
    }

    public QfAdEntity getAdEntity() {
        return adEntity;
    }

    /**
     * 绑定广告控件
     */
    public void bindHolder(TopAdViewHolder holder, int position, int id){

        // A null or empty attachment list skips all binding, so even the ad label keeps whatever
        // visibility the layout inflated with.
        if(adEntity.getAttach() != null && adEntity.getAttach().size() > 0){
            final CommonAttachEntity attachEntity = adEntity.getAttach().get(0);

            // 是否显示为广告的标志
            if(adEntity.getShow_ad() == 1){
                // A show_ad value of 1 shows the label; any other value hides it.
                holder.adLabel.setVisibility(View.VISIBLE);
            }else{
                holder.adLabel.setVisibility(View.GONE);
            }

            // A null first attachment still gets the label applied above, but it gets no image and
            // no click handler.
            if(attachEntity != null){
                holder.imageView.setImageURI(Uri.parse(attachEntity.getUrl()));

                // The click target is the image, not the whole row as in the mid-list ad.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 广告请求跳转
                        DensityUtil.jumpToDirect(context, adEntity.getDirect(), false);

                        // 广告点击统计
                        AdStatUtil.reportAdClick(context, adEntity.getAd_type(), "5_4", String.valueOf(adEntity.getAd_id()));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type of 500, kept separate from the mid-list ad's 502.
        return 500;
    }

    /**
     * 评论区广告顶部控件
     */
    static class TopAdViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView imageView; // 广告图片
        TextView adLabel; // 广告标签

        /**
         * Each cast assumes item_pai_comment_ad has views with these ids and types.
         */
        public TopAdViewHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView)itemView.findViewById(R.id.simpleDraweeView);
            adLabel = (TextView)itemView.findViewById(R.id.tv_ad);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
