package com.pelmevex.app69098.newforum.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.activity.Forum.adapter.ForumTabPagerAdapter;
import com.pelmevex.app69098.callback.DataCallback;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.qianfanyun.base.entity.emoji.Emojicon;

/**
 * The emoji panel of the new thread editor: the app's emoji pages; a picked emoji goes to the
 * callback as its code ("[name]").
 */
public class ExpressionView extends LinearLayout {
    private DataCallback<Emojicon> callback;

    public ExpressionView(Context context) {
        super(context);
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(FragmentManager fragmentManager, DataCallback<Emojicon> callback) {
        this.callback = callback;
        removeAllViews();
        ViewPager pager = new ViewPager(getContext());
        pager.setId(generateViewId());
        pager.setAdapter(new ForumTabPagerAdapter(fragmentManager));
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
    }

    public void onEvent(PostPublishForm form) {
        if (callback == null || getVisibility() != VISIBLE || !"type_emoji".equals(form.getTags())
                || form.getSelectedItems() == null || form.getTypeId() >= form.getSelectedItems().size()) {
            return;
        }
        EmojiEntity entity = form.getSelectedItems().get(form.getTypeId());
        Emojicon emojicon = new Emojicon();
        emojicon.setEmojiStr(entity.getText());
        callback.getData(emojicon);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyApplication.getBus().unregister(this);
    }
}
