package com.evdarix.wargame.stage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.humanlike.MSimpleActor;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.graphic.C2dStage;

public class BaseStage extends C2dStage
{

	private Array<MSimpleActor> aniList = new Array<MSimpleActor>();

	private float speed = 1f;

	public BaseStage()
	{
		super(Engine.getEngineConfig().width, Engine.getEngineConfig().height, true);

	}

	public BaseStage(float width, float height, boolean stretch)
	{
		super(width, height, stretch);

	}

	/**
	 * Adds the specified animation to the current animation list
	 * 
	 * @param animation
	 *            the animation to be added
	 */
	public void AddAni(MSimpleActor animation)
	{
		aniList.add(animation);
	}

	/**
	 * The scaled delta drives both the actor tree and the animation list. A speed of 2 runs both
	 * twice as fast.
	 */
	@Override
	public void act(float delta)
	{
		delta = speed * delta;
		super.act(delta);

		updateAnimationList(delta);
	}

	public void addMiniWindow(Actor miniWindow)
	{
		addActor(miniWindow);
	}

	private boolean batchBegin = false;

	/**
	 * Draws the root and then the registered animations inside one batch. An exception while
	 * drawing is logged, and the batch is still ended.
	 */
	@Override
	public void draw()
	{
		getCamera().update();
		getBatch().setProjectionMatrix(getCamera().combined);
		if (getRoot().isVisible())
		{
			getBatch().begin();
			batchBegin = true;
			try
			{
				if (getRoot().getStage() != null)
					getRoot().draw(getBatch(), 1.0f);
				for (MSimpleActor act : aniList)
				{
					act.draw(getBatch(), 1.0f);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			getBatch().end();
			batchBegin = false;
		}
	}

	public Array<MSimpleActor> getAniList()
	{
		return aniList;
	}

	/**
	 * Speed is floored to a whole number. For example, 1.5 becomes 1, and 0.5 becomes 0, which
	 * stops all acting.
	 */
	public void setSpeed(float speed)
	{
		this.speed = (float) Math.floor(speed);
	}

	/**
	 * Helper method that updates all registered animations based on the input delta time
	 * 
	 * @param deltaTime
	 *            the time elapsed since the last frame was drawn
	 */
	protected void updateAnimationList(float deltaTime)
	{
		// After a removal, i steps back so the element that shifted into slot i is not skipped.
		for (int i = 0; i < aniList.size; i++)
		{
			MSimpleActor animation = aniList.get(i);
			if (!animation.isPlaying())
			{
				aniList.removeIndex(i);
				i--;
			}
			animation.act(deltaTime);
		}
	}
}
