/*
 * Lists auth entries with a per-entry show/hide toggle, using a tips header at position 0, entries
 * at 1 through n and an empty-state footer at n+1. Each entry row shows the name, optional tag
 * groups, a VIP icon and a status toggle whose label and colour follow is_show. Tapping the toggle
 * only reports the entry index through ManageToggleListener; the adapter changes nothing itself.
 * Entity edits made through getAuthList appear after a notify call. setAuthList and setTipContent
 * replace state and rebind every row.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.my.AuthListEntity;
import com.pelmevex.app69098.entity.my.UserTagEntity;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;

import java.util.ArrayList;
import java.util.List;

public class AuthManageAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<AuthListEntity> authList;
    private Context context;
    private String tipContent;
    /**
     * Receives toggle taps. It must be set through setListener before the first tap, because
     * onClick calls it directly.
     */
    private ManageToggleListener listener;

    public interface ManageToggleListener {
        /**
         * position is the index into the entry list, already shifted past the header row.
         */
        void onItemToggle(int position);
    }

    public AuthManageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        authList = new ArrayList<>();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ManageItemHolder(inflater.inflate(R.layout.item_authenticated, parent, false));
        } else if (viewType == 0) {
            return new ManageTipsHolder(inflater.inflate(R.layout.item_auth_tips, parent, false));
        } else if (viewType == 2) {
            return new ManageEmptyHolder(inflater.inflate(R.layout.item_auth_empty, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ManageItemHolder) {
            ManageItemHolder manageHolder = (ManageItemHolder)holder;
            // The header occupies position 0, so the entry index is position - 1.
            final AuthListEntity authEntity =  authList.get(position -1);
            manageHolder.authNameView.setText(authEntity.getName());
            List<UserTagEntity.GroupsBean> group = authEntity.getTag();
            // Tags show only when the entity has at least one group. The list is wrapped in a new
            // UserTagEntity because setUserTag takes that type.
            if (group != null && group.size() > 0) {
                manageHolder.tagLayout.setVisibility(View.VISIBLE);
                UserTagEntity userTagEntity = new UserTagEntity();
                userTagEntity.setGroups(group);
                manageHolder.tagLayout.setUserTag(userTagEntity);
            } else {
                manageHolder.tagLayout.setVisibility(View.GONE);
            }
            // Only is_show == 1 selects the grey label. 0 or any other value selects the other
            // label in color_4c9ee8.
            if (authEntity.getIs_show() == 1) {
                manageHolder.statusView.setText("去隐藏");
                manageHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                manageHolder.statusView.setText("去展示");
                manageHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_4c9ee8));
            }
            // The toggle is hidden unless allow_change is exactly 1. is_vip below follows the same
            // exactly-1 rule for the VIP icon.
            if (authEntity.getAllow_change() == 1) {
                manageHolder.statusView.setVisibility(View.VISIBLE);
            } else {
                manageHolder.statusView.setVisibility(View.GONE);
            }
            if (authEntity.getIs_vip() == 1) {
                manageHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                manageHolder.vipIcon.setVisibility(View.GONE);
            }
            // Only the last entry draws the long divider; every other entry draws the short one.
            if (position - 1 == authList.size() - 1) {
                manageHolder.longLine.setVisibility(View.VISIBLE);
                manageHolder.shortLine.setVisibility(View.GONE);
            } else {
                manageHolder.longLine.setVisibility(View.GONE);
                manageHolder.shortLine.setVisibility(View.VISIBLE);
            }

            // position is fixed at bind time. Every data change here goes through
            // notifyDataSetChanged, so rows rebind and the captured index matches the list.
            manageHolder.statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemToggle(position - 1);
                }
            });
        } else if (holder instanceof ManageTipsHolder) {
            ManageTipsHolder manageTipsHolder = (ManageTipsHolder)holder;
            // With tip text the header wraps its parsed content; without it the header is squeezed
            // to one pixel but keeps position 0.
            if (!StringUtils.isEmpty(tipContent)) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                manageTipsHolder.itemLayout.setLayoutParams(params);
                manageTipsHolder.contentView.setText(AtUserParser.parseContent(context,manageTipsHolder.contentView, tipContent));
            } else {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        1);
                manageTipsHolder.itemLayout.setLayoutParams(params);
            }
        } else if (holder instanceof ManageEmptyHolder) {
            ManageEmptyHolder manageEmptyHolder = (ManageEmptyHolder)holder;
            // The footer is visible only with no entries and a non-empty tip. Only visibility
            // changes; its height comes from the layout.
            if (authList.size() == 0 && !StringUtils.isEmpty(tipContent)) {
                manageEmptyHolder.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                manageEmptyHolder.emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Header and footer are always counted, so an empty list gives 2.
        return authList.size() + 2;
    }

    // 0: tips header, 1: auth item, 2: empty footer
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == authList.size() + 1) {
            return 2;
        } else {
            return 1;
        }
    }

    public void setAuthList(List<AuthListEntity> authList) {
        this.authList.clear();
        this.authList.addAll(authList);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Edits to it reach the screen only after a notify
     * call.
     */
    public List<AuthListEntity> getAuthList() {
        return this.authList;
    }

    public void setTipContent(String content) {
        this.tipContent = content;
        notifyDataSetChanged();
    }

    public void setListener(ManageToggleListener listener) {
        this.listener = listener;
    }

    public static class ManageItemHolder extends RecyclerView.ViewHolder {
        private TextView authNameView;
        private ImageView vipIcon;
        private TextView statusView;
        private View longLine;
        private View shortLine;
        private UserLevelLayout tagLayout;
        public ManageItemHolder(View itemView) {
            super(itemView);
            statusView = itemView.findViewById(R.id.tv_go_auth);
            authNameView = itemView.findViewById(R.id.tv_auth_name);
            longLine = itemView.findViewById(R.id.long_line);
            shortLine = itemView.findViewById(R.id.short_line);
            tagLayout = itemView.findViewById(R.id.ull_tag);
            vipIcon = itemView.findViewById(R.id.iv_vip);
        }
    }

    public static class ManageTipsHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private LinearLayout itemLayout;
        public ManageTipsHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }

    public static class ManageEmptyHolder extends RecyclerView.ViewHolder {
        private LinearLayout emptyLayout;
        private TextView emptyText;
        public ManageEmptyHolder(View itemView) {
            super(itemView);
            emptyLayout = itemView.findViewById(R.id.ll_empty);
            emptyText = itemView.findViewById(R.id.text_loadingview_empty);
            // The empty text is set once at construction; binding only toggles visibility.
            emptyText.setText("空空如也");
        }
    }
}
