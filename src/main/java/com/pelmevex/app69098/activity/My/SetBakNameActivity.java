/*
 * Lets the user edit the alias shown for a followed user and save it to the server. initData reads
 * the current name, the user id and a first-enter flag from the intent and prefills the field. It
 * enables Finish by a rule that depends on that flag. Finish sends the trimmed text with
 * setFollowAlias. A ret of 0 posts the new name on the app bus as a TextHolder and closes the
 * screen; any other ret shows the server's text in a toast.
 */
package com.pelmevex.app69098.activity.My;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.paging.TextHolder;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.StringUtils;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;

public class SetBakNameActivity extends BaseActivity {

    @BindView(R.id.bak_name_toolbar)
    Toolbar bak_name_toolbar;
    @BindView(R.id.rl_cancel)
    TextView rl_cancel;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.et_bak_name)
    EditText et_bak_name;

    /**
     * Created once in initData and reused for each save.
     */
    private ApiRequests<SimpleReplyEntity> presenter;
    /**
     * Starting text of the field; in edit mode Finish stays off while the text equals it.
     */
    private String userName;
    private int userId;
    /**
     * True switches the enable rule from "differs from the old name" to "not empty".
     */
    private boolean firstEnter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_bak_name);
        setSlidrCanBack();
        ButterKnife.bind(this);

        setSupportActionBar(bak_name_toolbar);
        bak_name_toolbar.setContentInsetsAbsolute(0,0);
        presenter = new ApiRequests<>();
        // If reading the extras throws, all three fall back to an empty name, id 0 and edit mode.
        try {
            if (getIntent() != null) {
                userName = getIntent().getStringExtra("user_name");
                userId = getIntent().getIntExtra("user_id", 0);
                firstEnter = getIntent().getBooleanExtra("first_enter",false);
            }
        } catch (Exception e) {
            userName = "";
            userId = 0;
            firstEnter = false;
        }

        // The name is set before the watcher is added, so prefilling does not run the enable rule.
        // Finish starts enabled only in first-enter mode.
        et_bak_name.requestFocus();
        et_bak_name.setText(userName);
        // Moves the cursor to the end of the prefilled name.
        et_bak_name.setSelection(et_bak_name.getText().length());
        setFinishEnabled(firstEnter);

        et_bak_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String itemNickname = s.toString();
                // In first-enter mode, any non-empty text enables Finish. In edit mode, text equal
                // to userName disables it and anything else, empty text included, enables it.
                // Example: with userName "Tom", typing "Tom" disables Finish and "Tom " enables
                // it.
                if (firstEnter){
                    if (StringUtils.isEmpty(itemNickname)){
                        setFinishEnabled(false);
                    }else{
                        setFinishEnabled(true);
                    }
                }else{
                    if (itemNickname.equals(userName)) {
                        setFinishEnabled(false);
                    }else{
                        setFinishEnabled(true);
                    }
                }
            }
        });
    }


    @OnClick({R.id.rl_cancel, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                finish();
                break;
            case R.id.tv_finish:
                saveAlias();
                break;

        }
    }

    private void saveAlias(){
        // The text is trimmed before sending, so "Tom " is saved as "Tom" even though the watcher
        // compared the untrimmed text.
        final String name = et_bak_name.getText().toString().trim();
        presenter.setFollowAlias(userId, name, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                super.onSuccess(simpleReplyEntity);
                // A ret of 0 means success; the posted TextHolder carries the same trimmed name
                // that was sent.
                if (simpleReplyEntity.getRet() == 0) {
                    MyApplication.getBus().post(new TextHolder(name));
                    finish();
                } else {
                    Toast.makeText(SetBakNameActivity.this, simpleReplyEntity.getText(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                // Errors reach only the base callback; the screen stays open and shows no message
                // of its own.
                super.onError(call, e, id);
            }
        });
    }

    @Override
    protected void setupLayout() {
        // Light status-bar mode applies below Lollipop or from Marshmallow up; API levels 21 and
        // 22 keep the default bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setBarStatus(false);
            com.samluys.statusbar.StatusBarUtil.setLightMode(this);
        }
    }

    /**
     * Enabled uses the theme's main color. Disabled uses the same RGB with alpha 153 of 255, about
     * 60% opacity. Example: a main color of 0xFF3399FF becomes 0x993399FF.
     */
    private void setFinishEnabled(boolean canFinish) {
        if (canFinish) {
            tv_finish.setEnabled(true);
            tv_finish.setTextColor(ConfigHelper.getColorMainInt(activityContext));
        }else {
            tv_finish.setEnabled(false);
            int themeColor = ConfigHelper.getColorMainInt(activityContext);
            int r = Color.red(themeColor);
            int g = Color.green(themeColor);
            int b = Color.blue(themeColor);
            tv_finish.setTextColor(Color.argb(153, r, g, b));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
