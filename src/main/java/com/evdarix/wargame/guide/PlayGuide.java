/*
 * Runs a client-side guide step read from PlayGuideModel: begin, also reached through go, loads
 * step 0 and copies its rectangle into rect. Each update outlines rect with a ShapeRenderer and,
 * by step type, sets waitNext: type 1 once the last opened window's name equals the step's
 * condition, type 2 once rcvNetPacket has set waitOver. Every InputProcessor callback returns
 * false, so this class consumes no input.
 */
package com.evdarix.wargame.guide;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.evdarix.wargame.model.protoModel.PlayGuideModel;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.updatable.PeriodUpdatable;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/**
 * 前端自己的引导 触发式引导，对话式引导
 * 
 */
public class PlayGuide extends PeriodUpdatable implements InputProcessor
{
	private static PlayGuide mInstance;
	public static PlayGuide getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new PlayGuide();
		}
		return mInstance;
	}
	
	private boolean waitNext;
	/**
	 * Set by rcvNetPacket; for a type 2 step the next update turns it into waitNext.
	 */
	private boolean waitOver;// 当所有条件结束之后等待下一步

	public int stepId;
	
	private PlayGuideModel playGuide;
	public Rectangle rect = new Rectangle();
	private PlayHand playHand;
	
	public PlayGuide()
	{
		playHand = new PlayHand(TextureManager.getAtlas("new_ui/playguide/playguide.atlas"));
		playHand.setPosition(300, 300);
	}
	ShapeRenderer shapeRender = new ShapeRenderer();

	private boolean waitNetOver = false;// 是否等待网络

	@Override
	public void begin()
	{
		playGuide = PlayGuideModel.byId(0);

		rect.set(playGuide.rectX, playGuide.rectY,playGuide.rectW,playGuide.rectH);
	}
	
	@Override
	public void end()
	{
	}
	
	@Override
	public void go()
	{
		begin();
	}
	
	@Override
	public boolean keyDown(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}

	@Override
	public void render(float delta)
	{
	}

	@Override
	public boolean scrolled(int amount)
	{
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	public void addDialog()
	{
	}

	@Override
	public void update(float delta)
	{		
		if (playGuide != null)
		{
			shapeRender.begin(ShapeRenderer.ShapeType.Line);
			shapeRender.rect(rect.x, rect.y, rect.width, rect.height);
			shapeRender.end();
		}
		if (playGuide != null)
		{
			switch (playGuide.type)
			{
				case 1:
				{
					// getLastWindow() must not be null here, since equals is called on it.
					if (UIManager.getInstance().getLastWindow().equals(playGuide.condition))
						waitNext = true;
					break;
				}
				case 2:
				{
					if (waitOver)
						waitNext = true;
					break;
				}
				default:
					break;
			}

			render(delta);
		}
	}

	/**
	 * 从服务器接收到消息之后调用
	 */
	public void rcvNetPacket(int subMsg)
	{
		if (playGuide != null)
		{
			// A type 2 step completes on any packet. Other types complete only when subMsg equals
			// the step type, and a mismatch clears waitOver again: for a type 3 step, packet 3
			// sets it and a later packet 5 clears it.
			if (playGuide.type == 2)
			{
				waitOver = true;
				return;
			}
			
			if (playGuide.type == subMsg)
			{
				waitOver = true;
			} else
			{
				waitOver = false;
			}
		}
	}

	/**
	 * Pointer actor: a looping two-frame hand over a looping four-frame halo, both at 0.2 s per
	 * frame, so the hand repeats every 0.4 s and the halo every 0.8 s.
	 */
	private class PlayHand extends Group
	{
		private float time = 0;
		private Animation handAni;
		private Animation haloAni;
		
		public PlayHand(TextureAtlas atlas)
		{
			// 创建动画
			TextureRegion[] tt1 = {atlas.findRegion("hand1"), atlas.findRegion("hand2") };
			handAni = new Animation(0.2f, tt1);
			TextureRegion[] tt2 = {atlas.findRegion("halo1"),atlas.findRegion("halo2"), atlas.findRegion("halo3"), atlas.findRegion("halo4") };
			haloAni = new Animation(0.2f, tt2);

			handAni.setPlayMode(Animation.PlayMode.LOOP);
			haloAni.setPlayMode(Animation.PlayMode.LOOP);
		}
		
		@Override
		public void act(float delta)
		{
			super.act(delta);
			// time only grows; LOOP play mode wraps it back into each animation's frame range.
			time+=delta;
		}
		@Override
		public void draw(Batch batch, float parentAlpha)
		{
			super.draw(batch, parentAlpha);
			// The halo is drawn first, 115 px left of and 5 px above the hand, so the hand renders
			// on top.
			batch.draw(haloAni.getKeyFrame(time, true), getX() -115, getY() + 5);
			batch.draw(handAni.getKeyFrame(time),getX(), getY());
		}
	}
}
