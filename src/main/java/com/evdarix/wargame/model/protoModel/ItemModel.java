/*
 * Describes one item: text, asset, type, usage limits, timers, sell price, quality and its realm
 * attribute pairs. duckAssignProtobuf fills it from protobuf, the drawable comes from ImageLoader
 * by asset name, and getNumInPackage reads the current count from the logged-in user's package.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.BaseVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.ItemBuffer;

public class ItemModel extends BaseModel implements DrawableImplement {
    public String name;
    public String desc;
    public String useDesc;
    public String asset;
    public String type;
    public int order;
    public boolean useable;
    public int level; //使用等级
    public long cdTime;
    public long buffTime;
    public int maxNum;
    public int sellCash;
    public String quality;  //品质
    public String content;
    public RealmVO[] realmVOs;

    public ItemModel(Object id) {
        super(id);
    }

    public static ItemModel byId(int id) {
        return ModelLibrary.getInstance().getModel(ItemModel.class, id);
    }

    /**
     * Parse errors propagate before any field changes. Every scalar field is set only when the
     * record carries it, while realmVOs is rebuilt on every call.
     */
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        ItemBuffer.ItemProto proto = ItemBuffer.ItemProto.parseFrom(bytes.toByteArray());
        if (proto.hasId()) {
            this.id = proto.getId();
        }
        if (proto.hasName()) {
            this.name = proto.getName();
        }
        if (proto.hasDesc()) {
            this.desc = proto.getDesc();
        }
        // The "<br>" tags become newlines. "Use<br>once" becomes "Use" and "once" on two lines.
        // replaceAll treats the pattern as a regex, but "<br>" contains no special characters.
        if (proto.hasUseDesc()) {
            this.useDesc = proto.getUseDesc();
            this.useDesc = this.useDesc.replaceAll("<br>", "\n");
        }
        if (proto.hasAsset()) {
            this.asset = proto.getAsset();
        }
        if (proto.hasType()) {
            this.type = proto.getType();
        }
        if (proto.hasOrder()) {
            this.order = proto.getOrder();
        }
        if (proto.hasUseable()) {
            this.useable = proto.getUseable();
        }
        if (proto.hasLevel()) {
            this.level = proto.getLevel();
        }
        if (proto.hasCdTime()) {
            this.cdTime = proto.getCdTime();
        }
        if (proto.hasBuffTime()) {
            this.buffTime = proto.getBuffTime();
        }
        if (proto.hasMaxNum()) {
            this.maxNum = proto.getMaxNum();
        }
        if (proto.hasSellCash()) {
            this.sellCash = proto.getSellCash();
        }
        if (proto.hasQuality()) {
            this.quality = proto.getQuality();
        }
        if (proto.hasContent()) {
            this.content = proto.getContent();
        }
        // The array is sized from getRealmCount and filled in list order by the counter i. The
        // count and the list come from the same proto, so every slot is filled.
        realmVOs = new ItemModel.RealmVO[proto.getRealmCount()];
        int i = 0;
        for (ItemBuffer.ItemProto.RealmInfo realmInfo : proto.getRealmList()) {
            ItemModel.RealmVO realmVO = new ItemModel.RealmVO();
            realmVO.update(realmInfo);
            realmVOs[i] = realmVO;
            i++;
        }
    }

    @Override
    public AdvancedTextureRegionDrawable getDrawable() {
        return ImageLoader.getItem(asset);
    }

    /**
     * Holds one name/value attribute pair. update sets only the fields the RealmInfo carries, so a
     * missing field keeps null or 0.
     */
    public class RealmVO extends BaseVO {
        public String attriName;
        public int attriValue;

        public void update(ItemBuffer.ItemProto.RealmInfo realmInfo) {
            if (realmInfo.hasAttriName()) {
                attriName = realmInfo.getAttriName();
            }
            if (realmInfo.hasAttriValue()) {
                attriValue = realmInfo.getAttriValue();
            }
        }
    }

    /**
     * Not cached: it asks the current host's packageLogic on every call, so the result follows
     * live inventory changes.
     */
    public int getNumInPackage() {
        return UserCenter.getInstance().getHost().packageLogic.getItemNum(id);
    }
}
