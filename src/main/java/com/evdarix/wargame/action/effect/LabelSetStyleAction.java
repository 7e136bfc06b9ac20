/*
 * Applies a stored LabelStyle to the actor this action runs on, then finishes at once.
 */
package com.evdarix.wargame.action.effect;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evdarix.wargame.ui.WarLabel;

public class LabelSetStyleAction extends Action{
    
    private Label.LabelStyle style;
    
    @Override
    public boolean act(float delta) {
        Actor actor = this.getActor();
        // Actors that are not a WarLabel are left untouched, and the action still completes.
        if (actor instanceof WarLabel)
            ((WarLabel)actor).setStyle(style);
        return true;
    }
    
    public void setData(Label.LabelStyle style) {
        this.style = style;
    }

}
