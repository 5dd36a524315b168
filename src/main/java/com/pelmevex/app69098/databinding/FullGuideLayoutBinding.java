/*
 * Binds the full_guide_layout view tree into one object of typed fields: a RelativeLayout root,
 * two ImageViews, an inner RelativeLayout and a tip TextView. inflate builds the tree and bind
 * resolves the four children in a fixed order, stopping at the first one that is absent. The
 * binding is constructed only after every lookup has succeeded, so each field holds a found view.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class FullGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView guideline;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTip;

  public FullGuideLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView guideline,
      @NonNull ImageView ivKnow, @NonNull RelativeLayout rlContent, @NonNull TextView tvTip) {
    this.root = root;
    this.guideline = guideline;
    this.ivKnow = ivKnow;
    this.rlContent = rlContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullGuideLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, so the
    // constructor is reached only when all four views were found.
    missingId: {
      id = R.id.guideline;
      ImageView guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, R.id.iv_know);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      return new FullGuideLayoutBinding((RelativeLayout) rootView, guideline, ivKnow, rlContent,
          tvTip);
    }
    // Example: if rl_content is absent, id was set to R.id.rl_content just before its lookup, so
    // the message names that resource even if tv_tip is missing too. getResourceName gives the
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
