/*
 * Wraps the local musics layout, which is a LinearLayout root holding a RelativeLayout and a
 * RecyclerView. The inflate overloads build the tree and pass it to bind. bind resolves both ids
 * under the root, or throws, and returns a binding whose final fields point into that tree.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.activity_local_musics; bind throws if a required view is absent.
 */
public final class ActivityLocalMusicsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityLocalMusicsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalMusicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalMusicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not the parent; when
        // requested, attaching happens on the next lines instead.
        View root = inflater.inflate(R.layout.activity_local_musics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalMusicsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run back first, then recyclerView. On failure, id still holds the id of the view
        // that was not found.
        missingId: {
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityLocalMusicsBinding((LinearLayout) rootView, back, recyclerView);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
