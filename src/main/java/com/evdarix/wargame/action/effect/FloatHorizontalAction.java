/*
 * Shows horizontally floating text through EffectManager once per setData call; the floated flag
 * stops repeated act calls from floating it again.
 */
package com.evdarix.wargame.action.effect;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.effect.EffectManager;

public class FloatHorizontalAction extends Action {
    
    private String text;
    private boolean floated;
    
    @Override
    public boolean act(float percent) {
        if (!floated) {
            EffectManager.getInstance().floatHorizontal(text);
            floated = true;
        }
        return true;
    }
    
    public void setData(String text) {
        this.text = text;
        floated = false;
    }

}
