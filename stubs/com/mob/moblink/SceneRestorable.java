// Stand-in for MobLink (com.mob.moblink), a cloud deep-link service: receives a restored scene
// (see com.mob.MobSDK for when one is restored).
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
