/*
 * Shows a queue of red packets one at a time. showPackets makes the first packet current; tapping
 * the gold view starts an endless spin and an open request, and the result is applied only when a
 * full turn ends after the request has finished. A result with an item fills the reward view and
 * posts the reward and a ToggleFlag on the application bus. A result without an item shows the
 * empty view and posts a RedPacketItem. The rest buttons step through the list, and dismissing
 * posts the whole list back as a RedPacketEvent tagged with the source type. The dialog listens on
 * the bus from initListeners until onDestroy.
 */
package com.pelmevex.app69098.wedgit.dialog.RedPacketDialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.RedPacketListActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.WebViewBackEvent;
import com.pelmevex.app69098.e.model.RedPacketItem;
import com.pelmevex.app69098.event.pay.RedPacketEvent;
import com.pelmevex.app69098.profile.RedPacketJsInfo;
import com.pelmevex.app69098.profile.ToggleFlag;
import com.pelmevex.app69098.entity.RedPacketJsEntity;
import com.pelmevex.app69098.entity.my.OpenRedPacketEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.GoldRotationView;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.AppContext;

import java.util.List;

public class OpenRedPacketDialog extends AbstractRedPacketDialog implements View.OnClickListener {

    @BindView(R.id.rl_root)
    RelativeLayout llRoot;
    @BindView(R.id.imv_bg)
    ImageView imvBg;
    @BindView(R.id.goldRotationView)
    GoldRotationView goldRotationView;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_reward_content)
    TextView tvRewardContent;
    @BindView(R.id.rl_open_red_packet)
    RelativeLayout rlOpenRedPacket;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.rl_empty_red_packet)
    RelativeLayout rlEmptyRedPacket;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_display_reward)
    TextView tvDisplayReward;
    @BindView(R.id.tv_display_reward_content_virtual)
    TextView tvDisplayRewardContentVirtual;
    @BindView(R.id.tv_display_reward_content_real)
    TextView tvDisplayRewardContentReal;
    @BindView(R.id.tv_sponsor)
    TextView tvSponsor;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.tv_view_list)
    TextView tvViewList;
    @BindView(R.id.ll_view_list)
    LinearLayout llViewList;
    @BindView(R.id.rl_display_red_pocket)
    RelativeLayout rlDisplayRedPocket;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.imv_close)
    ImageView imvClose;
    @BindView(R.id.imv_empty_close)
    ImageView imvEmptyClose;
    @BindView(R.id.tv_empty_rest)
    TextView tvEmptyRest;
    @BindView(R.id.tv_source)
    TextView tvSource;

    /**
     * Packets in display order. index points into this list and currentPacket is the element at
     * that index.
     */
    private List<RedPacketJsEntity> packetList;
    private boolean autoOpen = false;
    /**
     * Set only by the five-argument showPackets. onDismiss uses it as the callback name of the
     * posted event.
     */
    private String sourceTag;
    /**
     * Position of currentPacket in packetList. It is 0 on a new instance and only the rest buttons
     * advance it.
     */
    private int index = 0;
    /**
     * Set true by the request's onAfter and read on each animation repeat; together these gate
     * handleOpenResult. switchState(0) resets it to false for the next packet.
     */
    private boolean resultReady = false;
    /**
     * Replaced by every startRotation call. Only the listener on the current instance applies the
     * result and stops the spin.
     */
    private ObjectAnimator rotateAnimator;
    private MediaPlayer mediaPlayer;
    private ProgressDialog progressDialog;
    private RedPacketJsEntity currentPacket;
    /**
     * Stored by onSuccess and held until a repeat applies it. It stays null when no successful
     * reply arrived, and handleOpenResult then changes nothing.
     */
    private OpenRedPacketEntity openResult;
    private ApiRequests<OpenRedPacketEntity> openPresenter;
    private OpenRedPacketEntity.RedPacketContentEntity rewardContent;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_open_red_packet;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        // Registered here and unregistered in onDestroy. While registered, onEvent(WebViewBackEvent)
        // closes the dialog.
        MyApplication.getBus().register(this);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("正在开启");
        // State 0 reads currentPacket and packetList, so showPackets must already have set them
        // before the dialog builds its views.
        switchState(0);
        setClickListeners();
        // The margins follow the visibility of tvRest, tvSponsor and tvNote as it stands at this
        // call.
        adjustTextMargins();
    }

    private void setClickListeners() {
        llRoot.setOnClickListener(this);
        imvClose.setOnClickListener(this);
        imvEmptyClose.setOnClickListener(this);
        llViewList.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvRest.setOnClickListener(this);
        tvEmptyRest.setOnClickListener(this);
    }

    /**
     * Only a non-empty list is shown, and its first packet becomes current. The notice uses the
     * application context because the dialog is not attached yet.
     */
    public void showPackets(List<RedPacketJsEntity> packets, FragmentManager fragmentManager, String tag) {
        autoOpen = false;
        packetList = packets;
        // Not yet attached, so the notice takes the application context; an empty list is not
        // shown at all.
        if (packetList.size() > 0) {
            currentPacket = packetList.get(0);
        } else {
            Toast.makeText(AppContext.getContext(), "红包数据异常", Toast.LENGTH_SHORT).show();
            return;
        }
        super.show(fragmentManager, tag);
    }
    /**
     * Works like the three-argument form, but also records autoOpen and the source type that
     * onDismiss later sends back.
     */
    public void showPackets(List<RedPacketJsEntity> packets, FragmentManager fragmentManager, String tag, boolean autoOpen,String type) {
        this.autoOpen = autoOpen;
        this.sourceTag = type;
        packetList = packets;
        if (packetList.size() > 0) {
            currentPacket = packetList.get(0);
        } else {
            Toast.makeText(AppContext.getContext(), "红包数据异常", Toast.LENGTH_SHORT).show();
            return;
        }
        super.show(fragmentManager, tag);
    }

    /**
     * Sets top margins in dp from the visibility mix. With the rest button shown, the reward title
     * gets 15; otherwise it gets 42. The sponsor gets 15 or 16. The note gets 13 when the sponsor
     * shows, otherwise 19 or 42. For example, rest button gone and sponsor gone gives the title 42
     * and the note 42.
     */
    private void adjustTextMargins() {
        if (tvRest.getVisibility() == View.VISIBLE) {//其他红包解开按钮显示
            setTopMargin(tvDisplayReward, 15);
            if (tvSponsor.getVisibility() == View.VISIBLE) {//赞助商信息显示的时候
                setTopMargin(tvSponsor, 15);
            }
            if (tvNote.getVisibility() == View.VISIBLE) {//备注显示的时候
                if (tvSponsor.getVisibility() == View.VISIBLE) {//赞助商信息显示的时候
                    setTopMargin(tvNote, 13);
                } else {
                    setTopMargin(tvNote, 19);
                }
            }
        } else {//其他红包解开按钮隐藏的时候
            setTopMargin(tvDisplayReward, 42);
            if (tvSponsor.getVisibility() == View.VISIBLE) {//赞助商信息显示的时候
                setTopMargin(tvSponsor, 16);
            }
            if (tvNote.getVisibility() == View.VISIBLE) {//备注显示的时候
                if (tvSponsor.getVisibility() == View.VISIBLE) {//赞助商信息显示的时候
                    setTopMargin(tvNote, 13);
                } else {
                    setTopMargin(tvNote, 42);
                }
            }
        }

    }

    @Override
    protected void initData() {
        goldRotationView.setOnClickListener(this);
    }

    @Override
    protected void setupDialog(Dialog dialog) {
        super.setupDialog(dialog);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_root: {
                dismiss();
            }
            break;
            case R.id.goldRotationView: {
                // DensityUtil.checkAccess, given 5, decides whether the open may go ahead. When it
                // returns false, the tap does nothing.
                if (!DensityUtil.checkAccess(getContext(), 5)) {
                    return;
                } else {
                    // The view stays disabled until the animation listener applies a result, so
                    // further taps cannot start a second spin and request.
                    goldRotationView.setEnabled(false);
                    // A fresh animator is built so its listener is the live one. The request goes
                    // out after the spin starts, so resultReady can only turn true later.
                    startRotation();
                    rotateAnimator.start();
                    requestOpen();
                }
            }
            break;
            case R.id.imv_empty_close:
            case R.id.imv_close: {
                dismiss();
            }
            break;
            case R.id.ll_view_list: {
                // Inside the list screen the dialog simply closes. Anywhere else, the list screen
                // opens on top and the dialog stays.
                if (!(AppContext.getTopActivity() instanceof RedPacketListActivity)) {
                    Intent intent = new Intent(getContext(), RedPacketListActivity.class);
                    getContext().startActivity(intent);
                } else {
                    dismiss();
                }
            }
            break;
            case R.id.tv_share: {
                // This is reached from the reward view, which only becomes visible after a
                // successful result set openResult. Without share data the tap does nothing.
                OpenRedPacketEntity.RedPacketContentEntity.ShareEntity shareEntity = openResult.getData().getShare();
                if(shareEntity!=null){
                    ShareDialog shareDialog = new ShareDialog.Builder(getContext(), 3).setShowSave(false).setShowReport(true).build();
                    ShareEntity entity = new ShareEntity("0", shareEntity.getTitle(), shareEntity.getUrl(), shareEntity.getContent(), shareEntity.getLogo(), 3, 1, shareEntity.getDirect());
                    shareDialog.showShare(entity,null);
                }
            }
            break;
            case R.id.tv_empty_rest:
            case R.id.tv_rest: {
                // Example with three packets: from index 0 a tap shows packet 1 in state 0, while
                // from index 2 there is no fourth packet and only a toast appears.
                index++;
                if (packetList.size() > index) {
                    currentPacket = packetList.get(index);
                    switchState(0);
                } else {
                    Toast.makeText(getContext(), "没有更多红包了", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops and frees the sound player only when it is still playing at this point.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The list posted back carries the open flag that handleOpenResult set on each opened
        // packet. A null sourceTag becomes the text "null" through string concatenation.
        RedPacketJsInfo info = new RedPacketEvent();
        info.setCallbackName("" + sourceTag);
        info.setPackets(packetList);
        MyApplication.getBus().post(info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListeners, ending delivery of WebViewBackEvent to
        // this dialog.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Sends the current packet's envelope id, packet id, source and scheme. onSuccess stores the
     * reply through handleResult and onAfter marks the request done. The view is updated later by
     * the animation listener, not here. onError only defers to the base callback, which leaves
     * openResult null.
     */
    private void requestOpen() {
        if (openPresenter == null) {
            openPresenter = new ApiRequests<>();
        }
        openPresenter.sendEnvelope(currentPacket.getUser_envelope_id(),
                currentPacket.getPacketId(),
                currentPacket.getSource(),
                currentPacket.getScheme(), new TypedResultCallback<OpenRedPacketEntity>() {
                    @Override
                    public void onSuccess(OpenRedPacketEntity result) {
                        handleResult(result);
                    }

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        resultReady = true;
                    }

                    @Override
                    public void onError(Request request, Exception e, int errorFlag) {
                        super.onError(request, e, errorFlag);
                    }

                    public void handleResult(OpenRedPacketEntity result) {
                        super.onSuccess(result);
                        openResult = result;
                    }
                });
    }

    private void handleOpenResult() {

        // Only ret 0 with data changes the view. Otherwise the spin stops on the opening view and
        // the gold view is enabled for another try.
        if (openResult != null && openResult.getRet() == 0 && openResult.getData() != null) {
            rewardContent = openResult.getData();
            currentPacket.setOpen(true);
            // has_item 1 together with a non-null item shows the reward view. Every other
            // combination takes the empty branch.
            if (openResult.getData().getHas_item() == 1 && rewardContent.getItem() != null) {//包含福利品
                playGoldSound();
                switchState(1);
                tvTip.setText(currentPacket.getSource());

                // Each optional line below is hidden when its text is empty, so blank rows do not
                // take space in the reward view.
                if (!StringUtils.isEmpty(rewardContent.getItem().getVirtual_name())) {
                    tvDisplayRewardContentVirtual.setVisibility(View.VISIBLE);
                    tvDisplayRewardContentVirtual.setText(rewardContent.getItem().getVirtual_name());
                } else {
                    tvDisplayRewardContentVirtual.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(rewardContent.getItem().getReal_name())) {
                    tvDisplayRewardContentReal.setVisibility(View.VISIBLE);
                    tvDisplayRewardContentReal.setText(rewardContent.getItem().getReal_name());
                } else {
                    tvDisplayRewardContentReal.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(rewardContent.getItem().getSponsor())) {
                    tvSponsor.setVisibility(View.VISIBLE);
                    tvSponsor.setText(rewardContent.getItem().getSponsor());
                } else {
                    tvSponsor.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(rewardContent.getItem().getNotice())) {
                    tvNote.setVisibility(View.VISIBLE);
                    tvNote.setText(rewardContent.getItem().getNotice());
                } else {
                    tvNote.setVisibility(View.GONE);
                }
                // A non-empty real item name switches the list label to the wording that mentions
                // how to claim it.
                if(!StringUtils.isEmpty(rewardContent.getItem().getReal_name())){
                    tvViewList.setText("到红包列表查看领取方式");
                }else{
                    tvViewList.setText("到红包列表查看");
                }
                // eventBus flag
                ToggleFlag toggleFlag=new ToggleFlag();
                // Tells bus listeners, through has_new_envelope, whether another envelope is
                // waiting.
                toggleFlag.setEnabled(rewardContent.isHas_new_envelope());
                MyApplication.getBus().post(toggleFlag);

                // 更新红包列表数据源
                postReward(rewardContent);
            } else {//不包含福利品
                // The empty branch posts a RedPacketItem keyed by user_envelope_id with amount 2.
                // Unlike the item branch, it plays no sound and sends no ToggleFlag.
                tvEmptyContent.setText(rewardContent.getDesc());
                switchState(2);
                RedPacketItem redPacketItem = new RedPacketItem();
                redPacketItem.setIndex(currentPacket.getUser_envelope_id());
                redPacketItem.setAmount(2);
                MyApplication.getBus().post(redPacketItem);
            }
        }
    }

    /**
     * Copies the current packet's ids onto the reward content before posting, so the posted
     * content names the packet it came from.
     */
    private void postReward(OpenRedPacketEntity.RedPacketContentEntity rewardContent) {
        rewardContent.setPacketId(currentPacket.getPacketId());
        rewardContent.setUser_envelope_id(currentPacket.getUser_envelope_id());
        RedPacketItem redPacketItem=new RedPacketItem();
        redPacketItem.setContent(rewardContent);
        MyApplication.getBus().post(redPacketItem);
    }

    /**
     * The player is created once per dialog and restarted for later rewards. Without a context,
     * nothing plays.
     */
    private void playGoldSound() {
        if (getContext() != null) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.gold);
            }
            mediaPlayer.start();
        }

    }

    /**
     * @param state 0:展示点击拆开红包 1:展示拆开红包后的内容 2:展示空红包
     */
    private void switchState(int state) {
        // An exception in any state is printed and swallowed, leaving the views as they were at
        // the point it was thrown.
        try {
            switch (state) {
                case 0: {
                    //标题
                    tvRewardContent.setText(currentPacket.getPacketName());
                    tvSource.setText(currentPacket.getSource());
                    //  底部bar
                    if (index + 1 >= packetList.size()) {
                        tvRest.setVisibility(View.GONE);
                    } else {
                        tvRest.setVisibility(View.VISIBLE);
                    }
                    // Builds an unstarted animator and clears the previous result, so the next tap
                    // starts from degree 0 with resultReady false.
                    startRotation();
                    resultReady = false;
                    openResult = null;
                    goldRotationView.setDegree(0);
                    rlOpenRedPacket.setScaleX(.1f);
                    rlOpenRedPacket.setScaleY(.1f);
                    // Grows the opening view from a tenth of its size to full size with an
                    // overshoot over 400 ms.
                    rlOpenRedPacket.animate().scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator()).setDuration(400);
                    rlOpenRedPacket.setVisibility(View.VISIBLE);
                    rlDisplayRedPocket.setVisibility(View.GONE);
                    rlEmptyRedPacket.setVisibility(View.GONE);
                }
                break;
                case 1: {//打开有内容的红包
                    rlOpenRedPacket.setVisibility(View.GONE);
                    rlDisplayRedPocket.setVisibility(View.VISIBLE);
                    rlEmptyRedPacket.setVisibility(View.GONE);
                }
                break;

                case 2: {//打开空空如也的红包
                    // Uses the same next-packet rule as state 0, applied to the empty view's rest
                    // button.
                    if (index + 1 >= packetList.size()) {
                        tvEmptyRest.setVisibility(View.GONE);
                    } else {
                        tvEmptyRest.setVisibility(View.VISIBLE);
                    }
                    rlOpenRedPacket.setVisibility(View.GONE);
                    rlDisplayRedPocket.setVisibility(View.GONE);
                    rlEmptyRedPacket.setVisibility(View.VISIBLE);
                    rlEmptyRedPacket.setScaleX(.2f);
                    rlEmptyRedPacket.setScaleY(.2f);
                    rlEmptyRedPacket.animate().scaleX(1f).scaleY(1f).setDuration(350);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRotation() {
        // One full turn from 0 to 360 per second. A repeat count of -1 repeats without end, so
        // only the repeat listener stops it.
        rotateAnimator = ObjectAnimator.ofInt(goldRotationView, "Degree", new int[]{0, 360}).setDuration(1000);
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // This is checked once per completed turn, so a reply at 1.3 s is shown at the 2 s
                // turn boundary.
                if (resultReady) {
                    handleOpenResult();
                    // Stops the endless animation once the result has been applied, then
                    // re-enables the gold view for the next packet.
                    rotateAnimator.cancel();
                    rotateAnimator.end();
                    goldRotationView.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog resumed without a current packet, for example one shown other than through
        // showPackets, closes itself.
        if (currentPacket == null) {
            dismiss();
        }
    }

    private void setTopMargin(View view, int size) {
        // The cast requires every view passed here to sit in a LinearLayout; any other parent
        // would throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Only the top margin is set, converted from dp to pixels; left, right and bottom become
        // 0.
        lp.setMargins(0, DensityUtil.dp2px(getContext(), (float) size), 0, 0);
        view.setLayoutParams(lp);
    }


    /**
     * Any WebViewBackEvent posted on the bus closes this dialog.
     */
    public void onEvent(WebViewBackEvent event) {
        dismiss();
    }
}
