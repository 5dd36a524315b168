/*
 * Lets the user pick a file from the system chooser, rename it, and set a reward, then uploads it
 * to Qiniu and returns the edited entity through a callback. The caller passes edit mode, the
 * entity and the callback through companion fields set by navToActivity before the activity
 * starts. init runs initView, then the listeners, and in new mode opens the chooser at once. The
 * chooser result fills the entity's file, confirm derives url and content from it, and
 * uploadAccessory replaces url with the remote address before calling back and finishing.
 */
package com.pelmevex.app69098.newforum.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.pelmevex.app69098.databinding.ActivityAccessorySelectBinding
import com.pelmevex.app69098.newforum.utils.ForumPublishDataManager
import com.pelmevex.app69098.newforum.widget.RewardDialog
import com.pelmevex.app69098.util.ChatLauncher
import com.pelmevex.app69098.util.UriPathUtils
import com.qianfan.qfim.qiniu.uploadtoken.Position
import com.qianfan.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.qianfan.qfim.qiniu.uploadtoken.SpaceType
import com.qianfan.qfim.qiniu.uploadtoken.TokenMineType
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity
import com.qianfanyun.base.util.UploadErrorHandler
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.wangjing.utilslibrary.LogUtil
import com.wangjing.utilslibrary.ThreadHelper
import com.wangjing.dbhelper.manager.UserManager
import com.pelmevex.app69098.callback.DataCallback
import com.pelmevex.app69098.util.FileUtils
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 附件选择
 */
class AccessorySelectActivity : BaseActivity() {

    /**
     * The first read inflates the layout and also calls initExtraViews and setContentView. The
     * screen is only attached when something first touches viewBinding, which initView does during
     * init.
     */
    private val viewBinding: ActivityAccessorySelectBinding by lazy {
        ActivityAccessorySelectBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }

    override fun setAppTheme() {
    }

    /**
     * Accepts any MIME type, but launches only if some activity can handle the intent; otherwise
     * nothing happens and the user gets no feedback.
     */
    private fun goSystemFolder() {
        val intent = ChatLauncher.createFileChooserIntent("*/*")
        if (intent.resolveActivity(mContext.packageManager) != null) {
            startActivityForResult(intent, 1002)
        }
    }

    /**
     * Any result other than RESULT_OK closes the screen. An empty path gets a toast and closes it.
     * A path whose file does not exist closes it silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1002 -> {
                    // The URI of the selected document is contained in the returned intent.
                    if (data == null) {
                        finish()
                    }
                    val uri: Uri? = data?.data
                    LogUtil.debug("AccessorySelectActivity", "File Uri: $uri")
                    // Get the File path from the Uri
                    val path: String? = UriPathUtils.getPath(this,uri)
                    LogUtil.debug("AccessorySelectActivity", "File Path: $path")
                    if (!path.isNullOrEmpty()) {
                        // Writes into the shared companion entity, so the caller's object sees the
                        // new file.
                        forumItemEntity.file = File(path)
                        if (forumItemEntity.file.exists()) {
                            viewBinding.tvFileName.setText(forumItemEntity.file?.name ?: "")
                        } else {
                            finish()
                        }
                    } else {
                        Toast.makeText(mContext, "暂不支持此文件", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            }
        }else{
            finish()
        }
    }

    private fun initListeners() {
        viewBinding.btnBack.setOnClickListener {
            onBackPressed()
        }
        viewBinding.llReward.setOnClickListener {
            rewardDialog?.show()
        }
        viewBinding.llSelectFile.setOnClickListener {
            goSystemFolder()
        }
        viewBinding.tvConfirm.setOnClickListener {
            // The text is never null, so the empty check below only skips a blank name. A typed
            // name renames the file and is kept as reName.
            var filePath =""+viewBinding.etFileName.text.toString().trim()
            if (!filePath.isNullOrEmpty()) {
                forumItemEntity.url = FileUtils.renameFile(mContext,forumItemEntity.file?.path, filePath)?.path
                forumItemEntity.reName = filePath
            }
            // When a file is set, content gets the formatted name, and url takes its absolute path
            // unless the rename moved it away.
            forumItemEntity.file?.let {
                var fileName:String = it.name
                filePath = FileUtils.formatFileName(fileName)
                forumItemEntity.content =filePath
                if (it.exists()) {
                    forumItemEntity.url = forumItemEntity.file.absolutePath
                }
            }

            uploadAccessory(forumItemEntity)
        }
    }

    private fun initView() {
        // In edit mode, the saved names come back and the reward step whose cash equals
        // reward_cash is marked selected, with every other step cleared. In new mode, the first
        // step is the default, so reward_step must hold at least one entry.
        var data = ForumPublishDataManager.getInstance().publishInitConfig
        var rewardStep = data.reward_step
        if (isEdit){
            viewBinding.etFileName.setText(forumItemEntity.reName)
            viewBinding.tvFileName.setText(forumItemEntity.content)
            for (bean in rewardStep){
                bean.isSelect =false
                if (forumItemEntity.reward_cash == bean.cash){
                    bean.isSelect = true
                    viewBinding.tvReward.text = bean.title
                }
            }
        }else{
            forumItemEntity.setReward_cash(rewardStep[0].cash)
            viewBinding.tvReward.text = rewardStep[0].title
        }
        // The dialog callback updates both the entity's cash and the label. A null selection
        // leaves them unchanged.
        var rewardDialog =RewardDialog(this)
        this.rewardDialog = rewardDialog
        rewardDialog.setData(rewardStep){
            it?.let {
                forumItemEntity.setReward_cash(it.cash)
                viewBinding.tvReward.text = it.title
            }
        }
    }


    private fun uploadAccessory(forumItemEntity: ForumItemEntity) {
        // The dialog can be cancelled, but cancelling does not stop the token request or the
        // upload.
        val dialog = ProgressDialog(mContext)
        dialog.setMessage("正在加载...")
        dialog.setCancelable(true)
        dialog.show()
        val config: Configuration = Configuration.Builder()
            .connectTimeout(30)
            .responseTimeout(120)
            .build()
        val uploadManager = UploadManager(config)
        QiNiuTokenProvider.Companion.requestToken(
            SpaceType.PUBLIC,
            Position.FORUM,
            arrayOf(TokenMineType.IMG),
            {
                val token = (it.getToken()).toString() + ""

                val df: DateFormat = SimpleDateFormat("yyyyMMdd")
                val fileInitPre = File(forumItemEntity.url)
                // For uid 42 and the file a.pdf, the key is the day's yyyyMMdd string, then
                // "_42_", then the current milliseconds, then "a.pdf" with no separator before the
                // name.
                val key = df.format(Date()) + "_" + UserManager.getInstance().getUid() + "_" + System.currentTimeMillis() + fileInitPre.name
                uploadManager.put(forumItemEntity.url, key, token, { key, info, response ->
                    ThreadHelper.getInstance().runOnMainThread {
                        if (info.isOK) {
                            try {
                                forumItemEntity.url =
                                    ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix+key
                                callBack?.getData(forumItemEntity)
                                finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            showToast("文件上传失败")
                            UploadErrorHandler.getInstance().handleUploadError(info)
                        }
                        dialog.dismiss()
                    }
                }, null)
            }, {
                // If the token request fails, only the dialog is dismissed; the user stays on the
                // screen.
                dialog.dismiss()
            })
    }

    /**
     * These fields are static, so each navToActivity call replaces the values from the previous
     * launch. The activity reads them here rather than from intent extras.
     */
    companion object Instance {
        private var isEdit: Boolean= false
        private var forumItemEntity: ForumItemEntity = ForumItemEntity()
        var callBack: DataCallback<ForumItemEntity>? = null

        @JvmStatic
        fun navToActivity(context: Context,isEdit: Boolean,forumItemEntity: ForumItemEntity,callback: DataCallback<ForumItemEntity>?) {
            val intent = Intent(context, AccessorySelectActivity::class.java)
            this.isEdit = isEdit
            this.forumItemEntity = forumItemEntity
            this.callBack = callback
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // initView must run before the listeners can work, because it creates rewardDialog, which
        // the reward click shows.
        initView()
        initListeners()
        if (!isEdit){
            goSystemFolder()
        }
    }

    /**
     * Stays null until initView runs, so a reward click before then does nothing.
     */
    private var rewardDialog: RewardDialog? = null

}
