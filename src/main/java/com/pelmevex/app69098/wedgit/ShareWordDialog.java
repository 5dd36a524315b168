/*
 * Shows a share-word dialog with an image, a title, an optional sender line, a jump button that
 * opens the entry's target and a close button. Touching outside does not close it. showWord fills
 * the views from the entity's data and then shows the dialog. With a null entity or null data it
 * still shows, with the views and button handlers left as they were before.
 */
package com.pelmevex.app69098.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.CheckShareWordEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

public class ShareWordDialog extends Dialog {

    private Context context;
    private SimpleDraweeView imageView;
    private TextView contentText;
    private TextView fromText;
    private Button jumpButton;
    private ImageView closeButton;

    public ShareWordDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_share_word);
        setCanceledOnTouchOutside(false);
        imageView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView);
        contentText = (TextView) findViewById(R.id.tv_content);
        fromText = (TextView) findViewById(R.id.tv_from);
        jumpButton = (Button) findViewById(R.id.btn_jump);
        closeButton = (ImageView) findViewById(R.id.imv_close);
    }

    public void showWord(CheckShareWordEntity shareWordEntity) {

        if (shareWordEntity != null && shareWordEntity.getData() != null) {
            final CheckShareWordEntity.DataBean data = shareWordEntity.getData();
            // Requests the image at 300 by 300.
            ImageLoader.loadImage(imageView, data.getImage(), 300, 300);
            contentText.setText(data.getTitle());
            if (!TextUtils.isEmpty(data.getFrom_username())) {
                // Puts the sender name into the laizixxxdeshouling format string; without a name
                // the line is cleared.
                fromText.setText(String.format(context.getString(R.string.laizixxxdeshouling), data.getFrom_username()));
            } else {
                fromText.setText("");
            }
            jumpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent comes from DensityUtil for the entry's direct value. The dialog
                    // closes once the activity has been started.
                    Intent intent = DensityUtil.getJumpIntent(context, data.getDirect(), null);
                    context.startActivity(intent);
                    dismiss();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // Runs whether or not any data was bound.
        show();
    }
}
