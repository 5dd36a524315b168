/*
 * Gathers the views of a LinearLayout dialog made of a bottom button, a close image and three text
 * views. Both inflate overloads end in bind, which searches each child by id once and keeps it in
 * a final field. It throws an exception naming the first absent id, so a binding is returned only
 * when all five children exist.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class DialogFinishTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView taskNameText;

  public DialogFinishTaskBinding(@NonNull LinearLayout rootView, @NonNull Button bottomButton,
      @NonNull ImageView closeImage, @NonNull TextView descriptionText,
      @NonNull TextView successText, @NonNull TextView taskNameText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
    this.successText = successText;
    this.taskNameText = taskNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent provide layout params only. The following addView
    // performs the attachment, so it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_finish_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // Suppose only tv_success is missing. The bottom button, close image and description are
      // found first, the break then leaves id at R.id.tv_success, and tv_task_name is skipped.
      id = R.id.imv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      // Every reference passed here is non-null, because each null case left the block earlier.
      // The remaining requirement is that the root be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DialogFinishTaskBinding((LinearLayout) rootView, bottomButton, closeImage,
          descriptionText, successText, taskNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
