package com.wangjing.utilslibrary;

public class ResourceUtils {

    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }

    public static float getDimension(int resId) {
        return AppContext.getContext().getResources().getDimension(resId);
    }
}
