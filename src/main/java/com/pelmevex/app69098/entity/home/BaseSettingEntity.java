/*
 * Pairs an int ret with one BaseSettingDataEntity under data. data is null until setData runs, so
 * reads through getData need a null check.
 */
package com.pelmevex.app69098.entity.home;

public class BaseSettingEntity {
    private int ret;
    private BaseSettingDataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public BaseSettingDataEntity getData() {
        return data;
    }

    public void setData(BaseSettingDataEntity data) {
        this.data = data;
    }
}
