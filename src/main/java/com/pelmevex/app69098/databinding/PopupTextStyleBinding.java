/*
 * Binds the popup_text_style layout, holding its LinearLayout root and four ImageViews. Both
 * inflate overloads inflate the layout and pass it to bind, which returns an instance only when
 * every view is found and otherwise throws naming the first missing id.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class PopupTextStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.italic. Field names follow the layout ids, so this one has no iv prefix.
   */
  @NonNull
  public final ImageView italic;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivDeleteLine;

  @NonNull
  public final ImageView ivUnderline;

  public PopupTextStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView italic,
      @NonNull ImageView ivBold, @NonNull ImageView ivDeleteLine, @NonNull ImageView ivUnderline) {
    this.rootView = rootView;
    this.italic = italic;
    this.ivBold = ivBold;
    this.ivDeleteLine = ivDeleteLine;
    this.ivUnderline = ivUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller owns the returned root and must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextStyleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // The italic id is checked first, so a layout missing both italic and iv_underline reports
    // italic. iv_underline is looked up last.
    missingId: {
      id = R.id.italic;
      ImageView italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.iv_bold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.iv_delete_line;
      ImageView ivDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLine == null) {
        break missingId;
      }

      id = R.id.iv_underline;
      ImageView ivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderline == null) {
        break missingId;
      }

      // The root is not type-checked before this point, so a view that is not a LinearLayout fails
      // with ClassCastException only after all four lookups succeed.
      return new PopupTextStyleBinding((LinearLayout) rootView, italic, ivBold, ivDeleteLine,
          ivUnderline);
    }
    // For a missing view, bind reports only NullPointerException. Its message holds the full
    // resource name of the id, such as package:id/italic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
