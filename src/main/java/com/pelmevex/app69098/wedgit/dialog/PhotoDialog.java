/*
 * Routes AvatarPickDialog's camera and album buttons, and any cancel of the dialog, to one
 * callback object whose methods all do nothing by default. With no callback set, these events are
 * ignored.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.view.View;

/**
 * Take a photo / pick from the album / cancel, reported to a callback.
 */
public class PhotoDialog extends AvatarPickDialog {

    /**
     * The choice made; override the ones needed (the album choice calls both album methods).
     */
    public abstract static class PhotoDialogCallback {
        public void onTakePhoto(View view) {
        }

        public void onSelectPhoto(View view) {
        }

        public void onChooseAlbum(View view) {
        }

        public void onCancel(View view) {
        }
    }

    private PhotoDialogCallback callback;

    public PhotoDialog(Context context) {
        super(context);
        // The click is only reported to the callback; nothing here dismisses the dialog.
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
                    // Both album methods get the same view, onSelectPhoto first.
                    callback.onSelectPhoto(v);
                    callback.onChooseAlbum(v);
                }
            }
        });
        // Fires on back press, outside touch or cancel(), but not on a plain dismiss(). No view is
        // involved, so onCancel gets null.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel(null);
                }
            }
        });
    }

    /**
     * The listeners read this field at click time, so it can be set or replaced after
     * construction.
     */
    public void setCallback(PhotoDialogCallback callback) {
        this.callback = callback;
    }
}
