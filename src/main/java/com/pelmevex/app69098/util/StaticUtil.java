/*
 * Holds shared constants: tab tags and titles, list-type enums, and placeholder drawables built
 * once from a fixed colour table. The drawable array is created at class load and exposed under
 * several field names that all point to the same array.
 */
package com.pelmevex.app69098.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Shared constants: tab tags and titles, list types, and the soft colours shown while images load.
 */
public class StaticUtil {

    /**
     * Each colour becomes one ColorDrawable in colorDrawables.
     */
    private static final int[] SOFT_COLORS = {0xFFF2E8DF, 0xFFE3EEF7, 0xFFE8F3E6, 0xFFF7EAEA,
            0xFFEDE7F5, 0xFFF5F1DC, 0xFFE2F1F1, 0xFFEFEFEF};

    private static Drawable[] colorDrawables() {
        Drawable[] drawables = new Drawable[SOFT_COLORS.length];
        for (int i = 0; i < SOFT_COLORS.length; i++) {
            drawables[i] = new ColorDrawable(SOFT_COLORS[i]);
        }
        return drawables;
    }

    /**
     * Built once at class load. The four fields below refer to this same array, so changing an
     * element through one changes it for all, and every view that uses them shares the same
     * drawable objects.
     */
    public static final Drawable[] placeholderDrawables = colorDrawables();
    public static final Drawable[] placeholders = placeholderDrawables;
    public static final Drawable[] drawables = placeholderDrawables;
    public static final Drawable[] avatarPlaceholders = placeholderDrawables;
    public static final Drawable[] PLACEHOLDER_DRAWABLES = placeholderDrawables;

    /**
     * Android colour resource ids, not colour values; they must be resolved through Resources
     * before drawing.
     */
    public static final int[] COVER_BACKGROUNDS = {android.R.color.holo_blue_light, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_purple};

    public static class TabTags {
        public static final String TagTopicHotPaiTab = "tag_topic_hot_pai_tab";
        public static final String TagTopicNewPaiTab = "tag_topic_new_pai_tab";
        public static final String TITLE_NEW = "最新";
    }

    public static class PaiTab {
        public static final String HOT_TITLE = "最热";
    }

    public static class ShortVideoFragment {
        public enum TYPE {
            NEW_PAGE, MAIN_TAB
        }
    }

    public static class ShortVideoListFragment {
        public enum LIST_TYPE {
            RECOMMEND(1), FOLLOW(2);

            private final int value;

            LIST_TYPE(int value) {
                this.value = value;
            }

            /** The "type" sent with the list request. */
            public int getValue() {
                return value;
            }
        }
    }

    public static class Pai_WeekorMonthHotWithChooseFragment {
        public enum TYPE {
            NEW_PAGE, MAIN_TAB
        }
    }
}
