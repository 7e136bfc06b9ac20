/*
 * Points a bobbing hand and a pulsing wave at a UI actor that a guide step names. `setInfo` stores
 * the step, looks the target up through `UIManager`, attaches this table to a parent chosen by the
 * target's stage and type, then places it at the target plus the step's offsets. While the arrow
 * is active and has no target, `act` retries the lookup every frame, and a `REGISTER_TARGET` event
 * with a matching name retries it at once. `end` detaches the arrow and makes it inert. `draw`
 * stays silent during battle or whenever `GuideManager` hides arrows.
 */
package com.evdarix.wargame.guide.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.GameState;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.guide.GuideManager;
import com.evdarix.wargame.humanlike.NpcActor;
import com.evdarix.wargame.model.protoModel.GuideStepModel;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/**新手引导箭头*/
public class GuideArrow extends Table{
	/**
	 * Direction codes read from `model.arrowDir` and passed to `Hand.setDir`.
	 */
	public static final int LEFT_UP =1;
	public static final int RIGHT_UP = 2;
	public static final int RIGHT_DOWN= 3;
	public static final int LEFT_DOWN = 4;
	/**
	 * One atlas serves the wave and the hand, including the pair rebuilt in `setInfo`.
	 */
	private TextureAtlas res = TextureManager.getAtlas ( "data/guide/guidehand.atlas");
	private Actor target = null;
	private WaveAni wave ;
	private Hand arrow;
	private int dir;
	public GuideStepModel model;
	public int priority;
	public int deltaSize = 50;
	/**
	 * Starts true, so `act` and `draw` do nothing until `setInfo` clears it; `end` sets it again.
	 */
	public boolean isEnd = true;
	public GuideArrow(){
		wave = new WaveAni( res);
		addActor(wave);
		arrow = new Hand( res);
		addActor(arrow);
		setTouchable(Touchable.disabled);
		// Runs only while a step is held and the registered name equals its target name; a hit
		// re-runs `setInfo` so the arrow attaches to the new actor.
		Engine.getEventManager().register("REGISTER_TARGET", new EventListener(){
			public void onEvent(Event event) {
				if(model!=null && model.targetName.equals(event.getSource())){
					GuideArrow.this.target = UIManager.getInstance().getTarget(model.targetName);
					if(GuideArrow.this.target!=null){
						setInfo(GuideArrow.this.priority,GuideArrow.this.model);
					}
				}
				
			}});
		// Only logs; the arrow keeps its target until `end` or a later `setInfo`.
		Engine.getEventManager().register("UNREGISTER_TARGET", new EventListener(){
			public void onEvent(Event event) {
				WarLogger.info("引导箭头", event.getSource()+" 被移除");
			}
			
		});
	}
	
	/**
	 * Dialog targets, except names starting with "wanfa_", are reached through the dialog's mini
	 * window, so the target's origin is converted to stage coordinates. Other targets share the
	 * arrow's parent, so their x and y are used directly. Example: target at (100,200) with offset
	 * (20,-10) puts the arrow at (120,190).
	 */
	private void doMoveAction(){
		this.clearActions();
		float posX;
		float posY;
		if(target.getStage() instanceof DialogStage && !this.model.targetName.startsWith("wanfa_") ){
			Vector2 vector = new Vector2();
			target.localToStageCoordinates(vector);
			posX =  vector.x + model.offsetX;
			posY =  vector.y + model.offsetY;
		}else{
			posX = target.getX() + model.offsetX;
			posY = target.getY() + model.offsetY;
		}
		setPosition(posX,posY);
	}
	/**
	 * Re-reads the target on every call and reports false while no actor is registered under the
	 * step's name.
	 */
	private boolean setCoords() {
		target = UIManager.getInstance().getTarget(model.targetName);
		if(target==null){
			return false;
		}else if(target instanceof NpcActor){
			
		}
		return true;
	}
	@Override
	public void act(float delta) {
		if(isEnd) return;
		
		// A found target triggers `setInfo` to attach and position the arrow. Afterwards the arrow
		// copies the target's visibility, and child actions advance only while the target is
		// shown, so the wave and the bobbing pause when it is hidden.
		if (model != null) {
			if (target == null)
			{
				target = UIManager.getInstance().getTarget(model.targetName);
				if(target!=null)
					setInfo(this.priority, model);
			}else if ((target != null && (target.getParent() != null || (target instanceof NpcActor)))) {
				if(!target.isVisible()){
					setVisible(false);
				}else{
					setVisible(true);
					super.act(delta);
				}
			}
		}
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// An ended arrow, or one still waiting for its target, draws nothing.
		if(isEnd || target == null) return;
		if(target.isVisible()){
			if (GameState.getCurState() != GameState.State.BATTLESTATE&&GuideManager.getInstance().isArrowShow)
				super.draw(batch, parentAlpha);
		}
	}
	/**
	 * Detaches the arrow before marking it ended; `setInfo` can reuse this instance later.
	 */
	public void end() {
		target = null;
		model = null;
		remove();
		this.priority = 100000000;
		isEnd = true;
	}
	/**
	 * Loops four frames at 0.1 s each, centred on its own position; `act` accumulates the time
	 * that picks the frame.
	 */
	private class WaveAni extends Table {
		private float elapsed = 0;
		private Animation ani;
		public WaveAni(TextureAtlas res) {
			Array<TextureRegion> frames = new Array<TextureRegion>();
			frames.add(res.findRegion("wave_1_img"));
			frames.add(res.findRegion("wave_2_img"));
			frames.add(res.findRegion("wave_3_img"));
			frames.add(res.findRegion("wave_4_img"));
			ani = new Animation(0.1f, frames, Animation.PlayMode.LOOP);
		}

		@Override
		public void act(float delta) {
			elapsed += delta;
			super.act(delta);
		}

		@Override
		protected void drawChildren(Batch batch, float parentAlpha) {
			TextureRegion ft = ani.getKeyFrame(elapsed);
			batch.draw(ft, getX() - ft.getRegionWidth() / 2, getY() - ft.getRegionHeight() /2);
			super.drawChildren(batch, parentAlpha);
		}
	}

	/**
	 * Four hands around a shared origin, each bobbing 20 px diagonally out and back every 0.6 s
	 * for ever; `setDir` leaves one of them visible.
	 */
	private class Hand extends Table {
		private Image ld; // 向左下 
		private Image lu; // 向左上
		private Image rd; // 向右下
		private Image ru; // 向右上

		public Hand(TextureAtlas atlas) {
			ld = new Image(atlas.findRegion("handld"));
			lu = new Image(atlas.findRegion("handlu"));
			rd = new Image(atlas.findRegion("handrd"));
			ru = new Image(atlas.findRegion("handru"));

			addActor(ld);
			addActor(lu);
			addActor(rd);
			addActor(ru);

			// 以左下为基点
			ru.setPosition(0, -lu.getHeight());
			rd.setPosition(0, 0);
			ld.setPosition(-rd.getWidth(), 0);
			lu.setPosition(-ru.getWidth(), -ru.getHeight());

			ld.addAction(Actions.forever(Actions.sequence(
					Actions.moveBy(-20, 20, 0.3f),
					Actions.moveBy(20, -20, 0.3f)
				)));
			lu.addAction(Actions.forever(Actions.sequence(
					Actions.moveBy(-20, -20, 0.3f),
					Actions.moveBy(20, 20, 0.3f)
				)));
			rd.addAction(Actions.forever(Actions.sequence(
					Actions.moveBy(20, 20, 0.3f),
					Actions.moveBy(-20, -20, 0.3f)
				)));
			ru.addAction(Actions.forever(Actions.sequence(
					Actions.moveBy(20, -20, 0.3f),
					Actions.moveBy(-20, 20, 0.3f)
				)));

			setDir(LEFT_UP);
		}

		/**
		 * Codes 2, 3 and 4 select `lu`, `ld` and `rd`; every other value, `LEFT_UP` included,
		 * shows `ru`.
		 */
		public void setDir(int dir) {
			switch(dir) {
			case GuideArrow.RIGHT_UP:
				ld.setVisible(false);
				lu.setVisible(true);
				rd.setVisible(false);
				ru.setVisible(false);
				break;
			case GuideArrow.RIGHT_DOWN:
				ld.setVisible(true);
				lu.setVisible(false);
				rd.setVisible(false);
				ru.setVisible(false);
				break;
			case GuideArrow.LEFT_DOWN:
				ld.setVisible(false);
				lu.setVisible(false);
				rd.setVisible(true);
				ru.setVisible(false);
				break;
			default:
				ld.setVisible(false);
				lu.setVisible(false);
				rd.setVisible(false);
				ru.setVisible(true);
				break;
			}
		}
	}
	/**
	 * If the children were cleared, a fresh wave and hand are built. The model must be stored
	 * before `setCoords`, which reads it. The arrow is attached only when a target exists;
	 * otherwise `act` keeps retrying.
	 */
	public void setInfo(int priority,GuideStepModel ginfo){
		if(this.getChildren().size==0){
			wave = new WaveAni( res);
			addActor(wave);
			arrow = new Hand( res);
			addActor(arrow);
		}
		isEnd = false;
		dir = ginfo.arrowDir;
		this.model = ginfo;
		this.priority  = priority ;
		if(setCoords())
		{
			if(target.getStage() instanceof DialogStage && !this.model.targetName.startsWith("wanfa_")){
				((DialogStage)target.getStage()).addMiniWindow(this);
			}else if(target instanceof NpcActor){
				// The town draws its NPCs itself (they have no parent): the arrow stands on the town's map.
				WarGameConstants.curStage.addActor(this);
			}else{
				target.getParent().addActor(this);
			}
			arrow.setDir(dir);
			doMoveAction();
		}
	}

	@Override
	public boolean remove() {
		// Returns true when there is no parent, so calling `end` on a detached arrow still
		// succeeds.
		return getParent() != null ? getParent().removeActor(this) : true;
	}
}
