/*
 * Scene that layers several libGDX stages (tile map, HUD, dialogs, tips, effects, battle and
 * guide) and, each frame, updates and draws the subset that matches GameState's current state. One
 * multiplexer feeds input to the same stages. The constructor installs it empty, and reBuildInput
 * refills it for the current state, so it must be called again whenever the state changes. Dialog,
 * tip, effect, battle and guide stages come from singletons read once at construction, while
 * addTiledStage and setHud supply the tile and HUD stages later.
 */
package com.evdarix.wargame.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.GameState;
import com.evdarix.wargame.effect.EffectStage;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.input.WarInputMultiplexer;
import com.evdarix.wargame.stage.BaseStage;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.stage.SceneStage;
import com.evdarix.wargame.stage.TipStage;

import info.u250.c2d.engine.Scene;

public class BaseScene implements Scene{
	private Stage hudStage = null;//HUD层
	private BaseStage tileStage = null;//地图层
	private DialogStage dialogStage = DialogStage.getInstance(); //弹出窗体的层
	private TipStage tipStage = TipStage.getInstance();//提示的层
	private EffectStage effectStage = EffectStage.getInstance();//特效的层
	/**
	 * The field keeps whatever stage BattleManager returned when this scene was constructed.
	 */
	private BaseStage battleStage = BattleManager.getInstance().getBattleStage();//战斗层
	private Stage guideStage = GuideHelper.getInstance().stage;
	private WarInputMultiplexer inputMultiplexer = new WarInputMultiplexer();//输入处理器
	
	/**
	 * 添加输入到输入处理器
	 */
	private void addInput(InputProcessor s){
		if(s!=null)
			inputMultiplexer.addProcessor(s);

	}
	
	/**
	 * 绘制窗体
	 */
	private void drawStage(Stage s){
		if (s != null) {
			s.draw();
		}
	}
	
	/**
	 * 更新窗体
	 */
	private void updateStage(Stage s){
		if (s != null) {
			s.act();
		}
	}
	
	/**
	 * 构造函数
	 */
	public BaseScene(){
		//设置输入处理器
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	/**
	 * 添加瓦片层
	 */
	public void addTiledStage(BaseStage tiledStage) {
		this.tileStage = tiledStage;
	}

	/**
	 * 清楚瓦片层数据内存
	 */
	public void clean() {
		if (this.tileStage != null) {
			this.tileStage.clear();
		}
	}

	/**
	 * 取得输入处理器，Engine处理
	 */
	@Override
	public InputProcessor getInputProcessor() {
		return inputMultiplexer;
	}
	
	/**
	 * 返回瓦片层
	 */
	public SceneStage getScene(){
		// Returns null when no tile stage is set or when it is not a SceneStage.
		return tileStage instanceof SceneStage?(SceneStage)tileStage:null;
	}

	/**
	 * 隐藏时处理
	 */
	@Override
	public void hide() {
		this.clean();
	}
	
	/**
	 * 是否在某个场景
	 */
	public boolean inScene(int sceneId){
		if(tileStage!=null&&( tileStage instanceof SceneStage)){
			return ((SceneStage)tileStage).isScene(sceneId);
		}
		return false;
	}
	
	public void reBuildInput(){
		inputMultiplexer.clear();
		//guideStage在此，保证最高优先级，做新手指引用
		addInput(guideStage);
		// Processors are added topmost-first, the reverse of render's draw order, so the stage
		// drawn on top gets the first chance at input. Battle state routes nothing to the HUD or
		// tile map. Dialog state blocks them too, even though the map is still drawn.
		switch (GameState.getCurState()) {
		case BATTLESTATE:
			addInput(effectStage);
			addInput(tipStage);
			addInput(dialogStage);
			addInput(battleStage);
			break;
		case DIALOGSTATE:
			addInput(effectStage);
			addInput(tipStage);
			addInput(dialogStage);
			break;
		case NORMALSTATE:
			addInput(effectStage);
			addInput(tipStage);
			addInput(dialogStage);
			addInput(hudStage);
			addInput(tileStage);
			break;
		default:
			addInput(effectStage);
			addInput(tipStage);
			addInput(dialogStage);
			addInput(hudStage);
			addInput(tileStage);
			break;
		}
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	/**
	 * 绘制场景
	 */
	@Override
	public void render(float f) {
		switch (GameState.getCurState()) {
		// The battle view replaces the tile map and HUD entirely. The guide stage is drawn after
		// the switch, so it stays above every state.
		case BATTLESTATE:
			drawStage(battleStage);
			drawStage(dialogStage);
			drawStage(tipStage);
			drawStage(effectStage);
			break;
		case DIALOGSTATE:
			drawStage(tileStage);
			drawStage(dialogStage);
			drawStage(tipStage);
			drawStage(effectStage);
			break;
		case NORMALSTATE:
			drawStage(tileStage);
			drawStage(hudStage);
			drawStage(dialogStage);
			drawStage(tipStage);
			drawStage(effectStage);
			break;
		default:
			drawStage(tileStage);
			drawStage(hudStage);
			drawStage(dialogStage);
			drawStage(tipStage);
			drawStage(effectStage);
			break;
		}
		drawStage(guideStage);
	}
	
	/**
	 * 添加HUD层
	 */
	public void setHud(Stage hudStage){
		this.hudStage = hudStage;
	}

	/**
	 * 显示
	 */
	@Override
	public void show() {
		
	}

	/**
	 * 更新
	 */
	@Override
	public void update(float d) {
		// Mirrors render's per-state selection, so stages hidden in a state also stop acting.
		// Stage.act() with no argument takes its delta from Gdx.graphics.
		switch (GameState.getCurState()) {
		case BATTLESTATE:
			updateStage(battleStage);
			updateStage(dialogStage);
			updateStage(tipStage);
			updateStage(effectStage);
			break;
		case DIALOGSTATE:
			updateStage(tileStage);
			updateStage(dialogStage);
			updateStage(tipStage);
			updateStage(effectStage);
			break;
		case NORMALSTATE:
			updateStage(tileStage);
			updateStage(hudStage);
			updateStage(dialogStage);
			updateStage(tipStage);
			updateStage(effectStage);
			break;
		default:
			updateStage(tileStage);
			updateStage(hudStage);
			updateStage(dialogStage);
			updateStage(tipStage);
			updateStage(effectStage);
			break;
		}
		updateStage(guideStage);
	}
	
}
