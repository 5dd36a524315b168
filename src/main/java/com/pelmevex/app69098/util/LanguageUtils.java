package com.pelmevex.app69098.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.Locale;

/**
 * Applies the language chosen in the app ("app_language", e.g. "zh" or "en") to a context.
 */
public class LanguageUtils {

    public static Context attachLanguage(Context context) {
        String language = PreferenceHelper.getInstance().getString("app_language", "");
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config);
    }
}
