/*
 * IGWStatistical implementation in which every method does nothing. DefaultPlatform installs it so
 * that callers of getGWStatistical receive a non-null recorder and can report events without
 * checking which platform is active.
 */
package com.evdarix.wargame.platforms.statistical;

import com.evdarix.wargame.platforms.gamework.IGWStatistical;

import java.util.Map;

public class DefaultStatisticalImp implements IGWStatistical {

	@Override
	public void doCreateRole(String acountId, int serverId, String uid) {
	}

	@Override
	public void doGameClick(String name) {
	}

	@Override
	public void doLogin() {
	}

	@Override
	public void doPay(Object...objs) {
	}

	@Override
	public void doPostOrder(Map<String, Object> params) {
	}

	@Override
	public void doUserLogin(String acountId, int userType, int serverId) {
	}

	@Override
	public void doUserRegister(String acountId, int userType) {
	}

	@Override
	public void doUserUpgrade(String acountId, int serverId, String uid, int ulevel) {
	}

	@Override
	public void init() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onStop() {
		
	}

}
