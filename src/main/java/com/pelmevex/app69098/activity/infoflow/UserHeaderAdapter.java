/*
 * Shows the user header row (avatar, name, signature, level tags and VIP badge) in the info flow.
 * The bind branches on whether UserManager reports a logged-in user. Logged-in users see their
 * profile data; everyone else sees a default avatar and the entity's own strings, or login prompts
 * when those are empty. Clicking the row opens the login screen when logged out and the entity's
 * direct link otherwise; setEntity swaps the data and rebinds.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserHeaderEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.dbhelper.manager.UserManager;

public class UserHeaderAdapter extends DelegateAdapter.Adapter<UserHeaderAdapter.UserHeaderViewHolder> {

    private Context context;

    private InfoFlowUserHeaderEntity entity;

    private LayoutHelper layoutHelper;
    private int itemCount;
    private LayoutInflater inflater;

    public UserHeaderAdapter(Context context, InfoFlowUserHeaderEntity entity) {
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public UserHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHeaderViewHolder(inflater.inflate(R.layout.item_user_info_header, parent, false));
    }

    @Override
    public void onBindViewHolder(UserHeaderViewHolder holder, int position) {
        // Login state is read at bind time, so the content reflects it only as of the last bind.
        if (UserManager.getInstance().isLogin()) {
            ImageLoader.loadThumbnail(holder.avatarView, Uri.parse(entity.getAvatar()));
            // Any positive is_vip shows the badge.
            if (entity.getIs_vip() > 0) {
                holder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }
            holder.nameView.setText(entity.getUsername());
            // An empty or null signature falls back to the empty_signature_tip string.
            if (!TextUtils.isEmpty(entity.getSignature())) {
                holder.signView.setText(entity.getSignature());
            } else {
                holder.signView.setText(context.getString(R.string.empty_signature_tip));
            }
            holder.levelLayout.setTags(entity.getTags());
            holder.levelLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                Uri uri = Uri.parse("res://" + context.getString(R.string.package_name) + "/2131559040");
                ImageLoader.loadThumbnail(holder.avatarView, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When logged out, the entity's username and signature still take precedence when
            // present; the login prompts are fallbacks for empty values.
            if (!TextUtils.isEmpty(entity.getUsername())) {
                holder.nameView.setText(entity.getUsername());
            } else {
                holder.nameView.setText(context.getResources().getString(R.string.click_for_login));
            }
            if (!TextUtils.isEmpty(entity.getSignature())) {
                holder.signView.setText(entity.getSignature());
            } else {
                holder.signView.setText(context.getResources().getString(R.string.login_for_more_operation));
            }
            // Both views are hidden explicitly because a recycled holder may still show them from
            // a logged-in bind.
            holder.levelLayout.setVisibility(View.GONE);
            holder.vipIcon.setVisibility(View.GONE);
        }
        // The row is disabled only when the user is logged in and there is no direct link, since a
        // click would have nowhere to go. Logged-out rows stay enabled so they can open
        // LoginActivity.
        if (UserManager.getInstance().isLogin() && TextUtils.isEmpty(entity.getDirect())) {
            holder.rootLayout.setEnabled(false);
        } else {
            holder.rootLayout.setEnabled(true);
        }
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is checked again at click time, so a login that happens after the
                // bind is respected.
                if (!UserManager.getInstance().isLogin()) {
                    //未登录
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    DensityUtil.openDirect(context, entity.getDirect(), 0);
                }
            }
        });
    }

    /**
     * Replaces the data and requests a full rebind; the row count stays at 1.
     */
    public void setEntity(InfoFlowUserHeaderEntity entity) {
        this.entity = entity;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 132;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    static class UserHeaderViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView avatarView;
        ImageView vipIcon;
        TextView nameView;
        UserLevelLayout levelLayout;
        TextView signView;

        ConstraintLayout rootLayout;

        public UserHeaderViewHolder(View itemView) {
            super(itemView);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.smv_avatar);
            vipIcon = (ImageView) itemView.findViewById(R.id.iv_vip);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            levelLayout = (UserLevelLayout) itemView.findViewById(R.id.user_level);
            signView = (TextView) itemView.findViewById(R.id.tv_sign);
            rootLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_root);
        }
    }
}
