// Stand-in for Umeng push (com.umeng.message), a cloud service: the app's handler of the push
// messages that arrive (they arrive only on a run's own PushAgent.deliver call).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage message) {
    }
}
