/*
 * Loads a group's candidate contacts into a selectable indexed list and sends the selected uids to
 * the server to add them to the group. initData reads the group id from the intent, builds the
 * views in setupViews and then runs loadContacts to fill the adapter. The activity registers
 * itself as the adapter's UserAddListener, so onUserAdd keeps the add button's state and count in
 * step with the selection. A click on that button runs addGroupMembers. On a full success it posts
 * a ContactsResult on the application bus and closes; otherwise it shows the server's text and
 * drops the refused uids from the selection.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.GroupMemberAddAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.GroupMemberAddEntity;
import com.pelmevex.app69098.entity.chat.GroupSelectContactsEntity;
import com.pelmevex.app69098.contact.ContactsResult;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.IndexableListView;
import com.squareup.okhttp.Request;

import java.util.List;

public class GroupMemberAddActivity extends BaseActivity implements View.OnClickListener,GroupMemberAddAdapter.UserAddListener{

    private IndexableListView listView;
    private GroupMemberAddAdapter adapter;
    /**
     * Created on first load and reused by every retry of loadContacts.
     */
    private SocialApi<GroupSelectContactsEntity> contactsRequest;
    /**
     * Created on first use and reused for later add attempts.
     */
    private SocialApi<GroupMemberAddEntity> addRequest;
    private TextView addButton;
    private ProgressDialog progressDialog;
    /**
     * Read from the "groupId" intent extra and left at 0 when the extra is missing; it is sent
     * with both requests and copied into the posted result.
     */
    private int groupId;
    private ConfirmDialog confirmDialog;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_member_add);
        setSlidrCanBack();
        Toolbar toolbar= (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setContentInsetsAbsolute(0,0);
        if(getIntent()!=null){
            // The default of 0 is used if the intent carries no "groupId" extra.
            groupId=getIntent().getIntExtra("groupId",0);
        }
        // This must run before loadContacts, because the load callbacks use the adapter and
        // the button that setupViews creates.
        setupViews();
        loadContacts();
    }

    private void setupViews(){
        listView= (IndexableListView) findViewById(R.id.listview);
        addButton= (TextView) findViewById(R.id.tv_add);
        addButton.setOnClickListener(this);
        listView.setFastScrollEnabled(true);
        adapter=new GroupMemberAddAdapter(this);
        listView.setAdapter(adapter);
        listView.setHeaderDividersEnabled(false);
        adapter.setUserAddListener(this);
    }

    private void loadContacts(){
        // Shown before each request, including retries started from the failure view.
        loadingView.showLoading(true);
        if(contactsRequest==null){
            contactsRequest=new SocialApi<>();
        }
        // The response fills the adapter through setData; the success, failure and error paths
        // each end by hiding or replacing the loading view.
        contactsRequest.getGroupNotice(groupId,new TypedResultCallback<GroupSelectContactsEntity>(){

            @Override
            public void onSuccess(GroupSelectContactsEntity entity) {
                super.onSuccess(entity);
                try {
                    if(entity!=null){
                        // An empty list leaves the adapter untouched but still hides the loading
                        // view, so an empty group shows an empty list rather than a failure.
                        if(entity.getData()!=null&&entity.getData().size()>0){
                            adapter.setData(entity.getData());
                        }
                        loadingView.dismissLoadingView();
                    }else{
                        if(loadingView!=null){
                            loadingView.dismissLoadingView();
                            loadingView.showFailed(0);
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadContacts();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the response shows the failure view with
                    // the entity's ret code, again with a retry listener.
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                        loadingView.showFailed(entity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadContacts();
                            }
                        });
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
            public void onError(Request request, Exception e, int errorCode) {
                try {
                    // Network or parse errors show the failure view with the callback's error
                    // code; an exception here is only printed.
                    loadingView.showFailed(errorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadContacts();
                        }
                    });
                } catch (Exception Error) {
                    Error.printStackTrace();
                }
            }

        });
    }

    public void addGroupMembers(){
        // The dialog is created once and reused; onAfter dismisses it when the request ends.
        if(progressDialog==null){
            progressDialog=new ProgressDialog(this);
        }
        progressDialog.setMessage("正在加入。。");
        progressDialog.show();
        if(addRequest==null){
            addRequest=new SocialApi<>();
        }
        // Sends the uids selected at the moment of the click.
        addRequest.addGroupMembers(groupId,adapter.getSelectedUids(),new TypedResultCallback<GroupMemberAddEntity>(){

            @Override
            public void onSuccess(GroupMemberAddEntity entity) {
                super.onSuccess(entity);
                // Only ret 0 with data is handled; any other response just closes the progress
                // dialog through onAfter and leaves the selection as it was.
                if(entity.getRet()==0&&entity.getData()!=null){
                    GroupMemberAddEntity.DataEntity data=entity.getData();
                    // A result of 1 is the only case that publishes the selection and closes the
                    // screen.
                    if(data.getResult()==1){
                        ContactsResult contactsResult=new ContactsResult();
                        // The total field carries the group id, not a count of contacts.
                        contactsResult.setTotal(groupId);
                        contactsResult.setContacts(adapter.getSelectedContacts());
                        MyApplication.getBus().post(contactsResult);
                        finish();
                    }else{
                        if(confirmDialog==null){
                            confirmDialog=new ConfirmDialog(activityContext);
                        }
                        confirmDialog.showInfo(""+data.getText(),"知道了");
                        confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                            }
                        });
                        // Users the server refused are taken out of the selection
                        adapter.cancelSelection(data.getCancel_uids());
                        // The count is read again after cancelSelection, so the label reflects
                        // whatever selection remains.
                        addButton.setText("确定(" + adapter.getSelectedUids().size() + "/10)");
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
                // Runs after both success and error, so the progress dialog never stays open once
                // the request ends.
                progressDialog.dismiss();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onUserAdd(List<Integer> integerList) {
        // The 10 appears only in the label and is not enforced here; for example, 3 selected uids
        // give an enabled, fully opaque button labelled "确定(3/10)", and an empty list disables and
        // dims it.
        if(integerList.size()<=0){
            addButton.setEnabled(false);
            addButton.setText("确定(0/10)");
            addButton.setAlpha(0.5f);
        }else{
            addButton.setEnabled(true);
            addButton.setText("确定(" + integerList.size() + "/10)");
            addButton.setAlpha(1f);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the add button is handled; clicks from other views are ignored.
            case R.id.tv_add:
                addGroupMembers();
                break;
        }
    }
}
