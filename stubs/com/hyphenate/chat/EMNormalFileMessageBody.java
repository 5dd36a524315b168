// Stand-in for the Hyphenate IM SDK (com.hyphenate): file body; it travels in an Intent as the
// SDK's bodies do.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody implements Parcelable {
    public static final Creator<EMNormalFileMessageBody> CREATOR = new Creator<EMNormalFileMessageBody>() {
        @Override
        public EMNormalFileMessageBody createFromParcel(Parcel in) {
            EMNormalFileMessageBody body = new EMNormalFileMessageBody(new File(in.readString()));
            body.setRemoteUrl(in.readString());
            body.setSecret(in.readString());
            return body;
        }

        @Override
        public EMNormalFileMessageBody[] newArray(int size) {
            return new EMNormalFileMessageBody[size];
        }
    };

    public EMNormalFileMessageBody(File file) {
        super(file);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getLocalUrl());
        out.writeString(getRemoteUrl());
        out.writeString(getSecret());
    }
}
