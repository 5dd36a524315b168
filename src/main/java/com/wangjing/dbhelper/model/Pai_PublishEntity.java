/*
 * Holds a post being published and ties it to other stored rows through DaoManager. Its pictures
 * are ImagePathEntity rows found by this post's id, and its video is a PublishVideoEntity row
 * whose key sits in the video field. The mentioned users live in atUsers as JSON; setAtUsersArray
 * writes them and getAtUserIdsArray reads them back as ids. Image lookup and video linking go to
 * the database on each call.
 */
package com.wangjing.dbhelper.model;

import com.alibaba.fastjson.JSON;
import com.greendao.ImagePathEntityDao;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.entity.AtTagEntity;
import java.util.List;

public class Pai_PublishEntity implements java.io.Serializable {

    private Long id;
    private String uid;
    private String content;
    private String atContent;
    private String atUsers;
    private String address;
    private String latitude;
    private String longitude;
    private int state;
    private int fromEdit;
    private String name;
    /**
     * Key of the linked PublishVideoEntity row; 0 means no video.
     */
    private long video;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAtContent() {
        return atContent;
    }

    public void setAtContent(String atContent) {
        this.atContent = atContent;
    }

    public String getAtUsers() {
        return atUsers;
    }

    public void setAtUsers(String atUsers) {
        this.atUsers = atUsers;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFromEdit(int fromEdit) {
        this.fromEdit = fromEdit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getVideo() {
        return video;
    }

    public void setVideo(long video) {
        this.video = video;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


    /**
     * The mentioned users, kept as JSON.
     */
    public void setAtUsersArray(List<AtTagEntity> users) {
        // Passing null clears atUsers to null rather than to an empty array.
        this.atUsers = users == null ? null : JSON.toJSONString(users);
    }

    public int[] getAtUserIdsArray() {
        // A null atUsers yields an empty array. For example, JSON holding two users with uids 5
        // and 9 yields {5, 9} in list order.
        List<AtTagEntity> users = atUsers == null ? null : JSON.parseArray(atUsers, AtTagEntity.class);
        int[] ids = new int[users == null ? 0 : users.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = users.get(i).getUid();
        }
        return ids;
    }

    /**
     * 1 when the post edits an existing one.
     */
    public int isFromEdit() {
        return fromEdit;
    }

    /**
     * The pictures of this post.
     */
    public List<ImagePathEntity> getImagePath() {
        // An id that is still null, as before the post is saved, is queried as -1 instead of
        // failing on null.
        return DaoManager.getImagePathDao().queryBuilder()
                .where(ImagePathEntityDao.Properties.PaiPublish.eq(id == null ? -1L : id)).list();
    }

    public PublishVideoEntity getPublishVideoEntity() {
        // Reads the row from the database on each call instead of caching it; video 0 gives null
        // without a query.
        return video == 0 ? null : DaoManager.getPublishVideoDao().load(video);
    }

    /**
     * Stores the video and links it to this post.
     */
    public void setPublishVideoEntity(PublishVideoEntity videoEntity) {
        if (videoEntity == null) {
            video = 0;
            return;
        }
        // Saving first lets the DAO assign an id to a new video, which is then read back into
        // video. Only the field changes here, so this post must itself be saved for the link to
        // persist.
        DaoManager.getPublishVideoDao().save(videoEntity);
        video = videoEntity.getId();
    }
}
