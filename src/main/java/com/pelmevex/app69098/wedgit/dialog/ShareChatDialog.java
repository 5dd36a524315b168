/*
 * Previews shared content and sends it as chat messages to one or more recent conversations.
 * showShareDialog copies the targets, stores the ShareEntity and, for a local type-2 image, reads
 * its pixel size before showing the fragment. onStart then builds the preview (one avatar and
 * name, or a grid of targets) and dismisses on empty or unsupported content. Send goes straight to
 * sendMessages, or first downloads a remote image through FileUtils, and the handler resumes
 * sending on success. entities, shareEntity and context are shared state: they are set before
 * showing and read by onStart, the listeners and the handler.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseDialogFragment;
import com.pelmevex.app69098.contact.ContactsStub;
import com.pelmevex.app69098.easemob.utils.ChatSendUtils;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.adapter.ShareChatAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMMessage;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 分享内容到聊天的弹窗
 */

public class ShareChatDialog extends BaseDialogFragment {
    /**
     * These view fields are package-private because ShareChatDialog_ViewBinding assigns them
     * directly from the layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView smvAvatar;
    @BindView(R.id.smv_image)
    SimpleDraweeView smvImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Created in initViews; the adapter gets the target list in onStart only when there is more
     * than one target.
     */
    private GridLayoutManager layoutManager;
    private ShareChatAdapter adapter;

    /**
     * The dialog's own copy of the caller's targets. The same list is cleared and refilled on each
     * showShareDialog and is non-empty whenever the dialog is shown that way.
     */
    private List<ChatRecentlyEntity> entities;
    /**
     * Not copied: the handler's setImageUrl after a download changes the object the caller passed
     * in.
     */
    private ShareEntity shareEntity;
    /**
     * Set in showShareDialog, falling back to the application context; used for sizing, toasts and
     * the package name in local image URIs.
     */
    private Context context;
    /**
     * Created lazily on the first remote-image send and reused after that.
     */
    private ProgressDialog progressDialog;

    /**
     * Pixel size of a local type-2 image, read in showShareDialog; showShareImage uses a default
     * box when either value is not positive.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * Runs each time the dialog starts. It clears the typed text, picks the target view, then
     * validates and previews the content, returning early after dismissing so the send label is
     * left unset.
     */
    @Override
    public void onStart() {
        super.onStart();
        etContent.setText("");
        //设置recyclerView的数据
        if(entities.size() == 1){
            smvAvatar.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ImageLoader.loadThumbnail(smvAvatar, Uri.parse(entities.get(0).getUserAvatar()));
            tvName.setText(entities.get(0).getUserName());
        }else{
            smvAvatar.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setEntities(entities);
        }
        //设置分享内容预览
        if(shareEntity.getFrom() ==2){
            smvImage.setVisibility(View.GONE);
            if(shareEntity.getIsUser() == 1){
                tvContent.setText("" + shareEntity.getUserName());
            }else{
                tvContent.setText("" + shareEntity.getUserName());
            }
        }else {
            // With title, content, image URL and share word all empty, there is nothing to share,
            // so the dialog toasts and dismisses.
            if (TextUtils.isEmpty(shareEntity.getTitle()) && TextUtils.isEmpty(shareEntity.getContent()) &&
                    TextUtils.isEmpty(shareEntity.getImageUrl()) && TextUtils.isEmpty(shareEntity.getShareWord())) {
                Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }
            // Share type 2 is image-only and needs an image URL before showShareImage can load it.
            if (shareEntity.getShareType() == 2) {
                // 不能为空
                if (TextUtils.isEmpty(shareEntity.getImageUrl())) {
                    Toast.makeText(getContext(), "图片地址不能为空", Toast.LENGTH_SHORT).show();
                    dismiss();
                    return;
                }
                //加载图片
                showShareImage();
            } else if (shareEntity.getShareType() == 0 || shareEntity.getShareType() == 1 || shareEntity.getShareType() == 3) {
                // For types 0, 1 and 3 the preview uses the first non-empty of share word, title,
                // content and image URL; the check above guarantees one is set.
                if (!TextUtils.isEmpty(shareEntity.getShareWord())) {
                    smvImage.setVisibility(View.GONE);
                    tvContent.setText(shareEntity.getShareWord());
                } else if (!TextUtils.isEmpty(shareEntity.getTitle())) {
                    smvImage.setVisibility(View.GONE);
                    tvContent.setText("" + shareEntity.getTitle());
                } else if (!TextUtils.isEmpty(shareEntity.getContent())) {
                    smvImage.setVisibility(View.GONE);
                    tvContent.setText("" + shareEntity.getContent());
                } else if (!TextUtils.isEmpty(shareEntity.getImageUrl())) {
                    //加载图片
                    showShareImage();
                }
            } else {
                // Any other share type is rejected with a toast and the dialog closes.
                Toast.makeText(getContext(), "暂不支持该类型", Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }

        }
        //发送按钮
        if(entities.size() > 1){
            // With several targets the send label includes their count.
            tvSend.setText("" + entities.size() + ")");
        }else{
            tvSend.setText("");
        }

    }

    // 显示 分享的图片
    private void showShareImage() {
        // Sizes the preview within 55% of screen width and 30% of screen height. For example, on a
        // 1080x1920 screen the limits are 594x576: a 1200x800 image becomes 594 wide and
        // 594*800/1200 = 396 high, while a 300x1000 image stays 300 wide and its height is capped
        // at 576.
        smvImage.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = smvImage.getLayoutParams();
        int maxWidth = (int) ((DensityUtil.getScreenWidth(AppContext.getContext()) * 0.55f));
        int maxHeight = (int) ((DensityUtil.getScreenHeight(AppContext.getContext()) * 0.3f));
        // Unknown bounds (a remote image, or a failed decode) give a full-width box 200dp high.
        if(imageHeight > 0 && imageWidth > 0){
            if(imageWidth < maxWidth){
                layoutParams.width = imageWidth;
            }else{
                layoutParams.width = maxWidth;
                // This multiplies before it divides, so integer division does not lose the ratio;
                // it also overwrites the imageHeight field itself.
                imageHeight = maxWidth * imageHeight / imageWidth;
            }
            layoutParams.height = imageHeight >= maxHeight ? maxHeight : imageHeight;
        }else{
            layoutParams.width = maxWidth;
            layoutParams.height = DensityUtil.dp2px(context, 200f);
        }

        smvImage.setLayoutParams(layoutParams);

        // URLs starting with http load remotely; anything else becomes a file URI built from the
        // package name and the stored path.
        if (shareEntity.getImageUrl().startsWith("http")) {
            smvImage.setImageURI(Uri.parse(shareEntity.getImageUrl()));
        } else {
            smvImage.setImageURI(Uri.parse("file://" + context.getPackageName() + "/" + shareEntity.getImageUrl()));
        }
        // Clears the caption so only the image is shown.
        tvContent.setText("");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // An exception while clearing the input is printed and swallowed, so the superclass
        // dismissal still runs.
        try {
            if(etContent != null){
                etContent.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDismiss(dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_chat;
    }

    /**
     * Left empty: the share data arrives through showShareDialog before the dialog is shown.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // 空格 9dp
        int spacing = DensityUtil.dp2px(AppContext.getContext(), 9f);
        // Six columns with 9dp gaps between items and no spacing at the outer edges.
        layoutManager = new GridLayoutManager(getContext(), 6);
        adapter = new ShareChatAdapter(getContext());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, spacing, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing, while etContent still has a window
                // token.
                hideKeyboard();
                dismiss();
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The preview image being visible marks an image share; only a remote URL needs a
                // download first, and the result arrives on the handler.
                if(smvImage.getVisibility() == View.VISIBLE && shareEntity.getImageUrl().startsWith("http")){
                    if(progressDialog == null){
                        progressDialog = new ProgressDialog(getContext());
                    }
                    // The progress dialog cannot be closed by an outside touch; the handler
                    // dismisses it on success or failure.
                    progressDialog.setMessage("正在下载图片");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    FileUtils.downloadFile(shareEntity.getImageUrl(), handler);
                }else{
                    sendMessages();
                }

            }
        });
    }

    /**
     * 发送分享的消息
     */
    private void sendMessages() {
        // Trimmed once before the loop, so whitespace-only input sends no extra text.
        String newMessage = etContent.getText().toString().trim();
        // 发送多条消息
        for(ChatRecentlyEntity entity : entities){
            // A chat type of 0 means single chat; every other value is sent as a group chat.
            EMMessage.ChatType chatType = entity.getChatType() == 0 ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat;
            // 分享纯图片消息
            if(shareEntity.getShareType() == 2 && shareEntity.getFrom() != 2){
                ChatSendUtils.sendImageMessage(chatType, entity.getUid(), entity.getUserName(), entity.getUserAvatar(),
                        0, 0, false, shareEntity.getImageUrl(), null);
            }else if(TextUtils.isEmpty(shareEntity.getTitle()) && TextUtils.isEmpty(shareEntity.getContent()) &&
                    !TextUtils.isEmpty(shareEntity.getImageUrl()) && shareEntity.getFrom() != 2){
                ChatSendUtils.sendImageMessage(chatType, entity.getUid(), entity.getUserName(), entity.getUserAvatar(),
                        0, 0, false, shareEntity.getImageUrl(), null);
            }else{
                // 分享 链接消息
                int from = 0;
                // Maps the entity's from code to the code passed to sendLinkMessage: 0->2, 1->1,
                // 2->5, 4->3, 5->6, 6->7; unlisted values keep 0.
                switch (shareEntity.getFrom()){
                    case 0:
                        from = 2;
                        break;
                    case 1:
                        from = 1;
                        break;
                    case 2:
                        from = 5;
                        break;
                    case 4:
                        from = 3;
                        break;
                    case 5:
                        from = 6;
                        break;
                    case 6:
                        from = 7;
                        break;
                }

                // A mapped code of 5 (from 2) sends a link card built from the entity's user name,
                // avatar, direct flag and link, with empty content.
                if(from == 5){
                    String text = shareEntity.getIsUser() == 1 ? "" + shareEntity.getUserName() : "" + shareEntity.getUserName();
                    ChatSendUtils.sendLinkMessage(text,
                            chatType, entity.getUid(), entity.getUserName(), entity.getUserAvatar(),
                            0, 0, false, shareEntity.getUserName(), "", shareEntity.getUserAvatar(), shareEntity.getDirect(), shareEntity.getLink(), from,
                            shareEntity.getIsUser());
                }else{
                    // A non-empty share word is sent as plain text; otherwise a link card with
                    // title, content and image is sent.
                    if(!TextUtils.isEmpty(shareEntity.getShareWord())){
                        ChatSendUtils.sendTextMessage(shareEntity.getShareWord(), chatType, entity.getUid(), entity.getUserName(), entity.getUserAvatar(), 0, 0, false, null);

                    }else{
                        ChatSendUtils.sendLinkMessage("" + shareEntity.getTitle(), chatType, entity.getUid(), entity.getUserName(), entity.getUserAvatar(),
                                0, 0, false, shareEntity.getTitle(), shareEntity.getContent(), shareEntity.getImageUrl(), shareEntity.getDirect(), shareEntity.getLink(), from, shareEntity.getIsUser());
                    }

                }

            }
            // Text typed by the user goes to each target as a separate message after the shared
            // one.
            if(!TextUtils.isEmpty(newMessage)){
                // 另外发送文本消息
                ChatSendUtils.sendTextMessage(newMessage, chatType, entity.getUid(), entity.getUserName(), entity.getUserAvatar(), 0, 0, false, null);
            }
        }

        // After the loop the dialog toasts, closes and posts a ContactsStub on the application
        // bus, whatever each send did.
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        dismiss();
        MyApplication.getBus().post(new ContactsStub());
    }


    private void hideKeyboard(){
        // Does nothing when the fragment is detached, because there is then no activity to get the
        // input service from.
        if(getActivity() != null){
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void setupDialog(Dialog dialog) {
        // Sets the window to 310dp wide and centred, using the context field from showShareDialog;
        // any exception is printed and swallowed.
        try {
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setLayout(DensityUtil.dp2px(context, 310f), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *展示分享弹窗
     */
    public void showShareDialog(FragmentManager manager, List<ChatRecentlyEntity> entities, ShareEntity shareEntity) {
        // A null or empty target list, or a null entity, shows only a toast, and the dialog is not
        // shown.
        if(entities != null && entities.size() > 0 && shareEntity != null){
            if(this.entities == null){
                this.entities = new ArrayList<>();
            }else{
                this.entities.clear();
            }
            this.entities.addAll(entities);
            this.shareEntity = shareEntity;
            // Falls back to the application context while the fragment is not attached.
            context = getContext() != null ? getContext() : AppContext.getContext();

            if(shareEntity.getShareType() == 2 && !TextUtils.isEmpty(this.shareEntity.getImageUrl()) && !this.shareEntity.getImageUrl().startsWith("http")){
                // Only the image bounds are decoded (no pixel bitmap is allocated) to size the
                // preview of a local type-2 image.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(this.shareEntity.getImageUrl(), options);
                imageWidth = options.outWidth;
                imageHeight = options.outHeight;
            }

            // The class's simple name is used as the fragment tag.
            super.show(manager, ShareChatDialog.class.getSimpleName());
        }else{
            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sets item offsets so the grid's columns get equal gaps. With includeEdge false, 6 columns
     * and a spacing of 27px, column 0 gets left 0 and right 23, column 1 gets left 4 and right 18,
     * so each pair of neighbours sums to 27, and column 5 gets right 0. Rows after the first get a
     * top gap.
     */
    class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            if (includeEdge) {
                // With edges included, the outer columns also get spacing, and the first row gets
                // a top gap and every row a bottom gap.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


    /**
     * Created with no explicit looper, so it is bound to the thread that constructs the dialog.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 101://下载成功
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    // Replaces the remote URL with the downloaded path from msg.obj before
                    // sending.
                    shareEntity.setImageUrl((String)msg.obj);
                    sendMessages();
                    break;
                case 102://下载失败
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    // On failure the dialog stays open after the toast, so the user can press send
                    // again.
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
