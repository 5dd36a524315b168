/*
 * Nests a ret code, a DataEntity, and inside it one Group with close and max flags, cover, name,
 * description, member count and eid. Reaching a field takes getData().getGroup(). Both data and
 * group are null until set, so each level needs a check.
 */
package com.pelmevex.app69098.entity.chat;

public class GroupInfoEntity {
    private int ret;
    private DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private GroupInfoEntity.DataEntity.Group group;

        public GroupInfoEntity.DataEntity.Group getGroup() {
            return group;
        }

        public void setGroup(GroupInfoEntity.DataEntity.Group group) {
            this.group = group;
        }

        public static class Group {
            /**
             * is_close and is_max are ints, not booleans, and read 0 when never set.
             */
            private int is_close;
            private String cover;
            private String name;
            private String desc;
            /**
             * num is an int count with no range check. is_max is stored separately, so nothing
             * here derives one from the other.
             */
            private int num;
            private int is_max;
            /**
             * eid is text while the other numbers here are ints, so compare it as a String.
             */
            private String eid;

            public int getIs_close() {
                return is_close;
            }

            public void setIs_close(int is_close) {
                this.is_close = is_close;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getIs_max() {
                return is_max;
            }

            public void setIs_max(int is_max) {
                this.is_max = is_max;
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
