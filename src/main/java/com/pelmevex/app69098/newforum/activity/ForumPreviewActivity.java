package com.pelmevex.app69098.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

/**
 * Shows a new thread as it will read: title, summary, then each item's text or link.
 */
public class ForumPreviewActivity extends BaseActivity {

    public static void navToActivity(Context context, PublishForumPageData pageData) {
        context.startActivity(new Intent(context, ForumPreviewActivity.class).putExtra("pageData", pageData));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        PublishForumPageData pageData = (PublishForumPageData) getIntent().getSerializableExtra("pageData");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(30, 30, 30, 30);
        if (pageData != null) {
            addText(content, pageData.title, 20);
            addText(content, pageData.summary, 14);
            for (ForumItemEntity item : pageData.items_data) {
                addText(content, item.contentWithOutHtml != null ? item.contentWithOutHtml
                        : item.content != null ? item.content : item.url, 16);
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    private void addText(LinearLayout content, String text, int size) {
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView textView = new TextView(this);
        textView.setTextSize(size);
        textView.setText(text);
        content.addView(textView);
    }

    @Override
    public void setAppTheme() {
    }
}
