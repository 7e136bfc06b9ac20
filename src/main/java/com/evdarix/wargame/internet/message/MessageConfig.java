/*
 * Builds one message's configuration from an XML DOM element. It parses the hex id attribute into
 * an int and builds a request and a response config from the toServer and toClient children. From
 * which of those exist it sets the protocol type. The ProtocolV2 is built from this object on the
 * first call to its getter.
 */
package com.evdarix.wargame.internet.message;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MessageConfig {

	private String hexId;//message的id

	private int id;//message的id整形值

	private ToServerConfig toServerConfig;//消息的请求到服务器的配置

	private ToClientConfig toClientConfig;//消息的服务器返回给客户端配置

	private ProtocolEnum protocolEnum;//协议类型
	
	private ProtocolV2 protocolV2;

	public MessageConfig(Node messageElement) {
		init(messageElement);
	}

	private void init(Node messageElement) {
		// If the id attribute is absent, hexId stays null and the parse below throws; for example
		// "0x1A" drops its first two characters to give "1A", which is 26.
		Node messageId = messageElement.getAttributes().getNamedItem("id");
		if (messageId != null) {
			hexId = messageId.getNodeValue();// 获取十六进制的messageId
		}
		// 去掉"0x"前缀后按十六进制解析
		id = Integer.parseInt(hexId.substring(2), 16);

		NodeList messageChilds = messageElement.getChildNodes();
		// Children with other names are ignored; a repeated toServer or toClient child overwrites
		// the earlier one.
		for(int i = 0;i < messageChilds.getLength();i++){
			Node child = messageChilds.item(i);
			if(child.getNodeName().equals("toServer")){
				toServerConfig = new ToServerConfig(child);
			}else if(child.getNodeName().equals("toClient")){
				toClientConfig = new ToClientConfig(child);
			}
		}

		// With neither child present, protocolEnum stays null.
		if (toClientConfig != null && toServerConfig != null) {
			protocolEnum = ProtocolEnum.BOTH;
		} else if (toClientConfig != null && toServerConfig == null) {
			protocolEnum = ProtocolEnum.RESPONSE;
		} else if (toClientConfig == null && toServerConfig != null) {
			protocolEnum = ProtocolEnum.REQUEST;
		}

	}

	/**
	 * 初始化ProtocolV2
	 */
	private void initProtocolV2(){
		protocolV2 = new ProtocolV2(this);
	}

	public String getHexId() {
		return hexId;
	}

	public int getId() {
		return id;
	}

	public ProtocolEnum getProtocolEnum() {
		return protocolEnum;
	}

	public ProtocolV2 getProtocolV2() {
		// It is created only once and then reused.
		if(protocolV2 == null){
			initProtocolV2();
		}
		return protocolV2;
	}

	public ToClientConfig getToClientConfig() {
		return toClientConfig;
	}

	public ToServerConfig getToServerConfig() {
		return toServerConfig;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints one field per line.
		sb.append("{").append("\n");
		sb.append("id:").append(id).append(",").append("\n");
		sb.append("hexId:").append(hexId).append(",").append("\n");
		sb.append("toServerConfig:").append(toServerConfig).append(",").append("\n");
		sb.append("toClientConfig:").append(toClientConfig).append(",").append("\n");
		sb.append("protocolEnum:").append(protocolEnum).append("\n");
		sb.append("}").append("\n");

		return sb.toString();
	}

}
