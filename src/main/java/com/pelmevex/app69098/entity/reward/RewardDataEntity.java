package com.pelmevex.app69098.entity.reward;

public class RewardDataEntity implements Serializable {
    private String faceUrl;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
