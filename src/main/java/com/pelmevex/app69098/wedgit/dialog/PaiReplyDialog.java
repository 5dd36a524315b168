/*
 * Builds a full-width bottom sheet with copy, report, cancel and an admin-only manage row for a
 * reply. The dialog handles cancel and manage itself, and the caller wires copy and report through
 * the setters. The views are looked up in the constructor, so the setters work on any instance
 * once it is constructed.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.util.UrlOpener;

public class PaiReplyDialog extends Dialog {

    Context context;
    int paiId;

    TextView copyView;
    TextView reportView;
    TextView cancelView;
    TextView managerView;

    public PaiReplyDialog(Context context, int paiId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.paiId = paiId;
        init();
    }

    public void init() {
        // The layout must be set before initViews, because the rows are found through the window's
        // view tree.
        setContentView(R.layout.pai_reply_dialog);

        initViews();
        setWindowLayout();
        bindListeners();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.pai_reply_dialog, null);
        copyView = (TextView) getWindow().findViewById(R.id.copy);
        cancelView = (TextView) getWindow().findViewById(R.id.cancel);
        reportView = (TextView) getWindow().findViewById(R.id.report);
        managerView = (TextView) getWindow().findViewById(R.id.tv_manager);

        // The manage row's visibility is decided once, at construction, from the admin flag.
        if (MyApplication.getIsAdmin()) {
            managerView.setVisibility(View.VISIBLE);
        } else {
            managerView.setVisibility(View.GONE);
        }
    }

    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Matches the width to the parent, wraps the height to the content and pins the window to
        // the bottom of the screen.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    private void bindListeners() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        managerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the REPLY_MANAGE page with the stored id as a query, e.g. an id of 7 gives
                // the base plus "?id=7".
                String url = ApiUrls2.getUrl(ApiUrls2.REPLY_MANAGE) + "?id=" + paiId;
                UrlOpener.openUrl(context, url, null);
                dismiss();
            }
        });
    }

    /**
     * Copy has no default handler, so tapping it does nothing until the caller sets one here.
     */
    public void setCopyListener(View.OnClickListener listener) {
        copyView.setOnClickListener(listener);
    }

    /**
     * Report also has no default handler; getReportView lets the caller change the row itself,
     * such as its text.
     */
    public void setReportListener(View.OnClickListener listener) {
        reportView.setOnClickListener(listener);
    }

    public TextView getReportView() {
        return reportView;
    }
}
