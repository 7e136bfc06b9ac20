/*
 * Holds a chapter id and a state string, with construction handed to BaseVO.
 */
package com.evdarix.wargame.model.vo;

public class GGZJGuardVO extends BaseVO{
	public int chapterId;
	public String state;// battle:表示可以打，cleared 表示已打过
	public GGZJGuardVO(Object proto) {
		super(proto);
	}

}
