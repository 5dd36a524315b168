/*
 * Shows a list of entrance entries inside a PublishListDialog, each as an icon with a title, and
 * turns a completed tap on an item into navigation. The RecyclerView callbacks hand off to
 * createEntranceViewHolder and bindEntranceViewHolder. Each holder handles raw touch events
 * itself. One shared scale animation plays while the finger is down inside the item. A cancel flag
 * kept on the entity decides, on release, whether the dialog is dismissed and DensityUtil.jump is
 * called with the entry's direct value.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.EntranceEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.dialog.PublishListDialog;
import com.qianfanyun.skinlibrary.ConfigProvider;

import java.util.List;

public class EntranceAdapter extends RecyclerView.Adapter {

    private List<EntranceEntity> entrances;
    private PublishListDialog dialog;
    private Context context;
    /**
     * Loaded once and shared by every holder. Fill-after keeps the scaled end state on screen
     * until clearAnimation is called.
     */
    private Animation slideAnimation;

    public EntranceAdapter(List<EntranceEntity> entrances, Context context, PublishListDialog dialog) {
        this.entrances = entrances;
        this.context = context;
        this.dialog = dialog;
        slideAnimation = AnimationUtils.loadAnimation(this.context, R.anim.scale_big_slow);
        slideAnimation.setFillAfter(true);
    }

    public EntranceViewHolder createEntranceViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.dialog_publish_list_rc_item, parent, false);
        EntranceViewHolder entranceViewHolder = new EntranceViewHolder(view);
        return entranceViewHolder;
    }

    public void bindEntranceViewHolder(EntranceViewHolder holder, int position) {
        // Text and icon both come from the entity's nested entrance. The skin library's
        // ConfigProvider resolves the icon value to a Drawable.
        holder.title.setText(entrances.get(position).getEntrance().getText());
        Drawable drawable = ConfigProvider.getInstance(context).
                getDrawableFromConfigValue(entrances.get(position).getEntrance().getIcon());
        holder.icon.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        return entrances.size();
    }

    public class EntranceViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        public TextView title;
        public ImageView icon;

        public EntranceViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv);
            title = (TextView) itemView.findViewById(R.id.tv);
            itemView.setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The cancel flag lives on the entity at this adapter position, so it persists across
            // the events of one gesture and is reset on each ACTION_DOWN.
            EntranceEntity entrance = entrances.get(getPosition());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.startAnimation(slideAnimation);
                    entrance.setCancel(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Leaving the icon/title area cancels the pending click
                    if (event.getX() < icon.getLeft()
                            || event.getX() > icon.getRight()
                            || event.getY() < icon.getTop()
                            || event.getY() > title.getBottom()) {
                        // The flag check clears the animation only once, when the finger first
                        // leaves; later moves outside do nothing.
                        if (!entrance.isCancel()) {
                            entrance.setCancel(true);
                            v.clearAnimation();
                        }
                    } else {
                        // Moving back inside restarts the scale animation and re-arms the click.
                        if (entrance.isCancel()) {
                            entrance.setCancel(false);
                            v.startAnimation(slideAnimation);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    v.clearAnimation();
                    // Only a release that never left the area, or came back into it, closes the
                    // dialog before navigating.
                    if (!entrance.isCancel()) {
                        dialog.dismiss();
                        DensityUtil.jump(context, entrance.getEntrance().getDirect(), true);
                    }
                    break;
                // A cancelled gesture only stops the animation; nothing navigates and the flag
                // stays as it was until the next ACTION_DOWN.
                case MotionEvent.ACTION_CANCEL:
                    v.clearAnimation();
                    break;
                default:
                    break;
            }

            // Returning true for every event, ACTION_DOWN included, keeps the later MOVE and UP
            // events of the gesture coming to this listener.
            return true;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates EntranceViewHolder instances.
        bindEntranceViewHolder((EntranceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEntranceViewHolder(parent, viewType);
    }
}
