/*
 * Shows a battle character. The constructor builds a FightMotionplayer from the hero animation
 * record and the weapon record, if there is one. It also adds a hidden full-buff animation and an
 * empty table for buff icons. Buff icons are kept in two places at once: in the table, where they
 * are shown, and in a map from buff id to image, which is used to find one again when it is
 * removed. The HumanlikeActor loop drives each frame, and the override of updateAnimations shows
 * the full-buff animation whenever the blood tip reports a full buff. Call initCtl to give the
 * actor its battle controller, and call setBloodTip before the first act, since updateAnimations
 * reads the tip.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.humanlike.component.HumanlikeBloodTip;
import com.evdarix.wargame.humanlike.fight.FightMotionplayer;
import com.evdarix.wargame.model.protoModel.BuffModel;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.HumanLikeModel;
import com.evdarix.wargame.music.MusicManager;

import java.util.HashMap;

public class FightActor extends HumanlikeActor {
	public boolean isTop;
	private HumanlikeBloodTip _bloodTip;
	private HashMap<Integer,Image> buffMap=new HashMap<Integer, Image>();
	public boolean isGray=false;
	public boolean isCounterattacked=false;
	HeroAnuModel aniModel;
	EquipModel weaponModel;
	private MSimpleActor fullBuff;
	private Table buffIcon;
	public FightActor(HumanLikeModel _aniModel,int weapondId,int curLevel){
		dataModel=_aniModel;
		aniModel=HeroAnuModel.byId(_aniModel.anuId);
		// A weapon id of 0 means no weapon: weaponModel stays null and is passed to the motion
		// player as null.
		if(weapondId!=0)
			weaponModel=EquipModel.byId(weapondId);
		setPlayer(new FightMotionplayer(aniModel,weaponModel,curLevel));
		// The two-argument constructor loads asynchronously, so this animation stays undrawn until
		// the asset manager has its texture.
		fullBuff=new MSimpleActor("data/ani/skill/fullbuff.anu", new String[]{"data/ani/skill/00013.png"});
		addActor(fullBuff);
		fullBuff.setPosition(0, -28);
		fullBuff.setVisible(false);
		buffIcon=new Table();
		buffIcon.setPosition(16, 115);
		addActor(buffIcon);
	}
	/**
	 * If the same id is added twice, the table shows two icons but the map keeps only the second
	 * one, so a later removeBuff takes away only that one.
	 */
	public void addBuff(int buffId){
		BuffModel buffModel=BuffModel.byId(buffId);
		Image image=new Image(buffModel.getDrawable());
		buffIcon.add(image);
		getBuffMap().put(buffId, image);
	}
    /**
     * The map and the table are cleared together so that they stay in step.
     */
    public void clearBuff(){
		buffMap.clear();
		buffIcon.clear();
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(shader, getX()-shader.getRegionWidth()/2, getY()-shader.getRegionHeight()/2);
		super.draw(batch, parentAlpha);
	}
	public HumanlikeBloodTip getBloodTip() {
		return _bloodTip;
	}
	public HashMap<Integer, Image> getBuffMap() {
		return buffMap;
	}
	public int getHeroId(){
		// Returns -1 when HeroAnuModel.byId gave no model for the animation id.
		return aniModel==null?-1:aniModel.id;
	}
	public void initCtl() {
		ctl = new HumanBattleController(this);
		ctl.initState();
	}
	public void playAttackSound(){
		// Jobs 1 and 4 share one sound, 2 has its own, and 3 and 5 share a third; any other job
		// value plays nothing. playSkillSound groups the jobs the same way.
		switch(dataModel.job){
		case 1:
		case 4:
			MusicManager.getInstance().playSound("data/sounds/sound_attack_mengjiang.mp3");
			break;
		case 2:
			MusicManager.getInstance().playSound("data/sounds/sound_attack_cike.mp3");
			break;
		case 3:
		case 5:
			MusicManager.getInstance().playSound("data/sounds/sound_attack_junshi.mp3");
			break;
		}
	}
	public void playSkillSound(){
		switch(dataModel.job){
		case 1:
		case 4:
			MusicManager.getInstance().playSound("data/sounds/sound_skill_mengjiang.mp3");
			break;
		case 2:
			MusicManager.getInstance().playSound("data/sounds/sound_skill_cike.mp3");
			break;
			case 5:
		case 3:
			MusicManager.getInstance().playSound("data/sounds/sound_skill_junshi.mp3");
			break;
		}
	}
	@Override
	public boolean remove() {
		return super.remove();
	}
	public void removeBuff(int buffId){
		// The map's remove hands back the stored image, which is then detached from the icon
		// table.
		buffIcon.removeActor((Actor) getBuffMap().remove(buffId));
	}
	public void setBloodTip(HumanlikeBloodTip bloodTip) {
		_bloodTip = bloodTip;
		addActor(_bloodTip);
		// Placed at a local y of 130, just above the buff icon row at 115.
		_bloodTip.setPosition(-16,130);
	}
	
	@Override
	protected void updateAnimations(float delta) {
		super.updateAnimations(delta);
		// Checked every frame after the base animations update, so the effect follows the blood
		// tip with no explicit events.
		fullBuff.setVisible(_bloodTip.isFullBuff());
	}
}
