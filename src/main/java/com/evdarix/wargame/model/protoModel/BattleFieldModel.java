/*
 * Holds one battlefield record: its name, description, width and height, decoded from a protobuf
 * ByteString. byId returns the instance registered in ModelLibrary. duckAssignProtobuf reads a
 * BattleFieldProto in place and copies its five fields, id included.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.BattleFieldBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 *	Model	 战场数据
 */
public class BattleFieldModel extends BaseModel {
	
	public String name;						//战场名称
	public String desc;						//简介
	public int width;							//战场宽度
	public int height;						//战场高度

	public BattleFieldModel(Object json) {
		super(json);
	}
	
	/** 获取实例  */
	public static BattleFieldModel byId(int id){
		return ModelLibrary.getInstance().getModel(BattleFieldModel.class,id);
	}
	
	/** 客户端分析数据  */
	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		BattleFieldBuffer.BattleFieldProto sp = new BattleFieldBuffer.BattleFieldProto();
		try {
			// A read IOException is printed and swallowed rather than thrown. The fields below are
			// then still copied from whatever the proto holds at that point.
			sp.readFrom(new ByteArrayInputStream(bs.toByteArray()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.id = sp.id;
		this.name = sp.name;
		this.desc = sp.desc;
		this.width = sp.width;
		this.height = sp.height;
	}

}
