/*
 * Shows a list of matched users in a RecyclerView, followed by one footer row that reports the
 * paging state. The caller fills the list with setMeets or addMeets and moves the footer between
 * loading, load-more, no-more and failed with setFooterState. In the failed state, the footer's
 * retry text reports back through the caller's Handler. When type is 1, each row shows an unlike
 * control. Its confirm button calls unlikeUser, which sends a request, removes the row when ret is
 * zero and posts an IntValueHolder on the application bus.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.my.MyMeetEntity;
import com.pelmevex.app69098.profile.IntValueHolder;
import com.pelmevex.app69098.request.UserApi;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMeetAdapter extends RecyclerView.Adapter {
    private static final String TAG="x";
    /**
     * Backing list for the user rows. It is created once and only ever cleared, appended to or
     * shrunk in place.
     */
    private List<MyMeetEntity.MyMeetList> meets;
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;
    /**
     * Starts in the loading state, so the footer shows its spinner before the caller first calls
     * setFooterState.
     */
    private int footerState=FOOTER_LOADING;

    /**
     * Created lazily on the first unlike request and reused for later ones, together with
     * apiRequest.
     */
    private ProgressDialog progressDialog;
    private UserApi<BaseResultEntity> apiRequest;

    /**
     * Created on the first unlike tap and shared by every row. Its button listeners are replaced
     * on each tap, so they act on the row tapped last.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Compared with 1 in two places: in onBindViewHolder to show the unlike control, and in
     * unlikeUser to decide whether to post on the bus.
     */
    private int type;

    /**
     * The handler is used only by the footer's retry click in the failed state.
     */
    public MyMeetAdapter(Context context,Handler handler,int type){
        this.context=context;
        this.handler=handler;
        this.inflater= LayoutInflater.from(context);
        this.type=type;
        meets=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_FOOTER:
                return new FooterHolder(inflater.inflate(R.layout.item_footer,parent,false));
            case TYPE_NORMAL:
                return new MeetHolder(inflater.inflate(R.layout.item_my_meet,parent,false));
            default:
                LogUtil.d(TAG,"onCreateViewHolder,no such type");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof MeetHolder){
            MeetHolder meetHolder=(MeetHolder)holder;
            // Safe to index because getItemViewType makes only the last position the footer, so
            // every MeetHolder position is below meets.size().
            final MyMeetEntity.MyMeetList meet=meets.get(position);
            ImageLoader.loadThumbnail(meetHolder.avatar, Uri.parse(meet.getAvatar()));
            meetHolder.nameText.setText(meet.getUser_name());
            // Distance is appended only when it is non-empty. For example, age 25, height 170 and
            // an empty distance give "25丨170"; with distance "3km" the text is "25丨170丨3km".
            if(TextUtils.isEmpty(meet.getDistance())){
                meetHolder.ageText.setText(meet.getAge()+"丨"+meet.getHeight());
            }else{
                meetHolder.ageText.setText(meet.getAge()+"丨"+meet.getHeight()+"丨"+meet.getDistance());
            }
            meetHolder.levelLayout.setTags(meet.getTags());
            if(type==1){
                meetHolder.unlikeText.setVisibility(View.VISIBLE);
            }else{
                meetHolder.unlikeText.setVisibility(View.GONE);
            }
            if(meet.getIs_vip()==1){
                meetHolder.vipIcon.setVisibility(View.VISIBLE);
            }else{
                meetHolder.vipIcon.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind because holders are recycled across rows. Each
            // listener captures the meet and position bound right now.
            meetHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, PersonHomeActivity.class);
                    // The user id is passed as a String extra, built by concatenating it onto an
                    // empty string.
                    intent.putExtra("uid",""+meet.getUser_id());
                    context.startActivity(intent);
                }
            });
            meetHolder.unlikeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap creates the dialog, and later taps on any row reuse it.
                    if(confirmDialog==null){
                        confirmDialog=new ConfirmDialog(context);
                    }
                    confirmDialog.setTexts("确定取消喜欢Ta?","确定","取消");
                    // Replaces the confirm listener from any earlier tap, so confirming unlikes
                    // this row's user at this row's bound position.
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unlikeUser(meet.getUser_id(),position);
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                }
            });
        }else if(holder instanceof FooterHolder){
            bindFooter(holder);
        }
    }

    /**
     * Shows a progress dialog, then sends the request for user_id. Both callbacks close the dialog
     * if it is still showing. Only a success response with ret 0 changes the list.
     */
    private void unlikeUser(int user_id, final int position) {
        if(apiRequest==null){
            apiRequest=new UserApi<>();
        }
        if(progressDialog==null){
            progressDialog=new ProgressDialog(context);
        }
        // The message is set on every call because the dialog object is shared across calls.
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        apiRequest.listUserItems(user_id, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onError(Request response, Exception e,int id) {
                super.onError(response, e, id);
                if(progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(BaseResultEntity response) {
                super.onSuccess(response);
                if(progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                // Any ret other than 0 leaves the list and the bus untouched.
                if(response.getRet()==0){
                    // notifyDataSetChanged rebinds every row, which also refreshes the positions
                    // captured in the row listeners after the removal.
                    meets.remove(position);
                    notifyDataSetChanged();
                    if(type==1){
                        // Posted only for the type 1 list.
                        MyApplication.getBus().post(new IntValueHolder(2));
                    }
                }
            }
        });
    }


    /**
     * With an empty list the count is 1, so only the footer row is shown.
     */
    @Override
    public int getItemCount() {
        // one extra item for the footer
        return meets.size()+1;
    }

    /**
     * Each of the four known states makes exactly one footer view visible and hides the other
     * three. An unknown state leaves the views as they were last bound.
     */
    private void bindFooter(RecyclerView.ViewHolder holder){
        FooterHolder footerHolder=(FooterHolder)holder;
        switch (footerState){
            case FOOTER_LOADING:
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case FOOTER_LOAD_MORE:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case FOOTER_NO_MORE:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.VISIBLE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case FOOTER_FAILED:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.VISIBLE);
                // The retry listener is attached only in the failed state. It stays on the view
                // afterwards, but the view is hidden in the other states.
                footerHolder.againText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1106);
                    }
                });
                break;
        }
    }

    /**
     * Rebinds only the footer, the last position. With 10 meets this is position 10; with none it
     * is position 0.
     */
    public void setFooterState(int state) {
        this.footerState=state;
        notifyItemChanged(getItemCount()-1);
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the elements are copied into the
     * adapter's own list, replacing what was there.
     */
    public void setMeets(List<MyMeetEntity.MyMeetList> meets) {
        if(meets!=null){
            this.meets.clear();
            this.meets.addAll(meets);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page of results. A null page is ignored.
     */
    public void addMeets(List<MyMeetEntity.MyMeetList> meets) {
        if(meets!=null){
            this.meets.addAll(meets);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position+1)==getItemCount()?TYPE_FOOTER:TYPE_NORMAL;
    }

    /**
     * Holds the footer views that bindFooter toggles.
     */
    class FooterHolder extends RecyclerView.ViewHolder{
        ProgressBar progressBar;
        TextView noMoreText;
        TextView againText;
        TextView loadMoreText;
        LinearLayout footerLayout;

        public FooterHolder(View itemView) {
            super(itemView);
            progressBar=(ProgressBar)itemView.findViewById(R.id.pro_footer);
            noMoreText=(TextView)itemView.findViewById(R.id.tv_footer_nomore);
            againText=(TextView)itemView.findViewById(R.id.tv_footer_again);
            loadMoreText=(TextView)itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout=(LinearLayout)itemView.findViewById(R.id.ll_footer);

        }
    }

    /**
     * Holds one user row's views, looked up once when the holder is created.
     */
    class MeetHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView avatar;
        TextView nameText;
        TextView ageText;
        TextView unlikeText;
        UserLevelLayout levelLayout;
        ConstraintLayout rootLayout;
        ImageView vipIcon;

        public MeetHolder(View itemView) {
            super(itemView);
            avatar=(SimpleDraweeView)itemView.findViewById(R.id.smv_avatar);
            nameText=(TextView)itemView.findViewById(R.id.tv_name);
            unlikeText=(TextView)itemView.findViewById(R.id.tv_unlike);
            ageText=(TextView)itemView.findViewById(R.id.tv_age);
            levelLayout=(UserLevelLayout)itemView.findViewById(R.id.user_level);
            rootLayout=(ConstraintLayout)itemView.findViewById(R.id.cl_root);
            vipIcon=(ImageView)itemView.findViewById(R.id.icon_vip);
        }
    }

    /**
     * View types are separate from the footer states. The FOOTER_ values are public so callers can
     * pass them to setFooterState.
     */
    private static final int TYPE_NORMAL=1204;
    private static final int TYPE_FOOTER=1203;
    public static final int FOOTER_LOADING=1103;
    public static final int FOOTER_LOAD_MORE=1104;
    public static final int FOOTER_NO_MORE=1105;
    public static final int FOOTER_FAILED=1106;
}
