package com.pelmevex.app69098.entity.my;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers one editable profile: photos, an audio clip, a declaration, int attributes such as
 * gender, height and education, a boxed Double birthday and tags. It also carries privacy_status,
 * basicModify and photo_del_ids alongside the edit. Only photos is initialised, so it is the only
 * object field that starts non-null.
 */
public class EditInfoEntity {
    private int sync_avatar;
    /**
     * Starts as an empty ArrayList so getPhotos returns a usable list on a new object; calling
     * setPhotos(null) undoes that.
     */
    private List<PhotoInfoEntity> photos = new ArrayList<>();
    private AudioInfoEntity audio;
    private String declaration;
    private int gender;
    /**
     * birthday is a boxed Double, so it can be null; assigning getBirthday() to a double while it
     * is null throws NullPointerException.
     */
    private Double birthday;
    /**
     * These int attributes default to 0, so an unset value and an explicit 0 look the same to any
     * reader.
     */
    private int height;
    private int weight;
    private int education;
    private int job;
    private int income;
    private int house;
    private int car;
    private int marital_status;
    private int want_gender;
    /**
     * tags is not initialised, unlike photos, so getTags returns null until setTags runs.
     */
    private List<TagsData> tags;
    /**
     * privacy_status and basicModify are plain booleans, false until set; privacy_status is read
     * through getPrivacy_status and basicModify through isBasicModify.
     */
    private boolean privacy_status;
    private boolean basicModify;
    /**
     * photo_del_ids is a single String rather than a list and is null until set.
     */
    private String photo_del_ids;

    public int getSync_avatar() {
        return sync_avatar;
    }

    public void setSync_avatar(int sync_avatar) {
        this.sync_avatar = sync_avatar;
    }

    public List<PhotoInfoEntity> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfoEntity> photos) {
        this.photos = photos;
    }

    public AudioInfoEntity getAudio() {
        return audio;
    }

    public void setAudio(AudioInfoEntity audio) {
        this.audio = audio;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Double getBirthday() {
        return birthday;
    }

    public void setBirthday(Double birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public int getJob() {
        return job;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getHouse() {
        return house;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public int getCar() {
        return car;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public int getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(int marital_status) {
        this.marital_status = marital_status;
    }

    public int getWant_gender() {
        return want_gender;
    }

    public void setWant_gender(int want_gender) {
        this.want_gender = want_gender;
    }

    public List<TagsData> getTags() {
        return tags;
    }

    public void setTags(List<TagsData> tags) {
        this.tags = tags;
    }

    public boolean getPrivacy_status() {
        return privacy_status;
    }

    public void setPrivacy_status(boolean privacy_status) {
        this.privacy_status = privacy_status;
    }

    public boolean isBasicModify() {
        return basicModify;
    }

    public void setBasicModify(boolean basicModify) {
        this.basicModify = basicModify;
    }

    public String getPhoto_del_ids() {
        return photo_del_ids;
    }

    public void setPhoto_del_ids(String photo_del_ids) {
        this.photo_del_ids = photo_del_ids;
    }
}
