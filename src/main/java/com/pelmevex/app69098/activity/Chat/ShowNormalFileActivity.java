/*
 * Passes the "msgbody" extra straight to the chat SDK's download call, using the body's remote and
 * local paths and its secret. Each SDK callback does its view work through runOnUiThread. The file
 * field links the outcomes: on success it is the file that gets opened, and on error it is the
 * file that gets removed. The activity finishes after either outcome.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads the file of a chat file message to its local path while showing progress, then opens
 * it through FileUtils.openFile and closes itself, or closes with a toast on failure.
 */
public class ShowNormalFileActivity extends BaseActivity {

    @BindView(R.id.ll_showfile)
    View ll_showfile;

    /**
     * Points at the body's local path. The success callback opens it and the error callback
     * deletes it.
     */
    private File file;
    private ProgressBar progressBar;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle bundle) {
        setContentView(R.layout.activity_show_file);
        ButterKnife.bind(this);
        progressBar = (ProgressBar) this.findViewById(R.id.progressBar);

        // getParcelableExtra returns null when the extra is absent, so the getLocalUrl call below
        // requires the caller to have put a file message body under "msgbody".
        EMNormalFileMessageBody normalFileMessageBody = this.getIntent().getParcelableExtra("msgbody");
        file = new File(normalFileMessageBody.getLocalUrl());

        // down load file
        Map<String,String> maps = new HashMap<String, String>();
        // The share-secret header is sent only when the message has a non-empty secret; otherwise
        // the map goes out empty.
        if(!TextUtils.isEmpty(normalFileMessageBody.getSecret())){
            maps.put("share-secret", normalFileMessageBody.getSecret());
        }
        EMClient.getInstance().chatManager().downloadFile(normalFileMessageBody.getRemoteUrl(), normalFileMessageBody.getLocalUrl(), maps, new EMCallBack() {

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        FileUtils.openFile(file, ShowNormalFileActivity.this);
                        ShowNormalFileActivity.this.finish();
                    }
                });
            }

            @Override
            public void onProgress(final int progress, String status) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The reported progress is set as is, so it is read against the bar's
                        // maximum from the layout.
                        progressBar.setProgress(progress);
                    }
                });
            }

            @Override
            public void onError(int code, final String message) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Removes whatever was written to the local path so no partial file is
                        // left there. The exists and isFile checks skip paths that hold nothing or
                        // hold a directory.
                        if (file != null && file.exists() && file.isFile()) {
                            file.delete();
                        }
                        String str_fail = getResources().getString(R.string.Failed_to_download_file);
                        Toast.makeText(ShowNormalFileActivity.this, str_fail + message, Toast.LENGTH_SHORT).show();
                        ShowNormalFileActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Back only finishes the activity; nothing here cancels the download call.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
