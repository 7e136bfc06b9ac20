/*
 * Plays a timed opening for the guide script. doFunc loads the guide atlas and places three
 * background panels, three caption images and a star on the stage's firstGuideTable, all hidden
 * and each given a delayed slide-in action. act counts waitTime down from 23 by each frame's
 * delta. When it crosses 2 it adds exit animations, below 0 it fades the star and gives the stage
 * a battle background, and it finishes once below -2. reset clears the table, changes the music
 * and disposes the atlas.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.music.MusicManager;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class FirstGuideBind implements IBindAble {

	private Image img1;
	private Image img2;
	private Image img3;
	private LabelImage lb1;
	private LabelImage lb2;
	private LabelImage lb3;
	private Image star;
	/**
	 * Loaded by doFunc and set back to null by reset just before the atlas is disposed.
	 */
	TextureAtlas atlas = null;
	
	@Override
	public void doFunc(String[] args) {
		// Must come before firstGuide, because every region lookup there reads this atlas.
		atlas = TextureManager.getAtlas("data/guide/guide1.atlas");
		// waitTime is not restored here; a run starts from its initial value or from the value
		// reset() sets.
		actionAdded = false;
		firstGuide();
	}
	
	private void firstGuide(){
		GuideHelper.getInstance().stage.black = true;
		MusicManager.getInstance().playMusic("data/guide/bgm.mp3", false);
		Table firstGuideTable = GuideHelper.getInstance().stage.firstGuideTable;
		img1 = new Image(atlas.findRegion("img_1_bg"));
		// img2 takes the img_3_bg region and img3 takes img_2_bg; the positions and timings below
		// follow the field names.
		img2 = new Image(atlas.findRegion("img_3_bg"));
		img3 = new Image(atlas.findRegion("img_2_bg"));
		lb1 = new LabelImage(atlas.findRegion("img_1_font"));
		lb2 = new LabelImage(atlas.findRegion("img_2_font"));
		lb3 = new LabelImage(atlas.findRegion("img_3_font"));
		star = new Image(atlas.findRegion("img_star"));
		
		img1.setPosition(0, 0);
		img2.setPosition(416, 0);
		img3.setPosition(570, 344);
		lb1.setPosition(20, 240);
		lb2.setPosition(550, 40);
		lb3.setPosition(1200, 400);
		star.setPosition(854, 617);
		
		// Centres the origin so the star's endless rotateBy spins it about its middle rather than
		// its bottom-left corner.
		star.setOrigin(star.getWidth()/2, star.getHeight()/2);
		
		// Add order is draw order: img3 is drawn behind img1 and img2, and the captions and star
		// are drawn above all three.
		firstGuideTable.addActor(img3);
		firstGuideTable.addActor(img1);
		firstGuideTable.addActor(img2);
		firstGuideTable.addActor(lb1);
		firstGuideTable.addActor(lb2);
		firstGuideTable.addActor(lb3);
		firstGuideTable.addActor(star);
		
		// Everything starts hidden and is revealed only by the timed actions below.
		img1.setVisible(false);
		img2.setVisible(false);
		img3.setVisible(false);
		lb1.setVisible(false);
		lb2.setVisible(false);
		lb3.setVisible(false);
		star.setVisible(false);
		
		/** building progress in */
		SequenceAction sAction = Actions.sequence();
		// The instant move puts img1 at x -200 while it is still hidden, then it slides back to x
		// 0 over one second.
		sAction.addAction(Actions.moveBy(-200, 0));
		sAction.addAction(Actions.visible(true));
		sAction.addAction(Actions.moveBy(200, 0,1f));
		img1.addAction(sAction);
		// Shows the caption at 1.1s, just after the slide ends; LabelImage's wipe starts only
		// then, since hidden actors are not drawn.
		lb1.addAction(Actions.sequence(
				Actions.delay(1.1f),
				Actions.visible(true)
				));
		sAction = Actions.sequence();
		// Second panel: it waits 7s, then rises from y -200 to y 0 by 8s, and its caption shows at
		// 8.1s.
		sAction.addAction(Actions.delay(7));
		sAction.addAction(Actions.moveBy(0, -200));
		sAction.addAction(Actions.visible(true));
		sAction.addAction(Actions.moveBy(0, 200,1f));
		img2.addAction(sAction);
		lb2.addAction(Actions.sequence(
				Actions.delay(8.1f),
				Actions.visible(true)
				));
		sAction = Actions.sequence();
		// Third panel: at 14s it slides diagonally from (670, 444) back to (570, 344).
		sAction.addAction(Actions.delay(14));
		sAction.addAction(Actions.moveBy(100, 100));
		sAction.addAction(Actions.visible(true));
		sAction.addAction(Actions.moveBy(-100, -100,1f));
		img3.addAction(sAction);
		lb3.addAction(Actions.sequence(
				Actions.delay(14.1f),
				Actions.visible(true)
				));
		
		// At 15.5s the star appears, then spins 10 degrees every 0.1s and pulses its alpha between
		// 0.7 and 1 once a second until it is removed.
		star.addAction(Actions.sequence(
				Actions.delay(15.5f),
				Actions.visible(true),
				Actions.parallel(Actions.forever(Actions.rotateBy(10, .1f)),
						Actions.forever(Actions.sequence(Actions.alpha(.7f, .5f),Actions.alpha(1f, .5f)))
				)
				));
		
	}
	
	@Override
	public void reset() {
		waitTime = 23;
		actionAdded = false;
		// Removes every actor on firstGuideTable, including labels that FullScreenSpeakBind adds
		// to the same table.
		GuideHelper.getInstance().stage.firstGuideTable.clear();
		MusicManager.getInstance().stopAllMusic();
		MusicManager.getInstance().playMusic("data/music/battle_in.mp3");
		atlas = null;
		// Runs after the table is cleared, so no remaining actor still draws from this atlas's
		// regions.
		TextureManager.disposeAtlas("data/guide/guide1.atlas");
	}
	
	/**
	 * Timeline: the exits start after 21s, the star fades after 23s, and act returns true only
	 * after 25s.
	 */
	private float waitTime = 23;
	private boolean actionAdded = false;
	@Override
	public boolean act(float delta) {
		// waitTime starts at 23 on first use and reset() restores it to 23, so every run plays the
		// full intro.
		waitTime -= delta;
		
		// True only on the frame the timer drops below 2, so the exit actions are added once per
		// run.
		if(waitTime<2&&waitTime+delta>=2){
			// Example: with waitTime 2.01 and delta 0.016 it drops to 1.994, and 1.994 + 0.016 >=
			// 2 makes the condition hold.
			img1.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveBy(-300, 0, .5f),
							Actions.fadeOut(.5f)
							),
					Actions.removeActor()));
			lb1.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveBy(-300, 0, .5f),
							Actions.fadeOut(.5f)
							),
					Actions.removeActor()));
			img2.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveBy(0, -300, .5f),
							Actions.fadeOut(.5f)
							),
					Actions.removeActor()));
			lb2.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveBy(0, -300, .5f),
							Actions.fadeOut(.5f)
							),
					Actions.removeActor()));
			img3.addAction(Actions.sequence(
					Actions.fadeOut(.5f),
					Actions.removeActor()));
			lb3.addAction(Actions.sequence(
					Actions.fadeOut(.5f),
					Actions.removeActor()));
			
			// Runs alongside the star's endless spin and pulse, and reaches (848, 98) about a
			// second before waitTime hits 0.
			star.addAction(Actions.moveTo(848, 98,1));
		}
		// On the frame this branch runs it returns false even if waitTime is already below -2;
		// true comes on a later call.
		if(!actionAdded&&waitTime<0){
			actionAdded = true;
			star.addAction(Actions.sequence(
					Actions.parallel(
							Actions.scaleTo(3,3,.5f),
							Actions.fadeOut(.5f)
							),
					Actions.removeActor()));
			Image img = new Image(TextureManager.getTexture("data/guide/battlebg.jpg","data/guide/battlebg.jpg"));
			GuideHelper.getInstance().stage.addBattleBg(img);
			return false;
		}else if(waitTime<-2){
			return true;
		}
		return false;
	}
	
	/**
	 * Draws its texture region by hand instead of laying out children, revealing it a strip at a
	 * time.
	 */
	public class LabelImage extends Table{
		private TextureRegion region;
		public LabelImage(TextureRegion textureRegion) {
			region = textureRegion;
		}

		public Image img;
		/**
		 * Pixel rows of the region revealed so far; it starts at 0 and is never lowered, so each
		 * instance wipes in only once.
		 */
		public float pct = 0;
		@Override
		public void draw(Batch batch, float parentAlpha) {
			// Grows per frame, not per second, and is capped at the region height.
			pct = (float) Math.min(pct + 1.5, region.getRegionHeight());
			float h = pct;

			// Source rows are the top h rows of the region, and y drops as h grows so the top edge
			// stays at getY() + region height. For a 60-pixel region at pct 30, the strip covers
			// getY()+30 to getY()+60, so the caption wipes downward.
			float y = region.getRegionHeight() - pct + getY();
			batch.draw(region.getTexture(), getX(), y, region.getRegionWidth(), h, region.getRegionX(), region
					.getRegionY(), region.getRegionWidth(), (int) h, false, false);
		}
		
	}

}
