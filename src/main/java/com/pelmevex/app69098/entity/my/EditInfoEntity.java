package com.pelmevex.app69098.entity.my;

import java.util.List;

public class EditInfoEntity {
    private int sync_avatar;
    private List<PhotoInfoEntity> photos;
    private AudioBean audio;
    private String declaration;
    private int gender;
    private String birthday;
    private int height;
    private int weight;
    private boolean education;
    private boolean job;
    private boolean income;
    private boolean house;
    private boolean car;
    private boolean marital_status;
    private String want_gender;
    private String tags;
    private boolean privacy_status;
    private boolean basicModify;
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

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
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

    public boolean getEducation() {
        return education;
    }

    public void setEducation(boolean education) {
        this.education = education;
    }

    public boolean getJob() {
        return job;
    }

    public void setJob(boolean job) {
        this.job = job;
    }

    public boolean getIncome() {
        return income;
    }

    public void setIncome(boolean income) {
        this.income = income;
    }

    public boolean getHouse() {
        return house;
    }

    public void setHouse(boolean house) {
        this.house = house;
    }

    public boolean getCar() {
        return car;
    }

    public void setCar(boolean car) {
        this.car = car;
    }

    public boolean getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(boolean marital_status) {
        this.marital_status = marital_status;
    }

    public String getWant_gender() {
        return want_gender;
    }

    public void setWant_gender(String want_gender) {
        this.want_gender = want_gender;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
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

    public static class AudioBean {
        private String attach_time;
        private String url;
        private String txt;

        public String getAttach_time() {
            return attach_time;
        }

        public void setAttach_time(String attach_time) {
            this.attach_time = attach_time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
