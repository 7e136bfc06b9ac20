/*
 * Finds a path with A* and hands the actual movement to a PathSequenceAction added to the player.
 * On the first act it converts the player's position and the target to tiles, searches the static
 * mapField, and queues a walk change, one timed move per path node, an optional move to the exact
 * target, an npc click for the host, and an idle change. The action itself never moves the actor:
 * it finishes when the player's tile equals the end tile. mapField and setPosition must be set
 * before the first act.
 */
package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.utils.PathSmoothing;
import com.inwin8.map.AStarFinder;
import com.inwin8.map.Field2D;

import java.util.LinkedList;

public class HumanMoveToAction extends TemporalAction {
	/**
	 * Static, so every instance searches the same map.
	 */
	public static Field2D mapField;  //地图的寻路数据

	protected Vector2 pos;			//移动的点
	protected int npcId;
	protected int questId;
	protected Camera camera;
	protected MoveActor _player;		//执行动作的人
	protected Vector2 _playerStartPot = new Vector2();
	protected Vector2 _playerEndPot = new Vector2();
	protected LinkedList<Vector2> listV;
	protected boolean started = false;
	protected boolean isHost = false;
	
	/**
	 * Floor division turns pixels into tile indices. For example, x 95 with tiledW 32 gives tile
	 * 2.
	 */
	protected void getTilePos(Vector2 out, float x, float y){
		out.x = (float)Math.floor(x/WarGameConstants.curStage.tiledW);  
		out.y = (float)Math.floor(y/WarGameConstants.curStage.tiledH);
	}
	
	/**移动点是否到达终点*/
	protected boolean isReachEnd(float x, float y){
		boolean result = false;
		Vector2 movePos = new Vector2();
		getTilePos(movePos, x, y);
		if(movePos.x == _playerEndPot.x && movePos.y == _playerEndPot.y){
			result =  true;
			System.out.println("HumanMoveToAction执行完毕");
		}
		return result;
	}
	
	@Override
	public boolean act (float delta) {
		// act is overridden, so TemporalAction's own begin/update flow never runs and begin is
		// triggered here, once per restart.
		if(started == false)
		{
			begin();
			started = true;
		}
		Vector2 playerPot = _player.getMapPos();
		return isReachEnd(playerPot.x, playerPot.y);
	}

	/**
	 * 获取寻路，并添加到人物
	 */
	@Override
	protected void begin () {
		_player = (MoveActor)actor;
		_player.setMapInfo(WarGameConstants.curStage.mapWidth, WarGameConstants.curStage.mapHeight, WarGameConstants.curStage.tiledW, WarGameConstants.curStage.tiledH);
		// 获取玩家的起始位置和结束位置的图格位置。
		Vector2 playerPot = _player.getMapPos();
		getTilePos(_playerStartPot, playerPot.x,playerPot.y);
		getTilePos(_playerEndPot, pos.x,pos.y);
		// 寻路
		listV = AStarFinder.find(mapField,_playerStartPot,_playerEndPot, false);
		//将寻到的路换算成像素坐标，并添加到适当的动作
		PathSequenceAction pathAction = Actions.action(PathSequenceAction.class);
		// The path needs at least two nodes, because the first node is the start tile and is
		// removed below.
		if(listV != null &&listV.size() > 1){
			pathAction.addAction(WarActions.changeWalk());
			listV.remove(0);  // 删除起点
			
			Vector2 curPot = _player.getMapPos();
			int startX = (int)curPot.x;
			int startY = (int)curPot.y;
			
			StringBuilder pot = new StringBuilder();		//可经过的各点，一行一列的形式传送，连续的点以“,”连接
			StringBuilder dir = new StringBuilder();		//行走的点对应的方向
			// pathFormat reads the path before the loop below consumes it.
			PathSmoothing.pathFormat(listV, mapField, pot, dir, startX, startY);	//根据路线输出需要的信息
			
			// The last node is left unconverted; the move to the exact target pos further down
			// takes its place.
			while(listV.size() > 1) {
				Vector2 tilePos = listV.get(0);
				int _y = mapField.tilesToHeightPixels((int)tilePos.x);   //-- here x  from to tile convert to pixel
				int _x = mapField.tilesToWidthPixels((int)tilePos.y);   //-- here y  from to tile convert to pixel
				listV.remove(0);
				//调用移动方法
				WarLogger.info("add action pos", _y + ","+ _x);
				if(isHost){
					// Each step's duration is the segment length divided by moveSpeed. For
					// example, 64 px at speed 128 gives 0.5.
					pathAction.addAction(WarActions.moveTo(_y,_x, dst(startX,startY,_y,_x) / _player.moveSpeed,camera));
				}else{
					pathAction.addAction(WarActions.otherAstarAction(_y, _x, dst(startX,startY,_y,_x) / _player.moveSpeed));
				}
				// The previous waypoint is carried forward, so the next duration measures only its
				// own segment.
				startX=_y;//当前移动的到达的列
				startY=_x;//行走到当前的行
			}
			
			// Only in scene type 2 is the formatted path sent through packet 196866.
			if(UserCenter.getInstance().getHost().sceneType == 2)
			{
				PacketManater.getInstance().getPacket(196866).toServer(pot.toString(), dir.toString());
			}
			if(isHost){
				// The final move to the exact target is added only when the end tile's type,
				// looked up as (y, x), is not -1.
				if(mapField.getType((int)_playerEndPot.y, (int)_playerEndPot.x) !=-1)
				{
					pathAction.addAction(WarActions.moveTo(pos.x, pos.y, pos.dst(startX,startY) / _player.moveSpeed, camera));
				}
			}else{
				if(mapField.getType((int)_playerEndPot.y, (int)_playerEndPot.x) !=-1)
				{
					pathAction.addAction(WarActions.otherAstarAction(pos.x, pos.y, pos.dst(startX,startY) / _player.moveSpeed));
				}
			}
			
			
		}else{
			WarLogger.info("寻路结果", "错误路径！！");
			_playerEndPot.set(_playerStartPot);  // 无路可走，停在起点即结束
		}
		if(isHost){
			//寻路到达npc，可能触发任务
			pathAction.addAction(WarActions.npcClick(npcId, questId));
		}
		//寻路结束，可以选择再次移动或攻击等
		pathAction.addAction(WarActions.changeIdle());
		// The player runs the sequence; this action only watches the player's tile in act.
		_player.addAction(pathAction);
	}
	
	protected float dst (float x, float y, float x2, float y2) {
		float x_d = x - x2;
		float y_d = y - y2;
		return (float)Math.sqrt(x_d * x_d + y_d * y_d);
	}

	@Override
	protected void end () {
	}

	@Override
	protected void update (float percent) {
		
	}

	/**
	 * 动作结束，清除上次的寻路情况
	 */
	@Override
	public void restart () {
		// pos and questId are kept; only the path, flags and npcId are cleared.
		if(listV != null){
			listV.clear();  // 清空动作列表（主要是点集合）
			listV = null;
		}
		started = false;
		isHost = false;
		npcId = 0;
	}
	
	/**
	 * 设置移动的点
	 * @param x 目的地x坐标
	 * @param y 目的地y坐标
	 */
  	public void setPosition (float x, float y) {
  		pos = new Vector2(x, y);
  	}
  	
  	/**
  	 * isHost chooses between camera-following moveTo steps and otherAstarAction steps, and adds
  	 * the npc click.
  	 */
  	public void setIsHost(boolean value, Camera camera, int npcId){
  		this.isHost = value;
  		this.camera = camera;
  		this.npcId = npcId;
  	}
  	
  	public void setQuestId(int questId){
  		this.questId = questId;
  	}
}
