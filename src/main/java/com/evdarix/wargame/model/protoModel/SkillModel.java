/*
 * Holds one skill's configuration decoded from a SkillProto: display text, damage ratio, targeting
 * flags, the ids of its cast and hit animations, buff ids and asset names. Other code reaches it
 * by id through ModelLibrary, and the two animation ids link it to SkillAnuModel entries.
 * getResFile gathers the texture files both animations need, while getDrawable and
 * getColorDrawable build icons from the asset name and the color number.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.SkillBuffer;

public class SkillModel extends BaseModel implements DrawableImplement {	
	public String name;
	public double hurtRatio;
	public String desc;
	public int target;
	public int skillAnuId;
	public int woundAnuId;
	public boolean isLongRange;
	public boolean isGroup;
	private String asset;
	public int type;
	public int color;
	public int[] buff;
	public String font;
	
	public SkillModel(Object definition) {
		super(definition);
	}
	
	public static SkillModel byId(int id){
		return ModelLibrary.getInstance().getModel(SkillModel.class, id);
	}
	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		SkillBuffer.SkillProto msg = null;
		try {
			msg = SkillBuffer.SkillProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		
		if(msg.hasId()){this.id = msg.getId();}
		if(msg.hasName()){this.name = msg.getName();}
		if(msg.hasDesc()){this.desc = msg.getDesc();}
		if(msg.hasTarget()){this.target = msg.getTarget();}
		if(msg.hasHurtRatio()){this.hurtRatio = msg.getHurtRatio();}
		if(msg.hasSkillAnuId()){this.skillAnuId = msg.getSkillAnuId();}
		if(msg.hasWoundAnuId()){this.woundAnuId = msg.getWoundAnuId();}
		if(msg.hasIsLongRange()){this.isLongRange = msg.getIsLongRange();}
		if(msg.hasIsGroup()){this.isGroup = msg.getIsGroup();}
		if(msg.hasAsset()){this.asset = msg.getAsset();}
		if(msg.hasType()){this.type = msg.getType();}
		if(msg.hasColor()){this.color = msg.getColor();}
		if(msg.hasFont()){this.font = msg.getFont();}
		
		// Buff ids are copied in message order into an array sized by the buff count; with no
		// buffs the array is empty, not null.
		int index = 0;
		this.buff = new int[msg.getBuffCount()];
		for(int achive : msg.getBuffList()){
			this.buff[index] = achive;
			index++;
		}
	}
	
	public AdvancedTextureRegionDrawable getColorDrawable() {
		// The color number is spliced into the file name, so color 3 gives
		// data/ani/skillfont/png3.png. A new drawable is built on every call.
		return new AdvancedTextureRegionDrawable("data/ani/skillfont/png"+ this.color+".png");
	}

	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		return ImageLoader.getSkill(this.asset);
	}
	
	/**
	 * Lists the texture paths of the cast animation followed by those of the hit animation. Both
	 * SkillAnuModel entries must be registered and have textureFiles set. When both ids are equal,
	 * each file appears twice.
	 */
	public Array<String> getResFile(){
		Array<String> skillResFiles = new Array<String>();
		
		SkillAnuModel skillAnuModel1 = SkillAnuModel.byId(this.skillAnuId);
		skillResFiles.addAll(skillAnuModel1.textureFiles);
		SkillAnuModel skillAnuModel2 = SkillAnuModel.byId(this.woundAnuId);
		skillResFiles.addAll(skillAnuModel2.textureFiles);
		
		return skillResFiles;
	}
}
