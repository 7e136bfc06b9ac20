/*
 * Holds one boss event configuration: timing values, caps on three kinds of retries, the boss
 * stage id, damage and reward factors, and scene texts, all read from a protobuf ByteString.
 * duckAssignProtobuf reads a BossConfigProto in place and copies each field. byId returns the
 * decoded instance from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.BossConfigBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class BossModel extends BaseModel {
	/** 开始时间"	 */
	public long startTime;
	/** 活动结束时间"	 */
	public long endTime;
	/** "返阳次数"	 */
	public int inspironMax;
	/** 重生次数"	 */
	public int nirvanaMax;
	/** "复活次数"	 */
	public int reviveMax;
	/** boss副本id"	 */
	public int monster;
	/** "准备时间"	 */
	public long prepaerTime;
	/** 活动名称"name	 */
	public String name;
	public int level;
	/** 伤害比例"	 */
	public int hurtFactor;
	/** boss奖励系数1"		 */
	public int cashFactor1;
	/** boss奖励系数2"	 */
	public int cashFactor2;
	/** boss被击杀奖励"	 */
	public int bossKilledCash;
	/** 场景标题"	 */
	public String sceneTitle;
	/** 场景背景"	 */
	public String sceneBackground;

	
	/** 客户端分析数据  */
	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		BossConfigBuffer.BossConfigProto sp = new BossConfigBuffer.BossConfigProto();
		try {
			// An IOException is printed and swallowed. The copy below then takes whatever values
			// the proto holds.
			sp.readFrom(new ByteArrayInputStream(bs.toByteArray()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.id = sp.id;
		this.startTime = sp.startTime;
		// The proto names this field entTime, and the model exposes it as endTime.
		this.endTime = sp.entTime;
		this.name = sp.name;
		this.inspironMax = sp.inspironMax;
		this.nirvanaMax = sp.nirvanaMax;
		this.reviveMax = sp.reviveMax;
		this.monster = sp.monster;
		this.level = sp.level;
		this.sceneTitle = sp.sceneTitle;
		this.sceneBackground = sp.sceneBackground;
		// prepaerTime receives the proto's prepareTime value; the two field names differ in
		// spelling.
		this.prepaerTime = sp.prepareTime;
		this.hurtFactor = sp.hurtFactor;
		this.cashFactor1 = sp.cashFactor1;
		this.cashFactor2 = sp.cashFactor2;
		this.bossKilledCash = sp.bossKilledCash;
	}

	public BossModel(Object json) {
		super(json);
	}
	
	public static BossModel byId(int id) {
		return ModelLibrary.getInstance().getModel(BossModel.class, id);
	}

	
	
}
