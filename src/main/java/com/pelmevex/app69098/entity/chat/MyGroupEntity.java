/*
 * Nests three levels, so reaching one group's fields means going through
 * getData().getList().get(i), and both data and list can be null until their setters run.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class MyGroupEntity {
    private int ret;
    private MyGroupList data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public MyGroupList getData() {
        return data;
    }

    public void setData(MyGroupList data) {
        this.data = data;
    }

    public static class MyGroupList {
        /**
         * Stored and returned by reference with no copy, so changes made through the list returned
         * by getList show up in this object.
         */
        private List<MyGroupEntity.MyGroupList.MyGroupData> list;

        public List<MyGroupEntity.MyGroupList.MyGroupData> getList() {
            return list;
        }

        public void setList(List<MyGroupEntity.MyGroupList.MyGroupData> list) {
            this.list = list;
        }

        /**
         * Carries both an integer gid and a string eid for one group; the class ties them together
         * in no way and does no conversion between them.
         */
        public static class MyGroupData {
            private int gid;
            private int status;
            private String name;
            private String cover;
            private String eid;

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }
        }
    }
}
