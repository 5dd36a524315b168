/*
 * Marker interface that adds nothing to BaseSettingListener and gives it this package's name.
 */
package com.pelmevex.app69098.setting.listener;

import com.pelmevex.app69098.listener.setting.BaseSettingListener;

public interface OnBaseSettingListener extends BaseSettingListener {
}
