package com.pelmevex.app69098.listener.setting;

public interface BaseSettingListener2 extends BaseSettingListener {
}
