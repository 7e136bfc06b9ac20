/*
 * Holds one tutorial guide step record: next step id, arrow direction, a rect string, type and
 * condition. It is decoded from protobuf and fetched by id through ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.PlayGuideBuffer;

/**
 *!!新手引导数据类
 */
public class PlayGuideModel extends BaseModel
{

    public static PlayGuideModel byId(int id)
    {
        return ModelLibrary.getInstance().getModel(PlayGuideModel.class, id);
    }

    public int nextId;
    public int arrowDir;
    public String rect;
    public int type;
    public String condition;
    public float rectX;
    public float rectY;
    public float rectW;
    public float rectH;

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		PlayGuideBuffer.PlayGuideProto proto = PlayGuideBuffer.PlayGuideProto.parseFrom(data.toByteArray());
        if (proto.hasId()) this.id = proto.getId();
        if (proto.hasArrowDir()) this.arrowDir = proto.getArrowDir();
        // rect is stored exactly as the raw string from the message.
        if (proto.hasRect()) this.rect = proto.getRect();
        if (proto.hasType()) this.type = proto.getType();
        if (proto.hasCondition()) this.condition = proto.getCondition();
        // nextId holds an id in this same table, so it can be passed back to byId.
        if (proto.hasNextId()) this.nextId = proto.getNextId();
	}
}
