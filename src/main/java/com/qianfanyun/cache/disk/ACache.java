/*
 * Caches objects on disk with Java serialization, one file per key, named after the key's hash
 * code, through one shared instance. put writes or overwrites a file, getAsObject reads it back
 * and deletes files it cannot read, and remove and clear delete files.
 */
package com.qianfanyun.cache.disk;

import android.content.Context;

import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A disk cache of serializable objects, one file per key under the app's cache folder.
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * The first call creates the instance in an ACache folder under the application context's
     * cache directory; contexts passed in later calls are ignored.
     */
    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return instance;
    }

    private File file(String key) {
        // The file name is the key's hash code in decimal, e.g. key "a" gives file "97"; a null
        // key throws NullPointerException.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * Stores the value; one that is not Serializable is not cached.
     */
    public void put(String key, Object value) {
        // A null value deletes the entry instead of writing one.
        if (value == null) {
            remove(key);
            return;
        }
        if (!(value instanceof Serializable)) {
            LogUtil.w("ACache", "not serializable, not cached: " + key);
            return;
        }
        // Write failures, including a nested field that cannot be serialized, are only logged; the
        // value is then not cached.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            LogUtil.e("ACache", "put " + key + ": " + e);
        }
    }

    /**
     * The stored value, or null when there is none or it can't be read.
     */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A file that cannot be read, or whose class no longer exists, is deleted, so later
            // reads return null straight away.
            file.delete();
            return null;
        }
    }

    /**
     * Empties the cache.
     */
    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public boolean remove(String key) {
        // Returns false when the key has no file.
        return file(key).delete();
    }
}
