package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.evdarix.wargame.humanlike.MoveActor;
import com.inwin8.map.Field2D;

/**
 * Straight-line move for actors that are not the host; the duration comes from the distance each
 * time the action starts.
 */
public class OtherAstarAction extends TemporalAction {
	
	private MoveActor _player;
	
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	

    /**
     * 动态获得直线距离
     */
    private float dst(float startX, float startY, float endX, float endY) {
        float offX = startX - endX;
        float offY = startY - endY;
        return (float) Math.sqrt((offX * offX + offY * offY));
    }
	

	/** Gets the x-coordinate where the action will end. */
	public float getX () {
		return endX;
	}

	/** Sets the x-coordinate where the action will end. */
	public void setX (float x) {
		endX = x;
	}

	/** Gets the y-coordinate where the action will end. */
	public float getY () {
		return endY;
	}

	/** Sets the y-coordinate where the action will end. */
	public void setY (float y) {
		endY = y;
	}

	/** Sets the x and y-coordinates where the action will end. */
	public void setPosition (float x, float y) {
		endX = x;
		endY = y;
	}

	protected void begin () {
		_player = (MoveActor)actor;
		Vector2 pot = ((MoveActor)actor).getMapPos();

		startX = pot.x;
		startY = pot.y;

		// Distance divided by moveSpeed, so 200 px at 100 px/s takes 2 s; a moveSpeed of 0 gives
		// an infinite duration.
		float duration = dst(startX,startY,endX,endY) / _player.moveSpeed;

		// Set in begin, so this overrides any duration given before the action started.
		setDuration(duration);
		int dir = Field2D.getDirectionBy4i((int) startX, (int) startY, (int) endX, (int) endY);

		switch (dir) {
			case 0: {
				_player.curDirection = 1103;
				break;
			}
			case 1: {
				_player.curDirection = 1104;
				break;
			}
			case 2: {
				_player.curDirection = 1103;
				break;
			}
			case 3: {
				_player.curDirection = 1104;
				break;
			}
			case 4: {
				_player.curDirection = 1103;
				break;
			}
			case 5: {
				_player.curDirection = 1104;
				break;
			}
			case 6: {
				_player.curDirection = 1101;
				break;
			}
			case 7: {
				_player.curDirection = 1102;
				break;
			}
			default: {
			}
		}
	}

	protected void update (float percent) {
		float x = startX + (endX - startX) * percent;
		float y = startY + (endY - startY) * percent;
		actor.setPosition(x, y);
	}

	protected void end () {
	}

}
