package com.pelmevex.app69098.listener.setting;

public interface BaseSettingListener3 extends BaseSettingListener {
}
