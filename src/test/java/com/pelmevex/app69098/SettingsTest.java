package com.pelmevex.app69098;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.My.PrivateProtectActivity;
import com.pelmevex.app69098.activity.SettingActivity;
import com.pelmevex.app69098.activity.Setting.young.SetYoungModePasswordActivity;
import com.pelmevex.app69098.activity.basefunction.BaseFunctionActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.stubserver.Store;
import com.tencent.mmkv.MMKV;
import com.wangjing.utilslibrary.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 120, 123, 124, 126 and 127 in the settings: a manual update check offers the newer
 * release, Wi-Fi video auto-play and "no search history" stay as set, clearing the cache empties
 * the cache folder, young mode is switched on by a password typed twice.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    private Activity settings() {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void manualUpdateCheckOffersNewerRelease() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.setting_update).performClick();
        AppRun.waitFor(3, () -> false);
        // only the check's spinner was shown: the installed version is the latest
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);

        JSONObject release = new JSONObject();
        release.put("version_code", 999999);
        release.put("url", "http://127.0.0.1/app_99.0.0.apk");
        release.put("content", "修复了一些问题");
        Store.release = release;
        settings.findViewById(R.id.setting_update).performClick();
        assertTrue(AppRun.waitFor(10, () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复了一些问题", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void clearCacheEmptiesCacheFolder() throws Exception {
        Activity settings = settings();
        File cached = new File(settings.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write("cached".getBytes());
        }
        settings.findViewById(R.id.setting_clear_cache).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertTrue(AppRun.waitFor(10, () -> !cached.exists() && !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void wifiVideoAutoPlayIsKept() throws Exception {
        settings().findViewById(R.id.rl_setting_video).performClick();
        Activity video = AppRun.startNext();
        video.findViewById(R.id.setting_video_togglebutton).performClick();
        assertTrue(PreferenceHelper.getInstance().getBoolean("wifi_video", false));
        video.finish();
        // opened again, the switch shows on: a tap turns auto-play off
        settings().findViewById(R.id.rl_setting_video).performClick();
        AppRun.startNext().findViewById(R.id.setting_video_togglebutton).performClick();
        assertFalse(PreferenceHelper.getInstance().getBoolean("wifi_video", true));
    }

    @Test
    public void noSearchHistoryIsKept() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateProtectActivity.class);
        ((PrivateProtectActivity) AppRun.start(intent)).getBinding().searchHistoryToggle.performClick();
        assertTrue(MMKV.defaultMMKV().getBoolean("not_save_search_history", false));
        ((PrivateProtectActivity) AppRun.start(intent)).getBinding().searchHistoryToggle.performClick();
        assertFalse(MMKV.defaultMMKV().getBoolean("not_save_search_history", true));
    }

    private void type(Activity activity, String digits) {
        ViewGroup kb = activity.findViewById(R.id.kb);
        for (char digit : digits.toCharArray()) {
            AppRun.find(kb, String.valueOf(digit)).performClick();
        }
    }

    @Test
    public void youngModeIsOnAfterPasswordTypedTwice() throws Exception {
        Activity set = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SetYoungModePasswordActivity.class));
        type(set, "1234");
        assertTrue(set.isFinishing());
        Activity confirm = AppRun.startNext();
        type(confirm, "4321");
        assertFalse(confirm.isFinishing());
        assertFalse(MMKV.defaultMMKV().getBoolean("is_open_young_mode", false));
        type(confirm, "1234");
        assertTrue(confirm.isFinishing());
        assertTrue(MMKV.defaultMMKV().getBoolean("is_open_young_mode", false));
        assertEquals("1234", MMKV.defaultMMKV().getString("young_mode_password", ""));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseFunctionActivity.class.getName(), next.getComponent().getClassName());
    }
}
