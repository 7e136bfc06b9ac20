/*
 * Builds the mount fruit panel. It shows the host's current mount name, level, star and five realm
 * attribute bonuses, lists one clickable cell per fruit the mount model accepts, and shows each
 * attribute's cap. initUI reads the host's mount and rebuilds attrMap with caps summed over all
 * fruits. The cell click handlers read userMountVO and attrMap, so initUI must run before any
 * click, and init makes sure it does. A BAG_CHANGE listener registered in init reruns initUI, so
 * counts and cells are rebuilt after bag changes, and dispose unregisters that listener.
 */
package com.evdarix.wargame.new_ui.mount;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.MountModel;
import com.evdarix.wargame.model.vo.UserMountVO;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class MountGuoshiCtl extends UICtlAdapter {
	/**
	 * Panel layout, loaded with the mount and common atlases as soon as the object is created. The
	 * constructor builds its group from it, and dispose releases it.
	 */
	private CocoStudioUIEditor mEditor = new CocoStudioUIEditor(Gdx.files
			.internal("new_ui/mount/mount_guoshi.json"), UIFactory
			.getAllAtlas(new String[] { "allinone/mount.atlas",
					"allinone/common.atlas" }));
	private EventListener bag_change_listener;
	private UserMountVO userMountVO;
	/**
	 * Maps each attribute to the sum, over all fruits, of the fruit's count times its per-fruit
	 * value. It is replaced on every initUI run.
	 */
	private HashMap<AttributeType, Integer> attrMap;
	
	/**
	 * The panel group is named with the tab enum's name and packed into the shared mount table.
	 */
	public MountGuoshiCtl(Table mountTable) {
		Group group = mEditor.createGroup();
		group.setName(TabBtnMountEnum.mount_guoshi.name());
		mountTable.addActor(group);
		mountTable.pack();
	}
	
	@Override
	public void dispose() {
		mEditor.dispose();
		super.dispose();
		Engine.getEventManager().unregister("BAG_CHANGE", bag_change_listener);
	}
	
	@Override
	public void init() {
		super.init();
		
		initUI();
		
		bag_change_listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				initUI();
			}
		};
		// Registered only after the first initUI, so the first build comes from init itself and
		// later builds come from bag changes.
		Engine.getEventManager().register("BAG_CHANGE", bag_change_listener);
	}
	
	/**
	 * Each cell gets its own editor and layout. Clicking the icon opens item tips, and clicking
	 * the actor tagged 3494 checks the caps and the bag before sending a use request.
	 */
	public Group initCell(final ItemModel item) {
		CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files
				.internal("new_ui/mount/guoshi_cell.json"), UIFactory
				.getAllAtlas(new String[] { "allinone/mount.atlas",
						"allinone/common.atlas" }));
		Group group = editor.createGroup();
		// The count is read once, when the cell is built. It stays current only because BAG_CHANGE
		// rebuilds every cell.
		int num = UserCenter.getInstance().getHost().packageLogic.getItemNum(item.id);
		//设置道具icon
		Image icon = (Image)editor.findActorByTag(3493);
		icon.setDrawable(item.getDrawable());
		editor.findActorByTag(3493).setTouchable(Touchable.enabled);
		editor.findActorByTag(3493).addListener(new SoundClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y){
				MarkType mt = MarkType.item_view;
				TipsModel tipsModel = new TipsModel(TipsType.item,mt,item);		
				UIManager.getInstance().showTips(tipsModel);
			}
		});
		
		//设置道具名称
		Label name  = (Label)editor.findActorByTag(3495);
		name.setText(item.name);
		//设置道具数量
		Label numLabel = (Label)editor.findActorByTag(3497);
		numLabel.setText(String.valueOf(num));
		//添加道具点击事件
		editor.findActorByTag(3494).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
			    super.clicked(event, x, y);
			    //判断可否使用该道具
				int flag = 1;
				for(int i = 0;i<item.realmVOs.length;i++){
					AttributeType type = AttributeType.parse(item.realmVOs[i].attriName);
					if(type == null){
						continue;
					}
					switch(type){
					case attack:
						if(userMountVO.realm.attack>=attrMap.get(type)){
							flag = 0;
						}
						break;
					case magic_attack:
						if(userMountVO.realm.magic_attack>=attrMap.get(type)){
							flag = 0;
						}
						break;
					case defense:
						if(userMountVO.realm.defense>=attrMap.get(type)){
							flag = 0;
						}
						break;
					case magic_defense:
						if(userMountVO.realm.magic_defense>=attrMap.get(type)){
							flag = 0;
						}
						break;
					case hp:
						if(userMountVO.realm.hp>=attrMap.get(type)){
							flag = 0;
						}
						break;
					default:
						break;
					}
				}
				if(flag==0){
					EffectManager.getInstance().floatTip("可食用果实数量已超过当前坐骑等级限制", Color.RED);
					return;
				}
				// Count and bag position are re-read at click time rather than taken from the cell
				// build, and the position goes into the request.
				int itemNum = UserCenter.getInstance().getHost().packageLogic.getItemNum(item.id);
				int pos = UserCenter.getInstance().getHost().packageLogic.getItemPos(item.id);
				if(itemNum<=0){
					EffectManager.getInstance().floatTip("背包中没有该果实", Color.RED);
					return;
				}
				// Sends item id, quantity 1, true and the bag position. The panel is not refreshed
				// here; it waits for the next BAG_CHANGE.
				PacketManater.getInstance().getPacket(327938).toServer(item.id,1,true,pos);
			}
		});
		return group;
	}
	
	public void initUI(){
		// Re-read on every call so reruns pick up a changed mount.
		userMountVO = UserCenter.getInstance().getHost().mount;
		//坐骑数据
		MountModel model = MountModel.byId(userMountVO.id);
		//设置坐骑名称、等级、星级
		Label nameLabel = (Label)mEditor.findActorByTag(3517);
		nameLabel.setAlignment(1);
		// Level 2 and star 3 give "<name> 2转3星".
		nameLabel.setText(model.name+" "+userMountVO.level+"转"+userMountVO.star+"星");
		//设置攻击数值
		Label numLabel = (Label)mEditor.findActorByTag(3508);
		numLabel.setText("+"+userMountVO.realm.attack);
		//设置法攻数值
		numLabel = (Label)mEditor.findActorByTag(3509);
		numLabel.setText("+"+userMountVO.realm.magic_attack);
		//设置防御数值
		numLabel = (Label)mEditor.findActorByTag(3510);
		numLabel.setText("+"+userMountVO.realm.defense);
		//设置法防数值
		numLabel = (Label)mEditor.findActorByTag(3507);
		numLabel.setText("+"+userMountVO.realm.magic_defense);
		//设置生命数值
		numLabel = (Label)mEditor.findActorByTag(3511);
		numLabel.setText("+"+userMountVO.realm.hp);
		//添加果实道具
		Table goshiTable = (Table)mEditor.findActorByTag(3491);
		// Old cells must go first, or each bag change would append a duplicate set of rows.
		goshiTable.clear();
		// A fresh map keeps caps from piling up across reruns.
		attrMap = new HashMap<AttributeType,Integer>();
		for(int i=0;i<model.fruits.length;i++){
			ItemModel item = ItemModel.byId(model.fruits[i].itemId);
			goshiTable.add(initCell(item)).center();
			goshiTable.row();
			//记录所有果实最大提升值
			for(int j = 0;j<item.realmVOs.length;j++){
				AttributeType type = AttributeType.parse(item.realmVOs[j].attriName);
				if(type != null){
					int value = item.realmVOs[j].attriValue;
					// Example: fruit A with count 5 and attack 10 gives 50, then fruit B with
					// count 3 and attack 20 adds 60, so the attack cap is 110.
					int maxValue = model.fruits[i].count*value;
					if(attrMap.containsKey(type)){
						maxValue += attrMap.get(type);
					}
					attrMap.put(type, maxValue);
				}
			}
		}
		goshiTable.center();
		goshiTable.layout();
		//设置各属性的最大表面值
		numLabel = (Label)mEditor.findActorByTag(3512);
		// Labels 3512 to 3516 show the caps for attack, magic attack, defense, magic defense and
		// hp, in that order.
		numLabel.setText("（最大+"+attrMap.get(AttributeType.attack)+"）");
		numLabel = (Label)mEditor.findActorByTag(3513);
		numLabel.setText("（最大+"+attrMap.get(AttributeType.magic_attack)+"）");
		numLabel = (Label)mEditor.findActorByTag(3514);
		numLabel.setText("（最大+"+attrMap.get(AttributeType.defense)+"）");
		numLabel = (Label)mEditor.findActorByTag(3515);
		numLabel.setText("（最大+"+attrMap.get(AttributeType.magic_defense)+"）");
		numLabel = (Label)mEditor.findActorByTag(3516);
		numLabel.setText("（最大+"+attrMap.get(AttributeType.hp)+"）");
		//设置各属性的最大表面值颜色
		numLabel = (Label)mEditor.findActorByTag(3512);
		numLabel.setColor(ColorPick.hexToColor("#51f9ff"));
		numLabel = (Label)mEditor.findActorByTag(3513);
		numLabel.setColor(ColorPick.hexToColor("#51f9ff"));
		numLabel = (Label)mEditor.findActorByTag(3514);
		numLabel.setColor(ColorPick.hexToColor("#51f9ff"));
		numLabel = (Label)mEditor.findActorByTag(3515);
		numLabel.setColor(ColorPick.hexToColor("#51f9ff"));
		numLabel = (Label)mEditor.findActorByTag(3516);
		numLabel.setColor(ColorPick.hexToColor("#51f9ff"));
		
	}
}
