/*
 * Builds a typed holder for the message layout: a LinearLayout root plus the TextView with id
 * tv_text. inflate creates the view tree and hands its root to bind, which finds tv_text and
 * constructs the holder, or throws naming the id when the child is missing, so callers never see a
 * half-filled holder.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class YunyangrenjiaStubComPelmevexApp69098StubInfoActivityMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaStubComPelmevexApp69098StubInfoActivityMessageBinding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaStubComPelmevexApp69098StubInfoActivityMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With null and false, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaStubComPelmevexApp69098StubInfoActivityMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means root is the layout's top view, not the parent, which the bind
    // call below relies on.
    View root = inflater.inflate(R.layout.yunyangrenjia_stub_com_pelmevex_app69098_stub_info_activity_message, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaStubComPelmevexApp69098StubInfoActivityMessageBinding bind(
      @NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise the cast throws.
      return new YunyangrenjiaStubComPelmevexApp69098StubInfoActivityMessageBinding((LinearLayout) rootView, textView);
    }
    // Only reached when tv_text was not found; the resource name makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
