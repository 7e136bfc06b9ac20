/*
 * Assigns each value object a distinct id from a static counter when BaseModel leaves id at zero.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.BaseModel;
import com.google.protobuf.ByteString;

public class BaseVO extends BaseModel{
	private static int cnt=0;
	private int _identify=++cnt;
	
	public BaseVO(){
		if(id==0)id = _identify;
	}

	public BaseVO(Object browser){
		super(browser);
		if(id==0)id = _identify;
	}

	@Override
	public void duckAssignProtobuf(ByteString protobuf) throws Exception {
		
	}
}
