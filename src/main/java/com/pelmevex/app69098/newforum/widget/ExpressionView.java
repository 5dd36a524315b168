package com.pelmevex.app69098.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.pelmevex.app69098.callback.DataCallback;
import com.pelmevex.app69098.d.adapter.ImageGridAdapter;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.qianfan.DisplayRules;
import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.List;

/**
 * The emoji panel of the new thread editor: a grid of the app's emoji; a picked emoji goes to the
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
        // The editor's screen is an androidx one, so the emoji grid is a plain view, not pages of
        // the (support) emoji fragments.
        final List<EmojiEntity> emojis = DisplayRules.getAllByType(0);
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ImageGridAdapter(getContext(), emojis, getResources().getDisplayMetrics().widthPixels));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Emojicon emojicon = new Emojicon();
            emojicon.setEmojiStr(emojis.get(position).getText());
            this.callback.getData(emojicon);
        });
        addView(grid, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
