package com.pelmevex.app69098;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.retrofit.HostManager;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.stubserver.ApiServer;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as the host would: the API server replacement on a free port,
 * activities started from the intents the app sends, the main looper run while requests are out.
 */
public final class AppRun {
    private AppRun() {
    }

    /** The screens a test started; the next test's application ends them, as the host ends its process. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    static void closeScreens() {
        for (ActivityController<? extends Activity> controller : started) {
            try {
                controller.destroy();
            } catch (RuntimeException e) {
                // a screen that fails to close belongs to the last test
            }
        }
        started.clear();
    }

    /** Starts the server replacement and points the app at it. */
    public static void startServer() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        int port = ApiServer.start(0, app.getString(R.string.forum_key), app.getString(R.string.upload_key));
        HostManager.HOST = "http://127.0.0.1:" + port + "/";
        // the pages' base address, computed once per run
        ApiPath.ApiUrls.BASE_URL = ApiPath.ApiUrls2.resolve("");
        // pages cached by an earlier test of the run hold the last server's address
        com.qianfanyun.cache.disk.ACache.get(app).clear();
        EMClient client = EMClient.getInstance();
        // the IM stand-in's store starts empty too: no accounts, conversations, groups, listeners
        for (Object part : new Object[]{client, client.chatManager(), client.groupManager(), client.contactManager()}) {
            for (Field field : part.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object value = Modifier.isStatic(field.getModifiers()) ? null : field.get(part);
                if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                }
            }
        }
        client.logout(true);
    }

    /**
     * Runs the main looper, its clock going on with real time, until the condition holds or seconds
     * pass; returns the last answer.
     */
    public static boolean waitFor(int seconds, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return condition.call();
    }

    /** Starts the next activity that the app asked for, or returns null if there is none. */
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Runs the next service the app started as the host does: the IntentService handles its intent. */
    public static void runNextService() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(Class.forName(intent.getComponent().getClassName())
                .asSubclass(IntentService.class), intent).create().handleIntent();
    }

    /** Logs in with username and password on the login screen; tells whether the user is in. */
    public static boolean logIn(String username, String password) throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        waitFor(2, () -> false);
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(10, () -> UserManager.getInstance().isLogin() || login.isFinishing());
        return UserManager.getInstance().isLogin();
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // a singleTask screen that runs takes the intent (onNewIntent) and the screens above it close, as the host does
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int i = started.size() - 1; i >= 0; i--) {
                    Activity running = started.get(i).get();
                    if (running.getClass() == cls && !running.isFinishing() && !running.isDestroyed()) {
                        for (ActivityController<? extends Activity> above : started.subList(i + 1, started.size())) {
                            above.get().finish();
                        }
                        return started.get(i).newIntent(intent).get();
                    }
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            started.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view that shows the text (or its nearest parent that takes taps). */
    public static boolean tapText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
    }

    /** The same on an activity's screen. */
    public static boolean tapText(Activity activity, String text) {
        return tapText(activity.getWindow().getDecorView(), text);
    }

    /** The text view that shows exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs the IM in as user, as that user's app does, and waits for the IM's answer. */
    public static void imLogin(Store.User user) {
        EMClient.getInstance().logout(true);
        CountDownLatch answered = new CountDownLatch(1);
        String[] error = new String[1];
        EMClient.getInstance().login("" + user.uid, user.imPassword, new EMCallBack() {
            public void onSuccess() {
                answered.countDown();
            }

            public void onError(int code, String message) {
                error[0] = message;
                answered.countDown();
            }

            public void onProgress(int progress, String status) {
            }
        });
        try {
            if (!answered.await(10, TimeUnit.SECONDS) || error[0] != null) {
                throw new AssertionError("IM login: " + error[0]);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the screen, in view-tree order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The same for a dialog's or a view's tree. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Launches the app from its launcher intent and follows it to the main screen, tapping through the first-run guide. */
    public static Activity openMain() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, com.pelmevex.app69098.activity.StartActivity.class.getName()));
        waitFor(15, () -> shadowOf(app).peekNextStartedActivity() != null);
        Activity next = startNext();
        if (next instanceof com.pelmevex.app69098.activity.GuideActivity) {
            tapLastGuidePage(next);
            next = startNext();
        }
        return next;
    }

    /** Pages the guide to its last image and taps it. */
    public static void tapLastGuidePage(Activity guide) throws Exception {
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        waitFor(1, () -> false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    /**
     * The settings screen, opened from the "my" tab's settings entrance of the main screen (the
     * one a test started already, as the user goes back to it, or a new one).
     */
    public static Activity openSettings() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = null;
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() instanceof MainTabActivity && !controller.get().isFinishing()) {
                main = controller.get();
            }
        }
        if (main == null) {
            main = start(new Intent(app, MainTabActivity.class));
        }
        ViewGroup tabs = main.findViewById(R.id.bottomTabLayout);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        View page = ((com.samluys.tablib.QFBottomTabLayout) tabs).getCurrentFragment().getView();
        if (!waitFor(10, () -> find(page, "设置") != null)) {
            throw new AssertionError("no settings entrance on the my page");
        }
        shadowOf(app).clearNextStartedActivities();
        tapText(page, "设置");
        return startNext();
    }
}
