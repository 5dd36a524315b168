package com.pelmevex.app69098.listener.setting;

/**
 * Told by SettingManager when the base setting has loaded (true) or failed (false).
 */
public interface BaseSettingListener {
    void onBaseSettingSucceed(boolean success);
}
