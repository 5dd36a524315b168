/*
 * Nests three levels: a ret code, a DataEntity, and inside it a list of GroupChatDataList rows
 * with cover, name, description, relate and gid. Reaching a group id takes
 * getData().getList().get(i).getGid(). Both data and list are null until set, so each step needs a
 * check.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class ChatGroupConnectedHomePageEntity {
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
        /**
         * The list reference is kept as passed, and the outer class never touches it.
         */
        private List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> list;

        public List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> getList() {
            return list;
        }

        public void setList(List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> list) {
            this.list = list;
        }

        public static class GroupChatDataList {
            /**
             * cover, name and desc are plain text and are null when unset.
             */
            private String cover;
            private String name;
            private String desc;
            /**
             * relate and gid are ints that default to 0. No range is enforced, and duplicate gid
             * values across rows are stored as given.
             */
            private int relate;
            private int gid;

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

            public int getRelate() {
                return relate;
            }

            public void setRelate(int relate) {
                this.relate = relate;
            }

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }
        }
    }
}
