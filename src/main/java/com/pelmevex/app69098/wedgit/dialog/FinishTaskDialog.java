/*
 * A dialog that announces a finished task. Factory.create builds it, the chained setters fill the
 * task name, success text and description and wire the bottom button to open an action through
 * UrlOpener, and the close icon dismisses it. The setters touch bound views, so the layout must be
 * bound before they are called.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseDialog;
import com.pelmevex.app69098.util.UrlOpener;

public class FinishTaskDialog extends BaseDialog {
    private Context context;

    public static class Factory {

        public static FinishTaskDialog create(Context context) {
            return new FinishTaskDialog(context);
        }
    }


    /**
     * The button opens action with the context that initViews stored, read at click time. Unlike
     * the close icon, it leaves the dialog open.
     */
    public FinishTaskDialog setBottomAction(final String action) {
        btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlOpener.open(context, action, null);
            }
        });
        return this;
    }


    public FinishTaskDialog setTaskName(String taskName){
        // Concatenating with an empty string turns a null argument into the text "null" rather
        // than failing.
        tvTaskName.setText(""+taskName);
        return this;
    }

    public FinishTaskDialog setSuccessText(String successText){
        tvSuccess.setText(""+successText);
        return this;
    }

    public FinishTaskDialog setDescription(String description){
        tvDes.setText(""+description);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_finish_task;
    }

    @Override
    protected void initViews() {
        context=getContext();
    }

    @Override
    protected void initListeners() {

    }

    @BindView(R.id.imv_close)
    ImageView imvClose;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.btn_bottom)
    Button btnBottom;

    @Override
    protected void initData() {
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public FinishTaskDialog(Context context) {
        super(context);
    }

}
