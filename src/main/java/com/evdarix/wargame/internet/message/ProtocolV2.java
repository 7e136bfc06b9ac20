/*
 * Encodes and decodes message bodies in protobuf wire format for one message id, using
 * tag-to-descriptor tables built from the message's request and response configs. Decoding reads
 * tags one by one through mergeFieldFrom into a FieldSet, then turns the result into a map keyed
 * by field number or by configured field name. Encoding goes the other way through
 * FieldSet.writeTo. Each instance method first checks that the protocol allows that direction and
 * that its table is not null.
 */
package com.evdarix.wargame.internet.message;

import com.evdarix.wargame.internet.SByteBuffer;
import com.evdarix.wargame.internet.utils.Message;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/** 解析消息协议 **/
public class ProtocolV2 {
    /** 系统保留位 **/
    public static int SYSTEM_MASK = 0x000000FF;
    /** 功能值 **/
    public static int GAME_MASK = 0x00FFFF00;
    public static int MODULE_MASK = 0x00FF0000;
    public static int MSG_MASK = 0x0000FF00;
	/**
	 * Each table starts empty and stays empty when that direction has no config; for proto-mode
	 * configs it is set to null, which the direction-checked methods reject.
	 */
	private Map<Integer, FieldDescriptorType> requestMap;//请求消息解析
	private Map<Integer, FieldDescriptorType> responseMap;//响应消息解析
	private MessageConfig messageConfig;//消息配置
	private int id;
	private ProtocolEnum protocolEnum;
	
	/**
	 * The response table comes from the toClient config and the request table from the toServer
	 * config.
	 */
	public ProtocolV2(MessageConfig messageConfig){
		this.requestMap = new HashMap<Integer, FieldDescriptorType>();
		this.responseMap = new HashMap<Integer, FieldDescriptorType>();
		
		this.messageConfig = messageConfig;
		this.id = messageConfig.getId();
		this.protocolEnum = messageConfig.getProtocolEnum();
		ToClientConfig toClientConfig = messageConfig.getToClientConfig();
		if(toClientConfig!=null){
			if(toClientConfig.isProto()){
				responseMap = null;
			}else{
				responseMap = toClientConfig.toFieldDescriptorTypeMap();
			}
		}
		
		ToServerConfig toServerConfig = messageConfig.getToServerConfig();
		if(toServerConfig!=null){
			if(toServerConfig.isProto()){
				requestMap = null;
			}else{
				requestMap =  toServerConfig.toFieldDescriptorTypeMap();
			}
		}
		

	}
	
	public static boolean mergeFieldFrom(CodedInputStream input, FieldSet<FieldDescriptorType> setFields, int tag, Map<Integer, FieldDescriptorType> map)
			throws IOException {
		FieldDescriptorType field = null;
		boolean unknown = false;
		boolean packed = false;
		Object value = null;
		// A protobuf tag packs the field number above three wire-type bits: tag 10 gives field 1
		// with wire type 2 (length-delimited).
		int wireType = WireFormat.getTagWireType(tag);
		int fieldNumber = WireFormat.getTagFieldNumber(tag);
		// A field is accepted in its normal wire type, or as length-delimited when the descriptor
		// is packed; anything else is skipped like an unknown field.
		if ((field = map.get(fieldNumber)) == null) {
			unknown = true; // Unknown field.
		} else if (wireType == FieldSet.getWireFormatForFieldType(field.getLiteType(), false)) {
		} else if (field.isPacked() && wireType == FieldSet.getWireFormatForFieldType(field.getLiteType(), true)) {
			packed = true;
		} else {
			unknown = true; // Unknown wire type.
		}

		if (unknown) { // Unknown field or wrong wire type. Skip.
			input.skipField(tag);
			return true;
		}

		if (packed) {
			// Packed values share one length prefix; pushLimit bounds reading to it, and popLimit
			// restores the outer limit so later tags are read normally.
			final int length = input.readRawVarint32();
			final int limit = input.pushLimit(length);
			if (field.getLiteType() == WireFormat.FieldType.ENUM) {
				while (input.getBytesUntilLimit() > 0) {
					final int rawValue = input.readEnum();
					final Internal.EnumLite value2 = field.getEnumType().findValueByNumber(rawValue);
					// Enum numbers the enum type does not define are dropped from the repeated
					// list.
					if (value2 == null) {
						// The enum value is unknown.
						continue;
					}
					setFields.addRepeatedField(field, value2);
				}
			} else {
				while (input.getBytesUntilLimit() > 0) {
					final Object value2 = FieldSet.readPrimitiveField(input, field.getLiteType());
					setFields.addRepeatedField(field, value2);
				}
			}
			input.popLimit(limit);
		} else {
			switch (field.getLiteType()) {
			// Groups and nested messages are skipped, so such fields never appear in the decoded
			// result.
			case GROUP: {
				// 不解析嵌套的group，直接跳过
				input.skipField(tag);
				break;
			}
			case MESSAGE: {
				// 不解析嵌套的消息，直接跳过
				input.skipField(tag);
				break;
			}
			case ENUM:
				final int rawValue = input.readEnum();
				value = field.getEnumType().findValueByNumber(rawValue);
				// Unknown value. Treat it as unknown.
				unknown = value == null;
				break;
			default:
				value = FieldSet.readPrimitiveField(input, field.getLiteType());
			}

			// An unknown enum number returns here without setting the field.
			if (unknown) {
				return true;
			}

			if (value != null) {
				// Repeated fields append each occurrence; singular fields keep the last value
				// read.
				if (field.isRepeated()) {
					setFields.addRepeatedField(field, value);
				} else {
					setFields.setField(field, value);
				}
			}
		}
		return true;
	}

    public static FieldSet<FieldDescriptorType> mergeFrom(final CodedInputStream input, 
    	final Map<Integer, FieldDescriptorType> fields) throws IOException {
    	FieldSet<FieldDescriptorType> fs = FieldSet.newFieldSet(); 
        int tag = 0;
        // Reads until readTag returns 0 at end of input; each field, known or not, is consumed by
        // mergeFieldFrom.
        while ((tag = input.readTag()) != 0) {
          if (!mergeFieldFrom(input, fs, tag, fields)) {
            // end group tag
            break;
          }
        }
        return fs;
    }
	
	public static Map<FieldDescriptorType, Object> mergeFrom(final byte[] data, 
			final Map<Integer, FieldDescriptorType> fields) throws IOException{
		// Null or empty data decodes to an empty immutable map without creating a stream.
		if(data==null||data.length==0)return Collections.emptyMap();
		
		CodedInputStream input = CodedInputStream.newInstance(data);
		return mergeFrom(input, fields).getAllFields();
	}
	/** 解析单个消息体成map **/
	public static Map<Integer, Object> parse(byte[] data,Map<Integer, FieldDescriptorType> fields) throws IOException{
		Map<FieldDescriptorType, Object> map =  mergeFrom(data, fields);
		Map<Integer, Object> map2 = new HashMap<Integer, Object>();
		for(Entry<FieldDescriptorType, Object> entry:map.entrySet()){
			map2.put(entry.getKey().getNumber(), entry.getValue());
		}
		return map2;
	}
	
	public static byte[] toByteArray(Map<Integer, Object> values,Map<Integer, FieldDescriptorType> map) throws IOException{
	      ByteArrayOutputStream stream = new ByteArrayOutputStream();
	      CodedOutputStream codedOutput = CodedOutputStream.newInstance(stream);
	      FieldSet<FieldDescriptorType> fs = FieldSet.newFieldSet();
	      for(Entry<Integer, Object> entry:values.entrySet()){
	    	  int id = entry.getKey();
	    	  Object obj = entry.getValue();
	    	  FieldDescriptorType field = map.get(id);
	    	  // Entries with no descriptor for their tag, or with a null value, are left out of
	    	  // the output.
	    	  if(field==null||obj==null){
	    		  continue;
	    	  }
	    	  fs.setField(field, obj);
	      }
	      
	      
	      fs.writeTo(codedOutput);
	      // flush moves CodedOutputStream's buffered bytes into the ByteArrayOutputStream before
	      // its contents are taken.
	      codedOutput.flush();
	      return stream.toByteArray();
	}
	
	public int getId() {
		return id;
	}
	
	public MessageConfig getMessageConfig() {
		return messageConfig;
	}
	
	public ProtocolEnum getProtocolEnum() {
		return protocolEnum;
	}


	/** 解析请求消息体 **/
	public Map<Integer, Object> parseRequest(byte[] data) throws IOException  {
		if(!protocolEnum.isRequest()){
			throw new RuntimeException("无效的请求协议："+id);
		}
		if(requestMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		return parse(data, requestMap);
	}
	
	public Map<String, Object> parseRequestForFieldName(byte[] data) throws IOException{
		if(!protocolEnum.isRequest()){
			throw new RuntimeException("无效的请求协议："+id);
		}
		if(requestMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		Map<Integer,Object> map = parse(data, requestMap);
		Map<String, Object> messageMap = new HashMap<String, Object>();
		// Every configured param appears in the result, with null when its tag was not in the
		// data.
		for (FieldParam p : messageConfig.getToServerConfig().getParamMap().values()) {
			messageMap.put(p.getFieldName(), map.get(p.getTag()));
		}
		return messageMap;
	}
	
	/**
	 * This is the decoder fromSvExecute uses for messages whose toClient config is not proto.
	 */
	public Map<Integer, Object> parseResponse(byte[] data) throws IOException  {
		if(!protocolEnum.isResponse()){
			throw new RuntimeException("无效的应答协议："+id);
		}
		if(responseMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		return parse(data, responseMap);
	}
	
	public Map<String, Object> parseResponseForFieldName(byte[] data) throws IOException{
		if(!protocolEnum.isResponse()){
			throw new RuntimeException("无效的应答协议："+id);
		}
		if(responseMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		Map<Integer,Object> map = parse(data, responseMap);
		Map<String, Object> messageMap = new HashMap<String, Object>();
		for (FieldParam p : messageConfig.getToClientConfig().getParamMap().values()) {
			messageMap.put(p.getFieldName(), map.get(p.getTag()));
		}
		return messageMap;
	}
	
	/**
	 * 请求消息体
	 * @param args 从1开始
	 */
	public SByteBuffer requestMessage(Object ... args){
		if(!protocolEnum.isRequest()){
			throw new RuntimeException("无效的请求协议："+id);
		}
		
		if(requestMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		
		Map<Integer, Object> messageMap = new HashMap<Integer, Object>();
		if(args!=null){
			for(int i=0;i<args.length;i++){
				if(args[i]!=null){
					messageMap.put(i+1, args[i]);
				}
			}
		}
		Message m = null;
		try {
			m = new Message(id, true, toRequestByteArray(messageMap));
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println("ReqMsg = "+messageMap);
		return m.getBody();
	}
	/**
	 * 请求消息体
	 * @param messageMap map的key是protobuf中的tag
	 */
	public byte[] toRequestByteArray(Map<Integer,Object> messageMap) throws IOException{
		if(!protocolEnum.isRequest()){
			throw new RuntimeException("无效的请求协议："+id);
		}
		if(requestMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		return toByteArray(messageMap, requestMap);
	}
	
	/**
	 * 请求消息体
	 * @param messageMap map的key是pojo的字段名
	 */
	public byte[] toRequestByteArrayFromFieldName(Map<String,Object> messageMap) throws IOException{
		if(!protocolEnum.isRequest()){
			throw new RuntimeException("无效的请求协议："+id);
		}
		if(requestMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		Map<Integer, Object> tagMap = new HashMap<Integer, Object>();
		for(Entry<String, Object> entry:messageMap.entrySet()){
			// Names become tags through the toServer name map; a name missing from it makes get
			// return null and getTag throw NullPointerException.
			tagMap.put(messageConfig.getToServerConfig().getNameMap().get(entry.getKey()).getTag(), entry.getValue());
		}
		return toByteArray(tagMap, requestMap);
	}
	
	/**
	 * 应答消息体
	 * @param messageMap map的key是protobuf中的tag
	 */
	public byte[] toResponseByteArray(Map<Integer,Object> messageMap) throws IOException{
		if(!protocolEnum.isResponse()){
			throw new RuntimeException("无效的应答协议："+id);
		}
		if(responseMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		return toByteArray(messageMap, responseMap);
	}

	/**
	 * 应答消息体
	 * @param messageMap map的key是pojo的字段名
	 */
	public byte[] toResponseByteArrayFromFieldName(Map<String,Object> messageMap) throws IOException{
		if(!protocolEnum.isResponse()){
			throw new RuntimeException("无效的应答协议："+id);
		}
		if(responseMap==null){
			throw new RuntimeException("请用标准的protobuf解析："+id);
		}
		Map<Integer, Object> tagMap = new HashMap<Integer, Object>();
		for(Entry<String, Object> entry:messageMap.entrySet()){
			// Uses the toClient name map, so the keys must be response param names.
			tagMap.put(messageConfig.getToClientConfig().getNameMap().get(entry.getKey()).getTag(), entry.getValue());
		}
		return toByteArray(tagMap, responseMap);
	}
	
}
