/*
 * Holds one enchanting record that links an item id to an attribute name and a double value.
 * duckAssignProtobuf fills it from an EnchantingProto, and byId returns the instance ModelLibrary
 * holds.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.EnchantingBuffer;

public class EnchantingModel extends BaseModel {
    /** 武器id */
    public int itemId;
    /** 属性名称 */
    public String attribute;
    /** 属性值 */
    public double attrValue;
    
    /** 构造一个<code>EnchantingModel</code>实例对象 */
    public EnchantingModel(Object _id){
        super(_id);
    }
    
    /**
     * Only looks the instance up; the fields are whatever the last decode stored.
     */
    public static EnchantingModel byId(int _id){
        return ModelLibrary.getInstance().getModel(EnchantingModel.class, _id);
    }
    
    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
      EnchantingBuffer.EnchantingProto proto = null;
      try {
		proto = EnchantingBuffer.EnchantingProto.parseFrom(byteString.toByteArray());
      } catch (InvalidProtocolBufferMicroException e) {
    	  e.printStackTrace();
      }
      // Each field is copied only if present, so absent fields keep their previous values, which
      // on a fresh instance are 0, null and 0.0.
      if(proto.hasId()){
          this.id = proto.getId();
      }
      if(proto.hasItemId()){
          this.itemId = proto.getItemId();
      }
      if(proto.hasAttribute()){
          this.attribute = proto.getAttribute();
      }
      if(proto.hasAttrValue()){
          this.attrValue = proto.getAttrValue();
      }
    }
 }
