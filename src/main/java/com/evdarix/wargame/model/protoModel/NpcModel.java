/*
 * Holds an NPC's static configuration decoded from protobuf. File names are prefixed with the
 * "data/hero/" directory. The comma-separated action string is split into a parsed NpcActionType
 * plus string parameters. getDrawable supplies a head image from the asset name.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.FrontNpcBuffer;

import java.util.Arrays;

/**
 * !!!NPC
 */

public class NpcModel extends BaseModel implements DrawableImplement
{
	public NpcModel(Object data)
	{
		super(data);
	}

	public static NpcModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(NpcModel.class, id);
	}

	public String name;
	public String desc;
	public String anuFile;
	public String textureFile;
	public NpcActionType action;
	public int showQuest;
	public int hideQuest;
	public Array<String> actionParam;
	public int sceneId;
	public String[] textureFiles;
	public String asset;
	
	private boolean isTextureLoaded = false;

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception
	{
		FrontNpcBuffer.FrontNpcProto proto = FrontNpcBuffer.FrontNpcProto.parseFrom(data.toByteArray());
		if (proto.hasId())
		{
			this.id = proto.getId();
		}
		if (proto.hasName())
		{
			this.name = proto.getName();
		}
		if (proto.hasDesc())
		{
			this.desc = proto.getDesc();
		}
		if (proto.hasAnuFile())
		{
			// The stored path is the message value with "data/hero/" in front.
			this.anuFile = "data/hero/" + proto.getAnuFile();
		}
		if (proto.hasTextureFile())
		{
			this.textureFile = proto.getTextureFile();

			// textureFile keeps the unprefixed comma list, while textureFiles gets each part
			// prefixed. For example, "a.png,b.png" gives ["data/hero/a.png", "data/hero/b.png"].
			this.textureFiles = this.textureFile.split(",");
			for (int i = 0; i < textureFiles.length; i++)
			{
				textureFiles[i] = "data/hero/" + textureFiles[i];
			}
		}
		if (proto.hasAction())
		{
			// The first token is parsed into the action type and the remaining tokens become
			// parameters. For example, "x,1,2" parses "x" and gives params ["1", "2"]. With a
			// single token, actionParam is not touched.
			String[] arr = proto.getAction().split(",");
			this.action = NpcActionType.parse(arr[0]);
			if (arr.length > 1)
			{
				// The list is created lazily and cleared before filling, so a repeated decode
				// replaces earlier parameters instead of appending to them.
				if (actionParam == null)
				{
					actionParam = new Array<>();
				}
				actionParam.clear();
				String[] aa = Arrays.copyOfRange(arr, 1, arr.length);
				for (String o : aa)
				{
					actionParam.add(o);
				}
			}
		}
		if (proto.hasShowQuest())
		{
			this.showQuest = proto.getShowQuest();
		}
		if (proto.hasHideQuest())
		{
			this.hideQuest = proto.getHideQuest();
		}
		if (proto.hasAsset())
		{
			this.asset = proto.getAsset();
		}
		// The message field is spelled ScenceId; it is stored in sceneId.
		if (proto.hasScenceId())
		{
			this.sceneId = proto.getScenceId();
		}

	}

	/**
	 * Uses ImageLoader.getGeneralHead with asset, which is null when the message carried no asset.
	 */
	@Override
	public AdvancedTextureRegionDrawable getDrawable()
	{
		return ImageLoader.getGeneralHead(asset);
	}
	
	public void setTextureLoaded(boolean b)
	{
	}
	
	public boolean getTextureLoaded()
	{
		return isTextureLoaded;
	}
}
