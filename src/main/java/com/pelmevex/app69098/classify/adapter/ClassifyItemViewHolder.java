/*
 * Holds the views of one classify list row and fills them from a ClassifyItemEntity in bind. The
 * from argument picks the variant. For -1, 100 and 101 the row shows the view count and may show
 * the operate time in the top slot. For 2 the top slot is always blank. For other values the row
 * shows up to two newest log lines instead of the view count. The title turns grey once either
 * titleClicked or the item's clicked flag is set.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.classify.entity.ClassifyItemEntity;
import com.pelmevex.app69098.classify.entity.VarInListEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.pelmevex.app69098.wedgit.lineSpacetextview.LineSpaceExtraTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ClassifyItemViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout container;
    SimpleDraweeView image;
    TextView readNum;
    LineSpaceExtraTextView title;
    UserLevelLayout userLevel;
    TextView topText;
    ImageView doneIcon;
    TextView logsText;//最新日志
    TextView tagText;

    public ClassifyItemViewHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.smv_image);
        readNum = itemView.findViewById(R.id.tv_read_num);
        title = itemView.findViewById(R.id.tv_content);
        topText = itemView.findViewById(R.id.tv_set_top);
        userLevel = itemView.findViewById(R.id.userLayout);
        container = itemView.findViewById(R.id.cl_container);
        doneIcon = itemView.findViewById(R.id.iv_done);
        logsText = itemView.findViewById(R.id.tv_logs);
        tagText = itemView.findViewById(R.id.tv_tag);
    }

    public void bind(Context context, ClassifyItemEntity item,boolean titleClicked, int from) {
        // With a null item, context or var list, bind returns before touching any view, so a
        // recycled row keeps its previous content.
        if (item == null || context == null || item.getVarInList() == null){
            return;
        }
        VarInListEntity varInList = item.getVarInList();

        // Shows the first image's URL when it is present. Otherwise the image is set to an empty
        // URI so a recycled row does not keep the old picture.
        if (image != null && varInList.getImages() != null && varInList.getImages().getVal() != null && varInList.getImages().getVal().size() > 0
                && !TextUtils.isEmpty(varInList.getImages().getVal().get(0).getUrl())){
            image.setImageURI(Uri.parse(varInList.getImages().getVal().get(0).getUrl()));
        } else {
            image.setImageURI("");
        }

        if (title != null){
            title.setText(varInList.getTitle().getVal());
            if (!titleClicked && !item.isClicked()){
                title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));
            }
        }

        if (userLevel != null){
            userLevel.setTags((varInList != null && varInList.getTags() != null) ? varInList.getTags().getVal() : null, item.getRedpackage() != null, false);
        }

        // For example, with from 5, a top item shows "置顶" in the top slot, and a non-top item
        // shows nothing.
        if(from!=2 && topText != null){
            if (item.isTop_effective()){
                topText.setText("置顶");
                topText.setTextColor(context.getResources().getColor(R.color.color_ffa103));
            } else if (from != -1 && from != 100 && from != 101 || StringUtils.isEmpty(item.getOperate_time())){
                topText.setText("");
            } else {
                topText.setText(item.getOperate_time());
                topText.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
        }else {
            topText.setText("");
        }

        if (from != -1 && from != 101 && from != 100 && logsText != null){
            StringBuilder cLogs = new StringBuilder();
            // Entries with empty content are skipped, and the loop stops at index 2, so only
            // entries 0 and 1 can appear. For example, logs of [empty, "a", "b"] give "a\n". Every
            // appended line gets a newline, since i is always below the size here.
            if (item.getNewestLogs()!=null&&item.getNewestLogs().size()>0){
                for (int i = 0; i < item.getNewestLogs().size(); i++) {
                    if (!TextUtils.isEmpty(item.getNewestLogs().get(i).getPretty_content())){
                        if (i >= 2){
                            break;
                        }
                        cLogs.append(item.getNewestLogs().get(i).getPretty_content());
                        if (i < item.getNewestLogs().size()){
                            cLogs.append( "\n");
                        }
                    }
                }
            }
            if (item.getCategory() != null && !TextUtils.isEmpty(item.getCategory().getName())){
                String tagContent = item.getCategory().getName();
                tagText.setText(tagContent);
                logsText.setText(cLogs);
            } else {
                tagText.setText("");
                logsText.setText(cLogs);
            }
            // The log variant clears the view count so a recycled row does not show it.
            readNum.setText("");
        }else if ((from ==-1 || from == 101 || from==100) && readNum != null){
            logsText.setText("");
            if (item.getCategory() != null && !TextUtils.isEmpty(item.getCategory().getName())){
                String tagContent = item.getCategory().getName();
                tagText.setText(tagContent);
                // The view count replaces the logs in this variant.
                readNum.setText(item.getViews());
            } else {
                tagText.setText("");
                readNum.setText(item.getViews());
            }

        }else {
            logsText.setText("");
            readNum.setText("");
        }

        // The done icon appears only when done equals exactly 1.
        if (container != null && doneIcon != null){
            if (item.getDone()==1){
                doneIcon.setVisibility(View.VISIBLE);
            } else {
                doneIcon.setVisibility(View.GONE);
            }
        }
    }
}
