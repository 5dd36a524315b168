// Stand-in for MobSDK (com.mob), the base of MobLink, a cloud deep-link service: init starts
// MobLink's scene restoring. The scene of a link is its path and query (the cloud would keep it
// under the link's id): a SceneRestorable screen opened with a link gets it once it is created.
package com.mob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.HashMap;

public class MobSDK {
    private static Application registered;

    public static synchronized void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (registered == app) {
            return;
        }
        registered = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                Uri link = activity.getIntent() == null ? null : activity.getIntent().getData();
                if (activity instanceof SceneRestorable && link != null && link.getPath() != null && !link.getPath().isEmpty()) {
                    Scene scene = new Scene();
                    scene.path = link.getPath();
                    scene.params = new HashMap<>();
                    for (String key : link.getQueryParameterNames()) {
                        scene.params.put(key, link.getQueryParameter(key));
                    }
                    ((SceneRestorable) activity).onReturnSceneData(scene);
                }
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
