/*
 * While the current scene does not match sceneId, requests a switch to that tiled scene and keeps
 * running; once the current scene matches, fires "change_scene" and finishes.
 */
package com.evdarix.wargame.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.WarEngine;

import info.u250.c2d.engine.Engine;

public class ChangeSceneAction extends Action {

    private int sceneId;
    private boolean started;

    @Override
    public boolean act (float delta) {
        boolean finished = true;
        if (SceneManager.getInstance().getCurScene().inScene(sceneId)) {
            Engine.getEventManager().fire("change_scene");
        } else {
            // started makes sure nextTiledScene is requested only once while waiting; restart
            // clears it so a reused action can request the switch again.
            if (!started) {
                WarEngine.getInstance().nextTiledScene(sceneId, true);
                started = true;
            }

            finished = false;
        }
        return finished;
    }

    @Override
    public void restart () {
        super.restart();
        started = false;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }
}
