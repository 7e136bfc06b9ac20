/*
 * Decodes a guide entry made of a type code, an image name, info text and link text; byId fetches
 * a loaded entry from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.FrontBattleFaildGuideBuffer;

import java.io.ByteArrayInputStream;

public class FrontBattleFaildGuideModel extends BaseModel{

	public int type;//推荐类型
	public String img;//推荐的图片
	public String info;//提示信息
	public String linkText;//超链接文本
	
	public FrontBattleFaildGuideModel(Object o) {
		super(o);
	}
	public static FrontBattleFaildGuideModel byId(int id){
        return ModelLibrary.getInstance().getModel(FrontBattleFaildGuideModel.class, id);
	}
	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception {
		FrontBattleFaildGuideBuffer.FrontBattleFaildGuideProto proto = new FrontBattleFaildGuideBuffer.FrontBattleFaildGuideProto();
		// Read exceptions are printed and swallowed, and the field copies below run regardless.
		try {
			proto.readFrom(new ByteArrayInputStream(value.toByteArray()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.id = proto.id;
		this.type = proto.type;
		this.img = proto.img;
		this.info = proto.info;
		this.linkText = proto.linkText;
	}

}
