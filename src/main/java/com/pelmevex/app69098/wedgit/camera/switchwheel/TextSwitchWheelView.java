/*
 * Holds a ViewPager of two tappable words, page 0 for PHOTO and page 1 for VIDEO, each taking 30%
 * of the pager width so both show at once. A tap on a word pages to it. Selecting a page reports
 * the matching mode to the listener unless setAvailable has disabled it, in which case the pager
 * is sent to the other page instead.
 */
package com.pelmevex.app69098.wedgit.camera.switchwheel;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmevex.app69098.activity.publish.camera.CameraConfig.CAPTURE_MODE;

/**
 * The photo / video switch under the shutter: a pager of the two words; the page in the
 * middle is the mode.
 */
public class TextSwitchWheelView extends FrameLayout {

    public interface ModeSelectedListener {
        void onCaptureModeSelected(CAPTURE_MODE mode);
    }

    private final ViewPager pager;
    private final String[] titles = {"拍照", "视频"};
    private boolean photoAvailable = true;
    private boolean videoAvailable = true;
    private ModeSelectedListener listener;

    public TextSwitchWheelView(Context context) {
        this(context, null);
    }

    public TextSwitchWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                TextView text = new TextView(getContext());
                text.setText(titles[position]);
                text.setTextColor(0xFFFFFFFF);
                text.setGravity(Gravity.CENTER);
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(position);
                    }
                });
                container.addView(text);
                return text;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public float getPageWidth(int position) {
                // Page width as a share of the pager: 0.3 leaves room for both words side by side.
                return 0.3f;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if ((position == 0 && !photoAvailable) || (position == 1 && !videoAvailable)) {
                    // Jumping to the other page fires onPageSelected again for that page, which
                    // then does the reporting, so this call returns without reporting.
                    pager.setCurrentItem(1 - position);
                    return;
                }
                if (listener != null) {
                    listener.onCaptureModeSelected(position == 0 ? CAPTURE_MODE.PHOTO : CAPTURE_MODE.VIDEO);
                }
            }
        });
        // No listener can be set during construction, so the starting page is not reported;
        // callers can read it through getWheelViewPager().
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setModeSelectedListener(ModeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only checked on the next page selection; the page already shown is left as it is.
     */
    public void setAvailable(boolean photo, boolean video) {
        photoAvailable = photo;
        videoAvailable = video;
    }

    public ViewPager getWheelViewPager() {
        return pager;
    }
}
