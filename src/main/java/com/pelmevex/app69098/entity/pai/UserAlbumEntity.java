/*
 * Holds an integer ret value, a text string and a list of DataEntity items. Each item has a list
 * of AttachesEntity attachments and a direct string, and all fields are plain values with getters
 * and setters.
 */
package com.pelmevex.app69098.entity.pai;

import com.pelmevex.app69098.entity.AttachesEntity;
import java.util.List;

public class UserAlbumEntity {
    private int ret;
    private List<UserAlbumEntity.DataEntity> data;
    /**
     * Sits at the top level beside the list, not inside any DataEntity.
     */
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<UserAlbumEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<UserAlbumEntity.DataEntity> data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity {
        private List<AttachesEntity> attaches;
        private String direct;

        public List<AttachesEntity> getAttaches() {
            return attaches;
        }

        public void setAttaches(List<AttachesEntity> attaches) {
            this.attaches = attaches;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
