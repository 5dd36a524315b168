/*
 * Holds an int ret, a text string and a DataEntity payload. DataEntity groups ModuleItemEntity
 * lists into head, top, feed and foot sections, alongside an int cursor, a cursors string and an
 * ExtEntity. The ExtEntity carries ids, counters, titles, tabs, topic, forum and share data. The
 * one method with logic, hasModuleData, looks only at feed. Every class here implements
 * Serializable, so an instance can be written with Java object serialization as long as each
 * non-null referenced object is also serializable.
 */
package com.pelmevex.app69098.entity.infoflowmodule.base;

import com.pelmevex.app69098.classify.entity.ClassifyCountExt;
import com.pelmevex.app69098.entity.forum.ForumPlateShareEntity;
import com.pelmevex.app69098.entity.forum.ForumTabEntity;
import com.pelmevex.app69098.entity.infoflowmodule.HomeColumnForumExt;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowForumExtEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping members makes older serialized copies unreadable.
 */
public class ModuleDataEntity implements Serializable {
    private DataEntity data;
    /**
     * ret and text sit beside data and are stored independently; nothing here checks ret before
     * data is read.
     */
    private int ret;
    private String text;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Nested and static, so a DataEntity can exist without an outer ModuleDataEntity. It must
     * itself be Serializable for the outer object's data field to serialize.
     */
    public static class DataEntity implements Serializable {
        private List<ModuleItemEntity> head;
        private List<ModuleItemEntity> top;
        private ExtEntity ext;
        /**
         * The four ModuleItemEntity lists are separate references. Any of them may be null, and
         * the setters keep the passed list without copying.
         */
        private List<ModuleItemEntity> feed;
        /**
         * cursor (an int) and cursors (a String) are two unrelated fields; setting one leaves the
         * other unchanged.
         */
        private int cursor;
        private List<ModuleItemEntity> foot;
        private String cursors;

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }

        public ExtEntity getExt() {
            return ext;
        }

        public void setExt(ExtEntity ext) {
            this.ext = ext;
        }

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        /**
         * Returns true only when feed is non-null and holds at least one element; head, top and
         * foot are ignored. For example, a null feed gives false, an empty feed gives false, and a
         * feed of one item gives true even if every other list is empty. The null test comes
         * first, so isEmpty is never called on null.
         */
        public boolean hasModuleData() {
            return feed != null && !feed.isEmpty();
        }

        public int getCursor() {
            return cursor;
        }

        public void setCursor(int cursor) {
            this.cursor = cursor;
        }

        public List<ModuleItemEntity> getFoot() {
            return foot;
        }

        public void setFoot(List<ModuleItemEntity> foot) {
            this.foot = foot;
        }

        public String getCursors() {
            return cursors;
        }

        public void setCursors(String cursors) {
            this.cursors = cursors;
        }

        /**
         * Holds the extra values as independent fields: ints default to 0 and references to null,
         * and no accessor relates one field to another.
         */
        public static class ExtEntity implements Serializable {
            private int type;
            /**
             * last_post_id, last_side_id, new_post and new_post_id are plain ints, so values above
             * Integer.MAX_VALUE cannot be held here.
             */
            private int last_post_id;
            private int last_side_id;
            /**
             * last_year is a String, not a number, so it is stored as text and never parsed here.
             */
            private String last_year;
            private String text;
            private int new_post;
            private int new_post_id;
            private String reward_txt;
            /**
             * forumInfo and forum hold different types, HomeColumnForumExt and
             * InfoFlowForumExtEntity, and are set separately.
             */
            private HomeColumnForumExt forumInfo;
            /**
             * Unlike its neighbours, this field uses camelCase, so its bean property name is
             * lastStatus rather than an underscored form.
             */
            private int lastStatus;
            private ClassifyCountExt classifyCount;
            private int new_refresh_num;
            private String home_title;
            private ModuleDataEntity.DataEntity.ExtEntity.TopicEntity topic;
            /**
             * This tab_id belongs to ExtEntity and is separate from the tab_id in each Tabs entry.
             */
            private int tab_id;
            /**
             * Declared as ArrayList rather than List, so setTabs accepts only an ArrayList or a
             * subclass of it.
             */
            private ArrayList<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;
            private InfoFlowForumExtEntity forum;
            private ForumPlateShareEntity share;
            /**
             * tab_info holds ForumTabEntity values and is independent of tabs, which uses the
             * nested Tabs type.
             */
            private List<ForumTabEntity> tab_info;
            /**
             * Stored only as a single int; this class holds no weather detail beyond it.
             */
            private int weather;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getLast_post_id() {
                return last_post_id;
            }

            public void setLast_post_id(int last_post_id) {
                this.last_post_id = last_post_id;
            }

            public int getLast_side_id() {
                return last_side_id;
            }

            public void setLast_side_id(int last_side_id) {
                this.last_side_id = last_side_id;
            }

            public String getLast_year() {
                return last_year;
            }

            public void setLast_year(String last_year) {
                this.last_year = last_year;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getNew_post() {
                return new_post;
            }

            public void setNew_post(int new_post) {
                this.new_post = new_post;
            }

            public int getNew_post_id() {
                return new_post_id;
            }

            public void setNew_post_id(int new_post_id) {
                this.new_post_id = new_post_id;
            }

            public String getReward_txt() {
                return reward_txt;
            }

            public void setReward_txt(String reward_txt) {
                this.reward_txt = reward_txt;
            }

            public HomeColumnForumExt getForumInfo() {
                return forumInfo;
            }

            public void setForumInfo(HomeColumnForumExt forumInfo) {
                this.forumInfo = forumInfo;
            }

            public int getLastStatus() {
                return lastStatus;
            }

            public void setLastStatus(int lastStatus) {
                this.lastStatus = lastStatus;
            }

            public ClassifyCountExt getClassifyCount() {
                return classifyCount;
            }

            public void setClassifyCount(ClassifyCountExt classifyCount) {
                this.classifyCount = classifyCount;
            }

            public int getNew_refresh_num() {
                return new_refresh_num;
            }

            public void setNew_refresh_num(int new_refresh_num) {
                this.new_refresh_num = new_refresh_num;
            }

            public String getHome_title() {
                return home_title;
            }

            public void setHome_title(String home_title) {
                this.home_title = home_title;
            }

            public ModuleDataEntity.DataEntity.ExtEntity.TopicEntity getTopic() {
                return topic;
            }

            public void setTopic(ModuleDataEntity.DataEntity.ExtEntity.TopicEntity topic) {
                this.topic = topic;
            }

            public int getTab_id() {
                return tab_id;
            }

            public void setTab_id(int tab_id) {
                this.tab_id = tab_id;
            }

            public ArrayList<ModuleDataEntity.DataEntity.ExtEntity.Tabs> getTabs() {
                return tabs;
            }

            public void setTabs(ArrayList<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs) {
                this.tabs = tabs;
            }

            public InfoFlowForumExtEntity getForum() {
                return forum;
            }

            public void setForum(InfoFlowForumExtEntity forum) {
                this.forum = forum;
            }

            public ForumPlateShareEntity getShare() {
                return share;
            }

            public void setShare(ForumPlateShareEntity share) {
                this.share = share;
            }

            public List<ForumTabEntity> getTab_info() {
                return tab_info;
            }

            public void setTab_info(List<ForumTabEntity> tab_info) {
                this.tab_info = tab_info;
            }

            public int getWeather() {
                return weather;
            }

            public void setWeather(int weather) {
                this.weather = weather;
            }

            /**
             * Nested, static and Serializable, so it serializes along with its enclosing
             * ExtEntity; show_entrance and id default to 0.
             */
            public static class TopicEntity implements Serializable {
                private int show_entrance;
                private String icon;
                private String name;
                /**
                 * A String, so whatever it holds is kept as text and never converted.
                 */
                private String join_img_numStr;
                private int id;

                public int getShow_entrance() {
                    return show_entrance;
                }

                public void setShow_entrance(int show_entrance) {
                    this.show_entrance = show_entrance;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getJoin_img_numStr() {
                    return join_img_numStr;
                }

                public void setJoin_img_numStr(String join_img_numStr) {
                    this.join_img_numStr = join_img_numStr;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }

            /**
             * Pairs a tab_name with a tab_id; instances are held in the ExtEntity tabs list.
             */
            public static class Tabs implements Serializable {
                private String tab_name;
                private int tab_id;

                public String getTab_name() {
                    return tab_name;
                }

                public void setTab_name(String tab_name) {
                    this.tab_name = tab_name;
                }

                public int getTab_id() {
                    return tab_id;
                }

                public void setTab_id(int tab_id) {
                    this.tab_id = tab_id;
                }
            }
        }
    }
}
