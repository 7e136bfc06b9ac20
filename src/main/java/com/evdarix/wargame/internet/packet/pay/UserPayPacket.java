/*
 * Sends purchase data to the server for verification and passes the reply to response listeners.
 * sendPurchase adds a logging listener to the packet that PacketManater returns for this id, then
 * sends through that same lookup. On reply, fromServerProto reads the result flag and the signed
 * data, calls each listener with them, then clears the list so a listener serves one reply.
 */
package com.evdarix.wargame.internet.packet.pay;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserPayBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

public class UserPayPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 1638658;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		UserPayBuffer.UserPayProto proto = new UserPayBuffer.UserPayProto();
		try {
			// If reading fails, the stack trace is printed and the listeners are still called with
			// the proto's fields as they stand.
			proto.readFrom(new ByteArrayInputStream(handlerBuffer));
		} catch (IOException e) {
			e.printStackTrace();
		}
		String signedData = proto.signedData;
		boolean result = proto.result;
		for (ResponseListener rl : listeners) {
			// Arguments go as (result, signedData), matching the two-element check in the listener
			// built by sendPurchase.
			rl.onResponse(result, signedData);
		}
	   listeners.clear();
        
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// signedData, signature;
		valueMap.put("signedData", param[0]);
		valueMap.put("signature", param[1]);
		toServerNormal(valueMap);
	}

    /**
     * 发送充值信息给服务器验证
     * @param signedData 订单信息
     * @param signature 签名
     */
    public static void sendPurchase(String signedData, String signature)
    {
		ResponseListener listener = new ResponseListener()
		{
			@Override
			public void onResponse(Object... params) {
				try{
					WarLogger.info("UserPayPacket", "onResponse");
					if(params == null)
					{
						WarLogger.error("充值服务器端回复格式错误", "回复为null");
	                    return;
					}
	                if(params.length !=2)
	                {
	                    WarLogger.error("充值服务器端回复格式错误", "回复数据长度为：" + params.length);
	                    return;
	                }
	                WarLogger.error("充值服务器端回复", "验证结果：" + params[0].toString());
	                // Boolean.parseBoolean on the toString value accepts a Boolean true or the
	                // string true in any case; anything else counts as failure.
	                if(Boolean.parseBoolean(params[0].toString()))
	                {
	                    WarLogger.error("充值服务器端回复", "验证成功 ");
	                }
	                else
	                {
	                    WarLogger.error("充值服务器端回复", "验证失败，信息：" + params[1].toString());
	                }
				}catch(Exception ex)
				{
	                    WarLogger.error("充值服务器端回复", "错误：" + ex.getMessage());
				}
			}
		};
		PacketManater.getInstance().getPacket(1638658).addResponseListener(listener);
		PacketManater.getInstance().getPacket(1638658).toServer(signedData, "");
    }
}
