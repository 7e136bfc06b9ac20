/*
 * Runs the drop window for one child stage: it lists that stage's rewards as clickable cells, and
 * each cell opens a reward tip. initWindow reads childPointId, so setParams must store it before
 * init builds the list.
 */
package com.evdarix.wargame.new_ui.passpoint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class PassPointDropCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor;
	private ListView	childChpaterListView;//小关卡列表
	private int childPointId;
	
	@Override
	public void dispose() {
		// The editor and the list are disposed before super.dispose().
		if (editor != null) this.editor.dispose();
		if (childChpaterListView != null) this.childChpaterListView.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		initWindow();
	}
	
	public void initWindow() {
		Window win1 = (Window) getActor("1");
		// 加载界面
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/passpoint/passpoint_drop.json"), UIFactory.getAllAtlas(new String[]{"allinone/passpoint.atlas", "allinone/common.atlas"}));
		// The editor group is added to window "1" as a table cell, not positioned freely.
		win1.add(editor.createGroup());
		// 关闭按钮
		Actor closeButton = editor.findActorByTag(218);
		closeButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("passpointDrop");
			}
		});
		//掉落主体
		childChpaterListView = (ListView) editor.findActorByTag(220);
		//填充数据
		Array<RewardProInfo.SingleRewardInfo> dropsItems 
				= UserCenter.getInstance().guoguanzhanjiangLogic.getPointDropRewardInfo(childPointId);
		// Each drop cell is 104 by 104.
		childChpaterListView.setItems(dropsItems.toArray(RewardProInfo.SingleRewardInfo.class), new DropsItemCell(), 104, 104);
		// v个数n行
		childChpaterListView.layoutCell(true, 5, 2);
		childChpaterListView.setSelectedIndex(4);
	}
	
	private class DropsItemCell extends CellWrapper{
		RewardProInfo.SingleRewardInfo reward;
		AdvancedTextureRegionDrawable drawable;
		TTFLabel numLab;
		Actor qualityActor;
		
		//根据掉落物品类型创建弹出框
		private void createTips() {
			// Only resource types 6 and 8 print a message, and any other type does nothing. The
			// catch logs an error if reward is null or reading it fails.
			try {
				switch (reward.resource) {
				case 6://道具
					System.out.println("道具tip");
					break;
				case 8://宝物
					System.out.println("宝物tip");
					break;
				default:
					break;
				}				
			} catch (Exception e) {
				WarLogger.error("RewardProInfo--------------------------->", "未获取到相应的item！");
			}
		}
		
		@Override
		public void cancleCell() {
			super.cancleCell();
		}
		
		@Override
		public CellWrapper cloneCell() {
			// Each clone loads its own layout from dropcell.json.
			DropsItemCell cell = new DropsItemCell();
			cell.init(Gdx.files.internal("new_ui/passpoint/dropcell.json"), UIFactory.getAllAtlas(new String[]{"allinone/passpoint.atlas", "allinone/common.atlas"}));
			return cell;
		}

		@Override
		public void dispose() {
			// Disposes the parts setData created and removes the quality border actor from its
			// parent before disposing the cell's editor.
			if (drawable != null) this.drawable.dispose();
			if (numLab != null) this.numLab.dispose();
			if (qualityActor != null) this.qualityActor.remove();
			getEditor().dispose();
			super.dispose();
		}

		@Override
		public void selectCell() {
			super.selectCell();
			// A selection only runs createTips. The reward tip itself opens from the click
			// listeners set in setData.
			createTips();
		}

		@Override
		public void setData(Object data) {
			if (data != null) {
				reward = (RewardProInfo.SingleRewardInfo)data;
				Table rewardTable = (Table) getEditor().findActorByTag(222);
				drawable = reward.getDrawable();
				if (drawable == null) {
					WarLogger.error("ActivityLevelCtl----------->", "未找到对应的奖励图片！");
				} else {
					rewardTable.setBackground(drawable);
				}
				//数量
				numLab = new TTFLabel(reward.num+"", UIFactory.getTTFLabelStyle(20, "", Color.WHITE));
				rewardTable.addActor(numLab);
				// The count label is placed 20 pixels right of the reward table's centre, on its
				// bottom edge.
				numLab.setPosition(rewardTable.getWidth()/2 + 20, 0);
				//bordure
				final String quality = reward.getQuality();
				// For a quality other than "default", a border actor is added to the cell group at
				// -14, -14 and gets the click listener. For "default", the reward table itself is
				// made touchable and gets the listener. Both listeners open the same reward_view
				// tip.
				if (!quality.equals("default")) {
					qualityActor = EffectManager.getInstance().qualityBordure(quality);
					qualityActor.setPosition(-14, -14);
					getGroup().addActor(qualityActor);
					qualityActor.addListener(new SoundClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							TipsModel tipsModel = new TipsModel(TipsType.reward_view, MarkType.view, 
									reward);
							UIManager.getInstance().showTips(tipsModel);
						}
					});
				} else {
					rewardTable.setTouchable(Touchable.enabled);
					rewardTable.addListener(new SoundClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel tipsModel = new TipsModel(TipsType.reward_view, MarkType.view, 
									reward);
							UIManager.getInstance().showTips(tipsModel);
						}
					});
				}
			}
		}
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// The first argument must be an Integer stage id, and it is read before init runs
		// initWindow.
		childPointId = (Integer)args[0];
	}
}
