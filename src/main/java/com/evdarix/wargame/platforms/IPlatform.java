/*
 * Base for platform bindings, holding the session values a login fills in (platform user id and
 * token, app id, server-side user id, server id), a login flag and the statistics recorder.
 * Subclasses create the recorder in init. getGWStatistical calls init lazily when the recorder is
 * still null, so callers may use it before init has run.
 */
package com.evdarix.wargame.platforms;

import com.evdarix.wargame.platforms.gamework.IGWStatistical;

public abstract class IPlatform {
	private String p_uid = "0";// 平台用户ID 初始话为0
	private String p_token = "0"; // 平台用户token 初始化为0
	private String p_gid = "";// 应用ID
	private String s_uid = "";// 服务器用户ID
	private int g_sid = 0; //服务器id

	/**
	 * 登录标记 true已登录 false未登录
	 */
	private boolean _loginSign = false;
	
	/**
	 * Assigned by each subclass's init, and read through getGWStatistical rather than directly so
	 * that it is created on demand.
	 */
	protected IGWStatistical gwStatistical;
	
	public IGWStatistical getGWStatistical(){
		if(gwStatistical == null)
			init();
		return gwStatistical;
	}

	/**
	 * 登录
	 */
	public abstract void login(Object...objs);
	
	/**
	 * 登录SDK
	 */
	public void sdkLogin(Object...objs){	}
	
	/**
	 * 充值
	 */
	public abstract void payfor();
	

	
	/*
	 * 同步充值
	 */
	public abstract void payforSync();
	
	/*
	 * 显示sdk充值界面
	 */
	public abstract void showSdkPayfor(Object...objs);
	
	/**
	 * 是否登录
	 */
	public boolean isLogin() {
		// Stays false until a caller invokes setLogin(true); nothing in this class sets it
		// otherwise.
		return _loginSign;
	}

	/**
	 * 设置登录状态
	 */
	public void setLogin(boolean _loginSign) {
		this._loginSign = _loginSign;
	}

	public int getG_sid() {
		return g_sid;
	}

	public void setG_sid(int g_sid) {
		this.g_sid = g_sid;
	}

	public String getP_gid() {
		return p_gid;
	}

	public void setP_gid(String p_gid) {
		this.p_gid = p_gid;
	}

	public String getP_token() {
		return p_token;
	}

	public void setP_token(String p_token) {
		this.p_token = p_token;
	}

	public String getP_uid() {
		return p_uid;
	}

	public void setP_uid(String p_uid) {
		this.p_uid = p_uid;
	}

	public String getS_uid() {
		return s_uid;
	}

	public void setS_uid(String s_uid) {
		this.s_uid = s_uid;
	}
	
	/**
	 * 是否是开放的平台
	 */
	public abstract boolean canModify();
	
	/**
	 * 渠道Id
	 */
	public abstract int getSdk_id();

	/**
	 * 初始化
	 */
	public abstract void init();

	/**
	 * 平台挂起
	 */
	public abstract void onPause();

	/**
	 * 平台恢复
	 */
	public abstract void onResume();
}
