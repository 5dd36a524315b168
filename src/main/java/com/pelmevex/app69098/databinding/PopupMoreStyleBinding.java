/*
 * Wraps the popup_more_style layout in an object with typed references to its root LinearLayout
 * and eight ImageViews. Both inflate overloads end in bind, and bind can also be called on a view
 * tree the caller already has. bind looks up each child id in a fixed order and either returns an
 * instance with every view set or throws, so bind never returns an instance holding a null view.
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

public final class PopupMoreStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFujian;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivSumary;

  @NonNull
  public final ImageView ivToupiao;

  /**
   * bind sets this to the same object as rootView, so both fields point at one LinearLayout; only
   * a direct constructor call can make them differ.
   */
  @NonNull
  public final LinearLayout root;

  public PopupMoreStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAt,
      @NonNull ImageView ivCover, @NonNull ImageView ivFujian, @NonNull ImageView ivLink,
      @NonNull ImageView ivMusic, @NonNull ImageView ivNote, @NonNull ImageView ivSumary,
      @NonNull ImageView ivToupiao, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.ivAt = ivAt;
    this.ivCover = ivCover;
    this.ivFujian = ivFujian;
    this.ivLink = ivLink;
    this.ivMusic = ivMusic;
    this.ivNote = ivNote;
    this.ivSumary = ivSumary;
    this.ivToupiao = ivToupiao;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. parent is passed only so the
    // inflater can build layout params for it. Attaching is done by hand below, where a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_more_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreStyleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Lookups run in field order and stop at the first view not found. With iv_at present but
    // iv_cover absent, id is left at R.id.iv_cover and no later lookup runs.
    missingId: {
      id = R.id.iv_at;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fujian;
      ImageView ivFujian = ViewBindings.findChildViewById(rootView, id);
      if (ivFujian == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_sumary;
      ImageView ivSumary = ViewBindings.findChildViewById(rootView, id);
      if (ivSumary == null) {
        break missingId;
      }

      id = R.id.iv_toupiao;
      ImageView ivToupiao = ViewBindings.findChildViewById(rootView, id);
      if (ivToupiao == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new PopupMoreStyleBinding((LinearLayout) rootView, ivAt, ivCover, ivFujian, ivLink,
          ivMusic, ivNote, ivSumary, ivToupiao, root);
    }
    // getResourceName turns the saved id into a name such as package:id/iv_cover, so the message
    // names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
