/*
 * Sends a request to join group gid when the button is tapped and shows the result as a toast. The
 * button is disabled while the request is in flight. On success with ret 0 the screen closes; any
 * other ret shows the server's text and keeps the screen open so the user can try again. A network
 * error only re-enables the button.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.squareup.okhttp.Request;

/**
 * Asks to join the group in extra "add_gid", showing the server's tip ("add_tips") first.
 */
public class ApplyAddGroupActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_add_group);
        setSlidrCanBack();
        // A missing extra gives gid 0, which is still sent to the server as it is.
        final int gid = getIntent().getIntExtra("add_gid", 0);
        ((TextView) findViewById(R.id.tv_tips)).setText(getIntent().getStringExtra("add_tips"));
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final View apply = findViewById(R.id.btn_apply);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turned off before the call to block double taps, and turned back on in both
                // callbacks, so one outcome always re-enables it.
                apply.setEnabled(false);
                new SocialApi<BaseResultEntity>().joinGroup(gid, new TypedResultCallback<BaseResultEntity>() {
                    @Override
                    public void onSuccess(BaseResultEntity entity) {
                        super.onSuccess(entity);
                        apply.setEnabled(true);
                        Toast.makeText(activityContext, entity.getRet() == 0 ? "申请已发送" : entity.getText(), Toast.LENGTH_SHORT).show();
                        // Closes only on ret 0; any other ret leaves the screen open, so the
                        // server's message can be read and the request sent again.
                        if (entity.getRet() == 0) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e, int code) {
                        super.onError(request, e, code);
                        apply.setEnabled(true);
                    }
                });
            }
        });
    }

    @Override
    protected void setupLayout() {

    }
}
