/*
 * Holds an int ret and a list of setting items. Each item has an item number, a display name and
 * an ignore_notice flag.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class SettingEMChatEntity {
    private int ret;
    private List<SettingEMChatEntity.SettingEMChatData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<SettingEMChatEntity.SettingEMChatData> getData() {
        return data;
    }

    public void setData(List<SettingEMChatEntity.SettingEMChatData> data) {
        this.data = data;
    }

    public static class SettingEMChatData {
        private String item_name;
        /**
         * A boolean defaults to false, so an item whose flag was never set reads as not ignoring
         * notices. The getter uses the "is" prefix, not "get".
         */
        private boolean ignore_notice;
        /**
         * item is an int with no constants defined here, and it reads 0 when unset.
         */
        private int item;

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public boolean isIgnore_notice() {
            return ignore_notice;
        }

        public void setIgnore_notice(boolean ignore_notice) {
            this.ignore_notice = ignore_notice;
        }

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }
    }
}
