/*
 * Loads a group's members into a selectable indexed list and removes the selected ones from the
 * group once the user confirms. initData reads the group id, builds the views in setupViews and
 * then runs loadMembers to fill the adapter. The activity registers itself as the adapter's
 * UserDeleteListener, and onUserAdd updates the delete button's state and count whenever the
 * selection changes. A button click builds a confirmation text naming up to three selected
 * members. Confirming calls deleteSelectedMembers, which on ret 0 posts a ContactsPageResult on
 * the application bus and closes the screen.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.GroupMemberDeleteAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.chat.GroupSelectContactsEntity;
import com.pelmevex.app69098.contact.ContactsPageResult;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.IndexableListView;
import com.squareup.okhttp.Request;

import java.util.List;

public class GroupMemberDeleteActivity extends BaseActivity implements View.OnClickListener,GroupMemberDeleteAdapter.UserDeleteListener{

    private IndexableListView listView;
    private GroupMemberDeleteAdapter adapter;
    /**
     * Created on first load and reused by every retry of loadMembers.
     */
    private SocialApi<GroupSelectContactsEntity> contactsRequest;
    private SocialApi<BaseResultEntity> deleteRequest;
    private TextView deleteButton;
    private ProgressDialog progressDialog;
    /**
     * Read from the "groupId" intent extra, defaulting to 0; it is sent with both requests and
     * copied into the posted result.
     */
    private int groupId;
    /**
     * Created on the first confirmation and reused; its button listeners are set again on each
     * click.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_member_delete);
        setSlidrCanBack();
        Toolbar toolbar= (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setContentInsetsAbsolute(0, 0);
        if(getIntent()!=null){
            groupId=getIntent().getIntExtra("groupId",0);
        }
        // This must run before loadMembers, because the load callbacks use the adapter and
        // the button that setupViews creates.
        setupViews();
        loadMembers();
    }

    private void setupViews(){
        listView= (IndexableListView) findViewById(R.id.listview);
        // The delete button uses the tv_add id, which is the id onClick matches.
        deleteButton= (TextView) findViewById(R.id.tv_add);
        deleteButton.setOnClickListener(this);
        listView.setFastScrollEnabled(true);
        adapter=new GroupMemberDeleteAdapter(this);
        listView.setAdapter(adapter);
        listView.setHeaderDividersEnabled(false);
        adapter.setUserDeleteListener(this);
    }

    private void loadMembers(){
        // Shown before each request, including retries started from the failure view.
        loadingView.showLoading(true);
        if(contactsRequest==null){
            contactsRequest=new SocialApi<>();
        }
        contactsRequest.getGroupSettings(groupId,new TypedResultCallback<GroupSelectContactsEntity>(){

            @Override
            public void onSuccess(GroupSelectContactsEntity entity) {
                super.onSuccess(entity);
                try {
                    if(entity!=null){
                        // An empty member list leaves the adapter untouched but still hides the
                        // loading view, so no failure is shown.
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
                                    loadMembers();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // The entity check here means a failure while handling a null entity leaves
                    // the loading view as it is.
                    if (loadingView != null && entity != null) {
                        loadingView.dismissLoadingView();
                        loadingView.showFailed(entity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadMembers();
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
                    // Request errors show the failure view with the error code; an exception here
                    // is only printed.
                    loadingView.showFailed(errorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadMembers();
                        }
                    });
                } catch (Exception Error) {
                    Error.printStackTrace();
                }
            }

        });
    }

    /**
     * This sends removeGroupMembers for the selected uids. It is called only
     * from the confirm button in onClick.
     */
    public void deleteSelectedMembers(){
        // The dialog is created once and reused; onAfter dismisses it.
        if(progressDialog==null){
            progressDialog=new ProgressDialog(this);
        }
        progressDialog.setMessage("正在删除。。");
        progressDialog.show();
        if(deleteRequest==null){
            deleteRequest=new SocialApi<>();
        }
        // Sends the uids selected when the user confirmed.
        deleteRequest.removeGroupMembers(groupId,adapter.getSelectedUids(),new TypedResultCallback<BaseResultEntity>(){

            @Override
            public void onSuccess(BaseResultEntity entity) {
                super.onSuccess(entity);
                // Only ret 0 publishes the removed contacts and closes the screen; other results
                // only close the progress dialog, so the user stays on the list with the same
                // selection.
                if(entity.getRet()==0){
                    ContactsPageResult contactsResult=new ContactsPageResult();
                    // The total field carries the group id, not a count of contacts.
                    contactsResult.setTotal(groupId);
                    contactsResult.setContacts(adapter.getSelectedContacts());
                    MyApplication.getBus().post(contactsResult);
                    finish();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after both success and error, so the progress dialog is closed in every
                // case.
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
        // For example, 2 selected uids give an enabled, fully opaque button labelled "删除(2/10)";
        // an empty list disables and dims it. The 10 is not enforced here.
        if(integerList.size()<=0){
            deleteButton.setEnabled(false);
            deleteButton.setText("删除(0/10)");
            deleteButton.setAlpha(0.5f);
        }else{
            deleteButton.setEnabled(true);
            deleteButton.setText("删除(" + integerList.size() + "/10)");
            deleteButton.setAlpha(1f);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_add:
                // With nothing selected the click does nothing.
                if(adapter.getSelectedUids().size()>0){
                    if(confirmDialog==null){
                        confirmDialog=new ConfirmDialog(activityContext);
                    }
                    String message;
                    List<ContactsDetailEntity> contactsDetailEntityList=adapter.getSelectedContacts();
                    // Members are named only when the adapter returns at least as many contacts as
                    // uids; otherwise a generic question without names is used.
                    if(adapter.getSelectedUids().size()<=contactsDetailEntityList.size()){
                        // Name at most the first three selected members in the confirmation text
                        StringBuilder sb=new StringBuilder();
                        sb.append("确定要删除群成员");
                        // Trace with contacts A, B, C, D and 4 uids: the loop appends A, "、", B,
                        // "、", C and stops after index 2, and since 4 > 3 it then appends
                        // "等4位群成员？". With A, B and 2 uids it gives "A、B" followed by "？".
                        for(int i=0;i<contactsDetailEntityList.size()&&i<=2;i++){
                            sb.append(contactsDetailEntityList.get(i).getNickname());
                            // No separator after the last appended name, whether that is the last
                            // contact or the third one.
                            if(i<contactsDetailEntityList.size()-1&&i<2){
                                sb.append("、");
                            }
                        }
                        // The count in the suffix comes from the uid list, while the names come
                        // from the contact list.
                        if(adapter.getSelectedUids().size()>3){
                            sb.append("等");
                            sb.append(adapter.getSelectedUids().size());
                            sb.append("位群成员？");
                        }else{
                            sb.append("？");
                        }
                        message=sb.toString();
                    }else{
                        message="确定要删除群成员？";
                    }
                    confirmDialog.showConfirm(message,"确定","取消");
                    // These listeners are set on every click, replacing the ones from earlier
                    // clicks.
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is closed before deleteSelectedMembers opens its progress
                            // dialog.
                            confirmDialog.dismiss();
                            deleteSelectedMembers();
                        }
                    });
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                }
                break;
        }
    }
}
