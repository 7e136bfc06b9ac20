/*
 * Shows the random-reward tip for a plunder result. It loads the tip layout, sets the NPC
 * background, and fills in the talk text and one reward item from the RobRandomModel selected by
 * the result's randomRewardId. Any click on the window hides all tips.
 */
package com.evdarix.wargame.new_ui.plunder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.protoModel.RobRandomModel;
import com.evdarix.wargame.model.vo.RobRewardVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.module.PlunderModule;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.ColorLabel;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class PlunderTipCtl extends UICtlAdapter {
	private Window window;
	private CocoStudioUIEditor editor;
	private Group group;
	private RobRewardVO vo;
	/**
	 * Expects the first tip parameter to be a RobRewardVO; anything else fails the cast.
	 */
	public PlunderTipCtl(TipsModel w) {
		this.vo = (RobRewardVO) w.params.get(0);
	}
	
	private void showReward() {
		if (vo != null) {
			// The model lookup yields nothing when randomRewardId is zero; then no reward is shown.
			RobRandomModel model = RobRandomModel.byId(vo.randomRewardId);
			if (model == null) {
				return;
			}
			//npc对话部分
			String talkStr = model.talkContent;
			// The tag-29 label only marks a position: it is hidden, and a ColorLabel with the talk
			// text is placed at its coordinates in the same parent.
			editor.findActorByTag(29).setVisible(false);
			ColorLabel talkCl = new ColorLabel(talkStr);
			editor.findActorByTag(29).getParent().addActor(talkCl);
			talkCl.setPosition(editor.findActorByTag(29).getX(), editor.findActorByTag(29).getY());
			//玩家物品部分
			Array<RewardProInfo.SingleRewardInfo> s = model.reward.single;
			Label.LabelStyle st = new Label.LabelStyle(UIFactory.getShardFont(), Color.WHITE);
			for (int i = 0; i < s.size; i++) {
				RewardProInfo.SingleRewardInfo ri = s.get(i);
				BaseModel m = ri.getModel();
				if (m != null) {
					DrawableImplement d = (DrawableImplement) m;
					// The tag-30 table takes the item's icon as its background. The item's model
					// must implement DrawableImplement, or the cast fails.
					Table t = (Table) editor.findActorByTag(30);
					t.setBackground(d.getDrawable());
					//物品数量
					Label l = new Label("" + ri.num, st);
					l.setAlignment(16); // 右对齐
					l.setWidth(30);
					l.setHeight(30);
					// The count label sits 60 px right of the icon table's parent, right-aligned
					// in a 30 by 30 box.
					l.setPosition(t.getParent().getX() + 60, t.getParent().getY());
					group.addActor(l);
					return;  // 只显示第一个有模型的物品
				}
			}
		}
	}
	
	@Override
	public void dispose() {
		editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		window = (Window)this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/plunder/plunder_tip.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/plunder.atlas","allinone/common.atlas","allinone/levelUp.atlas"}));
		group = editor.createGroup();
		// add, rather than addActor, puts the group into a table cell of the window.
		window.add(group);
		
		Image bg = (Image) editor.findActorByTag(61);
		bg.setDrawable(new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(PlunderModule.class.getName(), "effect/plunder/plunder_npc.jpg"))));
		
		// Must run after the layout is built, because it looks up tags 29 and 30 and adds to
		// group.
		showReward();
		
		window.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAllTip();
			}
		});
	}
}
