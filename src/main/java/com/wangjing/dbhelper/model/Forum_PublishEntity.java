/*
 * Serializable bean for a thread whose pictures live in separate ForumImagePathEntity rows. The
 * link is the thread's id as text: toString produces it, and getImagePathList matches it in a
 * database query through DaoManager. The other members are plain getters and setters.
 */
package com.wangjing.dbhelper.model;

import com.greendao.ForumImagePathEntityDao;
import com.wangjing.dbhelper.DaoManager;
import java.util.List;

public class Forum_PublishEntity implements java.io.Serializable {

    /**
     * While this is null, toString yields the text "null", and getImagePathList searches for rows
     * stored under that text.
     */
    private Long id;
    private String uid;
    private int fid;
    private String fname;
    private String forumTitle;
    private String forumContent;
    private String cid;
    private int sortid;
    private int typeid;
    private String aid;
    private int state;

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

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getForumTitle() {
        return forumTitle;
    }

    public void setForumTitle(String forumTitle) {
        this.forumTitle = forumTitle;
    }

    public String getForumContent() {
        return forumContent;
    }

    public void setForumContent(String forumContent) {
        this.forumContent = forumContent;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    /**
     * The pictures of this thread: the rows whose forumPublish is this thread's text form.
     */
    public List<ForumImagePathEntity> getImagePathList() {
        // Runs a new query on every call instead of caching, so it reflects rows added since the
        // last call. With id 12 it returns the rows whose forumPublish equals "12".
        return DaoManager.getForumImagePathDao().queryBuilder()
                .where(ForumImagePathEntityDao.Properties.ForumPublish.eq(toString())).list();
    }

    /**
     * The row id, which is how picture rows name their thread.
     */
    @Override
    public String toString() {
        // String.valueOf turns the Long into its decimal text; changing this format breaks the
        // match with stored picture rows.
        return String.valueOf(id);
    }
}
