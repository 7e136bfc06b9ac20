/*
 * Loads message definitions from XML into static tables keyed by numeric id and by hex id, and
 * dispatches incoming server messages to handler methods by reflection. The singleton constructor
 * parses message.xml and every file it includes, and each protocol element becomes a MessageConfig
 * whose ProtocolV2 encodes and decodes bodies. fromSvExecute(Message) finds the config by message
 * id and takes the packet object from PacketManater. It then calls the toClient handler method
 * with either the raw body bytes or a field-name map decoded by ProtocolV2.
 */
package com.evdarix.wargame.internet.message;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.NetEventCenter;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.utils.Message;

import info.u250.c2d.engine.Engine;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MessageExecute {
	/**
	 * XML element and attribute names for the message config; the code here reads only protocol,
	 * include and file, plus the root file name.
	 */
	public static final String DEFAULT_CONFIG = "message.xml";
	public static final String CONFIG = "config";
	public static final String INCLUDE = "include";
	public static final String MESSAGECLASS = "messageClass";
	public static final String NAMESPACE = "namespace";
	public static final String CLASS = "class";
	public static final String METHOD = "method";
	public static final String PACKAGE = "package";
	public static final String FILE = "file";
	public static final String PROTOCOL = "protocol";
	public static final String PROTO = "proto";
	public static final String ID = "id";
	public static final String DESC = "desc";
	public static final String FLAG = "flag";
	public static final String TOSERVER = "toServer";
	public static final String TOCLIENT = "toClient";
	public static final String PARAMS = "params";
	public static final String PARAM = "param";
	public static final String NAME = "name";
	public static final String fieldName = "fieldName";
	public static final String TYPE = "type";
	public static final String fieldType = "fieldType";
	public static final String repeated = "repeated";
	public static final String tag = "tag";
	public static final String URI = "uri";
	public static final String ACTION = "action";

	private static MessageExecute instance;

	/**
	 * Cache of reflected handler methods keyed by class name and method name, plus the parameter
	 * type name for the one-argument form, so byte[] and Map overloads get separate entries.
	 */
	private ConcurrentMap<String, Method> methods = new ConcurrentHashMap<String, Method>();

	@SuppressWarnings("rawtypes")
	private Method getMethod(String method, Class clazz) {
		String key = clazz.getName() + ":" + method;
		Method m = methods.get(key);
		if (m == null) {
			try {
				m = clazz.getMethod(method);
				methods.put(key, m);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
		return m;
	}

	@SuppressWarnings("rawtypes")
	private Method getMethod(String method, Class clazz, Class params) {
		String key = clazz.getName() + ":" + method + ":" + params.getName();
		Method m = methods.get(key);
		if (m == null) {
			try {
				m = clazz.getMethod(method, params);
				methods.put(key, m);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
		return m;
	}

	private static ConcurrentMap<Integer, MessageConfig> msgConfigMap;//消息配置表
	private static ConcurrentMap<String, MessageConfig> msgHexConfigMap;//消息配置表

	public static MessageExecute getInstance() {
		if (instance == null) {
			synchronized (MessageExecute.class) {
				if (instance == null) {
					instance = new MessageExecute();
				}
			}
		}
		return instance;
	}

	/**
	 * Parse and I/O errors are only printed, keeping whatever was loaded before the failure, while
	 * a duplicate-id RuntimeException escapes the constructor.
	 */
	private MessageExecute() {
		msgConfigMap = new ConcurrentHashMap<Integer, MessageConfig>();
		msgHexConfigMap = new ConcurrentHashMap<String, MessageConfig>();

		try {
			init2(DEFAULT_CONFIG);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls getInstance first so the static tables exist and are loaded before they are returned.
	 */
	public static ConcurrentMap<Integer, MessageConfig> getMsgConfigMap(){
		getInstance();
		return msgConfigMap;
	}

	private void init2(String fileName) throws ParserConfigurationException, SAXException,
			IOException {
		// Every name, including those from include elements, resolves under data/message/, so
		// include file="a.xml" loads data/message/a.xml.
		String msgConfigFile = "data/message/" + fileName;

		// Parsing XML
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

		Document doc = dbf.newDocumentBuilder().parse(
				Engine.fileHandle(msgConfigFile).read());
		
		NodeList nodes =  doc.getDocumentElement().getElementsByTagName(PROTOCOL);
		for(int i=0;i<nodes.getLength();i++){
			Node node = nodes.item(i);
			if(!node.getNodeName().equals(PROTOCOL)){
				continue;
			}
			MessageConfig config = new MessageConfig(node);
			// Ids must be unique across the root file and all included files, since every file
			// adds to the same static tables.
			if(msgConfigMap.containsKey(config.getId())){
				throw new RuntimeException("消息"+config.getHexId()+":"+config.getId()+"重复了！！");
			}
			msgConfigMap.put(config.getId(), config);
			msgHexConfigMap.put(config.getHexId(), config);
		}

		// 递归加载include引用的配置文件
		NodeList nodeMsgs = doc.getDocumentElement().getElementsByTagName(INCLUDE);
		// Includes are loaded after this file's own protocols, depth first, each through a full
		// recursive init2.
		if(nodeMsgs.getLength() > 0){
			for(int i=0;i<nodeMsgs.getLength();i++){
				Node node = nodeMsgs.item(i);
				String includeFile = node.getAttributes().getNamedItem(FILE).getNodeValue();
				init2(includeFile);
			}
		}
	}

	public void fromSvExecute(Message message) throws Exception{
		byte[] body = null;
		int id = message.getID();
		if(id == 0xA1){
			WarLogger.error("network", "message:"+id);
		}
		
		// Unknown ids throw instead of being dropped, with the id shown in hex.
		MessageConfig msgConfig = msgConfigMap.get(id);
		if(msgConfig == null){
			throw new RuntimeException("消息"+Integer.toHexString(id)+"不存在！！");
		}
		Class clazz = msgConfig.getToClientConfig().getClazz();//handler类
		IPacket clazzObj = PacketManater.getInstance().getPacket(id);
		
		ProtocolV2 protocolV2 = msgConfig.getProtocolV2();
		// Proto handlers take byte[] and do their own decoding; the other branch decodes through
		// the tag table and passes a Map keyed by field name.
		if(msgConfig.getToClientConfig().isProto()){
			Method m = getMethod(msgConfig.getToClientConfig().getMethod(), clazz, byte[].class);//获得处理方法
			if (message.getBody() != null) {
				body = message.getBody().getBytes();
			}
			
			if (body == null) {
				body = new byte[0];
			}
			
			m.invoke(clazzObj, body);//没有消息体时传入空数组
		}else{
			Method m = getMethod(msgConfig.getToClientConfig().getMethod(), clazz, Map.class);//获得处理方法
			Map<Integer,Object> map = protocolV2.parseResponse(message.getBody()==null?null:message.getBody().getBytes());
			Map<String, Object> messageMap = new HashMap<String, Object>();
			// Every configured param gets an entry, with null when its tag was absent from the
			// body.
			for (FieldParam p : msgConfig.getToClientConfig().getParamMap().values()) {
				messageMap.put(p.getFieldName(), map.get(p.getTag()));
			}
			m.invoke(clazzObj, messageMap);//调用处理方法
		}
	}

	/**
	 * Does not dispatch: it wraps the raw bytes in a Message and queues it on NetEventCenter.
	 */
	public void fromSvExecute(byte[] message) throws Exception {
		NetEventCenter.addMsg(new Message(message));
	}

	/** 获得指定的工具类 **/
	public ProtocolV2 getProtocolV2(int id) {
		// An id missing from the table makes get return null and this call throw
		// NullPointerException; the hex variant behaves the same way.
		return msgConfigMap.get(id).getProtocolV2();
	}
	public ProtocolV2 getProtocolV2ByHex(String hex) {
		return msgHexConfigMap.get(hex).getProtocolV2();
	}

}
