// Stand-in for MobLink (com.mob.moblink), a cloud deep-link service: receives a restored scene
// (none is ever restored here).
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
