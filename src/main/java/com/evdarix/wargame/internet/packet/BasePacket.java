/*
 * Sends a request for the id from getProtoId() through NewNetwork, building the body in one of
 * three ways: from a field-name map, from positional values, or from a protobuf message. The first
 * two encode the body with that id's MessageConfig, looked up in MessageExecute. Subclasses supply
 * the id and may override getBackProtoId and isWait.
 */
package com.evdarix.wargame.internet.packet;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.NewNetwork;
import com.evdarix.wargame.internet.SByteBuffer;
import com.evdarix.wargame.internet.message.MessageConfig;
import com.evdarix.wargame.internet.message.MessageExecute;
import com.evdarix.wargame.internet.utils.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePacket implements IPacket{

	public Map<String, Object> valueMap = new HashMap<String, Object>();
	protected Array<ResponseListener> listeners=new Array<ResponseListener>();
	@Override
	public final void addResponseListener(ResponseListener listener) {
		// Clearing first keeps at most one listener, so a second call replaces the first instead
		// of adding to it.
		listeners.clear();
		listeners.add(listener);
	}

	@Override
	public int getBackProtoId() {
		// By default the reply is expected under the request's own id.
		return getProtoId();
	}
	@Override
	public boolean isWait() {
		return true;
	}

	public void toServerNormal(Map<String, Object> map) {
		WarLogger.info("网络请求","ID:----------->"+Integer.toHexString(getProtoId()));
		// Stays null when map is null or encoding throws, and the message is still sent with that
		// null body.
		byte[] bs = null;
		if(map!=null){
			try {
				MessageConfig config = MessageExecute.getMsgConfigMap()
						.get(getProtoId());
				
				WarLogger.info("网络请求","参数：----------->"+map);
				bs = config
						.getProtocolV2()
						.toRequestByteArrayFromFieldName(map);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		
		}
		Message message =new Message(getProtoId(), true, bs);
		NewNetwork.getInstance().sendData(message.getBody().getBytes());
	}

	public void toServerNormalByArray(Object ...cc){
		MessageConfig config = MessageExecute.getMsgConfigMap()
				.get(getProtoId());
		WarLogger.info("网络请求","ID:----------->"+Integer.toHexString(config.getId()));
		WarLogger.info("网络请求","参数：----------->"+valueMap);
		SByteBuffer mbe = config
				.getProtocolV2()
				.requestMessage(cc);
		WarLogger.info("网络信息",mbe.tobyteString());
		// Unlike the other two senders, these bytes go out as built, not wrapped in a Message;
		// valueMap is only logged here, and the payload comes from cc.
		NewNetwork.getInstance().sendData(mbe.getBytes());
	}

	public final void toServerProto(MessageLite builds) {
		MessageConfig config = MessageExecute.getMsgConfigMap()
				.get(getProtoId());
		// The id comes from the config entry rather than from getProtoId() directly.
		Message message =new Message(config.getId(), true, builds.toByteArray());
		NewNetwork.getInstance().sendData(message.getBody().getBytes());
	}

	
}
