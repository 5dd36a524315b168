/*
 * Binds the confirmation dialog layout, a LinearLayout root with ten required children: two
 * VariableStateButtons, a Fresco SimpleDraweeView, an ImageView and six TextViews. Eight of its
 * IDs are the same as those in DialogWhiteConfirmBinding, and it adds imv_privacy and
 * tv_agreement. Callers inflate or bind once and then read views from the final fields. bind
 * enforces that all ten exist before the object is built.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;

/**
 * Binding for R.layout.dialog_ccb_white_confirm; bind throws if a required view is absent.
 */
public final class DialogCcbWhiteConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Both buttons are typed as VariableStateButton; the layout must declare that class or a
     * subclass for btn_cancel and btn_ok, or the typed lookup throws.
     */
    @NonNull
    public final VariableStateButton btnCancel;

    @NonNull
    public final VariableStateButton btnOk;

    /**
     * SimpleDraweeView comes from Fresco's drawee library, not the platform widget set.
     */
    @NonNull
    public final SimpleDraweeView imvAvatar;

    @NonNull
    public final ImageView imvPrivacy;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvH5Name;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUserInfoTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * bind calls this with the views in the same sequence it looks them up. Several parameters
     * share the TextView type, so swapping two of them would still compile but would misassign
     * fields.
     */
    public DialogCcbWhiteConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull VariableStateButton btnCancel, @NonNull VariableStateButton btnOk,
            @NonNull SimpleDraweeView imvAvatar, @NonNull ImageView imvPrivacy,
            @NonNull TextView tvAgreement, @NonNull TextView tvDes, @NonNull TextView tvH5Name,
            @NonNull TextView tvPhone, @NonNull TextView tvUserInfoTitle,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imvAvatar = imvAvatar;
        this.imvPrivacy = imvPrivacy;
        this.tvAgreement = tvAgreement;
        this.tvDes = tvDes;
        this.tvH5Name = tvH5Name;
        this.tvPhone = tvPhone;
        this.tvUserInfoTitle = tvUserInfoTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCcbWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the dialog root comes back detached from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCcbWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the dialog layout itself; with true the inflater
        // would return parent, and the LinearLayout cast in bind would apply to the wrong view.
        View root = inflater.inflate(R.layout.dialog_ccb_white_confirm, parent, false);
        if (attachToParent) {
            // parent is dereferenced only on this branch, so a null parent is acceptable only when
            // attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCcbWhiteConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in constructor order and stop at the first miss, so IDs after an absent one
        // are never searched.
        missingId: {
            id = R.id.btn_cancel;
            VariableStateButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            VariableStateButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.imv_avatar;
            SimpleDraweeView imvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imvAvatar == null) {
                break missingId;
            }

            // imv_privacy and tv_agreement are the two lookups this binding has beyond
            // DialogWhiteConfirmBinding; a layout lacking either fails here even when the shared
            // eight are present.
            id = R.id.imv_privacy;
            ImageView imvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (imvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_h5_name;
            TextView tvH5Name = ViewBindings.findChildViewById(rootView, id);
            if (tvH5Name == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_user_info_title;
            TextView tvUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // At this point all ten locals are non-null, which is what makes the @NonNull field
            // annotations hold.
            return new DialogCcbWhiteConfirmBinding((LinearLayout) rootView, btnCancel, btnOk,
                    imvAvatar, imvPrivacy, tvAgreement, tvDes, tvH5Name, tvPhone, tvUserInfoTitle,
                    tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a missing view must catch NullPointerException, not a
        // resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
