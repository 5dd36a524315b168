/*
 * Asks for a claim code and sends it to ApiRequests.openEnvelope along with the page type passed
 * to showDialog, while a spinner covers the request. A reply with ret 0 closes the dialog, shows a
 * success toast and posts a RedPacketItem for that page type on the application bus. showDialog
 * has to be used instead of show alone, because pageType is only set there and otherwise keeps its
 * default of 0.
 */
package com.pelmevex.app69098.wedgit.dialog.RedPacketDialog;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.RedPacketItem;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;

/**
 * 领奖暗号验证弹窗
 */

public class CheckCodeDialog extends AbstractRedPacketDialog implements View.OnClickListener{

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.imv_close)
    ImageView imvClose;

    /**
     * Built in initListeners. The request callback shows it in onBefore and hides it in onAfter
     * around each verification.
     */
    private ProgressDialog progressDialog;
    /**
     * Sent with the code to openEnvelope, then reused as the index of the RedPacketItem posted
     * after a successful check.
     */
    private int pageType;
    /**
     * Created on the first confirm tap and reused for every later tap.
     */
    private ApiRequests<BaseResultEntity> presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_check_code_dialog;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("正在验证...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    protected void initData() {
        tvConfirm.setOnClickListener(this);
        imvClose.setOnClickListener(this);
    }

    public void showDialog(int pageType, FragmentManager fragmentManager,String tag){
        this.pageType = pageType;
        show(fragmentManager,tag);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imv_close:{
                dismiss();
            }
            break;
            case R.id.tv_confirm:{
                if (presenter == null) {
                    presenter = new ApiRequests<>();
                }
                // When StringUtils.isEmpty reports the code as empty, no request is made and a
                // toast asks for the code instead.
                final String code = etCode.getText().toString();
                if (!StringUtils.isEmpty(code)) {
                    // The reply reaches handleResult through onSuccess. onError only defers to the
                    // base callback, so a failed request leaves the dialog open with the typed
                    // code still in place.
                    presenter.openEnvelope(pageType, code, new TypedResultCallback<BaseResultEntity>() {
                        @Override
                        public void onSuccess(BaseResultEntity result) {
                            handleResult(result);
                        }

                        @Override
                        public void onBefore(Request request) {
                            super.onBefore(request);
                            progressDialog.show();
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Request request, Exception e, int errorFlag) {
                            super.onError(request, e, errorFlag);
                        }

                        public void handleResult(BaseResultEntity result) {
                            super.onSuccess(result);
                            // Only ret 0 counts as accepted. Any other value leaves the dialog
                            // open and shows no message.
                            if (result.getRet() == 0) {
                                dismiss();
                                Toast.makeText(getContext(),"验证成功",Toast.LENGTH_SHORT).show();
                                RedPacketItem redPacketItem = new RedPacketItem();
                                redPacketItem.setIndex(pageType);
                                // Subscribers on the bus receive the page type as index and 5 as
                                // the amount.
                                redPacketItem.setAmount(5);
                                MyApplication.getBus().post(redPacketItem);
                                dismiss();

                            }
                        }
                    });
                }else{
                    Toast.makeText(getContext(),"请先输入领奖暗号",Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }
}
