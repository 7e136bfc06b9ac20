/*
 * Holds mount skin static data, decoded field by field from protobuf and fetched by id from
 * ModelLibrary. all() gathers every registered skin and keeps those whose type string parses to
 * MountType.normal or MountType.special. It then sorts them in ascending order of the parsed
 * type's numeric value and returns a typed array. Skins of any other type are left out of that
 * list.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.MountType;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MountSkinBuffer;

import java.util.Comparator;

/**
 * !!!坐骑皮肤静态数据处理类
 */
public class MountSkinModel extends BaseModel
{
	public MountSkinModel(Object data)
	{
		super(data);
	}

	public static MountSkinModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(MountSkinModel.class, id);
	}

	public static MountSkinModel[] all()
	{
		BaseModel[] all = ModelLibrary.getInstance().all(MountSkinModel.class,
				true);
		Array<MountSkinModel> array = new Array<>();
		for (BaseModel base : all)
		{
			MountSkinModel model = (MountSkinModel) base;
			// Skins whose type parses to anything other than normal or special are skipped here
			// and never reach the sort.
			if ((MountType.parse(model.type) == MountType.normal)
					|| (MountType.parse(model.type) == MountType.special))
			{
				array.add(model);
			}
		}
		// Orders by MountType.getValue() of each skin's parsed type, lower values first. For
		// example, values 1 and 2 put the skin with 1 ahead. Equal types compare as 0, so this
		// comparator adds no order within a type.
		array.sort(new Comparator<MountSkinModel>()
		{

			@Override
			public int compare(MountSkinModel arg0, MountSkinModel arg1)
			{
				if ((MountType.parse(arg0.type).getValue() > MountType.parse(arg1.type).getValue()))
				{
					return 1;
				} else if ((MountType.parse(arg0.type).getValue() < MountType.parse(arg1.type).getValue()))
				{
					return -1;
				}
				return 0;
			}
		});
		// toArray with the class argument produces a MountSkinModel[] rather than an Object[].
		return array.toArray(MountSkinModel.class);
	}

	// 马的皮肤id
	public int aniDescId;
	// 描述
	public String desc;
	// 力量
	public int strength;
	// 智力
	public int wisdom;
	// 敏捷
	public int agility;
	// hp
	public int hp;
	// 有效时间
	public int avalibleTime;
	// 马的皮肤类型
	public String type;
	// 限制属性
	public String limitType;
	// 限制数值
	public int limitValue;
	// 外显名称
	public String name;

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		MountSkinBuffer.MountSkinProto proto = MountSkinBuffer.MountSkinProto.parseFrom(data.toByteArray());

		// Every field is guarded by its has-check, so absent ints stay 0 and absent strings stay
		// null on a new instance.
		if (proto.hasId())
			this.id = proto.getId();
		if (proto.hasAniDescId())
			this.aniDescId = proto.getAniDescId();
		if (proto.hasDesc())
			this.desc = proto.getDesc();
		if (proto.hasStrength())
			this.strength = proto.getStrength();
		if (proto.hasWisdom())
			this.wisdom = proto.getWisdom();
		if (proto.hasAgility())
			this.agility = proto.getAgility();
		if (proto.hasHp())
			this.hp = proto.getHp();
		if (proto.hasAvalibleTime())
			this.avalibleTime = proto.getAvalibleTime();
		if (proto.hasType())
			this.type = proto.getType();
		if (proto.hasLimitType())
			this.limitType = proto.getLimitType();
		if (proto.hasLimitValue())
			this.limitValue = proto.getLimitValue();
		if (proto.hasName())
			this.name = proto.getName();

	}

}
