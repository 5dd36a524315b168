/*
 * Lists forum theme types as tappable labels. setThemes replaces the list. Tapping a label clears
 * the selection flag on every theme, marks the tapped one and posts a ForumTypeHolder carrying its
 * type id on the application bus. During binding, a selected theme gets the main config color and
 * a rounded border, and every other theme gets white text and no background.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.pelmevex.app69098.wedgit.TextSpaceView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.ArrayList;
import java.util.List;

public class ThemeFilterAdapter extends RecyclerView.Adapter {

    /**
     * Holds a Context despite the name. It is used to inflate rows, read the main color and read
     * resources.
     */
    private Context inflater;
    private List<TypesBean> themes;

    public ThemeFilterAdapter(Context inflater) {
        this.inflater = inflater;
        themes = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(inflater).inflate(R.layout.item_filter_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder holder1 = (ThemeViewHolder) holder;
        final TypesBean theme = themes.get(position);
        holder1.nameView.setText(theme.getTypename());
        // Letter spacing is applied on every bind so recycled views always get it.
        holder1.nameView.setSpacing(4f);
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting the tapped one keeps at most one theme
                // selected.
                for (TypesBean other : themes) {
                    other.setSelect(false);
                }
                theme.setSelect(true);
                ForumTypeHolder typeHolder = new ForumTypeHolder();
                typeHolder.setTypeId(theme.getTypeid());
                // The name field carries the fixed text "THEME_CHANGE" rather than the theme's own
                // name, so only the type id identifies which theme was chosen.
                typeHolder.setTypeName("THEME_CHANGE");
                MyApplication.getBus().post(typeHolder);
            }
        });
        // Both branches set the text color and the background, so a recycled view never keeps a
        // previous row's highlight. A background resource of 0 removes the background.
        if (theme.isSelect()) {
            holder1.nameView.setTextColor(ConfigHelper.getColorMainInt(inflater));
            holder1.itemView.setBackgroundResource(R.drawable.bg_radius_border);
        } else {
            holder1.nameView.setTextColor(inflater.getResources().getColor(R.color.white));
            holder1.itemView.setBackgroundResource(0);
        }
    }

    /**
     * Copies the given themes into the adapter's own list, so later changes to the caller's list
     * do not affect the adapter, then rebinds every row.
     */
    public void setThemes(List<TypesBean> themes) {
        this.themes.clear();
        this.themes.addAll(themes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    class ThemeViewHolder extends RecyclerView.ViewHolder {

        private TextSpaceView nameView;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            nameView = (TextSpaceView) itemView.findViewById(R.id.tv_name);
        }
    }

}
