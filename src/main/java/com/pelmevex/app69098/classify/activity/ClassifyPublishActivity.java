/*
 * Drives the screen for publishing or editing a classified post. The field definitions come either
 * from a local draft, rebuilt from the database rows keyed by the draft's cid, or from a server
 * request, and they are shown and edited through ClassifyPublishAdapter. Most pickers record
 * clickedPosition first, and their results, arriving by activity result or event-bus callbacks,
 * are written back into that adapter row. Publishing runs validateFields, then checkPublishLimit,
 * then saveDraft for non-draft posts, then startUploadService. The upload service reports back
 * through PostPublishForm events, and the "classify_qiniu_key" event triggers commitPublish.
 * commitResult is the shared record of category, group, draft cid and top-placement choice across
 * these steps.
 */
package com.pelmevex.app69098.classify.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.BaiduMapActivity;
import com.pelmevex.app69098.activity.Forum.MultipleSelectActivity;
import com.pelmevex.app69098.activity.My.wallet.PayActivity;
import com.pelmevex.app69098.activity.login.SelectCountryActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.adapter.ClassifyPublishAdapter;
import com.pelmevex.app69098.classify.adapter.SimpleTextAdapter;
import com.pelmevex.app69098.classify.dialog.ClassifyBottomSheet;
import com.pelmevex.app69098.classify.dialog.TimePickerDialog;
import com.pelmevex.app69098.classify.entity.ClassifyBottomDataEntity;
import com.pelmevex.app69098.classify.entity.ClassifyBottomEntity;
import com.pelmevex.app69098.classify.entity.ClassifyPublishBean;
import com.pelmevex.app69098.classify.entity.ClassifyPublishEntity;
import com.pelmevex.app69098.classify.entity.CommitResultEntity;
import com.pelmevex.app69098.classify.entity.OnClassifyItemClickListener;
import com.pelmevex.app69098.classify.entity.PublishCallBackEntity;
import com.pelmevex.app69098.classify.entity.PublishLimitEntity;
import com.pelmevex.app69098.classify.model.ClassifyMarker;
import com.pelmevex.app69098.classify.model.ClassifyPayment;
import com.pelmevex.app69098.classify.model.ClassifyPlaceholder;
import com.pelmevex.app69098.contact.LocationSelectedEvent;
import com.pelmevex.app69098.entity.forum.MultiLevelEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.wedgit.dialog.CustomDialog;
import com.pelmevex.app69098.wedgit.dialog.PhoneCheckDialog;
import com.pelmevex.app69098.wedgit.TipDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.ClassifyHiddenDataEntity;
import com.wangjing.dbhelper.model.ClassifyPhotoEntity;
import com.wangjing.dbhelper.model.ClassifyPublishTableEntity;
import com.wangjing.dbhelper.model.FieldsInfoEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen state lives in the fields below. The activity is registered on the application event bus
 * from initView until onDestroy, so the public onEvent methods receive results from other screens
 * and from the upload service.
 */
public class ClassifyPublishActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rl_finish)
    TextView rl_finish;
    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;


    /**
     * Separate InfoApi instances for the four requests: publishApi loads the form, commitApi
     * submits it, bottomApi loads top-placement options and limitApi checks publish limits.
     */
    private InfoApi<ClassifyPublishEntity> publishApi;
    private InfoApi<PublishCallBackEntity> commitApi;
    private InfoApi<ClassifyBottomDataEntity> bottomApi;
    private InfoApi<PublishLimitEntity> limitApi;
    private ClassifyPublishAdapter publishAdapter;
    private LinearLayoutManager layoutManager;
    private TimePickerDialog dateDialog;
    private ProgressDialog progressDialog;
    private ConfirmDialog2 errorDialog;
    private CustomDialog finishDialog;
    private ClassifyBottomSheet paymentDialog;
    /**
     * Top-placement options cached after the first successful loadBottomData; while this is null,
     * showPaymentDialog fetches them instead of opening the sheet.
     */
    private ClassifyBottomEntity bottomEntity;
    /**
     * True when opened from a saved draft (intent extra "forum_draft"). The form is then rebuilt
     * from the database, saveDraft is skipped before upload, and leaving without saving deletes
     * that draft.
     */
    private boolean isDraft;
    /**
     * Intent extra "from_edit", defaulting to 1, passed unchanged to the publish-limit query.
     */
    private int fromEdit;
    private ClassifyPublishBean.PublishNoticeBean publishNotice;
    private ClassifyPublishBean.ParamsBean publishParams;
    /**
     * Extra data returned with the form or read from the draft; saveDraft stamps each entry with
     * the draft cid before storing it.
     */
    private List<ClassifyHiddenDataEntity> hiddenDataList;
    /**
     * photos is the list taken from publishAdapter.getPhotos(). subPhotos is refreshed from the
     * adapter for the tapped row on every photo action, and photoType decides which of the two the
     * picker result updates.
     */
    private List<ClassifyPhotoEntity> photos, subPhotos;
    /**
     * mobile is the phone number loaded with the form, prefixed with the default national code
     * when needed. inputMobile is the mobile field's value captured in validateFields, and a
     * difference between the two triggers phone verification before upload.
     */
    private String mobile, inputMobile, categoryName;
    /**
     * 分类ID
     */
    private int categoryId = 0;
    /**
     * 主类ID
     */
    private int groupId = 0;
    /**
     * 点击元素位置
     */
    private int clickedPosition = -1;
    /**
     * 信息ID
     */
    private int infoId = -1;
    /**
     * 图片选择类型，1：图片，2：子项图片
     */
    private int photoType;
    /**
     * 允许选择的图片数量
     */
    private int photoNum;
    /**
     * commitResult is created in initView and handed to the upload service. pendingResult is the
     * record the service sends back in the "classify_qiniu_key" event, and it is what
     * commitPublish submits.
     */
    private CommitResultEntity commitResult, pendingResult;
    /**
     * 发布是否审核
     */
    private int needCheck;
    /**
     * newRefresh and needCheck come from the commit response and are reused when the pay flow ends
     * in onEvent(ShareParams).
     */
    private int newRefresh;
    private Dialog singleSelectDialog, uploadDialog;
    /**
     * The percentage label inside uploadDialog, updated from upload progress events.
     */
    private TextView uploadProgressText;
    /**
     * 价格格式
     */
    public static final String NUM_FORMAT = "0.00";
    /**
     * 字段必填
     */
    public static final String MUST = "1";

    /**
     * Resolves category, group and post ids in priority order. A deep-link URI on an ACTION_VIEW
     * intent wins, and the CATEGORY_ID/GROUP_ID extras fill only values that are still 0. For a
     * draft, the stored ids then replace both.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_publish);
        ButterKnife.bind(this);
        setSlidrCanBack();

        // A non-numeric query parameter throws inside Integer.parseInt, and the catch keeps any id
        // already parsed. The missing id stays 0 so the extras below can supply it; for example,
        // category_id=12 with group_id=x gives categoryId 12 and groupId from GROUP_ID.
        try {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String categoryId = uri.getQueryParameter("category_id");
                    if (!TextUtils.isEmpty(categoryId)) {
                        this.categoryId = Integer.parseInt(categoryId);
                    }

                    String groupId = uri.getQueryParameter("group_id");
                    if (!TextUtils.isEmpty(groupId)) {
                        this.groupId = Integer.parseInt(groupId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Row id of the draft in the local database; 0 when the screen was not opened from a
        // draft.
        long cid = getIntent().getLongExtra("edit_draft_database_id", 0L);
        isDraft = getIntent().getBooleanExtra("forum_draft", false);
        fromEdit = getIntent().getIntExtra("from_edit", 1);
        if (this.categoryId == 0) {
            this.categoryId = getIntent().getIntExtra("CATEGORY_ID", 0);
        }

        if (this.groupId == 0) {
            this.groupId = getIntent().getIntExtra("GROUP_ID", 0);
        }

        // -1 marks a new post. Any other value means an existing post is being edited, which
        // changes how drafts are handled on commit, on upload failure and on exit.
        this.infoId = getIntent().getIntExtra("INFO_ID", -1);

        // Must run before the draft branch, because it creates commitResult and the adapter that
        // the branch uses.
        initView();

        if (isDraft) {
            // The draft's cid is put on commitResult, so later deleteDraft calls and the upload
            // service refer to the same database rows.
            commitResult.setCid(cid);
            // Rebuilds the form the way loadPublishData would, but from the rows saveDraft wrote
            // under this cid: the publish table, hidden data, field list and per-field photos.
            ClassifyPublishTableEntity draftTable = CityDbService.getPublishTable(cid);
            categoryId = draftTable.getCategoryId();
            groupId = draftTable.getGroupId();
            categoryName = draftTable.getTitle();
            publish_forum_title.setText(categoryName);

            publishParams = new ClassifyPublishBean.ParamsBean();
            publishParams.setAllow_top(draftTable.getAllow_top());
            publishParams.setMobile(draftTable.getMobile());
            publishParams.setPublish_cost(draftTable.getPublish_cost());
            publishParams.setPublish_payment(draftTable.getPublish_payment());

            ClassifyPublishBean.ParamsBean.TitleBean titleBean = new ClassifyPublishBean.ParamsBean.TitleBean();
            titleBean.setSep(draftTable.getSep());
            titleBean.setField_ids(draftTable.getField_ids());
            publishParams.setTitle(titleBean);

            publishNotice = new ClassifyPublishBean.PublishNoticeBean();
            publishNotice.setCost(draftTable.getCost());
            publishNotice.setDays(draftTable.getDays());
            publishNotice.setNotice(draftTable.getNotice());
            publishNotice.setTips(draftTable.getTips());

            // Payment label by publish_payment: 1 shows free, 2 appends 元 to the cost and 3
            // appends the gold name; any other value leaves it null. Unlike loadPublishData, the
            // cost here is concatenated without the 0.00 format.
            String payment = null;
            mobile = publishParams.getMobile();
            if (publishParams.getPublish_payment() == 1) {
                payment = "0.00元";
            } else if (publishParams.getPublish_payment() == 2) {
                payment = publishParams.getPublish_cost() + "元";
            } else if (publishParams.getPublish_payment() == 3) {
                payment = publishParams.getPublish_cost() + SettingManager.getInstance().getGoldName();
            }

            ClassifyPublishBean classifyPublishBean = new ClassifyPublishBean();
            hiddenDataList = CityDbService.getHiddenData(cid);
            List<FieldsInfoEntity> fieldsInfo = CityDbService.getFieldsInfo(cid);
            if (fieldsInfo != null && fieldsInfo.size() > 0) {
                classifyPublishBean.setFields_info(fieldsInfo);
                // Photos are stored per field, so each image field is refilled by its field id and
                // this cid, matching the type id that saveDraft sets on each photo.
                for (int i = 0; i < fieldsInfo.size(); i++) {
                    FieldsInfoEntity fieldsInfoEntity = fieldsInfo.get(i);
                    if ("image".equals(fieldsInfoEntity.getType())) {
                        fieldsInfoEntity.setImages(CityDbService.getPhotos(fieldsInfoEntity.getField_id(), cid));
                    }
                }

                classifyPublishBean.setFields_info(fieldsInfo);
            }
            classifyPublishBean.setParams(publishParams);
            if (hiddenDataList != null) {
                classifyPublishBean.setExtra(hiddenDataList);
            }
            classifyPublishBean.setPublish_notice(publishNotice);

            publishAdapter.setPublishData(classifyPublishBean, payment, infoId);
        } else {
            // Not a draft, so the form is fetched from the server. Listeners are attached right
            // after this call, without waiting for the response.
            loadPublishData();
        }

        initListeners();
    }

    private void initView() {
        // The isRegistered check keeps the activity from being registered on the bus twice.
        if (!MyApplication.getBus().isRegistered(this))
            MyApplication.getBus().register(this);

        // commitResult is seeded with the category and group ids known at this point. The record
        // the upload service returns is given the current ids again in onEvent(PostPublishForm).
        commitResult = new CommitResultEntity();
        commitResult.setCategoryId(categoryId);
        commitResult.setGroupId(groupId);

        toolbar.setContentInsetsAbsolute(0, 0);
        publishAdapter = new ClassifyPublishAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(publishAdapter);
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
        publishApi = new InfoApi<>();
        commitApi = new InfoApi<>();
        bottomApi = new InfoApi<>();
        limitApi = new InfoApi<>();
        // This list is handed to the photo picker and updated in handlePhotoResult when photoType
        // is 1.
        photos = publishAdapter.getPhotos();
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setMessage("加载中...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // The date, single-select and upload dialogs are built once here and reused on every show.
        initDateDialog();
        initSingleSelectDialog();
        initUploadDialog();
    }


    /**
     * 加载发布页数据
     */
    private void loadPublishData() {
        // Shows the loading view, then fills the adapter from the server response. The loading
        // view is dismissed here only when the response has no publish notice; otherwise it stays
        // until a ClassifyMarker event arrives.
        loadingView.showLoading();
        publishApi.fetchGroupInfo(groupId, categoryId, infoId, new TypedResultCallback<ClassifyPublishEntity>() {
            @Override
            public void onSuccess(ClassifyPublishEntity entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    try {
                        // Only ret 0 with non-null data fills the form; any other reply shows the
                        // empty state.
                        if (entity.getRet() == 0 && entity.getData() != null) {
                            publishParams = entity.getData().getParams();
                            String paymentStr = null;
                            if (publishParams != null) {
                                categoryName = publishParams.getCategory_name();
                                publish_forum_title.setText(publishParams.getCategory_name());
                                BaseSettingDataEntity settingDataEntity = SettingManager.getInstance().getBaseSetting();
                                if (settingDataEntity != null) {
                                    // With open_national set to 1, a number without a space gets
                                    // the default prefix and a space, so prefix +44 and 7700900123
                                    // become "+44 7700900123". A number that already contains a
                                    // space is kept as is, and without base settings the number is
                                    // used unchanged.
                                    if (settingDataEntity.getOpen_national() == 1) {
                                        if (publishParams.getMobile().contains(" ")) {
                                            mobile = publishParams.getMobile();
                                        } else {
                                            mobile = settingDataEntity.getDefault_national_prefix() + " " + publishParams.getMobile();
                                        }
                                    } else {
                                        mobile = publishParams.getMobile();
                                    }
                                } else {
                                    mobile = publishParams.getMobile();
                                }
                                // The 0.00 pattern gives two decimals, so a cost of 5 shows as
                                // 5.00元 and a cost of 12.5 as 12.50元.
                                DecimalFormat decimalFormat = new DecimalFormat(NUM_FORMAT);
                                if (publishParams.getPublish_payment() == 1) {
                                    //免费
                                    paymentStr = "0.00元";
                                } else if (publishParams.getPublish_payment() == 2) {
                                    //人民币
                                    paymentStr = decimalFormat.format(publishParams.getPublish_cost()) + "元";
                                } else if (publishParams.getPublish_payment() == 3) {
                                    //积分
                                    paymentStr = decimalFormat.format(publishParams.getPublish_cost()) + SettingManager.getInstance().getGoldName();
                                }
                            }

                            if (entity.getData().getPublish_notice() == null) {
                                loadingView.dismissLoadingView();
                            }

                            publishAdapter.setPublishData(entity.getData(), paymentStr, infoId);
                            publishNotice = entity.getData().getPublish_notice();
                            hiddenDataList = entity.getData().getExtra();
                        } else {
                            loadingView.showEmpty();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                // Shows the failure state with the error code, and tapping it reruns the whole
                // request.
                loadingView.showFailed(code);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPublishData();
                    }
                });
            }
        });
    }

    private void initListeners() {
        // The finish button and the back key both go through confirmExit.
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });


        // The row position and photo type are recorded before the picker opens. onActivityResult
        // only returns the picked images and uses these fields to know which list and row to
        // update. num is the row's photo limit as text.
        publishAdapter.setItemActionListener(new ClassifyPublishAdapter.OnPublishActionListener() {
            @Override
            public void onAction(int type, String num, int position) {
                clickedPosition = position;
                photoType = type;
                subPhotos = publishAdapter.getSubPhotos(position);
                openCamera(num);
            }
        });

        publishAdapter.setOnItemClickListener(new OnClassifyItemClickListener() {
            @Override
            public void onSelect(String title, List<String> options, ArrayList<String> selected, String field_id, int max, int position) {
                showSelectDialog(title, options, selected, max, position);
            }

            @Override
            public void onTimeSelect(int position, String date) {
                showDatePicker(position, date);
            }

            @Override
            public void onSticky(int position) {
                showPaymentDialog(position);
            }

            // Starts the publish chain: validation, ban check, limit check, draft save and upload.
            @Override
            public void onPublish() {
                hasUnsavedContent();
            }

            // The chosen country returns as a CountryDetailEntity event, which is applied to
            // clickedPosition.
            @Override
            public void onCountryCode(int position) {
                clickedPosition = position;
                startActivity(new Intent(ClassifyPublishActivity.this, SelectCountryActivity.class));
            }

            @Override
            public void onSelectAddress(int position) {
                clickedPosition = position;
                // Opens the map picker with no preset location; the result returns as a
                // LocationSelectedEvent for clickedPosition.
                Intent intent = new Intent(ClassifyPublishActivity.this, BaiduMapActivity.class);
                intent.putExtra("latitude", 0);
                intent.putExtra("longitude", 0);
                intent.putExtra("address", "");
                intent.putExtra("is_send", false);
                startActivity(intent);
            }
        });

        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboardIfShown();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 校验通过后检查发布限制
     */
    private void hasUnsavedContent() {
        // Runs the publish checks in order. validateFields shows its own toast on failure, a ban
        // flag of 1 blocks publishing, and the server-side limit check runs last.
        if (validateFields()) {
            if (SettingManager.getInstance().getBannedStatus() != 1) {
                checkPublishLimit();
            } else {
                Toast.makeText(activityContext, "您已被管理员禁言，无法发布信息", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 置顶弹出框
     */
    private void showPaymentDialog(int position) {
        // The row is recorded so onEvent(ClassifyPayment) can update it. The first call only
        // fetches the options and loadBottomData opens the sheet when they arrive; later calls
        // reuse the cached bottomEntity.
        clickedPosition = position;
        if (bottomEntity == null) {
            progressDialog.show();
            loadBottomData();
        } else {
            if (paymentDialog == null) {
                paymentDialog = new ClassifyBottomSheet();
            }
            // isClosed is passed as true once commitResult holds a position other than -1, which
            // onEvent(ClassifyPayment) sets from the chosen count.
            boolean isClosed = commitResult.getPosition() != -1;
            paymentDialog.showSelected(getSupportFragmentManager(), bottomEntity, 1, -1, isClosed);
        }
    }

    /**
     * 时间设置框
     */
    private void showDatePicker(int pos, String date) {
        // An empty value starts from the current time, and Calendar months are 0-based, hence the
        // +1. A stored value is Unix seconds multiplied by 1000 for milliseconds, so "1700000000"
        // becomes 1700000000000.
        int currentYear, currentMonth, currentDay, hour, minute;
        if (StringUtils.isEmpty(date)) {
            Calendar calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH) + 1;
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } else {
            currentYear = DateUtils.getYear(Long.valueOf(date) * 1000);
            currentMonth = DateUtils.getMonth(Long.valueOf(date) * 1000);
            currentDay = DateUtils.getDay(Long.valueOf(date) * 1000);
            hour = DateUtils.getHour(Long.valueOf(date) * 1000);
            minute = DateUtils.getMinute(Long.valueOf(date) * 1000);
        }

        dateDialog.setDateTime(currentYear, currentMonth, currentDay, hour, minute);
        // Button listeners are replaced on every call, so confirm writes the selected time into
        // the row passed on this call.
        dateDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        dateDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
                publishAdapter.setData(dateDialog.getSelectedTime(), pos);
            }
        });
    }

    /**
     * 选择弹出框，8 为多选，其余为单选
     */
    private void showSelectDialog(String title, List<String> dataList, ArrayList<String> selected, int max, int position) {
        // A max of 8 opens the multi-select screen, whose result arrives as a PostPublishForm
        // event tagged "mu_commite" and is applied to clickedPosition. Any other max uses the
        // bottom single-select dialog.
        clickedPosition = position;
        if (max == 8) {
            SortTypeEntity.DataBean dataBeans = new SortTypeEntity.DataBean();
            List<MultiLevelEntity> select = new ArrayList<>();
            // Each option string becomes a MultiLevelEntity so it fits the multi-select screen's
            // data type.
            for (int i = 0; i < dataList.size(); i++) {
                MultiLevelEntity data = new MultiLevelEntity();
                data.setContent(dataList.get(i));
                select.add(data);
            }

            dataBeans.setSelect(select);
            Intent intent = new Intent(activityContext, MultipleSelectActivity.class);
            intent.putExtra("MU_SELECT", dataBeans);
            intent.putStringArrayListExtra("SELECTED", selected);
            startActivity(intent);
        } else {
            singleSelectDialog.show();
            RecyclerView singleList = (RecyclerView) singleSelectDialog.findViewById(R.id.rv_content);
            TextView cancel = (TextView) singleSelectDialog.findViewById(R.id.tv_cancel);
            TextView titleTv = (TextView) singleSelectDialog.findViewById(R.id.tv_title);
            titleTv.setText(title);
            // A new adapter is made on each call so the list shows this field's options.
            SimpleTextAdapter simpleTextAdapter = new SimpleTextAdapter(R.layout.item_classify_single, dataList);
            singleList.setLayoutManager(new LinearLayoutManager(activityContext));
            singleList.setAdapter(simpleTextAdapter);
            simpleTextAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // A single choice is still passed as a one-item list, the same shape the
                    // multi-select path delivers.
                    ArrayList<String> data = new ArrayList<>();
                    data.add(dataList.get(pos));
                    publishAdapter.setSelectedItems(data, position);
                    singleSelectDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleSelectDialog.dismiss();
                }
            });
        }
    }

    /**
     * 判断是否有未保存的内容
     */
    private boolean hasContent() {
        // Returns true when any field before the first mobile field holds input, or when topping
        // is allowed and the chosen top type is not 1. confirmExit uses this to decide whether to
        // ask before leaving.
        List<FieldsInfoEntity> fieldsInfo = publishAdapter.getFieldsInfo();
        boolean editedText = false;
        if (fieldsInfo != null && fieldsInfo.size() > 0) {
            for (int i = 0; i < fieldsInfo.size(); i++) {
                FieldsInfoEntity fieldsInfoEntity = fieldsInfo.get(i);
                //遇到手机号字段即停止检查
                if ("mobile".equals(fieldsInfoEntity.getType()))
                    break;
                // Tag values are JSON arrays, so only a non-empty array counts as input; a null
                // result or an unparsable value is skipped.
                if ("tag".equals(fieldsInfoEntity.getType())) {
                    try {
                        List<String> tags = JSON.parseArray(fieldsInfoEntity.getValue(), String.class);
                        if (tags == null)
                            continue;
                        if (tags.size() > 0) {
                            editedText = true;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    continue;
                }

                // Other types count as edited if they have at least one image or a non-empty
                // value.
                if ((fieldsInfoEntity.getImages() != null && fieldsInfoEntity.getImages().size() > 0) ||
                        !StringUtils.isEmpty(fieldsInfoEntity.getValue())) {
                    editedText = true;
                    break;
                }
            }
        }

        if (editedText) return true;

        // topType is set to 1 when no top placement is chosen. With allow_top 1 and a category top
        // chosen (topType 2), this returns true even when every field is empty.
        return publishParams != null && publishParams.getAllow_top() == 1 && commitResult.getTopType() != 1;
    }

    /**
     * 上传进度框
     */
    private void initUploadDialog() {
        // Touching outside does not cancel it, so it stays up until commitPublish or the failure
        // dialog dismisses it.
        uploadDialog = new Dialog(activityContext, R.style.DialogTheme);
        View view = LayoutInflater.from(activityContext).inflate(R.layout.dialog_upload_process, null);
        uploadDialog.setContentView(view);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadProgressText = (TextView) uploadDialog.findViewById(R.id.tv_progress);
    }

    /**
     * The dialog sits at the bottom of the screen, is as wide as the screen and uses the bottom
     * animation style.
     */
    private void initSingleSelectDialog() {
        singleSelectDialog = new Dialog(activityContext, R.style.DialogTheme);
        View view = LayoutInflater.from(activityContext).inflate(R.layout.dialog_single_select, null);
        singleSelectDialog.setContentView(view);
        Window window = singleSelectDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom);
            window.setLayout(DensityUtil.getScreenWidth(activityContext), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 时间弹出框
     */
    private void initDateDialog() {
        if (dateDialog == null)
            dateDialog = new TimePickerDialog(this, R.style.DialogTheme);
    }

    /**
     * 检查发布限制，通过后保存草稿并开始上传
     */
    private void checkPublishLimit() {
        // Asks the server for publish limits before anything is saved or uploaded. A null entity,
        // a ret other than 0 or null data ends the flow without a message.
        limitApi.queryType(fromEdit, new TypedResultCallback<PublishLimitEntity>() {
            @Override
            public void onSuccess(PublishLimitEntity entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    try {
                        if (entity.getRet() == 0 && entity.getData() != null) {
                            int overateStatus = entity.getData().getOverate_status();
                            String overateText = entity.getData().getOverate_text();
                            // An open_category_status of 2 stops publishing and shows the server's
                            // text.
                            if (entity.getData().getOpen_category_status() == 2) {
                                Toast.makeText(activityContext, entity.getData().getOpen_category_text(), Toast.LENGTH_LONG).show();
                                return;
                            }
                            // An overate_status of 1 means the limit is reached, and only a notice
                            // is shown.
                            if (overateStatus == 1) {
                                //超过发布限制，无法发布
                                TipDialog tipDialog = new TipDialog(activityContext);
                                tipDialog.getConfirmButton().setClickable(true);
                                tipDialog.getConfirmButton().setEnabled(true);
                                tipDialog.setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tipDialog.dismiss();
                                    }
                                });
                                tipDialog.setup(overateText, "知道了");
                                tipDialog.show();
                            } else {
                                //检查是否修改了号码
                                if (!TextUtils.isEmpty(inputMobile) && !inputMobile.equals(mobile)) {
                                    // The phone number differs from the one loaded with the form,
                                    // so the upload starts only after the dialog reports a
                                    // successful check through onVerified.
                                    PhoneCheckDialog dialog = new PhoneCheckDialog(activityContext, inputMobile);
                                    dialog.showWithButtons();
                                    dialog.setOnVerifiedListener(new PhoneCheckDialog.VerifyListener() {
                                        @Override
                                        public void onVerified() {
                                            // saveDraft must run before startUploadService,
                                            // because it stores the new draft cid on commitResult,
                                            // which the service receives. A draft opened from the
                                            // database already has a cid and is not saved again.
                                            if (!isDraft)
                                                saveDraft();
                                            startUploadService();
                                        }
                                    });
                                } else {
                                    if (!isDraft)
                                        saveDraft();
                                    startUploadService();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                try {
                    String msg = activityContext.getResources().getString(R.string.http_request_failed);
                    Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void startUploadService() {
        // Passes commitResult to the upload service with type 18 and shows the progress dialog.
        // Results come back as PostPublishForm events, which onEvent handles.
        Intent intent = new Intent(activityContext, UpLoadService.class);
        intent.putExtra("type", 18);
        intent.putExtra("field_value", commitResult);
        startService(intent);
        uploadDialog.show();
    }

    /**
     * 将现有内容保存为草稿
     */
    private void saveDraft() {
        // Deletes the rows of the current cid first, so saving again replaces the draft instead of
        // adding a second one.
        deleteDraft();
        List<FieldsInfoEntity> fieldsInfo = publishAdapter.getFieldsInfo();
        String thumb = null;
        // The thumbnail is the first image of the first image field that has any images.
        for (int i = 0; i < fieldsInfo.size(); i++) {
            FieldsInfoEntity field = fieldsInfo.get(i);
            if ("image".equals(field.getType())) {
                if (field.getImages() != null && field.getImages().size() > 0) {
                    thumb = field.getImages().get(0).getUrl();
                    break;
                }
            }
        }

        // The draft title is built from title.field_ids: one id uses that field's value, and two
        // ids join the two values with sep. For example, ids "3" and "5" with sep " - " and values
        // Bike and Red give "Bike - Red". Any other number of ids leaves the title empty.
        String title = "";
        ClassifyPublishBean.ParamsBean.TitleBean titleBean = publishParams.getTitle();
        if (titleBean != null) {
            List<String> ids = titleBean.getField_ids();
            if (ids != null) {
                if (ids.size() == 1) {
                    for (int i = 0; i < fieldsInfo.size(); i++) {
                        if (ids.get(0).equals(String.valueOf(fieldsInfo.get(i).getField_id()))) {
                            title = fieldsInfo.get(i).getValue();
                            break;
                        }
                    }
                } else if (ids.size() == 2) {
                    for (int i = 0; i < fieldsInfo.size(); i++) {
                        if (ids.get(0).equals(String.valueOf(fieldsInfo.get(i).getField_id()))) {
                            title = fieldsInfo.get(i).getValue();
                            break;
                        }
                    }
                    for (int i = 0; i < fieldsInfo.size(); i++) {
                        if (ids.get(1).equals(String.valueOf(fieldsInfo.get(i).getField_id()))) {
                            title = title + titleBean.getSep() + fieldsInfo.get(i).getValue();
                            break;
                        }
                    }
                }
            }
        }

        // Creates the draft row and returns its new cid, which becomes commitResult's cid and the
        // key for every row saved below.
        Long cid = CityDbService.insertDraft(2,
                String.valueOf(UserManager.getInstance().getUserId()), title,
                categoryName, thumb, 0);
        commitResult.setCid(cid);

        // The publish table holds what the draft branch of initData needs to rebuild params and
        // notice without a network request.
        ClassifyPublishTableEntity publishTable = new ClassifyPublishTableEntity();
        publishTable.setCategoryId(categoryId);
        publishTable.setGroupId(groupId);
        if (publishNotice != null) {
            publishTable.setCost(publishNotice.getCost());
            publishTable.setDays(publishNotice.getDays());
            publishTable.setNotice(publishNotice.getNotice());
            publishTable.setTips(publishNotice.getTips());
        }
        publishTable.setTitle(categoryName);
        publishTable.setPublish_cost(publishParams.getPublish_cost());
        publishTable.setPublish_payment(publishParams.getPublish_payment());
        publishTable.setAllow_top(publishParams.getAllow_top());
        publishTable.setMobile(mobile);
        publishTable.setCid(cid);
        if (publishParams.getTitle() != null) {
            publishTable.setSep(publishParams.getTitle().getSep());
            publishTable.setField_ids(publishParams.getTitle().getField_ids());
        }
        CityDbService.savePublishTable(publishTable);

        if (hiddenDataList != null && hiddenDataList.size() > 0) {
            for (int i = 0; i < hiddenDataList.size(); i++) {
                ClassifyHiddenDataEntity data = hiddenDataList.get(i);
                data.setCid(cid);
            }
            CityDbService.saveHiddenData(hiddenDataList);
        }

        // Every field, hidden entry and photo is stamped with the cid so the draft branch of
        // initData can read them back by it.
        for (int i = 0; i < fieldsInfo.size(); i++) {
            FieldsInfoEntity field = fieldsInfo.get(i);
            field.setCid(cid);
        }
        CityDbService.saveFieldsInfo(fieldsInfo);

        for (int i = 0; i < fieldsInfo.size(); i++) {
            FieldsInfoEntity field = fieldsInfo.get(i);
            if ("image".equals(field.getType())) {
                if (field.getImages() != null) {
                    for (int j = 0; j < field.getImages().size(); j++) {
                        ClassifyPhotoEntity photo = field.getImages().get(j);
                        // The type id records the owning field, which the draft loader uses to
                        // fetch photos field by field.
                        photo.setTypeId(field.getField_id());
                        photo.setCid(cid);
                    }

                    CityDbService.savePhotos(field.getImages());
                }
            }
        }
    }

    /**
     * 置顶选项列表
     */
    private void loadBottomData() {
        // Requests the top-placement options. On success it caches them and opens the sheet with
        // isClosed false. The progress dialog shown by showPaymentDialog is dismissed on both
        // success and error.
        bottomApi.bindInfoToGroup(categoryId, groupId, 0, new TypedResultCallback<ClassifyBottomDataEntity>() {
            @Override
            public void onSuccess(ClassifyBottomDataEntity entity) {
                super.onSuccess(entity);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (entity.getRet() == 0 && entity.getData() != null) {
                    bottomEntity = entity.getData();
                    if (paymentDialog == null) {
                        paymentDialog = new ClassifyBottomSheet();
                    }
                    paymentDialog.showSelected(getSupportFragmentManager(), bottomEntity, 1, -1, false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 校验输入字段
     */
    private boolean validateFields() {
        // Checks fields in list order and stops at the first failure, which has already shown a
        // toast. An empty or missing field list, or any exception such as a non-numeric require
        // value, returns false, so such a form cannot be published.
        try {
            List<FieldsInfoEntity> fieldsInfo = publishAdapter.getFieldsInfo();
            if (fieldsInfo != null && fieldsInfo.size() > 0) {
                boolean isPass = true;
                for (int i = 0; i < fieldsInfo.size(); i++) {
                    FieldsInfoEntity fieldsInfoEntity = fieldsInfo.get(i);
                    int require = 0;
                    // require is stored as text; 1 means required and anything else means
                    // optional.
                    if (!StringUtils.isEmpty(fieldsInfoEntity.getRequire()))
                        require = Integer.valueOf(fieldsInfoEntity.getRequire());
                    // Types not listed below pass without a check.
                    switch (fieldsInfoEntity.getType()) {
                        case "input":
                        case "multi_input":
                        case "number":
                            isPass = checkRequired(require, "请填写", fieldsInfoEntity);
                            break;
                        case "mobile":
                            isPass = checkRequired(require, "请填写", fieldsInfoEntity);
                            // The mobile field also records inputMobile for the phone-change check
                            // in checkPublishLimit.
                            inputMobile = fieldsInfoEntity.getValue();
                            break;
                        case "number_area":
                            // A required range needs both ends filled.
                            if (require == 1
                                    && (StringUtils.isEmpty(fieldsInfoEntity.getMaxValue())
                                    || StringUtils.isEmpty(fieldsInfoEntity.getMinValue()))) {
                                isPass = false;
                                Toast.makeText(activityContext, "请填写" + fieldsInfoEntity.getName(), Toast.LENGTH_LONG).show();
                            }
                            break;
                        case "tag":
                        case "single_choice":
                        case "multi_choice":
                        case "datetime":
                            isPass = checkRequired(require, "请选择", fieldsInfoEntity);
                            break;
                        case "image":
                            // A required image field needs at least one entry in its image list.
                            if (require == 1 && (fieldsInfoEntity.getImages() == null || fieldsInfoEntity.getImages().size() == 0)) {
                                isPass = false;
                                Toast.makeText(activityContext, "请上传" + fieldsInfoEntity.getName(), Toast.LENGTH_LONG).show();
                            }
                            break;
                    }
                    if (!isPass)
                        break;
                }
                return isPass;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Treats a value as empty when it is blank or parses as a JSON array with no items. For
     * example, "" and "[]" fail a required field, ["a"] passes, and a value that fails to parse as
     * an array counts as filled. Optional fields pass whatever their value.
     */
    private boolean checkRequired(int require, String tip, FieldsInfoEntity fieldsInfoEntity) {
        boolean isEmptyList = false;
        if (!StringUtils.isEmpty(fieldsInfoEntity.getValue())) {
            try {
                List<Object> list = JSON.parseArray(fieldsInfoEntity.getValue(), Object.class);
                if (list == null) {
                    isEmptyList = true;
                } else {
                    if (list.size() <= 0)
                        isEmptyList = true;
                }
            } catch (Exception e) {
                //不是列表，视为已填写
            }

        } else {
            isEmptyList = true;
        }
        if (require == 1 && isEmptyList) {
            Toast.makeText(activityContext, tip + fieldsInfoEntity.getName(), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * 访问相机
     */
    private void openCamera(String num) {
        // A blank limit defaults to 9 photos, and a non-numeric limit throws, so the catch closes
        // the activity. The shared selection list is cleared and refilled with this row's current
        // photos, minus the "add" entry, so the picker opens with them already selected. Request
        // code 519 is matched in onActivityResult.
        try {
            photoNum = StringUtils.isEmpty(num) ? 9 : Integer.valueOf(num);
            MyApplication.getmSeletedImg().clear();
            if (photoType == 1) {
                addSelectedImages(photos);
            } else if (photoType == 2) {
                addSelectedImages(subPhotos);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("PHOTO_NUM", photoNum);
            bundle.putBoolean("SHOW_GIF", false);
            bundle.putBoolean("show_take_photo", true);
            UrlOpener.startCamera(this, CameraConfig.CAMERA_USE_MODE.CLASSIFY, bundle, 519);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Skips the "add" entry, which handlePhotoResult appends as a slot for more photos and which
     * is not an image.
     */
    private void addSelectedImages(List<ClassifyPhotoEntity> photos) {
        for (int i = 0; i < photos.size(); i++) {
            ClassifyPhotoEntity pic = photos.get(i);
            if (!"add".equals(pic.getUrl())) {
                MyApplication.getmSeletedImg().add(pic.getUrl());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 519 is handled, and photoType picks either the main
        // list or the tapped row's sub list.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 519) {
            try {
                if (photoType == 2)
                    handlePhotoResult(subPhotos);
                else
                    handlePhotoResult(photos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Merges the picker's selection from the shared list into the given photo list and pushes the
     * list back to the adapter row.
     */
    private void handlePhotoResult(List<ClassifyPhotoEntity> photos) {
        List<String> urls = MyApplication.getmSeletedImg();
        // A list holding only the "add" entry counts as empty.
        if (photos.size() == 1 && "add".equals(photos.get(0).getUrl()))
            photos.clear();
        if (photos.size() == 0) {
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (!url.startsWith("file://")) {
                    url = "file://" + url;
                }
                ClassifyPhotoEntity p = new ClassifyPhotoEntity();
                p.setUrl(url);
                photos.add(p);
            }
        } else {
            //获取删除过的图片
            List<ClassifyPhotoEntity> removed = new ArrayList<>();
            // Existing list: photos no longer selected are dropped, and filtered records which
            // selected urls are already present so they are not added twice.
            List<String> filtered = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                String url = photos.get(i).getUrl();
                if (!urls.contains(url)) {
                    removed.add(photos.get(i));
                } else {
                    filtered.add(url);
                }
            }

            //删除掉已删除掉的图片
            photos.removeAll(removed);
            //去除add图标
            if (photos.size() != 0 && "add".equals(photos.get(photos.size() - 1).getUrl())) {
                // Drops the "add" entry if it is still last, so new photos go before it.
                photos.remove(photos.size() - 1);
            }

            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (!filtered.contains(url)) {
                    ClassifyPhotoEntity p = new ClassifyPhotoEntity();
                    p.setUrl(url);
                    photos.add(p);
                }
            }
        }


        // The "add" entry is re-added while the list is below the limit. With limit 3, list [a, b,
        // add] and picked [b, c], a and add are dropped and c is appended; 2 is below 3, so the
        // result is [b, c, add].
        if (photos.size() < photoNum) {
            ClassifyPhotoEntity add = new ClassifyPhotoEntity();
            add.setUrl("add");
            photos.add(add);
        }

        // Writes the list back to the row recorded in clickedPosition.
        if (photoType == 2)
            publishAdapter.setSubPhotos(photos, clickedPosition);
        else
            publishAdapter.setPhotos(photos, clickedPosition);
    }


    /**
     * 提交分类信息
     */
    private void commitPublish() {
        // Submits the record returned by the upload service.
        commitApi.commitInfo(pendingResult, new TypedResultCallback<PublishCallBackEntity>() {
            @Override
            public void onSuccess(PublishCallBackEntity entity) {
                super.onSuccess(entity);
                try {
                    if (uploadDialog != null)
                        uploadDialog.dismiss();
                    // On ret 0 the progress label reads 100% and the local draft is removed, and
                    // the response data decides the next screen.
                    if (entity.getRet() == 0) {
                        if (uploadProgressText != null)
                            uploadProgressText.setText("100%");
                        deleteDraft();
                        if (entity.getData() != null) {
                            int orderId = entity.getData().getOrder_id();
                            needCheck = entity.getData().getNeed_check();
                            newRefresh = entity.getData().getGet_new_refresh();
                            // A non-zero order id means payment is due, so the pay screen opens
                            // and the activity is not finished on this path.
                            if (orderId != 0) {
                                Intent intent = new Intent(activityContext, PayActivity.class);
                                intent.putExtra("pay_info", orderId);
                                intent.putExtra("from_classify", true);
                                activityContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activityContext, MyClassifyActivity.class);
                                // A need_check of 1 opens tab 0 and 2 opens tab 1; other values
                                // leave TAB_POSITION unset.
                                if (needCheck == 1)
                                    intent.putExtra("TAB_POSITION", 0);
                                else if (needCheck == 2)
                                    intent.putExtra("TAB_POSITION", 1);

                                // Posts a ClassifyPlaceholder to bus subscribers before leaving
                                // this screen.
                                MyApplication.getBus().post(new ClassifyPlaceholder());
                                intent.putExtra("new_refresh", newRefresh);
                                activityContext.startActivity(intent);
                                finish();
                            }
                            // The publish-success notice is sent on both the pay path and the
                            // no-pay path.
                            EventBusHelper.getInstance().notifyPublishSuccess();
                        } else {
                            //data为null，提示弹出信息
                            Toast.makeText(activityContext, entity.getText(), Toast.LENGTH_LONG).show();
                        }

                    } else if (entity.getRet() == 70004) {
                        // ret 70004 shows the server text in a one-button notice. The dialog is
                        // built once, so later responses reuse the text of the first one.
                        if (finishDialog == null) {
                            finishDialog = new CustomDialog.DialogBuilder(activityContext)
                                    .setLayout(R.layout.dialog_custom_one_button)
                                    .setCancelable(true)
                                    .setText(R.id.title, "注意")
                                    .setContentText(R.id.content, entity.getText())
                                    .setButton(R.id.ok, "知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finishDialog.dismiss();
                                        }
                                    }).create();
                        }
                        finishDialog.show();
                    } else {
                        // Any other ret offers a retry through showPublishFailedDialog.
                        showPublishFailedDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
            public void onError(Request request, Exception e, int code) {
                // Network errors close the progress dialog and show a short toast, with no retry
                // offered.
                super.onError(request, e, code);
                try {
                    if (uploadDialog != null)
                        uploadDialog.dismiss();
                    Toast.makeText(activityContext, "发布失败", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing until a cid has been set by saveDraft or by the draft branch of initData;
     * otherwise it removes the draft row and its stored form data.
     */
    private void deleteDraft() {
        if (commitResult.getCid() != null) {
            CityDbService.deleteDraft(commitResult.getCid());
            CityDbService.deleteClassifyData(commitResult.getCid());
        }
    }

    /**
     * Dispatches PostPublishForm events by tag. Upload events follow startUploadService, and the
     * selection result relies on clickedPosition having been set before the picker opened.
     */
    public void onEvent(PostPublishForm form) {
        if ("mu_commite".equals(form.getTags())) {
            ArrayList<String> urls = (ArrayList<String>) form.getImagePaths();
            publishAdapter.setSelectedItems(urls, clickedPosition);
        } else if ("classify_qiniu_key".equals(form.getTags())) {
            // The upload finished. The returned record gets the current category and group; for an
            // edit (infoId not -1) it also gets the post id and the local draft is removed, and
            // then it is committed.
            pendingResult = form.getCommitResult();
            pendingResult.setCategoryId(categoryId);
            pendingResult.setGroupId(groupId);
            if (infoId != -1) {
                pendingResult.setInfoId(infoId);
                deleteDraft();
            }
            commitPublish();
        } else if ("upload_image_progress".equals(form.getTags())) {
            // Upload progress is a 0 to 1 fraction turned into a whole percentage and capped at
            // 99, so 100% appears only after the commit succeeds. For example, 0.456 shows 45% and
            // 1.0 shows 99%.
            int ratio = (int) (form.getRatio() * 100);
            if (ratio == 100)
                ratio = ratio - 1;
            if (uploadProgressText != null)
                uploadProgressText.setText(ratio + "%");
        } else if ("image_upload_fail".equals(form.getTags())) {
            // Failed upload: an edit drops its local draft, while a new post keeps it for a later
            // retry.
            if (infoId != -1)
                deleteDraft();
            showPublishFailedDialog();
        }
    }

    /**
     * Closes the loading and progress dialogs and offers a retry or leaving. Retry restarts the
     * upload with the same commitResult, so the same draft cid is sent; leaving finishes the
     * activity without deleting the draft.
     */
    private void showPublishFailedDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
        if (uploadDialog != null)
            uploadDialog.dismiss();

        if (errorDialog == null) {
            errorDialog = new ConfirmDialog2(activityContext);
        }

        errorDialog.showInfo("发布失败", "内容发布失败，您可立即重新发布；也可以稍候去草稿箱重新发布", "再试一次", "以后再试");
        errorDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                startUploadService();
            }
        });
        errorDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 置顶选择返回
     */
    public void onEvent(ClassifyPayment payment) {
        // Applies the top-placement choice from the bottom sheet. Position 0 means no top
        // placement, as does a count of -1; 1 means category top and 2 means home plus category
        // top. It updates commitResult and the price label of the row at clickedPosition, which
        // showPaymentDialog set.
        int isTop = payment.getPosition();
        int week = payment.getCount();
        String fee = null;
        String paymentStr = "0.00元";
        String paymentDetail = null;
        DecimalFormat decimalFormat = new DecimalFormat(NUM_FORMAT);
        // No top placement: topType becomes 1 and the label is just the base publish price.
        if (isTop == 0 || week == -1) {
            if (publishParams.getPublish_payment() == 1) {
                //免费
                paymentStr = "0.00元";
            } else if (publishParams.getPublish_payment() == 2) {
                //人民币
                paymentStr = decimalFormat.format(publishParams.getPublish_cost()) + "元";
            } else if (publishParams.getPublish_payment() == 3) {
                //积分
                paymentStr = decimalFormat.format(publishParams.getPublish_cost()) + SettingManager.getInstance().getGoldName();
            } else {
                paymentStr = null;
            }

            commitResult.setTopType(1);
            commitResult.setPosition(payment.getCount());
            commitResult.setLocation(isTop);
        } else {
            ClassifyBottomEntity.PaymentBean bean = payment.getPayment();
            // Top days come from the chosen option for positions 1 and 2; any other position sends
            // 0 days.
            if (isTop == 1) {
                //分类置顶
                commitResult.setTopDays(bean.getDays());
                fee = "分类置顶";
            } else if (isTop == 2) {
                //首页 + 分类
                commitResult.setTopDays(bean.getDays());
                fee = "首页+分类置顶";
            } else {
                commitResult.setTopDays(0);
            }

            // topType is position + 1, so 1 means no top, 2 category top and 3 home plus category
            // top.
            commitResult.setTopType(isTop + 1);
            commitResult.setPosition(payment.getCount());
            commitResult.setLocation(isTop);
            // The detail text is the option name, then the option's pretty text on the next line.
            paymentDetail = fee + "\n" + payment.getPayment().getPretty();

            if (publishParams != null) {
                String originalPrice = decimalFormat.format(publishParams.getPublish_cost());
                // The label combines the base publish price with the option price according to
                // their payment types: 1 is free, 2 is 元 and 3 is gold.
                if (publishParams.getPublish_payment() == 1) {
                    //免费
                    if (bean != null) {
                        // Free base: a paid option shows only the option's cost text, while a free
                        // option keeps 0.00元.
                        if (bean.getPayment_type() == 2) {
                            paymentStr = bean.getCost();
                        } else if (bean.getPayment_type() == 3) {
                            paymentStr = bean.getCost();
                        } else if (bean.getPayment_type() != 1) {
                            paymentStr = null;
                        }
                    } else {
                        paymentStr = null;
                    }
                } else if (publishParams.getPublish_payment() == 2) {
                    //人民币
                    if (bean != null) {
                        if (bean.getPayment_type() == 1) {
                            paymentStr = originalPrice + "元";
                        } else if (bean.getPayment_type() == 2) {
                            // Both prices are in 元, so they are summed; 5 plus 3 gives 8.00元.
                            paymentStr = decimalFormat.format(publishParams.getPublish_cost() + bean.getPayment_cost()) + "元";
                        } else if (bean.getPayment_type() == 3) {
                            // Mixed currencies are shown side by side, joined by a plus sign.
                            paymentStr = originalPrice + "元+" + bean.getCost();
                        } else {
                            paymentStr = null;
                        }
                    } else {
                        paymentStr = null;
                    }
                } else if (publishParams.getPublish_payment() == 3) {
                    //积分
                    if (bean != null) {
                        if (bean.getPayment_type() == 1) {
                            paymentStr = originalPrice + SettingManager.getInstance().getGoldName();
                        } else if (bean.getPayment_type() == 2) {
                            // An option of 2.5 元 with a base of 10 gold gives 2.50元+10.00 followed
                            // by the gold name.
                            paymentStr = decimalFormat.format(bean.getPayment_cost()) + "元+" + originalPrice + SettingManager.getInstance().getGoldName();
                        } else if (bean.getPayment_type() == 3) {
                            // Both prices are in gold, so they are summed without the 0.00 format.
                            paymentStr = (publishParams.getPublish_cost() + bean.getPayment_cost()) + SettingManager.getInstance().getGoldName();
                        } else {
                            paymentStr = null;
                        }
                    } else {
                        paymentStr = null;
                    }
                } else {
                    paymentStr = null;
                }
            } else {
                paymentStr = null;
            }
        }

        // paymentDetail stays null in the no-top case.
        publishAdapter.updatePayment(paymentDetail, paymentStr, clickedPosition);
    }

    /**
     * Handles the end of the pay flow. A count of 9000 opens MyClassifyActivity at the tab chosen
     * by needCheck and passes newRefresh; a count of 2 opens nothing; any other count opens it
     * with TAB_POSITION 2. The activity finishes in every case.
     */
    public void onEvent(ShareParams params) {
        Intent intent = new Intent(activityContext, MyClassifyActivity.class);
        if (params.getCount() == 9000) {
            if (needCheck == 1)
                intent.putExtra("TAB_POSITION", 0);
            else if (needCheck == 2)
                intent.putExtra("TAB_POSITION", 1);
            intent.putExtra("new_refresh", newRefresh);
            activityContext.startActivity(intent);
        } else {
            if (params.getCount() != 2) {
                intent.putExtra("TAB_POSITION", 2);
                activityContext.startActivity(intent);
            }
        }
        finish();
    }

    public void onEvent(ClassifyMarker marker) {
        // Closes the loading view that loadPublishData left open when the form came with a publish
        // notice.
        loadingView.dismissLoadingView();
    }

    public void onEvent(CountryDetailEntity entity) {
        if (entity != null) {
            // Applies the chosen country's mobile prefix to the row recorded before
            // SelectCountryActivity opened.
            publishAdapter.setCountryCode(entity.getMobile_prefix(), clickedPosition);
        }
    }

    public void onEvent(LocationSelectedEvent event) {
        if (event == null)
            return;
        publishAdapter.setLocation(event, clickedPosition);
    }

    /**
     * Nothing to do here, because the layout is set in initData.
     */
    @Override
    protected void setupLayout() {

    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; the dialogs are dismissed so none outlives the
        // activity.
        MyApplication.getBus().unregister(this);
        if (errorDialog != null)
            errorDialog.dismiss();
        if (paymentDialog != null)
            paymentDialog.dismiss();

        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Leaves at once when nothing was entered and the form is not a draft. When an existing post
     * is being edited, confirming discards the changes; otherwise the user can keep the input as a
     * draft or drop it.
     */
    private void confirmExit() {
        boolean hasEditedText = hasContent();
        if (isDraft || hasEditedText) {
            if (infoId != -1) {
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(this);
                confirmDialog.showInfo("确定取消编辑？", "取消编辑后，您刚刚编辑的内容将不会保存，请注意！",
                        activityContext.getString(R.string.ok),
                        activityContext.getString(R.string.cancel));
                confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            confirmDialog.dismiss();
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Placed in finally so the local copy is removed even if finishing
                            // throws.
                            deleteDraft();
                        }
                    }
                });
                confirmDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.showInfo(activityContext.getString(R.string.publish_finish_remind_draft),
                        activityContext.getString(R.string.ok),
                        activityContext.getString(R.string.cancel));
                confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            confirmDialog.dismiss();
                            // Saving an opened draft removes its old rows first, then saveDraft
                            // writes fresh ones under a new cid.
                            if (isDraft)
                                deleteDraft();
                            saveDraft();
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                confirmDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Declining to save also removes a draft that was opened from the
                        // database.
                        if (isDraft)
                            deleteDraft();
                        finish();
                    }
                });
            }
        } else {
            finish();
        }
    }

    private void hideKeyboardIfShown() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the window's soft input mode is not STATE_HIDDEN and some
        // view has focus, because the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
