/*
 * Shows the home screen as a tab strip over a pager of column pages, with a panel for managing the
 * columns. After the views are bound, initData registers on the app bus and starts a server
 * request for the column lists. A successful reply is filtered and merged with the column lists
 * stored through CityDbService. A failed reply falls back to the stored lists. If no lists are
 * available, a single default column is shown. fragmentCache (pages keyed by col_id) and the
 * ordered columns list are the state handed to the pager adapter and to the channel popup. Bus
 * events from the popup and the edit button then rebuild the pager and close the panel.
 */
package com.pelmevex.app69098.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.BusEvent;
import com.pelmevex.app69098.e.model.ColumnTabState;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.TextHolder;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.entity.column.HomeColumnsEntity;
import com.pelmevex.app69098.fragment.adapter.ColumnPagerAdapter;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.util.FragmentFactory;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app69098.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapCallback;
import com.pelmevex.app69098.wedgit.popup.ChannelPopupWindow;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import net.archeryc.crossanimationbutton.CrossAnimationButton;

/**
 * @Description 首页Fragment
 */
public class HomeFragment extends ThemedFragment implements ViewPager.OnPageChangeListener, CrossAnimationButton.CrossButtonStateChangeListener {
    @BindView(R.id.viewPager)
    NoHScrollFixedViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private ColumnPagerAdapter pagerAdapter;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.crossButton)
    CrossAnimationButton crossButton;
    @BindView(R.id.rl_channel)
    RelativeLayout rl_channel;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.rl_tab_right)
    FrameLayout rlTabRight;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;

    /**
     * Created on the first onOpen and reused after that; onClose expects it to exist already.
     */
    private ChannelPopupWindow channelPopup;
    /**
     * True while the panel is in edit mode. It changes only through the BusEvent handler, so the
     * edit button's own post is what toggles it.
     */
    private boolean editing = false;
    private HomeColumnsEntity columnsEntity = new HomeColumnsEntity();
    /**
     * Ordered list of the columns shown: topped columns first, then recommended ones. It is never
     * cleared, so each call to addColumns or createDefaultColumns adds to it.
     */
    private List<ColumnEditEntity> columns = new ArrayList<>();
    /**
     * Keyed by col_id. buildFragments returns this same instance to the adapter, and onOpen passes
     * it to the popup, so all three share one map.
     */
    private SparseArray<Fragment> fragmentCache = new SparseArray<>(); // 栏目缓存
    private boolean channelShowing; // 频道管理显示标记
    private ForumApi2<HomeColumnsEntity> columnSwitcher; // 获取栏目接口
    /**
     * Holds "click_close", "click_back", "click_item" or another title from a ColumnTabState
     * event. It decides whether onClose posts a close event and whether the event handler clicks
     * the cross button.
     */
    private String closeReason;//频道关闭的原因

    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initModule(Module data) {
        mainTabBar.bindModule(data);
        // A double tap on the center of the tab bar refreshes the current page, the same as
        // onRelease.
        mainTabBar.setOnCenterDoubleClickListener(new DoubleTapCallback() {
            @Override
            public void onDoubleTapped() {
                onRelease();
            }
        });
        // While the channel panel is open, a finger down anywhere on the tab bar clicks the cross
        // button to close the panel and consumes the touch. In every other case it returns false,
        // so the bar handles the touch as usual.
        mainTabBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (crossButton != null && channelShowing) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        crossButton.performClick();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Registering first makes sure the BusEvent, ColumnTabState and user events that follow
        // are delivered to this fragment. onDestroy unregisters it.
        MyApplication.getBus().register(this);
        columnSwitcher = new ForumApi2<>();
        // The adapter must exist before loadColumns, because both reply paths end in showPage.
        initViews();
        refreshTabBar();
        loadColumns();
    }

    @Override
    public void setupViews() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // The right side of the tab strip starts disabled. Nothing in this class enables it again.
        rlTabRight.setEnabled(false);
        // The click does not change state directly. It posts "EDIT" when editing and "FINISH"
        // otherwise, and this fragment's own BusEvent handler flips editing and the label. Other
        // bus subscribers see the same event.
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editing) {
                    MyApplication.getBus().post(new BusEvent("BUTTON", "EDIT"));
                } else {
                    MyApplication.getBus().post(new BusEvent("BUTTON", "FINISH"));
                }
            }
        });
        crossButton.setCrossButtonStateChangeListener(this);
        // Tapping the failed view retries the whole load, showing the loading view again.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadColumns();
            }
        });

        pagerAdapter = new ColumnPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so nearby column pages are not
        // recreated on every swipe.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void loadData() {
    }

    /**
     * The loading view is hidden again by the success path, or replaced by the failed view.
     */
    private void loadColumns() {
        if (loadingView != null) {
            loadingView.showLoading(true);
        }
        requestColumns();
    }

    private void requestColumns() {
        columnSwitcher.loadCurrent(new TypedResultCallback<HomeColumnsEntity>() {
            @Override
            public void onSuccess(HomeColumnsEntity data) {
                handleColumns(data);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            // On a network failure, columns stored from an earlier successful load are used when
            // any of the three stored lists has items. The is_open_columns preference saved by
            // handleColumns decides between those stored tabs and the single default tab. With no
            // stored columns, the failed view shows the error code. Any exception is only printed,
            // which can leave the loading view up.
            @Override
            public void onError(Request request, Exception e, int errorCode) {
                try {
                    List<ColumnEditEntity> toppedItems = CityDbService.getToppedColumns();
                    List<ColumnEditEntity> recommendItems = CityDbService.getRecommendColumns();
                    List<ColumnEditEntity> otherItems = CityDbService.getOtherColumns();
                    if ((toppedItems != null && toppedItems.size() > 0) ||
                            (recommendItems != null && recommendItems.size() > 0) ||
                            (otherItems != null && otherItems.size() > 0)) {

                        HomeFragment.this.loadingView.dismissLoadingView();
                        /** 判断是否开启栏目切换 is_open_columns=1 开启栏目切换 */
                        if (PreferenceHelper.getInstance().getInt("is_open_columns", 0) == 1) {
                            HomeColumnsEntity columnsEntity = new HomeColumnsEntity();
                            HomeColumnsEntity.DataEntity dataEntity = new HomeColumnsEntity.DataEntity();
                            dataEntity.setTopped(toppedItems);
                            dataEntity.setRecommend(recommendItems);
                            dataEntity.setOthers(otherItems);
                            columnsEntity.setData(dataEntity);
                            setColumnsEntity(columnsEntity);
                            // Only topped and recommended columns become tabs; the other columns
                            // are kept only in columnsEntity for the panel.
                            addColumns(columnsEntity.getData().getTopped(), columnsEntity.getData().getRecommend(), 0);
                        } else {
                            rlTab.setVisibility(View.GONE);
                            setColumnsEntity(createDefaultColumns());
                            showPage(0);
                        }
                    } else {
                        HomeFragment.this.loadingView.showFailed(true, errorCode);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Reached only when ret is 0; any other ret shows the failed view with that ret as its
            // code. The column switch flag from the server is saved first, for the offline path in
            // onError. filterColumns then drops unsupported column types. With the switch on, an
            // empty local store takes the server lists as they are. Otherwise the server lists are
            // merged with the stored ones, the store is rewritten, and topped plus recommended
            // columns become tabs.
            private void handleColumns(HomeColumnsEntity data) {
                super.onSuccess(data);
                if (data.getRet() == 0) {
                    if (data.getData() != null) {
                        PreferenceHelper.getInstance().putInt("is_open_columns", data.getData().getIs_open());
                    }
                    HomeColumnsEntity columnResultEntity = data.getData() != null ? filterColumns(data) : data;
                    // data.getData() is only read here when the filtered result has data, so a
                    // reply without data falls through to the default single tab.
                    if (columnResultEntity.getData() != null && data.getData().getIs_open() == 1) {
                        if (CityDbService.getAllColumns().size() == 0) {
                            rlTab.setVisibility(View.VISIBLE);
                            setColumnsEntity(columnResultEntity);
                            CityDbService.saveColumns(columnsEntity);
                        } else {
                            List<ColumnEditEntity> localRecommendItems = CityDbService.getRecommendColumns();
                            List<ColumnEditEntity> localItems = CityDbService.getOtherColumns();
                            LogUtil.log("本地数据库推荐栏目数学====>" + localRecommendItems.size());
                            List<ColumnEditEntity> topped = columnResultEntity.getData().getTopped();
                            List<ColumnEditEntity> recommend = columnResultEntity.getData().getRecommend();
                            List<ColumnEditEntity> others = columnResultEntity.getData().getOthers();
                            List<ColumnEditEntity> retrecommend = new ArrayList<>();
                            List<ColumnEditEntity> localnorecommend = new ArrayList<>();
                            List<ColumnEditEntity> retother = new ArrayList<>();
                            // Once the user has edited columns, the stored recommended order wins.
                            // Matching is by equals on ColumnEditEntity. Example: stored
                            // recommended [B, A], server recommended [A, C], server others [B, D],
                            // nothing topped. B comes from others and is marked recommended,
                            // giving [B, A]. C is then appended, giving [B, A, C], and D goes to
                            // the others list.
                            if (PreferenceHelper.getInstance().getBoolean("is_column_edit", false)) {
                                for (int i = 0; i < localRecommendItems.size(); i++) {
                                    // A stored column is kept as recommended only if the server
                                    // still offers it and has not moved it to topped. Columns the
                                    // server dropped are lost here.
                                    if ((recommend.contains(localRecommendItems.get(i)) || others.contains(localRecommendItems.get(i))) && !topped.contains(localRecommendItems.get(i))) {
                                        if (recommend.contains(localRecommendItems.get(i))) {
                                            for (int j = 0; j < recommend.size(); j++) {
                                                if (recommend.get(j).equals(localRecommendItems.get(i))) {
                                                    retrecommend.add(recommend.get(j));
                                                }
                                            }
                                        } else if (others.contains(localRecommendItems.get(i))) {
                                            for (int j = 0; j < others.size(); j++) {
                                                if (others.get(j).equals((localRecommendItems.get(i)))) {
                                                    others.get(j).setIs_recommend(1);
                                                    retrecommend.add(others.get(j));
                                                }
                                            }
                                        }
                                    }
                                }
                                for (int i = 0; i < recommend.size(); i++) {
                                    //云端推荐栏目在本地推荐栏目不包含 && 在本地不可见
                                    if (!retrecommend.contains(recommend.get(i))) {
                                        // A server-recommended column that the user had hidden
                                        // among the stored others stays hidden and goes to the
                                        // others list, marked not recommended and deleted.
                                        if (localItems.contains(recommend.get(i)) && localItems.get(localItems.indexOf(recommend.get(i))).is_delete()) {
                                            //本地不可见,云端判断为推荐，本地判断为更多
                                            recommend.get(i).setIs_recommend(0);
                                            recommend.get(i).setIs_delete(true);
                                            localnorecommend.add(recommend.get(i));
                                        } else {
                                            //全部放在推荐栏目
                                            retrecommend.add(recommend.get(i));
                                        }
                                    }
                                }
                                recommend = retrecommend;
                            }
                            //云端更多栏目在本地推荐，更多栏目没有
                            for (int i = 0; i < others.size(); i++) {
                                if (!localnorecommend.contains(others.get(i)) && !recommend.contains(others.get(i))) {
                                    if (localItems.contains(others.get(i)) && localItems.get(localItems.indexOf(others.get(i))).is_delete()) {
                                        //本地不可见，本地判断为更多
                                        others.get(i).setIs_recommend(0);
                                        others.get(i).setIs_delete(true);
                                        localnorecommend.add(others.get(i));
                                    } else {
                                        localnorecommend.add(others.get(i));
                                    }
                                }
                            }
                            // The store is cleared and then rewritten with the merged lists, so it
                            // mirrors what the tabs and the panel show.
                            CityDbService.clearColumns();
                            columnResultEntity.getData().setTopped(topped);
                            columnResultEntity.getData().setRecommend(recommend);
                            columnResultEntity.getData().setOthers(localnorecommend);
                            HomeFragment.this.setColumnsEntity(columnResultEntity);
                            CityDbService.saveColumns(columnResultEntity);
                        }

                        // columnsEntity was set just above on both branches, so it already holds
                        // the filtered or merged result.
                        addColumns(HomeFragment.this.columnsEntity.getData().getTopped(), HomeFragment.this.columnsEntity.getData().getRecommend(), 0);
                    } else {
                        rlTab.setVisibility(View.GONE);
                        setColumnsEntity(createDefaultColumns());
                        showPage(0);
                    }
                    // The check avoids dismissing a loading view that is already hidden.
                    if (loadingView.isShowing()) {
                        loadingView.dismissLoadingView();
                    }
                } else {
                    HomeFragment.this.loadingView.showFailed(true, data.getRet());
                }
            }
        });

    }

    public void setColumnsEntity(HomeColumnsEntity columnsEntity) {
        this.columnsEntity = columnsEntity;
    }

    /**
     * 没有栏目的时候创建默认栏目
     */
    private HomeColumnsEntity createDefaultColumns() {
        HomeColumnsEntity newColumnResultEntity = new HomeColumnsEntity();
        List<ColumnEditEntity> recommendColumns = new ArrayList<>();
        ColumnEditEntity columnEditEntity = new ColumnEditEntity();
        columnEditEntity.setCol_name("首页");
        columnEditEntity.setCol_id(1);
        columnEditEntity.setCol_type(1);
        recommendColumns.add(columnEditEntity);
        HomeColumnsEntity.DataEntity dataEntity = new HomeColumnsEntity.DataEntity();
        dataEntity.setRecommend(recommendColumns);
        dataEntity.setIs_open(0);
        newColumnResultEntity.setData(dataEntity);
        columns.add(columnEditEntity);
        return newColumnResultEntity;
    }

    /**
     * Works in place on the given entity: each of the three lists is replaced by a copy keeping
     * only col_type 1 through 10, and a null list becomes empty. Example: types [1, 12, 10] become
     * [1, 10]. The caller must make sure getData() is not null.
     */
    private HomeColumnsEntity filterColumns(HomeColumnsEntity columnResultEntity) {
        List<ColumnEditEntity> updateTopColumns = new ArrayList<>();
        List<ColumnEditEntity> updateRcmColumns = new ArrayList<>();
        List<ColumnEditEntity> updateOtherColumns = new ArrayList<>();

        List<ColumnEditEntity> topColumns = columnResultEntity.getData().getTopped();
        if (topColumns != null) {
            for (int i = 0; i < columnResultEntity.getData().getTopped().size(); i++) {
                ColumnEditEntity columnEntity = columnResultEntity.getData().getTopped().get(i);
                if (columnEntity.getCol_type() >= 1 && columnEntity.getCol_type() <= 10) {
                    updateTopColumns.add(columnEntity);
                }
            }
        }

        List<ColumnEditEntity> recommendColumns = columnResultEntity.getData().getRecommend();
        if (recommendColumns != null) {
            for (int i = 0; i < columnResultEntity.getData().getRecommend().size(); i++) {
                ColumnEditEntity columnEntity = columnResultEntity.getData().getRecommend().get(i);
                if (columnEntity.getCol_type() >= 1 && columnEntity.getCol_type() <= 10) {
                    updateRcmColumns.add(columnEntity);
                }
            }
        }
        List<ColumnEditEntity> otherColumns = columnResultEntity.getData().getOthers();
        if (otherColumns != null) {
            for (int i = 0; i < columnResultEntity.getData().getOthers().size(); i++) {
                ColumnEditEntity columnEntity = columnResultEntity.getData().getOthers().get(i);
                if (columnEntity.getCol_type() >= 1 && columnEntity.getCol_type() <= 10) {
                    updateOtherColumns.add(columnEntity);
                }
            }
        }

        columnResultEntity.getData().setTopped(updateTopColumns);
        columnResultEntity.getData().setRecommend(updateRcmColumns);
        columnResultEntity.getData().setOthers(updateOtherColumns);
        return columnResultEntity;
    }

    private void addColumns(List<ColumnEditEntity> data, List<ColumnEditEntity> recommends, int currentPosition) {
        // Topped columns are put in front of what the list already holds, and recommended ones are
        // added at the end.
        columns.addAll(0, data);
        columns.addAll(recommends);
        showPage(currentPosition);
    }

    private void showPage(int position) {
        // Every call builds a fresh fragment for every column, replacing any cached fragment with
        // the same col_id.
        pagerAdapter.setFragments(buildFragments(columns), columns);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * Returns the shared fragmentCache, not a new map, or null for a null list. Columns with the
     * same col_id keep only the last fragment built.
     */
    private SparseArray<Fragment> buildFragments(List<ColumnEditEntity> columnEdit) {
        if (columnEdit != null) {
            for (int i = 0; i < columnEdit.size(); i++) {
                ColumnEditEntity columnEditEntity = columnEdit.get(i);

                fragmentCache.put(columnEdit.get(i).getCol_id(), FragmentFactory.createFragment(columnEditEntity.getCol_type(),
                        columnEditEntity.getCol_id(), columnEditEntity.getCol_name(), columnEditEntity.getCol_extra()));
            }
            return fragmentCache;
        } else {
            return null;
        }
    }

    private void refreshTabBar() {
        // The tab bar can be null when bus or resume callbacks arrive outside the bound-view
        // window.
        if (mainTabBar != null) {
            mainTabBar.updateAvatar();
        }
    }

    @Override
    public void onRelease() {
        pagerAdapter.refreshPage(viewPager.getCurrentItem());
    }

    @Override
    public void onFirstLoad() {
        // This can be called before initViews has created the adapter or bound the pager, so both
        // are checked.
        if (pagerAdapter != null && viewPager != null) {
            pagerAdapter.loadPage(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.log("onPageSelected====>" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void onEventMainThread(LogoutEvent event) {
        refreshTabBar();
    }

    public void onEvent(UpdateUserInfoEvent event) {
        refreshTabBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logWithTag("onResume", "onResume_HomeFragment");
        refreshTabBar();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops bus events from reaching the adapter after it is cleared.
        MyApplication.getBus().unregister(this);
        LogUtil.logWithTag("onDestroy", "onDestroy_HomeFragment");
        if (pagerAdapter != null) {
            pagerAdapter.clear();
        }
        super.onDestroy();
    }

    public void onEventMainThread(ValueChange valueChange) {
        refreshTabBar();
    }


    /**
     * 完成  编辑--互动广播
     *
     * @param event
     */
    public void onEventMainThread(BusEvent event) {
        // Only "FINISH" turns editing on; any other value, including "EDIT", turns it off.
        if ("FINISH".equals(event.getValue())) {
            editing = true;
            btn_edit.setText("完成");
        } else {
            editing = false;
            btn_edit.setText("编辑");
        }
    }

    /**
     * 获取当前viewpage位置
     */
    private int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * 频道弹框打开动画
     */
    @Override
    public void onOpen() {
        // The tab bar is told to intercept events while the panel is open; onClose releases it.
        mainTabBar.setIsInterceptEvent(true);
        // Clearing the reason means onClose treats the close as "click_close" unless a
        // ColumnTabState event sets one first.
        closeReason = null;
        if (columnsEntity != null) {
            if (channelPopup == null) {
                channelPopup = new ChannelPopupWindow(getActivity());
            }
            // The popup receives the live column entity, column list and fragment cache, so
            // changes it makes reach the same objects this fragment uses.
            channelPopup.setData(columnsEntity, columns, fragmentCache);
        }

        channelPopup.show(rlTab, getCurrentPosition(), pagerAdapter);
        channelShowing = true;
        editing = false;
        btn_edit.setText("编辑");
        Animation anima1 = createShowAnimation(context);
        rl_channel.setAnimation(anima1);
        rl_channel.setVisibility(View.VISIBLE);
        btn_edit.setClickable(true);
        rl_channel.setClickable(true);
    }

    /**
     * 频道弹框关闭动画
     */
    @Override
    public void onClose() {
        // Closing the panel posts TextHolder("click_close") unless the close came from the back
        // action or from picking an item. The crossButton disabled by an item pick is enabled
        // again only when the popup is dismissed, through the listener set here.
        mainTabBar.setIsInterceptEvent(false);
        Animation holder_animation = createHideAnimation(context);
        rl_channel.setAnimation(holder_animation);
        rl_channel.setVisibility(View.GONE);
        if (StringUtils.isEmpty(closeReason)) {
            closeReason = "click_close";
        }
        if (!"click_back".equals(closeReason) && !"click_item".equals(closeReason)) {
            MyApplication.getBus().post(new TextHolder("click_close"));
        }
        channelShowing = false;
        btn_edit.setClickable(false);
        rl_channel.setClickable(false);
        channelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                crossButton.setEnabled(true);
            }
        });
    }

    public boolean isChannelShowing() {
        return channelShowing;
    }


    /**
     * 首页选择栏目Event
     *
     * @param columnResultEvent 返回数据
     */
    public void onEventMainThread(ColumnTabState columnResultEvent) {
        // The event carries the popup's new column entity, the ordered tab list, the target
        // position and the reason for closing.
        LogUtil.logWithTag("HomeFragment", "收到ColumnResult2Event");
        HomeColumnsEntity columnResultEntity = columnResultEvent.getColumn();
        List<ColumnEditEntity> tempColumns = columnResultEvent.getColumnEdits();
        closeReason = columnResultEvent.getTitle();
        // 点击item不允许切换
        if ("click_item".equals(closeReason)) {
            crossButton.setEnabled(false);
        }
        boolean neednotify = false;
        // The pager is rebuilt when the event's visible flag is set, or when it is not set but the
        // target position differs from the current page. Example: flag not set, current page 2,
        // target 2: nothing is rebuilt and only the panel is closed.
        if (!columnResultEvent.isVisible() && viewPager.getCurrentItem() != columnResultEvent.getPosition()) {
            neednotify = true;
        }
        LogUtil.logWithTag("onEventMainThread", "viewPager.getCurrentItem()==>" + viewPager.getCurrentItem() + "         event.getCurrentPosition()==>" + columnResultEvent.getPosition() + "   neednotify==>" + neednotify + "   event.isEdit==>" + columnResultEvent.isVisible());
        if (neednotify || columnResultEvent.isVisible()) {
            // A null column entity stops here, before the cross button is clicked, so the panel
            // stays open.
            if (columnResultEntity == null) return;
            setColumnsEntity(columnResultEntity);
            if (fragmentCache != null && tempColumns != null) {
                /** 对比缓存与栏目列表，缓存中有但栏目列表中没有的删除 */
                for (int i = fragmentCache.size() - 1; i >= 0; i--) {
                    int key = fragmentCache.keyAt(i);
                    boolean has = false;
                    for (int j = 0; j < tempColumns.size(); j++) {
                        ColumnEditEntity columnEntity = tempColumns.get(j);
                        if (columnEntity.getCol_id() == key) {
                            has = true;
                            break;
                        }
                    }
                    if (!has) {
                        LogUtil.logWithTag("onEventMainThread", "不包含" + key + "的fragment");
                        fragmentCache.remove(key);

                    }
                }
            }
            LogUtil.logWithTag("onEventMainThread", "mFragments.size==>" + fragmentCache.size());
            LogUtil.logWithTag("onEventMainThread", "event.getCurrentPosition()==>" + columnResultEvent.getPosition());
            pagerAdapter.setFragments(fragmentCache, tempColumns);
            viewPager.setCurrentItem(columnResultEvent.getPosition());
            // The tab is selected directly after moving the pager, so the strip and the pager
            // point at the same position.
            tabLayout.getTabAt(columnResultEvent.getPosition()).select();
        }

        // For any reason other than "click_close", this clicks the cross button, the same path the
        // tab bar uses to close the open panel. "click_close" is the reason onClose sets when the
        // panel was closed from the button itself.
        if (!"click_close".equals(closeReason)) {
            crossButton.performClick();
        }
    }

    /**
     * A 250 ms fade from transparent to opaque. Fill-after keeps the final alpha once the fade
     * ends.
     */
    private Animation createShowAnimation(Context ctx) {
        AnimationSet set = new AnimationSet(ctx, null);
        set.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(250);
        set.addAnimation(alphaAnimation);
        return set;
    }

    /**
     * The reverse 250 ms fade, to transparent, used when the panel closes.
     */
    private Animation createHideAnimation(Context ctx) {
        AnimationSet set = new AnimationSet(ctx, null);
        set.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(250);
        set.addAnimation(alphaAnimation);
        return set;
    }
}
