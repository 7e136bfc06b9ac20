/*
 * Builds the read-only tip window for a gem, with no action button. init loads the gem_tips_other
 * layout into the window and calls initUI, which wires the close button, then initTip. initTip
 * reads the GemModel from params index 0, fills the name, quality border and icon, and stacks
 * type, attribute and sell price rows in the scroll pane. When those rows are shorter than the
 * pane, the pane, the layout group and the window all shrink by the gap.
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
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class GemTipsViewCtl extends UICtlAdapter {
	private CocoStudioUIEditor mEditor;
	private Group group;
	private Window window;
	private TipsModel tipsModel;
	private GemModel gemModel;
	public GemTipsViewCtl(TipsModel tipsModel){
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

		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/gem_tips_other.json"), UIFactory.getAllAtlas(new String[]{"allinone/tips.atlas","allinone/common.atlas"}));
		
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		initUI();
		initTip();
	}	
	/**
	 * Expects params index 0 to hold a GemModel; this tip takes no equipment or slot parameters.
	 */
	public void initTip() {
		// 初始化Data
		gemModel=(GemModel) tipsModel.params.get(0);
		((Label)mEditor.findActorByTag(8)).setText(gemModel.name);
		((Label)mEditor.findActorByTag(8)).setColor(Quality.getColor(gemModel.quality));
		((Table)mEditor.findActorByTag(6)).add(EffectManager.getInstance().qualityBordure(gemModel.quality));
		// The quality border is added into table 6 first, and the table is then made visible.
		mEditor.findActorByTag(6).setVisible(true);
		((Image)mEditor.findActorByTag(5)).setDrawable(gemModel.getDrawable());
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
		
		//道具类别
		WarLabel propNameLabel1 = new WarLabel("道具类型:", ColorPick.LIGHTYELLOW);
		tableTemp1.add(propNameLabel1);
		WarLabel propNameLabel2 = new WarLabel("宝石", ColorPick.hexToColor("#ffffce"));
		tableTemp1.add(propNameLabel2);
		tableTemp1.left();
		tableTemp1.layout();
		// The row height is taken from the value label "宝石" (gem) next to the "道具类型" (item type)
		// title.
		tableTemp1.setHeight(propNameLabel2.getHeight());
		tableTemp2.add(tableTemp1).left();
		tableTemp2.row();
		tempHeigt = tableTemp2.getHeight();
		tableTemp2.setHeight(tempHeigt + tableTemp1.getHeight());
		
		// 基础属性
		WarLabel heroJobLabelTitleTemp1 = new WarLabel("基础属性:", ColorPick.LIGHTYELLOW);
		tableTemp3.add(heroJobLabelTitleTemp1).left();
		tableTemp3.row();
		tableTemp3.setHeight(heroJobLabelTitleTemp1.getHeight());
		// Shown as the attribute's display name, a plus sign and the value.
		String levelStr=AttributeType.parse(gemModel.attribute).getAttributeName()+"+"+gemModel.attrValue;
		WarLabel heroJobLabelTemp1 = new WarLabel("    " + levelStr, ColorPick.BROWN);
		tableTemp3.add(heroJobLabelTemp1).left();
		tableTemp3.left();
		tableTemp3.layout();
		tableTemp3.setHeight(tableTemp3.getHeight() + heroJobLabelTemp1.getHeight());
		tableTemp2.add(tableTemp3).left();
		tableTemp2.row();	
		tempHeigt = tableTemp2.getHeight();
		tableTemp2.setHeight(tempHeigt + tableTemp3.getHeight());
		
		
		// 出售价格
		WarLabel equipPriceStrLabelTemp = new WarLabel("出售价格:",ColorPick.LIGHTYELLOW);
		tableTemp4.add(equipPriceStrLabelTemp);
		tableTemp4.setHeight(equipPriceStrLabelTemp.getHeight());
		WarLabel equipPriceLabelTemp = new WarLabel(String.valueOf(gemModel.sellCash));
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
		// If the rows fit, scrolling is switched off and everything shrinks by the spare height.
		// For example, a pane of 200 with content of 120 gives scrollDis 80.
		if(tableTemp2.getHeight()<=scrollPane.getHeight()){
			
			scrollPane.setFlickScroll(false);
			float scrollDis = (scrollPane.getHeight()-tableTemp2.getHeight());
			group.setHeight(group.getHeight() - scrollDis);
			scrollPane.setHeight(scrollPane.getHeight() - scrollDis);
			
			for (Actor actor : group.getChildren()){
				// The pane's top is read after shrinking, so in the 200 to 120 example only actors
				// above the new top move down by 80.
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
				// Closing hides the shared "tips" window and does nothing else.
				UIManager.getInstance().hideWindow("tips");
			}
		});
	}
}
