/*
 * Shows a swipeable full-screen pager of images and videos and lets the user save the current
 * image to the device. initData reads either an album list with a user id or a plain photo list
 * from the intent. It then picks one of three display modes (album, avatar, plain), which decides
 * whether the page counter, save button and caption appear, and builds the pager. attaches is the
 * shared list that the pager, the counter and the save action all index by page. In album mode
 * albumContents is built from the same attachments to supply captions and the paging cursor, and
 * reaching its end fetches the next page and appends it to both lists.
 */
package com.pelmevex.app69098.activity.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.photo.adapter.AttachesPagerAdapter;
import com.pelmevex.app69098.activity.photo.photodraweeview.MultiTouchViewPager;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.AlbumContentEntity;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.entity.pai.UserAlbumEntity;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.wedgit.listVideo.widget.TextureVideoView;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.samluys.statusbar.StatusBarUtil;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览，图片保存
 */

public class PhotoSeeAndSaveActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    MultiTouchViewPager viewpager;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Items shown by the pager, indexed by page number; filled from the album list or the
     * PHOTO_LIST extra and grown by album paging.
     */
    private List<AttachesEntity> attaches = new ArrayList<>();
    /**
     * One caption/direct/side_id entry per album attachment, used for the caption text and as the
     * cursor for the next album page.
     */
    private List<AlbumContentEntity> albumContents = new ArrayList<>();
    private boolean fromAlbum = false;//标识，是否从相册进入
    /**
     * Starting page read from the POSITION extra; the page listener uses its own parameter instead
     * of this field.
     */
    private int position = 0;
    private boolean loadingMore = false;//是否正在加载更多
    private boolean viewAvatar = false;//标识，是否查看头像

    public static final String ALBUM_LIST = "album_list";
    public static final String UID = "uid";
    public static final String POSITION = "position";
    public static final String PHOTO_LIST = "photo_list";
    public static final String VIEW_AVATOR = "view_avator";

    private TextureVideoView videoView;
    /**
     * Passed to the pager adapter; a message with what 1 carrying a TextureVideoView records it as
     * the current video view so onPageSelected can stop and clear it.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    videoView = (TextureVideoView)msg.obj;
                    break;
            }
        }
    };

    private AttachesPagerAdapter photoAdapter;
    private ApiRequests<UserAlbumEntity> albumRequester;

    /**
     * User whose album is paged; set only when ALBUM_LIST is non-empty.
     */
    private int uid;

    @Override
    protected void setupLayout() {
        setBarStatus(false);
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout is set and views bound first, since every step below reads the bound views.
        setContentView(R.layout.activity_photoseeandsave);
        ButterKnife.bind(this);
        setSlidrCanBack();
        albumRequester = new ApiRequests<>();

        List<UserAlbumEntity.DataEntity> albums = (List<UserAlbumEntity.DataEntity>) getIntent().getExtras().get(ALBUM_LIST);
        viewAvatar = getIntent().getBooleanExtra(VIEW_AVATOR, false);
        // A non-empty album list alone switches on album mode; each album's attachments are
        // flattened into attaches in order, with a matching entry per attachment in albumContents.
        if(albums != null && albums.size() > 0) {
            for (UserAlbumEntity.DataEntity albumItem: albums) {
                for(AttachesEntity playItem: albumItem.getAttaches()) {
                    albumContents.add(new AlbumContentEntity(playItem.getContent(), playItem.getSide_id(), albumItem.getDirect()));
                }
                attaches.addAll(albumItem.getAttaches());
            }
            // The UID extra is cast from Object to int, so it has to be put as an Integer whenever
            // ALBUM_LIST is non-empty.
            uid = (int) getIntent().getExtras().get(UID);
            fromAlbum = true;
        }

        // Mode-level visibility: album shows only the caption, avatar shows none of the three, and
        // plain shows the counter and save button.
        if(fromAlbum) {
            btn_save.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
        } else if(viewAvatar){
            btn_save.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        } else {
            btn_save.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
        }
        // PHOTO_LIST is tried only when no album attachments were found; a value that is not a
        // List fails the cast and ends the activity here, while a missing extra leaves attaches
        // null and ends it below.
        if (attaches != null && attaches.size() == 0) {
            //传递过来的图片链接为空
            try {
                attaches = (List<AttachesEntity>) getIntent().getExtras().get(PHOTO_LIST);
            } catch (Exception e) {
                Toast.makeText(activityContext, "图片不能为空哦……", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        position = getIntent().getExtras().getInt(POSITION, 0);
        //传递过来的图片链接不为空
        if (attaches != null && !attaches.isEmpty()) {
            // A video on the starting page hides the save button whatever the mode; its URL is
            // also handed to the adapter.
            String videoUrl = attaches.get(position).getVideo_url();
            if(!StringUtils.isEmpty(videoUrl)) {
                btn_save.setVisibility(View.GONE);
            } else {
                if(fromAlbum) {
                    btn_save.setVisibility(View.GONE);
                }else if(viewAvatar){
                    btn_save.setVisibility(View.GONE);
                } else {
                    btn_save.setVisibility(View.VISIBLE);
                }
            }
            // Controls are wired before the adapter is set, so the counter text and save handler
            // are in place when the pager is positioned.
            setupPagerControls();
            setupPhotoPager(videoUrl);
        } else {
            Toast.makeText(activityContext, "图片不能为空", Toast.LENGTH_SHORT).show();
            finish();
        }

        // The page listener refreshes the caption only on page changes, so the starting page's
        // caption is set here.
        if(fromAlbum) showContent(position);
    }

    private void showContent(final int position) {
        // Concatenating with "" turns a null caption into the text "null"; the click handler is
        // replaced on each call so it always opens the direct target of the entry shown.
        tvContent.setText(AtUserParser.parseAtUsers(activityContext, tvContent, albumContents.get(position).getContent() + "", false, false));
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumContentEntity albumContentEntity = albumContents.get(position);
                DensityUtil.openDirect(activityContext, albumContentEntity.getDirect(), false);
            }
        });
    }

    /**
     * 设置页码、保存按钮及翻页监听
     */
    private void setupPagerControls() {
        // The counter is 1-based, e.g. position 0 of 5 items shows 1/5.
        tv_num.setText(position + 1 + "/" + attaches.size());

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the pager's current item rather than the position field so the button
                // follows swipes; on a video page it only logs and saves nothing.
                String videoUrl = attaches.get(viewpager.getCurrentItem()).getVideo_url();
                if(StringUtils.isEmpty(videoUrl)) {
                    LogUtil.d("onClick", "点击保存图片");
                    saveImage();
                }else{
                    LogUtil.d("onClick", "点击保存视频");
                }
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving a page stops and drops any video view recorded through messageHandler,
                // so a video from the previous page does not keep playing.
                if(videoView != null) {
                    videoView.stopPlayback();
                    videoView.setVideoPath(null);
                    videoView = null;
                }
                // Applies the same save-button rules as initData, this time to the newly selected
                // page.
                String videoUrl = attaches.get(position).getVideo_url();
                if (StringUtils.isEmpty(videoUrl)) {
                    if (fromAlbum) {
                        btn_save.setVisibility(View.GONE);
                    } else if(viewAvatar){
                        btn_save.setVisibility(View.GONE);
                    } else {
                        btn_save.setVisibility(View.VISIBLE);
                    }
                } else {
                    btn_save.setVisibility(View.GONE);
                }

                tv_num.setText(position + 1 + "/" + attaches.size());

                //是否显示保存按钮，链接是网络链接，并且不是视频
                updateSaveButton(position);

                // Only album mode has captions to refresh.
                if(fromAlbum) showContent(position);
                //加载更多
                if (albumContents.size() > 0 && position >= albumContents.size() - 2 && !loadingMore) {
                    // Reached when the page is one of the last two album entries, e.g. pages 8 or
                    // 9 of 10. The flag is set before the request so further swipes start no
                    // second one, and the last entry's side_id is the cursor. Outside album mode
                    // albumContents stays empty and this is never reached.
                    loadingMore = true;
                    loadAlbumPage(uid, albumContents.get(albumContents.size() - 1).getSide_id());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置图片适配器并定位到当前位置
     */
    private void setupPhotoPager(String videoUrl) {
        // Attachments are added before setAdapter so the pager sees the full count when it is
        // positioned on the starting page.
        photoAdapter = new AttachesPagerAdapter(this, this, messageHandler
                , videoUrl);
        photoAdapter.addAttaches(attaches);
        viewpager.setAdapter(photoAdapter);
        viewpager.setCurrentItem(position);
        updateSaveButton(position);
    }

    /**
     * 更新保存按钮
     */
    private void updateSaveButton(int position) {
        if(!fromAlbum && !viewAvatar) {
            // An empty list or a position past the end (position >= size) returns here and
            // leaves the button as it was.
            if (attaches == null || attaches.isEmpty() || position >= attaches.size()) {
                return;
            }
            String image_url = "" + attaches.get(position).getBig_url();
            String videoUrl = attaches.get(position).getVideo_url();
            if (image_url.startsWith("http") && StringUtils.isEmpty(videoUrl) && !viewAvatar) {
                btn_save.setVisibility(View.VISIBLE);
            } else {
                if (image_url.startsWith("/storage/")) {
                    btn_save.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(videoUrl)) {
                    btn_save.setVisibility(View.GONE);
                }
            }
        }
    }

    //加载更多相册
    private void loadAlbumPage(int uid, int sideId) {
        albumRequester.loadUserFeedSince(uid, sideId, new TypedResultCallback<UserAlbumEntity>() {
            @Override
            public void onSuccess(UserAlbumEntity response) {
                // super.onSuccess is called inside handleAlbumResult, not here.
                handleAlbumResult(response);
            }

            public void handleAlbumResult(UserAlbumEntity entity) {
                super.onSuccess(entity);
                // New items are appended only when ret is 0 and data is non-empty; they go into
                // both attaches and the adapter, and albumContents gets an entry per non-null
                // attachment.
                if (entity.getRet() == 0 && entity.getData().size() > 0) {
                    //请求成功
                    List<UserAlbumEntity.DataEntity> albums = entity.getData();
                    List<AttachesEntity> newList = new ArrayList<>();
                    for (UserAlbumEntity.DataEntity album : albums) {
                        newList.addAll(album.getAttaches());
                        for(AttachesEntity attachesEntity: album.getAttaches()) {
                            if(attachesEntity != null) {
                                albumContents.add(new AlbumContentEntity(attachesEntity.getContent(), attachesEntity.getSide_id(), album.getDirect()));
                            }
                        }
                    }
                    attaches.addAll(newList);
                    photoAdapter.addAttaches(newList);
                }
                // loadingMore is cleared here and again in onAfter, so a failed or empty response
                // also frees the next load.
                loadingMore = false;
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loadingMore = false;
            }

        });
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // Saves the current page's image from the cached file; a URL not cached is downloaded
        // first.
        File imagesDirectory = new File(AppConstants.IMAGES_DIR);
        if (!imagesDirectory.exists()) {
            imagesDirectory.mkdirs();
        }
        // Looks up Fresco's main disk cache using the encoded cache key built from the current
        // page's big URL with no caller context.
        ImageRequest imageRequest = ImageRequest.fromUri(attaches.get(viewpager.getCurrentItem()).getBig_url());
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
        if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
            com.facebook.binaryresource.FileBinaryResource resource = (com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
            File cacheFile = resource.getFile();
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(cacheFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            FileOutputStream outputStream = null;
            FileInputStream copyInputStream = null;
            File filename = imagesDirectory;
            //保存失败已提示时，不再提示保存成功
            boolean failureHandled = false;
            try {
                // Format detection reads the file header through inputStream; a null extension is
                // mapped to "" so the switch falls to its default.
                String extension = ImageFormatChecker.getImageFormat_WrapIOException(inputStream).getFileExtension();
                String types = extension == null ? "" : extension.toLowerCase();
                // Files are named by the current time in milliseconds plus an extension, e.g.
                // <millis>.jpg for "jpeg", with any unknown format saved as .png. The name is
                // built by plain concatenation, so IMAGES_DIR is expected to end with a path
                // separator.
                switch (types) {
                    case "png":
                        filename = new File(AppConstants.IMAGES_DIR + System.currentTimeMillis() + ".png");
                        outputStream = new FileOutputStream(filename);
                        break;
                    case "jpeg":
                        filename = new File(AppConstants.IMAGES_DIR + System.currentTimeMillis() + ".jpg");
                        outputStream = new FileOutputStream(filename);
                        break;
                    case "gif":
                        filename = new File(AppConstants.IMAGES_DIR + System.currentTimeMillis() + ".gif");
                        outputStream = new FileOutputStream(filename);
                        break;
                    default:
                        filename = new File(AppConstants.IMAGES_DIR + System.currentTimeMillis() + ".png");
                        outputStream = new FileOutputStream(filename);
                        break;
                }
                // A fresh stream is opened because inputStream has already been advanced by the
                // header check, and copying from it would lose those bytes.
                copyInputStream = new FileInputStream(cacheFile);
                copyStream(copyInputStream, outputStream);
            } catch(IOException e) {
                e.printStackTrace();
                String err = "";
                // Only a message containing "Permission denied" adds the storage-permission hint
                // to the failure toast.
                if(e.getMessage().contains("Permission denied")) {
                    err = "请检查存储权限";
                }
                failureHandled = true;
                if (copyInputStream != null) {
                    try {
                        copyInputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                if(StringUtils.isEmpty(err)) {
                    Toast.makeText(activityContext, "保存失败", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(activityContext, "保存失败," + err, Toast.LENGTH_SHORT).show();
                }
                return;
            } finally {
                if (!failureHandled) {
                    if (copyInputStream != null) {
                        try {
                            copyInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Asks the media scanner to index the new file so gallery apps list it.
                    Intent intent =
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(filename);
                    intent.setData(uri);
                    activityContext.sendBroadcast(intent);
                    Toast.makeText(activityContext, "保存成功", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // not in the cache (yet): download it into the pictures folder
            FileUtils.downloadFile(attaches.get(viewpager.getCurrentItem()).getBig_url(), new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The handler runs on the main looper so it can show toasts; what 101 is
                    // treated as success with the saved path in obj, and any other value as
                    // failure.
                    if (msg.what == 101) {
                        DensityUtil.refreshGallery(activityContext, (String) msg.obj);
                        Toast.makeText(activityContext, "保存成功", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activityContext, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    // 将输入流复制到输出流
    private void copyStream(FileInputStream in, FileOutputStream out)
            throws IOException {
        // Copies in 1 KB chunks until read returns -1; neither stream is closed here, so the
        // caller closes both.
        byte[] buffer = new byte[1024];
        int length = -1;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly on back instead of running the base back handling.
        finish();
    }
}
