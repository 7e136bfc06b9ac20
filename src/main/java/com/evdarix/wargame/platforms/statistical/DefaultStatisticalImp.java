package com.evdarix.wargame.platforms.statistical;

import com.evdarix.wargame.platforms.gamework.IGWStatistical;

import java.util.Map;

/**
 * Implementation that does nothing for every event, so platforms with no statistics SDK can call
 * each method without a null check.
 */
public class DefaultStatisticalImp implements IGWStatistical {

	@Override
	public void doCreateRole(String s1, int i1, String s2) {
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
	public void doUserLogin(String s1, int i1, int i2) {
	}

	@Override
	public void doUserRegister(String s1, int i1) {
	}

	@Override
	public void doUserUpgrade(String s1, int i1, String s2, int i2) {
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
