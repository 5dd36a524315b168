/*
 * Binds one red packet row. It fills optional detail rows, picks which of the open button, confirm
 * text and stamp image to show based on status, and wires two actions. Tapping the open layout
 * shows OpenRedPacketDialog with this packet. Tapping the confirm text either asks for
 * confirmation and then calls receiveRedPacket, or opens a CheckCodeDialog when real_code is
 * nonzero. receiveRedPacket shows the progress dialog while the request runs and posts a
 * RedPacketItem on the application bus when the request succeeds.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.RedPacketJsEntity;
import com.pelmevex.app69098.entity.my.RedPacketListEntity;
import com.pelmevex.app69098.e.model.RedPacketItem;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.dialog.RedPacketDialog.CheckCodeDialog;
import com.pelmevex.app69098.wedgit.dialog.RedPacketDialog.OpenRedPacketDialog;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;

public class RedPacketViewHolder extends BaseViewHolder {
    /**
     * Created once per holder in the constructor and reused by every request this holder sends.
     */
    private ProgressDialog progressDialog;
    private ApiRequests<BaseResultEntity> requester = new ApiRequests<>();

    public RedPacketViewHolder(View view, Context context) {
        super(view);
        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setMessage("加载中...");
        // 0 is ProgressDialog.STYLE_SPINNER.
        this.progressDialog.setProgressStyle(0);
    }

    private void receiveRedPacket(int i) {
        // i is the user envelope id from the bound entity, and the anonymous callback below
        // captures it.
        this.requester.openEnvelope(i, "", new TypedResultCallback<BaseResultEntity>() {
            public void onBefore(Request request) {
                super.onBefore(request);
                RedPacketViewHolder.this.progressDialog.show();
            }

            // Delegates to handleResult, which itself calls the base onSuccess, so the base
            // handling still runs once.
            public void onSuccess(BaseResultEntity baseResultEntity) {
                handleResult(baseResultEntity);
            }

            public void onAfter() {
                super.onAfter();
                RedPacketViewHolder.this.progressDialog.dismiss();
            }

            public void onError(Request request, Exception exc, int i) {
                super.onError(request, exc, i);
            }

            public void handleResult(BaseResultEntity baseResultEntity) {
                super.onSuccess(baseResultEntity);
                // Only a non-null result with ret 0 posts an event; the posted item carries the
                // envelope id as its index.
                if (baseResultEntity != null && baseResultEntity.getRet() == 0) {
                    RedPacketItem redPacketItem = new RedPacketItem();
                    redPacketItem.setIndex(i);
                    redPacketItem.setAmount(5);
                    MyApplication.getBus().post(redPacketItem);
                }
            }
        });
    }

    /**
     * Looks up every view on each bind, then sets text rows, click handlers and status visibility;
     * each step sets its views in both branches, so a recycled holder keeps no stale state.
     */
    public void bindRedPacket(Context context, final RedPacketListEntity.RedPacketEntity redPacketEntity) {
        ImageView stateImage = (ImageView) getView(R.id.imv_state);
        final LinearLayout receiveLayout = (LinearLayout) getView(R.id.ll_receive);
        TextView confirmReceiveText = (TextView) getView(R.id.tv_confirm_receive);
        LinearLayout nameLayout = (LinearLayout) getView(R.id.ll_name);
        TextView nameText = (TextView) getView(R.id.tv_name);
        LinearLayout sourceLayout = (LinearLayout) getView(R.id.ll_source);
        TextView sourceText = (TextView) getView(R.id.tv_source);
        LinearLayout timeLayout = (LinearLayout) getView(R.id.ll_time);
        TextView timeText = (TextView) getView(R.id.tv_time);
        LinearLayout openTimeLayout = (LinearLayout) getView(R.id.ll_open_time);
        TextView openTimeText = (TextView) getView(R.id.tv_open_time);
        LinearLayout rewardLayout = (LinearLayout) getView(R.id.ll_reward);
        TextView rewardText = (TextView) getView(R.id.tv_reward);
        LinearLayout activeTimeLayout = (LinearLayout) getView(R.id.ll_active_time);
        TextView activeTimeText = (TextView) getView(R.id.tv_active_time);
        LinearLayout contactsLayout = (LinearLayout) getView(R.id.ll_contacts);
        TextView contactsText = (TextView) getView(R.id.tv_contacts);
        LinearLayout phoneLayout = (LinearLayout) getView(R.id.ll_phone);
        TextView phoneText = (TextView) getView(R.id.tv_phone);
        LinearLayout addressLayout = (LinearLayout) getView(R.id.ll_address);
        TextView addressText = (TextView) getView(R.id.tv_address);
        // Each optional field is shown only when non-empty; otherwise its whole row is hidden.
        bindTextRow(redPacketEntity.getName(), nameLayout, nameText);
        bindTextRow(redPacketEntity.getSource(), sourceLayout, sourceText);
        bindTextRow(redPacketEntity.getGet_time(), timeLayout, timeText);
        bindTextRow(redPacketEntity.getOpen_time(), openTimeLayout, openTimeText);
        bindTextRow(redPacketEntity.getReward(), rewardLayout, rewardText);
        bindTextRow(redPacketEntity.getActive_time(), activeTimeLayout, activeTimeText);
        bindTextRow(redPacketEntity.getReal_linkman(), contactsLayout, contactsText);
        bindTextRow(redPacketEntity.getReal_tel(), phoneLayout, phoneText);
        bindTextRow(redPacketEntity.getReal_address(), addressLayout, addressText);
        receiveLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The loop runs exactly once, so the dialog receives a single-entry list built
                // from this packet. The top activity must be a FragmentActivity for the cast to
                // succeed.
                OpenRedPacketDialog openRedPacketDialog = new OpenRedPacketDialog();
                ArrayList<RedPacketJsEntity> arrayList = new ArrayList<>();
                for (int i = 0; i < 1; i++) {
                    RedPacketJsEntity redPacketJsEntity = new RedPacketJsEntity();
                    redPacketJsEntity.setUser_envelope_id(redPacketEntity.getUser_envelope_id());
                    redPacketJsEntity.setPacketId(redPacketEntity.getEnvelope_id());
                    redPacketJsEntity.setPacketName(redPacketEntity.getName());
                    redPacketJsEntity.setSource(redPacketEntity.getSource());
                    arrayList.add(redPacketJsEntity);
                }
                openRedPacketDialog.showPackets(arrayList, ((FragmentActivity) AppContext.getTopActivity()).getSupportFragmentManager(), "list");
            }
        });
        confirmReceiveText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // real_code 0 leads to a plain confirmation before the request is sent; any other
                // value routes to the check code dialog, keyed by the same user envelope id.
                if (redPacketEntity.getReal_code() == 0) {
                    final ConfirmDialog2 confirmDialog = new ConfirmDialog2(context);
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The request is started before the dialog is dismissed; its own
                            // progress dialog then covers the wait.
                            RedPacketViewHolder.this.receiveRedPacket(redPacketEntity.getUser_envelope_id());
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show("提示", "确认领取？一旦确认，无法修改", "确定", "取消");
                } else {
                    new CheckCodeDialog().showDialog(redPacketEntity.getUser_envelope_id(), ((FragmentActivity) AppContext.getTopActivity()).getSupportFragmentManager(), "list");
                }
            }
        });
        // Status 1 shows only the open button and 4 only
        // the confirm text. Statuses 2, 3, 5 and 6 show only the stamp image, each with its own
        // icon. Any other status hides all three. Every branch sets all three views, so no
        // recycled state survives.
        switch (redPacketEntity.getStatus()) {
            case 1:
                stateImage.setVisibility(View.GONE);
                receiveLayout.setVisibility(View.VISIBLE);
                confirmReceiveText.setVisibility(View.GONE);
                return;
            case 2:
                stateImage.setVisibility(View.VISIBLE);
                stateImage.setImageResource(R.mipmap.icon_thank_join);
                receiveLayout.setVisibility(View.GONE);
                confirmReceiveText.setVisibility(View.GONE);
                return;
            case 3:
                stateImage.setVisibility(View.VISIBLE);
                stateImage.setImageResource(R.mipmap.icon_red_packet_arrive_account);
                receiveLayout.setVisibility(View.GONE);
                confirmReceiveText.setVisibility(View.GONE);
                return;
            case 4:
                stateImage.setVisibility(View.GONE);
                receiveLayout.setVisibility(View.GONE);
                confirmReceiveText.setVisibility(View.VISIBLE);
                return;
            case 5:
                stateImage.setVisibility(View.VISIBLE);
                stateImage.setImageResource(R.mipmap.icon_received_red_packet);
                receiveLayout.setVisibility(View.GONE);
                confirmReceiveText.setVisibility(View.GONE);
                return;
            case 6:
                stateImage.setVisibility(View.VISIBLE);
                stateImage.setImageResource(R.mipmap.icon_red_packet_expire);
                receiveLayout.setVisibility(View.GONE);
                confirmReceiveText.setVisibility(View.GONE);
                return;
            default:
                stateImage.setVisibility(View.GONE);
                receiveLayout.setVisibility(View.GONE);
                confirmReceiveText.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Hides the row on an empty value and otherwise shows it and sets its text; the visible state
     * is set explicitly because rows may come from a recycled holder.
     */
    private void bindTextRow(String value, LinearLayout linearLayout, TextView textView) {
        if (StringUtils.isEmpty(value)) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        linearLayout.setVisibility(View.VISIBLE);
        textView.setText(value);
    }
}
