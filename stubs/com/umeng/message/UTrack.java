// Stand-in for Umeng push (com.umeng.message), a cloud service: alias callbacks.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
