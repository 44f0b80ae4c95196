package com.mob.moblink;

/**
 * Stands in for MobLink's SceneRestorable: the screen a restored scene is handed to. The service is
 * not here, so no scene is ever handed on.
 */
public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
