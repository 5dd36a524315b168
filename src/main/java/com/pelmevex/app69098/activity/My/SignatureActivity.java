/*
 * Lets the user edit a profile signature and send it to the server. initData reads the current
 * value from the intent extra keyed by SIGNATURE_TAG and shows it. It then installs a watcher that
 * styles the save button as active whenever the text differs from that starting value. Pressing
 * save disables the button and calls updateProfileField; only a reply with ret 0 updates the
 * cached user and closes the screen, while each failure path makes the button clickable again.
 */
package com.pelmevex.app69098.activity.My;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.SignatureChangedEvent;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;

public class SignatureActivity extends BaseActivity {
    public static final String SIGNATURE_TAG = "signature";

    @BindView(R.id.edit_signature)
    EditText edit_signature;
    @BindView(R.id.btn_save)
    Button btn_save;

    private ApiRequests<SimpleReplyEntity> replyRequest;
    private String signature="";

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);

        signature = getIntent().getStringExtra(SIGNATURE_TAG);
        // A missing extra yields null; replacing it with an empty string keeps the equals call in
        // afterTextChanged from throwing.
        if(StringUtils.isEmpty(signature)){
            signature="";
        }
        // The text is set before setupSignatureWatcher adds the watcher, so this assignment does
        // not run afterTextChanged; the initial button style comes only from the check below.
        edit_signature.setText(signature);
        replyRequest = new ApiRequests<>();
        // A non-empty starting signature gets the active style before anything changes; an empty
        // one keeps the layout's style until the first edit.
        if(!StringUtils.isEmpty(signature)){
            btn_save.setBackgroundResource(R.drawable.shape_can_send_btn);
            btn_save.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
        }
        setupSignatureWatcher();
    }

    @Override
    protected void setupLayout() {

    }

    private void setupSignatureWatcher(){
        edit_signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input_phone = editable.toString();
                // Example: starting value "hi", user types "hi!" gives the active style; deleting
                // back to "hi" gives the grey style. Only the look changes, and the button stays
                // clickable either way.
                if(signature.equals(input_phone)){
                    btn_save.setBackgroundResource(R.drawable.bg_pai_detail_coner);
                    btn_save.setTextColor(ContextCompat.getColor(activityContext, R.color.color_999999));
                }else {
                    btn_save.setBackgroundResource(R.drawable.shape_can_send_btn);
                    btn_save.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
                }
            }
        });
    }

    @OnClick({R.id.btn_save,R.id.rl_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Disabling before the request blocks repeated submissions while one is in flight;
                // each failure branch re-enables it, and success closes the activity instead.
                btn_save.setClickable(false);
                saveSignature();
                break;
            case R.id.rl_finish:
                finish();
                break;
        }
    }
    private void saveSignature(){//上传
        final String text  =""+edit_signature.getText().toString();
        replyRequest.updateProfileField(3, text, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                super.onSuccess(simpleReplyEntity);
                // A ret of 0 means the server accepted the change. The cached user's sign is then
                // updated and stored, and SignatureChangedEvent is posted on the app bus before the screen
                // closes.
                if (simpleReplyEntity.getRet() == 0) {
                    // If reading or storing the cached user throws, the server has already
                    // accepted the change, but the local copy and the event are skipped and the
                    // screen stays open with save re-enabled.
                    try {
                        UserDataEntity entity = UserManager.getInstance().getUserDataEntity();
                        entity.setSign(text);
                        DaoManager.getInstance().update(entity);
                        MyApplication.getBus().post(new SignatureChangedEvent());
                        finish();
                    }catch (Exception e){
                        e.printStackTrace();
                        btn_save.setClickable(true);
                    }
                }else {
                    btn_save.setClickable(true);
                }
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                // A request error only re-enables the button; no message is shown from here.
                btn_save.setClickable(true);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
