/*
 * Feeds a RecyclerView with post rows from the caller's list, followed by one footer row that
 * shows progress, a no-more message or a retry text. The caller keeps the list and a Handler. It
 * adds or clears rows through addItems and clearItems and moves the footer through setFooterState.
 * A tap on the retry text sends message what=1 to that Handler. Each post row shows the avatar and
 * name, the board name, the subject, up to three images, hit and reply counts and the post date;
 * avatar and board taps start PersonHomeActivity or ForumPlateActivity. The footer always sits at
 * the last position, so the post count is getItemCount() minus one.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.forum.Forum_48HotActivityEntity;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 48小时热帖的Adapter
 */

public class ForumHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored without copying, so clearItems and addItems change the caller's own list in place.
     */
    private List<Forum_48HotActivityEntity.DataEntity> dataList;
    /**
     * Read on every footer bind; it starts at 1, so a fresh list shows the progress bar. A value
     * outside 1 to 3 leaves the footer views as they were.
     */
    private int footerState=1;
    /**
     * Receives an empty message with what=1 whenever the retry text is tapped.
     */
    private Handler handler;

    public ForumHotAdapter(Context context,List<Forum_48HotActivityEntity.DataEntity> dataList,Handler handler){
        inflater=LayoutInflater.from(context);
        this.context=context;
        this.dataList=dataList;
        this.handler=handler;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows a single footer row.
        return dataList.size()+1;
    }

    private static final int VIEW_TYPE_HOT_POST=0;
    private static final int VIEW_TYPE_FOOTER=1;
    @Override
    public int getItemViewType(int position) {
        // With 10 posts getItemCount() is 11, so position 10 is the footer and positions 0 to 9
        // are posts.
        if((position+1)==getItemCount()){
            return VIEW_TYPE_FOOTER;
        }else{
            return VIEW_TYPE_HOT_POST;
        }
    }

    public void clearItems() {
        // Empties the caller's list in place and redraws, leaving only the footer.
        dataList.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<Forum_48HotActivityEntity.DataEntity> list,int itemCount) {
        // If itemCount is the adapter's count before adding, itemCount-1 is the old footer
        // position, which is where the new rows begin. For example, 10 posts plus the footer give
        // 11, so 5 new rows are announced at positions 10 to 14.
        dataList.addAll(list);
        // Announces the rows of list as inserted from itemCount-1. The caller supplies itemCount.
        notifyItemRangeInserted(itemCount-1,list.size());
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        View view=null;
        // Type 0 gets a post row. Any other type, which getItemViewType only ever sets to 1, gets
        // the footer layout.
        switch(viewType){
            case VIEW_TYPE_HOT_POST:
                view=inflater.inflate(R.layout.item_forum_48hot,parent,false);
                holder=new HotPostViewHolder(view);
                break;
            default:
                view=inflater.inflate(R.layout.item_footer,parent,false);
                holder=new FooterViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HotPostViewHolder){

            // Any exception while binding a post is printed and swallowed. The row then keeps
            // every view set before the failure, including content left from the post it showed
            // before it was recycled.
            try {
                HotPostViewHolder hotHolder=(HotPostViewHolder)holder;
                final Forum_48HotActivityEntity.DataEntity entity=dataList.get(position);

                //头像加载
                ImageLoader.loadImage(context,hotHolder.headImage,entity.getAuthoricon()+"");
                // Concatenating with "" turns a null author into the text "null" instead of
                // throwing; the other fields use the same pattern.
                hotHolder.nameText.setText(entity.getAuthor()+"");
                // The listener captures this row's entity, so a tap opens that author's home page,
                // with the author id passed as a string extra named uid.
                hotHolder.headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,PersonHomeActivity.class);
                        intent.putExtra("uid",entity.getAuthorid()+"");
                        context.startActivity(intent);
                    }
                });
                //版块标签
                hotHolder.forumText.setText(entity.getForumname()+"");
                // Opens the board page with its fid and name passed as string extras.
                hotHolder.forumText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, ForumPlateActivity.class);
                        intent.putExtra("fid",entity.getFid()+"");
                        intent.putExtra("FNAME",entity.getForumname()+"");
                        context.startActivity(intent);
                    }
                });
                //内容
                hotHolder.contentText.setText(AtUserParser.parseAtUsers(context, hotHolder.contentText,entity.getSubject() + ""));
                //图片加载
                int imageNum=0;
                // A null image list throws here, and the empty catch leaves imageNum at 0, which
                // hides the photo strip.
                try{
                    imageNum=entity.getImgs().size();
                }catch(Exception e){}
                if(imageNum==0){
                    hotHolder.photoLayout.setVisibility(View.GONE);
                }else{
                    // Every branch sets all three image views because holders are recycled. Unused
                    // slots are INVISIBLE rather than GONE, so they keep their layout space and
                    // the filled slots keep the same size. Four or more images fall to default,
                    // which shows only the first three.
                    switch (imageNum) {
                        case 1:
                            hotHolder.photoLayout.setVisibility(View.VISIBLE);
                            hotHolder.photoOne.setVisibility(View.VISIBLE);
                            hotHolder.photoTwo.setVisibility(View.INVISIBLE);
                            hotHolder.photoThree.setVisibility(View.INVISIBLE);
                            ImageLoader.loadImage(context, hotHolder.photoOne, entity.getImgs().get(0).getAttachurl());
                            break;
                        case 2:
                            hotHolder.photoLayout.setVisibility(View.VISIBLE);
                            hotHolder.photoOne.setVisibility(View.VISIBLE);
                            hotHolder.photoTwo.setVisibility(View.VISIBLE);
                            hotHolder.photoThree.setVisibility(View.INVISIBLE);
                            ImageLoader.loadImage(context, hotHolder.photoOne, entity.getImgs().get(0).getAttachurl());
                            ImageLoader.loadImage(context, hotHolder.photoTwo, entity.getImgs().get(1).getAttachurl());
                            break;
                        default:
                            hotHolder.photoLayout.setVisibility(View.VISIBLE);
                            hotHolder.photoOne.setVisibility(View.VISIBLE);
                            hotHolder.photoTwo.setVisibility(View.VISIBLE);
                            hotHolder.photoThree.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(context, hotHolder.photoOne, entity.getImgs().get(0).getAttachurl());
                            ImageLoader.loadImage(context, hotHolder.photoTwo, entity.getImgs().get(1).getAttachurl());
                            ImageLoader.loadImage(context, hotHolder.photoThree, entity.getImgs().get(2).getAttachurl());
                            break;
                    }
                }
                //浏览,更帖，以及时间Stamp
                hotHolder.hitsText.setText(entity.getHits() + "人浏览");
                hotHolder.repliesText.setText(entity.getReplies() + "人更贴");
                hotHolder.timeText.setText(entity.getPostdate() + "");
            }catch(Exception e){
                e.printStackTrace();
            }
        }else{
            FooterViewHolder footerHolder=(FooterViewHolder)holder;
            //页脚状态：1加载中，2没有更多，3加载失败可重试
            switch(footerState){
                case 1:
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.retryText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 2:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.retryText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.retryText.setVisibility(View.VISIBLE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
            }
            // A new listener is set on every footer bind, even when the retry text is hidden.
            footerHolder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }
    //设置页脚的状态
    public void setFooterState(int state){
        // Only the footer position is notified, so RecyclerView rebinds that single row with the
        // new state.
        footerState=state;
        notifyItemChanged(getItemCount()-1);
    }

    /**
     * Caches the post row's views, looked up once per inflated row and reused when the row is
     * recycled.
     */
    static class HotPostViewHolder extends RecyclerView.ViewHolder{
         SimpleDraweeView headImage;
         TextView nameText;
         TextView forumText;
         TextView contentText;
         LinearLayout photoLayout;
         SimpleDraweeView photoOne,photoTwo,photoThree;
         TextView hitsText;
         TextView repliesText;
         TextView timeText;

        public HotPostViewHolder(View view){
            super(view);
            headImage=(SimpleDraweeView)view.findViewById(R.id.sdv_head);
            nameText=(TextView)view.findViewById(R.id.tv_name);
            forumText=(TextView)view.findViewById(R.id.tv_forum);
            contentText=(TextView)view.findViewById(R.id.tv_content);
            photoLayout=(LinearLayout)view.findViewById(R.id.ll_photo);
            photoOne=(SimpleDraweeView)view.findViewById(R.id.sdv_one);
            photoTwo=(SimpleDraweeView)view.findViewById(R.id.sdv_two);
            photoThree=(SimpleDraweeView)view.findViewById(R.id.sdv_three);
            hitsText=(TextView)view.findViewById(R.id.tv_look_num);
            repliesText=(TextView)view.findViewById(R.id.tv_reply_num);
            timeText=(TextView)view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Caches the footer views whose visibility footerState switches.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder{
        TextView noMoreText;
        TextView retryText;
        ProgressBar progressBar;
        LinearLayout footerLayout;

        public FooterViewHolder(View view){
            super(view);
            noMoreText=(TextView)view.findViewById(R.id.tv_footer_nomore);
            retryText=(TextView)view.findViewById(R.id.tv_footer_again);
            progressBar=(ProgressBar)view.findViewById(R.id.pro_footer);
            footerLayout=(LinearLayout)view.findViewById(R.id.ll_footer);

        }
    }

}
