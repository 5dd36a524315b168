/*
 * Adds a QR-reading row to ImageActionDialog's sheet, placed between save and cancel. Reading
 * downloads the picture from the URL, decodes the saved file, and passes the decoded text to
 * DensityUtil.openRoute. When decoding gives null, a toast reports that no code was found.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.pelmevex.app69098.scanner.util.QrDecoder;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.ImageUtil;

/**
 * Actions on a long-pressed QR picture: save it, or read the code and open what it names.
 */
public class QrDialog extends ImageActionDialog {

    public QrDialog(Context context) {
        super(context);
        // addRow inserts above the cancel row, so this row sits below the inherited save row.
        addRow("识别图中二维码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                scan();
            }
        });
    }

    /**
     * Always downloads from the URL; a local file given to setImage is not used here.
     */
    private void scan() {
        final Context context = getContext();
        FileUtils.downloadFile(url, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Code 101 is taken as success, with msg.obj as the downloaded path; any other
                // code leaves the bitmap null, and that null is passed on to the decoder.
                Bitmap bitmap = msg.what == 101 ? ImageUtil.getBitmap((String) msg.obj) : null;
                String text = QrDecoder.decode(bitmap);
                if (text == null) {
                    Toast.makeText(context, "未识别到二维码", Toast.LENGTH_SHORT).show();
                } else {
                    DensityUtil.openRoute(context, text, false);
                }
            }
        });
    }

    /**
     * Same as showWithImageUrl: any held file is cleared and the URL is set before showing.
     */
    public void showForImage(String url) {
        showWithImageUrl(url);
    }
}
