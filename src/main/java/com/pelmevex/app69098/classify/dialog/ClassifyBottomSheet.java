/*
 * Shows a two-page bottom sheet: ClassifyAuditFragment builds the first page and
 * ClassifyDisplayFragment the second, and both get the same ClassifyBottomEntity. Callers choose
 * the opening page and mode through showAudit, showDisplay or showSelected. These store the choice
 * in fields and add the sheet to a FragmentManager, and onStart later applies those fields to the
 * pager and adapter. The pages talk back through a shared Handler, whose message codes dismiss the
 * sheet, move to the second page in a given mode, or dismiss and post a ClassifyEvent on the
 * application bus. CustomViewPager ignores touches unless setScroll(true) is called, so page
 * changes here come from setCurrentItem.
 */
package com.pelmevex.app69098.classify.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.classify.entity.ClassifyBottomEntity;
import com.pelmevex.app69098.classify.fragment.ClassifyAuditFragment;
import com.pelmevex.app69098.classify.fragment.ClassifyDisplayFragment;
import com.pelmevex.app69098.classify.model.ClassifyEvent;
import com.pelmevex.app69098.wedgit.vpbs.BaseBottomSheetDialog;

public class ClassifyBottomSheet extends BaseBottomSheetDialog {
    private SheetPagerAdapter pagerAdapter;
    private CustomViewPager viewPager;
    private ClassifyBottomEntity entity;
    private Context context;
    /**
     * Index of the page onStart selects: showAudit sets 0, while showDisplay and showSelected set
     * 1.
     */
    private int showMode = 0; // 打开时显示的页面
    /**
     * topLocation, topPosition and isSelected are passed on only when hasSelection is true, and
     * only showSelected sets it.
     */
    private int topLocation;
    private int topPosition;
    private boolean isSelected;
    private boolean hasSelection;

    // 处理两个页面发来的消息
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Codes: 0 dismisses; 1 and 2 give the second page mode 1 or 2 and then slide to it; 3
            // dismisses and posts ClassifyEvent(1, ...) built from the current entity's info id,
            // position and index. Any other code does nothing. The Handler is built without a
            // Looper, so it runs on the looper of the thread that creates the sheet, and getItem
            // hands it to both pages.
            switch (msg.what) {
                case 0:
                    dismissAllowingStateLoss();
                    break;
                case 1:
                    // setMode runs before the page change, so the second page is already updated
                    // when it slides in.
                    pagerAdapter.setMode(1);
                    viewPager.setCurrentItem(1, true);
                    break;
                case 2:
                    pagerAdapter.setMode(2);
                    viewPager.setCurrentItem(1, true);
                    break;
                case 3:
                    dismissAllowingStateLoss();
                    // Reads entity, so one of the show methods must have set it before this
                    // message arrives.
                    MyApplication.getBus().post(new ClassifyEvent(1, entity.getInfo_id(), entity.getPosition(), entity.getIndex()));
                    break;

            }

            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the background of the support library's design_bottom_sheet container lets the
        // inflated layout's own background show through.
        Window window = getDialog().getWindow();
        if (window != null) {
            View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        }
        // viewPager and pagerAdapter are assigned in onCreateView; the null checks cover a start
        // without a view.
        if (viewPager != null) {
            // There is no smooth scroll here, so the sheet opens directly on the chosen page.
            viewPager.setCurrentItem(showMode);
            if (pagerAdapter != null) {
                // Pushes the current entity to pages already built; pages not yet built read it
                // from their argument Bundle in getItem.
                pagerAdapter.refreshEntity();
                // Only the second page has modes. With a selection, mode 3 is set first and
                // setTopInfo follows, because setMode(3) skips updateView. Without a selection,
                // mode 1 redraws the page at once.
                if (showMode == 1) {
                    if (hasSelection) {
                        pagerAdapter.setMode(3);
                        pagerAdapter.setTopInfo(topLocation, topPosition, isSelected);
                    } else {
                        pagerAdapter.setMode(1);
                    }


                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_classify_bottom_sheet, container, false);
        viewPager = (CustomViewPager) view.findViewById(R.id.viewpager);
        // The child fragment manager keeps the page fragments inside this dialog fragment.
        pagerAdapter = new SheetPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages attached, so neither is destroyed while switching.
        viewPager.setOffscreenPageLimit(2);
        return view;
    }

    /**
     * Opens on the audit page and does nothing when the manager or the entity is null. The sheet
     * is added under its simple class name only when not already added. If it is already added,
     * the transaction is empty and only the fields change. commitAllowingStateLoss avoids the
     * exception that commit throws after the host has saved its state.
     */
    public void showAudit(FragmentManager fragmentManager, ClassifyBottomEntity entity) {
        if (fragmentManager != null && entity != null) {
            showMode = 0;
            hasSelection = false;
            this.entity = entity;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!this.isAdded()) {
                transaction.add(this, this.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
            context = getContext();
        }
    }

    /**
     * Same as showAudit, but opens on the second page in mode 1.
     */
    public void showDisplay(FragmentManager fragmentManager, ClassifyBottomEntity entity) {
        if (fragmentManager != null && entity != null) {
            showMode = 1;
            hasSelection = false;
            this.entity = entity;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!this.isAdded()) {
                transaction.add(this, this.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
            context = getContext();
        }
    }

    /**
     * Opens on the second page in mode 3 and keeps location, position and isSelected for onStart
     * to pass through setTopInfo.
     */
    public void showSelected(FragmentManager fragmentManager, ClassifyBottomEntity entity, int location, int position, boolean isSelected) {
        if (fragmentManager != null && entity != null) {
            showMode = 1;
            hasSelection = true;
            topLocation = location;
            topPosition = position;
            this.entity = entity;
            this.isSelected = isSelected;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!this.isAdded()) {
                transaction.add(this, this.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
            context = getContext();
        }
    }

    /**
     * Builds and caches one fragment per page and relays mode, top info and entity updates. While
     * the display fragment does not exist, setMode and setTopInfo only buffer values in the fields
     * below, and getItem writes them into that fragment's argument Bundle.
     */
    class SheetPagerAdapter extends FragmentStatePagerAdapter {
        private String[] titles = {"审核中", "显示中"};

        public SheetPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so position must be 0 or 1, matching getCount.
            return titles[position];
        }

        private ClassifyAuditFragment auditFragment;
        private ClassifyDisplayFragment displayFragment;
        /**
         * These are the defaults the display page gets if it is built before setTopInfo is called.
         */
        private int topLocation = 1;
        private int topPosition = 0;
        private boolean isSelected;
        private int showMode;

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // The default branch serves position 0. Each fragment is cached, so later calls return
            // the same instance with its arguments fixed at creation. Later changes go through
            // setMode, setTopInfo and refreshEntity instead.
            switch (position) {
                default:
                    if (auditFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bottomEntity", entity);
                        auditFragment = ClassifyAuditFragment.newInstance(bundle, handler);
                    }
                    return auditFragment;
                case 1:
                    if (displayFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("showMode", showMode);
                        bundle.putSerializable("bottomEntity", entity);
                        bundle.putSerializable("topLocation", topLocation);
                        bundle.putSerializable("topPosition", topPosition);
                        bundle.putBoolean("isSelected", isSelected);
                        displayFragment = ClassifyDisplayFragment.newInstance(bundle, handler);
                    }
                    return displayFragment;
            }
        }

        /**
         * Mode 3 skips updateView because onStart follows it with setTopInfo; other modes redraw
         * at once. Before the fragment exists, the mode is only stored and later sent in its
         * arguments.
         */
        public void setMode(int mode) {
            if (displayFragment != null) {
                displayFragment.setShowMode(mode);
                if(mode!=3){
                    displayFragment.updateView();
                }
            } else {
                showMode = mode;
            }
        }

        public void setTopInfo(int location, int position, boolean selected) {
            if (displayFragment != null) {
                displayFragment.setTopInfo(location, position, selected);
            } else {
                topLocation = location;
                topPosition = position;
                isSelected = selected;
            }
        }


        public void refreshEntity() {
            if (auditFragment != null)
                auditFragment.setBottomEntity(entity);
            if (displayFragment != null)
                displayFragment.setBottomEntity(entity);
        }

        /**
         * After the superclass handling, the page fragment is also removed in a separate
         * transaction on its own fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            Fragment f = (Fragment) object;
            FragmentTransaction transaction = f.getFragmentManager().beginTransaction();
            transaction.remove(f);
            transaction.commit();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }


    }

}
