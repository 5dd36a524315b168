/*
 * Renders a configurable top bar from a skin-library Module. bindModule stores the module, then
 * fills the left slot, the center slot and the right slot in that order, each picked by a numeric
 * option in its part of the config. The left shows nothing, the user avatar, a custom icon
 * entrance or a back button; the center shows nothing, a text title, a logo image or a search box;
 * the right part is handed to MainTabBarRightView. The views come from layout_maintab_bar through
 * ButterKnife in the constructor, so every bound field is set before bindModule or any setter
 * runs. Callers can also block touches to all children, add their own center views and set
 * double-tap and share callbacks.
 */
package com.pelmevex.app69098.wedgit.MainTabBar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumSearchActivity;
import com.pelmevex.app69098.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app69098.e.model.OpenSideMenuEvent;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapCallback;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapImageView;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * 主Tab
 */

public class MainTabBar extends FrameLayout {

    /**
     * Used to inflate the layout, load drawables and start activities from the click handlers.
     */
    private Context context;
    /**
     * When true, onInterceptTouchEvent takes every gesture, so no child view of the bar receives
     * touches; false until setIsInterceptEvent changes it.
     */
    private boolean interceptEvent = false;
    /**
     * Left part of the last bound module; updateAvatar also reads it for the logged-out tint
     * colour, and it stays null until bindModule runs.
     */
    private Left left;
    private Module module;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.imv_left)
    ImageView imvLeft;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.imv_center_logo)
    DoubleTapImageView imvCenterLogo;
    @BindView(R.id.tv_center_logo)
    DoubleTapTextView tvCenterLogo;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    /**
     * Read only while renderCenter runs, so it must be set before bindModule for the title or logo
     * to forward double taps.
     */
    private DoubleTapCallback centerDoubleClickListener;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rightView)
    MainTabBarRightView rightView;
    @BindView(R.id.fl_center)
    FrameLayout flCenter;

    public MainTabBar(Context context) {
        this(context, null);
    }

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated with attachToRoot false and then added by hand; the binding is made against
        // this inflated child, so the bound fields point at views inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_maintab_bar, this, false);
        addView(view);
        ButterKnife.bind(this, view);
        init();
    }

    private void init() {

    }

    /**
     * 为true时拦截子View的触摸事件
     */
    public void setIsInterceptEvent(boolean isIntercept) {
        this.interceptEvent = isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the whole gesture to this bar's own onTouchEvent, so the avatar,
        // icons and search box stop reacting while interception is on.
        if (interceptEvent) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 给tabBar主体绑定型数据
     *
     * @param module
     */
    public void bindModule(Module module) {
        // module must not be null because getLeft is called on it directly; renderCenter and
        // renderRight read this field, so it is stored before they run.
        this.module = module;
        left = module.getLeft();
        renderLeft();
        renderCenter();
        renderRight();
    }

    /**
     * 渲染左侧
     */
    private void renderLeft() {
        if (left == null) return;
        // Only options 1, 2, 3 and 100 are handled; any other value leaves the left views as the
        // layout or an earlier bind left them.
        switch (left.getLeft_option()) {
            case 1:
                //去掉左侧内容
                flLeft.setVisibility(View.GONE);
                // Option 1 hides only the left frame and the avatar; the back view and icon keep
                // whatever visibility they had.
                sdvAvatar.setVisibility(View.GONE);
                break;
            case 2:
                //头像
                flLeft.setVisibility(View.VISIBLE);
                sdvAvatar.setVisibility(View.VISIBLE);
                rlFinish.setVisibility(View.GONE);
                imvLeft.setVisibility(View.GONE);
                updateAvatar();
                sdvAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击头像，通过总线发送事件
                        MyApplication.getBus().post(new OpenSideMenuEvent());
                    }
                });

                sdvAvatar.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        // Returning true in both branches consumes the long press, so no click or
                        // side menu follows it, even when the user is logged out.
                        if (UserManager.getInstance().isLogin()) {

                            Intent intent = new Intent(context, ManagerAccountActivity.class);
                            context.startActivity(intent);

                        }

                        return true;
                    }
                });

                break;
            case 3:
                //自定义入口
                flLeft.setVisibility(View.VISIBLE);
                sdvAvatar.setVisibility(View.GONE);
                rlFinish.setVisibility(View.GONE);
                // The icon is shown only when one is configured; with no icon, imvLeft keeps its
                // previous visibility and listener.
                if (!TextUtils.isEmpty(left.getLeft_entrance().getIcon())) {
                    imvLeft.setVisibility(View.VISIBLE);
                    Drawable drawable = TabBarDrawables.getTintedDrawable(context, left.getLeft_entrance().getIcon(), left.getLeft_entrance().getTintColor());
                    ViewGroup.LayoutParams params = imvLeft.getLayoutParams();
                    // Keeps the layout height and scales the width to the drawable's aspect ratio:
                    // a 45x30 drawable in a 24 px-high slot gives 24 * 1.5 = 36 px; the float cast
                    // stops integer division from cutting 1.5 down to 1.
                    int width = (int) (params.height * ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()));
                    params.width = width;
                    imvLeft.setLayoutParams(params);
                    imvLeft.setImageDrawable(drawable);
                    final String direct = left.getLeft_entrance().getDirect();
                    // Without a link no listener is set here, so one attached by an earlier bind
                    // stays on the view.
                    if (!TextUtils.isEmpty(direct)) {
                        imvLeft.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DensityUtil.openUrl(context, direct, false);
                            }
                        });
                    }
                }
                break;
            case 100:
                //返回
                flLeft.setVisibility(View.VISIBLE);
                // The back view gets no click handler here; callers reach it through getBackView.
                rlFinish.setVisibility(View.VISIBLE);
                sdvAvatar.setVisibility(View.GONE);
                imvLeft.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 根据登录状态设置头像
     */
    public void updateAvatar() {
        // Can be called again outside renderLeft to refresh the avatar: logged in loads the user's
        // avatar, logged out loads a bundled resource URI.
        if (UserManager.getInstance().isLogin()) {
            ImageLoader.loadThumbnail(sdvAvatar, Uri.parse("" + UserManager.getInstance().getAvatar()));
            // Clears the tint a logged-out render may have left, so the real avatar is not
            // coloured.
            sdvAvatar.setColorFilter(null);
        } else {
            ImageLoader.loadThumbnail(sdvAvatar, Uri.parse("res:///2131558813"));
            if (left != null && !TextUtils.isEmpty(left.getLeft_user_icon_color())) {
                // The colour string must be a form Color.parseColor accepts, such as #RRGGBB, or
                // it throws IllegalArgumentException.
                sdvAvatar.setColorFilter(Color.parseColor(left.getLeft_user_icon_color()));
            }
        }
    }

    /**
     * 渲染中部内容
     */
    private void renderCenter() {
        Center center = module.getCenter();
        // A missing center part leaves all center views untouched.
        if (center == null) return;
        // Each handled option sets the visibility of all three center views, so switching options
        // never leaves two shown at once; an unhandled option changes nothing.
        switch (center.getCenter_option()) {
            case 1:
                //不显示
                tvCenterLogo.setVisibility(View.GONE);
                imvCenterLogo.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
                break;
            case 2:
                //文字标题
                tvSearch.setVisibility(View.GONE);
                imvCenterLogo.setVisibility(View.GONE);
                tvCenterLogo.setVisibility(View.VISIBLE);
                tvCenterLogo.setText(center.getTitle());
                if (!TextUtils.isEmpty(center.getTitle_color())) {
                    tvCenterLogo.setTextColor(Color.parseColor(center.getTitle_color()));
                }
                if (centerDoubleClickListener != null) {
                    // The wrapper reads the field each time it fires, so replacing a listener
                    // later is picked up, but one set only after rendering is never wired to the
                    // title.
                    tvCenterLogo.setCallback(new DoubleTapCallback() {
                        @Override
                        public void onDoubleTapped() {
                            centerDoubleClickListener.onDoubleTapped();
                        }
                    });
                }
                break;
            case 3:
                //Logo图片
                tvSearch.setVisibility(View.GONE);
                imvCenterLogo.setVisibility(View.VISIBLE);
                tvCenterLogo.setVisibility(View.GONE);
                // The logo is neither tinted nor resized to its aspect ratio, unlike the left
                // icon.
                imvCenterLogo.setImageDrawable(TabBarDrawables.getDrawable(context, center.getIcon()));
                if (centerDoubleClickListener != null) {
                    imvCenterLogo.setCallback(new DoubleTapCallback() {
                        @Override
                        public void onDoubleTapped() {
                            centerDoubleClickListener.onDoubleTapped();
                        }
                    });
                }
                break;
            case 4:
                //搜索框
                tvCenterLogo.setVisibility(View.GONE);
                imvCenterLogo.setVisibility(View.GONE);
                tvSearch.setVisibility(View.VISIBLE);
                // A missing or empty hint falls back to the built-in placeholder text.
                String hint = TextUtils.isEmpty(center.getSearch_hint()) ? "搜索关键词" : center.getSearch_hint();
                tvSearch.setText(hint);
                tvSearch.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ForumSearchActivity.class));
                    }
                });
                break;
        }
    }

    /**
     * 渲染右侧内容
     */
    private void renderRight() {
        Right right = module.getRight();
        if (right == null) return;
        // The right view rebuilds its children from scratch on each call, so binding again
        // replaces the icons rather than adding to them.
        rightView.populateEntrances(right.getFlat_entrances(), right.getList_entrances(), right.getTake_up_icon());
    }

    public void addCenterView(View view, FrameLayout.LayoutParams params) {
        // Adds on top of the configured center content; nothing here removes views added earlier,
        // so repeated calls stack them in flCenter.
        flCenter.addView(view, params);
    }

    /**
     * 返回键
     */
    public View getBackView() {
        // The back view, visible only when the left option is 100.
        return rlFinish;
    }

    /**
     * 设置双击中央标题时的回调函数
     *
     * @param callback
     */
    public void setOnCenterDoubleClickListener(DoubleTapCallback callback) {
        // Takes effect for the title or logo only if set before bindModule renders the center.
        this.centerDoubleClickListener = callback;
    }

    public void setOnShareClickListener(ShareClickListener shareClickListener) {
        // rightView is null only after the ButterKnife binding has been unbound.
        if (rightView != null) {
            rightView.setOnShareClickListener(shareClickListener);
        }
    }

    public MainTabBarRightView getRightView() {
        return rightView;
    }

    /**
     * 获取中间的Title
     */
    public TextView getTvTitle() {
        // The same view renderCenter fills for option 2; it is hidden for the other options.
        return tvCenterLogo;
    }

    public void setTitle(String title) {
        if (tvCenterLogo != null) {
            // Changes only the text, not visibility, so the title shows only when the center
            // option made the view visible.
            tvCenterLogo.setText(title);
        }
    }

    public String getTitle() {
        if (tvCenterLogo != null) {
            return tvCenterLogo.getText().toString();
        }
        // An unbound view gives an empty title rather than null.
        return "";
    }
}
