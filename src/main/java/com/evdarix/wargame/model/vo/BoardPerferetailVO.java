/*
 * Holds an ordered list of board units rebuilt from a BoardPerferetailProto, one BoardUnit per
 * proto unit.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer;

public class BoardPerferetailVO {
	public Array<BoardUnit> boardUnits=new Array<BoardPerferetailVO.BoardUnit>();
	
	/**
	 * Clears first, so units from an earlier call never linger; proto order is kept.
	 */
	public void update(final BoardPerferetailBuffer.BoardPerferetailProto proto){
		boardUnits.clear();
		for(int i=0;i<proto.getUnitsCount();i++){
			boardUnits.add(new BoardUnit(proto.getUnits(i)));
		}
	}
	
	public class BoardUnit{
		public String name;
		public String color;
		public int type;
		public int id;
		public int num;
		
		/**
		 * Fields missing from the proto stay null or 0.
		 */
		public BoardUnit(final com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer.BoardPerferetailProto.BoardUnitProto proto){
			if(proto.hasName()){
				this.name = proto.getName();
			}
			if(proto.hasColor()){
				this.color = proto.getColor();
			}
			if(proto.hasType()){
				this.type = proto.getType();
			}
			if(proto.hasId()){
				this.id = proto.getId();
			}
			if(proto.hasNum()){
				this.num = proto.getNum();
			}
		}
	}
}
