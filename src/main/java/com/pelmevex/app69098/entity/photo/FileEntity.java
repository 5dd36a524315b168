/*
 * Describes a local file by path, along with a video id, duration, upload state and type, and can
 * be passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * handle the five fields in the same order: path, videoId, duration, uploadState, type.
 */
package com.pelmevex.app69098.entity.photo;

import android.os.Parcel;
import android.os.Parcelable;

public class FileEntity implements Parcelable {
    private String path;
    private long videoId;
    private int duration;
    private int uploadState;
    private int type;

    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel in) {
            // Reads must follow the exact order that writeToParcel wrote: a string, a long, then
            // three ints. Swapping any two reads would shift every later value.
            FileEntity entity = new FileEntity();
            entity.path = in.readString();
            entity.videoId = in.readLong();
            entity.duration = in.readInt();
            entity.uploadState = in.readInt();
            entity.type = in.readInt();
            return entity;
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added both here and in createFromParcel, at the same position in
        // each.
        dest.writeString(path);
        dest.writeLong(videoId);
        dest.writeInt(duration);
        dest.writeInt(uploadState);
        dest.writeInt(type);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
