/*
 * Collects the state of a post being composed: its type id, tags, subject and content, image and
 * video paths, a media type, an anonymity flag, chosen emoji items, attachments and a ratio. It
 * also holds Android views, an upload key entity, a sort type and a commit result. Every field has
 * a matching getter and setter, and no method reads another field, so the object sets no order of
 * calls and no cross-field rules. Lists are stored by reference, so later changes to a passed-in
 * list show up here.
 */
package com.pelmevex.app69098.forum;

import android.view.View;
import android.widget.AdapterView;

import com.pelmevex.app69098.classify.entity.CommitResultEntity;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;

import java.util.List;

public class PostPublishForm {

    private int typeId;

    /**
     * Tags are kept as one String rather than a list, so any splitting or joining happens outside
     * this class.
     */
    private String tags;

    private List<String> imagePaths;

    private List<String> videoPaths;

    /**
     * Plain int with no constants or checks here, so any value is accepted.
     */
    private int mediaType;

    /**
     * The boolean accessors are named isAnonymous and setAnonymous, following JavaBean naming for
     * a field with an is prefix.
     */
    private boolean isAnonymous;

    private List<EmojiEntity> selectedItems;

    private View anchorView;

    /**
     * Wildcard type lets any AdapterView subclass, such as a Spinner or ListView, be stored
     * regardless of its adapter type.
     */
    private AdapterView<?> spinner;

    private ForumQiNiuKeyEntity uploadKey;

    private SortTypeEntity.DataBean sortType;

    private String subject;

    private String content;

    /**
     * Null until setAttachments is called, and it stays separate from the image and video path
     * lists.
     */
    private List<CommonAttachEntity> attachments;

    public List<CommonAttachEntity> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CommonAttachEntity> attachments) {
        this.attachments = attachments;
    }

    /**
     * Double that reads 0.0 until set; nothing here derives it from the image or video data.
     */
    private double ratio;

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * Holds whatever result object the caller assigns, and stays null before any commit result is
     * set.
     */
    private CommitResultEntity commitResult;

    public CommitResultEntity getCommitResult() {
        return commitResult;
    }

    public void setCommitResult(CommitResultEntity commitResult) {
        this.commitResult = commitResult;
    }

    public List<String> getVideoPaths() {
        return videoPaths;
    }

    public void setVideoPaths(List<String> videoPaths) {
        this.videoPaths = videoPaths;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public SortTypeEntity.DataBean getSortType() {
        return sortType;
    }

    public void setSortType(SortTypeEntity.DataBean sortType) {
        this.sortType = sortType;
    }

    public ForumQiNiuKeyEntity getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(ForumQiNiuKeyEntity uploadKey) {
        this.uploadKey = uploadKey;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public AdapterView<?> getSpinner() {
        return spinner;
    }

    public void setSpinner(AdapterView<?> spinner) {
        this.spinner = spinner;
    }

    public List<EmojiEntity> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<EmojiEntity> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    /**
     * The parameter is named anonymous, so the field can be assigned without a this qualifier.
     */
    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
