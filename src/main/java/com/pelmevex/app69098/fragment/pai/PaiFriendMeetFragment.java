/*
 * Shows recommended people as a stack of cards and lets the user like or pass the top one. The
 * fragment only supplies its layout and bound views. MeetCards owns the card list, wires the four
 * buttons, fetches recommendations through SocialApi and re-syncs the adapter and the empty view
 * after each change. A like removes the top card at once and sends the like in the background;
 * only a reply marking it mutual opens PaiFriendPairActivity with that card's profile. The card
 * list is the state shared by the adapter and the click handler, and every button acts on index 0.
 */
package com.pelmevex.app69098.fragment.pai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.EditPersonInfoActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendPairActivity;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.pai.PaiFriendMeetEntity;
import com.pelmevex.app69098.fragment.pai.adapter.PaiFriendMeetAdapter;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.wedgit.DragCardsView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Meet cards: recommended people one card at a time. Like sends the like for the person on top
 * and opens the pair screen when the like is mutual, dislike shows the next card; "again"
 * reloads when the stack is empty.
 */
public class PaiFriendMeetFragment extends BaseFragment {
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

    public static PaiFriendMeetFragment newInstance() {
        return new PaiFriendMeetFragment();
    }

    @Override
    protected void initData() {
        // Runs after the views are bound, so MeetCards gets the bound views; the tips, timer and
        // edit layouts are hidden by its constructor and nothing here shows them again. The
        // instance is not stored and stays reachable through the click listeners it registers.
        new MeetCards(getActivity(), mDragCardsView, btn_like, btn_dislike, btn_again, btn_edit, rl_nodata, rl_tips, rl_time, rl_edit).load();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_friend_meet;
    }

    /**
     * The card logic shared with PaiFriendMeetActivity.
     */
    public static class MeetCards implements View.OnClickListener {
        private final Activity activity;
        private final DragCardsView cardsView;
        private final View noData;
        /**
         * The one list the adapter renders; it is only changed in place (clear, addAll, remove),
         * so the adapter keeps seeing the same instance, and index 0 is the card on top.
         */
        private final List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> cards = new ArrayList<>();
        private final PaiFriendMeetAdapter adapter;

        /**
         * All four buttons share this object as listener, so onClick tells them apart by view id;
         * the views passed must carry the ids btn_like, btn_dislike, btn_again and btn_edit, or
         * their clicks fall to the default branch and do nothing.
         */
        public MeetCards(Activity activity, DragCardsView cardsView, View like, View dislike, View again, View edit,
                         View noData, View tips, View time, View editLayout) {
            this.activity = activity;
            this.cardsView = cardsView;
            this.noData = noData;
            adapter = new PaiFriendMeetAdapter(activity, cards);
            cardsView.setAdapter(adapter);
            like.setOnClickListener(this);
            dislike.setOnClickListener(this);
            again.setOnClickListener(this);
            edit.setOnClickListener(this);
            tips.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
        }

        /**
         * Replaces the whole stack with a fresh recommendation list; on a network error the old
         * cards stay and the views are only re-synced.
         */
        public void load() {
            new SocialApi<PaiFriendMeetEntity>().fetchRecommendList(new TypedResultCallback<PaiFriendMeetEntity>() {
                @Override
                public void onSuccess(PaiFriendMeetEntity response) {
                    super.onSuccess(response);
                    // Cleared before the check, so a reply with a non-zero ret or no list leaves
                    // zero cards and shows the no-data view.
                    cards.clear();
                    if (response.getRet() == 0 && response.getData() != null && response.getData().getList() != null) {
                        cards.addAll(response.getData().getList());
                    }
                    show();
                }

                @Override
                public void onError(Request request, Exception e, int code) {
                    super.onError(request, e, code);
                    show();
                }
            });
        }

        /**
         * Must follow every change to cards: it refreshes the adapter and swaps between the stack
         * and the no-data view, e.g. liking the last remaining card hides the stack and shows
         * noData.
         */
        private void show() {
            adapter.notifyDataSetChanged();
            noData.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
            cardsView.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
        }

        /** Sends the like (type 1, the top card); a like that is mutual opens the pair screen. */
        private void like(final PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList card) {
            // The card is already off the stack when this runs, so the captured reference supplies
            // its data; a failed request, a non-zero ret or is_each_other other than 1 ends
            // silently with the card gone.
            new PostApi2<BaseResponseEntity<JSONObject>>().recordAction(card.getUser_id(), 1, 1, 0,
                    new TypedResultCallback<BaseResponseEntity<JSONObject>>() {
                        @Override
                        public void onSuccess(BaseResponseEntity<JSONObject> response) {
                            super.onSuccess(response);
                            if (response.getRet() != 0 || response.getData() == null
                                    || response.getData().getIntValue("is_each_other") != 1) {
                                return;
                            }
                            // The pair screen gets the other user's profile from the card plus
                            // is_join from the reply, under the extra keys written here.
                            Intent intent = new Intent(activity, PaiFriendPairActivity.class);
                            intent.putExtra("uid", card.getUser_id());
                            intent.putExtra("is_join", response.getData().getIntValue("is_join"));
                            intent.putExtra("user_name", card.getUser_name());
                            intent.putExtra("user_avater", card.getUser_avatar());
                            intent.putExtra("age", card.getAge());
                            intent.putExtra("distance", card.getDistance());
                            intent.putExtra("height", card.getHeight());
                            activity.startActivity(intent);
                        }
                    });
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_like:
                    if (!cards.isEmpty()) {
                        // remove(0) runs before the request is sent, so the next card shows
                        // without waiting for the network; with an empty stack the tap does
                        // nothing.
                        like(cards.remove(0));
                        show();
                    }
                    break;
                case R.id.btn_dislike:
                    if (!cards.isEmpty()) {
                        // Passing sends nothing to the server; the card is only dropped locally.
                        cards.remove(0);
                        show();
                    }
                    break;
                case R.id.btn_again:
                    // Refetches even when cards remain, replacing them all.
                    load();
                    break;
                case R.id.btn_edit:
                    activity.startActivity(new Intent(activity, EditPersonInfoActivity.class));
                    break;
                default:
                    break;
            }
        }
    }
}
