/*
 * Checks whether the player can pay to reset one child stage of a chapter. state reads that
 * child's reset cost from the chapter model. It compares the cost with the held count of the
 * chapter's reset item, or with coin at 20 per item when autoFill is set. failRun maps code 1 to a
 * red tip and code 2 to the coin prompt.
 */
package com.evdarix.wargame.command.guoguanzhanjiang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.protoModel.ChapterModel;
import com.evdarix.wargame.model.protoModel.ChildChapterModel;
import com.evdarix.wargame.ui.base.UIManager;

/**
 * 重置指定关卡
 */
public class ResetChildChapterCommand extends WarGameCommand {

	private ChapterModel chapter;
	private ChildChapterModel child;
	private boolean autoFill;

	public ResetChildChapterCommand(int chapterId, ChildChapterModel child, boolean autoFill) {
		// The chapter model is looked up once here by id, and state reads its resetConsume and
		// per-child cost.
		this.chapter = ChapterModel.byId(chapterId);
		this.child = child;
		this.autoFill = autoFill;
	}

	@Override
	protected void failRun(int state) {
		switch(state){
		case 1:
			EffectManager.getInstance().floatTip("重置符不足", Color.RED);
			break;
		case 2:
			UIManager.getInstance().showCoinTip();
			break;
			default:
				break;
		}
	}

	@Override
	protected int state() {
		try {
			int resetID = chapter.resetConsume.id;
			int consumeItem = chapter.getResetConsume(child.id);
			// A zero cost is only logged, not rejected, so with cost 0 both later checks pass and
			// state returns 0.
			if(consumeItem == 0){
				WarLogger.info("ResetGuardCommand","计算重置这一关需要的花费出错:" + child.id);				
			}
			if(autoFill == false){
				if(host.packageLogic.getItemNum(resetID) < consumeItem){
					return 1;
				}
			}else{
				// For example, a cost of 3 with autoFill needs at least 60 coin, and 59 coin gives
				// code 2.
				if(UserCenter.getInstance().getHost().coin < 20*consumeItem){
					return 2;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			WarLogger.info("ResetGuardCommand","计算重置这一关需要的花费出错:" + child.id);
		}
		return 0;
	}

	@Override
	protected void succRun() {

	}

}
