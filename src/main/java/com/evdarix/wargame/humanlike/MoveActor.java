/*
 * A humanlike actor that walks a map, wearing body, weapon, mount, wing and decoration looks taken
 * from user data, and drawing a name label and decoration above itself. Map coordinates grow
 * downward: setPosition flips them into stage coordinates using map height times tile height, and
 * getMapPos flips them back. New move actions replace older ones through addAction, while
 * broadcast actions are ticked separately in act. A mount skin change first queues its texture
 * load, and act applies the new skin once the asset manager reports it loaded.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.WarGame;
import com.evdarix.wargame.battle.parse.BattleRound;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.humanlike.action.BroadcastAction;
import com.evdarix.wargame.humanlike.action.HumanMoveToAction;
import com.evdarix.wargame.humanlike.action.PathSequenceAction;
import com.evdarix.wargame.humanlike.walk.WalkMotionPlayer;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.protoModel.MountAniDescModel;
import com.evdarix.wargame.model.protoModel.MountModel;
import com.evdarix.wargame.model.protoModel.MountSkinModel;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.model.vo.UserMountVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;

import java.util.LinkedList;

public class MoveActor extends HumanlikeActor {
	
	public int mapWidth;
	public int mapHeight;
	public Vector2 maxCamPosition;
	public LinkedList<Vector2> moveList;
	private int[][] curHitMap;
	private BroadcastAction broadcastAction;
	/**
	 * Base walking speed; the mount changers set it to the mount model's speed plus 200.
	 */
	public int moveSpeed = 200;
	private Rectangle realRect = new Rectangle();
	/**碰撞范围*/
	public Rectangle hitRect = new Rectangle(0,0,200,200);
	public int tiledH;
	public int tiledW;
	private UserVO actorData;
	public boolean itemVisible = true;

	private WarLabel nameLabel = new WarLabel("路人", 20, Color.WHITE);
	private String mountSkinTexture;
	private boolean newMountSkinLoaded = true;

	public MoveActor() {
		maxCamPosition = new Vector2();
	}
	
	public MoveActor(UserVO actorData) {
		this.actorData=actorData;
		// Mount and wing ids stay 0 when the user has none; the decoration actor is taken from the
		// host decoration when present.
		int mountId = 0;
		if (actorData.hasMount()) {
			mountId = actorData.mount.skinId;
		}
		
		int wingId = 0;
		
		DecorationModel decoration = actorData.getHostDecoration();
		if (decoration != null) {
			decocationImg = decoration.getAnuActor();
		}
		
		if (actorData.getHostWing() != null) {

			wingId = actorData.getHostWing().id;
		}
		
		setPlayer(new WalkMotionPlayer(actorData.bodyId,actorData.weaponId,mountId,wingId));
		
		maxCamPosition = new Vector2();
	}
	
	public MoveActor(UserVO actorData,int wingId) {
		this.actorData=actorData;
		int mountId = 0;
		if (actorData.hasMount()) {
			mountId = actorData.mount.skinId;
		}
		setPlayer(new WalkMotionPlayer(actorData.bodyId,actorData.weaponId,mountId,wingId));
		
		maxCamPosition = new Vector2();
	}
	
	/**
	 * addBroadcastAction and clearActionsToIdle read ctl, which is assigned here.
	 */
	public void initCtl(){
		ctl=new HumanSceneController(this);
		ctl.initState();
	}
	public String getUid(){
		return actorData.uid;
	}
	
	@Override
	public void act(float delta) {
		if (!newMountSkinLoaded) {
			if(Engine.getAssetManager().isLoaded(WarGame.getAssetPath(mountSkinTexture), Texture.class)){
				newMountSkinLoaded = true;
				changeMountState(actorData.mount.skinId);
			}
		}
		// The broadcast action is ticked here rather than held in the action list, so clearActions
		// and removePathActions leave it running.
		if (broadcastAction != null) {
			broadcastAction.act(delta);
		}
		
		if (decocationImg != null) {
			decocationImg.act(delta/5);
		}
		super.act(delta);
	}

	@Override
	public void addAction(Action action) {
		
		// Removing earlier move or path actions first keeps at most one route driving the actor.
		if (action instanceof HumanMoveToAction || action instanceof PathSequenceAction) {
			removePathActions();
		}
		super.addAction(action);
	}

	public void setHitMap(int[][] curHitMap) {
		this.curHitMap = curHitMap;
	}

	public void addBroadcastAction(Action action) {
		
		if (broadcastAction == null) {
			broadcastAction = WarActions.broadcastAction();
			broadcastAction.setActor(this);
		}
		// In state type 101, a walk-change action is queued ahead of the given one.
		if (ctl.getCurStateType() == 101) {
			broadcastAction.addAction(WarActions.changeWalk());
		}
		broadcastAction.addAction(action);
	}

	public void addBroadcastAction(Action... actions) {

		if (broadcastAction == null) {
			broadcastAction = WarActions.broadcastAction();
			broadcastAction.setActor(this);
		}

		if (ctl.getCurStateType() == 101) {
			broadcastAction.addAction(WarActions.changeWalk());
		}
		
		for (Action action : actions) {
			broadcastAction.addAction(action);
		}
	}

	private Actor decocationImg;

	public void addDecoration(DecorationModel decocation) {
		// The old decoration is dropped before a null model returns, so passing null clears it.
		if (decocationImg != null) {
			decocationImg.remove();
			decocationImg = null;
		}
		
		if(decocation == null) return;
		
		this.decocationImg = decocation.getAnuActor();
	}

	public void clearActionsToIdle() {
		clearActions();
		// Switches the controller to state 101 with the NONE side only when it is not already
		// there.
		if (ctl.getCurStateType() != 101) {
			ctl.changeState(101,BattleRound.IsSelf.NONE.ordinal());
		}
	}

	public void removePathActions() {
		Array<Action> actions = this.getActions();
		for (int i = 0,size=actions.size; i < size; i++) {
			Action action = actions.get(i);
			if (action instanceof HumanMoveToAction
					|| action instanceof PathSequenceAction) {
				removeAction(action);				
				// Stepping the index and size back after a removal makes the loop revisit the slot
				// the next action shifted into.
				i--;
				size--;
			}
		}
	}

	public void setMoveList(LinkedList<Vector2> moveList) {
		this.moveList = moveList;
	}

	@Override
	public Rectangle actorRect() {
		// Mounted actors get a taller 120 by 250 box and unmounted ones 120 by 200, both anchored
		// at getRealX and getRealY.
		if (getPlayer().hasMount) {
			realRect.set(getRealX(), getRealY(), 120, 250);
		}else {
			realRect.set(getRealX(), getRealY(), 120, 200);
		}
		return realRect;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		if (getPlayer().hasMount) {
			// The label is centred on x, 150 above a mounted actor or 100 otherwise; the
			// decoration sits 40 left of the label's start at the same height.
			nameLabel.setPosition(getX()- nameLabel.getTextBounds().width/2, getY()+150);
			if (decocationImg != null) {
				decocationImg.setPosition(getX()- nameLabel.getTextBounds().width/2-40, getY()+150);
				decocationImg.draw(batch, 1);
			}
		}else {
			nameLabel.setPosition(getX()- nameLabel.getTextBounds().width/2, getY()+100);
			if (decocationImg != null) {
				decocationImg.setPosition(getX()- nameLabel.getTextBounds().width/2-40, getY()+100);
				decocationImg.draw(batch, 1);
			}
		}
		nameLabel.draw(batch, 1);
	}

	public void setMapInfo(int mapWidth, int mapHeight, int tiledW, int tiledH) {
		this.mapHeight = mapHeight;
		this.mapWidth = mapWidth;
		this.tiledW = tiledW;
		this.tiledH = tiledH;
	}
	
	public int transformY(float y) {
		// Example: mapHeight 20 and tiledH 32 give 640, so map y 100 becomes stage y 540.
		return (int) (mapHeight * tiledH-y);
	}
	
	@Override
	public void setPosition(float x, float y) {
		y = transformY(y);
		hitRect.set(x, y-100, 200, 200);
		super.setPosition(x, y);
	}
	
	public void setRealPos(float x, float y) {
		
		super.setPosition(x, y);
		
	}

	public int[][] getHitMap() {
		return curHitMap;
	}
	private Vector2 _mapPos = new Vector2();
	public Vector2 getMapPos() {
		_mapPos.x = this.getX();
		// Reuses one vector, so callers must copy it to keep a value past the next call.
		_mapPos.y = mapHeight * tiledH-this.getY();
		return _mapPos;
	}
	
	public UserVO getVO() {
		return actorData;
	}

	public void setMoverName(String string) {
		if (!string.equals(nameLabel.getText())) {
			this.nameLabel.setText(string);
		}
	}

	public void setMoverNameColor(String color) {
		// Leaves the label colour alone while it still shows the placeholder name it was created
		// with.
		if (!nameLabel.getText().equals("路人")) {
			this.nameLabel.setColor(ColorPick.getColor(color));
		}
	}

	public void changeMountSkin(int skinId) {
		
		// Marking the skin as pending before queuing the load means act applies it only after the
		// texture is in the asset manager.
		newMountSkinLoaded = false;
		MountSkinModel model = MountSkinModel.byId(skinId);
		if (model != null) {
			MountAniDescModel mountAniDescModel = MountAniDescModel.byId(model.aniDescId);
			mountSkinTexture =mountAniDescModel.anuTextures;
		}else {
			MountModel m = MountModel.byId(UserCenter.getInstance().getHost().mount.id);
			mountSkinTexture =   MountAniDescModel.byId(m.aniDescId).anuTextures;
		}
		Engine.getAssetManager().load( WarGame.getAssetPath(mountSkinTexture),
				Texture.class);
	}

	/**
	 * 改变坐骑皮肤后更新显示状态，只表现
	 */
	public void changeMountState(int skinId) {
		((WalkMotionPlayer)getPlayer()).initMount(skinId);
		// HOST_SPEED_ADD is a static field, so the mount bonus is shared rather than held per
		// actor.
		moveSpeed = MountModel.byId(actorData.mount.id).speed+200;
		HumanlikeState.HOST_SPEED_ADD = MountModel.byId(actorData.mount.id).speed;
	}

	/**
	 * 改变坐骑状态后更新显示状态
	 */
	public void changeMountState() {
		// Does nothing without user data; with no mount it resets to skin 0, speed 200 and no
		// bonus.
		if(actorData!=null){
			if (actorData.hasMount()) {
				((WalkMotionPlayer)getPlayer()).initMount(actorData.mount.skinId);
				moveSpeed = MountModel.byId(actorData.mount.id).speed+200;
				HumanlikeState.HOST_SPEED_ADD = MountModel.byId(actorData.mount.id).speed;
			} else {
				((WalkMotionPlayer)getPlayer()).initMount(0);
				moveSpeed = 200;
				HumanlikeState.HOST_SPEED_ADD = 0;
			}
		}
	}

	public void changeWingState() {
		// Wing state 0 removes the wing by passing id 0; otherwise the host wing's id is shown.
		if (actorData.wingState == 0) {
			((WalkMotionPlayer)getPlayer()).initWing(0);
		}else {
			((WalkMotionPlayer)getPlayer()).initWing(actorData.getHostWing().id);
		}
	}

}
