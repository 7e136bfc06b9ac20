/*
 * Groups one body actor with optional mount and wing actors for a single animation state. Loop and
 * orientation changes go to each actor that is present, and subclasses fill in the mount and wing
 * through reSetMount and reSetWing.
 */
package com.evdarix.wargame.humanlike.walk;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.evdarix.wargame.humanlike.HumanMotionPlayer;
import com.evdarix.wargame.humanlike.MSimpleActor;

public abstract class StateAnuDesc extends Group {
	protected HumanMotionPlayer motion;
	protected MSimpleActor player;
	public MSimpleActor mount;
	public MSimpleActor wing;

	public abstract void reSetMount();
	public abstract void reSetWing();

	public final void addMount(){};
	public final void addWing(){};


	public abstract void startPlayer();

	/**
	 * Reflects only the body actor; the mount and wing are not consulted.
	 */
	public boolean isPlaying() {
		return player.isPlaying();
	}

	public void setLoopOffset(int i) {
		player.setLoop(i);
		if (mount != null)
			mount.setLoop(i);
		if (wing != null)
			wing.setLoop(i);

	}

	public void setSpriteOrientation(int loop) {
		player.setSpriteOrientation((byte) loop);
		if (mount != null)
			mount.setSpriteOrientation((byte) loop);
		if (wing != null)
			wing.setSpriteOrientation((byte) loop);
	}

}
