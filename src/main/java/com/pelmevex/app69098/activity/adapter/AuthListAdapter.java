/*
 * Shows a list of auth entries in a RecyclerView, framed by a tips header row and an empty-state
 * footer row. getItemCount and getItemViewType place the header at position 0, the entries at 1
 * through n and the footer at n+1, so onBindViewHolder subtracts one to reach the entry list. Data
 * enters only through setAuthList and setTipContent. Each of them replaces state and calls
 * notifyDataSetChanged, so every row rebinds. The footer depends on both: it only takes space once
 * the tip text is set and the entry list is empty.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.my.AuthListEntity;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Adapter-owned list. setAuthList copies the entries into it, so the caller's list can change
     * afterwards without affecting the rows.
     */
    private List<AuthListEntity> authList;
    private Context context;
    /**
     * Tip text for the header row. While it is null or empty, the header collapses to one pixel
     * and the footer stays hidden.
     */
    private String tipContent;

    public AuthListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        authList = new ArrayList<>();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AuthItemHolder(inflater.inflate(R.layout.item_auth_list, parent, false));
        } else if (viewType == 0) {
            return new AuthTipsHolder(inflater.inflate(R.layout.item_auth_tips, parent, false));
        } else if (viewType == 2) {
            return new AuthEmptyHolder(inflater.inflate(R.layout.item_auth_empty, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof AuthItemHolder) {
            AuthItemHolder authItemHolder = (AuthItemHolder)holder;
            // Position 0 is the header, so the entry index is position - 1. With three entries,
            // positions 1, 2 and 3 map to indices 0, 1 and 2.
            final AuthListEntity authEntity =  authList.get(position - 1);
            if (authEntity != null) {
                authItemHolder.authNameView.setText(authEntity.getName());
                final String direct = authEntity.getDirect();
                // Text and colour are only applied when non-empty; an empty value restores the
                // layout's defaults on this recycled row.
                if (!StringUtils.isEmpty(authEntity.getText())) {
                    authItemHolder.goAuthView.setText(authEntity.getText());
                } else {
                    authItemHolder.goAuthView.setText(authItemHolder.defaultGoAuthText);
                }
                if (!StringUtils.isEmpty(authEntity.getColor())) {
                    // The colour is stored without a leading '#', so "ff6600" becomes "#ff6600". A
                    // value Color.parseColor cannot read throws IllegalArgumentException while
                    // binding.
                    authItemHolder.goAuthView.setTextColor(Color.parseColor("#" + authEntity.getColor()));
                } else {
                    authItemHolder.goAuthView.setTextColor(authItemHolder.defaultGoAuthColors);
                }
                // Only the last entry gets the long divider. With three entries, index 2 (position
                // 3) draws the long line and indices 0 and 1 draw the short one.
                if (position - 1 == authList.size() - 1) {
                    authItemHolder.longLine.setVisibility(View.VISIBLE);
                    authItemHolder.shortLine.setVisibility(View.GONE);
                } else {
                    authItemHolder.longLine.setVisibility(View.GONE);
                    authItemHolder.shortLine.setVisibility(View.VISIBLE);
                }
                // The listener is replaced on every bind, so a recycled row passes the direct
                // value of the entry it now shows to DensityUtil.openDirect.
                authItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DensityUtil.openDirect(context,direct);
                    }
                });
            }
        } else if (holder instanceof AuthTipsHolder) {
            AuthTipsHolder authTipsHolder = (AuthTipsHolder)holder;
            if (!StringUtils.isEmpty(tipContent)) {
                // With tip text, the header row wraps its content and shows the text as returned
                // by AtUserParser.parseContent.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                authTipsHolder.itemLayout.setLayoutParams(params);
                authTipsHolder.contentView.setText(AtUserParser.parseContent(context,authTipsHolder.contentView, this.tipContent));
            } else {
                // Without tip text, the header is kept but squeezed to one pixel high, so position
                // 0 still exists and entry indexing stays at position - 1.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        1);
                authTipsHolder.itemLayout.setLayoutParams(params);
            }
        } else if (holder instanceof AuthEmptyHolder) {
            AuthEmptyHolder authEmptyHolder = (AuthEmptyHolder)holder;
            ViewGroup.LayoutParams params = authEmptyHolder.emptyLayout.getLayoutParams();
            // The footer fills the RecyclerView only when there are no entries and the tip text
            // has arrived. Otherwise it is hidden and reset to wrap_content, so a recycled footer
            // does not keep the full height.
            if (authList.size() == 0 && !StringUtils.isEmpty(tipContent)) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                authEmptyHolder.emptyLayout.setLayoutParams(params);
                authEmptyHolder.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                authEmptyHolder.emptyLayout.setLayoutParams(params);
                authEmptyHolder.emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The header and footer rows are always counted, so an empty list still gives a count of
        // 2.
        return authList.size() + 2;
    }

    // 0: tips header, 1: auth item, 2: empty footer
    @Override
    public int getItemViewType(int position) {
        // The footer position moves with the list size; with 3 entries it is 4.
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

    public void setTipContent(String content) {
        this.tipContent = content;
        notifyDataSetChanged();
    }

    public static class AuthItemHolder extends RecyclerView.ViewHolder {
        private TextView authNameView;
        private TextView goAuthView;
        private View longLine;
        private View shortLine;
        private CharSequence defaultGoAuthText;
        private ColorStateList defaultGoAuthColors;

        public AuthItemHolder(View itemView) {
            super(itemView);
            goAuthView = itemView.findViewById(R.id.tv_go_auth);
            // These are read right after inflation, before any bind, so they hold the layout's own
            // text and colours for resetting rows whose entity has none.
            defaultGoAuthText = goAuthView.getText();
            defaultGoAuthColors = goAuthView.getTextColors();
            authNameView = itemView.findViewById(R.id.tv_auth_name);
            longLine = itemView.findViewById(R.id.long_line);
            shortLine = itemView.findViewById(R.id.short_line);
        }
    }

    public static class AuthTipsHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView contentView;

        public AuthTipsHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    public static class AuthEmptyHolder extends RecyclerView.ViewHolder {
        private LinearLayout emptyLayout;
        public AuthEmptyHolder(View itemView) {
            super(itemView);
            emptyLayout = itemView.findViewById(R.id.ll_empty);
        }
    }
}
