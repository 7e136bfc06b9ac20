/*
 * Holds one mount's static configuration record, decoded from a protobuf message and fetched by id
 * through the shared ModelLibrary singleton. duckAssignProtobuf parses the bytes and copies fields
 * into the public members. A scalar field is overwritten only when the message carries it. Each
 * repeated field is rebuilt as a new array sized to its element count, so an absent list becomes
 * an empty array rather than null. Fruit entries are converted into FruitVo objects in message
 * order.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.FruitVo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MountBuffer;

/**
 * !!!坐骑静态数据处理类
 */
public class MountModel extends BaseModel
{
	public MountModel(Object data)
	{
		super(data);
	}
	
	/**
	 * Delegates to ModelLibrary, which owns the loaded instances; what comes back for an unknown
	 * id is decided there.
	 */
	public static MountModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(MountModel.class, id);
	}
	
	// 马的皮肤id
	public int aniDescId;
	// 马的名字
	public String name;
	// 马的描述
	public String desc;
	// 下一级马
	public int nextId;
	// 速度
	public int speed;
	// 力量品质
	public int[] strength;
	// 智力品质
	public int[] wisdom;
	// 敏捷品质
	public int[] agility;
	// 血量品质
	public int[] hp;
	// 进阶需要经验
	public int[] levelExp;
	// 大暴击
	public int[] bigCritical;
	// 小暴
	public int[] critical;
	// 榜中经验加成
	public int[] addExp;
	// 消耗钻石
	public int[] cash;
	// 马的技能id
	public int[] skillId;
	// 洗练次数
	public int times;
	// 经验丹领取
	public int[] coin;
	// 训练消耗道具id
	public int[] trainItem;
	// 训练公式
	public String[] expFactor;
	// 物理攻击
	public int[] physicalAttack;
	// 法术攻击
	public int[] magicAttack;
	// 物理防御
	public int[] physicalDefense;
	// 法术防御
	public int[] magicDefense;
	// 灵果
	public FruitVo[] fruits;
	
	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		MountBuffer.MountProto proto = MountBuffer.MountProto.parseFrom(data.toByteArray());
		
		// The has-checks mean a field missing from the message keeps its current value, which is 0
		// or null on a new instance, instead of the protobuf default.
		if (proto.hasId()) this.id = proto.getId();
		if (proto.hasAniDescId()) this.aniDescId = proto.getAniDescId();
		if (proto.hasDesc()) this.desc = proto.getDesc();
		if (proto.hasNextId()) this.nextId = proto.getNextId();
		if (proto.hasName()) this.name = proto.getName();
		if (proto.hasSpeed()) this.speed = proto.getSpeed();
		// One counter is shared by every copy loop, so it must be reset to 0 before each one. For
		// example, a strength list of 3 leaves i at 3, and without the reset the first wisdom
		// write would go to index 3 and throw ArrayIndexOutOfBoundsException.
		int i = 0;
		this.strength = new int[proto.getStrengthCount()];
		for (int v : proto.getStrengthList())
		{
			this.strength[i] = v;
			i++;
		}
		i = 0;
		this.wisdom = new int[proto.getWisdomCount()];
		for (int v : proto.getWisdomList())
		{
			this.wisdom[i] = v;
			i++;
		}
		i = 0;
		this.agility = new int[proto.getAgilityCount()];
		for (int v : proto.getAgilityList())
		{
			this.agility[i] = v;
			i++;
		}
		i = 0;
		this.hp = new int[proto.getHpCount()];
		for (int v : proto.getHpList())
		{
			this.hp[i] = v;
			i++;
		}
		i = 0;
		this.levelExp = new int[proto.getLevelExpCount()];
		for (int v : proto.getLevelExpList())
		{
			this.levelExp[i] = v;
			i++;
		}
		i = 0;
		this.bigCritical = new int[proto.getBigCriticalCount()];
		for (int v : proto.getBigCriticalList())
		{
			this.bigCritical[i] = v;
			i++;
		}
		i = 0;
		this.critical = new int[proto.getCriticalCount()];
		for (int v : proto.getCriticalList())
		{
			this.critical[i] = v;
			i++;
		}
		i = 0;
		this.addExp = new int[proto.getAddExpCount()];
		for (int v : proto.getAddExpList())
		{
			this.addExp[i] = v;
			i++;
		}
		i = 0;
		this.cash = new int[proto.getCashCount()];
		for (int v : proto.getCashList())
		{
			this.cash[i] = v;
			i++;
		}
		i = 0;
		this.skillId = new int[proto.getSkillIdCount()];
		for (int v : proto.getSkillIdList())
		{
			this.skillId[i] = v;
			i++;
		}
		// times is a scalar set among the arrays, so it follows the has-check rule rather than the
		// rebuild rule.
		if (proto.hasTimes()) this.times = proto.getTimes();
		i = 0;
		this.coin = new int[proto.getCoinCount()];
		for (int v : proto.getCoinList())
		{
			this.coin[i] = v;
			i++;
		}
		i = 0;
		this.trainItem = new int[proto.getTrainItemCount()];
		for (int v : proto.getTrainItemList())
		{
			this.trainItem[i] = v;
			i++;
		}
		i = 0;
		// The exp factors are copied as raw strings; nothing here parses or evaluates them.
		this.expFactor = new String[proto.getExpFactorCount()];
		for (String v : proto.getExpFactorList())
		{
			this.expFactor[i] = v;
			i++;
		}
		i = 0;
		this.physicalAttack = new int[proto.getPhysicalAttackCount()];
		for (int v : proto.getPhysicalAttackList())
		{
			this.physicalAttack[i] = v;
			i++;
		}
		i = 0;
		this.magicAttack = new int[proto.getMagicAttackCount()];
		for (int v : proto.getMagicAttackList())
		{
			this.magicAttack[i] = v;
			i++;
		}
		i = 0;
		this.physicalDefense = new int[proto.getPhysicalDefenseCount()];
		for (int v : proto.getPhysicalDefenseList())
		{
			this.physicalDefense[i] = v;
			i++;
		}
		i = 0;
		this.magicDefense = new int[proto.getMagicDefenseCount()];
		for (int v : proto.getMagicDefenseList())
		{
			this.magicDefense[i] = v;
			i++;
		}
		i = 0;
		// Each FruitsProto entry gets its own new FruitVo filled by update, stored at the same
		// position it had in the message.
		this.fruits = new FruitVo[proto.getFruitsCount()];
		for (MountBuffer.MountProto.FruitsProto v : proto.getFruitsList())
		{
			FruitVo vo = new FruitVo();
			vo.update(v);
			this.fruits[i] = vo;
			i++;
		}
	}
}
