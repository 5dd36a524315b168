package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.view.View;

/**
 * Take a photo / pick from the album / cancel, reported to a callback.
 */
public class PhotoDialog extends AvatarPickDialog {

    public interface PhotoDialogCallback {
        void onTakePhoto(View view);

        void onSelectPhoto(View view);

        void onCancel(View view);
    }

    private PhotoDialogCallback callback;

    public PhotoDialog(Context context) {
        super(context);
        getCameraButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onTakePhoto(v);
                }
            }
        });
        getAlbumButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelectPhoto(v);
                }
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel(null);
                }
            }
        });
    }

    public void setCallback(PhotoDialogCallback callback) {
        this.callback = callback;
    }
}
