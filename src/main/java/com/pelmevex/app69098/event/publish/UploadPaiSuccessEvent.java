/*
 * Carries upload outcome data. The id, share URL, share image and direct value are fixed by the
 * constructor, while the video URL, cover URL and publish-again index are set afterwards. Only the
 * id has a getter, and toString prints every field.
 */
package com.pelmevex.app69098.event.publish;

public class UploadPaiSuccessEvent {
    private int id;
    private String share_url;
    private String share_img;

    private String video_url;
    private String cover_url;
    private int     paiPublishAgainIndex;
    private String direct;

    public UploadPaiSuccessEvent(int id, String share_url, String share_img,String direct) {
        this.id = id;
        this.share_url = share_url;
        this.share_img = share_img;
        this.direct = direct;
    }

    /**
     * Until this method and setCoverUrl run, both URLs are null, and toString prints them as
     * 'null'.
     */
    public void setVideoUrl(String videoUrl) {
        this.video_url = videoUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.cover_url = coverUrl;
    }

    public int getId() {
        return id;
    }

    public void setPaiPublishAgainIndex(int paiPublishAgainIndex) {
        this.paiPublishAgainIndex = paiPublishAgainIndex;
    }

    /**
     * The direct value is printed without quotes, unlike the other string fields.
     */
    @Override
    public String toString() {
        return "UploadPaiSuccessEvent{" +
                "id=" + id +
                ", share_url='" + share_url + '\'' +
                ", share_img='" + share_img + '\'' +
                ", video_url='" + video_url + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", paiPublishAgainIndex=" + paiPublishAgainIndex +
                ", direct=" + direct +
                '}';
    }
}
