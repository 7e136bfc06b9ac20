/*
 * Lazily created singleton that builds display actors from animation files. It covers skill, buff
 * and death animations; general idle animations in bottom-aligned Tables, optionally with name and
 * level labels; NPCs with names; realm reward effects chosen by type; and HUD button highlights.
 * Most methods look up a model by id (SkillAnuModel, BuffModel, GeneralModel then HeroAnuModel,
 * NpcModel) and hand its .anu file and texture paths to a new MSimpleActor or MotionAniActor. Each
 * call builds new actors, but getRealmEffectByType returns null for unknown types.
 */
package com.evdarix.wargame.core;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.ani.MotionAniActor;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.BuffModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.SkillAnuModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.ui.WarLabel;

import info.u250.c2d.engine.Engine;

/**
 * 这个类为素材与CORE之间的沟通,将工作集中处理
 */
public class AnimationCenter {
	/**
	 * Private, so the only instance comes from getInstance().
	 */
	private AnimationCenter() {
		
	}
	
	/**
	 * Each realm builder below pairs one .anu file with the .png of the same name under
	 * effect/realm. Being private, they are reached only through getRealmEffectByType.
	 */
	private MSimpleActor getRealmAntiBlockEffect(){
		return new MSimpleActor("effect/realm/antiBlock.anu", new String[]{"effect/realm/antiBlock.png"});
	}
	
	private MSimpleActor getRealmBlockEffect(){
		return new MSimpleActor("effect/realm/block.anu", new String[]{"effect/realm/block.png"});
	}
	
	private MSimpleActor getRealmCashEffect(){
		return new MSimpleActor("effect/realm/cash.anu", new String[]{"effect/realm/cash.png"});
	}
	
	private MSimpleActor getRealmCritEffect(){
		return new MSimpleActor("effect/realm/crit.anu", new String[]{"effect/realm/crit.png"});
	}
	
	private MSimpleActor getRealmDeCritEffect(){
		return new MSimpleActor("effect/realm/deCrit.anu", new String[]{"effect/realm/deCrit.png"});
	}
	
	private MSimpleActor getRealmHpEffect(){
		return new MSimpleActor("effect/realm/hp.anu", new String[]{"effect/realm/hp.png"});
	}
	
	private MSimpleActor getRealmMagicAttackEffect(){
		return new MSimpleActor("effect/realm/magicAttack.anu", new String[]{"effect/realm/magicAttack.png"});
	}
	
	private MSimpleActor getRealmMagicDefenseEffect(){
		return new MSimpleActor("effect/realm/magicDefense.anu", new String[]{"effect/realm/magicDefense.png"});
	}
	
	private MSimpleActor getRealmPhysicsAttackEffect(){
		return new MSimpleActor("effect/realm/physicsAttack.anu", new String[]{"effect/realm/physicsAttack.png"});
	}
	
	private MSimpleActor getRealmPhysicsDefenseEffect(){
		return new MSimpleActor("effect/realm/physicsDefense.anu", new String[]{"effect/realm/physicsDefense.png"});
	}
	
	private MSimpleActor getRealmSpeedEffect(){
		return new MSimpleActor("effect/realm/speed.anu", new String[]{"effect/realm/speed.png"});
	}
	
	private MSimpleActor getRealmXPEffect(){
		return new MSimpleActor("effect/realm/xp.anu", new String[]{"effect/realm/xp.png"});
	}
	
	
	/**
	 * Set on the first getInstance() call and returned by every later call.
	 */
	private static AnimationCenter _instance;
	
	public static AnimationCenter getInstance(){
		if (_instance ==null){
			_instance=new AnimationCenter();
		}
		return _instance;
	}
	
	//取技能动画
	public MSimpleActor getAni(int skilAnuId,int loop){
		SkillAnuModel model = SkillAnuModel.byId(skilAnuId);
		MSimpleActor a = new MSimpleActor(model.anuFile, model.textureFiles, true);
		// Auto-remove is switched on only when loop is -1, the same pairing that getDeadAni uses;
		// any other loop value switches it off.
		a.setAutoRemove(loop==-1);
		a.setLoop(loop);
		return a;
	}
	//取BUFF动画
	public MSimpleActor getBuffAni(int buffId){
		BuffModel model = BuffModel.byId(buffId);
		MSimpleActor a = new MSimpleActor(model.anuFile, model.textureFiles, true);
		// Buff animations always use loop 0 and never set auto-remove themselves.
		a.setLoop(0);
		return a;
	}
	//取死亡动画
	public MSimpleActor getDeadAni(){
		MSimpleActor a = new MSimpleActor("new_ui/battle/dead.anu", new String[]{"new_ui/battle/dead.png"}, true);
		a.setAutoRemove(true);
		a.setLoop(-1);
		return a;
	}
	
	public Actor getGeneralMotionAni(GeneralVO generalVO) {
		// The default scale for general idle animations is 1.2.
		return getGeneralMotionAni(generalVO,1.2f);
	}
	
	public Actor getGeneralMotionAni(GeneralVO generalVO, float scale) {
		Table table = new Table();
		// bottom() aligns the table's cell content to its bottom edge. Labels attached later with
		// addActor are not laid out by cells and keep their absolute positions.
		table.bottom();
		GeneralModel fromModel = GeneralModel.byId(generalVO.general_id);
		HeroAnuModel anuModel = HeroAnuModel.byId(fromModel.anuId);
		// The texture path array is cloned, so the actor does not share the model's array.
		MSimpleActor a = new MSimpleActor(anuModel.fightIdle, anuModel.fightIdleImg.clone());
		a.setScale(scale);
		table.add(a);
		return table;
	}
	/**
	 * 取得武将对应的战斗待机动画
	 * @param fromModel
	 * @param scale
	 * @return
	 */
	public Actor getGeneralMotionAniByModel(GeneralModel fromModel, float scale) {
		Table table = new Table();
		table.bottom();
		// Same build as getGeneralMotionAni, but it starts from a GeneralModel, so no GeneralVO or
		// general_id lookup is needed.
		HeroAnuModel anuModel = HeroAnuModel.byId(fromModel.anuId);
		MSimpleActor a = new MSimpleActor(anuModel.fightIdle, anuModel.fightIdleImg.clone());
		a.setScale(scale);
		table.add(a);
		return table;
	}
	/**
	 * 取得带名字的动画
	 * @param generalVO
	 * @param scale
	 * @return
	 */
	public Actor getGneralMotionAniWithInfo(GeneralVO generalVO,float scale){
		// The cast holds because getGeneralMotionAni always returns a Table.
		Table tab=(Table) getGeneralMotionAni(generalVO,scale);
		WarLabel nameLabel;
		// A host general shows the player's own name instead of the general's name, and the color
		// always comes from the general's quality.
		if (!generalVO.isHostGeneral()){
			nameLabel = new WarLabel(generalVO.general.name);
		}else{
			nameLabel = new WarLabel(UserCenter.getInstance().getHost().name);
		}
		nameLabel.setColor(Quality.getColor(generalVO.getQuality()));

		// x = -width / 2 centres the label on the actor's origin: a 60-wide label starts at -30,
		// 118 units up.
		nameLabel.setPosition(-nameLabel.getTextBounds().width / 2, 118);
		tab.addActor(nameLabel);
		return tab;
	}
	
	public MotionAniActor getMotionAniActor(String aniFile, String[] textureFiles) {
		return new MotionAniActor(aniFile, textureFiles, false);
	}
	public MotionAniActor getMotionAniActor(String aniFile, String[] textureFiles,boolean reverse) {
		return new MotionAniActor(aniFile, textureFiles, reverse);
	}

	public Actor getMotionAniWithInfo(GeneralVO generalVO) {
		Table table = new Table();
		table.bottom();
		GeneralModel fromModel = GeneralModel.byId(generalVO.general_id);
		HeroAnuModel anuModel = HeroAnuModel.byId(fromModel.anuId);
		// Uses a MotionAniActor with reverse false instead of an MSimpleActor. It is attached with
		// addActor, so it sits at the inner table's origin with no scaling.
		table.addActor(getInstance().getMotionAniActor(anuModel.fightIdle, anuModel.fightIdleImg.clone()));
		
		// The outer table carries the animation and both labels. The name is centred at y 138 and
		// the level just below it at y 118, each shifted left by half its own width.
		Table table2 = new Table();
		table2.addActor(table);
		
		WarLabel nameLabel;
		if (!generalVO.isHostGeneral()){
			nameLabel = new WarLabel(generalVO.general.name);
		}else{
			nameLabel = new WarLabel(UserCenter.getInstance().getHost().name);
		}
		nameLabel.setColor(Quality.getColor(generalVO.getQuality()));

		nameLabel.setPosition(-nameLabel.getTextBounds().width / 2, 138);
		table2.addActor(nameLabel);
		
		WarLabel levelLabel = new WarLabel("Lv." + generalVO.level);
		levelLabel.setPosition(-levelLabel.getTextBounds().width / 2, 118);
		table2.addActor(levelLabel);
		return table2;
	}
	public MSimpleActor getMountActor(String aniFile, String[] textureFiles) {
		// Unlike the other builders, this passes no auto-remove flag and uses the given texture
		// array without cloning it.
		return new MSimpleActor(aniFile, textureFiles);
	}

	public Actor getNpcActor(int modelId) {
		Table table = new Table();
		NpcModel npcModel = NpcModel.byId(modelId);
		MSimpleActor a = new MSimpleActor(npcModel.anuFile,npcModel.textureFiles.clone());
		table.addActor(a);
		WarLabel nameLabel = new WarLabel(NpcModel.byId(modelId).name);
		// The NPC name is centred over the origin at y 110, lower than the general name labels.
		nameLabel.setPosition(-nameLabel.getTextBounds().width / 2, 110);
		table.addActor(nameLabel);
		return table;
	}
	//根据奖励类型取得对应动画
	public MSimpleActor getRealmEffectByType(int type) {
		// Stays null for any type outside 1 to 12, so callers must check the result before adding
		// it.
		MSimpleActor effect = null;
		switch (type) {
		case 1://暴击
			effect=getRealmCritEffect();
			break;
		case 2://抗暴
			effect=getRealmDeCritEffect();
			break;
		case 3://血量上限
			effect=getRealmHpEffect();
			break;
		case 4://法术攻击
			effect=getRealmMagicAttackEffect();
			break;
		case 5://法术防御
			effect=getRealmMagicDefenseEffect();
			break;
		case 6://物理攻击
			effect=getRealmPhysicsAttackEffect();
			break;
		case 7://物理防御
			effect=getRealmPhysicsDefenseEffect();
			break;
		case 8://速度
			effect=getRealmSpeedEffect();
			break;
		case 9://抵挡
			effect=getRealmAntiBlockEffect();
			break;
		case 10://招架
			effect=getRealmBlockEffect();
			break;
		case 11://仙璋
			effect=getRealmCashEffect();
			break;
		case 12://经验
			effect=getRealmXPEffect();
			break;
		default:
			break;
		}
		return effect;
	}
	
	/**
	 * 添加主城入口、功能按钮上闪烁的特效
	 */
	public MSimpleActor getUIBtnEffect(){
		// The constructor is given true, and auto-remove is then switched off explicitly so the
		// flashing effect stays on its button.
		MSimpleActor ma = new MSimpleActor("effect/hud/ui_effect.anu", new String[]{"effect/hud/ui_effect.png"},true);
		ma.setAutoRemove(false);
		return ma;
	}
	
	/**
	 * 主城按钮上显示[可点击]的红色圆点
	 */
	public Actor getUIBtnRedBall(){
		// Reads the common atlas through the engine's AssetManager. It must already be loaded,
		// since AssetManager.get throws for assets that are not loaded.
		TextureAtlas ta = ((TextureAtlas)Engine.getAssetManager().get("allinone/common.atlas"));
		return new Image(ta.findRegion("common_img_redpoint"));
	}
	
}
