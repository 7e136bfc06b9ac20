/*
 * Builds the mount skin panel: a four-column list of every MountSkinModel plus a button that
 * applies the selected skin through MountHuanhuaCommand. Each MountSkinCell shows its skin's
 * animation, name, and its ridden, unlocked or locked state. init must call initUI before
 * initMountList, because the list view and host are looked up there. Selecting a cell stores its
 * model in curMountSkinModel, which the button reads. One listener rebuilds the list on three
 * events, and dispose unregisters it from all three.
 */
package com.evdarix.wargame.new_ui.mount;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.command.mount.MountHuanhuaCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.cons.MountType;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.MountAniDescModel;
import com.evdarix.wargame.model.protoModel.MountSkinModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class MountHuanhuaCtl extends UICtlAdapter {
	private CocoStudioUIEditor mEditor = new CocoStudioUIEditor(Gdx.files
			.internal("new_ui/mount/mount_huanhua.json"), UIFactory
			.getAllAtlas(new String[] { "allinone/tips.atlas",
					"allinone/mount.atlas", "allinone/common.atlas" }));
	
	private ListView mountListView;
	/**
	 * Written by selectCell in any cell and read by the apply button. It stays null until a cell
	 * is selected.
	 */
	private MountSkinModel curMountSkinModel;
	private EventListener huanhuaListener;
	private UserVO host;
	
	public MountHuanhuaCtl(Table mountTable) {
		Group group = mEditor.createGroup();
		group.setName(TabBtnMountEnum.mount_huanhua.name());
		mountTable.addActor(group);
		mountTable.pack();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		mEditor.dispose();
		Engine.getEventManager().unregister("HUANHUA_CHANGE", huanhuaListener);
		Engine.getEventManager().unregister("MOUNT_SKIN_CHANGE", huanhuaListener);
		Engine.getEventManager().unregister("MOUNT_RIDE_STATE_CHANGE", huanhuaListener);
	}
	
	@Override
	public void init() {
		super.init();
		initUI();
		initMountList();
		// A single listener instance serves HUANHUA_CHANGE, MOUNT_SKIN_CHANGE and
		// MOUNT_RIDE_STATE_CHANGE. dispose must unregister it from each of them.
		huanhuaListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				initMountList();
			}
		};
		Engine.getEventManager().register("HUANHUA_CHANGE", huanhuaListener);
		Engine.getEventManager().register("MOUNT_SKIN_CHANGE", huanhuaListener);
		Engine.getEventManager().register("MOUNT_RIDE_STATE_CHANGE", huanhuaListener);
	}
	
	public void initMountList() {
		// The new MountSkinCell is a prototype; the list gets per-item cells through cloneCell and
		// fills them with setData. Cells are 218 by 230.
		mountListView.setItems(MountSkinModel.all(), new MountSkinCell(), 218, 230);   
	    // The row count rounds up. With 10 skins this gives 3 rows, so all of them are held.
	    mountListView.layoutCell(false, 4, (MountSkinModel.all().length + 3) / 4);
		// The list is put in toggle mode.
		mountListView.setToggle(true);
	}
	
	/**
	 * Called once from init, so the apply button gets exactly one click listener.
	 */
	public void initUI() {
		host = UserCenter.getInstance().getHost();
		mountListView = (ListView)(mEditor.findActorByTag(125));
		//幻化
		mEditor.findActorByTag(127).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
			    super.clicked(event, x, y);
			    // The skin is applied only when a skin is selected and the host owns it; otherwise
			    // a red tip says the skin is still locked.
			    if(curMountSkinModel != null && host.mount.hasMountSkin(curMountSkinModel.id)) {
			    	new MountHuanhuaCommand(curMountSkinModel.id).run();
			    	return;
			    }
			    else{
					EffectManager.getInstance().floatTip("亲，该皮肤还未解锁不能幻化哦~", Color.RED);
			    }
			}
		});
	}
	
	/**
	 * A cell holds its skin model, its animation description and the animation actor placed in the
	 * table tagged 196. It reads the outer host for ownership and ride state.
	 */
	private class MountSkinCell extends CellWrapper {
		private MSimpleActor horseimg;
		private Table horse_Bg;
		private MountSkinModel model;
		private MountAniDescModel mAni;

		@Override
		public void selectCell() {
			super.selectCell();
			//显示边框
			getEditor().findActorByTag(9128).setVisible(true);
			curMountSkinModel = model;
			//切换动画
			if(host.mount.skinId != model.id ){
				// The host's current skin already shows the animation at index 5 from setData, so
				// it is left alone. Any other skin switches from index 2 to index 5 while
				// selected.
				horseimg = AnimationCenter.getInstance().getMountActor(mAni.anuFiles[5], mAni.textures);
				horse_Bg.clear();
				horse_Bg.add(horseimg);
				horse_Bg.bottom();
			}
		}
		
		@Override
		public void cancleCell() {
			super.cancleCell();
			//隐藏边框
			getEditor().findActorByTag(9128).setVisible(false);
			//切换动画
			if(host.mount.skinId != model.id ){
				// Puts a non-current skin back on the index 2 animation that setData gave it.
				horseimg = AnimationCenter.getInstance().getMountActor(mAni.anuFiles[2], mAni.textures);
				horse_Bg.clear();
				horse_Bg.add(horseimg);
				horse_Bg.bottom();
			}
		}
		
		@Override
		public CellWrapper cloneCell() {
			// Each list cell is a new instance that loads mount_cell.json. Its fields are filled
			// later by setData.
			final CellWrapper cell = new MountSkinCell();
			cell.init(Gdx.files.internal("new_ui/mount/mount_cell.json"), UIFactory.getAllAtlas(new String[]{"allinone/mount.atlas","allinone/common.atlas"}));
			return cell;
		}
		
		@Override
		public void setData(Object o) {
			// A null item leaves the cell as it was.
			if (o == null)
				return;
			model = (MountSkinModel) o;
			mAni = MountAniDescModel.byId(model.aniDescId);
			
			/**-----------------------坐骑工程--------------------------------**/
			if(host.mount.skinId == model.id){
				// Matches selectCell and cancleCell: index 5 for the host's current skin, index 2
				// for every other skin.
				horseimg = AnimationCenter.getInstance().getMountActor(mAni.anuFiles[5], mAni.textures);
			}else{
				horseimg = AnimationCenter.getInstance().getMountActor(mAni.anuFiles[2], mAni.textures);
			}

	        horse_Bg = (Table)getEditor().findActorByTag(196);
			// Clearing first keeps the table to a single animation actor when data is set again.
			horse_Bg.clear();
	        horse_Bg.add(horseimg);
	        horse_Bg.bottom();
	        // Keeps the animation from taking touches.
	        horse_Bg.setTouchable(Touchable.disabled);
	        /** 部分坐骑的水平位置修正 */
	        if((model.name.equals("白鸽")) || (model.id == 1)){
	        	 // Offsets are matched by name or by id, and only the first matching branch
	        	 // applies. The shift is relative to the current x; for example, id 6 moves the
	        	 // table 20 px left.
	        	 horse_Bg.setX(horse_Bg.getX() - 10);
	        }else if((model.name.equals("神风炎晴兽")) || (model.id == 3)){
	        	 horse_Bg.setX(horse_Bg.getX() - 10);
	        }else if((model.name.equals("照夜玉狮子")) || (model.id == 6)){
	        	 horse_Bg.setX(horse_Bg.getX() - 20);
	        }else if((model.name.equals("西域神驼")) || (model.id == 7)){
	        	 horse_Bg.setX(horse_Bg.getX() - 25);
	        }else if((model.name.equals("动感小乌龟")) || (model.id == 101)){
	        	 horse_Bg.setX(horse_Bg.getX() - 25);
	        }else if((model.name.equals("急速小蜗牛")) || (model.id == 102)){
	        	 horse_Bg.setX(horse_Bg.getX() - 15);
	        }/**-----------------------------------------------------------------------**/
			
			//设置坐骑名称
			((Label)getEditor().findActorByTag(197)).setText(model.name);
			((Label)getEditor().findActorByTag(197)).setColor(ColorPick.hexToColor("#863708"));
			((Label)getEditor().findActorByTag(197)).setAlignment(1);
			((Label)getEditor().findActorByTag(198)).setAlignment(1);
			((Label)getEditor().findActorByTag(200)).setAlignment(1);
			/***--设置状态--*/
			getEditor().findActorByTag(198).setVisible(true);
			
			/**------------坐骑-------------**/
			if(MountType.parse(model.type) == MountType.normal){
				/**--状态--*/
				 if(host.mount.hasMountSkin(model.id)){
						 // An owned skin shows "已骑乘" in green with actor 194 only if the mount is
						 // ridden with this very skin. Otherwise it shows "已解锁" in blue with actor
						 // 195.
						 if(host.mount.status.equals("ride") && host.mount.skinId == model.id){//设置状态--已骑乘
							//设置状态栏--已骑乘
							getEditor().findActorByTag(194).setVisible(true);
							((Label)getEditor().findActorByTag(198)).setText("已骑乘");
							((Label)getEditor().findActorByTag(198)).setColor(ColorPick.hexToColor("#167524"));
						 }
						 else{//已解锁
							//设置状态栏--已解锁
							getEditor().findActorByTag(195).setVisible(true);
							((Label)getEditor().findActorByTag(198)).setText("已解锁");
							((Label)getEditor().findActorByTag(198)).setColor(ColorPick.hexToColor("#016fb5"));
						 }
					
				}else{
					/***设置状态栏文字*/
					getEditor().findActorByTag(195).setVisible(true);
					// For a locked normal skin, limitValue is read as a count and shown as
					// "<n>转解锁" in red.
					getEditor().findActorByTag(289).setVisible(true);
					((Label)getEditor().findActorByTag(200)).setText(model.limitValue +"转解锁");
					((Label)getEditor().findActorByTag(200)).setColor(ColorPick.hexToColor("#ff0000"));
				}
			}
			else {//非普通坐骑
				if(host.mount.hasMountSkin(model.id)){
					if(host.mount.status.equals("ride") && host.mount.skinId == model.id){//设置状态--已骑乘
						//设置状态栏--已骑乘
						getEditor().findActorByTag(194).setVisible(true);
						((Label)getEditor().findActorByTag(198)).setText("已骑乘");
						((Label)getEditor().findActorByTag(198)).setColor(ColorPick.hexToColor("#167524"));
					 }
					 else{
						//设置状态栏--已解锁
						getEditor().findActorByTag(195).setVisible(true);
						((Label)getEditor().findActorByTag(198)).setText("已解锁");
						((Label)getEditor().findActorByTag(198)).setColor(ColorPick.hexToColor("#016fb5"));
					}
				}else{
					/***设置状态栏文字*/
					getEditor().findActorByTag(195).setVisible(true);
					getEditor().findActorByTag(289).setVisible(true);
					
					// For a locked non-normal skin, the same limitValue field is read as an item
					// id, and the item's name goes into the unlock text.
					ItemModel itemModel = ItemModel.byId(model.limitValue);
					((Label)getEditor().findActorByTag(200)).setText("需"+itemModel.name+"解锁");
					((Label)getEditor().findActorByTag(200)).setColor(ColorPick.hexToColor("#ff0000"));
				}
			}
		}//setData
	}//MountSkinCell
	
}
