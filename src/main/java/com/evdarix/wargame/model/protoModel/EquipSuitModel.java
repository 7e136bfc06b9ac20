/*
 * Decodes an equipment set record: a name, the member equip ids, and four bonus lists for 2, 4, 6
 * and 8 pieces. duckAssignProtobuf reads the proto from a stream and copies each repeated list
 * into a new array. The addForNDesc methods then join each bonus's formatted text with single
 * spaces for display. Those methods read arrays that stay null until duckAssignProtobuf has run.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.HumanlikeAttributes;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.EquipSuitBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class EquipSuitModel extends BaseModel{
	public String name;
	public int[] equips;
	public Attribute[] addFor2; //激活两件套出现的加成
	public Attribute[] addFor4;
	public Attribute[] addFor6;
	public Attribute[] addFor8;
	
	/**
	 * One bonus entry; getShortDesc passes the name and value to HumanlikeAttributes.getFormatDesc
	 * for display text.
	 */
	public class Attribute{
		public String attribute;//属性
		public double addValue;//增加的值
		
		public String getShortDesc(){
			return HumanlikeAttributes.getFormatDesc(this.attribute, this.addValue);
		}
	}
	
	public EquipSuitModel(Object o) {
		super(o);
	}
	
	public static EquipSuitModel byId(int id){
		return ModelLibrary.getInstance().getModel(EquipSuitModel.class, id);
	}
	
	/**
	 * A space goes after every entry except the last, so bonuses with texts A and B give "A B",
	 * and an empty array gives "".
	 */
	public String addFor2Desc(){
		int i = 0;
		String desc = "";
		for(Attribute attribute: this.addFor2){
			desc += attribute.getShortDesc();
			if(i != this.addFor2.length -1){
				desc += " ";
			}
			i++;
		}
		return desc;
	}
	
	/**
	 * Same joining as addFor2Desc, over the 4-piece list.
	 */
	public String addFor4Desc(){
		int i = 0;
		String desc = "";
		for(Attribute attribute: this.addFor4){
			desc += attribute.getShortDesc();
			if(i != this.addFor4.length -1){
				desc += " ";
			}
			i++;
		}
		return desc;
	}
	
	/**
	 * Same joining as addFor2Desc, over the 6-piece list.
	 */
	public String addFor6Desc(){
		int i = 0;
		String desc = "";
		for(Attribute attribute: this.addFor6){
			desc += attribute.getShortDesc();
			if(i != this.addFor6.length -1){
				desc += " ";
			}
			i++;
		}
		return desc;
	}
	
	/**
	 * Same joining as addFor2Desc, over the 8-piece list.
	 */
	public String addFor8Desc(){
		int i = 0;
		String desc = "";
		for(Attribute attribute: this.addFor8){
			desc += attribute.getShortDesc();
			if(i != this.addFor8.length -1){
				desc += " ";
			}
			i++;
		}
		return desc;
	}
	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception {
		EquipSuitBuffer.EquipSuitProto proto = new EquipSuitBuffer.EquipSuitProto();
		// A read IOException is printed, not rethrown, and the copies below use whatever the proto
		// holds.
		try {
			proto.readFrom(new ByteArrayInputStream(value.toByteArray()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.id = proto.id;
		this.name = proto.name;
		this.equips = new int[proto.equips.size()];
		for(int i = 0; i < proto.equips.size(); i++){
			this.equips[i] = proto.equips.get(i);
		}
		this.addFor2 = new Attribute[proto.addFor2.size()];
		// This i is declared after the equips loop's own i goes out of scope; it is shared by the
		// four bonus loops and reset before each one.
		int i = 0;
		for(EquipSuitBuffer.EquipSuitProto.AddAttribute atrribute: proto.addFor2){
			Attribute instance = new Attribute();
			instance.attribute = atrribute.attribute;
			instance.addValue = atrribute.addValue;
			this.addFor2[i] = instance;
			i++;
		}
		this.addFor4 = new Attribute[proto.addFor4.size()];
		i = 0;
		for(EquipSuitBuffer.EquipSuitProto.AddAttribute atrribute: proto.addFor4){
			Attribute instance = new Attribute();
			instance.attribute = atrribute.attribute;
			instance.addValue = atrribute.addValue;
			this.addFor4[i] = instance;
			i++;
		}
		this.addFor6 = new Attribute[proto.addFor6.size()];
		i = 0;
		for(EquipSuitBuffer.EquipSuitProto.AddAttribute atrribute: proto.addFor6){
			Attribute instance = new Attribute();
			instance.attribute = atrribute.attribute;
			instance.addValue = atrribute.addValue;
			this.addFor6[i] = instance;
			i++;
		}
		this.addFor8 = new Attribute[proto.addFor8.size()];
		i = 0;
		for(EquipSuitBuffer.EquipSuitProto.AddAttribute atrribute: proto.addFor8){
			Attribute instance = new Attribute();
			instance.attribute = atrribute.attribute;
			instance.addValue = atrribute.addValue;
			this.addFor8[i] = instance;
			i++;
		}
	}
}
