/*
 * Lazily created singleton that switches the engine to a new BaseScene for login, loading or a
 * town, and can mount a stage on that scene. Every switch goes through trans2Scene, which hands
 * the scene to Engine and records it as the current one before any stage is attached.
 */
package com.evdarix.wargame.core;

import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.SceneModel;
import com.evdarix.wargame.scene.BaseScene;
import com.evdarix.wargame.scene.SceneType;
import com.evdarix.wargame.scene.stage.LoadingStage;
import com.evdarix.wargame.stage.BaseStage;
import com.evdarix.wargame.stage.HudStageNew;
import com.evdarix.wargame.stage.SceneStage;

import info.u250.c2d.engine.Engine;

public class SceneManager {
	
	private static SceneManager m_instance = null;

	public static SceneManager getInstance() {
		if (m_instance == null) {
			m_instance = new SceneManager();
		}
		return m_instance;
	}

	private BaseScene _curScene;

	private BaseScene trans2Scene(BaseStage pstage) {
		BaseScene tscene = new BaseScene();
		Engine.transScene(tscene);
		_curScene = tscene;
		if (_curScene != null && pstage != null)
			_curScene.addTiledStage(pstage);
		return tscene;
	}

	public BaseScene getCurScene() {
		return _curScene;
	}

	public void gotoLoginScene() {
		trans2Scene(null);
		
		WarEngine.getInstance().platform.login();
	}
	
	public void gotoNormalScene(int townid, int sceneid){
		// The order matters: switch scene, then set the HUD, mark the normal state, and only then
		// ask the server about this town, sending the town scene type's ordinal and townid.
		trans2Scene(new SceneStage(SceneModel.byId(townid), sceneid)).setHud(HudStageNew.getInstance());
		GameState.setCurState(GameState.State.NORMALSTATE);
		// 请求玩家信息
		PacketManater.getInstance().getPacket(197122).toServer(SceneType.town.ordinal(), townid);
	}

	public void gotoStartLoadingScene() {
		trans2Scene(new LoadingStage());
	}

}
