/*
 * Binds the start live layout. Alongside two plain LinearLayouts, it holds three included
 * sub-layouts, each exposed as its own nested binding rather than as a bare view. inflate creates
 * the tree and calls bind. bind finds each included root by id and builds the nested binding from
 * it before moving to the next id, so the nested binds run in the order of this method. The whole
 * binding is returned only after all five ids are found and all three nested binds succeed.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.activity_startlive; bind throws if a required view is absent.
 */
public final class ActivityStartliveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding for an included layout, not a View. The same binding class backs
     * secondStartLayout, so the two fields are two separate instances of one included layout.
     */
    @NonNull
    public final LayoutStartliveButtonsBinding firstStartLayout;

    @NonNull
    public final LayoutStartliveInfoBinding liveInfoLayout;

    @NonNull
    public final LinearLayout musicLayout;

    @NonNull
    public final LinearLayout musicTitleLayout;

    @NonNull
    public final LayoutStartliveButtonsBinding secondStartLayout;

    public ActivityStartliveBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutStartliveButtonsBinding firstStartLayout,
            @NonNull LayoutStartliveInfoBinding liveInfoLayout, @NonNull LinearLayout musicLayout,
            @NonNull LinearLayout musicTitleLayout,
            @NonNull LayoutStartliveButtonsBinding secondStartLayout) {
        this.rootView = rootView;
        this.firstStartLayout = firstStartLayout;
        this.liveInfoLayout = liveInfoLayout;
        this.musicLayout = musicLayout;
        this.musicTitleLayout = musicTitleLayout;
        this.secondStartLayout = secondStartLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the layout root itself, not the parent.
        // Attaching is done by hand if requested.
        View root = inflater.inflate(R.layout.activity_startlive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartliveBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that a break reports the exact missing id. The order is
        // first_start_layout, live_info_layout, music_layout, music_title_layout,
        // second_start_layout.
        missingId: {
            id = R.id.first_start_layout;
            // Found as a plain View because only the included layout's own bind knows its root
            // type.
            View firstStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstStartLayout == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own children. It can throw its own
            // missing-view exception before any later id here has been looked up.
            LayoutStartliveButtonsBinding binding_firstStartLayout =
                    LayoutStartliveButtonsBinding.bind(firstStartLayout);

            id = R.id.live_info_layout;
            View liveInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveInfoLayout == null) {
                break missingId;
            }
            // Builds the info sub-binding from the view found under live_info_layout.
            LayoutStartliveInfoBinding binding_liveInfoLayout =
                    LayoutStartliveInfoBinding.bind(liveInfoLayout);

            id = R.id.music_layout;
            LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
            if (musicLayout == null) {
                break missingId;
            }

            id = R.id.music_title_layout;
            LinearLayout musicTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (musicTitleLayout == null) {
                break missingId;
            }

            id = R.id.second_start_layout;
            // Looked up by a different id from first_start_layout, so each included copy is bound
            // to its own subtree.
            View secondStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondStartLayout == null) {
                break missingId;
            }
            LayoutStartliveButtonsBinding binding_secondStartLayout =
                    LayoutStartliveButtonsBinding.bind(secondStartLayout);

            // Passes the nested bindings, not the raw included views, in constructor order.
            // Putting the first and second button bindings the other way round would compile but
            // swap the two fields.
            return new ActivityStartliveBinding((LinearLayout) rootView, binding_firstStartLayout,
                    binding_liveInfoLayout, musicLayout, musicTitleLayout,
                    binding_secondStartLayout);
        }
        // Names the missing id of this layout. A failure inside a nested bind is thrown earlier,
        // from that nested bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
