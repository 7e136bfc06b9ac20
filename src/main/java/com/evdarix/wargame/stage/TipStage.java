/*
 * Acts as a single shared 1280x768 stage that takes pointer input ahead of the scene while a
 * "tips" module is open in the UI manager. mouseMoved, touchDown and touchUp share the same steps:
 * they convert the point, hit-test this stage, and branch on the result. While tips are open, a
 * point that misses this stage's actors is swallowed by returning true, and touchUp also closes
 * all tips. A hit on one of this stage's actors is passed to the base stage, and true is returned
 * whatever the base returns. With no tips module, the base result is returned unchanged.
 */
package com.evdarix.wargame.stage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.effect.EffectStage;
import com.evdarix.wargame.ui.base.UIManager;

public class TipStage extends BaseStage {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static TipStage instance = null;

    /**
     * Reused buffer that mouseMoved and touchUp unproject through this stage's camera.
     */
    private Vector3 _mousePos = new Vector3();
    public static boolean isShow = false;

    private TipStage() {
        super(1280f, 768f, true);
    }

    public static TipStage getInstance() {
        if (instance == null) {
            instance = new TipStage();
        }
        return instance;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {

        _mousePos.set(screenX, screenY, 0);
        this.getCamera().unproject(_mousePos);

        Actor hitActor = this.hit(_mousePos.x, _mousePos.y, true);

        if ((hitActor == null) || (hitActor.getStage() != this)) {
            if (UIManager.getInstance().getModule("tips") != null) {
                return true;
            }
        }
        else if ((hitActor.getStage() == this) && (UIManager.getInstance().getModule("tips") != null)) {
            // The base result is ignored so that the event always counts as handled while tips are
            // open.
            super.mouseMoved(screenX, screenY);
            return true;
        }
        return super.mouseMoved(screenX, screenY);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector2 vec = new Vector2();
        vec.set(screenX, screenY);

        // touchDown converts through the effect stage, not through this stage's camera as the
        // other two handlers do.
        EffectStage.getInstance().screenToStageCoordinates(vec);
        // The touch effect plays only when this stage has at least one child.
        if (getRoot().getChildren().size > 0) {
            // The effect is offset 25 pixels down and left, so a touch at (400, 300) plays at
            // (375, 275).
            EffectManager.getInstance().touchEffect(vec.x - 25, vec.y - 25);
        }

        Actor hitActor = this.hit(vec.x, vec.y, true);

        if ((hitActor == null) || (hitActor.getStage() != this)) {
            if (UIManager.getInstance().getModule("tips") != null) {
                return true;
            }
        }
        else if ((hitActor.getStage() == this) && (UIManager.getInstance().getModule("tips") != null)) {
            super.touchDown(screenX, screenY, pointer, button);
            return true;
        }
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        _mousePos.set(screenX, screenY, 0);
        this.getCamera().unproject(_mousePos);

        Actor hitActor = this.hit(_mousePos.x, _mousePos.y, true);

        if ((hitActor == null) || (hitActor.getStage() != this)) {
            if (UIManager.getInstance().getModule("tips") != null) {
                // A release outside this stage's actors closes every open tip and consumes the
                // event.
                UIManager.getInstance().hideAllTip();
                return true;
            }
        }
        else if ((hitActor.getStage() == this) && (UIManager.getInstance().getModule("tips") != null)) {
            super.touchUp(screenX, screenY, pointer, button);
            return true;
        }
        return super.touchUp(screenX, screenY, pointer, button);
    }
}
