/*
 * Holds an int ret and a list of SubForumEntity entries, each with fid, logo, isfavor, favors and
 * name, read and written through plain accessors.
 */
package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class ResultSubForumEntity {
    private int ret;
    /**
     * Starts null, so callers must treat an empty list and a missing list as different states.
     */
    private List<ResultSubForumEntity.SubForumEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<ResultSubForumEntity.SubForumEntity> getData() {
        return data;
    }

    public void setData(List<ResultSubForumEntity.SubForumEntity> data) {
        this.data = data;
    }

    /**
     * This SubForumEntity is a different type from ResultAllForumEntity's SubforumEntity. It has
     * no is_skip, url, is_sort or type, so the two cannot be swapped for each other without
     * copying fields.
     */
    public static class SubForumEntity {
        /**
         * fid is kept as a String here but as an int in ForumResultEntity.ForumEntity, so matching
         * the two needs a conversion.
         */
        private String fid;
        private String logo;
        /**
         * isfavor is an int with no constants defined here, and 0 is also its default.
         */
        private int isfavor;
        private String favors;
        private String name;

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

        public int getIsfavor() {
            return isfavor;
        }

        public void setIsfavor(int isfavor) {
            this.isfavor = isfavor;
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
    }
}
