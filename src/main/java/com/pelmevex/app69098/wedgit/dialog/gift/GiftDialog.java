/*
 * Bottom-sheet dialog fragment that lets the current user pick a gift, set its count and send it
 * through RewardApi to the target described by a GiftSourceEntity. Opening it through show or
 * showWithSource stores that target first; the base class's setup hooks then register on the bus,
 * load the gold balance and the user's VIP status, and build one or two pager tabs from that
 * status. Selection and count live in the GiftDialogManager singleton, which the add and reduce
 * buttons step and whose listeners repaint the controls here. A paid send, or a ShareParams bus
 * event with the matching count, queues a display entry, posts a GiftResultEvent and closes the
 * dialog; closing without a send posts a zero-count result when a source tag was given.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PayForMakeFriendsActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app69098.activity.My.wallet.PayActivity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.base.BaseDialogFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.gift.GiftDialogApiEntity;
import com.pelmevex.app69098.entity.gift.GiftDialogEntity;
import com.pelmevex.app69098.entity.gift.GiftDisplayEntity;
import com.pelmevex.app69098.entity.gift.GiftSendApiEntity;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.my.MakeFriendsData;
import com.pelmevex.app69098.entity.my.MakeFriendsEntity;
import com.pelmevex.app69098.event.gift.GiftResultEvent;
import com.pelmevex.app69098.gift.GiftItem;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.request.RewardApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.NoSlideViewPager;
import com.pelmevex.app69098.wedgit.dialog.GoldTipDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 礼物
 */

public class GiftDialog extends BaseDialogFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_vip_add)
    RelativeLayout rlGiftAdd;
    @BindView(R.id.rl_vip_reduce)
    RelativeLayout rlGiftReduce;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.btn_gift_give)
    Button btnGiftGive;
    @BindView(R.id.tvRest)
    TextView tvRest;
    @BindView(R.id.imv_gift_add)
    ImageView imvGiftAdd;
    @BindView(R.id.imv_gift_reduce)
    ImageView imvGiftReduce;
    @BindView(R.id.btn_open_vip)
    Button btn_open_vip;
    @BindView(R.id.rl_resolve_gift)
    RelativeLayout rl_resolve_gift;
    @BindView(R.id.rl_go_to_vip)
    RelativeLayout rl_go_to_vip;
    @BindView(R.id.iv_go_buy_vip)
    ImageView iv_go_buy_vip;
    @BindView(R.id.tv_tip_buy_vip)
    TextView tv_tip_buy_vip;
    @BindView(R.id.tv_enter_buy_vip)
    TextView tv_enter_buy_vip;
    @BindView(R.id.tb_top)
    TabLayout tb_top;
    @BindView(R.id.vp_title)
    NoSlideViewPager vp_title;
    @BindView(R.id.tv_vip_packet)
    TextView tv_vip_packet;

    /**
     * Created lazily by startRepeat, then shut down and nulled by stopRepeat, so a press-and-hold
     * works through at most one live executor.
     */
    private ScheduledExecutorService repeatExecutor;
    private ApiRequests<MakeFriendsEntity> makeFriendsRequest;
    private RewardApi<GiftDialogApiEntity> giftListRequest;
    private RewardApi<GiftSendApiEntity> giftSendRequest;
    /**
     * Target of the send request. It is read on every tap of the give button, so it must be set
     * through show before that tap.
     */
    private GiftSourceEntity giftSource;
    /**
     * Spinner created in initListeners; the send callback's onAfter dismisses it whatever the
     * outcome.
     */
    private ProgressDialog progressDialog;
    private String sourceTag;
    private String sourceRef;
    /**
     * Set true once a gift goes out, so onDismiss skips the zero-count cancellation event.
     */
    private boolean giftSent = false;

    /**
     * Backs GiftPagerAdapter. It is cleared and refilled each time loadVipInfo succeeds, so
     * retries don't stack duplicate pages, and its size must match tabTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CommonGiftDialogFragment commonGiftFragment;
    private VipGiftDialogFragment vipGiftFragment;
    /**
     * Page titles indexed like fragments. getPageTitle reads them, and the tab listener's title
     * checks compare against the same literals.
     */
    private String[] tabTitles;
    private GiftPagerAdapter pagerAdapter;
    private int currentUserId;
    private MakeFriendsData makeFriendsData;
    /**
     * Read by the tab listener to decide whether the 特权 tab shows gifts or the go-to-VIP panel. It
     * stays false until loadVipInfo reports membership.
     */
    private boolean isVip = false;
    /**
     * Page index passed to the gift-list request; nothing here changes it from 0.
     */
    private int pageNum = 0;
    private Context context;
    private PlaceholderState placeholderState = null;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_gift_dialog;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        // Cached for setupDialog, the send callbacks and the gold tip dialog, which all read it
        // later.
        context = getContext();
        // Paired with the unregister in onDismiss; while registered, onEvent receives ShareParams
        // posts.
        MyApplication.getBus().register(this);
        currentUserId = UserManager.getInstance().getUserId();
        // A limit this large keeps every page fragment alive once created, so switching tabs never
        // recreates the gift lists.
        vp_title.setOffscreenPageLimit(Integer.MAX_VALUE);
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("赠送中...");

        // Hidden until loadVipInfo finds VIP gifts enabled for a user who is not a member.
        btn_open_vip.setVisibility(View.GONE);

        tb_top.setTabMode(TabLayout.MODE_SCROLLABLE);
        tb_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their title text, so these literals must match the
                // strings loadVipInfo puts in tabTitles. For a non-member the gift controls become
                // INVISIBLE rather than GONE, so they keep their space while the purchase panel
                // takes their place.
                if (tab.getText().equals("特权")) {
                    if (! isVip) {
                        Log.e("1111", "特权");
                        rl_resolve_gift.setVisibility(View.INVISIBLE);
                        rl_go_to_vip.setVisibility(View.VISIBLE);
                        rl_go_to_vip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the VIP purchase screen; the listener is attached again on
                                // each selection of this tab, replacing the previous one.
                                startActivity(new Intent(GiftDialog.this.getActivity(), PayForMakeFriendsActivity.class));
                            }
                        });
                    } else {
                        rl_resolve_gift.setVisibility(View.VISIBLE);
                        rl_go_to_vip.setVisibility(View.INVISIBLE);
                    }
                } else if (tab.getText().equals("礼物")) {
                    // The plain gift tab shows the send controls whatever the VIP state.
                    rl_resolve_gift.setVisibility(View.VISIBLE);
                    rl_go_to_vip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Balance and VIP status load separately; a failure here shows on the shared loading view
        // but does not stop the VIP request.
        loadGiftData();

        // Posting waits until llRoot has been laid out, so getHeight returns its real size. The
        // loading view then covers the dialog content, starting 7 dp from the top, before the VIP
        // request starts.
        llRoot.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLoadingView().getLayoutParams();
                layoutParams.height = llRoot.getHeight();
                layoutParams.topMargin = DensityUtil.dpToPx(context, 7.0F);
                getLoadingView().setLayoutParams(layoutParams);
                loadVipInfo();
            }
        });

        // Both the failed and the empty state retry only the VIP request, not the balance request.
        getLoadingView().setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadVipInfo();
            }
        });

        getLoadingView().setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadVipInfo();
            }
        });
    }

    /**
     * Fetches the gift list for pageNum and uses the reply only for the user's gold balance.
     */
    private void loadGiftData() {
        if (giftListRequest == null) giftListRequest = new RewardApi<>();
        giftListRequest.listRewardsByType(pageNum, new TypedResultCallback<GiftDialogApiEntity>() {
            @Override
            public void onSuccess(GiftDialogApiEntity response) {
                onGiftListLoaded(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                getLoadingView().showError(id);
            }

            public void onGiftListLoaded(GiftDialogApiEntity giftDialogApiEntity) {
                super.onSuccess(giftDialogApiEntity);
                Log.e("CommonGiftData", "" + giftDialogApiEntity.getData());
                // The reply can arrive after the view is destroyed; returning here keeps detached
                // widgets untouched.
                if (getView() == null) return;
                if (giftDialogApiEntity.getRet() == 0) {
                    // The balance is written only when the list has at least one gift, so an empty
                    // list leaves tvRest unchanged. A non-zero ret shows the empty message
                    // instead.
                    if (giftDialogApiEntity.getData().getGifts().size() > 0) {
                        tvRest.setText(giftDialogApiEntity.getData().getGold());
                    }
                } else {
                    getLoadingView().showEmptyMessage(false, "金币余额请求失败");
                }
            }
        });
    }

    /**
     * Loads the current user's profile and turns its two VIP flags into the tab layout.
     * admin_need_vip 1 with is_meet_vip 0 gives two tabs plus the open-VIP button; admin_need_vip
     * 1 with any other is_meet_vip gives two tabs for a member; any other admin_need_vip gives
     * only the 礼物 tab.
     */
    private void loadVipInfo() {
        // A fresh request object is made on each call, since the loading view's retry clicks call
        // this method again.
        makeFriendsRequest = new ApiRequests<>();
        makeFriendsRequest.loadUserInfoById(currentUserId, new TypedResultCallback<MakeFriendsEntity>() {
            @Override
            public void onSuccess(MakeFriendsEntity response) {
                onMakeFriendsLoaded((MakeFriendsEntity) response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
            }

            public void onMakeFriendsLoaded(MakeFriendsEntity giftDialogApiEntity) {
                super.onSuccess(giftDialogApiEntity);
                // Same late-reply guard as in loadGiftData. A non-zero ret or null data leaves the
                // pager untouched.
                if (getView() == null) return;
                if (giftDialogApiEntity.getRet() == 0) {
                    makeFriendsData = giftDialogApiEntity.getData();
                    Log.e("getIsShowVipGift", "" + makeFriendsData);
                    if (makeFriendsData != null) {
                        // Clearing first keeps fragments in step with the new tabTitles when this
                        // callback runs again after a retry.
                        fragments.clear();
                        if (makeFriendsData.getAdmin_need_vip() == 1) {
                            // 后台开启了VIP特权项目
                            if (makeFriendsData.getIs_meet_vip() == 0) {
                                // 无权限，需要开通VIP才能获取会员特权礼物

                                isVip = false;
                                // Only non-members with the feature enabled see this button; it
                                // opens the same purchase screen as the go-to-VIP panel.
                                btn_open_vip.setVisibility(View.VISIBLE);
                                btn_open_vip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(GiftDialog.this.getActivity(), PayForMakeFriendsActivity.class));
                                    }
                                });

                                // Linking the tab bar before setting the adapter lets its tabs be
                                // rebuilt from the adapter's page titles once the adapter is
                                // attached.
                                tb_top.setupWithViewPager(vp_title);
                                tabTitles = new String[]{"礼物", "特权"};
                                commonGiftFragment = new CommonGiftDialogFragment();
                                fragments.add(commonGiftFragment);

                                vipGiftFragment = new VipGiftDialogFragment();
                                fragments.add(vipGiftFragment);

                                // The child fragment manager nests the pages in this dialog's
                                // lifecycle. tabTitles and fragments are already filled at this
                                // point, which getPageTitle and getCount rely on.
                                pagerAdapter = new GiftPagerAdapter(getChildFragmentManager());
                                vp_title.setAdapter(pagerAdapter);
                                pagerAdapter.notifyDataSetChanged();
                            } else {
                                // 有权限，已开通VIP
                                isVip = true;
                                // 隐藏掉按钮
                                btn_open_vip.setVisibility(View.GONE);
                                // 显示特权和礼物的tab
                                tb_top.setupWithViewPager(vp_title);
                                tabTitles = new String[]{"礼物", "特权"};
                                commonGiftFragment = new CommonGiftDialogFragment();
                                fragments.add(commonGiftFragment);

                                vipGiftFragment = new VipGiftDialogFragment();
                                fragments.add(vipGiftFragment);

                                pagerAdapter = new GiftPagerAdapter(getChildFragmentManager());
                                vp_title.setAdapter(pagerAdapter);
                                pagerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // 后台没有开启VIP特权项目
                            btn_open_vip.setVisibility(View.GONE);
                            tb_top.setupWithViewPager(vp_title);
                            // With the feature off there is a single page, so the 特权 branch of the
                            // tab listener is never reached.
                            tabTitles = new String[]{"礼物"};
                            commonGiftFragment = new CommonGiftDialogFragment();
                            fragments.add(new CommonGiftDialogFragment());

                            pagerAdapter = new GiftPagerAdapter(getChildFragmentManager());
                            vp_title.setAdapter(pagerAdapter);
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the count buttons and the shared GiftDialogManager listeners, and sends the selected
     * gift when the give button is tapped.
     */
    @Override
    protected void initData() {
        // Both buttons share one listener class; each touch passes its view id, which clickHandler
        // maps to previous or next.
        rlGiftReduce.setOnTouchListener(new RepeatClickListener());
        rlGiftAdd.setOnTouchListener(new RepeatClickListener());
        GiftDialogManager.getInstance().setCountListener(new GiftDialogManager.CountChangeListener() {
            @Override
            public void onCountChanged(int count) {
                // For example, a count of 1 greys and disables reduce so it cannot go lower, while
                // a count of 3 enables it again; the number shown always follows the count.
                if (count <= 1) {
                    imvGiftReduce.setEnabled(false);
                    imvGiftReduce.setImageResource(R.mipmap.icon_gift_reduce_grey);
                } else {
                    imvGiftReduce.setEnabled(true);
                    imvGiftReduce.setImageResource(R.mipmap.icon_gift_reduce);
                }
                tvGiftNum.setText(count + "");
            }

            @Override
            public void onLimitReached() {
                imvGiftReduce.setEnabled(false);
            }
        });
        // Registered under key 0. Choosing a gift enables add and send, and removing the selection
        // greys and disables all three controls.
        GiftDialogManager.getInstance().registerListener(0, new GiftDialogManager.GiftSelectionListener() {
            @Override
            public void onGiftChanged(GiftDialogEntity gift) {
                imvGiftReduce.setImageResource(R.mipmap.icon_gift_reduce_grey);
                imvGiftAdd.setImageResource(R.mipmap.icon_gift_add);
                btnGiftGive.setBackgroundResource(R.drawable.bg_corner_send_gift);

                imvGiftReduce.setEnabled(false); // 当礼物的使用次数大于1的时候，才可以点
                imvGiftAdd.setEnabled(true);
                btnGiftGive.setEnabled(true);
            }

            @Override
            public void onRemoved() {
                imvGiftReduce.setImageResource(R.mipmap.icon_gift_reduce_grey);
                imvGiftAdd.setImageResource(R.mipmap.icon_gift_add_grey);
                btnGiftGive.setBackgroundResource(R.drawable.bg_corner_send_gift_grey);

                imvGiftReduce.setEnabled(false);
                imvGiftAdd.setEnabled(false);
                btnGiftGive.setEnabled(false);
            }
        });

        btnGiftGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request object is created on the first send and reused afterwards.
                if (giftSendRequest == null) giftSendRequest = new RewardApi<>();
                final GiftDialogManager giftDialogManager = GiftDialogManager.getInstance();
                final GiftDialogEntity giftToSend = giftDialogManager.getGift();
                // Sends the gift id, the chosen count and the target fields of giftSource. The
                // gift is captured here, but the count shown in the display entry is read from the
                // manager again when the reply arrives.
                giftSendRequest.rewardUser(giftToSend.getGid(), giftDialogManager.getCount(),
                        giftSource.getType(), giftSource.getTargetId(), giftSource.getToUid(), giftSource.getFid(),
                        new TypedResultCallback<GiftSendApiEntity>() {
                            @Override
                            public void onSuccess(GiftSendApiEntity response) {
                                onGiftSent((GiftSendApiEntity) response);
                            }

                            @Override
                            public void onBefore(Request request) {
                                // Disabling the button during the request blocks a second send
                                // until onAfter restores it.
                                btnGiftGive.setEnabled(false);
                                btnGiftGive.setBackgroundResource(R.drawable.bg_corner_send_gift_grey);
                                btnGiftGive.setText("赠送中");
                                super.onBefore(request);
                            }

                            @Override
                            public void onAfter() {
                                super.onAfter();
                                btnGiftGive.setEnabled(true);
                                btnGiftGive.setBackgroundResource(R.drawable.bg_corner_send_gift);
                                btnGiftGive.setText("赠送");
                                // onAfter runs whatever the outcome, so a failed send leaves the
                                // button usable again.
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onError(Request request, Exception e, int id) {
                                super.onError(request, e, id);
                            }

                            public void onGiftSent(GiftSendApiEntity giftSendApiEntity) {
                                super.onSuccess(giftSendApiEntity);
                                // ret 0 with is_pay 1 completes the send here. ret 0 with any
                                // other is_pay opens PayActivity with the order id, and ret 815
                                // opens the gold tip. Other ret values change nothing beyond what
                                // onAfter restores.
                                if (giftSendApiEntity.getRet() == 0) {
                                    if (giftSendApiEntity.getData().getIs_pay() == 1) {
                                        GiftDisplayEntity display = new GiftDisplayEntity();
                                        display.setAvatar(UserManager.getInstance().getAvatar());
                                        display.setGiftName(giftToSend.getName());
                                        display.setUserName(UserManager.getInstance().getNickname());
                                        display.setGiftCover(giftToSend.getCover());
                                        display.setGiftCount(giftDialogManager.getCount());
                                        GiftDisplayQueue.getInstance().enqueue(display, getFragmentManager());
                                        // Set before dismiss, so the onDismiss path treats this
                                        // close as a completed send.
                                        giftSent = true;

                                        GiftDialog.this.dismiss();

                                        // The result event carries count 1, the order id as its
                                        // price, the display entry, the source, and the caller's
                                        // tag and reference for any bus subscriber.
                                        GiftItem giftItem = new GiftResultEvent();
                                        giftItem.setValue(sourceRef);
                                        giftItem.setCount(1);
                                        giftItem.setPrice(giftSendApiEntity.getData().getOrder_id());
                                        giftItem.setDisplay(display);
                                        giftItem.setSource(giftSource);
                                        giftItem.setDescription(sourceTag);
                                        MyApplication.getBus().post(giftItem);
                                    } else {
                                        // The order id goes to PayActivity under "pay_info". The
                                        // dialog stays open and giftSent stays false.
                                        Intent payIntent = new Intent(context, PayActivity.class);
                                        payIntent.putExtra("pay_info", giftSendApiEntity.getData().getOrder_id());
                                        startActivity(payIntent);
                                    }
                                } else if (giftSendApiEntity.getRet() == 815) {
                                    showBuyGoldDialog();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Makes the dialog a full-width bottom sheet with no dim or blur behind it. It slides in with
     * the bottom animation and closes on an outside tap or a cancel.
     */
    @Override
    protected void setupDialog(Dialog dialog) {
        int width = DensityUtil.getScreenWidth(context);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND
                | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.anim_bottom_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stores the target before adding the fragment. The isAdded check stops a second call from
     * adding the same instance twice, and commitAllowingStateLoss lets the call go through after
     * the host's state was saved.
     */
    public void show(FragmentManager fragmentManager, GiftSourceEntity giftSource) {
        this.giftSource = giftSource;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!isAdded()) ft.add(this, this.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    /**
     * sourceTag and sourceRef are assigned after show; they matter only for the result events
     * posted on send or on dismiss.
     */
    public void showWithSource(FragmentManager fragmentManager, GiftSourceEntity giftSourceEntity,
                               String sourceTag, String sourceRef) {
        show(fragmentManager, giftSourceEntity);
        this.sourceTag = sourceTag;
        this.sourceRef = sourceRef;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A close without a send posts a GiftResultEvent with count 0, but only when a source tag
        // was supplied through showWithSource.
        if ((!giftSent) && (!StringUtils.isEmpty(sourceTag))) {
            GiftItem giftItem = new GiftResultEvent();
            giftItem.setCount(0);
            giftItem.setDescription(sourceTag);
            giftItem.setValue(sourceRef);
            MyApplication.getBus().post(giftItem);
        }

        // The shared manager is reset on every close, and unregistering here balances the register
        // in initListeners.
        GiftDialogManager.getInstance().reset();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shown for send reply 815. When open_buy_gold is 1, the primary listener opens the wallet
     * detail screen and the secondary one only closes the tip; otherwise the primary listener only
     * closes it. In both cases the confirm listener opens WebviewActivity on the configured
     * gold_url.
     */
    public void showBuyGoldDialog() {
        final GoldTipDialog tipDialog = new GoldTipDialog(getContext());
        if (SettingManager.getInstance().getConfig().getOpen_buy_gold() == 1) {
            String highlightText = "您的" + SettingManager.getInstance().getCoinName() + "不足，可以通过以下方式获取哦~";
            tipDialog.setContent("", highlightText, "赚" + SettingManager.getInstance().getCoinName(), "去购买", "算了");
            tipDialog.setPrimaryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GiftDialog.this.startActivity(new Intent(context, MyWalletDetailActivity.class));
                    tipDialog.dismiss();
                }
            });

            tipDialog.setSecondaryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                }
            });
        } else {
            String highlightText = "您的" + SettingManager.getInstance().getCoinName() + "不足，可以通过以下方式获取哦~";
            tipDialog.setContent("", highlightText, "赚" + SettingManager.getInstance().getCoinName(), "算了");
            tipDialog.setPrimaryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                }
            });
        }
        tipDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gold_url = SettingManager.getInstance().getConfig().getGold_url();
                Intent earnIntent = new Intent(context, WebviewActivity.class);
                earnIntent.putExtra("url", gold_url);
                GiftDialog.this.startActivity(earnIntent);
                tipDialog.dismiss();
            }
        });
    }


    /**
     * Bound to the looper of the thread that constructs the fragment, so steps sent from the
     * repeat executor's thread are handled there and not on the executor. msg.what carries the id
     * of the pressed view.
     */
    private Handler clickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case R.id.rl_vip_reduce:
                    GiftDialogManager.getInstance().previous();
                    break;
                case R.id.rl_vip_add:
                    GiftDialogManager.getInstance().next();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The first step comes 1000 ms after the press and then one every 100 ms, so a 1.5 s hold
     * steps the count about six times: at 1.0, 1.1, 1.2, 1.3, 1.4 and 1.5 s. A live executor is
     * reused, and stopRepeat cancels everything scheduled on it.
     */
    private void startRepeat(final int what) {
        if (null == repeatExecutor)
            repeatExecutor = Executors.newSingleThreadScheduledExecutor();

        repeatExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = what;
                clickHandler.sendMessage(message);
            }
        }, 1000, 100, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdownNow cancels pending repeats. Nulling the field makes the next press build a new
     * executor, since a shut-down executor rejects new tasks.
     */
    private void stopRepeat() {
        if (null != repeatExecutor) {
            repeatExecutor.shutdownNow();
            repeatExecutor = null;
        }
    }

    /**
     * Closes by removing this fragment in a transaction that tolerates state loss; nothing happens
     * when there is no fragment manager or the fragment is not added.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();

            if (this.isAdded()) {
                ft.remove(this);
                ft.commitAllowingStateLoss();
            }
        }
    }

    private class PlaceholderState {
    }

    // A short tap changes the count once; holding repeats the change until release.
    private class RepeatClickListener implements View.OnTouchListener {
        /**
         * Time of the last ACTION_DOWN, reset to 0 on release or cancel.
         */
        private long lastDownTime;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastDownTime = System.currentTimeMillis();
                    startRepeat(v.getId());
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A press longer than 1000 ms has already been stepped by the repeat task, so
                    // release only stops it. A shorter press cancels the pending task and sends
                    // one step itself: a 300 ms tap changes the count once, a 1500 ms hold about
                    // six times.
                    boolean isLongClick = (System.currentTimeMillis() - lastDownTime > 1000);
                    if (isLongClick) {
                        stopRepeat();
                    } else {
                        stopRepeat();
                        Message message = new Message();
                        message.what = v.getId();
                        clickHandler.sendMessage(message);
                    }
                    lastDownTime = 0;
                    break;
            }
            // Returning true consumes the whole gesture, so these views get no click events of
            // their own.
            return true;
        }
    }

    /**
     * Bus subscriber for ShareParams. Only a count of 9000 is handled, and it closes the dialog
     * the way a paid send does: the display entry is queued, a result event with count 1 is
     * posted, giftSent is set and the dialog is dismissed.
     */
    public void onEvent(ShareParams param) {
        if (param.getCount() == 9000) {
            GiftDialogManager giftDialogManager = GiftDialogManager.getInstance();
            GiftDialogEntity giftToSend = giftDialogManager.getGift();
            GiftDisplayEntity display = new GiftDisplayEntity();
            display.setAvatar(UserManager.getInstance().getAvatar());
            display.setGiftName(giftToSend.getName());
            display.setUserName(UserManager.getInstance().getNickname());
            display.setGiftCover(giftToSend.getCover());
            display.setGiftCount(giftDialogManager.getCount());
            GiftItem giftItem = new GiftResultEvent();
            giftItem.setCount(1);
            giftItem.setDescription("" + param.getType());
            giftItem.setDisplay(display);
            giftItem.setDescription(sourceTag);
            giftItem.setSource(giftSource);
            giftItem.setValue(sourceRef);
            MyApplication.getBus().post(giftItem);
            giftSent = true;
            GiftDisplayQueue.getInstance().enqueue(display, getFragmentManager());
            dismiss();
        }
    }

    /**
     * Pages and titles come from the outer fragments list and tabTitles by the same index, so both
     * must hold the same number of entries.
     */
    private class GiftPagerAdapter extends FragmentPagerAdapter {

        public GiftPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
