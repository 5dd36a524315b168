/*
 * Binds thirteen children of the activity_edit_pic layout (four LinearLayout panels, five
 * TextViews, two ImageViews, an IMGView and an IMGColorGroup) to typed final fields beside the
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind, which looks the
 * ids up in a fixed order and builds the binding only if every one is found. Several fields do not
 * share their id's name, so a field is located in the layout by the id used in bind, not by its
 * own name.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.photo.editpic.core.IMGColorGroup;
import com.pelmevex.app69098.activity.photo.editpic.core.IMGView;

/**
 * Binding for R.layout.activity_edit_pic; bind throws if a required view is absent.
 */
public final class ActivityEditPicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout clipPanel;

    @NonNull
    public final TextView clipTab;

    @NonNull
    public final IMGColorGroup colorPicker;

    @NonNull
    public final LinearLayout doodlePanel;

    @NonNull
    public final TextView doodleTab;

    @NonNull
    public final IMGView imgView;

    @NonNull
    public final ImageView mosaicBackIcon;

    @NonNull
    public final LinearLayout mosaicPanel;

    @NonNull
    public final TextView mosaicStyleOne;

    @NonNull
    public final TextView mosaicStyleTwo;

    @NonNull
    public final TextView mosaicTab;

    @NonNull
    public final LinearLayout toolPanel;

    @NonNull
    public final ImageView undoButton;

    /**
     * Stores all thirteen views plus the root with no checks; bind is the shown caller and has
     * already found every view.
     */
    public ActivityEditPicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clipPanel,
            @NonNull TextView clipTab, @NonNull IMGColorGroup colorPicker,
            @NonNull LinearLayout doodlePanel, @NonNull TextView doodleTab,
            @NonNull IMGView imgView, @NonNull ImageView mosaicBackIcon,
            @NonNull LinearLayout mosaicPanel, @NonNull TextView mosaicStyleOne,
            @NonNull TextView mosaicStyleTwo, @NonNull TextView mosaicTab,
            @NonNull LinearLayout toolPanel, @NonNull ImageView undoButton) {
        this.rootView = rootView;
        this.clipPanel = clipPanel;
        this.clipTab = clipTab;
        this.colorPicker = colorPicker;
        this.doodlePanel = doodlePanel;
        this.doodleTab = doodleTab;
        this.imgView = imgView;
        this.mosaicBackIcon = mosaicBackIcon;
        this.mosaicPanel = mosaicPanel;
        this.mosaicStyleOne = mosaicStyleOne;
        this.mosaicStyleTwo = mosaicStyleTwo;
        this.mosaicTab = mosaicTab;
        this.toolPanel = toolPanel;
        this.undoButton = undoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while the addView
        // below handles attaching, which requires parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPicBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and a null result breaks out of this block, so the throw
        // after it reports the first missing id in the order listed below.
        missingId: {
            id = R.id.clip_panel;
            LinearLayout clipPanel = ViewBindings.findChildViewById(rootView, id);
            if (clipPanel == null) {
                break missingId;
            }

            // The field clipTab is filled from R.id.tv_club, not from an id matching its name, so
            // a layout change must keep this id.
            id = R.id.tv_club;
            TextView clipTab = ViewBindings.findChildViewById(rootView, id);
            if (clipTab == null) {
                break missingId;
            }

            id = R.id.color_picker;
            IMGColorGroup colorPicker = ViewBindings.findChildViewById(rootView, id);
            if (colorPicker == null) {
                break missingId;
            }

            id = R.id.doodle_panel;
            LinearLayout doodlePanel = ViewBindings.findChildViewById(rootView, id);
            if (doodlePanel == null) {
                break missingId;
            }

            // doodleTab comes from R.id.tuya, an id that does not match the field name.
            id = R.id.tuya;
            TextView doodleTab = ViewBindings.findChildViewById(rootView, id);
            if (doodleTab == null) {
                break missingId;
            }

            id = R.id.img_view;
            // A view under img_view that is not an IMGView throws ClassCastException on this
            // assignment instead of taking the missing-id path.
            IMGView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            // mosaicBackIcon comes from R.id.iv_msk_back; the mosaic style and tab views below
            // likewise use the msk and mask ids rather than their field names.
            id = R.id.iv_msk_back;
            ImageView mosaicBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (mosaicBackIcon == null) {
                break missingId;
            }

            id = R.id.mosaic_panel;
            LinearLayout mosaicPanel = ViewBindings.findChildViewById(rootView, id);
            if (mosaicPanel == null) {
                break missingId;
            }

            id = R.id.tv_msk_style_one;
            TextView mosaicStyleOne = ViewBindings.findChildViewById(rootView, id);
            if (mosaicStyleOne == null) {
                break missingId;
            }

            id = R.id.tv_msk_style_two;
            TextView mosaicStyleTwo = ViewBindings.findChildViewById(rootView, id);
            if (mosaicStyleTwo == null) {
                break missingId;
            }

            id = R.id.tv_mask;
            TextView mosaicTab = ViewBindings.findChildViewById(rootView, id);
            if (mosaicTab == null) {
                break missingId;
            }

            id = R.id.tool_panel;
            LinearLayout toolPanel = ViewBindings.findChildViewById(rootView, id);
            if (toolPanel == null) {
                break missingId;
            }

            id = R.id.btn_undo;
            ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
            if (undoButton == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ActivityEditPicBinding((LinearLayout) rootView, clipPanel, clipTab,
                    colorPicker, doodlePanel, doodleTab, imgView, mosaicBackIcon, mosaicPanel,
                    mosaicStyleOne, mosaicStyleTwo, mosaicTab, toolPanel, undoButton);
        }
        // Converts the failed numeric id to its resource name, so a layout without btn_undo yields
        // a message naming that id, as long as every earlier id was present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
