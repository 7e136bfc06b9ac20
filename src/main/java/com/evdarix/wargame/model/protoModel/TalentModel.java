/*
 * Holds one talent's name, description, icon asset and attribute bonuses, decoded from a
 * TalentProto and looked up by id through ModelLibrary. Each nested attribute message becomes a
 * TalentAttribute that pairs an attribute name with its numeric value. getDrawable resolves the
 * asset name to an icon through ImageLoader.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.TalentBuffer;

public class TalentModel extends BaseModel implements DrawableImplement {

	public String name;
	public String desc;
	public TalentAttribute[] attribute;
	private String asset;

	public TalentModel(Object definition) {
		super(definition);

	}

	public static TalentModel byId(int id) {
		return ModelLibrary.getInstance().getModel(TalentModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		TalentBuffer.TalentProto msg = null;
		try {
			msg = TalentBuffer.TalentProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}

		if (msg.hasId()) {
			this.id = msg.getId();
		}
		if (msg.hasName()) {
			this.name = msg.getName();
		}
		if (msg.hasDesc()) {
			this.desc = msg.getDesc();
		}
		if (msg.hasAsset()) {
			this.asset = msg.getAsset();
		}

		// Entries are copied in message order into an array sized by the attribute count, so a
		// talent with no attributes gets an empty array.
		int index = 0;
		this.attribute = new TalentAttribute[msg.getAttributeCount()];
		for (TalentBuffer.TalentProto.AttributeProto attributeP : msg.getAttributeList()) {
			TalentAttribute talentAttribute = new TalentAttribute();
			talentAttribute.attribute = attributeP.getAttribute();
			talentAttribute.attribValue = attributeP.getAttribValue();

			this.attribute[index] = talentAttribute;
			index++;
		}
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing TalentModel; here it is
	 * created while parsing.
	 */
	public class TalentAttribute {
		public String attribute;
		public double attribValue;
	}

	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		return ImageLoader.getTalent(this.asset);
	}
}
