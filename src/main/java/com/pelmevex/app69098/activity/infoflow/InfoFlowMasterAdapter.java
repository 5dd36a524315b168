/*
 * Lists recommended users, each row showing a name, an avatar and a follow button, and lets a
 * signed-in user follow someone directly from the row. setItems copies the given list into the
 * adapter's own list. onBindViewHolder wires two tap paths: the row opens the item's target
 * through DensityUtil.handleAction, and the follow icon either starts LoginActivity or calls
 * follow. follow shows a shared spinner dialog and sends the request through a lazily created
 * ApiRequests. On a ret of 0 it marks the item followed and swaps the icon in place without a
 * rebind.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowMasterEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InfoFlowMasterAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<InfoFlowMasterEntity.ItemsBean> items;
    private LayoutInflater inflater;

    public InfoFlowMasterAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MasterViewHolder(inflater.inflate(R.layout.item_master_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MasterViewHolder vh = (MasterViewHolder) holder;
        // The bound position is kept as final so the click handler can pass it to follow, which
        // later uses it to index items.
        final InfoFlowMasterEntity.ItemsBean item = items.get(position);

        vh.title.setText(item.getUsername());
        // Concatenating with "" turns a null avatar into the text "null" instead of a null
        // reference; the image is requested at 100 by 100.
        ImageLoader.display(vh.avatar, "" + item.getAvatar(), 100, 100);

        setFollowIcon(item.isFollow(), vh.followIcon);
        vh.followIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any login check or request.
                if (DensityUtil.isFastClick()) return;
                if (UserManager.getInstance().isLogin()) {
                    // A tap on a user already marked as followed sends nothing; the flag is read
                    // at tap time, so it reflects an earlier successful follow.
                    if (!item.isFollow()) {
                        follow(item.getUser_id(), vh.followIcon, position);
                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });

        vh.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DensityUtil.isFastClick()) return;
                DensityUtil.handleAction(context, item.getDirect(), item.getNeed_login());
            }
        });

    }

    /**
     * Picks the followed or not-followed mipmap; used both on bind and after a successful follow.
     */
    private void setFollowIcon(boolean isFollow, ImageView imageView) {
        if (isFollow) {
            imageView.setImageResource(R.mipmap.icon_info_followed);

        } else {
            imageView.setImageResource(R.mipmap.icon_info_follow);

        }
    }

    class MasterViewHolder extends RecyclerView.ViewHolder {

        ImageView followIcon;
        SimpleDraweeView avatar;
        TextView title;
        View root;

        public MasterViewHolder(View itemView) {
            super(itemView);
            followIcon = (ImageView) itemView.findViewById(R.id.tv_follow);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            root = itemView;
        }
    }

    /**
     * Clears and refills the internal list, so later changes to the caller's list do not reach the
     * adapter; a null argument makes addAll throw.
     */
    public void setItems(List<InfoFlowMasterEntity.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1003;
    }

    /**
     * One dialog and one request helper per adapter, both created on the first follow and reused
     * afterwards.
     */
    private ProgressDialog progressDialog;
    private ApiRequests<SimpleReplyEntity> requestHelper;

    private void follow(int userId, final ImageView imageView, final int position) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在关注...");
        }
        progressDialog.show();

        if (requestHelper == null) {
            requestHelper = new ApiRequests<>();
        }
        // The user id is sent as its decimal text, for example 1234 becomes "1234".
        requestHelper.followUser(userId + "", 1,new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity result) {
                handleFollowResult(result);
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                super.onError(request, e, errCode);
                // The dialog is dismissed only if it is still showing, so a dialog already closed
                // is left alone.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // Reached from onSuccess; it still runs the base onSuccess before handling the reply.
            public void handleFollowResult(SimpleReplyEntity entity) {
                super.onSuccess(entity);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Only ret 0 counts as success. The item flag is set so a later rebind keeps the
                // followed icon, and the icon is also changed directly on the view captured at tap
                // time.
                if (entity.getRet() == 0) {
                    items.get(position).setFollow(true);
                    setFollowIcon(true, imageView);
                }

            }
        });
    }
}
