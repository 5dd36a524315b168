/*
 * A reusable two-button dialog with a title, a message, custom button labels and a callback. The
 * constructor inflates the layout, binds the views with ButterKnife, sets up the window and wires
 * the buttons. setTitleAndContent and setButtons fill in the text. Either button calls the
 * matching callback method, if one is set, and then dismisses.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;

public class UmengDialog extends Dialog{
    Context context;
    /**
     * May be null; the buttons still dismiss the dialog without it.
     */
    public ButtonCallback listener;
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.dialog_content)
    TextView dialog_content;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;

    public UmengDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    private void initView(){
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_normal_hint, null, false);
        setContentView(v);
        // Binding must come before setClickListeners, because the button fields are null until it
        // runs.
        ButterKnife.bind(this, v);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimBottom);
        // Width is screen width minus 36dp in total. For example, a 1080px screen at density 3
        // gives 1080 - 108 = 972px.
        window.setLayout(DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context,36), ViewGroup.LayoutParams.WRAP_CONTENT);// 左右边距为36dp
        setClickListeners();
    }

    public void setTitleAndContent(String title, String content){
        dialog_title.setText(title);
        dialog_content.setText(content);
    }

    /**
     * Replaces any earlier callback; call it before the user can press a button.
     */
    public void setButtons(String sure, String cancel, ButtonCallback listener){
        btnSure.setText(sure);
        btnCancel.setText(cancel);
        this.listener = listener;
    }

    private void setClickListeners(){
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it still sees the dialog showing.
                if(listener != null){
                    listener.onCancel(v);
                }
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onSure(v);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * Implementations get the pressed button's view in each method.
     */
    public interface ButtonCallback{
        void onSure(View v);
        void onCancel(View v);
    }

}
