/*
 * Wraps the chat-reference layout so callers get typed handles to its views instead of repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind, or a caller passes
 * an existing tree straight to bind. bind resolves the one required child and fails fast if it is
 * absent. container and rootView hold the same FrameLayout.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class LayoutChatReferenceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvReference;

  public LayoutChatReferenceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView tvReference) {
    this.rootView = rootView;
    this.container = container;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below by hand, so passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatReferenceBinding bind(@NonNull View rootView) {
    // The root itself is exposed as container; a root that is not a FrameLayout throws
    // ClassCastException before any child is looked up.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      return new LayoutChatReferenceBinding((FrameLayout) rootView, container, tvReference);
    }
    // id still holds the last id tried, so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
