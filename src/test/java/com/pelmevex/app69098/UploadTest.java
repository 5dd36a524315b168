/*
 * Creates a group with a cover picture and checks where the picture ends up. setUp writes a 60×40
 * PNG into the cache directory and makes it the only picture of the Gallery provider, then logs
 * alice in. createGroup fills NewGroupActivity and feeds it the album and crop results by hand. It
 * then runs the upload service, whose outcome the tests read from Store.groups and Store.uploads.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.Chat.NewGroupActivity;
import com.pelmevex.app69098.wedgit.dialog.AvatarPickDialog;
import com.pelmevex.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Files sent to the cloud storage (the stand-in UploadManager and the server's UploadApi): a new
 * group's cover.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        Store.addUser("alice", "secret1", "13800138071");
        // A real PNG file, so the picker, the crop screen and the upload all have actual bytes to
        // work on.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Gallery's list is static, so it is cleared before adding the picture. This leaves
        // exactly one picture for the grid to show.
        PaiMoreTest.Gallery.pictures.clear();
        PaiMoreTest.Gallery.pictures.add(picture.getPath());
        // Registered under MediaStore.AUTHORITY, so the album screen's media queries reach
        // Gallery.
        Robolectric.buildContentProvider(PaiMoreTest.Gallery.class).create(MediaStore.AUTHORITY);
        // The app's selected-picture list is static and would otherwise carry picks over from an
        // earlier test.
        MyApplication.getmSeletedImg().clear();
        assertTrue(AppRun.logIn("alice", "secret1"));
    }

    /** On the new group screen (opened by its manifest entry): name, introduction, a cover from the album, cropped; then submit. */
    private static Activity createGroup(String name) throws Exception {
        // Types the name and introduction, then taps the cover view, which shows the avatar dialog
        // whose album button starts the picker for a result.
        Activity screen = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), NewGroupActivity.class));
        ((EditText) screen.findViewById(R.id.et_group_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_group_description)).setText("周末一起踢球");
        screen.findViewById(R.id.simpleDraweeView).performClick();
        ((AvatarPickDialog) ShadowDialog.getLatestDialog()).getAlbumButton().performClick();
        // The picker is not launched by Robolectric. Its queued intent is started here as its own
        // activity.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = AppRun.start(pick);
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.recyclerView);
        // The grid fills asynchronously and is expected to hold just the one Gallery picture.
        AppRun.waitFor(1, () -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        picker.findViewById(R.id.btn_commit).performClick();
        // Robolectric does not pass results between activities, so the OK result is handed to the
        // group screen directly. The empty Intent carries no data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertTrue(AppRun.tapText(AppRun.start(crop), "确定"));
        // The crop step gets the same treatment as the picker, this time with null data.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(AppRun.tapText(screen, "创建"));
        // Discards other queued service starts until UpLoadService is next, so runNextService runs
        // the upload and not something started earlier.
        while (!shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName().endsWith("UpLoadService")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        AppRun.runNextService();
        return screen;
    }

    /**
     * Linear search of the server's groups by name. The failure test relies on the null this
     * returns when none matches.
     */
    private static JSONObject group(String name) {
        for (JSONObject g : Store.groups) {
            if (name.equals(g.getString("name"))) {
                return g;
            }
        }
        return null;
    }

    /** The cover goes to the storage, the group is created with its address and waits in My groups. */
    @Test
    public void createGroupWithCover() throws Exception {
        Activity screen = createGroup("周末球友");
        // The screen finishes only after the upload and the create request have both gone through.
        assertTrue(AppRun.waitFor(10, screen::isFinishing));
        JSONObject group = group("周末球友");
        assertEquals(3, group.getIntValue("status"));
        assertEquals("周末一起踢球", group.getString("desc"));
        String cover = group.getString("cover");
        // The storage key is the last path segment of the cover URL, so ".../abc" gives "abc".
        String key = cover.substring(cover.lastIndexOf('/') + 1);
        assertTrue(cover, cover.startsWith(com.pelmevex.app69098.base.retrofit.HostManager.HOST) && Store.uploads.containsKey(key));
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        // Downloads the cover from the server. The bytes must equal those stored under that key,
        // which shows the upload is served back unchanged.
        try (InputStream in = new URL(cover).openStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                served.write(buffer, 0, n);
            }
        }
        assertArrayEquals(Store.uploads.get(key), served.toByteArray());

        Activity groups = ChatTest.openFromMessageTab("我的群组");
        RecyclerView list = (RecyclerView) groups.findViewById(R.id.recyclerView);
        // Each poll measures and lays out the list at 480×800, so its rows are bound and their
        // texts can be read.
        assertTrue(AppRun.waitFor(5, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return AppRun.texts(list).containsAll(Arrays.asList("周末球友", "审核中"));
        }));
    }

    /** A token the storage refuses (expired at once): the screen says the cover failed and no group is made. */
    @Test
    public void refusedTokenFailsTheCover() throws Exception {
        // A token lifetime of zero seconds makes the storage refuse the upload.
        Store.uploadTokenSeconds = 0;
        Activity screen = createGroup("周末球友");
        assertTrue(AppRun.waitFor(10, () -> "上传群头像失败".equals(ShadowToast.getTextOfLatestToast())));
        // After the failure the screen stays open, no group exists and nothing was stored.
        assertFalse(screen.isFinishing());
        assertEquals(null, group("周末球友"));
        assertTrue(Store.uploads.isEmpty());
    }
}
