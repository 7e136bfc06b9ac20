/*
 * Builds the general advancement (升阶) tab from a CocoStudio layout. It lists the host's generals
 * that can be advanced and, when one is picked, shows its current stats next to the stat gains
 * returned by the server. It also shows the required material general, the cash and the role level
 * needed, and the advance button sends a GeneralUpCommand. The head list reports selections
 * through the CLICK_GENERAL_HEAD_UP engine event, and ARMYGROUP_CHANGE rebuilds the list and
 * reselects the previous head. The constructor must run first. Then init() wires the UI, the list
 * and both listeners, and dispose() unregisters them.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.general.GeneralUpCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GeneralAdvancedModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.JobModel;
import com.evdarix.wargame.model.protoModel.SkillModel;
import com.evdarix.wargame.model.protoModel.TalentModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.new_ui.GeneralHead;
import com.evdarix.wargame.new_ui.GeneralHeadList;
import com.evdarix.wargame.new_ui.module.GeneralModule;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

public class GeneralUpCtl extends UICtlAdapter{
	
	private CocoStudioUIEditor mEditor;
	private ScrollPane scrollPane;
	private GeneralHeadList generalHeadList;
	/**
	 * Caches the server's post-advancement stats per general, keyed by gIndex; the shown code only
	 * adds entries, so a general already fetched is never requested again while this controller
	 * lives.
	 */
	private HashMap<Integer, GeneralVO> preGeneralVO = new HashMap<Integer, GeneralVO>();
	/**
	 * Null until the first CLICK_GENERAL_HEAD_UP event arrives; initGeneralPanel draws nothing
	 * while it is null.
	 */
	private GeneralVO curGeneral;
	/**
	 * gam and count are recomputed on each selection before the panel is drawn, and the advance
	 * button passes both to GeneralUpCommand as they stand.
	 */
	private GeneralAdvancedModel gam;
	private int count;
	private GeneralHead needGeneral;
	private EventListener armygroup_change_listener;
	private EventListener clickGeneralListener;
	/**
	 * Stays -1 until a selection has been drawn; after that it holds the checked head index so the
	 * list can be reselected after a rebuild.
	 */
	private int oldGeneralIdx = -1;
	private Array<GeneralVO> generals;
	
	/**
	 * Loads the layout with the general and common atlases, names the root group with the
	 * general_up tab constant, and repacks the parent so it takes the new child's size.
	 */
	public GeneralUpCtl(Table parent) {
		super();
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/general_up.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/general.atlas", "allinone/common.atlas"}));
		
		Group root = mEditor.createGroup();
		root.setName(GeneralTabBtnEnum.general_up.name());
		parent.addActor(root);
		parent.pack();
	}

	private Drawable drawable;
	/**
	 * Created on the first call and reused afterwards; the texture is fetched from TextureManager
	 * under GeneralModule's class name.
	 */
	private Drawable getDrawable(){
		if(drawable == null){
			drawable = new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(GeneralModule.class.getName(), Gdx.files.internal("data/icons/item/" + 20033001 + ".jpg"))));
		}
		return drawable;
	}
	/**
	 * Rebuilds the head list on each call, and init() calls it again on every ARMYGROUP_CHANGE.
	 * scrollPane must already be set by initUI, or the list has no pane to fill.
	 */
	private void initCanUpGenerals(){
		generals = UserCenter.getInstance().getHost().generalLogic.getCanUPGenerals();
		Table generalPanel = (Table)mEditor.findActorByTag(1594);// 有可升武将
		Table bgTable = (Table)mEditor.findActorByTag(1960);  // 无武将可升界面
		// With an empty list, only the no-general background is shown, but a GeneralHeadList is
		// still created over the empty array.
		if(generals.size > 0){
			generalPanel.setVisible(true);
			bgTable.setVisible(false);
		}else{
			generalPanel.setVisible(false);
			bgTable.setVisible(true);
		}
		generalHeadList = new GeneralHeadList(scrollPane, generals, true){
			@Override
			public void doUIDataChangeLogic(Object data) {
				// Selections are forwarded as an event rather than handled here, so
				// clickGeneralListener in init() is the single place that reacts to them.
				Engine.getEventManager().fire("CLICK_GENERAL_HEAD_UP", data);
			}
		};

	}
	
	private void initGeneralPanel() {
		if (curGeneral != null) {
			this.mEditor.findActorByTag(1022).setVisible(true);
			// Both callers in init() run this only after preGeneralVO holds an entry for this
			// gIndex, either from the cache or from the response that was just stored.
			final GeneralVO preVO = preGeneralVO.get(curGeneral.gIndex);
			Label nameLabel = (Label)this.mEditor.findActorByTag(1026);// 武将名
			Label jobLabel = (Label)this.mEditor.findActorByTag(1025);  // 等级，和品质
			Label fightPowerLabel = (Label)this.mEditor.findActorByTag(1024);// 战斗力
			Table motionTable = (Table) mEditor.findActorByTag(1021);// 武将形象
			// Clearing first keeps repeated selections from stacking several avatars in the table.
			motionTable.clear();
			
			// The host's own general is labelled with the owner's name; every other general uses
			// its model name.
			if(curGeneral.isHostGeneral()){
				nameLabel.setText(curGeneral.owner.name);
			}else{
				nameLabel.setText(curGeneral.general.name);
			}
			
			nameLabel.setColor(Quality.getColor(curGeneral.general.quality));
			// The level text comes from the host player's level, not from the selected general.
			jobLabel.setText("LV" + UserCenter.getInstance().getHost().level);
			jobLabel.setColor(Quality.getColor(curGeneral.general.quality));
			fightPowerLabel.setText(String.valueOf(curGeneral.fightPower));
			fightPowerLabel.setColor(Color.valueOf("fcd433"));
			// 1 居中，8 左对齐
			nameLabel.setAlignment(1);
			jobLabel.setAlignment(1);
			fightPowerLabel.setAlignment(8);
			
			Actor avatar = AnimationCenter.getInstance().getGeneralMotionAni(curGeneral);
			avatar.setScale(5);
			motionTable.add(avatar);
			motionTable.bottom();
			
			((Label) mEditor.findActorByTag(1884)).setText("当前强化等级");
			((Label) mEditor.findActorByTag(1885)).setText(String.valueOf(curGeneral.strongLv));
			((Label) mEditor.findActorByTag(1884)).setColor(ColorPick.hexToColor("#4cff00"));
			((Label) mEditor.findActorByTag(1885)).setColor(ColorPick.hexToColor("#4cff00"));
			
			// The five skill slots use consecutive tags. Each slot is hidden and stripped of
			// listeners first, so listeners do not pile up across selections and slots beyond this
			// general's skill count stay hidden.
			int tag = 1476;
			for(int i = 0; i < 5; i++){
				((Image)this.mEditor.findActorByTag(tag + i)).setVisible(false);
				this.mEditor.findActorByTag(tag + i).clearListeners();
			}
			HashMap<Integer, GeneralModel.SkillTypeEnum> skillMap = curGeneral.general.getSkillMap();
			int[] skills = curGeneral.general.getSkillIds();
			// Slot i shows skill i. Its icon comes from TalentModel when the id is a talent skill
			// and from SkillModel otherwise.
			for(int i = 0; i < skills.length; i++){
				Image image = ((Image)this.mEditor.findActorByTag(tag + i));
				image.setVisible(true);
				image.setTouchable(Touchable.enabled);
				int skillId = skills[i];
				if(skillMap.containsKey(skillId)){
					if(curGeneral.general.isTalentSkill(skillId)){
						TalentModel ab = TalentModel.byId(skillId);
						image.setDrawable(ab.getDrawable());
					}else{
						SkillModel ab = SkillModel.byId(skillId);
						image.setDrawable(ab.getDrawable());
					}
				}
			}
			// Each slot opens the tip for its own index. For example, the third slot (tag + 2)
			// shows getSkillIds()[2].
			this.mEditor.findActorByTag(tag).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
						showGeneralSkillTips(0);
				}});
			this.mEditor.findActorByTag(tag + 1).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
						showGeneralSkillTips(1);
				}});
			this.mEditor.findActorByTag(tag + 2).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
						showGeneralSkillTips(2);
				}});
			this.mEditor.findActorByTag(tag + 3).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
						showGeneralSkillTips(3);
				}});
			this.mEditor.findActorByTag(tag + 4).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
						showGeneralSkillTips(4);
				}});
			// Job ids 1, 2 and 4 show strength and physical attack in the shared labels; all other
			// jobs show wisdom and magic attack. The gain labels below follow the same choice.
			int jobId = curGeneral.general.getJob().id;
			// 职业 1、2、4 显示力量，其余显示智力
			if(jobId == 1 || jobId == 2 || jobId == 4){
				((Label)this.mEditor.findActorByTag(1127)).setText("力量:");
				((Label)this.mEditor.findActorByTag(1128)).setText(String.valueOf(curGeneral.strength));
				((Label)this.mEditor.findActorByTag(1139)).setText("物攻:");
				((Label)this.mEditor.findActorByTag(1140)).setText(String.valueOf(curGeneral.attack));
			}else{
				((Label)this.mEditor.findActorByTag(1127)).setText("智力:");
				((Label)this.mEditor.findActorByTag(1128)).setText(String.valueOf(curGeneral.wisdom));
				((Label)this.mEditor.findActorByTag(1139)).setText("法攻:");
				((Label)this.mEditor.findActorByTag(1140)).setText(String.valueOf(curGeneral.magicAttack));
			}
			((Label)this.mEditor.findActorByTag(1130)).setText(String.valueOf(curGeneral.constitution));
			((Label)this.mEditor.findActorByTag(1125)).setText(String.valueOf(curGeneral.agility));
			((Label)this.mEditor.findActorByTag(1136)).setText(String.valueOf(curGeneral.hp));
			((Label)this.mEditor.findActorByTag(1133)).setText(String.valueOf(curGeneral.magicDefense));
			((Label)this.mEditor.findActorByTag(1142)).setText(String.valueOf(curGeneral.defense));
			((Label)this.mEditor.findActorByTag(1132)).setText(String.valueOf(curGeneral.speed));
			((Label)this.mEditor.findActorByTag(1144)).setText(String.valueOf(curGeneral.criticalValue));
			((Label)this.mEditor.findActorByTag(1157)).setText(String.valueOf(curGeneral.antiCriticalValue));
			((Label)this.mEditor.findActorByTag(1145)).setText(String.valueOf(curGeneral.antiBlockValue));
			((Label)this.mEditor.findActorByTag(1156)).setText(String.valueOf(curGeneral.blockValue));
			((Label)this.mEditor.findActorByTag(1147)).setText(String.valueOf(curGeneral.hitValue));
			((Label)this.mEditor.findActorByTag(1154)).setText(String.valueOf(curGeneral.antiHitValue));
			((Label)this.mEditor.findActorByTag(1149)).setText(String.valueOf(curGeneral.attackAdded));
			((Label)this.mEditor.findActorByTag(1152)).setText(String.valueOf(curGeneral.defendAbatement));
			
			// Each gain is the cached post-advancement value minus the current one. For example,
			// strength 120 now and 135 after shows "(+15)".
			if(jobId  == 1 || jobId == 2 || jobId == 4){
				((Label)this.mEditor.findActorByTag(1744)).setText("(+" + (preVO.strength - curGeneral.strength) + ")");
				((Label)this.mEditor.findActorByTag(1755)).setText("(+" + (preVO.attack - curGeneral.attack) + ")");
			}else{
				((Label)this.mEditor.findActorByTag(1744)).setText("(+" + (preVO.wisdom - curGeneral.wisdom) + ")");
				((Label)this.mEditor.findActorByTag(1755)).setText("(+" + (preVO.magicAttack - curGeneral.magicAttack) + ")");
			}
			((Label)this.mEditor.findActorByTag(1754)).setText("(+" + (preVO.constitution - curGeneral.constitution) + ")");
			((Label)this.mEditor.findActorByTag(1745)).setText("(+" + (preVO.agility - curGeneral.agility) + ")");
			((Label)this.mEditor.findActorByTag(1746)).setText("(+" + (preVO.hp - curGeneral.hp) + ")");
			((Label)this.mEditor.findActorByTag(1747)).setText("(+" + (preVO.magicDefense - curGeneral.magicDefense) + ")");
			((Label)this.mEditor.findActorByTag(1756)).setText("(+" + (preVO.defense - curGeneral.defense) + ")");
			((Label)this.mEditor.findActorByTag(1748)).setText("(+" + (preVO.speed - curGeneral.speed) + ")");
			((Label)this.mEditor.findActorByTag(1749)).setText("(+" + (preVO.criticalValue - curGeneral.criticalValue) + ")");
			((Label)this.mEditor.findActorByTag(1758)).setText("(+" + (preVO.antiCriticalValue - curGeneral.antiCriticalValue) + ")");
			((Label)this.mEditor.findActorByTag(1750)).setText("(+" + (preVO.antiBlockValue - curGeneral.antiBlockValue) + ")");
			((Label)this.mEditor.findActorByTag(1759)).setText("(+" + (preVO.blockValue - curGeneral.blockValue) + ")");
			((Label)this.mEditor.findActorByTag(1751)).setText("(+" + (preVO.hitValue - curGeneral.hitValue) + ")");
			((Label)this.mEditor.findActorByTag(1760)).setText("(+" + (preVO.antiHitValue - curGeneral.antiHitValue) + ")");
			((Label)this.mEditor.findActorByTag(1752)).setText("(+" + (preVO.attackAdded - curGeneral.attackAdded) + ")");
			((Label)this.mEditor.findActorByTag(1761)).setText("(+" + (preVO.defendAbatement - curGeneral.defendAbatement) + ")");
			
			// Table 1051 is cleared before the new head is added, so only one required-general
			// head is shown. Tapping it opens the tavern tip window for that model.
			needGeneral = new GeneralHead(false);
			needGeneral.setData(GeneralModel.byId(gam.conditionNeedGeneralInfo.gid));
			needGeneral.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					UIManager.getInstance().showWindow("tavern_general_tips", -1, false, GeneralModel.byId(gam.conditionNeedGeneralInfo.gid), false);
				}});
			((Table)this.mEditor.findActorByTag(1051)).clear();
			((Table)this.mEditor.findActorByTag(1051)).add(needGeneral);
			// With identity set to false, libGDX Array.contains compares by equals(), so this
			// checks whether the selected general is among the host's fighting generals.
			boolean chuZhan = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals().contains(curGeneral, false);
			
			// 16 右对齐
			((Label)this.mEditor.findActorByTag(1058)).setAlignment(16);
			if(chuZhan){
				// When the required general is the same model as the one being advanced, one copy
				// is left out of the owned count, clamped at 0. For example, count 3 and need 2
				// shows "2/2" in green, while count 0 shows "0/2" in red because -1 is less than
				// 2.
				if(curGeneral.general.id == gam.conditionNeedGeneralInfo.gid){ // 当前强化武将的ID 和需要武将的ID相同(出战)
					((Label)this.mEditor.findActorByTag(1058)).setText((count - 1 > 0 ? count - 1 : 0) + "/" + gam.conditionNeedGeneralInfo.count);
					if(count - 1 >= gam.conditionNeedGeneralInfo.count){
						((Label)this.mEditor.findActorByTag(1058)).setColor(Color.GREEN);
					}else{
						((Label)this.mEditor.findActorByTag(1058)).setColor(Color.RED);
					}
				} else{
					((Label)this.mEditor.findActorByTag(1058)).setText(count + "/" + gam.conditionNeedGeneralInfo.count);
					if(count >= gam.conditionNeedGeneralInfo.count){
						((Label)this.mEditor.findActorByTag(1058)).setColor(Color.GREEN);
					}else{
						((Label)this.mEditor.findActorByTag(1058)).setColor(Color.RED);
					}
				}
			}else{
				if(curGeneral.general.id == gam.conditionNeedGeneralInfo.gid){ // 当前强化武将的ID 和需要武将的ID相同(未出战)
					((Label)this.mEditor.findActorByTag(1058)).setText((count - 1 > 0 ? count - 1 : 0) + "/" + gam.conditionNeedGeneralInfo.count);
					if(count - 1 >= gam.conditionNeedGeneralInfo.count){
						((Label)this.mEditor.findActorByTag(1058)).setColor(Color.GREEN);
					}else{
						((Label)this.mEditor.findActorByTag(1058)).setColor(Color.RED);
					}
				} else {
					((Label)this.mEditor.findActorByTag(1058)).setText(count + "/" + gam.conditionNeedGeneralInfo.count);
					if(count >= gam.conditionNeedGeneralInfo.count){
						((Label)this.mEditor.findActorByTag(1058)).setColor(Color.GREEN);
					}else{
						((Label)this.mEditor.findActorByTag(1058)).setColor(Color.RED);
					}
				}
			}
			
			((Image)this.mEditor.findActorByTag(1056)).setDrawable(getDrawable());
			((Image)this.mEditor.findActorByTag(1056)).setVisible(true);
			((Label)this.mEditor.findActorByTag(1059)).setText(String.valueOf(gam.needCash));
			((Label)this.mEditor.findActorByTag(1059)).setAlignment(16);
			// Cash equal to the requirement still counts as short. For example, 500 needed with
			// 500 held is shown in red; only cash strictly above the need turns the label green.
			if(gam.needCash >=UserCenter.getInstance().getHost().cash){
				((Label)this.mEditor.findActorByTag(1059)).setColor(Color.RED);
			}else{
				((Label)this.mEditor.findActorByTag(1059)).setColor(Color.GREEN);
			}
			
			((Label)this.mEditor.findActorByTag(1060)).setText("达到" + gam.needRoleLevel + "级");
			((Label)this.mEditor.findActorByTag(1060)).setVisible(true);
			// These actors are revealed only after the panel has been filled for a selected
			// general.
			this.mEditor.findActorByTag(1682).setVisible(true);
		    this.mEditor.findActorByTag(1475).setVisible(true);
		}
	}

	/**
	 * Must run before initCanUpGenerals, because it fetches the scroll pane that the head list is
	 * built on.
	 */
	private void initUI() {
		scrollPane = (ScrollPane)mEditor.findActorByTag(1481);
		((AdvancedImageButton)mEditor.findActorByTag(1475)).setLabelColor(ColorPick.getButtonDefaultColor());
		((AdvancedImageButton)mEditor.findActorByTag(1475)).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Sends whatever general, material count and advancement model the last drawn
				// selection left in the fields.
				new GeneralUpCommand(curGeneral, count, gam).run();
			}});
		Image image = (Image) mEditor.findActorByTag(1962);// 无武将可升时文字，可点击
		image.setTouchable(Touchable.enabled);
		image.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The clickable text on the no-general background opens the recruit house.
				ShowWindowManager.showRecruitHouse();
			}});
	}
	
	
	/**
	 * Both engine listeners are unregistered with the same instances that init() registered.
	 */
	@Override
	public void dispose() {
		mEditor.dispose();
		if(generalHeadList!=null){
			generalHeadList.dispose();
			generalHeadList = null;
		}
		if(needGeneral!=null){
			needGeneral.dispose();
			needGeneral = null;
		}
		Engine.getEventManager().unregister("ARMYGROUP_CHANGE", armygroup_change_listener);
		Engine.getEventManager().unregister("CLICK_GENERAL_HEAD_UP", clickGeneralListener);	
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		initUI();
		initCanUpGenerals();
		
		clickGeneralListener = new EventListener(){

			@Override
			public void onEvent(Event event) {
				// The event source is the GeneralVO that the head list passed to
				// doUIDataChangeLogic.
				curGeneral = (GeneralVO) event.getSource();
				if(!preGeneralVO.containsKey(curGeneral.gIndex)){
					// 请求武将升阶后的属性
					final GeneralVO reqGeneral = curGeneral;
					// The request carries only the general's gIndex. The response's first
					// parameter is stored as that general's post-advancement GeneralVO.
					PacketManater.getInstance().getPacket(1317122).toServer(curGeneral.gIndex);
					PacketManater.getInstance().getPacket(1317122).addResponseListener(new ResponseListener(){
						@Override
						public void onResponse(Object... params) {
							// The result is filed under the general the request was sent for,
							// and the panel is redrawn only if that general is still current.
							preGeneralVO.put(reqGeneral.gIndex, (GeneralVO) params[0]);
							if(curGeneral != reqGeneral){
								return;
							}
							// The advancement model is looked up by general_id. count is how many
							// copies of the required material general the host owns.
							gam = GeneralAdvancedModel.all().get(curGeneral.general_id);
							count = UserCenter.getInstance().getHost().generalLogic.getGeneralCount(gam.conditionNeedGeneralInfo.gid);
							// The checked index is saved so that an army-group change can restore
							// the same selection.
							oldGeneralIdx = generalHeadList.getCheckedIdx();
							initGeneralPanel();
						}});
				}else{
					// A cached entry lets the panel be drawn at once, with no server round trip.
					gam = GeneralAdvancedModel.all().get(curGeneral.general_id);
					count = UserCenter.getInstance().getHost().generalLogic.getGeneralCount(gam.conditionNeedGeneralInfo.gid);
					oldGeneralIdx = generalHeadList.getCheckedIdx();
					initGeneralPanel();
				}
			}
		};
		Engine.getEventManager().register("CLICK_GENERAL_HEAD_UP", clickGeneralListener);
		// This selects the first head in the list. GeneralHeadList reports selections by firing
		// CLICK_GENERAL_HEAD_UP, and clickGeneralListener, registered now, picks that event up.
		generalHeadList.setCheckedIdx(0);
		armygroup_change_listener = new EventListener(){
			@Override
			public void onEvent(Event event) {
				// The rebuilt list is re-checked at the old index, which fires
				// CLICK_GENERAL_HEAD_UP again. That recomputes count and gam for the possibly
				// changed roster and redraws the panel.
				initCanUpGenerals();
				generalHeadList.setCheckedIdx(oldGeneralIdx);
			}
		};
		Engine.getEventManager().register("ARMYGROUP_CHANGE", armygroup_change_listener);
	}
	

	/**
	 * Opens the skill tip window with the general model, the skill id at the given slot index, and
	 * whether that id is a talent skill.
	 */
	protected void showGeneralSkillTips(int index) {
		int skillId = curGeneral.general.getSkillIds()[index];
		boolean isTalent = curGeneral.general.isTalentSkill(skillId);
		UIManager.getInstance().showWindow("generalSkillTips", -1, false,curGeneral.general, skillId,isTalent);
	}
}
