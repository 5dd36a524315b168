/*
 * Opens from a Umeng notification click: onMessage takes the intent's body string and passes it
 * through a Handler, whose callback parses it as a UMessage. A message with extras goes to
 * PushManager.handleNotification; one without extras, or unparsable JSON, opens MainTabActivity
 * instead. The activity finishes after either outcome.
 */
package com.pelmevex.app69098.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.PushManager;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MiPushActivity extends UmengNotifyClickActivity {
    private static String activityName = "com.pelmevex.app69098.activity.MiPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        // the push body is handled on the main thread
        Message msg = Message.obtain();
        msg.obj = body;
        handler.sendMessage(msg);
    }

    /**
     * Created without a Looper in a field initializer, so it is bound to the thread that
     * constructs the activity.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            String body = (String) msg.obj;
            try {
                UMessage uMessage = new UMessage(new JSONObject(body));
                if (uMessage.extra != null) {
                    PushManager.handleNotification(MiPushActivity.this, uMessage, true);
                } else {
                    startActivity(new Intent(MiPushActivity.this, MainTabActivity.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                startActivity(new Intent(MiPushActivity.this, MainTabActivity.class));
            } finally {
                // Runs after either branch or a parse error, so this screen always closes once the
                // message is handled.
                finish();
            }
            return false;
        }
    });

}
