/*
 * Acts as a launcher rather than a screen. It works out a url, a title and an isGoToMain flag,
 * either from a VIEW deep link or from intent extras. A url that starts with the app's scheme name
 * goes to DensityUtil.openUrl. Anything else starts SystemWebviewActivity with all original extras
 * plus the three derived values. This activity finishes itself in both cases.
 */
package com.pelmevex.app69098.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.webviewlibrary.SystemWebviewActivity;

public class WebviewActivity extends BaseActivity {
    /**
     * Forwarded to SystemWebviewActivity. For a deep link it is true only when this activity is
     * the root of its task.
     */
    private boolean isGoToMain = false;
    private String url = null;
    private String title;
    /**
     * 是否来自免责条款
     */
    private boolean fromMianzeNotice = false;

    private String cameraUseMode;

    private boolean typeFindPassword = false;

    private String functionName;


    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);
        if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
            try {
                Uri uri = getIntent().getData();

                if (null != uri) {
                    if (uri.toString().contains(getResources()
                            .getString(R.string.app_name_pinyin) + "://webview/?url=")) {
                        // replace removes every occurrence of the marker, not only the leading
                        // one.
                        this.url = "" + uri.toString().replace(getResources().getString(R.string.app_name_pinyin)
                                + "://webview/?url=", "");
                    } else {
                        this.url = null;
                    }
                    if (isTaskRoot()) {
                        this.isGoToMain = true;
                    } else {
                        this.isGoToMain = false;
                    }
                } else {
                    // A VIEW intent without data falls back to the "url" and "title" extras, and
                    // isGoToMain stays false.
                    this.url = getIntent().getStringExtra("url");
                    this.title = getIntent().getStringExtra("title");
                }
            } catch (Exception e) {
                // If parsing throws, url becomes an empty string, which the app-link check below
                // then skips.
                this.url = "";
                e.printStackTrace();
            }
        } else {
            this.isGoToMain = getIntent().getBooleanExtra("isGoToMain", false);
            this.url = getIntent().getStringExtra("url");
            this.title = getIntent().getStringExtra("title");
        }

        // 本应用协议的链接交给应用内跳转处理
        if (!StringUtils.isEmpty(url) && url.startsWith
                (getString(R.string.app_name_pinyin))) {
            DensityUtil.openUrl(activityContext, url, false);
            finish();
            return;
        }
        this.typeFindPassword = getIntent().getBooleanExtra("type_find_password", false);
        this.fromMianzeNotice = getIntent().getBooleanExtra("webview_from_mianze_notice", false);
        this.cameraUseMode = getIntent().getStringExtra("CAMERA_USE_MODE");
        this.functionName = getIntent().getStringExtra("newFunctionName");
        openSystemWebview();
    }

    private void openSystemWebview() {
        Bundle bundle = new Bundle();
        // All incoming extras are copied first, so the url, title and isGoToMain written next
        // replace any same-named extras.
        if (getIntent().getExtras() != null) {
            bundle.putAll(getIntent().getExtras());
        }
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isGoToMain", isGoToMain);
        Intent intent = new Intent(activityContext, SystemWebviewActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityContext.startActivity(intent);
        // Finishing right after the launch keeps this activity out of the back stack behind the
        // web view.
        finish();
    }
}
