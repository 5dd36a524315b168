/*
 * Models three levels of nesting under an int ret. A list of DataEntity each holds a list of
 * ItemsEntity, and each of those holds a list of BodyEntity leaves with cover, new_title, type,
 * dataid and url. Reaching a leaf means calling getData, getItems and getBody in turn. Any level
 * may be null or empty, so each step needs its own check.
 */
package com.pelmevex.app69098.entity.home;

import java.util.List;

public class HomeHotEntity {
    private int ret;
    /**
     * getData returns this list itself, not a copy, so sorting or clearing the returned list
     * changes the entity.
     */
    private List<DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<ItemsEntity> items;

        public List<ItemsEntity> getItems() {
            return items;
        }

        public void setItems(List<ItemsEntity> items) {
            this.items = items;
        }

        public static class ItemsEntity {
            private List<BodyEntity> body;

            public List<BodyEntity> getBody() {
                return body;
            }

            public void setBody(List<BodyEntity> body) {
                this.body = body;
            }

            /**
             * Leaf record in which dataid is a String while type is an int. Ids therefore stay as
             * text, and type reads 0 when unset.
             */
            public static class BodyEntity {
                private String cover;
                private String new_title;
                private int type;
                private String dataid;
                private String url;

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getNew_title() {
                    return new_title;
                }

                public void setNew_title(String new_title) {
                    this.new_title = new_title;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getDataid() {
                    return dataid;
                }

                public void setDataid(String dataid) {
                    this.dataid = dataid;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
