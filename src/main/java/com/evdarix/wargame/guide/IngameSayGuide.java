/*
 * Shows a scripted in-game dialogue one line per screen tap, drawn into GuideHelper's
 * firstGuideTable. addSay parses the script, chooses animated actors when the id names a monster
 * or static portraits when it does not, draws the first line and registers a GUIDE_TOUCH_DOWN
 * listener. Each tap calls createTalk or createTalkByGirl, which clears the table, draws
 * talkData[idx] and advances idx. Once idx passes the last line, the listener is unregistered and
 * the callback runs.
 */
package com.evdarix.wargame.guide;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.HeroAniData;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.BodyModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.MonsterModel;
import com.evdarix.wargame.ui.ColorLabel;
import com.evdarix.wargame.ui.WarLabel;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class IngameSayGuide
{
	private static IngameSayGuide m_instance;
	private EventListener listener;
	private Image selImage;
	private Image badImage;
	private int idx = 0;
	private Runnable runnable;
	private String[] talkData;

	private void createTalk()
	{
		GuideHelper.getInstance().stage.firstGuideTable.clear();

		// Reached on the tap after the last line. With one line in talkData, the first tap after
		// addSay already ends here.
		if (idx >= talkData.length)
		{
			selfData = null;
			badData = null;

			Engine.getEventManager().unregister("GUIDE_TOUCH_DOWN", listener);

			if (runnable != null)
			{
				runnable.run();
			}
			return;
		}

		MSimpleActor badActor = new MSimpleActor(badData.anu, badData.imgs);
		badActor.setScale(2);
		MSimpleActor selActor = new MSimpleActor(selfData.anu, selfData.imgs);
		selActor.setScale(2);

		// A line is the player's if it contains "self" anywhere, and every occurrence becomes the
		// host's name: "self: ready" turns into "<name>: ready", shown beside the player's actor.
		String content = talkData[idx++];
		boolean isSelf = false;
		if (content.contains("self"))
		{
			isSelf = true;
			content = content.replace("self", UserCenter.getInstance().getHost().name);
		}

		Table t = new Table();
		// The background is squashed to half height, so the table is sized to that visible half: a
		// 400 px tall bg.png gives a 1280×200 strip.
		Image textureRegionDrawable = new Image(TextureManager.getTexture(IngameSayGuide.class.getName(), "data/guide/bg.png"));
		textureRegionDrawable.setScaleY(0.5f);
		textureRegionDrawable.setWidth(1280);
		t.setSize(1280, textureRegionDrawable.getHeight() / 2f);
		t.addActor(textureRegionDrawable);
		String[] params = content.split("<br>");
		Table tt = new Table();

		for (String ss : params)
		{
			ColorLabel cl = new ColorLabel(ss);
			tt.add(cl).left();
			tt.row();

			tt.setHeight(tt.getHeight() + cl.getHeight());
			if (tt.getWidth() < cl.getWidth())
				tt.setWidth(cl.getWidth());
		}

		// pack() sets tt to its preferred size, replacing the width and height summed in the loop,
		// and the y below relies on it.
		tt.pack();
		if (isSelf)
		{
			selActor.setPosition(230, 40);
			t.addActor(selActor);
		} else
		{
			t.addActor(badActor);
			badActor.setPosition(1000, 40);
			badActor.flipX();
		}

		t.addActor(tt);
		// Puts the top of the text block 25 px below the top of the strip: with a 200 px strip and
		// 60 px of text, y = 200 - 60 - 25 = 115.
		float y = textureRegionDrawable.getHeight() / 2f - tt.getHeight() - 25;
		tt.setPosition(450, y);

		WarLabel fs = new WarLabel("点击屏幕继续", Color.YELLOW);
		t.addActor(fs);
		fs.setPosition(800, 20);

		GuideHelper.getInstance().stage.firstGuideTable.addActor(t);

	}

	/**
	 * Animation data for the player and the monster, set only on the monster path of addSay and
	 * nulled when that dialogue ends.
	 */
	private HeroAniData selfData;
	private HeroAniData badData;

	/**
	 * Same flow as createTalk, but the same two Image portraits built by addSay are re-added to a
	 * fresh table for each line.
	 */
	private void createTalkByGirl()
	{
		GuideHelper.getInstance().stage.firstGuideTable.clear();

		if (idx >= talkData.length)
		{
			selImage = null;
			badImage = null;

			Engine.getEventManager().unregister("GUIDE_TOUCH_DOWN", listener);

			if (runnable != null)
			{
				runnable.run();
			}
			return;
		}

		String content = talkData[idx++];
		boolean isSelf = false;
		if (content.contains("self"))
		{
			isSelf = true;
			content = content.replace("self", UserCenter.getInstance().getHost().name);
		}

		Table t = new Table();
		Texture dd = TextureManager.getTexture(IngameSayGuide.class.getName(), "data/guide/bg.png");
		Image textureRegionDrawable = new Image(dd);
		textureRegionDrawable.setScaleY(0.5f);
		textureRegionDrawable.setWidth(1280);
		t.setSize(1280, textureRegionDrawable.getHeight() / 2f);
		t.addActor(textureRegionDrawable);
		String[] params = content.split("<br>");
		Table tt = new Table();

		for (String ss : params)
		{
			ColorLabel cl = new ColorLabel(ss);
			tt.add(cl).left();
			tt.row();

			tt.setHeight(tt.getHeight() + cl.getHeight());
			if (tt.getWidth() < cl.getWidth())
				tt.setWidth(cl.getWidth());
		}

		tt.pack();
		if (isSelf)
		{
			t.addActor(selImage);
			selImage.setPosition(0, -80);
			selImage.setOrigin(selImage.getWidth() / 2f, selImage.getHeight() / 2f);
		} else
		{
			t.addActor(badImage);
			// The origin is centred before scaleX -1, so the portrait mirrors in place and faces
			// left, keeping a footprint that ends 40 px past the 1280 px strip.
			badImage.setPosition(1280 - badImage.getWidth() + 40, -80);
			badImage.setOrigin(badImage.getWidth() / 2f, badImage.getHeight() / 2f);
			badImage.setScaleX(-1);
		}

		t.addActor(tt);
		float y = textureRegionDrawable.getHeight() / 2f - tt.getHeight() - 25;
		tt.setPosition(450, y);

		WarLabel fs = new WarLabel("点击屏幕继续", Color.YELLOW);
		t.addActor(fs);
		fs.setPosition(800, 20);

		GuideHelper.getInstance().stage.firstGuideTable.addActor(t);

	}

	public static IngameSayGuide getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new IngameSayGuide();
		}
		return m_instance;
	}

	/**
	 * The script is "<monsterId>#<line>@<line>...": "7#Hello@self: hi" gives monster 7 and two
	 * lines. It must contain '#' and start with an integer, or params[1] or parseInt throws. r
	 * runs once the last line is dismissed.
	 */
	public void addSay(String str, final Runnable r)
	{
		runnable = r;
		idx = 0;
		GuideHelper.getInstance().inGuide = true;

		String[] params = str.split("#");
		talkData = params[1].split("@");

		final MonsterModel monsterMd = MonsterModel.byId(Integer.parseInt(params[0]));

		// An id with no MonsterModel selects the portrait path: a fixed image for the other
		// speaker and a player image picked by bodyId, with 2, 3 and 4 mapped and any other value
		// taking the default.
		if (monsterMd == null)
		{
			badImage = new Image(TextureManager.getTexture(IngameSayGuide.class.getName(), Gdx.files.internal( "data/guide/girl.png")));
			switch (UserCenter.getInstance().getHost().bodyId)
			{
				case 2:
				{
					selImage = new Image(TextureManager.getTexture(IngameSayGuide.class.getName(), Gdx.files.internal( "data/guide/nvmengjiang.png")));
					break;
				}
				case 3:
				{
					selImage = new Image(TextureManager.getTexture(IngameSayGuide.class.getName(), Gdx.files.internal( "data/guide/nanfashi.png")));
					break;
				}
				case 4:
				{
					selImage = new Image(TextureManager.getTexture(IngameSayGuide.class.getName(), Gdx.files.internal( "data/guide/nvfashi.png")));
					break;
				}
				default:
				{
					selImage = new Image(TextureManager.getTexture(IngameSayGuide.class.getName(), Gdx.files.internal( "data/guide/nanmengjiang.png")));
					break;
				}
			}
			createTalkByGirl();
		} else
		{
			BodyModel bm = BodyModel.byId(UserCenter.getInstance().getHost().bodyId);
			selfData = new HeroAniData(bm.idleSideDesc, bm.textureFiles);
			HeroAnuModel aniMd = HeroAnuModel.byId(monsterMd.anuId);
			badData = new HeroAniData(aniMd.fightIdle, aniMd.fightIdleImg);

			createTalk();
		}

		// Drops the listener left by an earlier addSay so one tap cannot advance two dialogues;
		// the new one is registered only after the first line is drawn.
		if (listener != null)
		{
			Engine.getEventManager().unregister("GUIDE_TOUCH_DOWN", listener);
		}

		listener = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				// monsterMd is captured, so every tap keeps the path chosen when this dialogue
				// began.
				if (monsterMd == null)
				{
					createTalkByGirl();
				} else
				{
					createTalk();
				}

			}
		};

		Engine.getEventManager().register("GUIDE_TOUCH_DOWN", listener);
	}
}
