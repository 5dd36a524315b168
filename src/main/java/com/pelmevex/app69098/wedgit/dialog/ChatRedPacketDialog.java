/*
 * Shows one chat red packet in a dialog card built in code. showDialog stores the packet and shows
 * the fragment, and onCreateView fills the card from it. For status 0 a tap on the open area calls
 * receive(), which asks ShopApi for the packet and then shows either the money part or the refusal
 * reason. The packet object is shared state: receive() writes the new status and any failure
 * message into it before passing it to RedPacketUtil, and the details link reads its pid.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ChatRedPacketEntity;
import com.pelmevex.app69098.entity.packet.ReceiveRedPacketEntity;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.util.RedPacketUtil;
import com.pelmevex.app69098.util.UrlOpener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A chat red packet: status 0 can be opened (a tap on the packet takes the money into the
 * wallet); otherwise the sender, the wishes and why (taken, expired, not for you). "details" opens
 * its receiver list.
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
        // Show is skipped while already added; the views are filled only in onCreateView, so a
        // second call then changes the stored packet but not the card on screen.
        if (!isAdded()) {
            show(manager, "ChatRedPacketDialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = buildViews(inflater.getContext());
        unbinder = ButterKnife.bind(this, view);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no packet set the card stays empty and only the close button has a listener.
        if (entity != null) {
            // String concatenation turns a null avatar into the text null, so Uri.parse never
            // receives null.
            smvAvatar.setImageURI(Uri.parse("" + entity.getUserAvatar()));
            tvName.setText(entity.getUserName());
            tvWishes.setText(entity.getMsg());
            tvWishesBig.setText(entity.getMsg());
            tvFailureReason.setText(entity.getFailureMsg());
            // Status 0 means openable: no reason text, the gold image shown and the open area
            // tappable. Any other status shows the reason instead, and the money part starts
            // hidden in both cases.
            tvFailureReason.setVisibility(entity.getStatus() == 0 ? View.GONE : View.VISIBLE);
            goldRotationView.setVisibility(entity.getStatus() == 0 ? View.VISIBLE : View.GONE);
            llGetMoney.setVisibility(View.GONE);
            if (entity.getStatus() == 0) {
                rlOpenRedPacket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        receive();
                    }
                });
            }
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the receiver list by the packet's pid and closes this dialog.
                    UrlOpener.openRedPacketDetail(getActivity(), entity.getPid());
                    dismiss();
                }
            });
        }
        return view;
    }

    /** Takes the packet; the money shown goes into the wallet, a refusal shows its reason. */
    private void receive() {
        // Removing the tap listener first stops repeated taps from sending more requests; it is
        // not set again, so this card can be opened only once.
        rlOpenRedPacket.setOnClickListener(null);
        new ShopApi<ReceiveRedPacketEntity>().receivePackage(entity.getPid(), new TypedResultCallback<ReceiveRedPacketEntity>() {
            @Override
            public void onSuccess(ReceiveRedPacketEntity response) {
                super.onSuccess(response);
                // Returns early when tvMoney is null or the response carries no data, leaving the
                // card as it is.
                if (tvMoney == null || response.getData() == null) {
                    return;
                }
                goldRotationView.setVisibility(View.GONE);
                // The packet takes the status the server sent, whatever the outcome.
                entity.setStatus(response.getData().getStatus());
                // ret 0 means success, and data's msg is the amount shown. Any other ret puts
                // data's msg in as the failure reason, both on screen and in the packet.
                if (response.getRet() == 0) {
                    tvMoney.setText(response.getData().getMsg());
                    tvIntoWallet.setText("已存入钱包");
                    llGetMoney.setVisibility(View.VISIBLE);
                } else {
                    entity.setFailureMsg(response.getData().getMsg());
                    tvFailureReason.setText(response.getData().getMsg());
                    tvFailureReason.setVisibility(View.VISIBLE);
                }
                // Passes the updated packet to RedPacketUtil.updateRedPacketStatus after either
                // branch.
                RedPacketUtil.updateRedPacketStatus(entity);
            }
        });
    }

    /**
     * The packet card: sender, wishes and reason on top, the money part under it.
     */
    private View buildViews(Context context) {
        // Root frame holding one centred red column with 16 dp padding: the open area on top, the
        // money area below it.
        FrameLayout root = new FrameLayout(context);
        root.setId(R.id.rl_root);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setBackgroundColor(0xFFE8483E);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        ConstraintLayout open = new ConstraintLayout(context);
        open.setId(R.id.rl_open_red_packet);
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.VERTICAL);
        top.setGravity(Gravity.CENTER_HORIZONTAL);
        // The close icon is the first child added, so getChildAt(0) on the next line finds it to
        // set its image.
        top.addView(view(new ImageView(context), R.id.iv_close));
        ((ImageView) top.getChildAt(0)).setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        top.addView(view(new SimpleDraweeView(context), R.id.smv_avatar), new LinearLayout.LayoutParams(size, size));
        top.addView(view(text(context), R.id.tv_name));
        top.addView(view(text(context), R.id.tv_wishes));
        top.addView(view(text(context), R.id.tv_failure_reason));
        top.addView(view(new ImageView(context), R.id.goldRotationView));
        // The details text is the last child added, which the next line labels through
        // getChildCount() - 1.
        top.addView(view(text(context), R.id.tv_detail));
        ((TextView) top.getChildAt(top.getChildCount() - 1)).setText("查看领取详情");
        open.addView(top);
        column.addView(open);
        ConstraintLayout money = new ConstraintLayout(context);
        money.setId(R.id.ll_get_money);
        LinearLayout moneyColumn = new LinearLayout(context);
        moneyColumn.setOrientation(LinearLayout.VERTICAL);
        moneyColumn.addView(view(text(context), R.id.tv_money));
        moneyColumn.addView(view(text(context), R.id.tv_into_wallet));
        moneyColumn.addView(view(text(context), R.id.tv_wishes_big));
        money.addView(moneyColumn);
        column.addView(money);
        // The column fills the width and wraps its height, centred in the root.
        root.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    private static TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(0xFFFFE2B1);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Sets the id and returns the same view so it can be added in one expression.
     */
    private static View view(View view, int id) {
        view.setId(id);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only if onCreateView ran and produced an unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
