// Stand-in for MobLink (com.mob.moblink), a cloud deep-link service: a restored scene.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params;
}
