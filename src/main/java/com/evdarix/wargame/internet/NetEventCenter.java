/*
 * Holds messages in a locked first-in, first-out list that any thread may add to. Each update call
 * takes at most the oldest message and executes it.
 */
package com.evdarix.wargame.internet;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.internet.message.MessageExecute;
import com.evdarix.wargame.internet.utils.Message;

public class NetEventCenter {
	private static Array<Message> msgs = new Array<Message>();
	
	public static void addMsg(Message msg){
		synchronized(msgs){
			msgs.add(msg);
		}
	}
	public static Message getMsg(){
		synchronized(msgs){
			if(msgs.size>0)
				return msgs.removeIndex(0);
			else return null;
		}
	}
	public static void update(){
		Message msg = getMsg();
		if(msg!=null){
			try {
				// A failure is only printed, and the message is dropped.
				MessageExecute.getInstance().fromSvExecute(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

}
