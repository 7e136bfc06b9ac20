/*
 * Sends heartbeat messages under proto id 5. heart() reuses a body built once when the object is
 * created, while toServer builds a fresh Message on each call. Replies are only printed.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.internet.NewNetwork;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.utils.Message;

import java.util.Map;

/**
 * 心跳包
 * 
 */
public class SystemHeartPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 5;
    }
    
    
    /**
     * Field initializers run in order, so message exists before heartByte reads its body.
     * getProtoId returns a constant, so calling it from an initializer yields 5.
     */
    private Message message =  new Message(getProtoId(), true,null);
    private byte[] heartByte = message.getBody().getBytes();
    public void heart(){
    	 NewNetwork.getInstance().sendData(heartByte);
    }

    @Override
    public void toServer(Object... objs) {
        Message message = new Message(getProtoId(), true,null);
        NewNetwork.getInstance().sendData(message.getBody().getBytes());
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    	System.out.println(valueMap);
    }

    @Override
    public void fromServerProto(byte[] buff) throws Exception{
        
    }
}
