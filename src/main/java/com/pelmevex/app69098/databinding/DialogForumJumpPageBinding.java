/*
 * Binds a RelativeLayout dialog with a page number input, a current page label, a divider, and
 * cancel and confirm controls in a bottom row. inflate creates the layout and passes it to bind.
 * bind resolves six children in a fixed order, then either builds the binding or throws an
 * exception naming the first missing id. The cancel and confirm controls are typed as TextView
 * rather than Button.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class DialogForumJumpPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText pageEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView currentPageText;

  /**
   * The constructor does no checks. Code that calls it directly bypasses the lookups in bind and
   * must supply non-null views itself.
   */
  public DialogForumJumpPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull View divider,
      @NonNull EditText pageEdit, @NonNull LinearLayout bottomLayout,
      @NonNull TextView currentPageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.pageEdit = pageEdit;
    this.bottomLayout = bottomLayout;
    this.currentPageText = currentPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForumJumpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForumJumpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens in the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_forum_jump_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForumJumpPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_page;
      EditText pageEdit = ViewBindings.findChildViewById(rootView, id);
      if (pageEdit == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment. If ll_bottom
      // exists but is not a LinearLayout, this line throws ClassCastException rather than the
      // NullPointerException built below.
      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_forum_current_page;
      TextView currentPageText = ViewBindings.findChildViewById(rootView, id);
      if (currentPageText == null) {
        break missingId;
      }

      // Reaching this line means all six children were found, so the cast of the root to
      // RelativeLayout is the last check that can fail.
      return new DialogForumJumpPageBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          divider, pageEdit, bottomLayout, currentPageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
