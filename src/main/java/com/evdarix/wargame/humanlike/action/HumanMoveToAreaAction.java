/*
 * Targets an elliptical area of tiles around a target instead of one exact point. It runs the same
 * A* setup as its parent, but puts the waypoint moves inside a HumanMoveToAreaSequenceAction,
 * which stops as soon as the player enters the area. There is no final move to the exact point.
 * Completion comes from PathSequenceAction's listener once the whole sequence, including the npc
 * click and the idle change, has run. setPosition, setTarget and setAreaRadius must be set before
 * the first act.
 */
package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.utils.PathSmoothing;
import com.inwin8.map.AStarFinder;

/**
 * 移动到圆形区域
 * 以点作为目标
 *
 */
public class HumanMoveToAreaAction extends HumanMoveToAction implements PathSequenceAction.EndListener{

	protected float targetX;
	protected float targetY;
	protected float radius;
	protected float xScale;
	protected float yScale;
	/**
	 * Set only by onEndSeq; act returns it.
	 */
	private boolean isEnd = false;
	
	@Override
	protected boolean isReachEnd(float x, float y){
		return checkInArea(x,y);
	}
	
	/**
	 * Tile offsets are divided by each axis's scale and then compared with radius. For example,
	 * target tile (10,10), player tile (13,10), xScale 2 and radius 2 give 3/2 = 1.5 ≤ 2, which is
	 * inside.
	 */
	private boolean checkInArea(float x, float y){
		float tX = (float)Math.floor(x/WarGameConstants.curStage.tiledW);  
		float tY = (float)Math.floor(y/WarGameConstants.curStage.tiledH);
		float dxiv = (targetX - tX)/xScale;
		float dyiv = (targetY - tY)/yScale;
		return (float)Math.sqrt((dxiv*dxiv + dyiv*dyiv)) <= radius;
	}
	
	@Override
	public boolean act (float delta) {
		// super.act runs begin once and checks the area, but completion is taken from isEnd alone.
		super.act(delta);
		return isEnd;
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
		// When no path is found, only the npc click and the idle change are queued, and
		// _playerEndPot is not reset.
		if(listV != null && listV.size() > 1){
			pathAction.addAction(WarActions.changeWalk());
			listV.remove(0);  // 删除起点

			Vector2 curPot = _player.getMapPos();
			int startX = (int)curPot.x;
			int startY = (int)curPot.y;
		
			HumanMoveToAreaSequenceAction areaMoveToAction = Actions.action(HumanMoveToAreaSequenceAction.class);
			// targetX and targetY are already tile indices, because setTarget converted them.
			areaMoveToAction.setAreaRadius(radius, xScale, yScale);
			areaMoveToAction.setTarget(targetX, targetY);
			
			StringBuilder pot = new StringBuilder();		//可经过的各点，一行一列的形式传送，连续的点以“,”连接
			StringBuilder dir = new StringBuilder();		//行走的点对应的方向
			PathSmoothing.pathFormat(listV, mapField, pot, dir, startX, startY);	//根据路线输出需要的信息
			
			
			// As in the parent, the last path node gets no move step.
			while(listV.size() > 1) {
				Vector2 tilePos = listV.get(0);
				int _y = mapField.tilesToHeightPixels((int)tilePos.x);   //-- here x  from to tile convert to pixel
				int _x = mapField.tilesToWidthPixels((int)tilePos.y);   //-- here y  from to tile convert to pixel
				listV.remove(0);
				//调用移动方法
				WarLogger.info("add action pos", _y + ","+ _x);
				if(isHost){
					areaMoveToAction.addAction(WarActions.moveTo(_y,_x, dst(startX,startY,_y,_x) / _player.moveSpeed,camera));
				}else{
					areaMoveToAction.addAction(WarActions.otherAstarAction(_y, _x, dst(startX,startY,_y,_x) / _player.moveSpeed));
				}
				startX=_y;//当前移动的到达的列
				startY=_x;//行走到当前的行
			}
			
			if(UserCenter.getInstance().getHost().sceneType == 2)
			{
				PacketManater.getInstance().getPacket(196866).toServer(pot.toString(), dir.toString());
			}
			
			// The whole area sequence becomes a single step of the outer path, so the npc click
			// and the idle change wait for it.
			pathAction.addAction(areaMoveToAction);
		}else{
			WarLogger.info("寻路结果", "错误路径！！");
		}
		
		if(isHost){
			//寻路到达npc，可能触发任务
			pathAction.addAction(WarActions.npcClick(npcId, questId));
		}
		//寻路结束，可以选择再次移动或攻击等
		pathAction.addAction(WarActions.changeIdle());
		// The listener is how this action learns that the outer sequence has finished.
		pathAction.listener = this;
		_player.addAction(pathAction);
	}
	
	@Override
	public void onEndSeq(){
		isEnd = true;
	}
	
	@Override
	public void restart(){
		// The parent resets its own state; the end flag is reset here.
		super.restart();
		isEnd = false;
	}
	
	public void setAreaRadius(float radius, float xScale, float yScale){
		this.radius = radius;
		this.xScale = xScale;
		this.yScale = yScale;
	}
	
	/**
	 * Stores the target in tiles. For example, (320, 64) with 32×32 tiles gives (10, 2).
	 */
	public void setTarget(float x, float y){
		Vector2 t = new Vector2();
		getTilePos(t, x, y);
		targetX = t.x;
		targetY = t.y;
	}
	

}
