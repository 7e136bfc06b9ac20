/*
 * Picks the controller and the view size for a tips popup from the TipsModel's tipsType and then
 * its markType. createModule sets the inherited ctl and view fields, with view made by createView
 * at a fixed width and height for each branch. Reward views go through createRewardView. It reads
 * the first param as a SingleRewardInfo and rewrites tipsModel.params in place before building the
 * controller, so the controller reads the rewritten list. getAssets lists the atlases the module
 * loads.
 */
package com.evdarix.wargame.new_ui.tipswin;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.activity.ActivityOnlineGiftCtl;
import com.evdarix.wargame.new_ui.plunder.PlunderTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;
import com.evdarix.wargame.ui.base.UIManager;

public class TipsWinModule extends BaseModule {

	/**
	 * The same instance is handed to every controller built here, so changes createRewardView
	 * makes to its params are what that controller receives.
	 */
	private TipsModel tipsModel;
	
	public TipsWinModule(TipsModel tipsModel){
		this.tipsModel = tipsModel;
	}
	
	@Override
	public void initCtl() {}
	
	
	
	
	public void createModule() {
		// Each branch pairs a controller with fixed dimensions. For example, tipsType equip with
		// markType general_bag gives EquipTipsUpDownCtl in a 450 by 617 view. A combination with
		// no branch leaves ctl and view as they were.
		switch (tipsModel.tipsType) {
		case equip:
			if (tipsModel.markType == MarkType.general || tipsModel.markType == MarkType.general_bag) {
				// 上阵装备tips
				ctl = new EquipTipsUpDownCtl(tipsModel);
				view = createView(450, 617);
			} else if (tipsModel.markType == MarkType.general_compare) {
				
			} else if (tipsModel.markType == MarkType.general_view) {
				ctl = new EquipTipsViewCtl(tipsModel);
				view = createView(450, 535);
			} else if (tipsModel.markType == MarkType.refine_view) {
				ctl = new EquipRefineTipsViewCtl(tipsModel);
				view = createView(450, 535);
			}
			break;
		case wing:
			if (tipsModel.markType == MarkType.general || tipsModel.markType == MarkType.general_bag) {
				// 上阵装备tips
				ctl = new WingTipsUpDownCtl(tipsModel);
				view = createView(450, 617);
			} else if (tipsModel.markType == MarkType.general_compare) {
				
			} else if (tipsModel.markType == MarkType.general_view) {
				
			}
			break;
		case decoration:
			if (tipsModel.markType == MarkType.general || tipsModel.markType == MarkType.general_bag) {
				// 上阵装备tips
				ctl = new DecorationTipsUpDownCtl(tipsModel);
				view = createView(450, 617);
			} else if (tipsModel.markType == MarkType.general_compare) {
				
			} else if (tipsModel.markType == MarkType.general_view) {
				
			}
			break;
		case gem:
			if (tipsModel.markType == MarkType.gem_equip) {
				ctl = new GemTipsUpDownCtl(tipsModel);
				view = createView(450, 400);
			} else if (tipsModel.markType == MarkType.general_compare) {
				
			} else if (tipsModel.markType == MarkType.gem_view) {
				ctl = new GemTipsViewCtl(tipsModel);
				view = createView(450, 318);
			}
			break;
		case item:
			if (tipsModel.markType == MarkType.item_view) {
				ctl = new ItemTipsViewCtl(tipsModel);
				view = createView(450, 400);
			}
			break;
		case treasure:
			if (tipsModel.markType == MarkType.treasure) {
				ctl = new TreasureTipUpDownCtl(tipsModel);
				view = createView(630, 530);
			} else if (tipsModel.markType == MarkType.treasure_view) {
				ctl = new TreasureTipViewCtl(tipsModel);
				view = createView(630, 480);
			}
			break;
		case online_gift:
			if (tipsModel.markType == MarkType.view) {
				ctl = new ActivityOnlineGiftCtl();
				view = createView(518, 360);
			}
			break;
		case reward_view:
			createRewardView();
			break;
		case plunder_tip:
			if (tipsModel.markType == MarkType.view) {
				ctl = new PlunderTipCtl(tipsModel);
				view = createView(650, 348);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 根据奖励信息显示tips
	 * (非奖励型的不在这里显示)
	 */
	public void createRewardView() {
		// Requires params to be non-empty with a SingleRewardInfo at index 0, or the get or the
		// cast throws.
		RewardProInfo.SingleRewardInfo info = (RewardProInfo.SingleRewardInfo) tipsModel.params.get(0);
		switch (info.resource) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 11:
		case 12:
		case 23:
		case 26:
		case 28:
			// These resource codes share one controller, and params is left as is, so the
			// controller gets the SingleRewardInfo itself at index 0.
			ctl = new CurrencyTipsViewCtl(tipsModel);
			view = createView(450, 400);
			break;
		case 8:
			// The reward info is swapped for the unwrapped model, so index 0 holds a TreasureModel
			// when the controller reads it.
			tipsModel.params.clear();
			tipsModel.params.add((TreasureModel) info.getModel());
			ctl = new TreasureTipViewCtl(tipsModel);
			view = createView(630, 480);
			break;
		case 9:
			tipsModel.params.clear();
			tipsModel.params.add((GemModel) info.getModel());
			ctl = new GemTipsViewCtl(tipsModel);
			view = createView(450, 318);
			break;
		case 7:
			tipsModel.params.clear();
			// The equip model is wrapped in a new EquipVO whose attrs is an empty array and whose
			// gems is a zero-length array, so neither field is null.
			EquipVO vo = new EquipVO();
			vo.equip = (EquipModel) info.getModel();
			vo.attrs = new Array<>();
			vo.gems = new int[] {};
			tipsModel.params.add(vo);
			ctl = new EquipTipsViewCtl(tipsModel);
			view = createView(450, 535);
			break;
		case 6:
			tipsModel.params.clear();
			tipsModel.params.add(info.getItemModel());
			ctl = new ItemTipsViewCtl(tipsModel);
			view = createView(450, 400);
			break;
		case 18:
			// This case opens a separate window through UIManager and sets neither ctl nor view
			// here.
			UIManager.getInstance().showWindow("tavern_general_tips", -1, false, GeneralModel.byId(info.resourceId), false);
			break;
		// Any other resource code builds nothing.
		default:
			break;
		}
	}
	
	@Override
	public String[] getAssets() {
		// treasure.atlas, forge.atlas, common.atlas and general.atlas are also passed to the
		// layout editor by TreasureTipUpDownCtl, which looks up treasure.atlas in the asset
		// manager.
		return new String[] { "allinone/treasure.atlas", "allinone/tips.atlas", "allinone/forge.atlas", "allinone/common.atlas", "allinone/general.atlas" };
	}

}
