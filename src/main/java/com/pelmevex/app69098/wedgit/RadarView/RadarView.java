/*
 * Stacks a RadarLoadingView under a RandomLinearlayout, both filling the frame, so the user items
 * sit over the rings. startLoading empties the user layer before starting the sweep. setUserData
 * builds one avatar-above-name column per user and hands the whole list to the user layer at once.
 * Loading-state listeners are passed straight through to the sweep view.
 */
package com.pelmevex.app69098.wedgit.RadarView;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.entity.chat.NearbyEntity;
import com.pelmevex.app69098.radar.RandomLinearlayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The radar screen: the sweeping radar while searching, then the people found (avatar and
 * name) scattered over it. Taps on a person go to the screen if it listens for them.
 */
public class RadarView extends FrameLayout {

    private final RadarLoadingView loadingView;
    private final RandomLinearlayout usersLayout;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new RadarLoadingView(context);
        // Added first, so it is drawn beneath the user layer.
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        usersLayout = new RandomLinearlayout(context);
        addView(usersLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only the Context given to the constructor is checked. A wrapping Context that does not
        // itself implement the interface leaves no click listener set here.
        if (context instanceof RandomLinearlayout.OnRippleViewClickListener) {
            usersLayout.setOnRippleViewClickListener((RandomLinearlayout.OnRippleViewClickListener) context);
        }
    }

    public void setOnLoadingStateChangedListener(RadarLoadingView.OnLoadingStateChangedListener listener) {
        loadingView.setOnLoadingStateChangedListener(listener);
    }

    public void startLoading() {
        // Clears users from the previous search so the new sweep starts on an empty radar.
        usersLayout.removeAllViews();
        loadingView.startLoading();
    }

    public void stopLoading() {
        loadingView.stopLoading();
    }

    public void setUserData(List<NearbyEntity.DataEntity> users) {
        List<View> views = new ArrayList<>();
        if (users != null) {
            // 44 dp in pixels; at density 3.0 each avatar is 132 px square.
            int size = (int) (44 * getResources().getDisplayMetrics().density);
            for (NearbyEntity.DataEntity user : users) {
                LinearLayout item = new LinearLayout(getContext());
                item.setOrientation(LinearLayout.VERTICAL);
                item.setGravity(Gravity.CENTER_HORIZONTAL);
                SimpleDraweeView avatar = new SimpleDraweeView(getContext());
                // Concatenating with "" turns a null avatar into the string "null" instead of
                // passing null to Uri.parse.
                avatar.setImageURI(Uri.parse("" + user.getAvatar()));
                item.addView(avatar, new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(getContext());
                name.setText(user.getNickname());
                name.setTextSize(11);
                item.addView(name);
                views.add(item);
            }
        }
        // Reached even for a null list, so the user layer then receives an empty list.
        usersLayout.setViews(views);
    }
}
