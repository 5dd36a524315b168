/*
 * Binds the meet-card views of its layout and hands them to a PaiFriendMeetFragment.MeetCards,
 * which loads the cards and drives them. The activity itself only wires the close button and the
 * VIP button. MeetCards must receive the bound views, so it is built after ButterKnife.bind.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PayForMakeFriendsActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.pai.PaiFriendMeetFragment;
import com.pelmevex.app69098.wedgit.DragCardsView;

/**
 * The meet cards as a screen of its own (see PaiFriendMeetFragment.MeetCards), with the VIP
 * entrance.
 */
public class PaiFriendMeetActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    Toolbar tool_bar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.dragCardsView)
    DragCardsView mDragCardsView;
    @BindView(R.id.btn_dislike)
    ImageView btn_dislike;
    @BindView(R.id.btn_like)
    ImageView btn_like;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.btn_open_vip_card)
    Button btn_open_vip_card;
    @BindView(R.id.btn_again)
    Button btn_again;
    @BindView(R.id.rl_edit)
    RelativeLayout rl_edit;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.smv_pai_friend)
    SimpleDraweeView smv_pai_friend;
    @BindView(R.id.rl_tips)
    RelativeLayout rl_tips;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_magnifying_glass)
    ImageView iv_magnifying_glass;
    @BindView(R.id.sdw_edit_data)
    ImageView sdw_edit_data;
    @BindView(R.id.iv_pai_friend_meet)
    ViewStub iv_pai_friend_meet;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_friend_meet);
        // Must follow setContentView, because binding looks the views up in the content just set;
        // before this call every bound field is null.
        ButterKnife.bind(this);
        setSlidrCanBack();
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_open_vip_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PayForMakeFriendsActivity from the VIP button; the card logic is not
                // involved.
                startActivity(new Intent(activityContext, PayForMakeFriendsActivity.class));
            }
        });
        // MeetCards receives the card stack, the like, dislike, again and edit buttons, and the
        // no-data, tips, time and edit panels; load starts the first fetch of cards.
        new PaiFriendMeetFragment.MeetCards(this, mDragCardsView, btn_like, btn_dislike, btn_again, btn_edit,
                rl_nodata, rl_tips, rl_time, rl_edit).load();
    }

    /**
     * Left empty; the layout is set in initData.
     */
    @Override
    protected void setupLayout() {

    }
}
