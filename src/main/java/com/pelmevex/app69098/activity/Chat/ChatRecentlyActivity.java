/*
 * Lets the user pick one or more chats to forward a ShareEntity to; the ShareEntity arrives in the
 * launching intent under "entity". The list is built from local Hyphenate conversations, sorted
 * newest first, with service senders filtered out. Contacts and groups come first from the
 * MyApplication caches and are then refreshed through SocialApi. One Handler is the hub: the
 * adapter, the search view and the image download all post to it, and it updates the shared
 * selectedEntities list, the adapter's selection marks and the send button. In single mode a tap
 * forwards at once; after the send button switches to multi mode, taps toggle selection and the
 * send button forwards them all through RedPacketUtil.shareToChats.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ChatRecentlyAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import com.pelmevex.app69098.entity.chat.MyGroupEntity;
import com.pelmevex.app69098.entity.chat.ResultContactsEntity;
import com.pelmevex.app69098.entity.my.ChatRecentlysEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.contact.ContactsStub;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.RedPacketUtil;
import com.pelmevex.app69098.wedgit.SearchRecyclerView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ChatRecentlyActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ChatRecentlyAdapter adapter;
    private TextView sendButton;
    private TextView finishButton;
    private TextView titleView;
    /**
     * The same list object is handed to the adapter constructor and to the search view. The
     * handler, onClick and onActivityResult change it in place and then refresh those views.
     */
    private List<ChatRecentlyEntity> selectedEntities = new ArrayList<>();
    private SearchRecyclerView searchRecyclerView;
    //分享内容
    private ShareEntity shareEntity;
    /**
     * Both request objects are created lazily on first load and then reused.
     */
    private SocialApi<ResultContactsEntity> contactsRequest;
    private SocialApi<MyGroupEntity> groupRequest;
    private ProgressDialog progressDialog;
    /**
     * Created as a field, so it is bound to the main thread's looper. msg.what picks the action.
     * Depending on the code, msg.obj is a ChatRecentlyEntity, a uid string or a local image path.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what){
                case 1:
                    loadingView.dismissLoadingView();
                    searchRecyclerView.setSelectedList(selectedEntities);
                    updateSendButton();
                    break;
                case 101://获取图片文件成功
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                   // Replaces the remote URL with the downloaded local path, so a later forward
                   // sends the local file.
                   String imagePath=(String)msg.obj;
                    shareEntity.setImageUrl(imagePath);
                    break;
                case 102://获取图片文件失败
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(activityContext,"图片保存失败,请稍后再试",Toast.LENGTH_SHORT).show();
                    // Without the image there is nothing to share, so the picker closes.
                    finish();
                    break;
                case 100:
                    loadingView.dismissLoadingView();
                    ChatRecentlyEntity chatRecentlyEntity=(ChatRecentlyEntity)msg.obj;
                    forwardEntity(chatRecentlyEntity);
                    break;
                case 2:
                    // Sent by the search view to drop one selection by uid. Only the first
                    // matching entry is removed. If the uid is not selected, nothing is removed,
                    // but the button and the selected list are still refreshed.
                    String uid=(String)msg.obj;
                    if (uid!=null){
                        for (int i=0;i<selectedEntities.size();i++){
                            if (selectedEntities.get(i).getUid().equals(uid)){
                                // The loop breaks right after the removal, so the shifted indices
                                // are never read.
                                selectedEntities.remove(i);
                                adapter.deselectUid(uid);
                                break;
                            }
                        }
                        updateSendButton();
                        searchRecyclerView.refreshSelectedList();
                    }
                    break;
                case 3:
                    loadingView.dismissLoadingView();
                    ChatRecentlyEntity entity=(ChatRecentlyEntity)msg.obj;
                    if (entity!=null){
                        // Multi mode toggles the tapped chat. Example: selected [A, B], tap B, B
                        // is found at index 1 and removed, leaving [A], and the button reads
                        // "发送(1)". Tapping C instead appends it. Single mode forwards straight
                        // away.
                        if (adapter.isMultiChoose()){
                            boolean isFind=false;
                            for (int i=0;i<selectedEntities.size();i++){
                                if (selectedEntities.get(i).getUid().equals(entity.getUid())){
                                    selectedEntities.remove(i);
                                    adapter.deselectUid(entity.getUid());
                                    isFind=true;
                                    break;
                                }
                            }
                                if (!isFind){
                                    selectedEntities.add(entity);
                                    adapter.selectUid(entity.getUid());
                                }
                            searchRecyclerView.setSelectedList(selectedEntities);
                                updateSendButton();
                        }else {
                            forwardEntity(entity);
                        }
                    }
                    break;
                case 1000:
                    loadingView.dismissLoadingView();
                    break;
            }
        }

        ;
    };
    /**
     * The selection count goes in the label, so two selected chats give "发送(2)" in color_15bfff.
     * An empty selection shows plain "发送" in the lighter color_b2ebff.
     */
    private void updateSendButton(){
        if (selectedEntities.size()>0){
            sendButton.setText("发送("+selectedEntities.size()+")");
            sendButton.setTextColor(getResources().getColor(R.color.color_15bfff));
        }else {
            sendButton.setText("发送");
            sendButton.setTextColor(getResources().getColor(R.color.color_b2ebff));
        }
    }
    @Override
    protected void setupLayout() {


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters here. Views must be found before setupViews uses them, and setupViews
        // reads shareEntity before getData inspects it. The bus registration lets onEvent close
        // this screen and is undone in onDestroy.
        setContentView(R.layout.activity_chat_recently);
        setSlidrCanBack();
        MyApplication.getBus().register(this);
        findViews();
        setupViews();
        getData();
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        sendButton = (TextView) findViewById(R.id.tv_right_title);
        finishButton = (TextView) findViewById(R.id.tv_finish);
        titleView = (TextView) findViewById(R.id.tv_title);
        searchRecyclerView=findViewById(R.id.recyclerView_search);
    }

    private void setupViews() {
        setupToolbar(toolbar, "");
        titleView.setText("选择一个聊天");
        if (getIntent()!=null){
           // Read before the adapter is built, because the adapter takes it in its constructor.
           shareEntity=(ShareEntity)getIntent().getSerializableExtra("entity");
        }
        adapter = new ChatRecentlyAdapter(this,handler,selectedEntities,shareEntity);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setHandler(handler);
        sendButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }
    public void getData(){
        // Shows the cached recents, contacts and groups at once. The two requests then overwrite
        // contacts and groups when their responses arrive.
        List<ChatRecentlyEntity> recentlyTemp = buildRecentChats();
        adapter.setRecentlies(recentlyTemp);
        searchRecyclerView.setRecentlyData(recentlyTemp);
        searchRecyclerView.setChatData(MyApplication.getContactsDataEntity());
        searchRecyclerView.setGroupData(MyApplication.getGroupEntityList());
        loadContacts();
        loadGroups();
        //来源不为3且要分享的是网络图片时，先把图片下载到本地
        if (shareEntity.getFrom()!=3&&(TextUtils.isEmpty(shareEntity.getTitle())&&TextUtils.isEmpty(shareEntity.getContent())&&!TextUtils.isEmpty(shareEntity.getImageUrl())&&shareEntity.getImageUrl().startsWith("http")||shareEntity.getShareType()==2&&shareEntity.getImageUrl().startsWith("http"))){
            // The dialog is created once and reused if getData runs again.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activityContext);
            }
            progressDialog.setMessage("正在下载图片");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            FileUtils.downloadImage(shareEntity.getImageUrl(),handler);
        }
    }
    @Override
    public void onClick(View v) {
        // The right button does two jobs. The first press switches into multi mode and relabels
        // the buttons; once in multi mode, pressing it forwards the selection.
        switch (v.getId()){
            case R.id.tv_right_title:
                loadingView.dismissLoadingView();
                if (!adapter.isMultiChoose()){
                    titleView.setText("选择多个聊天");
                    sendButton.setText("发送");
                    finishButton.setText("取消");
                    sendButton.setTextColor(getResources().getColor(R.color.color_b2ebff));
                    adapter.toggleMultiChoose();
                    searchRecyclerView.setMultiChoose(adapter.isMultiChoose());
                }else {
                    forwardSelected();
                }
                break;
            case R.id.tv_finish:
                loadingView.dismissLoadingView();
               // The finish button's text tells the mode: "关闭" closes the screen, and otherwise it
               // is "取消", which leaves multi mode.
               if (finishButton.getText().toString().equals("关闭")){
                   onBackPressed();
               }else {
                   titleView.setText("选择一个聊天");
                   sendButton.setText("多选");
                   sendButton.setTextColor(getResources().getColor(R.color.color_666666));
                   finishButton.setText("关闭");
                   // The selection is cleared before multi mode is toggled off and the search view
                   // is told of the new mode.
                   selectedEntities.clear();
                   adapter.toggleMultiChoose();
                   searchRecyclerView.setMultiChoose(adapter.isMultiChoose());
               }
                break;
        }
    }

    private void forwardSelected(){
        // The trailing flag is true here and false in forwardEntity, which separates a
        // multi-selection send from a single-chat send.
        RedPacketUtil.shareToChats(this,getSupportFragmentManager(),selectedEntities,shareEntity,true);
    }
    private void forwardEntity(ChatRecentlyEntity chatRecentlyEntity){
        if (chatRecentlyEntity!=null){
            // Wraps the one chat in a list so both paths use the same shareToChats call. A null
            // entity is ignored.
            List<ChatRecentlyEntity> temp=new ArrayList<>();
            temp.add(chatRecentlyEntity);
            RedPacketUtil.shareToChats(this,getSupportFragmentManager(),temp,shareEntity,false);
        }
    }

    private void loadContacts(){
        if (contactsRequest == null) {
            contactsRequest = new SocialApi<>();
        }
        contactsRequest.fetchHomeList(new TypedResultCallback<ResultContactsEntity>() {
            @Override
            public void onSuccess(ResultContactsEntity entity) {
                super.onSuccess(entity);
                // Only ret 0 with non-null data updates the app-wide cache and the search view.
                // Any other response leaves the cached contacts shown by getData in place.
                if (entity.getRet() == 0) {
                    if (entity.getData() != null) {
                        MyApplication.setContactsDataEntity(entity.getData());
                        searchRecyclerView.setChatData(entity.getData());
                    }
                }
            }
        });
    }
    private void loadGroups() {
        if (groupRequest == null) {
            groupRequest = new SocialApi<>();
        }
        groupRequest.fetchGroupCategories(new TypedResultCallback<MyGroupEntity>() {
            @Override
            public void onSuccess(MyGroupEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    // Both the data and its list must be non-null. The search view is then fed
                    // from the freshly stored app cache.
                    if (entity.getData() != null && entity.getData().getList() != null) {
                        MyApplication.setGroupEntityList(entity.getData().getList());
                        searchRecyclerView.setGroupData(MyApplication.getGroupEntityList());
                    }
                }
            }
        });
    }


    protected List<ChatRecentlyEntity> buildRecentChats() {
        // Collects every conversation that has at least one message, paired with its last
        // message's time. Iteration holds the map's own lock so concurrent changes made under that
        // lock cannot interleave.
        Map<String, EMConversation> maps = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (maps) {
            for (EMConversation conversation : maps.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation
                            .getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting fails it is only logged, and the list keeps the map's iteration order.
        try {
            sortConversations(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<ChatRecentlyEntity> recentlyTemp = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            // Conversations whose last message comes from one of these service senders are left
            // out, so only real chats can be picked.
            if (sortItem.second != null && sortItem.second.getLastMessage() != null
                    && !sortItem.second.getLastMessage().getFrom().equals("system") &&
                    !sortItem.second.getLastMessage().getFrom().equals("notice") &&
                    !sortItem.second.getLastMessage().getFrom().equals("nearby") &&
                    !sortItem.second.getLastMessage().getFrom().equals("like") &&
                    !sortItem.second.getLastMessage().getFrom().equals("comment") &&
                    !sortItem.second.getLastMessage().getFrom().equals("qianfan_daily_topic") &&
                    !sortItem.second.getLastMessage().getFrom().equals("qianfan_make_friend") &&
                    !sortItem.second.getLastMessage().getFrom().equals("qianfan_wallet_notice") &&
                    !sortItem.second.getLastMessage().getFrom().equals("qianfan_at") &&
                    !sortItem.second.getLastMessage().getFrom().equals("qianfan_group_notice")) {
                EMMessage lastMessage = sortItem.second.getLastMessage();
                int groupFlag=0;
                String uid="";
                String nick = "";
                String avatar = "";
                // For a group, the uid is the conversation id. The name comes from the group
                // manager, then from the message's "groupname" attribute, and finally falls back
                // to "群组". The avatar always comes from "groupimage".
                if (lastMessage.getChatType() == EMMessage.ChatType.GroupChat) {
                    groupFlag=1;
                    uid=sortItem.second.conversationId();
                    EMGroup group = EMClient.getInstance().groupManager().getGroup(uid);
                    if (group != null) {
                        nick = nick + group.getGroupName();
                    } else if (!TextUtils.isEmpty(lastMessage.getStringAttribute("groupname", ""))) {
                        nick = nick + lastMessage.getStringAttribute("groupname", "");
                    } else {
                        nick = "群组";
                    }
                    avatar = lastMessage.getStringAttribute("groupimage", "");
                } else if (lastMessage.getChatType() == EMMessage.ChatType.Chat) {
                     uid = lastMessage.getFrom();
                    // The user id is turned into a string for the comparison. If the current user
                    // sent the last message, the peer is the recipient, so the "to" and "theadimg"
                    // attributes apply; otherwise the "from" and "fheadimg" attributes do.
                    if (uid.equals("" + UserManager.getInstance().getUid())) {
                         uid = lastMessage.getTo();
                        nick = lastMessage.getStringAttribute("to", "");
                        avatar = lastMessage.getStringAttribute("theadimg", "");
                    } else {
                        nick = lastMessage.getStringAttribute("from", "");
                        avatar = lastMessage.getStringAttribute("fheadimg", "");
                    }
                }
                // Any chat type other than group or one-to-one gives an entity with empty uid,
                // nick and avatar and groupFlag 0.
                ChatRecentlyEntity chatRecentlyEntity = new ChatRecentlyEntity(uid,nick,avatar,groupFlag);
                recentlyTemp.add(chatRecentlyEntity);
            }

        }
        return recentlyTemp;
    }


    /**
     * Sorts by last message time, newest first. Example: times 300, 100 and 200 end up ordered
     * 300, 200, 100. Equal times compare as 0, so their relative order is kept.
     */
    private void sortConversations(List<Pair<Long, EMConversation>> sortList) {
        Collections.sort(sortList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {
                if (con1.first.longValue() == con2.first.longValue()) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result for request code 100 carries extra chats picked elsewhere. They are appended to
        // the shared selection, marked in the adapter, and counted on the button.
        if (requestCode==100&&resultCode==RESULT_OK&&intent!=null){
            ChatRecentlysEntity chatRecentlysEntity=(ChatRecentlysEntity)intent.getSerializableExtra("entity");;
            selectedEntities.addAll(chatRecentlysEntity.getList());
            searchRecyclerView.setSelectedList(selectedEntities);
            adapter.restoreSelections(chatRecentlysEntity.getList());
            updateSendButton();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }
    /**
     * Any ContactsStub posted on the app bus closes this picker.
     */
    public void onEvent(ContactsStub stub) {
       finish();
    }
}
