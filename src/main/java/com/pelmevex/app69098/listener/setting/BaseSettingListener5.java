package com.pelmevex.app69098.listener.setting;

public interface BaseSettingListener5 extends BaseSettingListener {
}
