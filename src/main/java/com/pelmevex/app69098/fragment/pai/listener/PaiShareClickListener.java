/*
 * Opens a share dialog for one item on click; the dialog is built once per listener. Share fields
 * come from the item's share object when it is present. Otherwise they come from the item's own
 * text, share url and share image, with a title made from the author's nickname and the configured
 * name for this content type. The report fields on the local entity point at the item's author and
 * at the item itself.
 */
package com.pelmevex.app69098.fragment.pai.listener;

import android.content.Context;
import android.view.View;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiShareEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.manager.UserManager;

public class PaiShareClickListener implements View.OnClickListener {

    private Context context;
    private ShareDialog shareDialog;
    private InfoFlowPaiEntity pai;

    public PaiShareClickListener(Context context, InfoFlowPaiEntity pai) {
        this.context = context;
        this.pai = pai;
    }

    @Override
    public void onClick(View v) {
        // Options are fixed when the dialog is first built, so the cancel option reflects login
        // state and authorship at the first tap only.
        if (shareDialog == null) {
            shareDialog = new ShareDialog
                    .Builder(context, 1)
                    .setShowWeChat(MyApplication.getIsAdmin())
                    .setShowCancelOption(UserManager.getInstance().isLogin() && (UserManager.getInstance().getUid() == pai.getUser_id()))
                    .setShowReport(true)
                    .build();
        }
        String id = pai.getId() + "";
        String title;
        String description;
        String url;
        String icon;
        PaiShareEntity share = pai.getShare();
        // Each + "" turns a null value into the text "null" instead of passing null on.
        if (share != null) {
            description = share.getContent() + "";
            url = share.getUrl() + "";
            icon = share.getImage() + "";
            title = share.getTitle() + "";
        } else {
            description = pai.getTextViewContent() + "";
            url = pai.getShare_url() + "";
            icon = pai.getShare_img() + "";
            // Reads as "from <nickname>'s" followed by the configured name.
            title = "来自" + pai.getNickname() + "的" + ConfigHelper.getPaiName(context);
        }
        ShareEntity shareEntity = new ShareEntity(id, title, url, description,
                icon, 1, 0, pai.getRedpkg(), 1, pai.getDirect());
        shareEntity.setWxParams(pai.getWxMiniProgram());
        LocalShareEntity localShareEntity = new LocalShareEntity(id, url, 1,
                0, pai.getRedpkg(), 0, null);
        localShareEntity.setReportUid(pai.getUser_id());
        localShareEntity.setReportType(1);
        localShareEntity.setReportBelongId(pai.getId());
        shareDialog.showShareWithAd(shareEntity, localShareEntity, null);
    }

}
