/*
 * Builds the read-only tip window for an item. init loads the item_tips_other layout, and then
 * initTip resolves an ItemModel from params index 0, which may be an ItemModel, a PackageItem or a
 * reward entry. initTip fills the name, quality border and icon, and stacks rows for use level,
 * item type, a multi-line description and sell price in the scroll pane. Row heights are summed by
 * hand. If the rows fit the pane, the pane, the layout group and the window shrink by the spare
 * height, and actors above the pane move down.
 */
package com.evdarix.wargame.new_ui.tipswin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.cons.ItemType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.ui.pack.PackageItem;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 道具tips
 */
public class ItemTipsViewCtl extends UICtlAdapter {
	private CocoStudioUIEditor mEditor;
	private Group group;
	private Window window;
	private TipsModel tipsModel;
	private ItemModel itemModel;
	/**
	 * Set only when params index 0 is a PackageItem; the ItemModel shown is taken from it.
	 */
	private IPackageItem packageItem;
	public ItemTipsViewCtl(TipsModel tipsModel){
		this.tipsModel=tipsModel;
	}

	@Override
	public void dispose() {
		// mEditor is only created in init, so dispose expects init to have run first.
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();

		// Same atlases as the gem tips, but with the item layout.
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/item_tips_other.json"), UIFactory.getAllAtlas(new String[]{"allinone/tips.atlas","allinone/common.atlas"}));
		
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		initUI();
		initTip();
	}	
	public void initTip() {
		// 初始化Data
		if(tipsModel.params.get(0) instanceof ItemModel){
			// A plain ItemModel is shown as it is given.
			itemModel=(ItemModel) tipsModel.params.get(0);
		}else if(tipsModel.params.get(0) instanceof PackageItem){
			packageItem=(PackageItem) tipsModel.params.get(0);
			// For a bag entry, the tip shows the model that the entry wraps.
			itemModel=packageItem.getItem();
		}else if(tipsModel.params.get(0) instanceof RewardProInfo){
			RewardProInfo.SingleRewardInfo rewardProInfo=(RewardProInfo.SingleRewardInfo) tipsModel.params.get(0);
			BaseModel model=rewardProInfo.getModel();
			if(model instanceof ItemModel){
				// A reward entry sets itemModel only when its model is an ItemModel.
				itemModel=(ItemModel) model;
			}
		}
		((Label)mEditor.findActorByTag(8)).setText(itemModel.name);
		((Label)mEditor.findActorByTag(8)).setColor(Quality.getColor(itemModel.quality));
		((Table)mEditor.findActorByTag(6)).add(EffectManager.getInstance().qualityBordure(itemModel.quality));
		mEditor.findActorByTag(6).setVisible(true);
		((Image)mEditor.findActorByTag(5)).setDrawable(itemModel.getDrawable());
		mEditor.findActorByTag(5).setVisible(true);
		mEditor.findActorByTag(9).setVisible(false);

		// 初始化滚动面板
		Table tableTemp1 = new Table();
		Table tableTemp2 = new Table();
		Table tableTemp3 = new Table();
		Table tableTemp4 = new Table();
		// tableTemp2 starts at height 0, and each block's height is added to it by hand after the
		// block is placed.
		float tempHeigt = 0;
		
		// 使用等级
		WarLabel heroLevelNameLabel1 = new WarLabel("使用等级:", ColorPick.LIGHTYELLOW);
		tableTemp1.add(heroLevelNameLabel1);
		// The level number is followed by 级 (level), so level 5 reads 5级.
		WarLabel heroLelve = new WarLabel(String.valueOf(itemModel.level) + "级", ColorPick.hexToColor("#ffffce"));
		tableTemp1.add(heroLelve);
		tableTemp1.left();
		tableTemp1.layout();
		tableTemp1.setHeight(heroLevelNameLabel1.getHeight());
		tableTemp2.add(tableTemp1).left();
		tableTemp2.row();
		tempHeigt = tableTemp2.getHeight();
		tableTemp2.setHeight(tempHeigt + tableTemp1.getHeight());
		
		//道具类别
		Table tableTemp1_up = new Table();
		WarLabel propNameLabel1 = new WarLabel("道具类型:", ColorPick.LIGHTYELLOW);
		tableTemp1_up.add(propNameLabel1);
		// The type name comes from ItemType.parse applied to the model's type code.
		WarLabel propNameLabel2 = new WarLabel(ItemType.parse(itemModel.type).getAttributeName(), ColorPick.hexToColor("#ffffce"));
		tableTemp1_up.add(propNameLabel2);
		tableTemp1_up.setHeight(propNameLabel2.getHeight());
		tableTemp1_up.left();
		tableTemp1_up.layout();
		tableTemp2.add(tableTemp1_up).left();
		tableTemp2.row();
		tempHeigt = tableTemp2.getHeight();
		tableTemp2.setHeight(tempHeigt + tableTemp1_up.getHeight());
		
		// 道具描述
		WarLabel propDesLabelTitleTemp = new WarLabel("道具描述:", ColorPick.LIGHTYELLOW);
		tableTemp3.add(propDesLabelTitleTemp).left();
		tableTemp3.row();
		tempHeigt = tableTemp3.getHeight();
		// tableTemp3 is still at height 0 here, so after this line it equals the title height.
		tableTemp3.setHeight(tempHeigt + propDesLabelTitleTemp.getHeight());
		
		// 按<br>拆分，每段一行
		String descStrings[] = itemModel.desc.split("<br>");
		// Java's split drops trailing empty pieces, so "a<br>b<br>" gives two segments, a and b,
		// each placed on its own label and row.
		for (int i = 0; i < descStrings.length; i++){
			WarLabel propDesLabelTemp = new WarLabel(descStrings[i], ColorPick.BROWN);
			tableTemp3.add(propDesLabelTemp).left();
			tableTemp3.row();
			tableTemp3.left();
			tableTemp3.layout();
			tempHeigt = tableTemp3.getHeight();
			// Each segment adds its label height, so with a title of 30 and two lines of 30,
			// tableTemp3 ends at 90.
			tableTemp3.setHeight(tempHeigt + propDesLabelTemp.getHeight());
		}
		tableTemp2.add(tableTemp3).left();
		tableTemp2.row();
		// The description block's summed height is carried into the outer total in the same way as
		// the earlier rows.
		tableTemp2.setHeight(tableTemp2.getHeight() + tableTemp3.getHeight());
	
		// 出售价格
		WarLabel equipPriceStrLabelTemp = new WarLabel("出售价格:",ColorPick.LIGHTYELLOW);
		tableTemp4.add(equipPriceStrLabelTemp);
		// Only the title label's height counts for the price row, because the value label sits
		// beside it.
		tableTemp4.setHeight(equipPriceStrLabelTemp.getHeight());
		WarLabel equipPriceLabelTemp = new WarLabel(String.valueOf(itemModel.sellCash));
		tableTemp4.add(equipPriceLabelTemp);
		tableTemp4.left();
		tableTemp4.layout();
		tableTemp2.add(tableTemp4).left();
		tableTemp2.left().top();
		tableTemp2.layout();
		tempHeigt = tableTemp2.getHeight();
		tableTemp2.setHeight(tempHeigt + tableTemp4.getHeight());
		// 设置滚动面板内容
		

		ScrollPane scrollPane = (ScrollPane) mEditor.findActorByTag(12);
		scrollPane.setWidget(tableTemp2);
		// When all rows fit, scrolling is switched off and the tip shrinks. For example, a pane of
		// 300 with content of 180 gives scrollDis 120, taken off the pane, the group and the
		// window.
		if(tableTemp2.getHeight()<=scrollPane.getHeight()){
			
			scrollPane.setFlickScroll(false);
			float scrollDis = (scrollPane.getHeight()-tableTemp2.getHeight());
			group.setHeight(group.getHeight() - scrollDis);
			scrollPane.setHeight(scrollPane.getHeight() - scrollDis);
			
			for (Actor actor : group.getChildren()){
				// getTop is read after the pane was shortened, so only actors above the new top
				// are moved down by scrollDis.
				if(actor.getY()>scrollPane.getTop()){
					actor.setY(actor.getY() - scrollDis);
				}
			}
			window.setHeight(window.getHeight() - scrollDis);
		}
	}

	public void initUI() {
		// 关闭窗口
		mEditor.findActorByTag(3).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("tips");
			}
		});
	}
}
