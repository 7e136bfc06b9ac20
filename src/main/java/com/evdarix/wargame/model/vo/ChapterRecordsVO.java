/*
 * Stores three sets of per-subchapter player records from a ChapterRecordProto: first clears, best
 * clears, and a full list that also carries uid and rank id. update replaces all three and fires
 * CHAPTERRECORDS_CHANGE; the name lookups then search the first and best lists. The getters hand
 * out the stored arrays themselves, so callers see later updates and can change the contents.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.ChapterRecordBuffer;

import info.u250.c2d.engine.Engine;

public class ChapterRecordsVO extends BaseVO{
	private Array<ChapterRecordsNameVO> firstNames=new Array<ChapterRecordsVO.ChapterRecordsNameVO>();
	private Array<ChapterRecordsNameVO> bestNames=new Array<ChapterRecordsVO.ChapterRecordsNameVO>();
	private Array<ChapterRecordsNameVO> allNames = new Array<ChapterRecordsVO.ChapterRecordsNameVO>();
	
	/**
	 * Linear search that returns the first matching record's name; with no match it returns the
	 * 未攻破 placeholder text rather than null.
	 */
	public String getBestName(int SubChapterId){
		for(ChapterRecordsNameVO vo : this.bestNames){
			if(SubChapterId == vo.getSubChapterId()){
				return vo.getPlayerName();
			}
		}
		return "未攻破";
	}
	
	public String getFirstName(int SubChapterId){
		for(ChapterRecordsNameVO vo : this.firstNames){
			if(SubChapterId == vo.getSubChapterId()){
				return vo.getPlayerName();
			}
		}
		return "未攻破";
	}
	
	public Array<ChapterRecordsNameVO> getFirstNames(){
		return this.firstNames;
	}
	
	
	public Array<ChapterRecordsNameVO> getBestNames() {
		return bestNames;
	}
	
	/**
	 * The lists are cleared even when the proto sections are empty, so an empty proto wipes every
	 * record.
	 */
	public void update(ChapterRecordBuffer.ChapterRecordProto proto){
		firstNames.clear();
		bestNames.clear();
		allNames.clear();
		for(ChapterRecordBuffer.ChapterRecordProto.ChapterNameProto first : proto.getFirstList()){
			// The two-argument constructor leaves uid null and rankId 0 for first and best
			// records.
			firstNames.add(new ChapterRecordsNameVO(first.getChapterId(),first.getName()));
		}
		for(ChapterRecordBuffer.ChapterRecordProto.ChapterNameProto best : proto.getBestList()){
			bestNames.add(new ChapterRecordsNameVO(best.getChapterId(),best.getName()));
		}
		for(ChapterRecordBuffer.ChapterRecordProto.ChapterNameProto all : proto.getAllList()){
			allNames.add(new ChapterRecordsNameVO(all.getChapterId(),all.getName(),all.getUid(),all.getRankId()));
		}
		Engine.getEventManager().fire("CHAPTERRECORDS_CHANGE");
	}
	public Array<ChapterRecordsNameVO> getAllNames() {
		return allNames;
	}

	/**
	 * Non-static and a BaseVO, so each record gets its own id from the shared counter.
	 */
	public class ChapterRecordsNameVO extends BaseVO{
		private int SubChapterId;
		private String PlayerName;
		private String uid;
		private int rankId;
		public ChapterRecordsNameVO(int SubChapterId,String PlayerName){
			this.SubChapterId = SubChapterId;
			this.PlayerName= PlayerName;
		}
		public ChapterRecordsNameVO(int SubChapterId,String PlayerName,String uid,int rankId){
			this.SubChapterId = SubChapterId;
			this.PlayerName= PlayerName;
			this.uid= uid;
			this.rankId=rankId;
		}
		public String getPlayerName() {
			return PlayerName;
		}
		public int getRankId() {
			return rankId;
		}
		public int getSubChapterId() {
			return SubChapterId;
		}
		public String getUid() {
			return uid;
		}
		public void setPlayerName(String playerName) {
			PlayerName = playerName;
		}
		public void setRankId(int rankId) {
			this.rankId = rankId;
		}
		public void setSubChapterId(int subChapterId) {
			SubChapterId = subChapterId;
		}
		public void setUid(String uid) {
			this.uid = uid;
		}
		
		
	}
}
