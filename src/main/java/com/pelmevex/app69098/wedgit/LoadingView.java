/*
 * Switches one covering view between four states: hidden, loading, empty and failed. Each show,
 * dismiss and set-visible method ends in apply, which records the state, shows only the parts that
 * state has, sets the background and visibility and brings the view to the front. A click on the
 * view goes to the failed or empty listener according to the current state, and the is methods
 * read the same state. The view starts hidden.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a screen while its data loads, and shows an empty or a failed state with a message.
 * Tapping the failed (or empty) state calls the listener set for it. The many show methods are
 * the names the screens use for these four states.
 */
public class LoadingView extends FrameLayout {

    /**
     * The state decides which listener a tap reaches and what the query methods return.
     */
    private static final int HIDDEN = 0, LOADING = 1, EMPTY = 2, FAILED = 3;

    private final LinearLayout box;
    private final ProgressBar progressBar;
    private final ImageView imageView;
    private final TextView messageView;
    private final TextView subView;
    private int state = HIDDEN;
    private int errorCode;
    private OnClickListener failedListener;
    private OnClickListener emptyListener;

    public LoadingView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LoadingView(Context context, int statusBarStyle) {
        this(context, (AttributeSet) null);
        // a screen's loading view leaves its toolbar (title and back) uncovered
        TypedValue value = new TypedValue();
        // Edits the params set in the main constructor; if the theme has no action bar size, no
        // margin is added.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            ((LayoutParams) getLayoutParams()).topMargin =
                    TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Params are set here so the toolbar constructor has params to change.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        // Being clickable, the cover takes taps meant for the content below and can start a retry.
        setClickable(true);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        messageView = new TextView(context);
        messageView.setTextColor(0xFF999999);
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);
        subView = new TextView(context);
        subView.setTextColor(0xFFBBBBBB);
        subView.setTextSize(12);
        subView.setGravity(Gravity.CENTER);
        // Top to bottom: spinner, picture, message, then the small second line.
        box.addView(progressBar);
        box.addView(imageView);
        box.addView(messageView);
        box.addView(subView);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while loading or hidden, or with no listener for the state, do nothing.
                if (state == FAILED && failedListener != null) {
                    failedListener.onClick(v);
                } else if (state == EMPTY && emptyListener != null) {
                    emptyListener.onClick(v);
                }
            }
        });
        // Starts hidden with state HIDDEN, until a show method runs.
        setVisibility(GONE);
    }

    private void apply(int newState, Drawable image, CharSequence message, CharSequence sub, boolean transparent) {
        state = newState;
        // Only the loading state shows the spinner.
        progressBar.setVisibility(newState == LOADING ? VISIBLE : GONE);
        imageView.setImageDrawable(image);
        imageView.setVisibility(image == null ? GONE : VISIBLE);
        messageView.setText(message);
        // A null or empty text hides its row instead of leaving a blank line.
        messageView.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
        subView.setText(sub);
        subView.setVisibility(TextUtils.isEmpty(sub) ? GONE : VISIBLE);
        // A transparent state shows the content under it but still takes its taps.
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        setVisibility(newState == HIDDEN ? GONE : VISIBLE);
        // Raised above its siblings each time so views added later do not cover it.
        bringToFront();
    }

    // ---------- loading ----------

    /**
     * @param transparent show the spinner over the content instead of a white cover
     */
    public void showLoading(boolean transparent) {
        // Loading shows the spinner alone, with no picture or text.
        apply(LOADING, null, null, null, transparent);
    }

    public void showLoading() {
        showLoading(false);
    }

    public void setLoading(boolean transparent) {
        showLoading(transparent);
    }

    public void showLoadingState(boolean transparent) {
        showLoading(transparent);
    }

    public void startLoading(boolean transparent) {
        showLoading(transparent);
    }

    public void startLoading() {
        showLoading(false);
    }

    public void showLoadingView(boolean transparent) {
        showLoading(transparent);
    }

    public void showDefaultLoading() {
        showLoading(false);
    }

    public void load() {
        showLoading(false);
    }

    public void show() {
        showLoading(false);
    }

    // ---------- content ----------

    public void dismissLoadingView() {
        // Hiding clears the picture and texts and sets the state that isShowing reads as false.
        apply(HIDDEN, null, null, null, false);
    }

    public void dismissLoading() {
        dismissLoadingView();
    }

    public void hideLoading() {
        dismissLoadingView();
    }

    public void hide() {
        dismissLoadingView();
    }

    public void dismiss() {
        dismissLoadingView();
    }

    public void showContent() {
        dismissLoadingView();
    }

    public void done() {
        dismissLoadingView();
    }

    public void reset() {
        dismissLoadingView();
    }

    public void setVisible(boolean visible) {
        if (!visible) {
            dismissLoadingView();
        } else {
            // Shows loading, not whatever state was there before.
            showLoading(false);
        }
    }

    public void setLoadingVisible(boolean visible) {
        setVisible(visible);
    }

    // ---------- empty ----------

    public void showEmpty(Drawable image, CharSequence message, CharSequence sub, boolean transparent) {
        // A null or empty message is replaced by a default text, so an empty state always has a
        // message.
        apply(EMPTY, image, TextUtils.isEmpty(message) ? "暂无内容" : message, sub, transparent);
    }

    public void showEmpty(boolean transparent) {
        showEmpty(null, null, null, transparent);
    }

    public void showEmpty() {
        showEmpty(false);
    }

    public void showEmpty(Drawable image, String message) {
        showEmpty(image, message, null, false);
    }

    public void showEmpty(Drawable image, String message, boolean transparent) {
        showEmpty(image, message, null, transparent);
    }

    /**
     * An empty state of a given height (0 keeps the current height).
     */
    public void showEmpty(int imageRes, String message, int height) {
        // Resource id 0 means no picture.
        showEmpty(imageRes == 0 ? null : getResources().getDrawable(imageRes), message, null, false);
        // The height stays set for later states too; a height of 0 or below leaves it as it was.
        if (height > 0 && getLayoutParams() != null) {
            getLayoutParams().height = height;
            requestLayout();
        }
    }

    public void showEmpty(int imageRes, String message, boolean transparent) {
        showEmpty(imageRes == 0 ? null : getResources().getDrawable(imageRes), message, null, transparent);
    }

    public void showEmpty(int imageRes, String message) {
        showEmpty(imageRes, message, false);
    }

    public void showEmpty(String message, boolean transparent) {
        showEmpty(null, message, null, transparent);
    }

    public void showEmpty(String message) {
        showEmpty(null, message, null, false);
    }

    public void showCustomEmpty(Drawable image, String message, boolean transparent) {
        showEmpty(image, message, null, transparent);
    }

    public void showEmptyWith(Drawable image, String message, boolean transparent) {
        showEmpty(image, message, null, transparent);
    }

    public void showEmptyMessage(boolean transparent, String message) {
        showEmpty(null, message, null, transparent);
    }

    public void showEmptyWithMessage(boolean transparent, String message) {
        showEmpty(null, message, null, transparent);
    }

    public void showEmptyView(boolean transparent) {
        showEmpty(transparent);
    }

    public void showNoData() {
        showEmpty(false);
    }

    public void showNoData(boolean transparent) {
        showEmpty(transparent);
    }

    public void setEmptyVisible(boolean visible) {
        if (visible) {
            // Empty with the default message on a white cover.
            showEmpty(false);
        } else {
            dismissLoadingView();
        }
    }

    public void showMessage(String message) {
        // A plain message is shown as an empty state, so a tap goes to the empty listener.
        showEmpty(null, message, null, false);
    }

    public void showMessage(String message, boolean transparent) {
        showEmpty(null, message, null, transparent);
    }

    // ---------- failed ----------

    /**
     * The failed state; the code shows under the message.
     */
    public void showFailed(boolean transparent, int code) {
        // Stored here even though the code line below is built from the argument.
        errorCode = code;
        // A fixed retry message; the code line appears only for a nonzero code, e.g. 404 adds a
        // line with 404, 0 adds none.
        apply(FAILED, null, "加载失败，点击重试", code == 0 ? null : "错误码 " + code, transparent);
    }

    public void showFailed(int code) {
        showFailed(false, code);
    }

    public void showError(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    public void showError(int code) {
        showFailed(false, code);
    }

    public void error(int code) {
        showFailed(false, code);
    }

    public void showFailure(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    public void showFailedView(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    public void showRetFailed(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    public void showNetworkFailed(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    public void showFailedMessage(String message) {
        state = FAILED;
        // Always on a white cover, with no code line.
        apply(FAILED, null, message, null, false);
    }

    public void showErrorMessage(boolean transparent, String message) {
        // A custom message with no code line; errorCode keeps its earlier value.
        apply(FAILED, null, message, null, transparent);
    }

    public void showFailed(boolean transparent, String message) {
        showErrorMessage(transparent, message);
    }

    public void setErrorCode(int code) {
        errorCode = code;
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        failedListener = listener;
    }

    public void setOnEmptyClickListener(OnClickListener listener) {
        emptyListener = listener;
    }

    // ---------- state ----------

    public boolean isShowing() {
        // True in the loading, empty and failed states alike.
        return state != HIDDEN;
    }

    public boolean isShowingState() {
        return isShowing();
    }

    public boolean isLoading() {
        return state == LOADING;
    }

    public boolean isLoadingShown() {
        return state == LOADING;
    }

    public boolean isFailed() {
        return state == FAILED;
    }

    public boolean isErrorShowing() {
        return state == FAILED;
    }

    public boolean needsReload() {
        // True in the states whose tap can start a reload.
        return state == FAILED || state == EMPTY;
    }

    public LinearLayout getLoadingRootView() {
        // The inner box of spinner, picture and texts, for callers that restyle or add to it.
        return box;
    }
}
