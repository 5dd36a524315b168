package com.qianfanyun.base.entity.forum.newforum;

import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.pelmevex.app69098.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Everything a new thread being written holds.
 */
public class PublishForumPageData implements Serializable {
    public int target_type;
    public int target_id;
    public int target_fid;
    public int target_sid;
    public String forum_name;
    public ThemeTypeEntity themeTypeEntity;
    public String title;
    public String summary;
    /** "0" everyone (the default), "3" paid; see ShowRangeBean. */
    public String show_range = "0";
    public int show_type;
    public String address;
    public String latitude;
    public String longitude;
    public Music music = new Music();
    public List<CommonAttachEntity> attaches = new ArrayList<>();
    public List<ForumItemEntity> items_data = new ArrayList<>();
    public List<FileEntity> uploadFiles = new ArrayList<>();
    public List<FileEntity> fujianFiles = new ArrayList<>();
    public List<ShowRangeBean> show_range_list = new ArrayList<>();

    /**
     * The name of the chosen viewing range.
     */
    public String getShow_range_Name() {
        for (ShowRangeBean bean : show_range_list) {
            if (bean.type != null && bean.type.equals(show_range)) {
                return bean.name;
            }
        }
        return "";
    }

    /**
     * Whether the thread can be published: a title, and for mode 2 also some content.
     */
    public boolean judgeIsPublishEnable(int mode) {
        return unablePublishTip(mode) == null;
    }

    /**
     * Why the thread can't be published yet, or null.
     */
    public String unablePublishTip(int mode) {
        if (title == null || title.trim().isEmpty()) {
            return "请输入标题";
        }
        if (mode == 2) {
            for (ForumItemEntity item : items_data) {
                if ((item.content != null && !item.content.trim().isEmpty()) || (item.attaches != null && !item.attaches.isEmpty())) {
                    return null;
                }
            }
            return "请输入内容";
        }
        return null;
    }

    /**
     * The background music of the thread.
     */
    public static class Music implements Serializable {
        public String url;
        public String name;
    }
}
