/*
 * Client-side view of one equipment item built from a SingleUserEquip proto. The update method
 * fills the ids, the owner, the strengthen level, the gem slots, fight power and two attribute
 * lists, and looks up the EquipModel. Other methods read that model together with strengthenLevel
 * to build description text and to work out strengthen and sell costs through EquipStrongUtil.
 * Most of these methods dereference equip or gems, so update must run before they are called.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.cons.HumanlikeAttributes;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.utils.EquipStrongUtil;
import com.brivadex.pgame.game.protobuf.EquipBuffer;

import java.util.HashMap;

/**
 *装备vo
 */
public class EquipVO extends BaseVO implements IMapping{

    public int equipId;
    public EquipModel equip;
    public int gIndex;//装备主人
    public int strengthenLevel;
    public int level;
    public int[] gems;    
    public int fightPower;
    public int ueId;
    /**
     * Both attribute lists are cleared and rebuilt on each update.
     */
    public Array<EquipAttribute> attrs = new Array<EquipAttribute>();
    public Array<EquipAttribute> tempAttrs = new Array<EquipVO.EquipAttribute>();
    
    public EquipVO(){
    }
    
    public EquipVO(EquipBuffer.EquipProto.SingleUserEquip equip){
        this.update(equip);
    }
    
    public static class EquipAttribute{
        public String attr;
        public double attrValue;
        public String formatDesc ;
        /**
         * formatDesc is computed once here and does not follow later changes to attrValue.
         */
        public EquipAttribute(String attr, double attrValue){
            this.attr = attr;
            this.attrValue = attrValue;
            this.formatDesc = HumanlikeAttributes.getFormatDesc(attr, attrValue);
        }
    }
    @Override
    public EquipVO clone() {
    	// The gems array is copied into a new array, so changing the clone's gems leaves the
    	// original unchanged; the equip model reference is shared. A non-null gems array is
    	// required.
    	EquipVO clone = new EquipVO();
    	clone.equipId = this.equipId;
    	clone.equip = this.equip;
    	clone.gIndex = this.gIndex;
    	clone.strengthenLevel = this.strengthenLevel;//强化等级
    	clone.gems = new int[this.gems.length];
    	System.arraycopy(this.gems, 0, clone.gems, 0, this.gems.length);//gems宝石etc.
    	return clone;
    }
    
    /**
     * 格式化后属性
     */
    public String formatDescSplite(){
    	// The shown value is the model's base attrValue plus the strengthen bonus for the current
    	// level.
    	int equipValue = this.equip.attrValue + EquipStrongUtil.getEquipStrongValue(this.equip, this.strengthenLevel);
    	return HumanlikeAttributes.getFormatDesc(this.equip.attribute, equipValue,0.0);
    }
    /**
     * 基础值
     */
    public String formatDescSpliteBaseValue(){
    	return HumanlikeAttributes.getFormatDesc(this.equip.attribute, this.equip.attrValue);
    }
    /**
     * 基础值
     */
    public static String formatDescSpliteBaseValue(EquipModel eq){
    	return HumanlikeAttributes.getFormatDesc(eq.attribute, eq.attrValue);
    }
    /**
     * 基础值和升级后的值
     */
    
    public String formatDescTip(){
    	int equipValue = this.equip.attrValue + EquipStrongUtil.getEquipStrongValue(this.equip, this.strengthenLevel);
    	return HumanlikeAttributes.getFormatDesc(this.equip.attribute, equipValue);
    }
    /**
     * 当前强化等级全部花费
     */
    public int getAllStrongCash(){
    	int totalCash = 0;
    	// Sums the cost of every level from 0 to strengthenLevel-1; for example, strengthenLevel 3
    	// gives cost(0) + cost(1) + cost(2).
    	for (int level = 0;level<this.strengthenLevel; level++) {
    		totalCash += EquipStrongUtil.getEquipStrongNeedCash(level);
    	}
    	return totalCash;
    }
    /**
     * 获取出售强化卷花费
     */
    public int getSellCash(){
    	// Sell price is the base sellCash plus 70% of the costs for levels 0 to strengthenLevel-1,
    	// floored. This is the same range as getAllStrongCash.
    	double totalCash = this.equip.sellCash;
    	for (int level = 0; level < this.strengthenLevel; level++) {
    		totalCash += 0.7 * EquipStrongUtil.getEquipStrongNeedCash(level);
    	}
    	// For example, a sellCash of 100 with level costs of 10 and 25 gives 100 + 7 + 17.5 =
    	// 124.5, which floors to 124.
    	return (int)Math.floor(totalCash);
    }
    
    /**
     * 再强化指定级数需要花费，不超过主角等级
     */
    public int getStrongCashMultiple(int level){
    	int totalCash = 0;
    	// Caps the requested count so the level never goes past the host's level. For example,
    	// with host level 40, strengthenLevel 38 and a request for 5, only 2 levels are counted,
    	// cost(38) + cost(39). If the host level is below strengthenLevel, the count turns
    	// negative, the loop does not run and 0 is returned.
    	if(UserCenter.getInstance().getHost().level - this.strengthenLevel < level){
    		level = UserCenter.getInstance().getHost().level - this.strengthenLevel;
    	}
    	for (int i=0; i<level; i++) {
    		totalCash += EquipStrongUtil.getEquipStrongNeedCash(this.strengthenLevel+i);
    	}
    	return totalCash;
    }
    /*
     * 得到已镶嵌宝石数量
     */
    public int getGemNum(){
    	int num = 0;
    	for (int i = 0; i < this.gems.length; i++) {
    		// A slot value of 0 or less is treated as an empty slot.
    		if (gems[i]>0) {
    			num ++;
    		}
    	}
    	return num;
    }
    /**
     * 获得镶嵌宝石的array
     */
    public Array<GemModel> getGemArray(){
    	Array<GemModel> gemInfoArray = new Array<GemModel>();
    	for (int i = 0; i < gems.length; i++) {
    		if (gems[i]>0) {
    			GemModel gemM = GemModel.byId(gems[i]);
    			// Gem ids that byId cannot resolve are left out, so the array can be shorter than
    			// getGemNum.
    			if (gemM!=null) {
    				gemInfoArray.add(gemM);
				}
    		}
    	}
    	return gemInfoArray;
    }
    
    public void update(EquipBuffer.EquipProto.SingleUserEquip equip){
    	// The ueId from the proto is stored in the inherited id field.
    	if(equip.hasUeId())
    		this.id = equip.getUeId();
        if(equip.hasEquipId()){
            this.equipId = equip.getEquipId();
            // The model is looked up only for a positive id; otherwise the previous equip
            // reference stays.
            if(this.equipId > 0){
                this.equip = EquipModel.byId(equipId);
            }
        }
        if(equip.hasGIndex())
            this.gIndex = equip.getGIndex();
        if(equip.hasLevel())
            this.strengthenLevel = equip.getLevel();
        
        // Unlike the flagged fields, gems is always replaced by the proto's list; an empty list
        // yields a zero-length array.
        this.gems = new int[equip.getGemsCount()];
        int idx = 0;
        for (Integer gem : equip.getGemsList()) {
        	this.gems[idx++] = gem;
        }
        if(equip.hasFightPower()){
        	this.fightPower = equip.getFightPower();
        }
        
        this.attrs.clear();
        for(EquipBuffer.EquipProto.AttrProto attr : equip.getAttrsList()){
        	this.attrs.add(new EquipAttribute(attr.getAttribute(), attr.getValue()));
        }
        this.tempAttrs.clear();
        for (EquipBuffer.EquipProto.AttrProto eqaop : equip.getTempAttrsList()) {
        	this.tempAttrs.add(new EquipAttribute(eqaop.getAttribute(), eqaop.getValue()));
		}
        
    }
    
    public static class ExchangeEquipAttrProtoInfo{
        public EquipAttribute[] attrs;
        public void updateAttrChange(EquipBuffer.ExchangeEquipAttrProto proto){
            // The array is sized to every attribute, but only those with a value are filled, in
            // order, so skipped entries leave null slots at the end.
            attrs = new EquipAttribute[proto.getAttrsCount()];
            int idx = 0;
            for (EquipBuffer.EquipProto.AttrProto aopro : proto.getAttrsList()) {
            	if (aopro.hasValue()) {
            		 attrs[idx++] = new EquipAttribute(aopro.getAttribute(), aopro.getValue());
				}
            	
			}
           
        }
    }
    
    
	@Override
	public HashMap<String, String> getMap() {
		// Builds a new map on each call that pairs three short keys with field names, as the
		// IMapping contract requires.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i", "equipId");
		map.put("g", "generalId");
		map.put("gs", "gems");
		return map;
	}
    
}
