/*
 * Shows a floating tip with the given label style through EffectManager on the first act call,
 * then finishes immediately.
 */
package com.evdarix.wargame.action.effect;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evdarix.wargame.effect.EffectManager;

public class FloatTipAction extends Action {

    private String text;
    private Label.LabelStyle style;
    private boolean floated;
    
    @Override
    public boolean act(float percent) {
        if (!floated) {
            EffectManager.getInstance().floatTip(text, style);
            floated = true;
        }    
        return true;
    }
    
    public void setData(String text, Label.LabelStyle style) {
        this.text = text;
        this.style = style;
        // floated is reset here and not in restart, so a reused instance floats again only after
        // setData is called again.
        floated = false;
    }
}
