package com.pelmevex.app69098.listener.setting;

public interface BaseSettingListener4 extends BaseSettingListener {
}
