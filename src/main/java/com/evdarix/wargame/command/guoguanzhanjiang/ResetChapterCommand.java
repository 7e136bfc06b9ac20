/*
 * Checks whether the player can pay to reset a whole chapter. state adds up the reset cost of each
 * child whose status is "r", then compares the sum with the held count of the chapter's reset
 * item. When autoFill is set, it compares the sum with coin at 20 per item instead. failRun turns
 * code 1 into a red tip and code 2 into the coin prompt.
 */
package com.evdarix.wargame.command.guoguanzhanjiang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.protoModel.ChapterModel;
import com.evdarix.wargame.model.vo.ChapterVO;
import com.evdarix.wargame.ui.base.UIManager;

public class ResetChapterCommand extends WarGameCommand {

	private ChapterModel chapter;
	private boolean autoFill;
	
	public ResetChapterCommand(ChapterModel chapter, boolean autoFill) {
		this.chapter = chapter;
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
			//计算当前章节重置所需
			ChapterVO.ChapterDesc chapterDesc = UserCenter.getInstance().guoguanzhanjiangLogic.getChapterInfo(chapter.id);
			int resetID = chapter.resetConsume.id;
			int consumeItem = 0; //需要的重置符
			for (ChapterVO.ChildChapterDesc childDesc : chapterDesc.childs) {
				// Only children with status "r" add to the cost: two such children costing 2 and 3
				// give consumeItem 5.
				if (childDesc.status.equals("r")) {
					consumeItem += chapter.getResetConsume(childDesc.id);
				}
			}
			if(autoFill == false){
				if(host.packageLogic.getItemNum(resetID) < consumeItem){
					return 1;
				}
			}else{
				// With autoFill the whole cost is priced in coin and held items are not counted,
				// so 5 items need at least 100 coin.
				if(UserCenter.getInstance().getHost().coin < consumeItem*20){
					return 2;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			WarLogger.info("ResetChapterCommand","计算重置章节花费出错");
		}
		return 0;
	}

	@Override
	protected void succRun() {

	}

}
