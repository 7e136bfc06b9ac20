/*
 * Answers chapter and stage questions from two sources: the user's chapter progress in UserCenter,
 * whose stages carry status strings, and the static ChapterModel, ChildChapterModel and DropModel
 * tables. The status methods count or search stages by status, where "n" marks the newest found
 * stage. The drop methods collect reward info through each model's drop ids.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.ChapterModel;
import com.evdarix.wargame.model.protoModel.ChildChapterModel;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.vo.ChapterVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.UITextConstant;

public class ChapterLogic {	
	public int chapterIndexOnShow = -1;
	
	/**
	 * Counts stages in all chapters whose status is "p", "hr" or "n".
	 */
	public int canFightNum() {
		int count = 0;
		for (ChapterVO.ChapterDesc chpt : UserCenter.getInstance().getChapter().chapters) {
			for (ChapterVO.ChildChapterDesc child : chpt.childs) {
				if (child.status.equals("p") || child.status.equals("hr") || child.status.equals("n")) {
					count ++;
				}
			}
		}
		return count;
	}
	
	/**
	 * Counts stages in all chapters whose status is "r".
	 */
	public int canResetNum() {
		int count = 0;
		for (ChapterVO.ChapterDesc chpt : UserCenter.getInstance().getChapter().chapters) {
			for (ChapterVO.ChildChapterDesc child : chpt.childs) {
				if (child.status.equals("r")) {
					count ++;
				}
			}
		}
		return count;
	}
	
	/**
	 * 根据 最新发现的事件  得到关卡ID
	 */
	public int getNewestChildId() {
		// Returns the first stage with status "n" in chapter order. If there is none, it returns
		// the highest stage id seen, or 0 when there are no stages.
		int id = 0;
		ChapterVO.ChapterDesc[] chapters = UserCenter.getInstance().getChapter().chapters;
		for (ChapterVO.ChapterDesc chapter : chapters) {
			for (ChapterVO.ChildChapterDesc child : chapter.childs) {
				if (child.status.equals("n"))
					return child.id;
				if (child.id > id)
					id = child.id;
			}
		}
		return id;
	}
	
	
	/****************************************************
	 * 根据关卡ID得到章节ID
	 ****************************************************/
	public int getChapterIdByChildId(int childId) {
		BaseModel[] models = ModelLibrary.getInstance().all(ChapterModel.class);
		for (int i = 0; i < models.length; i++) {
			ChapterModel chapter = (ChapterModel) models[i];
			for (int j = 0; j < chapter.childs.length; j++) {
				if (chapter.childs[j] == childId) {
					// Returns the 1-based position of the chapter in the all() array, not the
					// chapter's id, and returns 1 when no chapter lists the stage.
					return i + 1;
				}
			}
		}		
		return 1;
	}
	
	public String getChildState(int chapterId, int childId) {
		ChapterVO.ChapterDesc[] chapters = UserCenter.getInstance().getChapter().chapters;
		for (ChapterVO.ChapterDesc chapter : chapters) {
			if (chapter.id == chapterId) {
				for (ChapterVO.ChildChapterDesc child : chapter.childs) {
					if (child.id == childId)
						return child.status;
				}
			}	
		}
		
		// Falls back to UITextConstant.NONE when the chapter or the stage is not in the user's
		// progress.
		return UITextConstant.NONE;
	}
	
	/**
	 * 获取章节信息
	 * @param chapterId 章节标识
	 */
	public ChapterVO.ChapterDesc getChapterInfo(int chapterId) {
		ChapterVO.ChapterDesc chpt = null;
		ChapterVO.ChapterDesc[] chapters = UserCenter.getInstance().getChapter().chapters;
		for (ChapterVO.ChapterDesc chapter : chapters) {
			ChapterVO.ChildChapterDesc[] childs = chapter.childs;
			if (chapter.id == chapterId) {
				chpt = chapter;
				break;
			}
		}		
		
		// Null when no chapter has that id.
		return chpt;
	}
	
	public int getNewestChapterId() {
		int id = 0;
		ChapterVO.ChapterDesc[] chapters = UserCenter.getInstance().getChapter().chapters;
		for (ChapterVO.ChapterDesc chapter : chapters) {
			for (ChapterVO.ChildChapterDesc child : chapter.childs) {
				if (child.status.equals("n"))
					return chapter.id;
			}
			// The highest id is updated only after this chapter's stages show no "n", and it is
			// returned when no chapter has one.
			if (chapter.id > id)
				id = chapter.id;
		}
		return id;
	}
	
	/**
	 * 获取指定章节可以掉落的物品
	 */
	public Array<RewardProInfo.SingleRewardInfo> getDropRewardInfo(int chapterId) {
		Array<RewardProInfo.SingleRewardInfo> info = new Array<RewardProInfo.SingleRewardInfo>();
		int[] drop = ChapterModel.byId(chapterId).drop;
		RewardProInfo.SingleRewardInfo[] tmp;
		for (int i = 0; i < drop.length; i++) {
			tmp = DropModel.byId(drop[i]).getDropReward();
			for (RewardProInfo.SingleRewardInfo sr : tmp) {
				// Unlike getPointDropRewardInfo, this keeps entries whose num is 0.
				info.add(sr);
			}
		}
		
		return info;
	}
	
	public Array<ChildChapterModel> getAvailableChildChapters() {
		Array<ChildChapterModel> rst = new Array<ChildChapterModel>();
		// getNewestChapterId is recomputed on every loop check; if the newest chapter is 3, the
		// stages of chapters 1, 2 and 3 are appended in that order.
		for (int i = 0; i < getNewestChapterId(); i++) {
			rst.addAll(ChapterModel.byId(i+1).getChilds());
		}
		return rst;
	}
	
	/**
	 * 获得指定关卡可以掉落的物品
	 */
	public Array<RewardProInfo.SingleRewardInfo> getPointDropRewardInfo(int childId) {
		Array<RewardProInfo.SingleRewardInfo> info = new Array<RewardProInfo.SingleRewardInfo>();
		int[] drop = ChildChapterModel.byId(childId).drop;
		RewardProInfo.SingleRewardInfo[] tmp;
		for (int i = 0; i < drop.length; i++) {
			tmp = DropModel.byId(drop[i]).getDropReward();
			for (RewardProInfo.SingleRewardInfo sr : tmp) {
				if (sr.num != 0)
					info.add(sr);
			}
		}
		
		return info;
	}
}
