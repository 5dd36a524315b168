/*
 * Binds item_organ_group: a RelativeLayout root with a plain View and three TextViews. Either
 * inflate overload inflates the layout and calls bind. bind checks line_item_organgroup,
 * name_item_organgroup, tv_ip_item_organgroup and tv_item_organgroup in that order. It builds the
 * binding when all four exist, or throws naming the first absent one.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemOrganGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field is typed as plain View, so bind accepts a view of any class under
   * line_item_organgroup without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView item;

  public ItemOrganGroupBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView name, @NonNull TextView ip, @NonNull TextView item) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
    this.ip = ip;
    this.item = item;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_organ_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. For example, a missing tv_ip_item_organgroup ends the
    // block with id set to it, and tv_item_organgroup is never checked.
    missingId: {
      id = R.id.line_item_organgroup;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_item_organgroup;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_ip_item_organgroup;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.tv_item_organgroup;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemOrganGroupBinding((RelativeLayout) rootView, line, name, ip, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
