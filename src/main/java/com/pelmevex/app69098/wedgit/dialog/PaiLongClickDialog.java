package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;

/**
 * Long press on a pai: copy its link (the app's route to the pai).
 */
public class PaiLongClickDialog extends AvatarPickDialog {

    public PaiLongClickDialog(final Context context, final String paiId) {
        super(context);
        getCameraButton().setText("复制链接");
        getCameraButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.copyToClipboard(context, context.getString(R.string.app_name_pinyin) + "://side?sid=" + paiId);
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        getAlbumButton().setVisibility(View.GONE);
    }
}
