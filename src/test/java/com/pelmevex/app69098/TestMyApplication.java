package com.pelmevex.app69098;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.soloader.SoLoader;
import com.pelmevex.app69098.util.SettingManager;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Robolectric takes this in place of MyApplication: Fresco's SoLoader needs its test mode here, and its
 * pipeline Java memory.
 * Each test gets a new application in the same JVM: the last test's screens are closed, and the
 * singletons that hold its context, preferences, database, settings and picked pictures are dropped, as a new
 * process starts without them.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        AppRun.closeScreens();
        setmGlobalAdRunning(false);
        // the pictures picked in the last test's editor
        getmSeletedImg().clear();
        try {
            forget(AppContext.class, "application");
            ((List<?>) field(AppContext.class, "activities").get(null)).clear();
            field(AppContext.class, "resumedCount").setInt(null, 0);
            forget(PreferenceHelper.class, "instance");
            forget(DaoManager.class, "instance");
            forget(DaoManager.class, "session");
            forget(SettingManager.class, "instance");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // Fresco's native memory isn't on the JVM: the app's image pipeline keeps the pictures in Java buffers
        try {
            ImagePipelineConfig config = (ImagePipelineConfig) field(ImagePipelineFactory.class, "mConfig").get(ImagePipelineFactory.getInstance());
            field(ImagePipelineConfig.class, "mMemoryChunkType").setInt(config, MemoryChunkType.BUFFER_MEMORY);
            field(PoolFactory.class, "mPooledByteBufferFactory").set(config.getPoolFactory(), null);
            Fresco.initialize(this, config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void forget(Class<?> owner, String name) throws ReflectiveOperationException {
        field(owner, name).set(null, null);
    }
}
