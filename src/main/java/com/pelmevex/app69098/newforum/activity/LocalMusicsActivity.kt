/*
 * Lists the songs on the device in a vertical list and, when the user picks one, either hands it
 * straight back or first uploads the file to Qiniu storage. The branch depends on whether
 * ForumPublishDataManager holds a publish init config. With no config, the song goes to
 * ChooseMusicActivity's callback and SongStore, and both screens close. With a config, uploadMusic
 * fetches a token for the companion's position, puts the file under a generated key and sets
 * fileUrl before returning the song the same way. onResume asks the media scanner to scan external
 * storage on every resume.
 */
package com.pelmevex.app69098.newforum.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmevex.app69098.databinding.ActivityLocalMusicsBinding
import com.pelmevex.app69098.newforum.adapter.ChooseMusicAdapter
import com.pelmevex.app69098.newforum.utils.ForumPublishDataManager
import com.qianfan.qfim.qiniu.uploadtoken.Position
import com.qianfan.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.qianfan.qfim.qiniu.uploadtoken.SpaceType
import com.qianfan.qfim.qiniu.uploadtoken.TokenMineType
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.util.UploadErrorHandler
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.wangjing.dbhelper.model.SongEntity
import com.wangjing.utilslibrary.AppContext
import com.wangjing.utilslibrary.MainThreadExecutor
import com.wangjing.dbhelper.manager.UserManager
import com.pelmevex.app69098.util.SongStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class LocalMusicsActivity : BaseActivity() {

    companion object Instance {
        /**
         * Shared by every instance and read by uploadMusic when it requests a token, so it keeps
         * whatever the last navToActivity caller passed, or FORUM if none has.
         */
        var position = Position.FORUM

        @JvmStatic
        fun navToActivity(context: Context, position: Position) {
            val intent = Intent(context, LocalMusicsActivity::class.java)
            context.startActivity(intent)
            // Assigned after startActivity returns; the new activity is created later on the main
            // thread, so the value is in place before any upload can read it.
            this.position = position
        }
    }

    private lateinit var adapter: ChooseMusicAdapter

    // 通过反射加载布局并设置为页面内容
    private val viewBinding: ActivityLocalMusicsBinding by lazy {
        // initExtraViews runs before setContentView, and the first access (from initView during
        // init) is what puts the layout on screen.
        val binding = ActivityLocalMusicsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityLocalMusicsBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    private fun initListeners() {
        viewBinding.back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
        // lateinit, so it must be assigned here before the listener or any other code touches it.
        adapter = ChooseMusicAdapter(mContext)
        viewBinding.recyclerView.adapter = adapter
        adapter.updateLocalSongs()
        adapter.setMusicLisener(object : ChooseMusicAdapter.MusicChoosedListener {
            override fun musicChoose(song: SongEntity) {
                // A missing publish config means no upload is done; the local song is returned
                // with its fileUrl unchanged.
                if (ForumPublishDataManager.getInstance().publishInitConfig == null) {
                    ChooseMusicActivity.callBack?.getData(song)
                    SongStore.save(song)
                    AppContext.finishActivity(ChooseMusicActivity::class.java)
                    finish()
                } else {
                    uploadMusic(song)
                }
            }
        })
    }

    private fun uploadMusic(songEntity: SongEntity) {
        // 加载进度条
        val dialog = ProgressDialog(mContext)
        dialog.setMessage("正在加载...")
        dialog.setCancelable(true)
        dialog.show()
        val builder = Configuration.Builder()
            .connectTimeout(30) // 链接超时
            .responseTimeout(120) // 服务器响应超时
            .build()
        val uploadManager = UploadManager(builder)
        QiNiuTokenProvider.getToken(
            SpaceType.PUBLIC, position, arrayOf(TokenMineType.IMG),
            {
                val token = "" + it.getToken()
                val sdf = SimpleDateFormat("yyyyMMdd")
                val file = File(songEntity.filePath)
                val date = sdf.format(Date())
                // The key is the day as yyyyMMdd, the user id and the current millis, always
                // ending in ".mp3" whatever the source format. For uid 42 at millis 1000 this
                // gives "<yyyyMMdd>_42_1000.mp3".
                val path = date + "_" + UserManager.getInstance().getUid() + "_" + System.currentTimeMillis() + ".mp3"
                uploadManager.put(
                    songEntity.filePath,
                    path,
                    token,
                    { key, info, response ->
                        MainThreadExecutor.getInstance().execute {
                            dialog.dismiss()
                            if (info.isOK) {
                                try {
                                    // Joins the config prefix with the "name" field of the JSON
                                    // response, so prefix "p/" and name "a.mp3" give "p/a.mp3".
                                    // Any exception is printed and the screen stays open with the
                                    // dialog already dismissed.
                                    songEntity.fileUrl =
                                        ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + info.response["name"]
                                    ChooseMusicActivity.callBack?.getData(songEntity)
                                    SongStore.save(songEntity)
                                    AppContext.finishActivity(ChooseMusicActivity::class.java)
                                    finish()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                showToast("文件上传失败")
                                UploadErrorHandler.getInstance().handle(info)
                            }

                        }
                    }, null
                )
            },
            {
                // A token failure only closes the dialog and shows no message.
                dialog.dismiss()
            }
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun setAppTheme() {

    }

    /**
     * The scan is requested before super.onResume with no callback, so its results are not awaited
     * here.
     */
    override fun onResume() {
        //扫描SD卡下的文件
        MediaScannerConnection.scanFile(
            mContext,
            arrayOf(Environment.getExternalStorageDirectory().absolutePath),
            null,
            null
        )
        super.onResume()
    }
}
