/*
 * Event sink that a platform forwards lifecycle and player milestones to: login start and success,
 * registration, role entry, level-ups, clicks, payments and orders, plus stop and resume.
 * DefaultStatisticalImp implements every method as a no-op.
 */
package com.evdarix.wargame.platforms.gamework;

import java.util.Map;

/**
 * 统计接口
 */
public interface IGWStatistical {
	
	/**
	 * 初始化
	 */
	public void init();
	
	/**
	 * 开始登录
	 */
	public void doLogin();
	/**
	 * 登录成功
	 */
	public void doUserLogin(String acountId, int userType, int serverId);
	/**
	 * 新用户注册
	 */
	public void doUserRegister(String acountId, int userType);
	/**
	 * 选择角色进入游戏
	 */
	public void doCreateRole(String acountId, int serverId, String uid);
	/**
	 * 角色升级
	 */
	public void doUserUpgrade(String acountId, int serverId, String uid, int ulevel);
	/**
	 * 点击 
	 */
	public void doGameClick(String name);
	/**
	 * 支付
	 */
	public void doPay(Object...params);
	
	public void doPostOrder(Map<String, Object> params);
	
	/**
	 * 停止
	 */
	public void onStop();
	
	public void onResume();
}
