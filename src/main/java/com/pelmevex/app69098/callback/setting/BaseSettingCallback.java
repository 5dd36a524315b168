/*
 * Adds no members of its own; it only carries BaseSettingListener's members under this package.
 */
package com.pelmevex.app69098.callback.setting;

import com.pelmevex.app69098.listener.setting.BaseSettingListener;

public interface BaseSettingCallback extends BaseSettingListener {
}
