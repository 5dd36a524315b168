/*
 * Binds the bottom music dialog layout, a LinearLayout root with two required SeekBars that bind
 * finds in the order seekBarM then seekBarP and stores as final fields. Callers inflate or bind
 * once and read both bars from the returned object.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.dialog_live_bottom_music; bind throws if a required view is absent.
 */
public final class DialogLiveBottomMusicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The two SeekBars differ only by the M or P letter in their IDs; this class treats them
     * independently and sets no range or listener on either.
     */
    @NonNull
    public final SeekBar seekBarMDialogLiveBottomMusic;

    @NonNull
    public final SeekBar seekBarPDialogLiveBottomMusic;

    /**
     * bind passes the two bars in lookup order; both are SeekBar, so swapping the arguments would
     * compile but exchange the fields.
     */
    public DialogLiveBottomMusicBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar seekBarMDialogLiveBottomMusic,
            @NonNull SeekBar seekBarPDialogLiveBottomMusic) {
        this.rootView = rootView;
        this.seekBarMDialogLiveBottomMusic = seekBarMDialogLiveBottomMusic;
        this.seekBarPDialogLiveBottomMusic = seekBarPDialogLiveBottomMusic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveBottomMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attachment; the root is returned ready to be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveBottomMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the music layout itself; parent, if given, only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.dialog_live_bottom_music, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveBottomMusicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If seekBarM is missing, the block breaks before seekBarP is searched, so the message
            // names seekBarM even when both are absent.
            id = R.id.seekBarM_dialog_live_bottom_music;
            SeekBar seekBarMDialogLiveBottomMusic = ViewBindings.findChildViewById(rootView, id);
            if (seekBarMDialogLiveBottomMusic == null) {
                break missingId;
            }

            id = R.id.seekBarP_dialog_live_bottom_music;
            SeekBar seekBarPDialogLiveBottomMusic = ViewBindings.findChildViewById(rootView, id);
            if (seekBarPDialogLiveBottomMusic == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new DialogLiveBottomMusicBinding((LinearLayout) rootView,
                    seekBarMDialogLiveBottomMusic, seekBarPDialogLiveBottomMusic);
        }
        // Builds the message from the ID held by id when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
