/*
 * Shows one animation group at a time, chosen by a facing state, inside an inner container, and
 * can swap in a placeholder actor while textures load. setLoadingTextureFiles records the pending
 * files; while any is not loaded, setState puts the placeholder in the container. act polls the
 * asset manager each frame, and once all files are loaded it clears the list and re-applies the
 * state. setFlipX works on the MSimpleActor children of every animation, while draw tints the
 * whole group when darkened.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.evdarix.wargame.WarGame;
import com.evdarix.wargame.core.WarGameConstants;

import info.u250.c2d.engine.Engine;

public class MSimplePlayer extends Group {

	/**
	 * Counter read in declaration order, so the states below are 0 to 3 and STATE_COUNT is 4; they
	 * index the animations array.
	 */
	private static int inc = 0;
	public final static int SIDE_F = inc++;
	public final static int SIDE_B = inc++;
	public final static int FRONT = inc++;
	public final static int BACK = inc++;
	public final static int STATE_COUNT = inc++;

	protected int state;
	protected boolean dark = false;
	protected MSimpleActor tempActor;
	protected String[] textureFiles;
	protected Group animationContainer = new Group();
	protected Group[] animations;
	protected Group currentAnimation;

	public MSimplePlayer(Group[] animations) {
		this(animations, SIDE_F);
	}
	
	public MSimplePlayer(Group[] animations, int state) {

		// Animations are swapped inside this container, so clearing it leaves any other children
		// of the player in place.
		addActor(animationContainer);

		this.animations = animations;
		setState(state);

		if (WarGameConstants.ISMINI) {
			setScale(WarGameConstants.MINI_HUMAN_SCALE);
		}
	}

	private void resetFrame(Group g) {
		SnapshotArray<Actor> childrens = g.getChildren();
		for (int j = 0; j < childrens.size; j++) {
			Actor children = childrens.get(j);
			if (children instanceof MSimpleActor) {
				MSimpleActor ma = (MSimpleActor) children;
				ma.resetFrame();
			}
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		
		if (textureFiles != null && checkTextureLoaded()) {
			textureFiles = null;
			setState(state);
		}
	}

	protected boolean checkTextureLoaded() {
		boolean loaded = false;
		if (textureFiles != null) {
			for (int i = 0; i < textureFiles.length; i++) {
				if (!Engine.getAssetManager()
						.isLoaded(WarGame.getAssetPath(textureFiles[i]),
								Texture.class)) {
					// Any texture not yet loaded ends the check with false; a null list counts as
					// loaded.
					return loaded;
				}
			}
			return true;
		} else {
			return true;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {

		if (dark) {
			batch.setColor(Color.DARK_GRAY);
			super.draw(batch, parentAlpha);
			// Restores opaque white after the children are drawn in dark gray.
			batch.setColor(1, 1, 1, 1f);
		} else {
			super.draw(batch, parentAlpha);
		}
	}

	public void setDrak(boolean b) {
		dark = b;
	}

	public void setFlipX(boolean flipX) {

		// Null animation slots are skipped; the orientation byte is 1 when flipped, else 0.
		for (int i = 0; i < animations.length; i++) {
			if (animations[i] == null) {
				continue;
			}

			SnapshotArray<Actor> childrens = animations[i].getChildren();
			for (int j = 0; j < childrens.size; j++) {
				Actor children = childrens.get(j);
				if (children instanceof MSimpleActor) {
					MSimpleActor ma = (MSimpleActor) children;
					ma.setSpriteOrientation((byte) (flipX ? 1 : 0));
				}
			}
		}
	}

	/**
	 * 
	 * @param textureFiles
	 * @param tempActor
	 *            临时动画
	 */
	public void setLoadingTextureFiles(String[] textureFiles, MSimpleActor tempActor) {

		this.textureFiles = textureFiles;
		this.tempActor = tempActor;
		if (!checkTextureLoaded()) {
			setState(state);
		}
	}

	public void setState(int state) {
		this.state = state;

		// Clearing first means only one animation or the placeholder is ever shown. With no
		// pending textures, a null slot falls back to the placeholder, and a filled slot has
		// resetFrame called on its MSimpleActor children. While textures are pending, only the
		// placeholder is added, even if the slot is filled.
		animationContainer.clear();
		if (textureFiles == null) {

			currentAnimation = animations[state];

			if (currentAnimation != null) {
				animationContainer.addActor(currentAnimation);
				resetFrame(currentAnimation);
			} else if (tempActor != null) {
				animationContainer.addActor(tempActor);
			}

		} else {
			if (tempActor != null) {
				animationContainer.addActor(tempActor);
			}
		}
	}

}
