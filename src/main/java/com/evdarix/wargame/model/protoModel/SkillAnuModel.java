/*
 * Holds the animation resource settings for a skill, decoded from a FrontSkillAnuProto and looked
 * up by id through ModelLibrary. File names from the message become paths under data/ani/skill/,
 * and the texture field may list several files separated by commas.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FrontSkillAnuBuffer;

public class SkillAnuModel extends BaseModel {
	public String textureFile;
	public String anuFile;
	public String[] textureFiles;
	public int offsetX;
	public int offsetY;
	public int area;
	public int scale;
	
	public SkillAnuModel(Object definition) {
		super(definition);
	}	
	
	public static SkillAnuModel byId(int id){
		return ModelLibrary.getInstance().getModel(SkillAnuModel.class, id);
	}
	

	
	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		FrontSkillAnuBuffer.FrontSkillAnuProto msg = null;
		try {
			msg = FrontSkillAnuBuffer.FrontSkillAnuProto.parseFrom(byteString.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			e.printStackTrace();
		}
		
		if(msg.hasId()){this.id = msg.getId();}
		// The prefix is added here, so anuFile holds the full path while textureFile keeps the raw
		// text from the message.
		if(msg.hasAnuFile()){this.anuFile = "data/ani/skill/"+msg.getAnuFile();}
		if(msg.hasTextureFile()){
			this.textureFile = msg.getTextureFile();
			// For example, "a.png,b.png" becomes ["data/ani/skill/a.png", "data/ani/skill/b.png"].
			// No trimming is done, so a space after a comma stays in the path. When the message
			// has no texture file, textureFiles stays null.
			textureFiles = this.textureFile.split(",");
			for (int i = 0; i < textureFiles.length; i++) {
				textureFiles[i] =  "data/ani/skill/"+textureFiles[i];
			}
		}
		if(msg.hasOffsetX()){this.offsetX = msg.getOffsetX();}
		if(msg.hasOffsetY()){this.offsetY = msg.getOffsetY();}
		if(msg.hasArea()){this.area = msg.getArea();}
		if(msg.hasScale()){this.scale = msg.getScale();}
	}
}
