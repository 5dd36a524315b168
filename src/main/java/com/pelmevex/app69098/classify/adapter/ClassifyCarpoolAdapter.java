/*
 * Shows one carpool listing as a single row in a vlayout list. bindItem reads the item's
 * VarInListEntity to fill in the start time, remarks, tags, a route title with an optional
 * category badge, a done icon, a top marker and a phone button. getItemCount is fixed at 1, so
 * each adapter instance renders exactly one item. A row tap opens the item's direct link, sets
 * titleClicked, posts a ClassifyIndex event carrying the info id on the app bus, and rebinds the
 * row so its title turns grey.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.classify.entity.ClassifyItemEntity;
import com.pelmevex.app69098.classify.entity.VarInListEntity;
import com.pelmevex.app69098.classify.model.ClassifyIndex;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.pelmevex.app69098.wedgit.dialog.CallPhoneDialog;
import com.pelmevex.app69098.wedgit.drawable.CategoryTagDrawable;
import com.pelmevex.app69098.wedgit.span.EmojiSpan;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.manager.UserManager;

public class ClassifyCarpoolAdapter extends BaseLayoutAdapter<ClassifyItemEntity, BaseViewHolder> {
    private Context context;
    private ClassifyItemEntity classifyItem;
    /**
     * Created the first time a logged-in user taps the phone icon with a non-empty number, then
     * reused for later taps.
     */
    private CallPhoneDialog phoneDialog;
    /**
     * Set to true after the first handled row tap and never reset. Either this flag or the item's
     * own clicked flag greys the title.
     */
    private boolean titleClicked;
    public ClassifyCarpoolAdapter(Context context, ClassifyItemEntity item) {
        this.context = context;
        this.classifyItem = item;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_carpool, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, int type) {
        // Any exception during binding is only printed, so the views already set before it keep
        // their values.
        try {
            VarInListEntity varInList = classifyItem.getVarInList();
            if (varInList!=null) {
                String taxi_time_start_name = varInList.getStart().getName();
                String val = "";
                // An empty start value shows only the label and the full-width colon. Otherwise
                // the value is formatted as "yyyy-MM-dd HH:mm", and a null result is shown as an
                // empty string.
                if (StringUtils.isEmpty(varInList.getStart().getVal())) {
                    val = "";
                } else {
                    val = DateUtils.formatDate(varInList.getStart().getVal(), "yyyy-MM-dd HH:mm");
                }
                holder.setText(R.id.tv_company, taxi_time_start_name + "：" + (val == null ? "" : val));
                String remarks = varInList.getRemarks() != null ? varInList.getRemarks().getVal() : null;
                String remarks_name = varInList.getRemarks() != null ? varInList.getRemarks().getName() : "";
                TextView viewById = (TextView) holder.getView(R.id.tv_bak);
                // The remarks line is hidden when there is no remarks field or its value is empty.
                // Otherwise it reads "name：value".
                if (StringUtils.isEmpty(remarks)) {
                    viewById.setVisibility(View.GONE);
                } else {
                    viewById.setVisibility(View.VISIBLE);
                    String content_str=remarks_name+"："+remarks;
                    viewById.setText(content_str);
                }
                UserLevelLayout view = (UserLevelLayout) holder.getView(R.id.ull_tags);
                // The second flag passed to setTags is true whenever the item has a red-package
                // object, whatever that object holds.
                view.setTags((varInList != null && varInList.getTags() != null) ? varInList.getTags().getVal() : null, classifyItem.getRedpackage() != null, false);
                // Joins the start and end values with an em dash. A missing field becomes an empty
                // side, so a source of "A" with no destination gives "A—".
                final String src = (varInList.getSrc() != null ? varInList.getSrc().getVal() : "") + "—" + (varInList.getDest() != null ? varInList.getDest().getVal() : "");
                if (classifyItem.getCategory() != null && !TextUtils.isEmpty(classifyItem.getCategory().getName())) {
                    // The leading "#" is a placeholder at index 0. The EmojiSpan over that one
                    // character draws the category tag instead, and setBounds gives the drawable
                    // the size the span lays out.
                    SpannableStringBuilder spa=new SpannableStringBuilder("# "+src);
                    CategoryTagDrawable drawable=new CategoryTagDrawable(context,classifyItem.getCategory().getName(),Color.WHITE, ConfigHelper.getColorMainInt(context),true);
                    drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                    spa.setSpan(new EmojiSpan(drawable),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.setText(R.id.tv_title, spa);
                } else {
                    holder.setText(R.id.tv_title, src);
                }

                // The title is dark (333333) only while neither titleClicked nor the item's
                // clicked flag is set. After either one is set it is grey (8e8e8e).
                if (!titleClicked && !classifyItem.isClicked()){
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_333333));
                } else {
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_8e8e8e));
                }

                ImageView doneIcon = (ImageView) holder.getView(R.id.iv_done);
                // The done icon appears only when done equals exactly 1. Any other value hides it.
                if (classifyItem.getDone()==1){
                    doneIcon.setVisibility(View.VISIBLE);
                } else {
                    doneIcon.setVisibility(View.GONE);
                }

                ImageView phoneIcon=(ImageView) holder.getView(R.id.iv_phone);
                final String phone=varInList.getMobile() != null ? varInList.getMobile().getVal() : null;
                phoneIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打电话判断登录
                        if (!UserManager.getInstance().isLogin()) {
                            // A user who is not logged in is sent to LoginActivity, and the tap
                            // ends there without opening a dialog.
                            Intent login=new Intent(context, LoginActivity.class);
                            context.startActivity(login);
                            return;
                        }
                        // When no number is present, a logged-in tap does nothing.
                        if (!StringUtils.isEmpty(phone)) {
                            if (phoneDialog == null) {
                                phoneDialog = new CallPhoneDialog(context);
                            }
                            phoneDialog.showPhone(phone);
                        }
                    }
                });

                //设置置顶
                if (classifyItem.isTop_effective()){
                    holder.getView(R.id.tv_set_top).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_set_top).setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing when the link is empty. The check uses getLink, but the
                        // page opened uses getDirect.
                        if (!StringUtils.isEmpty(classifyItem.getLink())) {
                            // Rapid repeated taps are dropped, so the bus event is not posted
                            // twice.
                            if (DensityUtil.isFastClick()) {
                                return;
                            }
                            DensityUtil.openLink(context, classifyItem.getDirect(),false);
                            titleClicked = true;
                            MyApplication.getBus().post(new ClassifyIndex(classifyItem.getInfo_id()));
                            // The grey colour is applied at once, and notifyItemChanged rebinds
                            // the row. On rebind, titleClicked keeps the colour grey.
                            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_8e8e8e));
                            notifyItemChanged(position);
                        }
                    }
                });

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // This adapter always contributes exactly one row.
        return 1;
    }

    @Override
    public ClassifyItemEntity getData() {
        return classifyItem;
    }

    @Override
    public int getItemViewType(int position) {
        return 316;
    }
}
