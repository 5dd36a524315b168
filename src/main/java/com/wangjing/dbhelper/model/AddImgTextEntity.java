/*
 * Serializable bean carrying a row id, a uid, a draftId and a failId, a position, several content
 * strings and an in-memory list of ForumQiNiuKeyEntity pictures. Apart from the picture list it
 * has only plain getters and setters.
 */
package com.wangjing.dbhelper.model;

import java.util.ArrayList;
import java.util.List;

public class AddImgTextEntity implements java.io.Serializable {

    /**
     * A nullable Long, so it is null until a value is set; draftId and failId are primitives that
     * read 0 until set.
     */
    private Long id;
    private String uid;
    private long draftId;
    private long failId;
    private int position;
    private String inputContent;
    private String hintName;
    private String atContent;
    private String atUids;
    private String atUidsInt;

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

    public long getDraftId() {
        return draftId;
    }

    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public long getFailId() {
        return failId;
    }

    public void setFailId(long failId) {
        this.failId = failId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public String getHintName() {
        return hintName;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public String getAtContent() {
        return atContent;
    }

    public void setAtContent(String atContent) {
        this.atContent = atContent;
    }

    public String getAtUids() {
        return atUids;
    }

    public void setAtUids(String atUids) {
        this.atUids = atUids;
    }

    public String getAtUidsInt() {
        return atUidsInt;
    }

    public void setAtUidsInt(String atUidsInt) {
        this.atUidsInt = atUidsInt;
    }


    /** The pictures of this block, kept in their own table (not in this row). */
    private List<ForumQiNiuKeyEntity> imagePath = new ArrayList<>();

    /**
     * Not null through these members: the field starts as an empty list and setImagePath swaps
     * null for a new one, so callers can add to the result directly.
     */
    public List<ForumQiNiuKeyEntity> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<ForumQiNiuKeyEntity> imagePath) {
        // A non-null list is kept as given, not copied, so later addImage calls also change the
        // caller's list, and an unmodifiable list makes addImage throw.
        this.imagePath = imagePath == null ? new ArrayList<ForumQiNiuKeyEntity>() : imagePath;
    }

    public void addImage(ForumQiNiuKeyEntity image) {
        imagePath.add(image);
    }
}
