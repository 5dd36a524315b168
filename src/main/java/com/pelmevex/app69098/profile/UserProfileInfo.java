/*
 * Gathers one user's profile: status, nickname, gender and signature, alongside basic, audio and
 * photo info entities, each with a plain getter and setter. Nothing links the fields, so they can
 * be set in any order or left unset. Strings and entities stay null and the ints stay 0 until they
 * are written.
 */
package com.pelmevex.app69098.profile;

import com.pelmevex.app69098.entity.my.AudioInfoEntity;
import com.pelmevex.app69098.entity.my.BasicInfoEntity;
import com.pelmevex.app69098.entity.my.PhotoInfoEntity;

public class UserProfileInfo {

    private int status;
    private String nickname;
    private int gender;
    /**
     * setBasicInfo, setAudioInfo and setPhotoInfo store the reference passed in, not a copy, so
     * changes made through that same object show up here.
     */
    private BasicInfoEntity basicInfo;
    private AudioInfoEntity audioInfo;
    private PhotoInfoEntity photoInfo;
    private String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public BasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public AudioInfoEntity getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(AudioInfoEntity audioInfo) {
        this.audioInfo = audioInfo;
    }

    public PhotoInfoEntity getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(PhotoInfoEntity photoInfo) {
        this.photoInfo = photoInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
