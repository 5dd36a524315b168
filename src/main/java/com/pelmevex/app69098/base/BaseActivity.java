/*
 * Base for the app's activities. It stacks extra layers over each screen's content: an optional
 * loading view, a debug window when debugging is on, and a full-screen night-mode mask. onCreate
 * installs the skin view factory, calls the subclass's setupLayout, sets up the status bar and
 * then calls initData, so subclass setup is split between those two hooks. Resumes are tracked
 * against onStop so a return from the background can be detected; that return triggers a clipboard
 * share-code check. A resume on a new day posts a delayed pop-up ad request that a process-wide
 * flag keeps from running twice at once.
 */
package com.pelmevex.app69098.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.GuideActivity;
import com.pelmevex.app69098.activity.StartActivity;
import com.pelmevex.app69098.activity.WebviewActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.CheckShareWordEntity;
import com.pelmevex.app69098.entity.GdtAdEntity;
import com.pelmevex.app69098.entity.QfAdEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.util.ClipboardUtils;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DialogHelper;
import com.pelmevex.app69098.util.LanguageUtils;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.json.JsonParser;
import com.pelmevex.app69098.wedgit.LoadingView;
import com.pelmevex.app69098.wedgit.switchlayout.ExitLayoutHelper;
import com.pelmevex.app69098.wedgit.AdDialog;
import com.pelmevex.app69098.wedgit.DebugWindow;
import com.pelmevex.app69098.wedgit.ShareWordDialog;
import com.hulab.debugkit.DebugFunction;
import com.qianfanyun.skinlibrary.SkinFactory;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.samluys.statusbar.StatusBarUtil;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this when the object is built and again in onCreate. The listeners below cast it to
     * Activity, so it must stay an Activity.
     */
    protected Context activityContext = this;
    /**
     * Set only by setActivityTheme and passed to the slide config as its primary color; it stays 0
     * otherwise.
     */
    protected int themeColor;//主题色
    protected int themeShadowColor;//主题色-阴影
    protected MyApplication app;
    protected LoadingView loadingView;
    protected View nightMask;//夜间模式遮罩
    /**
     * Created lazily by fadeInDayBackground and kept for the activity's life, so repeated fades
     * reuse one view.
     */
    private FrameLayout dayBackground;
    private FrameLayout nightBackground;
    /**
     * Read in onCreate after setupLayout, so a subclass can change it there through setBarStatus.
     * False skips status bar setup in onCreate and makes the slide callbacks use dark mode.
     */
    private boolean barStatus = true;
    /**
     * Taken from StatusBarUtil in onCreate and handed to LoadingView. It stays 0 when barStatus is
     * false or when setContentView runs before that point.
     */
    private int statusBarStyle = 0;
    private boolean showLoadingView = true;//是否带有加载页面
    private DebugWindow debugWindow;//debug window
    private boolean goMainOnSlideClose=false;
    /**
     * Starts true so the first onResume is not treated as a return from the background. onStop
     * clears it only when the app's process is no longer in the foreground.
     */
    private boolean inForeground = true;//是否在最前面
    protected boolean isBackToForeground=false;//从后台回到前台，onPause后复位
    protected boolean isMainActivity;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the chosen language before any resources resolve, so strings
        // and layouts load in that locale.
        super.attachBaseContext(LanguageUtils.attachLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A LayoutInflater accepts a factory only once, and super.onCreate lets AppCompat install
        // its own. The skin factory must therefore be set before that call.
        LayoutInflater.from(this).setFactory2(new SkinFactory(this));
        // Runs before barStatus is read below, so setBarStatus and setIsShowLoadingView take
        // effect for onCreate when called here.
        setupLayout();
        super.onCreate(savedInstanceState);
        if (barStatus) {
            StatusBarUtil.init(this);
            StatusBarUtil.setLightMode(this);
            statusBarStyle=StatusBarUtil.getStatusBarStyle();
        }
        app = (MyApplication) getApplicationContext();
        activityContext = this;
        // Runs after statusBarStyle is known, so a setContentView call from here gives the loading
        // view the right style.
        initData(savedInstanceState);
        // The stack records class names, not instances; finishToMain reads its size.
        ActivityStack.getInstance().addActivity(getClass().getName());
        //for umeng
        PushAgent.getInstance(activityContext).onAppStart();
    }

    /**
     * 是否显示加载页面，默认显示
     *
     * @param isShowLoadingView
     */
    public void setIsShowLoadingView(boolean isShowLoadingView) {
        // Read by setContentView, so it must be set before that call to matter.
        this.showLoadingView = isShowLoadingView;
    }

    /**
     * Called at the end of onCreate, after status bar setup and after app is assigned.
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Called before super.onCreate, while the activity has no content yet.
     */
    protected abstract void setupLayout();

    public void setEnterSwichLayout() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // The content frame holds the layout. Views added after super.setContentView sit above it
        // in this order: loading view, debug window, then the night mask on top.
        FrameLayout frameLayout = (FrameLayout) findViewById(android.R.id.content);

        if(showLoadingView){
            if (loadingView==null){
                // Created once per activity and reused by later calls.
                loadingView = new LoadingView(activityContext, statusBarStyle);
            }
            super.setContentView(layoutResID);
            frameLayout.addView(loadingView);
        }else {
            super.setContentView(layoutResID);
        }
        // The debug window is added only when debugging is enabled and never on the start screen.
        if (DebugWindow.isDebugEnabled() && debugWindow==null && !(this instanceof StartActivity)) {
            debugWindow = new DebugWindow( this );
            frameLayout.addView( debugWindow);
        }
        // Start and guide screens get no mask, so night mode never dims them.
        if (!(this instanceof StartActivity) && !(this instanceof GuideActivity)) {
            if (nightMask==null) {
                nightMask=new View(this);
            }
            updateNightMask();
            // A plain View with no click listener does not consume touches, so the full-screen
            // mask dims the screen without blocking input.
            frameLayout.addView(nightMask,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     *
     * 增加debugkit 调试内容
     */
    public void addDebugFunction(DebugFunction f) {
        // Does nothing when setContentView did not add a debug window.
        if (debugWindow!=null) {
            debugWindow.getDebugTool().addFunction(f);
        }
    }

    /**
     * 更换夜间模式背景
     */
    protected void updateNightMask() {
        // nightMask must already exist, which setContentView ensures for every screen except start
        // and guide screens.
        if (PreferenceHelper.getInstance().getBoolean("isShowNight", false)) {
            nightMask.setBackgroundColor(ContextCompat.getColor(this, R.color.black20));
        } else {
            nightMask.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        }

    }

    /**
     * 白天模式，背景渐现
     */
    protected void fadeInDayBackground() {
        // Added once on top of the content frame at full width, with a height that wraps the
        // image.
        if (dayBackground == null) {
            dayBackground = new FrameLayout(this);
            dayBackground.setBackgroundResource(R.mipmap.bg_style_day);
            FrameLayout frameLayout = (FrameLayout) findViewById(android.R.id.content);
            frameLayout.addView(dayBackground,new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dayBackground.setVisibility(View.VISIBLE);
        // The day image fades in over 1000 ms while the mask's alpha runs from 1 to 0. When the
        // fade-in ends, the image fades out over another 1000 ms and is then hidden, about 2000 ms
        // in all.
        ValueAnimator valueAnimator1 = ObjectAnimator.ofFloat(dayBackground, "alpha", 0, 1);
        valueAnimator1.setDuration(1000);
        valueAnimator1.start();

        ValueAnimator nightMaskAnimator = ObjectAnimator.ofFloat(nightMask, "alpha", 1, 0);
        nightMaskAnimator.setDuration(1000);
        nightMaskAnimator.start();
        // The mask is dimmed at the moment its fade-out starts, so the dimming fades away rather
        // than vanishing at once.
        nightMask.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.black20));
        // Added after start() but before any frame has run, so onAnimationEnd still fires for this
        // run.
        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                ValueAnimator valueAnimator2 = ObjectAnimator.ofFloat(dayBackground, "alpha", 1, 0);
                valueAnimator2.setDuration(1000);
                valueAnimator2.start();
                valueAnimator2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        try {
                            dayBackground.setVisibility(View.GONE);
                            // After both fades the mask is set transparent. Its alpha stays at 0
                            // until another animation changes it.
                            nightMask.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.transparent));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * 黑夜模式，背景渐现
     */
    protected void fadeInNightBackground() {
        if (nightBackground == null) {
            nightBackground = new FrameLayout(this);
            nightBackground.setBackgroundResource(R.mipmap.bg_style_night);
            FrameLayout frameLayout = (FrameLayout) findViewById(android.R.id.content);
            frameLayout.addView(nightBackground,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        nightBackground.setVisibility(View.VISIBLE);

        // The night image fades in over 1000 ms. It then fades out over another 1000 ms while the
        // dimmed mask goes from alpha 0 to 1, ending with the mask fully dim and the image hidden.
        ValueAnimator valueAnimator1 = ObjectAnimator.ofFloat(nightBackground, "alpha", 0, 1);
        valueAnimator1.setDuration(1000);
        valueAnimator1.start();
        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                try {
                    ValueAnimator valueAnimator2 = ObjectAnimator.ofFloat(nightBackground, "alpha", 1, 0);
                    valueAnimator2.setDuration(1000);
                    valueAnimator2.start();
                    valueAnimator2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            nightBackground.setVisibility(View.GONE);

                        }
                    });
                    ValueAnimator nightMaskAnimator = ObjectAnimator.ofFloat(nightMask, "alpha", 0, 1);
                    nightMaskAnimator.setDuration(1000);
                    nightMaskAnimator.start();
                    nightMask.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.black20));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setExitSwichLayout() {
        try {
            // An exception from the exit animation is printed and does not escape this method.
            ExitLayoutHelper.exitWithAnimation(this, true, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so the framework's default back handling,
        // such as popping fragment back stack entries, is skipped.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * 程序回到前台，会触发该方法（注意：刚启动程序，也会触发调用onResume方法）
     */
    @Override
    protected void onResume() {
        super.onResume();
        // inForeground is false only after onStop saw the app leave the foreground. This resume is
        // therefore a return, and isBackToForeground stays true until the next onPause.
        if (!inForeground) {
            inForeground = true;
            isBackToForeground=true;
            LogUtil.info("BaseActivity","\u7a0b\u5e8f\u4ece\u540e\u53f0\u5524\u9192,\u5904\u4e8e\u524d\u53f0\u4e86");
        }
        MobclickAgent.onResume(this);
        // Runs on every resume, but it acts only while isBackToForeground is set.
        checkClipboard();
        // The global flag is set before posting. Another activity resuming during the 1500 ms
        // delay or the request therefore does not start a second load; loadGlobalAd's callback
        // clears the flag.
        if (isFirstOpenToday()&&!MyApplication.isGlobalAdRunning()) {
            MyApplication.setmGlobalAdRunning(true);
            // onResume runs on the main thread, so this Handler uses the main looper and
            // loadGlobalAd runs there after 1500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadGlobalAd();
                }
            },1500);
        }

    }

    private void checkClipboard(){
        // Start and guide screens never read the clipboard.
        if (this instanceof StartActivity||this instanceof GuideActivity){
            return;
        }
        if (isBackToForeground) {
            String code = ClipboardUtils.getClipText();
            if (!TextUtils.isEmpty(code)) {
               // A code stored in SettingManager takes precedence. The local pattern, built from
               // clip_verify and the app name, is used only when no code is stored. Example:
               // stored code "ABC" with clipboard "xx ABC yy" matches through contains; "xx AB"
               // does not.
               if (!TextUtils.isEmpty(SettingManager.getInstance().getShareWordCode())){
                   if (code.contains(SettingManager.getInstance().getShareWordCode())){
                       handleClipboardCode(code);
                   }else {
                       LogUtil.debug("checkClip","\u53e3\u4ee4\u548cBaseSettingUtils\u4e2d\u7684\u4e0d\u5339\u914d\n\u590d\u5236\u7684\u53e3\u4ee4=\u300b"+code+"\nBase\u4e2d\u7684\u9a8c\u8bc1\u53e3\u4ee4=\u300b"+SettingManager.getInstance().getShareWordCode());
                   }
               }else {
                   LogUtil.debug("checkClip","BaseSettingUtils\u4e2d\u7684\u53e3\u4ee4\u4e3a\u7a7a\uff0c\u4f7f\u7528\u672c\u5730\u53e3\u4ee4\u9a8c\u8bc1");
                   if (code.contains(String.format(getString(R.string.clip_verify),getResources().getString(R.string.app_name)))){
                       handleClipboardCode(code);
                   }else {
                       LogUtil.debug("checkClip","\u53e3\u4ee4\u548c\u672c\u5730\u53e3\u4ee4\u4e0d\u5339\u914d\n\u590d\u5236\u7684\u53e3\u4ee4=\u300b"+code+"\n\u672c\u5730\u7684\u9a8c\u8bc1\u53e3\u4ee4=\u300b"+String.format(getString(R.string.clip_verify),getResources().getString(R.string.app_name)));
                   }
               }
            }else {
                LogUtil.debug("checkClip","\u53e3\u4ee4\u4e3a\u7a7a");
            }
        }
    }

    private void handleClipboardCode(String code){
        // The clipboard text is overwritten before the request, so the same text is not matched
        // again on the next return to the foreground.
        ClipboardUtils.setClipText(null,"");
        // One request object is created lazily and reused for later codes.
        if (shareWordRequest==null){
            shareWordRequest =new AppApi<>();
        }
        shareWordRequest.searchWord(code, new TypedResultCallback<CheckShareWordEntity>() {
            @Override
            public void onSuccess(CheckShareWordEntity response) {
                super.onSuccess(response);
                // The dialog is shown only when ret is 0 and data is present.
                if (response.getRet()==0&&response.getData()!=null){
                    ShareWordDialog dialog =new ShareWordDialog(activityContext);
                    dialog.showWord(response);
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on every pause, so only the first resume after a return sees it as true.
        isBackToForeground=false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When moving between the app's own screens, the next activity's onResume runs before this
        // onStop. The process then still counts as foreground, and only leaving the app clears
        // inForeground.
        if (!isAppOnForeground()) {
            //app 进入后台
            inForeground = false;
            LogUtil.info("BaseActivity","\u7a0b\u5e8f\u8fdb\u5165\u540e\u53f0");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the exit-animation helper and drops this class name from the stack before
        // super.onDestroy.
        ExitLayoutHelper.release();
        ActivityStack.getInstance().removeActivity(getClass().getName());
        super.onDestroy();
        // A background still visible mid-fade has its view animation cleared.
        if (dayBackground != null && dayBackground.getVisibility() == View.VISIBLE) {
            dayBackground.clearAnimation();
        }
        if (nightBackground != null && nightBackground.getVisibility() == View.VISIBLE) {
            nightBackground.clearAnimation();
        }
        // Both density values are restored on the application context each time any activity is
        // destroyed.
        DensityUtil.restoreDensity(AppContext.getContext());
        DensityUtil.restoreScaledDensity(AppContext.getContext());
    }

    protected void finishToMain() {
        // A size of 1 means this is the only recorded activity, so the main tab screen is started
        // before finishing. With more entries it just finishes and returns to the screen below.
        if (ActivityStack.getInstance().getStackSize() == 1) {
            Intent intent = new Intent(activityContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    public void setActivityTheme() {
        // Only theme index 0, which is also the default when nothing is stored, applies AppTheme
        // and sets themeColor. setTheme affects only views created after it, so it must run before
        // the layout is set.
        if (PreferenceHelper.getInstance().getInt("shared_key_nowtheme", 0) == 0) {
            setTheme(R.style.AppTheme);
            themeColor = ContextCompat.getColor(this, R.color.color_traneeeeee);
        }
    }

    public void setSlidrCanBackIsGoMain(boolean slidrCanBackIsGoMain){
        // Read by onSlideClosed. True makes closing by slide go through finishToMain.
        goMainOnSlideClose=slidrCanBackIsGoMain;
        setSlidrCanBack(SlidrPosition.LEFT, true, Color.BLACK, new SlidrListener() {
            @Override
            public void onSlideStateChanged(int state) {
            }

            @Override
            public void onSlideChange(float percent) {
                // On every slide step the status bar is re-initialised: light mode while barStatus
                // is true, dark mode otherwise.
                if (barStatus) {
                    StatusBarUtil.init((Activity) activityContext);
                    StatusBarUtil.setLightMode((Activity) activityContext);
                }else {
                    StatusBarUtil.init((Activity) activityContext);
                    StatusBarUtil.setDarkMode((Activity) activityContext);
                }
            }

            @Override
            public void onSlideOpened() {

            }

            @Override
            public void onSlideClosed() {
                // When the flag is false, closing by slide adds nothing here.
                if (goMainOnSlideClose){
                    finishToMain();
                }
            }
        });
    }

    public void setSlidrCanBack() {
        // Same slide setup as above, except that closing never goes to the main screen. The
        // returned interface is ignored.
        setSlidrCanBack(SlidrPosition.LEFT, true, Color.BLACK, new SlidrListener() {
            @Override
            public void onSlideStateChanged(int state) {
            }

            @Override
            public void onSlideChange(float percent) {
                if (barStatus) {
                    StatusBarUtil.init((Activity) activityContext);
                    StatusBarUtil.setLightMode((Activity) activityContext);
                }else {
                    StatusBarUtil.init((Activity) activityContext);
                    StatusBarUtil.setDarkMode((Activity) activityContext);
                }
            }

            @Override
            public void onSlideOpened() {

            }

            @Override
            public void onSlideClosed() {
            }
        });
    }

    /**
     * Attaches slide-to-dismiss to this Activity. On Android P and above only the
     * screen orientation is locked and no slide is attached.
     *
     * @param position The {@link SlidrPosition} of the slide
     * @param canBack  passed to the edge option of the Slidr config
     * @param color    int The color you want to set for the "shadow" of the attached Activity
     * @param listener {@link SlidrListener} which can track the movements of the slide mechanism for the attached Activity
     * @return {@link SlidrInterface} of the attached slide, or null on Android P and above
     */
    public SlidrInterface setSlidrCanBack(SlidrPosition position, boolean canBack, int color, SlidrListener listener) {
        // From Android P on, no slide is attached and the orientation is fixed so the sensor does
        // not rotate it. Callers get null here and must handle it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            return null;
        }
        // The scrim starts at alpha 0.8 and falls to 0 as the screen slides. A fling over velocity
        // 1000 or a drag past the 0.33 distance threshold closes the screen.
        return Slidr.attach(this, new SlidrConfig.Builder()
                .primaryColor( themeColor )
                .secondaryColor( themeShadowColor )
                .position(position)
                .sensitivity(1.0f)
                .scrimColor(color)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(1000f)
                .distanceThreshold(0.33f)
                .edge(canBack)
                .edgeSize(150f)
                .listener(listener)
                .build());
    }

    /**
     * @param barStatus 状态栏模式
     */
    public void setBarStatus(boolean barStatus){
        // Affects onCreate only when called from setupLayout. Called later, it still changes the
        // status bar mode used by the slide callbacks.
        this.barStatus = barStatus;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only request code 65535 is handled here; other codes reach super alone.
        // Settings.canDrawOverlays exists from API 23, and the && evaluates it only on M and
        // above, so below M the toast is shown.
        if (requestCode ==65535) {
            LogUtil.debug("BaseActivity", "requestCode===>" + requestCode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                DialogHelper.dealWithRet(2006);
            } else {
                Toast.makeText(this, "\u60ac\u6d6e\u6846\u6743\u9650\u672a\u5f00\u542f", Toast.LENGTH_SHORT).show();
            }
        }
    }
    protected void setupToolbar(Toolbar toolbar,String title){
        // Zero insets let the title and back views reach the toolbar edges.
        toolbar.setContentInsetsAbsolute(0,0);
        // Both views are looked up by id and are optional; a toolbar lacking one skips that part.
        TextView title_tv = toolbar.findViewById( R.id.tv_toolbar_title );
        if (title_tv!=null) {
            title_tv.setVisibility( View.VISIBLE );
            title_tv.setText( title );
        }
        View left_image = toolbar.findViewById( R.id.rl_finish);
        if (left_image!=null) {
            left_image.setVisibility( View.VISIBLE );
            left_image.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keyboard is hidden first, then onBackPressed finishes the activity.
                    hideKeyboard();
                    onBackPressed();
                }
            } );
        }
    }

    /**
     * 设置toolbar具备返回首页功能
     * @param toolbar toolbar
     * @param title 标题
     * @param is_goMain 是否返回首页
     */
    protected void setupToolbarWithBack(Toolbar toolbar,String title,boolean is_goMain){
        toolbar.setContentInsetsAbsolute(0,0);
        TextView title_tv = toolbar.findViewById( R.id.tv_toolbar_title );
        if (title_tv!=null) {
            title_tv.setVisibility( View.VISIBLE );
            title_tv.setText( title );
        }

        View left_image = toolbar.findViewById( R.id.rl_finish);
        if (left_image!=null) {
            left_image.setVisibility( View.VISIBLE );
            left_image.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike setupToolbar, this back button neither hides the keyboard nor calls
                    // onBackPressed. With is_goMain true, the main screen opens when this is the
                    // last recorded activity.
                    if (is_goMain){
                        finishToMain();
                    }else {
                        finish();
                    }
                }
            } );
        }
    }

    /**
     * Gives a title bar's title the common bold style.
     */
    public void setUniversalTitle(TextView title) {
        // Fake bold thickens the strokes on the paint without switching to a bold typeface.
        title.getPaint().setFakeBoldText(true);
    }

    public void loadRootFragment(int containerId, BaseFragment fragment) {
        // Stores the container id in the fragment's arguments before the transaction, reusing an
        // existing bundle or attaching a new one.
        putContainerArg(containerId,fragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container. commit throws if called after the
        // activity has saved its state.
        transaction.replace(containerId,fragment);
        transaction.commit();
    }
    private void putContainerArg(int containerId,BaseFragment fragment){
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments( args );
        }
        args.putInt( "fragmentation_arg_container", containerId );
    }

    /**
     * 判断本地缓存的日期是否是新的一天，且当前页面可以显示广告弹窗
     */
    private boolean isFirstOpenToday(){
        String localDate = PreferenceHelper.getInstance().getString("firstOpenDate","");
        // For a 13-digit millisecond time, the first ten digits are whole seconds: 1234567890123
        // becomes "1234567890", which is then formatted as yyyy-MM-dd.
        String currentDate = DateUtils.formatSeconds(String.valueOf(System.currentTimeMillis()).substring(0,10),"yyyy-MM-dd");
        LogUtil.log("\u4e0a\u6b21\u6253\u5f00\u7684\u65f6\u95f4\uff1a"+localDate+" \u5f53\u524d\u65f6\u95f4\uff1a"+currentDate);
        boolean isFirstOpenToday=false;
        // yyyy-MM-dd strings sort in date order, so a result above 0 means the current day is
        // after the stored one. The same day gives 0 and no ad.
        if (currentDate.compareTo(localDate) > 0){
            isFirstOpenToday=true;
        }
        // Uses the activity AppContext reports as current, not this instance. That activity must
        // not be a start, post, web view or guide screen.
        Activity activity = AppContext.getCurrentActivity();
        isFirstOpenToday=isFirstOpenToday
                &&!(activity instanceof StartActivity)
                &&!(activity instanceof PostActivity)
                &&!(activity instanceof WebviewActivity)
                &&!(activity instanceof GuideActivity);
        return isFirstOpenToday;
    }

    private AppApi<CheckShareWordEntity> shareWordRequest;
    /**
     * 全局广告弹窗,避免并发
     */
    private synchronized void loadGlobalAd(){
        ForumApi2<ModuleDataEntity> api =new ForumApi2<>();
        api.loadMessages(new TypedResultCallback<ModuleDataEntity>() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Clears the running flag and stores today's date, so isFirstOpenToday fails for
                // the rest of that day.
                MyApplication.setmGlobalAdRunning(false);
                saveFirstOpenDate();
            }

            @Override
            public void onSuccess(ModuleDataEntity response) {
                super.onSuccess(response);
                try {
                    // A failed check here shows no ad, and any exception below is printed and
                    // swallowed.
                    if (response.getRet()==0&&response.getData()!=null&&response.getData().getFeed()!=null&&response.getData().getFeed().size()>0){
                        QfAdEntity qfad=null;
                        GdtAdEntity gdtAd=null;
                        // A later valid entry replaces an earlier one of the same type, so the
                        // last valid entry of each type wins. A type 500 entry needs a first
                        // attachment and must fall within its start and expire times. A type 501
                        // entry needs both ids non-empty.
                        for (ModuleItemEntity m:response.getData().getFeed()
                        ) {
                            if (m!= null) {
                                switch (m.getType()) {
                                    case 500:
                                        QfAdEntity e= JsonParser.parse(m.getData(),QfAdEntity.class);
                                        if (e!=null&&e.getAttach()!=null&&e.getAttach().size()>0&&e.getAttach().get(0)!=null){
                                            if (DateUtils.isInTimeRange(e.getStart_at(),e.getExpire_at())){
                                                qfad=e;
                                            }
                                        }
                                        break;
                                    case 501:
                                        //广点通广告
                                        GdtAdEntity g= JsonParser.parse(m.getData(),GdtAdEntity.class);
                                        if (g!=null&&!TextUtils.isEmpty(g.getAndroid_ad_id())&&!TextUtils.isEmpty(g.getAndroid_media_id())){
                                            gdtAd=g;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // A type 500 entry takes priority, and the 501 entry is used only when no
                        // 500 entry passed. Example: a feed of a valid 501 and a valid 500 with an
                        // image URL opens the dialog; a valid 501 alone is shown on the decor
                        // view.
                        if (qfad!=null&&qfad.getAttach()!=null&&qfad.getAttach().size()>0) {
                            if (!StringUtils.isEmpty(qfad.getAttach().get(0).getUrl()))showAdDialog( qfad );
                        }else {
                            if (gdtAd!=null){
                                AdViewHelper.showGdtAd(BaseActivity.this,gdtAd,(ViewGroup) getWindow().getDecorView(),"");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
            }
        });
    }

    /**
     * 保存首页打开时间
     */
    private void saveFirstOpenDate(){
        // Saves the current day with formatSecondsToDate under the key that isFirstOpenToday
        // reads.
        String currentDate=
                DateUtils.formatSecondsToDate(String.valueOf(System.currentTimeMillis()).substring(0,10));
        PreferenceHelper.getInstance().putString("firstOpenDate",currentDate);
    }

    /**
     * 展示广告弹窗
     * @param data 弹窗数据
     */
    private void showAdDialog(QfAdEntity data){
        // Only the first attachment is used, and its width and height size the dialog.
        CommonAttachEntity ad =data.getAttach().get(0);
        AdDialog adDialog =new AdDialog(activityContext,ad.getWidth(),ad.getHeight());
        adDialog.setAdImage(ad.getUrl(),data.getShow_ad());
        adDialog.getCloseView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adDialog.dismiss();
            }
        });
        adDialog.getAdView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click opens the ad's target, reports to AdStatUtil with "2" only when the ad
                // id is nonzero, then dismisses the dialog.
                DensityUtil.jumpByDirect(activityContext,data.getDirect(),0);
                if (data.getAd_id()!=0)AdStatUtil.report(activityContext,data.getAd_type(),"2",String.valueOf(data.getAd_id()));
                adDialog.dismiss();
            }
        });
    }

    private InputMethodManager inputMethodManager=null;
    protected void hideKeyboard(){
        try {
            // The manager is fetched once and cached. Without a focused view there is no window
            // token, so nothing is hidden.
            if (inputMethodManager==null)inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showKeyboard(View view){
        try {
            if (inputMethodManager==null)inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            // The view takes focus first because showSoftInput acts on the focused view; flags 0
            // ask for a plain show.
            if (inputMethodManager!=null) {
                //获取焦点
                view.requestFocus();
                inputMethodManager.showSoftInput(view, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 程序在内存中是否在前台运行
     *
     * @return true , false
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        // A null list is treated as not in the foreground. Only the process named exactly after
        // the package counts, and only at foreground importance.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
