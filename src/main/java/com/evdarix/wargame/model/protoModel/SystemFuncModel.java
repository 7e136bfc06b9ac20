/*
 * Maps system feature ids to a name and the player level at which the feature opens, decoded from
 * a SystemFunctionConfigProto. Static helpers read the registered models from ModelLibrary. One
 * returns the opening level for an id, one lists the features that open exactly at a given level,
 * and one lists all features open at or below that level.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.SystemFunctionConfigBuffer;

import java.util.ArrayList;
import java.util.List;

public class SystemFuncModel extends BaseModel {

	public String name;
	public int openLv;

	public SystemFuncModel(Object definition) {
		super(definition);
	}	
	
	public static SystemFuncModel byId(int id){
		return ModelLibrary.getInstance().getModel(SystemFuncModel.class, id);
	}
	
	/**根据系统id获取开放的等级*/
	public static int getOpenLvById(int id){
		SystemFuncModel systemFuncModel = ModelLibrary.getInstance().getModel(SystemFuncModel.class, id);
		// A missing id is reported through WarLogger, with the id in the message, before the level
		// is read.
		if(null==systemFuncModel)WarLogger.error(SystemFuncModel.class.getName(), "系统功能开发配置id错误，找不到对应数据,id='"+id+"';");
		return systemFuncModel.openLv;
	}
	
	/**当前等级是否可以开放的功能列表*/
	public static List<SystemFuncModel> getOpendFuncsByCurLevel(int curLevel){
		BaseModel[] models = ModelLibrary.getInstance().all(SystemFuncModel.class);
		List<SystemFuncModel> list = new ArrayList<SystemFuncModel>();
		
		for (int i = 0; i < models.length; i++) {
			SystemFuncModel systemFuncModel = (SystemFuncModel)models[i];
			// This is an exact match: with curLevel 10, a feature opening at 10 is listed and one
			// opening at 5 is not.
			if(systemFuncModel.openLv==curLevel){
				list.add(systemFuncModel);
			}
		}
		
		return list;
	}
	
	/**
	 * 等级小于等于当前等级的列表
	 */
	public static List<SystemFuncModel> getOpendFuncsByLevelLValue(int curLevel){
		BaseModel[] models = ModelLibrary.getInstance().all(SystemFuncModel.class);
		List<SystemFuncModel> list = new ArrayList<SystemFuncModel>();
		for (int i = 0; i < models.length; i++) {
			SystemFuncModel systemFuncModel = (SystemFuncModel)models[i];
			// The bound is inclusive: with curLevel 10, features opening at 5 and at 10 are both
			// listed, in ModelLibrary's order.
			if(systemFuncModel.openLv <= curLevel){
				list.add(systemFuncModel);
			}
		}
		
		return list;
	}
	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		SystemFunctionConfigBuffer.SystemFunctionConfigProto msg = null;
		try {
			msg = SystemFunctionConfigBuffer.SystemFunctionConfigProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		
		if(msg.hasId()){this.id = msg.getId();}
		if(msg.hasName()){this.name = msg.getName();}
		// An absent openLv leaves 0, which makes the feature count as open at every level in the
		// at-or-below list.
		if(msg.hasOpenLv()){this.openLv = msg.getOpenLv();}
	}
}
