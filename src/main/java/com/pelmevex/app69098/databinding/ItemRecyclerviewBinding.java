/*
 * Wraps a layout whose root view is itself a RecyclerView, with no bound children. inflate
 * inflates it detached and optionally adds it to the parent, and bind wraps the root.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.item_recyclerview; bind throws if a required view is absent.
 */
public final class ItemRecyclerviewBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public ItemRecyclerviewBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
        // With no children to look up, the only checks are this explicit null test and the cast
        // below. The cast throws ClassCastException if the root is not a RecyclerView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemRecyclerviewBinding((RecyclerView) rootView);
    }
}
