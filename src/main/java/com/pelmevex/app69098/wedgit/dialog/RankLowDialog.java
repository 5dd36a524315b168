/*
 * Shows the rank-too-low notice in the gold-low layout, with a close button on the left and an
 * action button on the right. getLayoutId names the layout, initViews stores the context and
 * initData makes the left button close the dialog. Callers build it with Factory.create, then
 * chain setRightAction and setDescription, which use the bound buttons and text view.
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

/**
 * Rank too low: the gold-low layout (close left, action right), set up through chained
 * setters.
 */
public class RankLowDialog extends BaseDialog {
    Context context;

    public static class Factory {

        public static RankLowDialog create(Context context) {
            return new RankLowDialog(context);
        }
    }


    public RankLowDialog setRightAction(final String action) {
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link opens with the context stored by initViews, and then the dialog closes.
                UrlOpener.open(context,action,null);
                dismiss();
            }
        });
        return this;
    }

    public RankLowDialog setDescription(String description) {
        // With string concatenation, a null description shows as the text null.
        tv_des.setText("" + description);
        return this;
    }

    @BindView(R.id.btn_left)
    Button btn_left;
    @BindView(R.id.btn_right)
    Button btn_right;
    @BindView(R.id.tv_des)
    TextView tv_des;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gold_low;
    }

    @Override
    protected void initViews() {
        context = getContext();
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initData() {
        // The right button does nothing until setRightAction gives it a link.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public RankLowDialog(Context context) {
        super(context);
    }

}
