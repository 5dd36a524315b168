/*
 * A level-up notice. Chained setters fill the level, nickname and rank texts and give the right
 * button an action that opens through UrlOpener and then dismisses, while the left button only
 * dismisses. Factory.create constructs it, and since the setters dereference bound views, binding
 * must come first.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseDialog;
import com.pelmevex.app69098.util.UrlOpener;

public class LevelUpDialog extends BaseDialog {
    Context context;

    public static class Factory {

        public static LevelUpDialog create(Context context) {
            return new LevelUpDialog(context);
        }
    }


    public LevelUpDialog setLevel(int level) {
        // The level number follows a fixed prefix, so level 5 shows as LV.5.
        tvLevel.setText("LV." + level);
        return this;
    }

    public LevelUpDialog setNickname(String nickname) {
        tvLevelNickname.setText("" + nickname);
        return this;
    }

    public LevelUpDialog setRank(int rank) {
        // The rank, e.g. 3, goes between a fixed prefix and suffix; the int is shown as is,
        // including 0 or negative values.
        tvRank.setText("当前排名: 第 " + rank + " 位");
        return this;
    }

    /**
     * The click uses the context that initViews stored; the action opens before the dialog closes.
     */
    public LevelUpDialog setRightAction(final String action) {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlOpener.open(context,action,null);
                dismiss();
            }
        });
        return this;
    }

    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_level_nickname)
    TextView tvLevelNickname;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;

    @Override
    protected void initData() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_level_up;
    }

    @Override
    protected void initViews() {
        context = getContext();
    }

    @Override
    protected void initListeners() {

    }


    public LevelUpDialog(Context context) {
        super(context);
    }

}
