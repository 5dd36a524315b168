/*
 * Shows a two-tab pager of nearby people and nearby activity, with a filter icon and a
 * clear-location icon that are visible only on the first tab. initData sends a logged-out user to
 * login when loadingView exists, records whether a VIEW-action launch made this the task root, and
 * then setupViews binds the views and builds the pager. The filter icon opens a reused dialog
 * whose choice is posted on the application bus. The clear-location confirm button sends a request
 * through nearbyLoader behind a spinner, and 500 ms after the answer it reports the result and
 * leaves on success. Back navigation picks finishToMain or finish from launchedAsRoot.
 */
package com.pelmevex.app69098.activity.Pai;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.adapter.PaiNearPagerAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.event.NearbyClearedEvent;
import com.pelmevex.app69098.entity.chat.NearbyEntity;
import com.pelmevex.app69098.entity.pai.PaiNearbyDiaogEntity;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.dialog.NearbyDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

public class PaiNearActivity extends BaseActivity implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar toolbar;
    private ImageView filterImage;
    private ImageView clearAddressImage;
    private PaiNearPagerAdapter pagerAdapter;
    /**
     * Becomes true only when a VIEW-action intent started this activity as the root of its task;
     * onBackPressed reads it.
     */
    private boolean launchedAsRoot = false;
    private Unbinder unbinder;
    private NearbyDialog nearbyDialog;

    /**
     * Passed to the pager adapter; index 0 is the only tab that shows the filter and clear icons.
     */
    private final String[] tabTitles = {"附近的人", "附近动态"};
    /**
     * Read from the "show_dynamic" extra; when true the pager opens on the second tab.
     */
    private boolean showDynamic=false;
    // 清空地址弹窗
    private ConfirmDialog2 clearAddressDialog;
    /**
     * Built on the first clear request and reused; the delayed result handler and onError both
     * dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * Stamped just before each clear request is sent.
     */
    private long startTime;
    /**
     * Created lazily in requestClearLocation and reused by later requests.
     */
    private SocialApi<NearbyEntity> nearbyLoader;

    /**
     * 初始化页面
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(com.pelmevex.app69098.R.layout.activity_pai_near);

        unbinder = ButterKnife.bind(this);

        // When loadingView is null the login check is skipped. A logged-out user leaves here
        // before setupViews runs, so the view fields stay unset.
        if (loadingView != null) {
            if (!UserManager.getInstance().isLogin()) {
                Intent intent = new Intent(activityContext, LoginActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }

        // 如果是deeplink启动的，返回时需要启动主页
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            if (isTaskRoot()) {
                launchedAsRoot = true;
            } else {
                launchedAsRoot = false;
            }
        }
        setupViews();
    }

    private void setupViews() {
        // Read from the intent on each call, so a rebuild from onResume opens on the same tab the
        // intent asked for.
        showDynamic=getIntent().getBooleanExtra("show_dynamic",false);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        filterImage = (ImageView)findViewById(R.id.iv_filter);
        clearAddressImage = (ImageView)findViewById(R.id.iv_clear_address);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSlidrCanBack();
        /**
         * 附近的人、附近动态的切换
         */
        setupPager();

        filterImage.setOnClickListener(this);
        clearAddressImage.setOnClickListener(this);
    }


    private void setupPager() {
        // A limit of 2 with two tabs keeps both pages alive while the user switches between them.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new PaiNearPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the other tab the icons become INVISIBLE, not GONE, so they keep their space
                // in the toolbar.
                if(position==0) {
                    filterImage.setVisibility(View.VISIBLE);
                    clearAddressImage.setVisibility(View.VISIBLE);
                }else {
                    filterImage.setVisibility(View.INVISIBLE);
                    clearAddressImage.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is added before this jump, so the icon visibility follows the tab the
        // page opens on.
        if (showDynamic){
            viewPager.setCurrentItem(1);
        }

    }





    @Override
    protected void setupLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // The dialog is built once and reused, but both of its listeners are set again on
                // every click and replace the earlier ones.
                if(nearbyDialog==null) {
                    nearbyDialog = new NearbyDialog(activityContext);
                }
                // The icon is tinted with the main theme color while the dialog is open; the
                // dismiss listener below restores the unchosen icon.
                filterImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext,R.mipmap.icon_filter_choose),ConfigHelper.getColorMainInt(activityContext)));
                nearbyDialog.setOnFilterSelectedListener(new NearbyDialog.FilterSelectedListener() {
                    @Override
                    public void onFilterSelected(int groupChoice, int sex, int lastLogin) {
                        // The three choices leave this activity only as this bus event; nothing
                        // here stores them.
                        MyApplication.getBus().post(new PaiNearbyDiaogEntity(groupChoice,sex,lastLogin));
                    }
                });
                nearbyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        filterImage.setImageResource(R.mipmap.icon_filter_unchoose);
                    }
                });
                nearbyDialog.show();
                break;
            case R.id.iv_clear_address:
                // Uses the same pattern as the filter: the icon is tinted on press and restored by
                // the dismiss listener.
                clearAddressImage.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext,R.mipmap.icon_clear_address_choose),ConfigHelper.getColorMainInt(activityContext)));
                if(clearAddressDialog==null) {
                    clearAddressDialog = new ConfirmDialog2(activityContext);
                }
                // The text and both button listeners are set again on each press; confirm
                // dismisses before sending, so the icon is restored before the spinner appears.
                clearAddressDialog.setInfo("清除位置信息并退出", "清除位置信息后，别人将不能查看到你", "确定", "取消");
                clearAddressDialog.getConfirmButton().setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clearAddressDialog.dismiss();
                                requestClearLocation();
                            }
                        }
                );
                clearAddressDialog.getCancelButton().setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clearAddressDialog.dismiss();
                            }
                        }
                );
                clearAddressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        clearAddressImage.setImageResource(R.mipmap.icon_clear_address_unchoose);
                    }
                });
                break;
            default:
        }

    }

    /**
     * The spinner stays up from before the request until onError or the delayed
     * onClearLocationResult dismisses it.
     */
    private void requestClearLocation() {
        if(nearbyLoader==null) {
            nearbyLoader = new SocialApi<>();
        }

        if(progressDialog==null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在加载中...");

        }
        progressDialog.show();

        startTime = System.currentTimeMillis();
        nearbyLoader.fetchSettings(new TypedResultCallback<NearbyEntity>() {

            @Override
            public void onSuccess(NearbyEntity result) {
                super.onSuccess(result);
                long time = System.currentTimeMillis();

                long diff = time - startTime;

                // The cleared event is posted as soon as ret is 0, 500 ms before the toast and the
                // exit in onClearLocationResult.
                if(result.getRet()==0) {
                    MyApplication.getBus().post(new NearbyClearedEvent());
                }
                final NearbyEntity entity = result;
                // The delay keeps the spinner on screen for 500 ms after the answer arrives, and
                // the result is then handled with the same entity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onClearLocationResult(entity);
                    }
                },500);
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                // A request that never got an answer takes the spinner away and keeps the page
                // open, as a refused one does.
                if(progressDialog!=null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activityContext,"清除地理位置失败，请重试",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Checks ret a second time: 0 shows success and leaves through onBackPressed, so a root launch
     * returns to the main screen; any other value shows failure and keeps the page open.
     */
    private void onClearLocationResult(NearbyEntity baseEntity) {
        if(progressDialog!=null) {
            if(progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        if(baseEntity.getRet()==0) {
            Toast.makeText(activityContext,"清除地理位置成功",Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            Toast.makeText(activityContext,"清除地理位置失败，请重试",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs that are still showing are dismissed so none stays attached to the destroyed
        // window.
        if(nearbyDialog!=null) {
            if(nearbyDialog.isShowing()) {
                nearbyDialog.dismiss();
            }
        }
        if(clearAddressDialog!=null) {
            if(clearAddressDialog.isShowing()) {
                clearAddressDialog.dismiss();
            }
        }
        // unbinder is assigned before the login check in initData, so it is set here even after
        // that early finish.
        unbinder.unbind();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a reload request, the page is rebuilt only once the user is logged in.
        // setupViews sets up a new adapter and listeners each time.
        if (loadingView != null) {
            if (loadingView.needsReload()) {
                if(UserManager.getInstance().isLogin()) {
                    loadingView.dismissLoadingView();
                    setupViews();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Also reached from finish(View) and after a successful clear.
        if(launchedAsRoot) {
            finishToMain();
        } else {
            finish();
        }
    }

    /**
     * Takes a View so a click handler can call it directly; going through onBackPressed keeps the
     * launchedAsRoot rule.
     */
    public void finish(View view) {
        onBackPressed();
    }


}
