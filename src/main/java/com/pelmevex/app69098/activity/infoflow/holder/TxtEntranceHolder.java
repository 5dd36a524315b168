/*
 * Fills a text-entrance block that always has three slots: an optional header title, then a title,
 * description, "new"/"hot" badge and click handler for each of the entity's first three items. The
 * entity must hold at least three items. Before the text is set, each slot's badges are placed
 * either right after its title or at the right edge, depending on the title's length. Clicking a
 * slot opens its direct target. When that returns 0 for a "new" item, the click is recorded, the
 * subscript is cleared and the whole adapter is refreshed. Every click adds an article record.
 */
package com.pelmevex.app69098.activity.infoflow.holder;

import android.content.Context;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTxtEntranceAdapter;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.pelmevex.app69098.util.ArticleRecordManager;
import com.pelmevex.app69098.util.DensityUtil;

public class TxtEntranceHolder extends BaseViewHolder {
    public TxtEntranceHolder(View itemView) {
        super(itemView);
    }

    public void bind(final Context context, InfoFlowTxtEntranceEntity entity, final InfoFlowTxtEntranceAdapter adapter) {
        final ConstraintLayout top = getView(R.id.top);
        final TextView tv_title = getView(R.id.tv_title);
        final RelativeLayout rl_site_first = getView(R.id.rl_site_first);
        final TextView tv_first_site_title = getView(R.id.tv_first_site_title);
        final TextView tv_first_site_content = getView(R.id.tv_first_site_content);
        final ImageView imv_hot_first = getView(R.id.imv_hot_first);
        final ImageView imv_new_first = getView(R.id.imv_new_first);
        final RelativeLayout rl_site_second = getView(R.id.rl_site_second);
        final TextView tv_second_site_title = getView(R.id.tv_second_site_title);
        final TextView tv_second_site_content = getView(R.id.tv_second_site_content);
        final ImageView imv_hot_second = getView(R.id.imv_hot_second);
        final ImageView imv_new_second = getView(R.id.imv_new_second);
        final RelativeLayout rl_site_third = getView(R.id.rl_site_third);
        final TextView tv_third_site_title = getView(R.id.tv_third_site_title);
        final TextView tv_third_site_content = getView(R.id.tv_third_site_content);
        final ImageView imv_hot_third = getView(R.id.imv_hot_third);
        final ImageView imv_new_third = getView(R.id.imv_new_third);

        if (entity.getShow_title() == 1) {
            top.setVisibility(View.VISIBLE);
            tv_title.setText(entity.getTitle());
        } else {
            top.setVisibility(View.GONE);
        }

        //设置图标位置
        for (int i = 0; i < 3; i++) {
            ImageView newIcon = null, hotIcon = null;
            switch (i) {
                case 0:
                    newIcon = imv_new_first;
                    hotIcon = imv_hot_first;
                    break;
                case 1:
                    newIcon = imv_new_second;
                    hotIcon = imv_hot_second;
                    break;
                case 2:
                    newIcon = imv_new_third;
                    hotIcon = imv_hot_third;
                    break;
            }
            // The length is counted in Java chars. alignSiteViews switches layout at 5.
            int titleLength = entity.getItems().get(i).getTitle().length();
            alignSiteViews(i, titleLength, newIcon, hotIcon);
        }

        tv_first_site_title.setText(entity.getItems().get(0).getTitle());
        tv_first_site_content.setText(entity.getItems().get(0).getDesc());
        setSiteTag(entity.getItems().get(0).getId(), imv_new_first, imv_hot_first, entity.getItems().get(0).getSubscript());
        rl_site_first.setOnClickListener(new TxtItemClickListener(context, entity.getItems().get(0), adapter));

        tv_second_site_title.setText(entity.getItems().get(1).getTitle());
        tv_second_site_content.setText(entity.getItems().get(1).getDesc());
        setSiteTag(entity.getItems().get(1).getId(), imv_new_second, imv_hot_second, entity.getItems().get(1).getSubscript());
        rl_site_second.setOnClickListener(new TxtItemClickListener(context, entity.getItems().get(1), adapter));

        tv_third_site_title.setText(entity.getItems().get(2).getTitle());
        tv_third_site_content.setText(entity.getItems().get(2).getDesc());
        setSiteTag(entity.getItems().get(2).getId(), imv_new_third, imv_hot_third, entity.getItems().get(2).getSubscript());
        rl_site_third.setOnClickListener(new TxtItemClickListener(context, entity.getItems().get(2), adapter));
    }

    /**
     * A title of 5 or more chars pins both badges to the parent's right edge; a shorter one places
     * them right after that slot's title. For example, length 6 goes to the edge and length 4
     * follows the title. Each branch also clears the rules the other branch adds, because recycled
     * layout params keep rules from earlier binds. An index outside 0 to 2 leaves the anchor id at
     * 0.
     */
    private void alignSiteViews(int index, int titleLength, ImageView newIcon, ImageView hotIcon) {
        if (newIcon == null || hotIcon == null)
            return;
        int alignToViewId = 0;
        switch (index) {
            case 0:
                alignToViewId = R.id.tv_first_site_title;
                break;
            case 1:
                alignToViewId = R.id.tv_second_site_title;
                break;
            case 2:
                alignToViewId = R.id.tv_third_site_title;
                break;
        }

        RelativeLayout.LayoutParams newParams = (RelativeLayout.LayoutParams) newIcon.getLayoutParams();
        RelativeLayout.LayoutParams hotParams = (RelativeLayout.LayoutParams) hotIcon.getLayoutParams();
        if (titleLength >= 5) {
            newParams.addRule(RelativeLayout.RIGHT_OF, 0);//移除right的位置参照
            // END_OF exists only from API 17, so on older devices only the RIGHT_OF rule is
            // touched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                newParams.addRule(RelativeLayout.END_OF, 0);//移除end的位置参照
            }
            newParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            hotParams.addRule(RelativeLayout.RIGHT_OF, 0);//移除right的位置参照
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                hotParams.addRule(RelativeLayout.END_OF, 0);//移除end的位置参照
            }
            hotParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            newParams.addRule(RelativeLayout.RIGHT_OF, alignToViewId);//添加right的位置参照
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                newParams.addRule(RelativeLayout.END_OF, alignToViewId);//添加end的位置参照
            }
            newParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);

            hotParams.addRule(RelativeLayout.RIGHT_OF, alignToViewId);//添加right的位置参照
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                hotParams.addRule(RelativeLayout.END_OF, alignToViewId);//添加end的位置参照
            }
            hotParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        }
    }

    /**
     * An id already recorded as clicked is forced to tag 0, so its badge stays hidden even if the
     * server still sends 1 or 2. Tag 1 shows "new", tag 2 shows "hot", and any other value hides
     * both.
     */
    private void setSiteTag(int id, ImageView imv_new, ImageView imv_hot, int tag) {
        //判断是否点击过，点击过则状态重置
        if (DensityUtil.isItemClicked(id)) {
            tag = 0;
        }
        switch (tag) {
            case 0:
                imv_new.setVisibility(View.GONE);
                imv_hot.setVisibility(View.GONE);
                break;
            case 1:
                imv_new.setVisibility(View.VISIBLE);
                imv_hot.setVisibility(View.GONE);
                break;
            case 2:
                imv_new.setVisibility(View.GONE);
                imv_hot.setVisibility(View.VISIBLE);
                break;
            default:
                imv_new.setVisibility(View.GONE);
                imv_hot.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the entity's own item object, so clearing its subscript changes the data the next bind
     * reads.
     */
    class TxtItemClickListener implements View.OnClickListener {
        private InfoFlowTxtEntranceEntity.Item item;
        private Context context;
        private InfoFlowTxtEntranceAdapter adapter;

        public TxtItemClickListener(Context context, InfoFlowTxtEntranceEntity.Item item, InfoFlowTxtEntranceAdapter adapter) {
            this.adapter = adapter;
            this.context = context;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // The badge is cleared only when openDirect returns 0 and the item is still "new". The
            // whole adapter is refreshed, so setSiteTag runs again and hides the badge. Every
            // click, successful or not, adds an article record.
            if (DensityUtil.openDirect(context, item.getDirect(), item.getNeed_login()) == 0 && item.getSubscript() == 1) {
                DensityUtil.setItemClicked(item.getId());
                item.setSubscript(0);
                adapter.notifyDataSetChanged();
            }
            ArticleRecordManager.getInstance().addRecord(item.getId());
        }
    }
}
