/*
 * Wraps the views of the fragment_home_topic layout in one object, so callers reach them through
 * typed fields instead of repeated id lookups. Either inflate overload inflates the layout and
 * hands its root to bind. A caller that already holds the root can call bind directly. bind looks
 * up each child by id in a fixed order and either returns a fully filled binding or throws, naming
 * the first id it could not find. The root is a SwipeRefreshLayout, and the swipeRefreshLayout
 * field refers to that same root object.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class FragmentHomeTopicBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llTopicTop;

  @NonNull
  public final CoordinatorLayout nestedCoordinatorLayout;

  @NonNull
  public final RecyclerView recyclerviewTopic;

  @NonNull
  public final RImageView smvTopic;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicGo;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Stores each reference as given and checks nothing, since the NonNull marks are not enforced at
   * run time; bind is the path that makes sure every field is set before construction.
   */
  public FragmentHomeTopicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llTopicTop, @NonNull CoordinatorLayout nestedCoordinatorLayout,
      @NonNull RecyclerView recyclerviewTopic, @NonNull RImageView smvTopic,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicGo, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.llTopicTop = llTopicTop;
    this.nestedCoordinatorLayout = nestedCoordinatorLayout;
    this.recyclerviewTopic = recyclerviewTopic;
    this.smvTopic = smvTopic;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicGo = tvTopicGo;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters declared on the layout's root
    // are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off and adds the root by hand afterwards, because with
    // attaching on the inflater returns the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopicBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_topic_top;
      LinearLayout llTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTop == null) {
        break missingId;
      }

      id = R.id.nested_coordinatorlayout;
      CoordinatorLayout nestedCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_topic;
      RecyclerView recyclerviewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopic == null) {
        break missingId;
      }

      id = R.id.smv_topic;
      RImageView smvTopic = ViewBindings.findChildViewById(rootView, id);
      if (smvTopic == null) {
        break missingId;
      }

      // The swipe layout is the root itself, taken by cast rather than by id lookup, so it has no
      // missing-view check; a root of another type fails here with a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_go;
      TextView tvTopicGo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGo == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new FragmentHomeTopicBinding((SwipeRefreshLayout) rootView, llTopicTop,
          nestedCoordinatorLayout, recyclerviewTopic, smvTopic, swipeRefreshLayout,
          tvTopicContent, tvTopicGo, tvTopicName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; if both
    // tv_topic_go and tv_topic_name were absent, the message names tv_topic_go, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
