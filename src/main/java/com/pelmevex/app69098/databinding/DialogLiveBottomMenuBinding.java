/*
 * Binds the live bottom-menu dialog layout, a LinearLayout root with nineteen required children:
 * five ImageViews, eight LinearLayouts and six TextViews, each held in a final field. Most IDs
 * come in sets sharing a suffix, for example iv_, ll_ and tv_filter_camera_bottom_menu.
 * ll_switch_camera_bottom_menu and ll_fengmian_bottom_menu have no matching image or text view,
 * and ll_screen_bottom_menu has a text view but no image. inflate builds the tree, and bind
 * resolves all nineteen children before constructing the object, throwing for the first one that
 * is absent.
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

/**
 * Binding for R.layout.dialog_live_bottom_menu; bind throws if a required view is absent.
 */
public final class DialogLiveBottomMenuBinding implements ViewBinding {
    /**
     * This is also a LinearLayout, but it is the layout root; none of the LinearLayout fields
     * below can refer to it, because bind searches only beneath the root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivFilterCameraBottomMenu;

    @NonNull
    public final ImageView ivMirrorLiveCameraBottomMenu;

    @NonNull
    public final ImageView ivScreenLiveCameraBottomMenu;

    @NonNull
    public final ImageView ivSplashBottomMenu;

    @NonNull
    public final ImageView ivVoiceCameraBottomMenu;

    /**
     * llFengmianBottomMenu is a child container with no companion image or text field, so this
     * binding exposes nothing inside it.
     */
    @NonNull
    public final LinearLayout llFengmianBottomMenu;

    @NonNull
    public final LinearLayout llFilterCameraBottomMenu;

    @NonNull
    public final LinearLayout llMirrorLiveCameraBottomMenu;

    /**
     * llScreenBottomMenu and llScreenLiveCameraBottomMenu have separate IDs; lookups compare
     * integer IDs, so their shared name prefix has no effect on which view each one finds.
     */
    @NonNull
    public final LinearLayout llScreenBottomMenu;

    @NonNull
    public final LinearLayout llScreenLiveCameraBottomMenu;

    @NonNull
    public final LinearLayout llSplashBottomMenu;

    /**
     * Nothing inside llSwitchCameraBottomMenu has a field here; its contents are reached only
     * through this container.
     */
    @NonNull
    public final LinearLayout llSwitchCameraBottomMenu;

    @NonNull
    public final LinearLayout llVoiceCameraBottomMenu;

    @NonNull
    public final TextView tvFilterCameraBottomMenu;

    @NonNull
    public final TextView tvMirrorLiveCameraBottomMenu;

    @NonNull
    public final TextView tvScreenBottomMenu;

    @NonNull
    public final TextView tvScreenLiveCameraBottomMenu;

    @NonNull
    public final TextView tvSplashBottomMenu;

    @NonNull
    public final TextView tvVoiceCameraBottomMenu;

    /**
     * The twenty parameters are positional, and several share a type, so swapping two LinearLayout
     * or TextView arguments compiles but misassigns fields.
     */
    public DialogLiveBottomMenuBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFilterCameraBottomMenu,
            @NonNull ImageView ivMirrorLiveCameraBottomMenu,
            @NonNull ImageView ivScreenLiveCameraBottomMenu, @NonNull ImageView ivSplashBottomMenu,
            @NonNull ImageView ivVoiceCameraBottomMenu, @NonNull LinearLayout llFengmianBottomMenu,
            @NonNull LinearLayout llFilterCameraBottomMenu,
            @NonNull LinearLayout llMirrorLiveCameraBottomMenu,
            @NonNull LinearLayout llScreenBottomMenu,
            @NonNull LinearLayout llScreenLiveCameraBottomMenu,
            @NonNull LinearLayout llSplashBottomMenu,
            @NonNull LinearLayout llSwitchCameraBottomMenu,
            @NonNull LinearLayout llVoiceCameraBottomMenu,
            @NonNull TextView tvFilterCameraBottomMenu,
            @NonNull TextView tvMirrorLiveCameraBottomMenu, @NonNull TextView tvScreenBottomMenu,
            @NonNull TextView tvScreenLiveCameraBottomMenu, @NonNull TextView tvSplashBottomMenu,
            @NonNull TextView tvVoiceCameraBottomMenu) {
        this.rootView = rootView;
        this.ivFilterCameraBottomMenu = ivFilterCameraBottomMenu;
        this.ivMirrorLiveCameraBottomMenu = ivMirrorLiveCameraBottomMenu;
        this.ivScreenLiveCameraBottomMenu = ivScreenLiveCameraBottomMenu;
        this.ivSplashBottomMenu = ivSplashBottomMenu;
        this.ivVoiceCameraBottomMenu = ivVoiceCameraBottomMenu;
        this.llFengmianBottomMenu = llFengmianBottomMenu;
        this.llFilterCameraBottomMenu = llFilterCameraBottomMenu;
        this.llMirrorLiveCameraBottomMenu = llMirrorLiveCameraBottomMenu;
        this.llScreenBottomMenu = llScreenBottomMenu;
        this.llScreenLiveCameraBottomMenu = llScreenLiveCameraBottomMenu;
        this.llSplashBottomMenu = llSplashBottomMenu;
        this.llSwitchCameraBottomMenu = llSwitchCameraBottomMenu;
        this.llVoiceCameraBottomMenu = llVoiceCameraBottomMenu;
        this.tvFilterCameraBottomMenu = tvFilterCameraBottomMenu;
        this.tvMirrorLiveCameraBottomMenu = tvMirrorLiveCameraBottomMenu;
        this.tvScreenBottomMenu = tvScreenBottomMenu;
        this.tvScreenLiveCameraBottomMenu = tvScreenLiveCameraBottomMenu;
        this.tvSplashBottomMenu = tvSplashBottomMenu;
        this.tvVoiceCameraBottomMenu = tvVoiceCameraBottomMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument, typed more narrowly than
        // the View the interface declares.
        return rootView;
    }

    @NonNull
    public static DialogLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller attaches it, for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the menu layout rather than parent, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_live_bottom_menu, parent, false);
        if (attachToParent) {
            // Manual attach; parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveBottomMenuBinding bind(@NonNull View rootView) {
        // id holds the ID most recently looked up, and it is read only after a break.
        int id;
        missingId: {
            // Lookups go ImageViews first, then LinearLayouts, then TextViews. If
            // iv_filter_camera_bottom_menu and ll_voice_camera_bottom_menu were both absent, the
            // message would name only iv_filter_camera_bottom_menu, because the first miss breaks
            // out.
            id = R.id.iv_filter_camera_bottom_menu;
            ImageView ivFilterCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.iv_mirror_live_camera_bottom_menu;
            ImageView ivMirrorLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMirrorLiveCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.iv_screen_live_camera_bottom_menu;
            ImageView ivScreenLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivScreenLiveCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.iv_splash_bottom_menu;
            ImageView ivSplashBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashBottomMenu == null) {
                break missingId;
            }

            id = R.id.iv_voice_camera_bottom_menu;
            ImageView ivVoiceCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceCameraBottomMenu == null) {
                break missingId;
            }

            // ll_fengmian_bottom_menu is required like the others; having no companion views does
            // not make it optional.
            id = R.id.ll_fengmian_bottom_menu;
            LinearLayout llFengmianBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llFengmianBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_filter_camera_bottom_menu;
            LinearLayout llFilterCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llFilterCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_mirror_live_camera_bottom_menu;
            LinearLayout llMirrorLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMirrorLiveCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_screen_bottom_menu;
            LinearLayout llScreenBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llScreenBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_screen_live_camera_bottom_menu;
            LinearLayout llScreenLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llScreenLiveCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_splash_bottom_menu;
            LinearLayout llSplashBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llSplashBottomMenu == null) {
                break missingId;
            }

            // The switch container is checked the same way; removing it from the layout makes
            // every bind fail at this step.
            id = R.id.ll_switch_camera_bottom_menu;
            LinearLayout llSwitchCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llSwitchCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_voice_camera_bottom_menu;
            LinearLayout llVoiceCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceCameraBottomMenu == null) {
                break missingId;
            }

            // The six TextView lookups start here. A view under one of these IDs that is not a
            // TextView throws ClassCastException at the assignment instead of taking the
            // missing-ID path.
            id = R.id.tv_filter_camera_bottom_menu;
            TextView tvFilterCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.tv_mirror_live_camera_bottom_menu;
            TextView tvMirrorLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMirrorLiveCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.tv_screen_bottom_menu;
            TextView tvScreenBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenBottomMenu == null) {
                break missingId;
            }

            id = R.id.tv_screen_live_camera_bottom_menu;
            TextView tvScreenLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenLiveCameraBottomMenu == null) {
                break missingId;
            }

            id = R.id.tv_splash_bottom_menu;
            TextView tvSplashBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvSplashBottomMenu == null) {
                break missingId;
            }

            id = R.id.tv_voice_camera_bottom_menu;
            TextView tvVoiceCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceCameraBottomMenu == null) {
                break missingId;
            }

            // All nineteen children are non-null here. The argument order must match the
            // constructor's parameter order exactly, because types repeat.
            return new DialogLiveBottomMenuBinding((LinearLayout) rootView,
                    ivFilterCameraBottomMenu, ivMirrorLiveCameraBottomMenu,
                    ivScreenLiveCameraBottomMenu, ivSplashBottomMenu, ivVoiceCameraBottomMenu,
                    llFengmianBottomMenu, llFilterCameraBottomMenu, llMirrorLiveCameraBottomMenu,
                    llScreenBottomMenu, llScreenLiveCameraBottomMenu, llSplashBottomMenu,
                    llSwitchCameraBottomMenu, llVoiceCameraBottomMenu, tvFilterCameraBottomMenu,
                    tvMirrorLiveCameraBottomMenu, tvScreenBottomMenu, tvScreenLiveCameraBottomMenu,
                    tvSplashBottomMenu, tvVoiceCameraBottomMenu);
        }
        // If only the last lookup failed, the name ends in id/tv_voice_camera_bottom_menu.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a layout change that drops any of these
        // nineteen IDs shows up at the first bind call, not later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
