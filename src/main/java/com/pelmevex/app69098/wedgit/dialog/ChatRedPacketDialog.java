package com.pelmevex.app69098.wedgit.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.chat.ChatRedPacketEntity;
import com.pelmevex.app69098.util.UrlOpener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A chat red packet that cannot be opened by this user: the sender, the wishes and why
 * (taken, expired, not for you); "details" opens its receiver list.
 */
public class ChatRedPacketDialog extends DialogFragment {

    ImageView ivClose;
    ConstraintLayout rlOpenRedPacket;
    SimpleDraweeView smvAvatar;
    TextView tvName;
    TextView tvWishes;
    TextView tvFailureReason;
    ImageView goldRotationView;
    ConstraintLayout llGetMoney;
    TextView tvMoney;
    TextView tvIntoWallet;
    TextView tvDetail;
    TextView tvWishesBig;
    FrameLayout rlRoot;

    private ChatRedPacketEntity entity;
    private Unbinder unbinder;

    public void showDialog(FragmentManager manager, ChatRedPacketEntity entity) {
        this.entity = entity;
        if (!isAdded()) {
            show(manager, "ChatRedPacketDialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_chat_red_packet, container, false);
        unbinder = ButterKnife.bind(this, view);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (entity != null) {
            smvAvatar.setImageURI(Uri.parse("" + entity.getUserAvatar()));
            tvName.setText(entity.getUserName());
            tvWishes.setText(entity.getMsg());
            tvWishesBig.setText(entity.getMsg());
            tvFailureReason.setText(entity.getFailureMsg());
            tvFailureReason.setVisibility(View.VISIBLE);
            goldRotationView.setVisibility(View.GONE);
            llGetMoney.setVisibility(View.GONE);
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlOpener.openRedPacketDetail(getActivity(), entity.getPid());
                    dismiss();
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
