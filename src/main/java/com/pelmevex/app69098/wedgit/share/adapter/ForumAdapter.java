package com.pelmevex.app69098.wedgit.share.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.util.ClipboardUtils;
import com.pelmevex.app69098.util.ShareDialogUtil;

import java.util.List;

/**
 * The actions row of the share sheet, one button per item code. A platform (3 WeChat, 4 Moments,
 * 15 QQ, 5 QZone, 6 Weibo) or the chats (16) share the page there; copy link (7) puts the page's
 * link on the clipboard and closes the sheet (999). A tap then sends the dialog's message for the
 * code: a platform (7, arg1 as in the share row), save (1), report (10), chats (14), layer (13),
 * or the page action (12) with the code in arg1.
 */
public class ForumAdapter extends RecyclerView.Adapter<ForumAdapter.Holder> {

    private static final SparseArray<String> NAMES = new SparseArray<>();

    static {
        String[] names = {"", "刷新", "浏览器打开", "微信", "朋友圈", "QQ空间", "微博", "复制链接", "保存图片", "发到版块",
                "举报", "", "管理", "图层", "好友", "QQ", "聊天"};
        for (int i = 0; i < names.length; i++) {
            NAMES.put(i, names[i]);
        }
    }

    private final Context context;
    private final Handler handler;
    private final List<Integer> items;
    private LocalShareEntity localShareEntity;
    private ShareEntity shareEntity;

    public ForumAdapter(Context context, Handler handler, List<Integer> items) {
        this.context = context;
        this.handler = handler;
        this.items = items;
    }

    public void setLocalShareEntity(LocalShareEntity entity) {
        localShareEntity = entity;
    }

    public void setShareEntity(ShareEntity entity) {
        shareEntity = entity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final int code = items.get(position);
        ((TextView) holder.itemView).setText(NAMES.get(code, ""));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int what;
                int arg = code;
                switch (code) {
                    case 3:
                    case 4:
                    case 15:
                    case 5:
                    case 6:
                        // the platforms, in the share row's numbering
                        arg = code == 15 ? 3 : code == 3 ? 1 : code == 4 ? 2 : code - 1;
                        ShareDialogUtil.shareTo(context, shareEntity, null, arg);
                        what = 7;
                        break;
                    case 7:
                        if (localShareEntity != null && localShareEntity.getLink() != null) {
                            ClipboardUtils.setClipText("link", localShareEntity.getLink());
                            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                        }
                        what = 999;
                        break;
                    case 8:
                        what = 1;
                        break;
                    case 10:
                        what = 10;
                        break;
                    case 16:
                        ShareDialogUtil.shareTo(context, shareEntity, null, 6);
                        what = 14;
                        break;
                    case 13:
                        what = 13;
                        break;
                    default:
                        what = 12;
                        break;
                }
                Message msg = handler.obtainMessage(what);
                msg.arg1 = arg;
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
