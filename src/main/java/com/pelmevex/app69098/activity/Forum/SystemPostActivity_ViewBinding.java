/*
 * Attaches SystemPostActivity's views from a source view and wires one click; unbind undoes both.
 * The constructor fills 25 view fields by id, each through findRequiredViewAsType except cover,
 * which is taken as a plain View. It then routes clicks on rl_finish through a debouncing listener
 * to the activity's onClick. unbind nulls the same 25 fields, detaches that listener, and throws
 * if called a second time.
 */
package com.pelmevex.app69098.activity.Forum;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SystemPostActivity_ViewBinding implements Unbinder {
    private SystemPostActivity target;

    /**
     * Kept so unbind can remove the click listener from rl_finish, because the activity has no
     * field for that view.
     */
    private View viewRlFinish;

    public SystemPostActivity_ViewBinding(final SystemPostActivity target, View source) {
        this.target = target;

        View view;
        target.rl_forum_detail_like = Utils.findRequiredViewAsType(source, R.id.rl_forum_detail_like, "field 'rl_forum_detail_like'", RelativeLayout.class);
        target.imgWriteComment = Utils.findRequiredViewAsType(source, R.id.img_write_comment, "field 'imgWriteComment'", ImageView.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_poi_detail_bottom, "field 'linBottom'", LinearLayout.class);
        target.post_share = Utils.findRequiredViewAsType(source, R.id.post_share, "field 'post_share'", RelativeLayout.class);
        target.post_comment = Utils.findRequiredViewAsType(source, R.id.post_comment, "field 'post_comment'", RelativeLayout.class);
        target.post_zan_num = Utils.findRequiredViewAsType(source, R.id.post_zan_num, "field 'post_zan_num'", TextView.class);
        target.imvComment = Utils.findRequiredViewAsType(source, R.id.imv_comment, "field 'imvComment'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
        target.imvLike = Utils.findRequiredViewAsType(source, R.id.imv_like, "field 'imvLike'", ImageView.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", LinearLayout.class);
        target.icon_share = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'", RelativeLayout.class);
        // Field names do not always match ids: toolbar is bound to tool_bar, and linBottom to
        // lin_poi_detail_bottom.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
        // cover is found without a type check, so any view class with this id is accepted.
        target.cover = Utils.findRequiredView(source, R.id.cover, "field 'cover'");
        target.rotate_header_web_view_frame = Utils.findRequiredViewAsType(source, R.id.rotate_header_web_view_frame, "field 'rotate_header_web_view_frame'", PtrClassicFrameLayout.class);
        target.imvCollect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imvCollect'", ImageView.class);
        target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
        target.video_fullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'video_fullView'", FrameLayout.class);
        target.ll_novideo = Utils.findRequiredViewAsType(source, R.id.ll_novideo, "field 'll_novideo'", LinearLayout.class);
        target.imvShareNew = Utils.findRequiredViewAsType(source, R.id.imv_share_new, "field 'imvShareNew'", ImageView.class);
        target.rlRedPacket = Utils.findRequiredViewAsType(source, R.id.rl_red_packet, "field 'rlRedPacket'", RelativeLayout.class);
        target.imvRedPacket = Utils.findRequiredViewAsType(source, R.id.imv_red_packet, "field 'imvRedPacket'", ImageView.class);
        target.rlRedPacketHint = Utils.findRequiredViewAsType(source, R.id.rl_red_packet_hint, "field 'rlRedPacketHint'", RelativeLayout.class);
        // The description names the method this view feeds and appears in the exception if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        viewRlFinish = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, then forwards the click to the
        // activity's onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SystemPostActivity target = this.target;
        // Clearing target first means a second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_forum_detail_like = null;
        target.imgWriteComment = null;
        target.linBottom = null;
        target.post_share = null;
        target.post_comment = null;
        target.post_zan_num = null;
        target.imvComment = null;
        target.ll_bottom = null;
        target.tv_reply_num = null;
        target.imvLike = null;
        target.rel_root = null;
        target.icon_share = null;
        target.toolbar = null;
        target.progressbar = null;
        target.tvPage = null;
        target.cover = null;
        target.rotate_header_web_view_frame = null;
        target.imvCollect = null;
        target.rlCollect = null;
        target.video_fullView = null;
        target.ll_novideo = null;
        target.imvShareNew = null;
        target.rlRedPacket = null;
        target.imvRedPacket = null;
        target.rlRedPacketHint = null;

        // The anonymous listener holds the activity through the captured target. Removing it drops
        // that reference from the rl_finish view.
        viewRlFinish.setOnClickListener(null);
        viewRlFinish = null;
    }
}
