/*
 * Hosts the send-red-packet form for a SendPacketEntity passed in the intent, but shows it only
 * after SettingManager reports. The loading view stays up until onBaseSettingSucceed is called.
 * Success loads the single-chat or group fragment with the entity, and failure offers a retry of
 * loadBaseSetting. A ShareParams event with count 9000 posts a RedPacketTargetEvent for the target
 * and closes the page.
 */
package com.pelmevex.app69098.activity.redpacket;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.event.RedPacketTargetEvent;
import com.pelmevex.app69098.setting.listener.OnBaseSettingListener;
import com.pelmevex.app69098.fragment.chat.GroupRedPacketFragment;
import com.pelmevex.app69098.fragment.chat.SendRedPacketFragment;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.util.SettingManager;

/**
 * 发红包页面
 */

public class SendRedPacketActivity extends BaseActivity implements OnBaseSettingListener {

    public static final String TAG = "SendRedPacketActivity";

    private SendPacketEntity packetEntity;
    private Toolbar toolbar;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_red_packet);
        setSlidrCanBack();
        MyApplication.getBus().register(this);
        if (loadingView != null) {
            loadingView.showLoading();
        }
        findView();
        setupPage();
    }

    private void findView() {
        toolbar = findViewById(R.id.tool_bar);
    }

    private void setupPage() {
        if (getIntent() != null) {
            // The fragment receives the entity under the same key. A missing entity finishes the
            // page before the settings listener is added.
            packetEntity = (SendPacketEntity)getIntent().getSerializableExtra("red_packet_entity");
        }

        if(packetEntity == null) {
            finish();
           return;
        }

        // Chat and group targets get the plain title; any other target type gets the share red
        // packet title.
        if(packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT
                || packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP){
            setupToolbar(toolbar,"发红包");
        }else {
            setupToolbar(toolbar,"发分享红包");
        }

        SettingManager.getInstance().addListener(this);
        findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        finish();
    }

    /**
     * Removes both the settings listener and the bus registration. This also covers pages that
     * finished early or never got a settings result.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SettingManager.getInstance().removeListener(this);
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(ShareParams shareParams) {
        if(shareParams != null){
            if(shareParams.getCount() == 9000){
                if(packetEntity != null) {
                    MyApplication.getBus().post(new RedPacketTargetEvent(packetEntity.getTargetType(), packetEntity.getTargetId()));
                }
                finish();
            }
        }
    }

    @Override
    public void onBaseSettingSucceed(boolean isSuccess) {
        // The listener is removed on the first success so a later settings result cannot load the
        // fragment again. Only the chat type gets SendRedPacketFragment; every other type gets
        // GroupRedPacketFragment.
        if(isSuccess){
            SettingManager.getInstance().removeListener(this);
            if(loadingView != null){
                loadingView.dismissLoading();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("red_packet_entity", packetEntity);
            if(packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT){
                loadRootFragment(R.id.fl_container, SendRedPacketFragment.newInstance(bundle));
            }else {
                loadRootFragment(R.id.fl_container, GroupRedPacketFragment.newInstance(bundle));
            }
        }else {
            if(loadingView != null){
                // 9998 is passed as the failure id. Tapping retry asks SettingManager to load the
                // settings again, and the answer comes back through this same method.
                loadingView.showFailed(9998);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().loadBaseSetting();
                    }
                });
            }
        }
    }
}
