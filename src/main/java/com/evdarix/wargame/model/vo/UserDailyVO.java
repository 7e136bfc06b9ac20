/*
 * Tracks the state of each daily activity defined by the DailyModel configuration, matched against
 * states sent by the server. update rebuilds states with one entry per configured model, in
 * ModelLibrary order. hasAnyEffect scans the result for an active entry.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.DailyModel;
import com.brivadex.pgame.game.protobuf.UserDailyBuffer;

public class UserDailyVO {
	public static final int STATE_ON = 0;//有buff
	public static final int STATE_OFF = 1;//待开启
	public static final int STATE_BIND = 3;//预约
	public static final int STATE_NOT_OPEN = 4;//未开启,不在循环
	
	
	
	/** 成员集合
     */
    public Array<UserDailyState> states;
    
    public UserDailyVO() {
        states = new Array<UserDailyState>();
    }
    
    /**
     * Returns true as soon as one entry has STATE_ON; an empty list gives false.
     */
    public boolean hasAnyEffect() {
    	
    	for(int i=0;i<states.size;i++) {
    		if(states.get(i).state == STATE_ON) {
    			return true;
    		}
    	}
    	
    	return false;
    }

    public void update(UserDailyBuffer.UserDailyProto proto) {
    	//清空
    	states.clear();
        
        // Configured models drive the loop, so proto states whose type matches no model are
        // dropped.
        BaseModel[] all = ModelLibrary.getInstance().all(DailyModel.class);
        for(int i=0;i<all.length;i++) {
        	DailyModel model = (DailyModel)all[i];
        	
        	//对应服务器数据
        	UserDailyBuffer.UserDailyProto.UserDailyStateProto data = null;
        	// Linear search: if several proto states share a type, the first one wins, and states
        	// without a type set are skipped.
        	for (int j = 0; j < proto.getStateCount(); j++) {
        		UserDailyBuffer.UserDailyProto.UserDailyStateProto state = proto.getState(j);
        		if(state.hasType() && state.getType() == model.type) {
        			data = state;
        			break;
        		}
			}
        	
        	if(data == null) {
        		// A configured activity the server did not mention is recorded as STATE_NOT_OPEN.
        		UserDailyState userDailyState = new UserDailyState(model.type, STATE_NOT_OPEN);
        		states.add(userDailyState);
        	}else {
        		UserDailyState userDailyState = new UserDailyState(data);
        		states.add(userDailyState);
        	}
        }
    }
    
    /** 日常状态 */
    public class UserDailyState {
        /** 所属种类 */
        public int type;
        
        /** 状态 0:有效, 1:未开启 3:预约 4:不在循环*/
        public int state;
        
        public UserDailyState(int type, int state) {
        	this.type = type;
        	this.state = state;
        }
        
        public UserDailyState(UserDailyBuffer.UserDailyProto.UserDailyStateProto state) {
        	// Copies the server's state value as it is, without checking it against the STATE_
        	// constants.
        	this.type = state.getType();
            this.state = state.getState();
        }
    }
}
