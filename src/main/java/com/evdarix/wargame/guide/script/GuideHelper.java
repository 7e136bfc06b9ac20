/*
 * Provides one shared guide controller that owns a GuideStage and a GuideScriptEngine. The stage
 * layers a battle container, a speech table and a first-guide table, keeps battle players keyed by
 * camp and position, and swallows touches outside the current step's target while a guide is
 * pending. The engine gets its script functions from ScriptBinder and is registered with the game
 * engine as an updatable, so it advances on each engine update. The stage's touch handlers read
 * the outer inGuide flag.
 */
package com.evdarix.wargame.guide.script;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;
import com.evdarix.wargame.model.protoModel.GuideModel;
import com.evdarix.wargame.model.protoModel.GuideStepModel;
import com.evdarix.wargame.stage.BaseStage;
import com.evdarix.wargame.stage.HudStageNew;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.graphic.FadeMask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class GuideHelper {
	private static GuideHelper m_instance;
	/**
	 * Created on first call; the field initializers build the stage and engine before the
	 * constructor binds the functions.
	 */
	public static GuideHelper getInstance(){
		if(m_instance == null){
			m_instance = new GuideHelper();
		}
		return m_instance;
	}
	
	public class GuideStage extends BaseStage{
		public Table battleContainer = new Table();
		public Table guideSayTable = new Table();
		public Table firstGuideTable = new Table();
		/**
		 * Scratch vectors reused on each touch to hold the touch point and the target's stage
		 * origin.
		 */
		private Vector2 clicVector2 = new Vector2();
		private Vector2 staVector2 = new Vector2();
		
		private Map<String,GuideBattlePlayer> cacheMap = new HashMap<String, GuideBattlePlayer>();
		
		public boolean black = false;
		private FadeMask mask;
		
		public GuideStage() {
			super(1280f,768f,true);
			mask = new FadeMask(Color.BLACK);
			mask.transparency=1f;
			// Adding order sets draw order: the first-guide table draws above the speech table,
			// which draws above the battle.
			addActor(battleContainer);
			addActor(guideSayTable);
			addActor(firstGuideTable);
		}
		
		public void addBattleBg(Image image){
			battleContainer.addActorAt(0, image);
		}
		
		public void addBattleEffect(Actor actor){
			battleContainer.addActor(actor);
		}

		public void addGuideBattlePlayer(GuideBattlePlayer player){
			cacheMap.put(player.getCacheKey(), player);
			if(player.getCamp()==0){
				// Camp 0 goes right after child 0 (the background), so it draws behind later
				// actors. The container must already have a child, or get(0) fails.
				battleContainer.addActorAfter(battleContainer.getChildren().get(0), player);
			}else{
				battleContainer.addActor(player);
			}
		}
		
		public void cleanBattle(){
			cacheMap.clear();
			battleContainer.clear();
		}

		
		public void draw() {
			// The mask renders before the stage, so it darkens behind the guide actors rather than
			// over them.
			if(black){
				mask.render(0f);
			}
			super.draw();
		}
		
		public List<GuideBattlePlayer> getGuideBattleAllPlayer(int camp){
			List<GuideBattlePlayer> ps = new ArrayList<GuideBattlePlayer>();
			Set<Entry<String, GuideBattlePlayer>> set = cacheMap.entrySet();
			Iterator<Entry<String, GuideBattlePlayer>> it = set.iterator();
			while (it.hasNext()) {
				Entry<String, GuideBattlePlayer> entry = it
						.next();
				// The first key character is parsed as the camp, matching the camp|pos keys used
				// by getGuideBattlePlayer. Only players whose state is true are returned.
				if(Integer.parseInt(entry.getKey().substring(0, 1))==camp){
					if(entry.getValue().getPlayerState()){
						ps.add(entry.getValue());
					}
				}
			}
			return ps;
		}
		
		public GuideBattlePlayer getGuideBattlePlayer(int camp,int pos){
			// Camp 1, pos 3 looks up key "1|3"; this returns null when nothing is cached there.
			return cacheMap.get(camp+"|"+pos);
		}

		public boolean touchDown(int screenX, int screenY, int pointer,
				int button) {
			// The event fires on every touch down, even when no guide is running.
			Engine.getEventManager().fire("GUIDE_TOUCH_DOWN");
			if(UserCenter.getInstance().getHost().quest.doingGuideId == 0) return false;
			GuideModel model = GuideModel.byId(UserCenter.getInstance().getHost().quest.doingGuideId);
			if(!inGuide){
				GuideStepModel step = GuideStepModel.byId(model.steps[0]);
				// Blocking applies only if the first step's target is registered, the host meets
				// the guide's level and the step locks the screen.
				if(UIManager.getInstance().hasTarget(step.targetName)&&(model.level<=UserCenter.getInstance().getHost().level)&&step.lockScreen){
					Actor actor = UIManager.getInstance().getTarget(step.targetName);
					clicVector2.set(screenX, screenY);
					screenToStageCoordinates(clicVector2);
					staVector2.set(0, 0);
					actor.localToStageCoordinates(staVector2);
					// Taken together, the two tests return true exactly when the touch lies
					// outside the target's rectangle. Bounds are strict: with a target at
					// (100,200) sized 50x40, a touch at (120,220) passes through, but one at
					// (100,220) is consumed.
					if(!(actor.getStage() instanceof HudStageNew) || !(clicVector2.x>staVector2.x&&clicVector2.y>staVector2.y&&clicVector2.x<staVector2.x+actor.getWidth()&&clicVector2.y<staVector2.y+actor.getHeight())){
						if(!(clicVector2.x>staVector2.x&&clicVector2.y>staVector2.y&&clicVector2.x<staVector2.x+actor.getWidth()&&clicVector2.y<staVector2.y+actor.getHeight())){
							return true;
						}
					}
				}
			}else{
				// While a scripted guide runs, every touch is consumed.
				return true;
			}
			return false;
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			// Same gating as touchDown, without firing the event, so press and release are blocked
			// together.
			if(UserCenter.getInstance().getHost().quest.doingGuideId == 0) return false;
			GuideModel model = GuideModel.byId(UserCenter.getInstance().getHost().quest.doingGuideId);
			if(!inGuide){
				GuideStepModel step = GuideStepModel.byId(model.steps[0]);
				if(UIManager.getInstance().hasTarget(step.targetName)&&(model.level<=UserCenter.getInstance().getHost().level)&&step.lockScreen){
					Actor actor = UIManager.getInstance().getTarget(step.targetName);
					clicVector2.set(screenX, screenY);
					screenToStageCoordinates(clicVector2);
					staVector2.set(0, 0);
					actor.localToStageCoordinates(staVector2);
					if(!(actor.getStage() instanceof HudStageNew) || !(clicVector2.x>staVector2.x&&clicVector2.y>staVector2.y&&clicVector2.x<staVector2.x+actor.getWidth()&&clicVector2.y<staVector2.y+actor.getHeight())){
						if(!(clicVector2.x>staVector2.x&&clicVector2.y>staVector2.y&&clicVector2.x<staVector2.x+actor.getWidth()&&clicVector2.y<staVector2.y+actor.getHeight())){
							return true;
						}
					}
				}
			}else{
				return true;
			}
			return false;
		}
	};
	
	public boolean inGuide = false;
	public GuideStage stage = new GuideStage();
	private GuideScriptEngine engine = new GuideScriptEngine();
	public final GuideScriptEngine getEngine(){
		return engine;
	}
	
	public GuideHelper(){
		ScriptBinder.bind(engine);
		Engine.addUpdatable(GuideScriptEngine.class.getName(), engine);
	}
}
