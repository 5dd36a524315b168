/*
 * Models a forum catalogue: an int ret and a DataEntity with a list of ForumsEntity groups. Each
 * group holds name, fid, showextra, two boolean flags and a list of SubforumEntity entries. Each
 * SubforumEntity carries isfavor, fid, logo, favors, name, is_skip, url, is_sort and a
 * ThemeTypeEntity type. Readers navigate with getData().getForums().get(i).getSubforum(), and any
 * level may be null because nothing is initialized.
 */
package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class ResultAllForumEntity {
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
        private List<ForumsEntity> forums;

        public List<ForumsEntity> getForums() {
            return forums;
        }

        public void setForums(List<ForumsEntity> forums) {
            this.forums = forums;
        }

        public static class ForumsEntity {
            private List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforum;
            /**
             * isSelected and selected are two independent fields. getIsSelected and setIsSelected
             * touch only isSelected, while isSelected() and setSelected touch only selected. For
             * example, after setIsSelected(true), isSelected() still returns false until
             * setSelected(true) is called.
             */
            private boolean isSelected;
            /**
             * showextra is a plain int, returned unchanged and 0 when unset.
             */
            private int showextra;
            /**
             * The group's fid is an int while SubforumEntity.fid is a String, so comparing a group
             * id with a subforum id needs a conversion such as String.valueOf.
             */
            private int fid;
            private boolean selected;
            private String name;

            public List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> getSubforum() {
                return subforum;
            }

            public void setSubforum(List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforum) {
                this.subforum = subforum;
            }

            public boolean getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public int getShowextra() {
                return showextra;
            }

            public void setShowextra(int showextra) {
                this.showextra = showextra;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class SubforumEntity {
                private int isfavor;
                private String fid;
                private String logo;
                /**
                 * favors is a String while isfavor is an int, so counting favors needs parsing.
                 */
                private String favors;
                private String name;
                /**
                 * is_skip and is_sort are int flags with no constants defined here, and both read
                 * 0 until set.
                 */
                private int is_skip;
                private String url;
                private int is_sort;
                /**
                 * Holds a ThemeTypeEntity reference, which stays null unless set.
                 */
                private ThemeTypeEntity type;

                public int getIsfavor() {
                    return isfavor;
                }

                public void setIsfavor(int isfavor) {
                    this.isfavor = isfavor;
                }

                public String getFid() {
                    return fid;
                }

                public void setFid(String fid) {
                    this.fid = fid;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getFavors() {
                    return favors;
                }

                public void setFavors(String favors) {
                    this.favors = favors;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getIs_skip() {
                    return is_skip;
                }

                public void setIs_skip(int is_skip) {
                    this.is_skip = is_skip;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getIs_sort() {
                    return is_sort;
                }

                public void setIs_sort(int is_sort) {
                    this.is_sort = is_sort;
                }

                public ThemeTypeEntity getType() {
                    return type;
                }

                public void setType(ThemeTypeEntity type) {
                    this.type = type;
                }
            }
        }
    }
}
