/*
 * A MoveActor that draws only its motion player, without calling super.draw, and whose transformY
 * returns y truncated to int.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.graphics.g2d.Batch;

public class IndianaMoveActor extends MoveActor{
	@Override
	public void draw(Batch batch, float parentAlpha) {
		player.draw(batch);
	}
	@Override
	public int transformY(float y) {
		return (int)y;
	}
}
