/*
 * Lazily created singleton that builds character actors: fight actors, moving actors for other
 * players placed on the host's map, and NPCs. Fight and move actors get initCtl() before they are
 * returned; NPCs are returned as constructed.
 */
package com.evdarix.wargame.core;

import com.badlogic.gdx.graphics.Camera;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.humanlike.NpcActor;
import com.evdarix.wargame.model.protoModel.HumanLikeModel;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * 人形对像的工厂
 */
public class HumanCenter {
	/**
	 * Built once with the instance; this one placeholder actor is what every reader of nonePlayer
	 * gets.
	 */
	public MSimpleActor nonePlayer = new MSimpleActor("data/ani/other/noneHero.anu", new String[]{"data/ani/other/noneHero.png"}, true);
	private HumanCenter() {
		
	}
	
	private static HumanCenter _instance;
	
	public static HumanCenter getInstance(){
		if (_instance ==null){
			_instance=new HumanCenter();
		}
		return _instance;
	}
	
	//武將NPC
	public FightActor getFightAcror(HumanLikeModel likeModel,int col,int goup){
		FightActor actor = new FightActor(likeModel,col,goup);
		actor.initCtl();
		return actor;
		
	}
	
	//玩家主角
	public MoveActor getMover(UserVO userVO){
		MoveActor actor = new MoveActor(userVO);
		// Copies the map and tile sizes from UserCenter's hostActor, so the host actor must exist
		// before other players are built. The position comes from the UserVO.
		MoveActor player=UserCenter.getInstance().hostActor;
		actor.setMapInfo(player.mapWidth, player.mapHeight, player.tiledW, player.tiledH);
		actor.setPosition(userVO.posX, userVO.posY);
		actor.initCtl();
		return actor;
		
	}
	
	//控制型NPC，有冒泡
	public NpcActor getNPC(Camera camera, NpcModel model, boolean isMoveActor){
		return new NpcActor(camera, model, isMoveActor);
	}
	
}
