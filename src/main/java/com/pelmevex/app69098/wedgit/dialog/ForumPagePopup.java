/*
 * Shows a drop-down list of forum page numbers under an anchor view and reports which page is
 * tapped. showAtPage loads the page count and current page into the inner PageAdapter and sizes
 * the window from that count. It then notifies the listener, shows the window and slides the
 * content down. Tapping a row reports its 1-based page and closes the window. dismiss replaces the
 * window's own exit animation with a 300 ms slide-up and removes the window only after the slide,
 * when the dismiss listener forwards onDismiss to the same OnPageSelectListener.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

public class ForumPagePopup extends PopupWindow {
    /**
     * Height of one list row in pixels, converted from 45dp; the window height is always a whole
     * number of these rows.
     */
    private int itemHeight;
    private Context context;
    /**
     * One listener receives selection, show and dismiss events; the show and dismiss paths check
     * it for null before calling it.
     */
    private OnPageSelectListener listener;
    private PageAdapter adapter;
    RecyclerView pageList;

    public ForumPagePopup(Context context) {
        super(context);
        this.context = context;
        itemHeight = DensityUtil.dp2px(this.context, 45.0F);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_forum_select_page, null, false);
        setContentView(rootView);

        // Zero turns off the window's own enter and exit animation, so the translate animations
        // started on the content view in showAtPage and dismiss are the only motion.
        setAnimationStyle(0);
        // An empty ColorDrawable gives the window a transparent background; together with the
        // outside-touchable and focusable flags, touches outside the window and the back key can
        // close it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

        // Runs when the window is actually removed, which with the overridden dismiss is 300 ms
        // after dismiss is called.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        pageList = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        adapter = new PageAdapter();
        pageList.setAdapter(adapter);
        pageList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void dismiss() {
        // Slides the content from its place up by its own height over 300 ms; fillAfter holds it
        // there until the window is removed.
        getContentView().startAnimation(translateOutAnimation(context, -getHeight()));
        // The 300 ms delay matches the slide, so super.dismiss removes the window only once the
        // animation ends; removing it at once would cut the slide off.
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ForumPagePopup.super.dismiss();
            }
        }, 300);
    }

    /**
     * selectedPage is 1-based, matching the row labels. The adapter is filled and notified before
     * the window is shown, so rows bind with the new values, and onShow reaches the listener
     * before the window appears.
     */
    public void showAtPage(int pageCount, int selectedPage, View anchor) {
        //链接Adapter
        adapter.setPageCount(pageCount);
        adapter.setSelectedPage(selectedPage);
        // The height is capped at nine rows. With 45dp rows, 20 pages give 9 × 45 = 405dp and the
        // list scrolls inside it, while 4 pages give 4 × 45 = 180dp.
        setHeight(adapter.getPageCount() > 9 ? itemHeight * 9 : adapter.getPageCount() * itemHeight);
        setWidth(DensityUtil.getScreenWidth(context));
        adapter.notifyDataSetChanged();

        if (listener != null)
            listener.onShow();
        showAsDropDown(anchor);

        // The content starts shifted up by the height set above and slides down to its laid-out
        // position, so the list appears to drop out from under the anchor.
        getContentView().startAnimation(translateInAnimation(context, -getHeight()));
    }

    public void setListener(OnPageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a 300 ms vertical slide from fromY to 0 inside a set with fillAfter, so the view
     * stays at its end position.
     */
    private Animation translateInAnimation(Context context, int fromY) {
        AnimationSet animationSet = new AnimationSet(context, null);
        animationSet.setFillAfter(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, fromY, 0);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Mirror of the slide-in: moves from 0 to toY over 300 ms and holds the end position.
     */
    private Animation translateOutAnimation(Context context, int toY) {
        AnimationSet animationSet = new AnimationSet(context, null);
        animationSet.setFillAfter(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, toY);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Alpha fade from invisible to opaque over 300 ms, kept at full opacity afterwards by
     * fillAfter.
     */
    public Animation fadeInAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        animationSet.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Reverse fade, from opaque to invisible over 300 ms, held invisible by fillAfter.
     */
    public Animation fadeOutAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        animationSet.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Page numbers passed to onPageSelected are 1-based. onDismiss is called from the window's
     * dismiss listener.
     */
    public interface OnPageSelectListener {
        void onPageSelected(int page);

        void onShow();

        void onDismiss();
    }

    /**
     * Inner adapter with one row per page. It uses the outer context and listener and calls the
     * outer animated dismiss, so it works only inside this popup.
     */
    class PageAdapter extends RecyclerView.Adapter {
        private int pageCount = 1;//总页数
        private int selectedPage = 1;//当前页数

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_forum_page_dialog, parent, false);
            return new PageViewHolder(convertView);
        }

        /**
         * The row at position p is page p + 1, so position 0 reads "第1页". Only the row equal to
         * selectedPage shows the check icon and the theme's main color; every other row hides the
         * icon and uses gray #666666. Recycled rows therefore get both properties reset on each
         * bind. Both branches attach the same handler, which reports position + 1 and then runs
         * the animated dismiss.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PageViewHolder viewHolder = (PageViewHolder) holder;
            TextView pageTv = viewHolder.pageText;
            pageTv.setText("第" + (position + 1) + "页");
            if (selectedPage == position + 1) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
                pageTv.setTextColor(ConfigHelper.getColorMainInt(context));
                viewHolder.pageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPageSelected(position + 1);
                        dismiss();
                    }
                });
            } else {
                viewHolder.selectIcon.setVisibility(View.GONE);
                pageTv.setTextColor(Color.parseColor("#666666"));
                viewHolder.pageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPageSelected(position + 1);
                        dismiss();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setSelectedPage(int selectedPage) {
            this.selectedPage = selectedPage;
        }

        /**
         * Holds the row's label, selection icon and clickable container, looked up once when the
         * row view is created.
         */
        class PageViewHolder extends RecyclerView.ViewHolder {
            TextView pageText;
            ImageView selectIcon;
            RelativeLayout pageLayout;

            public PageViewHolder(View view) {
                super(view);
                pageText = (TextView) view.findViewById(R.id.tv_page);
                selectIcon = (ImageView) view.findViewById(R.id.imv_select);
                pageLayout = (RelativeLayout) view.findViewById(R.id.rl_page);
            }
        }
    }
}
