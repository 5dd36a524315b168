/*
 * Shows one request to join a group, lets the viewer approve or reject it, and reports the
 * decision back to the caller. initData binds the views, reads the application id from the
 * "APPLY_ID" extra and calls loadApplyDetail, which fills in the applicant, group, time and
 * reason. It then shows either the pending-action buttons or a result line, depending on the
 * returned status. A tap on reject or agree opens a dialog whose OK button calls submitReply with
 * action 2 (typed reason) or 1 (empty text). A server ret of 0 finishes the screen with RESULT_OK,
 * carrying the id and action. Tapping the applicant name opens that user's profile, using the uid
 * taken from the loaded detail.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.chat.AddGroupCheckEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.EditDialog;
import com.pelmevex.app69098.wedgit.TipDialog;
import com.squareup.okhttp.Request;

public class AddGroupCheckActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_apply_name)
    TextView tv_apply_name;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_apply_reason)
    TextView tv_apply_reason;
    @BindView(R.id.btn_back)
    RelativeLayout btn_back;

    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.btn_reject)
    TextView btn_reject;
    @BindView(R.id.btn_agree)
    TextView btn_agree;
    @BindView(R.id.tv_apply_result)
    TextView tv_apply_result;

    /**
     * Created again on every loadApplyDetail call, including retries from the failure view, so
     * each load gets a fresh API object.
     */
    private SocialApi<AddGroupCheckEntity> detailApi;

    /**
     * Created once in initData and reused for every submitReply call, so it must exist before any
     * reject or agree dialog can be confirmed.
     */
    private SocialApi<SimpleReplyEntity> replyApi;
    private ConfirmDialog agreeDialog;
    private EditDialog rejectDialog;
    private ProgressDialog progressDialog;
    private TipDialog tipDialog;

    /**
     * Read from the "APPLY_ID" extra and 0 when the extra is missing. It is sent with the detail
     * request and the reply request, and echoed back in the result intent.
     */
    private int applyId;

    //申请人uid
    private int applicantUid;


    @Override
    protected void setupLayout() {
        // The status bar is restyled only below API 21 or at API 23 and above, so API 21 and 22
        // keep the base activity's bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setBarStatus(false);
            com.samluys.statusbar.StatusBarUtil.setLightMode(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_group_check);
        setSlidrCanBack();
        ButterKnife.bind(this);
        // Clearing the absolute content insets lets the toolbar's custom layout start at the very
        // edge instead of after the default inset.
        toolbar.setContentInsetsAbsolute(0, 0);

        replyApi = new SocialApi<>();
        // Must be set before loadApplyDetail runs on the next line, because the request reads this
        // field.
        applyId = getIntent().getIntExtra("APPLY_ID", 0);
        loadApplyDetail();

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadApplyDetail() {
        // loadingView comes from BaseActivity, and every use of it here is null-checked before
        // showing or hiding the spinner.
        if (loadingView != null) {
            loadingView.showLoading();
        }
        detailApi = new SocialApi<>();
        detailApi.handleApplyDetail(applyId, new TypedResultCallback<AddGroupCheckEntity>() {
            @Override
            public void onSuccess(AddGroupCheckEntity response) {
                showDetail(response);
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
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // On a network error the loading view shows the failure, and a tap on it runs
                // loadApplyDetail again with the same applyId.
                if (loadingView != null) {
                    loadingView.showFailed(errorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadApplyDetail();
                        }
                    });
                }
            }

            // Reached from onSuccess. It hides the spinner and, when ret is 0 and data is present,
            // fills the fields. Any other ret shows the server's text in the loading view instead.
            // Exceptions thrown while filling views are caught and printed, so a bad response
            // leaves the screen partly filled rather than crashing.
            public void showDetail(AddGroupCheckEntity data) {
                super.onSuccess(data);
                try {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    if (data.getRet() == 0) {
                        if (data.getData() != null) {
                            AddGroupCheckEntity.DataEntity detail = data.getData();
                            tv_apply_name.setText(detail.getUsername());
                            tv_group_name.setText(detail.getGroup_name());
                            tv_apply_time.setText(detail.getTime());
                            // The localized label and the reason are joined into one HTML string,
                            // with the reason wrapped in a grey font tag so it renders in a
                            // lighter colour than the label.
                            tv_apply_reason.setText(Html.fromHtml
                                    (getResources().getString(R.string.text_apply_reason) + "<font color='#666666'>" + detail.getReason() + "</font>"));
                            // Kept for the name tap, which passes this uid to the profile screen.
                            // Until the detail loads it stays 0.
                            applicantUid = detail.getUid();
                            // Status 1 shows the agree/reject row and hides the result text.
                            // Statuses 2, 3 and 4 hide the row and show the matching result
                            // string. Any other value leaves both views as the layout defines
                            // them.
                            switch (detail.getStatus()) {
                                case 1:
                                    //等待处理
                                    ll_check.setVisibility(View.VISIBLE);
                                    tv_apply_result.setVisibility(View.GONE);
                                    break;

                                case 2:
                                    //已同意
                                    ll_check.setVisibility(View.GONE);
                                    tv_apply_result.setVisibility(View.VISIBLE);
                                    tv_apply_result.setText(getResources().getString(R.string.have_agreed));
                                    break;

                                case 3:
                                    //不同意
                                    ll_check.setVisibility(View.GONE);
                                    tv_apply_result.setVisibility(View.VISIBLE);
                                    tv_apply_result.setText(getResources().getString(R.string.have_rejected));

                                    break;
                                case 4:
                                    //已失效
                                    ll_check.setVisibility(View.GONE);
                                    tv_apply_result.setVisibility(View.VISIBLE);
                                    tv_apply_result.setText(getResources().getString(R.string.have_auto_reject));
                                    break;
                            }
                        }
                    } else {
                        loadingView.showFailedMessage(data.getText());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Also wired by the generated binding class, which routes clicks on these three ids here
     * through a debouncing listener.
     */
    @OnClick({R.id.btn_reject, R.id.btn_agree, R.id.tv_apply_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reject:
                // A new dialog is built on every tap, and the listeners below reference this
                // field, so they act on the most recently shown dialog.
                rejectDialog = new EditDialog(this);
                rejectDialog.showInfo(getResources().getString(R.string.sure), getResources().getString(R.string.cancel));
                rejectDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rejectDialog.dismiss();
                    }
                });
                rejectDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rejectDialog.dismiss();
                        // The input is read after dismiss, which still returns the typed text. It
                        // is sent as the rejection reason with action 2.
                        String text = rejectDialog.getInputText();
                        submitReply(2, text);
                    }
                });

                break;
            case R.id.btn_agree:
                agreeDialog = new ConfirmDialog(this);
                // The prompt is built from the text already shown in the name and group views, so
                // it reflects whatever the detail load put there.
                String msg = "确定同意" + tv_apply_name.getText().toString() + "加入\"" + tv_group_name.getText() + "\"?";
                agreeDialog.showInfo(msg, getResources().getString(R.string.sure), getResources().getString(R.string.cancel));
                agreeDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        agreeDialog.dismiss();
                    }
                });
                agreeDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        agreeDialog.dismiss();
                        // Agreeing sends action 1 with an empty content string, since no reason is
                        // collected.
                        submitReply(1, "");
                    }
                });
                break;
            case R.id.tv_apply_name:
                Intent intent = new Intent(activityContext, PersonHomeActivity.class);
                // The uid is passed as a String under "uid". For example, uid 42 becomes "42".
                intent.putExtra("uid", String.valueOf(applicantUid));
                startActivity(intent);
                break;
        }
    }

    private void submitReply(final int action, String content) {
        // Created lazily on the first submission and then reused, so repeated submissions show the
        // same dialog again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
        }
        progressDialog.setTitle("正在处理...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        replyApi.handleJoinRequest(applyId, action, content, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity response) {
                showReply(response);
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
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // Dismissed on error so the spinner does not stay on screen after a failed
                // request.
                progressDialog.dismiss();
            }

            // On ret 0 it shows a toast and sets RESULT_OK with "APPLY_ID" and "STATUS" (1 agree,
            // 2 reject) before finishing. Otherwise a TipDialog shows the server text and the
            // screen stays open, so the user can try again. The progress dialog is dismissed in
            // both branches.
            public void showReply(SimpleReplyEntity data) {
                super.onSuccess(data);
                if (data.getRet() == 0) {
                    Toast.makeText(activityContext, "操作成功", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent();
                    intent.putExtra("APPLY_ID", applyId);
                    intent.putExtra("STATUS", action);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    tipDialog = new TipDialog(activityContext);
                    tipDialog.showInfo(data.getText(), getResources().getString(R.string.i_know));
                }
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Back simply finishes without setting a result, so the caller only gets RESULT_OK after a
     * successful reply.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
