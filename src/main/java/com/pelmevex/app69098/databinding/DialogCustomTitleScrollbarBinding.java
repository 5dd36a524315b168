/*
 * Holds the views of a LinearLayout dialog with a title, a scrolling text body, and OK and cancel
 * buttons. inflate creates the layout and defers to bind, which finds each child by id in a fixed
 * order. bind stops at the first absent child and throws an exception naming it. The layout field
 * is not a child: it is the root cast to LinearLayout, so it and rootView refer to the same
 * object.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class DialogCustomTitleScrollbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ScrollView privacyScrollView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogTitle;

  public DialogCustomTitleScrollbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button okButton, @NonNull LinearLayout layout,
      @NonNull ScrollView privacyScrollView, @NonNull TextView contentText,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.layout = layout;
    this.privacyScrollView = privacyScrollView;
    this.contentText = contentText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTitleScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTitleScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_custom_title_scrollbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTitleScrollbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself serves as layout. This line
      // runs only after both buttons were found, and it throws ClassCastException if the root is
      // some other view type.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.sv_privacy;
      ScrollView privacyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privacyScrollView == null) {
        break missingId;
      }

      // If sv_privacy is present but tv_content is absent, id holds R.id.tv_content at the break
      // and tv_dialog_title is never searched.
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogCustomTitleScrollbarBinding((LinearLayout) rootView, cancelButton, okButton,
          layout, privacyScrollView, contentText, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
