package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class ForumInitEntity implements Serializable {
    private int ret;
    private ForumInitEntity.DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public ForumInitEntity.DataEntity getData() {
        return data;
    }

    public void setData(ForumInitEntity.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private SortBean sort;
        private TypeBean type;

        public SortBean getSort() {
            return sort;
        }

        public void setSort(SortBean sort) {
            this.sort = sort;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public static class SortBean implements Serializable {
            private List<SortTypeEntity> types;

            public List<SortTypeEntity> getTypes() {
                return types;
            }

            public void setTypes(List<SortTypeEntity> types) {
                this.types = types;
            }
        }

        public static class TypeBean implements Serializable {
            private List types;

            public List getTypes() {
                return types;
            }

            public void setTypes(List types) {
                this.types = types;
            }
        }
    }
}
