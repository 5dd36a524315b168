/*
 * Gives BaseSettingListener a name in this package, adding no methods.
 */
package com.pelmevex.app69098.interfaces.setting;

import com.pelmevex.app69098.listener.setting.BaseSettingListener;

public interface OnBaseSettingListener extends BaseSettingListener {
}
