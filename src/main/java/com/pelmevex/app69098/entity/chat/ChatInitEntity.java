/*
 * Wraps a ret code and a DataBean that groups a ChatPermissionEntity, a service-account flag, a
 * service id and a list of ServiceMenuEntity items. The accessors only store and return these
 * references and values.
 */
package com.pelmevex.app69098.entity.chat;

import com.pelmevex.app69098.entity.chat.service.ServiceMenuEntity;
import java.util.List;

public class ChatInitEntity {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ChatPermissionEntity permission;
        /**
         * isServiceAccount is an int, so callers compare it to a number. When unset it reads 0,
         * and so does serviceId.
         */
        private int isServiceAccount;
        private int serviceId;
        /**
         * Held by reference and null until set. An empty list and null are distinct states.
         */
        private List<ServiceMenuEntity> serviceMenus;

        public ChatPermissionEntity getPermission() {
            return permission;
        }

        public void setPermission(ChatPermissionEntity permission) {
            this.permission = permission;
        }

        public int getIsServiceAccount() {
            return isServiceAccount;
        }

        public void setIsServiceAccount(int isServiceAccount) {
            this.isServiceAccount = isServiceAccount;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public List<ServiceMenuEntity> getServiceMenus() {
            return serviceMenus;
        }

        public void setServiceMenus(List<ServiceMenuEntity> serviceMenus) {
            this.serviceMenus = serviceMenus;
        }
    }
}
