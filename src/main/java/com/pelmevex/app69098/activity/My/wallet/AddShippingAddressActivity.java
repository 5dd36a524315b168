/*
 * Shows a form that either creates a new shipping address or edits one passed in the launching
 * intent, sends it to the server through ShopApi, and closes with a result code. initData reads
 * the mode flag and fills or blanks the form, and only then wires the listeners, so prefilling
 * does not count as a user change. Province, city and area come back from AddressProvinceActivity
 * through onActivityResult, while name, phone and detail are copied from the fields only when Save
 * is tapped. Text changes set the Save button's state and the formChanged flag, and that flag
 * decides whether leaving asks for confirmation. The one address object, progress dialog and
 * confirm dialog are shared by the add, edit and delete paths.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ShippingAddressHolder;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.wallet.MyShippingAddressEntity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;

public class AddShippingAddressActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView titleText;
    private Button saveButton;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText detailEdit;
    private TextView areaText;
    private LinearLayout nameLayout;
    private LinearLayout phoneLayout;
    private LinearLayout areaLayout;
    private LinearLayout defaultLayout;
    private LinearLayout deleteLayout;
    private ImageView defaultIcon;

    /**
     * Holds what is sent to the server. In edit mode it is the object from the intent, and in add
     * mode a fresh one. Province, city and area are written by onActivityResult, name, mobile and
     * detail only on Save, and is_default by the default toggle.
     */
    private MyShippingAddressEntity.MyShippingAddressData address;//当前编辑中的地址数据
    boolean isEditMode;//是否为编辑模式
    /**
     * Becomes true on any text change once setupEvent has attached the watchers, even if the text
     * is later typed back to what it was. Nothing resets it, and onBackPressed and finish(View)
     * read it to decide whether to ask before closing.
     */
    private boolean formChanged;//表单内容是否被修改

    /**
     * Created lazily and shared by the delete prompt and the exit prompt. Each path rebinds both
     * buttons every time, so the listeners always match the prompt that was opened last.
     */
    private ConfirmDialog confirmDialog;
    private InputMethodManager inputMethodManager;

    @Override protected void setupLayout() {

    }

    /**
     * Picks add or edit mode from the "type_address_edit" extra, which is false when absent. In
     * edit mode only the background of Save is set here and its enabled state is left to the
     * layout until a text change runs updateSaveButton. The delete row is made visible only when
     * an address object actually came with the intent.
     */
    @Override protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_shipping_address);
        setSlidrCanBack();
        initToolbar();
        toolbar.setContentInsetsAbsolute(0, 0);

        if (getIntent() != null) {
            isEditMode = getIntent().getBooleanExtra("type_address_edit", false);
        }
        if (isEditMode) {//编辑模式
            //设置按钮和标题样式
            titleText.setText("收货地址");
            saveButton.setBackgroundResource(R.drawable.corner_orange);
            //接收地址数据
            address = (MyShippingAddressEntity.MyShippingAddressData) getIntent().getSerializableExtra("data_address_edit");
            if (address != null) {
                //填入数据
                nameEdit.setText(address.getName());
                phoneEdit.setText(address.getMobile());
                // Joined as province, city and area with single spaces, e.g. "A", "B" and "C" show
                // as "A B C"; onActivityResult builds the same text.
                areaText.setText(address.getProvince().concat(" ").concat(address.getCity()).concat(" ").concat(address.getArea()));
                detailEdit.setText(address.getDetail());
                // Only the value 1 switches to the chosen icon; any other value keeps the icon
                // from the layout.
                if (address.getIs_default() == 1){//当前设置为默认地址
                    defaultIcon.setImageResource(R.mipmap.icon_address_choose);
                }

                deleteLayout.setVisibility(View.VISIBLE);
            }
        } else {//新增地址
            // A new form starts gray and disabled, and stays so until updateSaveButton sees all
            // four texts filled.
            saveButton.setBackgroundResource(R.drawable.corner_gray);
            saveButton.setEnabled(false);

            // A blank object gives the default toggle and the picker result somewhere to write
            // before Save reads the fields.
            address = new MyShippingAddressEntity.MyShippingAddressData();
            address.setIs_default(0);//默认不是默认地址
        }

        // Listeners are attached only after the fields were filled above, so those setText calls
        // do not reach the text watcher. This keeps formChanged false for an unedited address.
        setupEvent();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        titleText = (TextView) findViewById(R.id.tv_title);
        saveButton = (Button) findViewById(R.id.btn_save);
        nameEdit = (EditText) findViewById(R.id.et_name);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        detailEdit = (EditText) findViewById(R.id.et_detail);
        areaText = (TextView) findViewById(R.id.tv_area);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        phoneLayout = (LinearLayout) findViewById(R.id.ll_phone);
        areaLayout = (LinearLayout) findViewById(R.id.ll_area);
        defaultLayout = (LinearLayout) findViewById(R.id.ll_default);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        defaultIcon = (ImageView) findViewById(R.id.iv_default);
    }

    /**
     * The text watcher also watches the area label, so a picker result counts like typing. The
     * touch listeners on the toolbar and on the name and phone rows only hide the keyboard.
     */
    private void setupEvent() {
        areaLayout.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        nameEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        detailEdit.addTextChangedListener(textWatcher);
        areaText.addTextChangedListener(textWatcher);

        toolbar.setOnTouchListener(touchListener);
        nameLayout.setOnTouchListener(touchListener);
        phoneLayout.setOnTouchListener(touchListener);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_area:
                // Opened with request code 100, but onActivityResult checks only the result code
                // 103 and not this request code.
                Intent province = new Intent(activityContext,AddressProvinceActivity.class);
                startActivityForResult(province,100);
                break;
            case R.id.ll_default:
                // Flips is_default between 0 and 1 and swaps the icon to match. It does not call
                // updateSaveButton, so formChanged and the Save button stay as they were.
                if (address.getIs_default() == 0){//当前不是默认地址，设为默认地址
                    address.setIs_default(1);
                    defaultIcon.setImageResource(R.mipmap.icon_address_choose);
                }else {
                    address.setIs_default(0);
                    defaultIcon.setImageResource(R.mipmap.icon_address_unchoose);
                }
                break;
            case R.id.ll_delete:
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(activityContext);
                }
                // The dialog is shown first and its buttons are rebound afterwards, replacing any
                // listeners that confirmExit left on the shared dialog.
                confirmDialog.showInfo(getString(R.string.address_delete_notes), "确定", "取消");
                confirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        confirmDialog.dismiss();
                        deleteAddress();
                    }
                });
                confirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_save:{
                // Only these three values are read from the screen. Province, city, area and
                // is_default were already written into address by the picker result and the
                // toggle.
                address.setName(nameEdit.getText().toString());
                address.setMobile(phoneEdit.getText().toString());
                address.setDetail(detailEdit.getText().toString());
                if (isEditMode) {//编辑
                    saveEditedAddress();
                } else {//新增
                    saveNewAddress();
                }
            }
                break;
        }
    }

    /**
     * 新增地址
     */
    private ShopApi<BaseResultEntity> addApi;
    private ProgressDialog progressDialog;
    /**
     * Shows the shared progress dialog and posts every address field to addAddress. On ret 0 it
     * shows a toast, sets result 101 and finishes. Any other ret, or a request error, only
     * dismisses the dialog, so the form stays open with its input for another try.
     */
    private void saveNewAddress() {
        if (addApi == null) {
            addApi = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        addApi.addAddress(address.getName(),address.getMobile(),address.getProvince(),address.getIs_default(),
                address.getCity(),address.getArea(),address.getDetail(),new TypedResultCallback<BaseResultEntity>() {
            @Override public void onSuccess(BaseResultEntity response) {handleSuccess(response);}

            @Override public void onError(Request request, Exception exception, int code) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            public void handleSuccess(BaseResultEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                if (response.getRet() == 0) {
                    Toast.makeText(activityContext, "新增成功", Toast.LENGTH_SHORT).show();
                    // Result 101 marks a successful save for the caller; saveEditedAddress returns
                    // the same code.
                    setResult(101);
                    finish();
                }
            }
        });
    }

    /**
     * 编辑地址
     */
    private ShopApi<BaseResultEntity> saveApi;
    /**
     * Same flow as saveNewAddress, but it also sends the address's aid to updateAddress. On ret 0
     * it first posts a ShippingAddressHolder carrying the edited object on the application bus,
     * for any subscriber there, and then returns 101.
     */
    private void saveEditedAddress() {
        if (saveApi == null) {
            saveApi = new ShopApi<>();
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        saveApi.updateAddress(address.getAid(),address.getName(),address.getMobile(),address.getProvince(),address.getIs_default(),
                address.getCity(),address.getArea(),address.getDetail(),new TypedResultCallback<BaseResultEntity>() {
            @Override public void onSuccess(BaseResultEntity response) {handleSuccess(response);}

            @Override public void onError(Request request, Exception exception, int code) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            public void handleSuccess(BaseResultEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                if (response.getRet() == 0) {
                    ShippingAddressHolder holder = new ShippingAddressHolder();
                    holder.setAddress(address);
                    MyApplication.getBus().post(holder);

                    Toast.makeText(activityContext, "编辑成功", Toast.LENGTH_SHORT).show();
                    setResult(101);
                    finish();
                }
            }
        });

    }

    /**
     * 删除地址
     */
    private ShopApi<BaseResultEntity> deleteApi;
    /**
     * Deletes through loadByAid using the address's aid. An aid of 0 returns at once, with no
     * request, no dialog and no message. Unlike add and edit, a request error here also shows a
     * network-error toast. On ret 0 the activity finishes with result 106, which the caller can
     * tell apart from 101.
     */
    private void deleteAddress() {
        int aid = address.getAid();
        if (aid == 0){
            return;
        }
        if (deleteApi == null) {
            deleteApi = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();

        deleteApi.loadByAid(aid, new TypedResultCallback<BaseResultEntity>() {
            @Override public void onSuccess(BaseResultEntity response) {handleSuccess(response);}

            @Override public void onBefore(Request request) {super.onBefore(request);}

            @Override public void onAfter() {super.onAfter();}

            @Override public void onError(Request request, Exception exception, int code) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activityContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            public void handleSuccess(BaseResultEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                if (response.getRet() == 0) {
                    Toast.makeText(activityContext, "删除成功", Toast.LENGTH_SHORT).show();
                    setResult(106);
                    finish();
                }
            }
        });

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 103 is what AddressProvinceActivity sets once an area is chosen, with the three
        // names as extras. A picker closed by backing out sets no result, so the address is left
        // unchanged. Setting areaText fires the text watcher, which may enable Save and marks the
        // form as changed.
        if (resultCode == 103 && data != null){
            address.setProvince(data.getStringExtra("address_province_name"));
            address.setCity(data.getStringExtra("address_city_name"));
            address.setArea(data.getStringExtra("address_area_name"));
            areaText.setText(address.getProvince().concat(" ").concat(address.getCity()).concat(" ").concat(address.getArea()));
        }
    }

    //编辑内容被修改监听
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSaveButton();
        }
    };

    /**
     * 输入修改后，检查用户输入状态，更新保存按钮的状态
     */
    private void updateSaveButton() {
        // Save is enabled only when name, phone, detail and area text are all non-empty. For
        // example, clearing the phone field turns it gray and disabled even though the other three
        // are filled. formChanged is set on every call, whatever the outcome.
        if (TextUtils.isEmpty(nameEdit.getText())
                || TextUtils.isEmpty(phoneEdit.getText())
                || TextUtils.isEmpty(detailEdit.getText())
                || TextUtils.isEmpty(areaText.getText())) {
            saveButton.setBackgroundResource(R.drawable.corner_gray);
            saveButton.setEnabled(false);
        } else {
            saveButton.setBackgroundResource(R.drawable.corner_orange);
            saveButton.setEnabled(true);
        }
        formChanged = true;
    }

    /**
     * Public handler that takes a View and applies the same exit check as onBackPressed. It closes
     * at once if no text changed, and otherwise asks first.
     */
    public void finish(View view){
        if (!formChanged) {
            finish();
        } else {
            confirmExit();
        }
    }

    @Override public void onBackPressed() {
        if (!formChanged) {
            finish();
        } else {
            confirmExit();
        }
    }

    //返回修改弹窗
    private void confirmExit() {
        // Rebinds both buttons of the shared dialog before showing it. Cancel only dismisses, and
        // confirm finishes the activity without saving anything.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activityContext);
        }
        confirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.showInfo("内容已经修改，是否继续退出？", "确定", "取消");
    }

    /**
     * On the first finger-down, hides the soft keyboard if some view holds focus and has a window
     * token. Returning false leaves the touch unconsumed, so the toolbar and rows still handle it
     * normally.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    if (inputMethodManager == null) {
                        inputMethodManager = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(AddShippingAddressActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            return false;
        }
    };

    /**
     * Activity-level counterpart that hides the keyboard the same way for touches no view
     * consumed, then falls through to the default handling.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                if (inputMethodManager == null) {
                    inputMethodManager = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                }
                inputMethodManager.hideSoftInputFromWindow(AddShippingAddressActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
