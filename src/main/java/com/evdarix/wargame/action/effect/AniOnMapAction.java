/*
 * Waits for the green-point animation to finish. The first act call logs the start and returns
 * false. Each later call scans the dialog stage's mini window root and finishes once no child name
 * contains "green_point", at which point it clears WarGameConstants.inGreenPoint. restart resets
 * both flags so the wait can run again.
 */
package com.evdarix.wargame.action.effect;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.stage.DialogStage;

public class AniOnMapAction extends Action {
    public static final boolean DISABLE = true;
    
    private boolean started;
    private boolean complete;
    private Vector2 from;
    private Vector2 to;
    private int pointNum;

    private float disableDelay = 0f;
    
    @Override
    public boolean act (float percent) {
        // After completion, each further call only logs a message and returns true.
        if (complete) {
        	WarLogger.info("追踪绿点", "已经完成了，返回");
            return true;
        }

        if (started) {
            // finished once no green point remains in the mini window root
            boolean has = false;
        	for(Actor a : DialogStage.getInstance().getMiniWindowRoot().getChildren()) {
                if (a.getName()!=null && a.getName().contains("green_point")) {
                    has = true;
                    break;
                }
            }

            complete = !has;
            if(complete){
            	WarGameConstants.inGreenPoint = false;
            	WarLogger.info("追踪绿点", "绿点动画结束");
            }
            return complete;
        }

        WarLogger.info("追踪绿点", "绿点动画开始");
        started = true;

        return false;
    }
    
    @Override
	public void restart () {
		super.restart();
		started = false;
		complete = false;
	}

    public void setData(Vector2 start, Vector2 end) {
        from = start.cpy();
        to = end.cpy();
        // The point count is the distance between start and end divided by 30 and rounded: from
        // (0,0) to (90,120) the distance is 150, which gives 5.
        pointNum = Math.round((float)Math.sqrt(
				(start.x-end.x) * (start.x-end.x) 
				+ (start.y-end.y) * (start.y-end.y)
				) / 30);

        WarLogger.info("追踪绿点", "添加绿点动画的action");
    }
}
