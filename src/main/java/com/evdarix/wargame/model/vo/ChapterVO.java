/*
 * Rebuilds the chapter tree from a UserChapterProto. Each call allocates a new chapters array, and
 * each chapter's child array is sized from the proto counts and filled in proto order. update does
 * not set curChapterId or curChildChapterId.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserChapterBuffer;

public class ChapterVO extends BaseVO{
	public ChapterDesc[] chapters;
	public int curChapterId;
	public int curChildChapterId;
	
	public void update(final UserChapterBuffer.UserChapterProto proto){
		int cIndex=0;
		this.chapters=new ChapterDesc[proto.getChapterCount()];
		for(final UserChapterBuffer.ChapterProto chapter:proto.getChapterList()){
			// The index counter restarts for each chapter's child array.
			int csIndex=0;
			ChapterDesc desc=new ChapterDesc();
			desc.id=chapter.getId();
			desc.childs=new ChildChapterDesc[chapter.getChildCount()];
			for(final UserChapterBuffer.ChapterProto.ChildChapterProto child:chapter.getChildList()){
				ChildChapterDesc cdesc=new ChildChapterDesc();
				cdesc.id=child.getId();
				cdesc.status=child.getStatus();
				desc.childs[csIndex]=cdesc;
				csIndex++;
			}
			this.chapters[cIndex]=desc;
			cIndex++;
		}
	}
	
	public class ChapterDesc{
		public int id;
		public ChildChapterDesc[] childs;
	}
	
	public class ChildChapterDesc{
		public int id;
		public String status;
	}
}
