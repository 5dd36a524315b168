/*
 * Reuses the inherited confirm dialog but wraps its message view in a scroll view, so long policy
 * text scrolls inside the dialog; getters expose the scroll box and the dialog layout.
 */
package com.pelmevex.app69098.wedgit.YcNineImageLayout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelmevex.app69098.wedgit.ConfirmDialog;

/**
 * The first-run privacy policy: a title, the policy text in a scrolling box, agree and
 * disagree buttons.
 */
public class PrivacyPolicyDialog extends ConfirmDialog {

    private final ScrollView scrollContainer;

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        scrollContainer = new ScrollView(context);
        // The message view has to leave its current parent before the scroll view can take it,
        // since a view can have only one parent.
        contentLayout.removeView(messageView);
        scrollContainer.addView(messageView);
        contentLayout.addView(scrollContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ScrollView getScrollContainer() {
        return scrollContainer;
    }

    public LinearLayout getDialogLayout() {
        return dialogLayout;
    }
}
