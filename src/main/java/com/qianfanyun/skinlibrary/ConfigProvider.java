package com.qianfanyun.skinlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.skinlibrary.bean.config.Config;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's layout and skin config (tabs, title bars, entrances, texts), read from the JSON file
 * shipped in the assets.
 */
public class ConfigProvider {

    public static final String CONFIG_FILE = "skin_config.json";
    private static ConfigProvider instance;
    private final Context context;
    private Config config;

    private ConfigProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ConfigProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigProvider(context);
        }
        return instance;
    }

    public synchronized Config getConfig() {
        if (config == null) {
            try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                config = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Config.class);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + CONFIG_FILE, e);
            }
        }
        return config;
    }

    /**
     * The first module of that type, or null.
     */
    public Module getModuleByType(String type) {
        for (Module module : getConfig().getLayout_setting().getModules()) {
            if (type != null && type.equals(module.getType())) {
                return module;
            }
        }
        return null;
    }

    /**
     * The resource id a config value names ("icon_x", or "type/icon_x"), 0 when there is none.
     */
    public int getResIdByConfigValue(String type, String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String name = value.substring(value.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The drawable a config value names, looked up as mipmap, then drawable; null when missing.
     */
    public Drawable getDrawableFromConfigValue(String value) {
        int id = getResIdByConfigValue("mipmap", value);
        if (id == 0) {
            id = getResIdByConfigValue("drawable", value);
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
