/*
 * Binds the classify-info text layout: a LinearLayout root exposed as rootView and container, an
 * EditText, a row layout and two text views. inflate builds the tree and calls bind. bind resolves
 * et_num_content, casts the root, then resolves rl_num, tv_not_null and tv_num, stopping at the
 * first missing view. A returned binding has every field non-null.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class LayoutClassifyInfoTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNumContent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final TextView tvNotNull;

  @NonNull
  public final TextView tvNum;

  public LayoutClassifyInfoTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumContent, @NonNull LinearLayout container,
      @NonNull LinearLayout rlNum, @NonNull TextView tvNotNull, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etNumContent = etNumContent;
    this.container = container;
    this.rlNum = rlNum;
    this.tvNotNull = tvNotNull;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below by hand; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_classify_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyInfoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; if the EditText is missing, the exception names et_num_content and the
      // root is never cast.
      id = R.id.et_num_content;
      EditText etNumContent = ViewBindings.findChildViewById(rootView, id);
      if (etNumContent == null) {
        break missingId;
      }

      // Cast mid-block, so a root that is not a LinearLayout throws ClassCastException only after
      // et_num_content has been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      // With et_num_content and rl_num present but this view absent, the break leaves id as
      // tv_not_null for the message.
      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView and container get the same LinearLayout; the other arguments come directly from
      // the lookups above.
      return new LayoutClassifyInfoTextBinding((LinearLayout) rootView, etNumContent, container,
          rlNum, tvNotNull, tvNum);
    }
    // getResourceName turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
