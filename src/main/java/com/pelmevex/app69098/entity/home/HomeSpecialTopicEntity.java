/*
 * Holds an int ret, a text string and a HomeSpecialTopicData. That data groups an info block, two
 * lists of tag records, a HomeSubjectShareEntity and a last_time string. The info block carries a
 * name, a desc and a list of Covers, each with an int height, an int width and a url. Values go in
 * only through setters and come out through getters with no checks, so nested reads such as
 * getData().getInfo().getCovers() need a null check at every step.
 */
package com.pelmevex.app69098.entity.home;

import java.util.List;

public class HomeSpecialTopicEntity {
    private int ret;
    /**
     * data is null until setData runs, so reads through getData need a check.
     */
    private HomeSpecialTopicEntity.HomeSpecialTopicData data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public HomeSpecialTopicEntity.HomeSpecialTopicData getData() {
        return data;
    }

    public void setData(HomeSpecialTopicEntity.HomeSpecialTopicData data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class HomeSpecialTopicData {
        private HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo info;
        /**
         * list and tag share the element type HomeSpecialTopicTag but are separate fields. Setting
         * one does not fill the other, and passing the same List object to both makes them alias.
         */
        private List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> list;
        /**
         * share is stored and returned as the same reference, with no copy.
         */
        private HomeSubjectShareEntity share;
        private List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> tag;
        /**
         * last_time is a String, so any ordering or date arithmetic needs parsing; compared as
         * text, "9" sorts after "10".
         */
        private String last_time;

        public HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo getInfo() {
            return info;
        }

        public void setInfo(HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo info) {
            this.info = info;
        }

        public List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> getList() {
            return list;
        }

        public void setList(List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> list) {
            this.list = list;
        }

        public HomeSubjectShareEntity getShare() {
            return share;
        }

        public void setShare(HomeSubjectShareEntity share) {
            this.share = share;
        }

        public List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> getTag() {
            return tag;
        }

        public void setTag(List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> tag) {
            this.tag = tag;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public static class HomeSpecialTopicInfo {
            private List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo.Covers> covers;
            private String desc;
            private String name;

            public List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo.Covers> getCovers() {
                return covers;
            }

            public void setCovers(List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo.Covers> covers) {
                this.covers = covers;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * width and height are ints that read 0 when unset. A ratio computed as height / width
             * from them throws ArithmeticException when width is 0. Integer division also
             * truncates: 300 / 400 is 0, while 300f / 400 is 0.75.
             */
            public static class Covers {
                private int height;
                private int width;
                private String url;

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class HomeSpecialTopicTag {
            private String tag_name;
            /**
             * tag_id reads 0 when unset, so it cannot be told apart from a tag whose id was set to
             * 0; tag_name is null in the same case.
             */
            private int tag_id;

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public int getTag_id() {
                return tag_id;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }
        }
    }
}
