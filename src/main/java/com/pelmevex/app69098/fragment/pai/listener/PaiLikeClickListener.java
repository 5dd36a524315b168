/*
 * Handles a like tap on a list row. A user who is not logged in is sent to the login screen. For a
 * logged-in user, a like animation plays; when it ends, the icon is flipped and a request carrying
 * the item id is sent through PostApi2. The row's like layout is disabled while the animation and
 * the request run. If the server answers with ret 0, updateLikeState toggles is_liked, adjusts
 * like_num and the likes list on the shared entity, and onAfter then refreshes the whole adapter.
 */
package com.pelmevex.app69098.fragment.pai.listener;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.DrawableUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;

/**
 * 点赞点击事件
 */

public class PaiLikeClickListener implements View.OnClickListener {

    private Context context;
    private RecyclerView.Adapter adapter;
    private InfoFlowPaiEntity pai;
    private BaseViewHolder viewHolder;
    /**
     * Created on the first click and reused for later clicks on this listener.
     */
    private PostApi2<SimpleReplyEntity> requestHelper;
    private ImageView zanImage;
    private LinearLayout zanOperationLayout;

    public PaiLikeClickListener(Context context, InfoFlowPaiEntity pai, RecyclerView.Adapter adapter, BaseViewHolder viewHolder) {
        this.context = context;
        this.adapter = adapter;
        this.pai = pai;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (requestHelper == null) {
            requestHelper = new PostApi2<>();
        }
        // The row views are looked up once and cached, so this listener stays tied to the holder
        // it was built with.
        if (zanOperationLayout == null) {
            zanOperationLayout = (LinearLayout) viewHolder.getView(R.id.ll_zan_operation);
        }
        if (zanImage == null) {
            zanImage = (ImageView) viewHolder.getView(R.id.img_zan);
        }
        if (UserManager.getInstance().isLogin()) {//判断用户否登录
            // Blocks taps on the like area until the animation ends.
            zanOperationLayout.setClickable(false);
            AnimatorSet mAnimSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
            mAnimSet.setTarget(zanImage);
            mAnimSet.start();
            mAnimSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The icon shows the state the tap is heading to: 1 (liked) switches to the
                    // plain icon, and 0 switches to the pressed icon tinted with the main color.
                    // Other values leave the icon unchanged, and the entity itself is not modified
                    // here.
                    if (pai.getIs_liked() == 1) {
                        zanImage.setImageResource(R.mipmap.icon_pai_zan);
                    } else if (pai.getIs_liked() == 0) {
                        zanImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(context,
                                R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(context)));
                    }
                    zanOperationLayout.setClickable(true);
                    // The request is sent only after the animation ends, not at the moment of the
                    // tap.
                    requestLike("" + pai.getId(), zanOperationLayout);
                }
            });
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    private void requestLike(String paiId, LinearLayout zanOperationLayout) {
        // The id is sent as a string along with the fixed argument 2. The callback below disables
        // the layout before the request and enables it again afterwards.
        requestHelper.loadSidePosition(paiId, 2, new TypedResultCallback<SimpleReplyEntity>() {

            @Override
            public void onSuccess(SimpleReplyEntity replyEntity) {
                super.onSuccess(replyEntity);
                try {
                    zanOperationLayout.setEnabled(true);
                    // Only ret 0 flips the stored state; with any other ret the entity keeps its
                    // old values.
                    if (replyEntity.getRet() == 0) {
                        if (pai.getIs_liked() == 0) {
                            updateLikeState(1);
                        } else if (pai.getIs_liked() == 1) {
                            updateLikeState(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                try {
                    zanOperationLayout.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // Runs after the request whatever its outcome, so the adapter is always asked
                    // to rebind its rows.
                    adapter.notifyDataSetChanged();
                    zanOperationLayout.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Writes a new like state into the entity. Example: with like_num 5, state 1 gives 6 and puts
     * the current user's avatar first in likes. State 0 from 6 gives 5 and removes the first entry
     * whose user_id matches the current uid, then stops. Any state other than 0 or 1 only sets
     * is_liked.
     */
    public void updateLikeState(int state) {

        pai.setIs_liked(state);
        int likeNum = pai.getLike_num();
        if (state == 1) {
            InfoFlowPaiEntity.Like like = new InfoFlowPaiEntity.Like();
            like.setUser_id(UserManager.getInstance().getUid());
            like.setAvatar(UserManager.getInstance().getAvatar());
            // Creates the list when it is absent, so the add below has a target.
            if (pai.getLikes() == null) {
                ArrayList<InfoFlowPaiEntity.Like> likes = new ArrayList<>();
                pai.setLikes(likes);
            }
            pai.getLikes().add(0, like);
            pai.setLike_num(likeNum + 1);
        } else if (state == 0) {
            pai.setLike_num(likeNum - 1);
            for (int i = 0; i < pai.getLikes().size(); i++) {
                if (pai.getLikes().get(i).getUser_id() == UserManager.getInstance().getUid()) {
                    pai.getLikes().remove(i);
                    return;
                }
            }
        }
    }

}
