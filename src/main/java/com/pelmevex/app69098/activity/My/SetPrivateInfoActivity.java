/*
 * Shows the user's privacy settings and lets the user change them. A status request draws the
 * current values as check marks in four groups: who can see the user list, for how long, a friend
 * visibility group, and who may send private messages. Each tap sends an update, and the group is
 * redrawn only when the server's reply passes the check in that update's callback. The whoCanSee,
 * howLongRange and chatPrivacy fields hold the last known values, and three update methods share
 * one request object and one progress dialog. initData must bind the views before any listener or
 * status handler touches them.
 */
package com.pelmevex.app69098.activity.My;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SettingPrivacyEntity;
import com.pelmevex.app69098.entity.my.PrivateStatusEntity;
import com.squareup.okhttp.Request;

public class SetPrivateInfoActivity extends BaseActivity implements View.OnClickListener {

    private ProgressDialog progressDialog;
    /**
     * Shared by updateSetting, updateFriendPrivacy and updateChatPrivacy. statusRequest is used
     * only to load the current status.
     */
    private ApiRequests<SettingPrivacyEntity> settingRequest;
    private ApiRequests<PrivateStatusEntity> statusRequest;
    /**
     * Written from the status response and after a successful type-0 update in updateSetting.
     */
    private int whoCanSee;
    /**
     * Holds the how-long code, 0 to 3, where 3 is the ten-day option and 0 is the all-time option.
     * It is written the same way as whoCanSee.
     */
    private int howLongRange;
    /**
     * Only showStatus writes this; a successful chat update redraws the checks without storing the
     * new value here.
     */
    private int chatPrivacy;//私信

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_all_user)
    TextView tvAllUser;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_follow_fans)
    TextView tvFollowFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_black_list)
    TextView tvBlackList;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.ll_time_range)
    LinearLayout ll_time_range; // 有效时间
    @BindView(R.id.tv_ten_day)
    TextView tvTenDay;
    @BindView(R.id.tv_one_month)
    TextView tvOneMonth;
    @BindView(R.id.tv_half_year)
    TextView tvHalfYear;
    @BindView(R.id.tv_time_all)
    TextView tvTimeAll;
    @BindView(R.id.rl_friend_open)
    RelativeLayout rlFriendOpen;
    @BindView(R.id.rl_friend_only)
    RelativeLayout rlFriendOnly;
    @BindView(R.id.rl_friend_private)
    RelativeLayout rlFriendPrivate;
    @BindView(R.id.ll_friend_layout)
    LinearLayout llFriend;
    @BindView(R.id.ll_home_page)
    LinearLayout ll_home_page;

    @BindView(R.id.imv_check_open)
    ImageView imvCheckOpen;
    @BindView(R.id.imv_check_friend)
    ImageView imvCheckFriend;
    @BindView(R.id.imv_check_private)
    ImageView imvCheckPrivate;
    @BindView(R.id.tv_chat_all)
    TextView tvChatAll;
    @BindView(R.id.tv_chat_follow_fans)
    TextView tvChatFollowFans;
    @BindView(R.id.tv_chat_follow)
    TextView tvChatFollow;
    @BindView(R.id.tv_chat_none)
    TextView tvChatNone;
    @BindView(R.id.tv_open_vip_for_private_msg)
    TextView tv_open_vip_for_private_msg;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind before any bound field is
        // used; setupClickListeners dereferences every bound view.
        setContentView(R.layout.activity_set_private_info);
        setSlidrCanBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        settingRequest = new ApiRequests<>();
        statusRequest = new ApiRequests<>();
        // This single dialog is shown in onBefore and dismissed in onAfter by every update
        // callback, so overlapping updates share it.
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setMessage("设置中...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Listeners are attached after the first load starts. The failed-state retry listener set
        // there calls loadPrivacyStatus again.
        loadPrivacyStatus();
        setupClickListeners();
    }

    /**
     * Shows the loading state, then fetches the current settings. A successful reply goes through
     * showStatus; an error puts loadingView into its failed state with the error code. The null
     * check guards only the showLoading call; the error and success paths use loadingView
     * directly.
     */
    private void loadPrivacyStatus() {
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        statusRequest.loadDefaultFeed(new TypedResultCallback<PrivateStatusEntity>() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onSuccess(PrivateStatusEntity response) {
                showStatus(response);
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
            public void onError(Request request, Exception e, int errorCode) {
                loadingView.showFailed(false, errorCode);
            }

            // Calls the base onSuccess first. On ret 0 it hides loading and picks one of two
            // layouts by admin_need_vip. Any exception thrown while reading the reply, for example
            // from missing data, is only printed, and the screen keeps whatever was drawn before
            // it.
            @SuppressLint("ResourceAsColor")
            public void showStatus(PrivateStatusEntity response) {
                super.onSuccess(response);
                try {
                    if (response.getRet() == 0) {
                        loadingView.dismissLoadingView();
                        if (response.getData().getAdmin_need_vip() == 0) {//不需要强制开通VIP
                            // The check is drawn before the field is stored; both use the same
                            // reply value.
                            updateWhoCheck(response.getData().getUser_list_who());
                            whoCanSee = response.getData().getUser_list_who();

                            updateHowLongCheck(response.getData().getUser_list_how_long());
                            howLongRange = response.getData().getUser_list_how_long();
                            tv_open_vip_for_private_msg.setVisibility(View.GONE);
                            // Join status 1 or 2 shows the friend group and its current choice,
                            // and 0 hides it. Any other value leaves the group's visibility as the
                            // layout or an earlier load left it.
                            if (response.getData().getJoin_status_me()==1
                                    || response.getData().getJoin_status_me()==2){
                                llFriend.setVisibility(View.VISIBLE);
                                updateFriendCheck(response.getData().getPrivacy_status());
                            } else if (response.getData().getJoin_status_me()==0){
                                llFriend.setVisibility(View.GONE);
                            }

                            chatPrivacy = response.getData().getChat_privacy_status();
                            updateChatCheck(response.getData().getChat_privacy_status());
                            // This runs after the join-status step on purpose: it overrides a
                            // VISIBLE set above, so enterprise accounts always end with these
                            // three sections hidden.
                            if (response.getData().getIs_enterprise() == 1) {//是否是企业版
                                llFriend.setVisibility(View.GONE);
                                ll_home_page.setVisibility(View.GONE);
                                ll_time_range.setVisibility(View.GONE);
                            }
                        } else {//需强制开通VIP
                            // When VIP is required, the friend group is hidden whatever the join
                            // status.
                            llFriend.setVisibility(View.GONE);

                            updateWhoCheck(response.getData().getUser_list_who());
                            whoCanSee = response.getData().getUser_list_who();

                            updateHowLongCheck(response.getData().getUser_list_how_long());
                            howLongRange = response.getData().getUser_list_how_long();
                            // A user without VIP sees the upgrade prompt, and all four chat
                            // options are greyed, unchecked and made unclickable.
                            // View.setOnClickListener marks a view clickable again, so this holds
                            // only while no listener is attached to these views afterwards.
                            if (response.getData().getIs_meet_vip() == 0) {
                                SpannableString span = new SpannableString("开通会员进行设置");
                                // The color span runs from index 0 to 4, so only the first four of
                                // the prompt's eight characters take the VIP color.
                                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_go_to_vip)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_open_vip_for_private_msg.setText(span);
                                tv_open_vip_for_private_msg.setVisibility(View.VISIBLE);

                                // tvChatAll gets an explicit unchecked icon, while the other three
                                // have every compound drawable cleared by setCheckDrawable(false).
                                // Bounds must be set because setCompoundDrawables draws with the
                                // bounds it is given.
                                Drawable check_no = ContextCompat.getDrawable(SetPrivateInfoActivity.this, R.mipmap.icon_private_no_check);
                                check_no.setBounds(0, 0, check_no.getMinimumWidth(), check_no.getMinimumHeight());

                                tvChatAll.setCompoundDrawables(null, null, check_no, null);
                                tvChatAll.setTextColor(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_cccccc));
                                tvChatAll.setClickable(false);

                                setCheckDrawable(tvChatFollowFans, false);
                                tvChatFollowFans.setTextColor(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_cccccc));
                                tvChatFollowFans.setClickable(false);

                                setCheckDrawable(tvChatFollow, false);
                                tvChatFollow.setTextColor(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_cccccc));
                                tvChatFollow.setClickable(false);

                                setCheckDrawable(tvChatNone, false);
                                tvChatNone.setTextColor(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_cccccc));
                                tvChatNone.setClickable(false);

                                // The stored value stays current even though no chat check is
                                // drawn in this state.
                                chatPrivacy = response.getData().getChat_privacy_status();
                            } else {
                                // VIP users see no prompt, and the chat group shows the server's
                                // choice as in the non-VIP layout.
                                tv_open_vip_for_private_msg.setVisibility(View.GONE);
                                chatPrivacy = response.getData().getChat_privacy_status();
                                updateChatCheck(response.getData().getChat_privacy_status());
                            }

                            // This repeats the enterprise hiding for this branch, after the friend
                            // group was already hidden above.
                            if(response.getData().getIs_enterprise()==1){//是否是企业版
                                llFriend.setVisibility(View.GONE);
                                ll_home_page.setVisibility(View.GONE);
                                ll_time_range.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // A nonzero ret is passed to the failed state as if it were an error code.
                        loadingView.showFailed(false, response.getRet());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Type 0 is the who-can-see group with values 0 to 4, and type 1 is the how-long group with
     * values 0 to 3. Any other type still sends the request but updates nothing on success. The
     * empty onError means a failed request changes no check.
     */
    private void updateSetting(final int type, final int value) {
        settingRequest.setTypeValue(type, value, new TypedResultCallback<SettingPrivacyEntity>() {
            @Override
            public void onSuccess(SettingPrivacyEntity response) {
                handleSetting(response);
            }

            @Override
            public void onBefore(Request request) {
                progressDialog.show();
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {

            }

            public void handleSetting(SettingPrivacyEntity response) {
                super.onSuccess(response);
                try {
                    // This update needs both ret 0 and is_success true. The friend and chat
                    // updates check only ret.
                    if (response.getRet() == 0
                            && response.getData().isIs_success()) {
                        // Example: tapping tv_follow sends (0, 3). On success whoCanSee becomes 3
                        // and only tvFollow is checked.
                        if (type == 0) {
                            whoCanSee = value;
                            updateWhoCheck(whoCanSee);
                        } else if (type == 1) {
                            howLongRange = value;
                            updateHowLongCheck(howLongRange);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends 0, 1 or 2 from the three friend rows. On ret 0 it shows the matching check image. This
     * callback has no onError override, so errors follow the base callback's handling.
     */
    private void updateFriendPrivacy(final int value) {
        settingRequest.setStatusValue(value, new TypedResultCallback<SettingPrivacyEntity>() {
            @Override
            public void onSuccess(SettingPrivacyEntity response) {
                handleSetting(response);
            }

            @Override
            public void onBefore(Request request) {
                progressDialog.show();
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
                super.onAfter();
            }

            public void handleSetting(SettingPrivacyEntity response) {
                super.onSuccess(response);
                try {
                    if (response.getRet() == 0) {
                        updateFriendCheck(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends 0, 1, 2 or 9. On ret 0 it redraws the chat checks from the value sent, without storing
     * that value in chatPrivacy.
     */
    private void updateChatPrivacy(final int value) {
        settingRequest.setLevelValue(value, new TypedResultCallback<SettingPrivacyEntity>() {
            @Override
            public void onSuccess(SettingPrivacyEntity response) {
                handleSetting(response);
            }

            @Override
            public void onBefore(Request request) {
                progressDialog.show();
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
                super.onAfter();
            }

            public void handleSetting(SettingPrivacyEntity response) {
                super.onSuccess(response);
                try {
                    if (response.getRet() == 0) {
                        updateChatCheck(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Every option is routed to this activity's onClick. The click listener on the loading view's
     * failed state reloads the status instead.
     */
    private void setupClickListeners() {
        btnBack.setOnClickListener(this);
        tvBlackList.setOnClickListener(this);
        tvAllUser.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvFollowFans.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        tvSelf.setOnClickListener(this);
        tvTenDay.setOnClickListener(this);
        tvOneMonth.setOnClickListener(this);
        tvHalfYear.setOnClickListener(this);
        tvTimeAll.setOnClickListener(this);
        rlFriendOpen.setOnClickListener(this);
        rlFriendOnly.setOnClickListener(this);
        rlFriendPrivate.setOnClickListener(this);
        tvChatAll.setOnClickListener(this);
        tvChatFollowFans.setOnClickListener(this);
        tvChatFollow.setOnClickListener(this);
        tvChatNone.setOnClickListener(this);
        tv_open_vip_for_private_msg.setOnClickListener(this);
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPrivacyStatus();
            }
        });
    }

    /**
     * Left empty; all layout and binding work happens in initData.
     */
    @Override
    protected void setupLayout() {
    }

    /**
     * Closes the screen directly instead of calling the superclass's back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Maps each option to a request code. The codes must match the cases in the matching
     * update*Check method, because the redraw after a successful request uses the same value.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_black_list:
                startActivity(new Intent(this, BlackListActivity.class));
                break;
            case R.id.tv_all_user:
                updateSetting(0, 0);
                break;
            case R.id.tv_login:
                updateSetting(0, 1);
                break;
            case R.id.tv_follow_fans:
                updateSetting(0, 2);
                break;
            case R.id.tv_follow:
                updateSetting(0, 3);
                break;
            case R.id.tv_self:
                updateSetting(0, 4);
                break;
            // The how-long codes run in reverse order of the list: ten days is 3, one month 2,
            // half year 1, and all time 0.
            case R.id.tv_ten_day:
                updateSetting(1, 3);
                break;
            case R.id.tv_one_month:
                updateSetting(1, 2);
                break;
            case R.id.tv_half_year:
                updateSetting(1, 1);
                break;
            case R.id.tv_time_all:
                updateSetting(1, 0);
                break;
            case R.id.rl_friend_open:
                updateFriendPrivacy(0);
                break;
            case R.id.rl_friend_only:
                updateFriendPrivacy(1);
                break;
            case R.id.rl_friend_private:
                updateFriendPrivacy(2);
                break;
            case R.id.tv_chat_all:
                updateChatPrivacy(0);
                break;
            case R.id.tv_chat_follow_fans:
                updateChatPrivacy(1);
                break;
            case R.id.tv_chat_follow:
                updateChatPrivacy(2);
                break;
            // The last chat option sends 9, not 3, and updateChatCheck has a case 9 to match it.
            case R.id.tv_chat_none:
                updateChatPrivacy(9);
                break;
            case R.id.tv_open_vip_for_private_msg:
                startActivity(new Intent(activityContext, PayForMakeFriendsActivity.class));
                break;
        }
    }

    /**
     * Checks exactly one of the five who-can-see options and clears the rest. A value outside 0 to
     * 4 leaves all five unchecked.
     */
    private void updateWhoCheck(int mValue) {
        switch (mValue) {
            case 0://所有人（含游客）
                setCheckDrawable(tvAllUser, true);
                setCheckDrawable(tvLogin, false);
                setCheckDrawable(tvFollowFans, false);
                setCheckDrawable(tvFollow, false);
                setCheckDrawable(tvSelf, false);
                break;
            case 1://登陆用户
                setCheckDrawable(tvAllUser, false);
                setCheckDrawable(tvLogin, true);
                setCheckDrawable(tvFollowFans, false);
                setCheckDrawable(tvFollow, false);
                setCheckDrawable(tvSelf, false);
                break;
            case 2://我关注的人和粉丝
                setCheckDrawable(tvAllUser, false);
                setCheckDrawable(tvLogin, false);
                setCheckDrawable(tvFollowFans, true);
                setCheckDrawable(tvFollow, false);
                setCheckDrawable(tvSelf, false);
                break;
            case 3://我关注的人
                setCheckDrawable(tvAllUser, false);
                setCheckDrawable(tvLogin, false);
                setCheckDrawable(tvFollowFans, false);
                setCheckDrawable(tvFollow, true);
                setCheckDrawable(tvSelf, false);
                break;
            case 4://只有自己
                setCheckDrawable(tvAllUser, false);
                setCheckDrawable(tvLogin, false);
                setCheckDrawable(tvFollowFans, false);
                setCheckDrawable(tvFollow, false);
                setCheckDrawable(tvSelf, true);
                break;
            default:
                setCheckDrawable(tvAllUser, false);
                setCheckDrawable(tvLogin, false);
                setCheckDrawable(tvFollowFans, false);
                setCheckDrawable(tvFollow, false);
                setCheckDrawable(tvSelf, false);
                break;
        }
    }

    /**
     * Same pattern for the how-long group. For example, 2 checks only tvOneMonth, and a value
     * outside 0 to 3 clears all four.
     */
    private void updateHowLongCheck(int mValue) {
        switch (mValue) {
            case 0:
                setCheckDrawable(tvTenDay, false);
                setCheckDrawable(tvOneMonth, false);
                setCheckDrawable(tvHalfYear, false);
                setCheckDrawable(tvTimeAll, true);
                break;
            case 1:
                setCheckDrawable(tvTenDay, false);
                setCheckDrawable(tvOneMonth, false);
                setCheckDrawable(tvHalfYear, true);
                setCheckDrawable(tvTimeAll, false);
                break;
            case 2:
                setCheckDrawable(tvTenDay, false);
                setCheckDrawable(tvOneMonth, true);
                setCheckDrawable(tvHalfYear, false);
                setCheckDrawable(tvTimeAll, false);
                break;
            case 3:
                setCheckDrawable(tvTenDay, true);
                setCheckDrawable(tvOneMonth, false);
                setCheckDrawable(tvHalfYear, false);
                setCheckDrawable(tvTimeAll, false);
                break;
            default:
                setCheckDrawable(tvTenDay, false);
                setCheckDrawable(tvOneMonth, false);
                setCheckDrawable(tvHalfYear, false);
                setCheckDrawable(tvTimeAll, false);
                break;
        }
    }


    /**
     * The friend group marks its choice by showing one of three check images rather than text
     * drawables. An unknown value hides all three.
     */
    private void updateFriendCheck(int mValue) {
        switch (mValue) {
            case 0://公开
                imvCheckOpen.setVisibility(View.VISIBLE);
                imvCheckFriend.setVisibility(View.GONE);
                imvCheckPrivate.setVisibility(View.GONE);
                break;
            case 1://仅好友可见
                imvCheckOpen.setVisibility(View.GONE);
                imvCheckFriend.setVisibility(View.VISIBLE);
                imvCheckPrivate.setVisibility(View.GONE);
                break;
            case 2://仅自己可见
                imvCheckOpen.setVisibility(View.GONE);
                imvCheckFriend.setVisibility(View.GONE);
                imvCheckPrivate.setVisibility(View.VISIBLE);
                break;
            default:
                imvCheckOpen.setVisibility(View.GONE);
                imvCheckFriend.setVisibility(View.GONE);
                imvCheckPrivate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Values 0, 1, 2 and 9 each check one chat option. Any other value, including 3, clears all
     * four.
     */
    private void updateChatCheck(int mValue) {
        switch (mValue) {
            case 0://所有人
                setCheckDrawable(tvChatAll, true);
                setCheckDrawable(tvChatFollowFans, false);
                setCheckDrawable(tvChatFollow, false);
                setCheckDrawable(tvChatNone, false);
                break;
            case 1://仅关注他的
                setCheckDrawable(tvChatAll, false);
                setCheckDrawable(tvChatFollowFans, true);
                setCheckDrawable(tvChatFollow, false);
                setCheckDrawable(tvChatNone, false);
                break;
            case 2://仅关注的
                setCheckDrawable(tvChatAll, false);
                setCheckDrawable(tvChatFollowFans, false);
                setCheckDrawable(tvChatFollow, true);
                setCheckDrawable(tvChatNone, false);
                break;
            case 9://任何人都不可以
                setCheckDrawable(tvChatAll, false);
                setCheckDrawable(tvChatFollowFans, false);
                setCheckDrawable(tvChatFollow, false);
                setCheckDrawable(tvChatNone, true);
                break;
            default:
                setCheckDrawable(tvChatAll, false);
                setCheckDrawable(tvChatFollowFans, false);
                setCheckDrawable(tvChatFollow, false);
                setCheckDrawable(tvChatNone, false);
                break;
        }
    }


    /**
     * A new drawable is fetched on each checked call and given its minimum size as bounds; without
     * bounds setCompoundDrawables would draw it at zero size. Unchecking clears all four compound
     * drawables, including any set in the layout.
     */
    private void setCheckDrawable(TextView textView, boolean isChecked) {
        if (isChecked) {
            Drawable check = ContextCompat.getDrawable(activityContext, R.mipmap.icon_private_check);
            check.setBounds(0, 0, check.getMinimumWidth(), check.getMinimumHeight());
            textView.setCompoundDrawables(null, null, check, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
