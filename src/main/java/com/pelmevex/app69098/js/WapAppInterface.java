/*
 * Exposes methods that pages in one WebView call from JavaScript, and turns each call into app
 * actions. Bridge calls arrive off the main thread, so almost every method moves to the UI thread
 * with runOnUiThread before touching views or activities. Most build an event model and stamp it
 * with the WebView's tag string through setValue, so subscribers can tell which WebView sent it,
 * then post it on the application event bus. The rest start activities, show toasts or copy to the
 * clipboard. Actions that need an account check the login state first and open LoginActivity
 * instead when signed out.
 */
package com.pelmevex.app69098.js;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.e.model.RangeModel;
import com.pelmevex.app69098.event.js.DeprecatedJsEvent;
import com.pelmevex.app69098.forum2.CounterModel;
import com.pelmevex.app69098.forum2.DetailRecord;
import com.pelmevex.app69098.forum2.ItemIdModel;
import com.pelmevex.app69098.forum2.LabelModel;
import com.pelmevex.app69098.forum2.PlainBaseModel;
import com.pelmevex.app69098.forum2.ShareInfo;
import com.pelmevex.app69098.forum2.SimpleBaseModel;
import com.pelmevex.app69098.forum2.SizeInfo;
import com.pelmevex.app69098.forum2.TitleSubtitle;
import com.pelmevex.app69098.forum2.TypedContent;
import com.pelmevex.app69098.forum2.TypedTitle;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.TrustToast;
import com.pelmevex.app69098.util.UrlOpener;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

/**
 * Each event-posting method reads webView.getTag().toString(), so the WebView must carry a
 * non-null tag before its page calls in.
 */
public class WapAppInterface {

    private static final String TAG = WapAppInterface.class.getSimpleName();

    /**
     * activity is the context for intents, toasts, the clipboard service and runOnUiThread;
     * webView is read only for its tag.
     */
    private Activity activity;
    private WebView webView;

    public WapAppInterface(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    private boolean getSysWebViewIsNull() {

        return this.webView == null;
    }

    /**
     * Posts a DetailRecord with the thread details reported by the page. can_del is passed as the
     * constructor's last argument, after replynum, not at its position in this signature.
     */
    @JavascriptInterface
    public void client_get_params4Android(final int fid, final int tid, final int authorid, final String threadTitle, final int isping, final int isfavor, final int can_del, final String sharelink, final String shareimg, final String sharecontent, final String replynum) {
        // The anonymous Runnable captures the parameters, which is why every argument is declared
        // final.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    DetailRecord record = new DetailRecord(fid, tid, authorid, threadTitle, isping, isfavor, sharelink, shareimg, sharecontent, replynum, can_del);
                    String tag = "" + webView.getTag().toString();
                    record.setValue("" + tag);
                    MyApplication.getBus().post(record);

                    LogUtil.d("client_get_params4Android", "fid==>" + fid + "\nid==>" + tid +
                            "\nauthorid==>" + authorid + "\nthreadTitle==>" + threadTitle
                            + "\nisping==>" + isping + "\nisfavor==>" + isfavor
                            + "\nsharelink==>" + sharelink + "\nshareimg==>" + shareimg
                            + "\nsharecontent==>" + sharecontent
                            + "\nreplynum==>" + replynum+"\ncan_del==>"+can_del);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reports the page count and reply count in a SizeInfo event, totalpage first and pingnum
     * second.
     */
    @JavascriptInterface
    public void client_get_totalpage(final int totalpage, final int pingnum) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.d("client_get_totalpage", "收到client_get_totalpage==》" + totalpage + "\npingnum==>" + pingnum);
                    SizeInfo traditionalSizeInfo = new SizeInfo(totalpage, pingnum);
                    String tag = "" + webView.getTag().toString();
                    traditionalSizeInfo.setValue("" + tag);
                    MyApplication.getBus().post(traditionalSizeInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When logged in, posts a TypedContent carrying the follow flag and the callback name given by
     * the page. When logged out, nothing is posted and the login screen opens instead, so the page
     * gets no reply from here.
     */
    @JavascriptInterface
    public void client_follow_user(final int isfollow, final String jsCallbackName) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (UserManager.getInstance().isLogin()) {
                    TypedContent typedContent = new TypedContent(isfollow, jsCallbackName);
                    String tag = "" + webView.getTag().toString();
                    typedContent.setValue("" + tag);
                    MyApplication.getBus().post(typedContent);
                } else {
                    LogUtil.d("client_follow_user", "is not login");
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);

                }

            }
        });
    }

    /**
     * Uses the same login gate as client_follow_user, posting a LabelModel that holds only the
     * callback name.
     */
    @JavascriptInterface
    public void client_ping_thread(final String jsCallbackName) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (UserManager.getInstance().isLogin()) {
                    LogUtil.d("client_ping_thread", "点赞");
                    LabelModel labelModel = new LabelModel(jsCallbackName);
                    String tag = "" + webView.getTag().toString();
                    labelModel.setValue("" + tag);
                    MyApplication.getBus().post(labelModel);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }

            }
        });
    }

    /**
     * The event is built as DeprecatedJsEvent but held through its TitleSubtitle type; pid and
     * r_authorid are passed in that order.
     */
    @JavascriptInterface
    public void client_report_userping(final String pid, final String r_authorid) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.d("client_report_thread", "举报当前帖子pid==>" + pid + "==>authorid==>" + r_authorid);

                    if (UserManager.getInstance().isLogin()) {
                        TitleSubtitle titleSubtitle = new DeprecatedJsEvent(pid, r_authorid);
                        String tag = "" + webView.getTag().toString();
                        titleSubtitle.setValue("" + tag);
                        MyApplication.getBus().post(titleSubtitle);

                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When logged in, posts a ShareInfo with the reply target's pid, author id, author name and
     * reply name.
     */
    @JavascriptInterface
    public void client_comment_user(final String pid,
                                      final String r_authorid,
                                      final String r_author,
                                      final String r_replyname,
                                      final String extra) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.d("client_comment_user", "评论当前帖子");

                    if (UserManager.getInstance().isLogin()) {
                        ShareInfo shareInfo = new ShareInfo(pid,r_authorid,r_author,r_replyname);
                        String tag = "" + webView.getTag().toString();
                        shareInfo.setValue("" + tag);
                        MyApplication.getBus().post(shareInfo);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts a SimpleBaseModel carrying only the tag, with no login check, so it fires whether or
     * not the user is signed in.
     */
    @JavascriptInterface
    public void client_cancel_reply() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("client_cancel_reply", "client_cancel_reply");
                SimpleBaseModel simpleBaseModel = new SimpleBaseModel();
                String tag = "" + webView.getTag().toString();
                simpleBaseModel.setValue("" + tag);
                MyApplication.getBus().post(simpleBaseModel);
            }
        });
    }

    /**
     * Forwards the page's error type in an ItemIdModel.
     */
    @JavascriptInterface
    public void jump_from_error(final int type) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("jump_from_error", "jump_from_error");
                ItemIdModel itemIdModel = new ItemIdModel(type);
                String tag = "" + webView.getTag().toString();
                itemIdModel.setValue("" + tag);
                MyApplication.getBus().post(itemIdModel);
            }
        });
    }

    /**
     * Reuses the TypedTitle fields: id goes into type, name into title and avator into subtitle,
     * so subscribers must read them under those names.
     */
    @JavascriptInterface
    public void rewardTopList(final int id, final String name, final String avator) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.d("QfWapJsScope", "rewardTopList");

                    TypedTitle typedTitle = new TypedTitle();
                    typedTitle.setType(id);
                    typedTitle.setTitle(name);
                    typedTitle.setSubtitle(avator);
                    String tag = "" + webView.getTag().toString();
                    typedTitle.setValue("" + tag);
                    MyApplication.getBus().post(typedTitle);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Touches no views, so unlike the other methods it logs directly on the calling bridge thread
     * without runOnUiThread.
     */
    @JavascriptInterface
    public void client_enable_loadmore() {

        LogUtil.d("QfWapJsScope", "收到client_enable_loadmore");
    }

    @JavascriptInterface
    public void openUrl(final String url) {

        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LogUtil.d("QfWapJsScope", "收到openUrl==>" + url);
                if (!StringUtils.isEmpty(url)) {
                    // URLs starting with the string resource app_name_pinyin go to the system as
                    // an ACTION_VIEW intent, started only if some activity resolves it, so an
                    // unhandled one is dropped without notice. All other URLs go to
                    // UrlOpener.open.
                    if (url.startsWith(activity.getString(R.string.app_name_pinyin))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    } else {
                        UrlOpener.open(activity, url, null);
                    }
                } else {
                    // A null or empty url shows a toast instead of opening anything.
                    Toast.makeText(activity, "参数不能为空哦", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Posts a PlainBaseModel carrying only the tag.
     */
    @JavascriptInterface
    public void jumpForumComment() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.d("QfWapH5JsScope", "收到jumpForumComment");
                    PlainBaseModel plainBaseModel = new PlainBaseModel();
                    String tag = "" + webView.getTag().toString();
                    plainBaseModel.setValue("" + tag);
                    MyApplication.getBus().post(plainBaseModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The page number is stored as the CounterModel's count.
     */
    @JavascriptInterface
    public void updatePage(final int page) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                CounterModel counterModel = new CounterModel();
                String tag = "" + webView.getTag().toString();
                counterModel.setValue("" + tag);
                counterModel.setCount(page);
                MyApplication.getBus().post(counterModel);
            }
        });
    }

    @JavascriptInterface
    public void contentCopy(final String content) {

        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces the current primary clip with content under the label "text" and
                // confirms with a toast.
                cmb.setPrimaryClip(ClipData.newPlainText("text", content));
                Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps the three reading options onto RangeModel: isSeeMaster to start position, supportOrder
     * to end position and replyOrder to step size.
     */
    @JavascriptInterface
    public void changeReadStatus(final int isSeeMaster, final int supportOrder, final int replyOrder) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RangeModel rangeModel = new RangeModel();
                rangeModel.setStartPosition(isSeeMaster);
                rangeModel.setEndPosition(supportOrder);
                rangeModel.setStepSize(replyOrder);
                String tag = "" + webView.getTag().toString();
                rangeModel.setValue("" + tag);
                MyApplication.getBus().post(rangeModel);
            }
        });
    }

    @JavascriptInterface
    public void manageComment(final int replyId) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MyApplication.getIsAdmin()) {
                    // Only users for whom MyApplication.getIsAdmin is true reach the management
                    // page. The reply id is appended as a query, so 42 gives the MANAGE_REPLY URL
                    // plus "?pid=42"; that base URL therefore must carry no query string of its
                    // own.
                    UrlOpener.open(activity, ApiUrls2.getUrl(ApiUrls2.MANAGE_REPLY) + "?pid=" + replyId, null);
                } else {
                    Toast.makeText(activity, "只有管理员可以进行此操作哦~", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @JavascriptInterface
    public void jumpThreadTargetReply(final int tid, final int replyId) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, PostActivity.class);
                // Both ids are sent as String extras, so tid 7 becomes "7" and PostActivity has to
                // read them as strings.
                intent.putExtra("tid", "" + tid);
                intent.putExtra("reply_id", "" + replyId);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Shows the page-supplied text through TrustToast.show on the UI thread.
     */
    @JavascriptInterface
    public void showUnTrust(final String content) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrustToast.show(activity, content);
            }
        });
    }


}
