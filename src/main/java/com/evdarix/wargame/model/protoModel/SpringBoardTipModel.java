/*
 * Stores tip text keyed by a type string and a numeric target, decoded from a SpringBoardTipProto.
 * The static constants pair each type string with the target values used with it. getFromLibrary
 * scans every registered tip for the first one matching both.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.SpringBoardTipBuffer;

/**
 * 新手引导文字提示
 */
public class SpringBoardTipModel extends BaseModel {


	/**欢迎提示文字*/
	public static String TYPE_WELCOME = "welcome";
	/**
	 * The welcome, generalboard and realmboard targets are all 0, so those tips are told apart
	 * only by their type.
	 */
	public static int TARGET_WELCOME = 0;
	/**副本守护文字提示*/
	public static String TYPE_GUARD = "guard";
	public static int TARGET_GUARD_BATTL1 = 1011;
	public static int TARGET_GUARD_BATTL2 = 1031;
	public static int TARGET_GUARD_BATTL3 = 1051;
	public static int TARGET_GUARD_1061 = 1061;
	/**封将提示文字*/
	public static String TYPE_GENERALBOARD = "generalboard";
	public static int TARGET_GENERALBOARD = 0;
	/**完成任务弹框提示*/
	public static String TYPE_QUESTCOMPLATE = "questcomplate";
	public static int TARGET_QUESTCOMPLATE_ZHAOMU = 10006;
	public static int TARGET_QUESTCOMPLATE_20006 = 20006;
	public static int TARGET_QUESTCOMPLATE_10008 = 10008;
	public static int TARGET_QUESTCOMPLATE_20008 = 20008;
	/**引导信息提示*/
	public static String TYPE_GUIDE = "guide";
	public static int TARGET_GUIDE_ZHAOMU = 400003;
	/**接受任务提示*/
	public static String TYPE_QUESTACCEPT = "questaccept";
	public static int TARGET_QUESTACCEPT_10009 = 10009;
	/**世界地图提示*/
	public static String TYPE_REALMBOARD = "realmboard";
	public static int TARGET_REALMBOARD = 0;
	/**
	 * Filled only from the fields present in the message.
	 */
	public String type;
	public int target;
	public String tip;
	
	public SpringBoardTipModel(Object definition) {
		super(definition);
	}
	
	/**根据类型和目标获取对应数据*/
	public static SpringBoardTipModel getFromLibrary(String type, int target){
		// Runs a linear scan over all registered tips and returns the first whose type and target
		// both match, or null when none does. For example, getFromLibrary(TYPE_GUARD,
		// TARGET_GUARD_BATTL2) returns the tip with type guard and target 1031.
		BaseModel[] models = ModelLibrary.getInstance().all(SpringBoardTipModel.class);
		
		for (BaseModel baseModel : models) {
			SpringBoardTipModel model = (SpringBoardTipModel)baseModel;
			
			// equals is called on the stored type, so every registered tip needs its type set; a
			// null argument simply never matches.
			if(model.type.equals(type)
					&& model.target == target){
				return model;
			}
		}
		
		return null;
	}
	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		SpringBoardTipBuffer.SpringBoardTipProto msg = null;
		try {
			msg = SpringBoardTipBuffer.SpringBoardTipProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		
		if(msg.hasId()){this.id = msg.getId();}
		if(msg.hasType()){this.type = msg.getType();}
		if(msg.hasTarget()){this.target = msg.getTarget();}
		if(msg.hasTip()){this.tip = msg.getTip();}
	}
	
}
