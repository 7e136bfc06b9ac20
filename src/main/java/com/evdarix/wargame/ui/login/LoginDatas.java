/*
 * Static accessors over a libGDX Preferences store, through which the login screens keep flags,
 * ids, tokens and versions across launches. initPref must run before any other method, since every
 * getter and setter uses pref directly. Each cache method writes one key and flushes at once, so
 * the value is persisted immediately. Host ids are the exception: they live only in the in-memory
 * hostData string, which cacheHostId appends to and getHostId searches by platform and server.
 */
package com.evdarix.wargame.ui.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.UniqueUtils;

import info.u250.c2d.engine.Engine;

/**
 * 登录信息管理
 */
public class LoginDatas {
	private static Preferences pref = null;
	/**
	 * The text "0" means no host id is cached; otherwise each cached id is followed by '@', e.g.
	 * starting from "0", caching 101 then 205 gives "0101@205@".
	 */
	private static String hostData = "0";

	public static void initPref(){
		pref = Gdx.app.getPreferences("WarGame_sg");
	}
	
	/**
	 * 是否是初次进游戏？
	 */
	public static boolean getFirst(){
		// Defaults to true until cacheFirst(false) is called.
		return pref.getBoolean("isFirst", true);
	}

	/**
	 * 设置是否初次进游戏
	 */
	public static void cacheFirst(boolean first){
		pref.putBoolean("isFirst", first);
		pref.flush();
	}

	/**
	 * 是否选择记住密码
	 */
	public static boolean getChecked(){
		return pref.getBoolean("checked", false);
	}

	/**
	 * 缓存是否记录用户密码
	 */
	public static void cacheChecked(boolean checked){
		pref.putBoolean("checked", checked);
		pref.flush();
	}

	/**
	 * 获取最后登录的服务器ID
	 */
	public static int getLastServerId(){
		// Returns -1 when no server has been saved yet.
		return pref.getInteger("lastServerId", -1);
	}

	/**
	 * 缓存最后登录的服务器ID
	 */
	public static void cacheLastServerId(int serverId){
		pref.putInteger("lastServerId", serverId);
		pref.flush();
	}

	/**
	 * 获取mac地址
	 */
	public static String getMacAddress(){
		return pref.getString("macAddress");
	}

	/**
	 * 缓存Mac地址
	 */
	public static void cacheMacAddress(String macAddress){
		pref.putString("macAddress", macAddress);
		pref.flush();
	}

	/**
	 * 缓存我的推荐码
	 */
	public static void cacheMyInvitCode(String myInvitCode){
		pref.putString("myInvitCode", myInvitCode);
		pref.flush();
	}

	/**
	 * 缓存对方的推荐码
	 */
	public static void cacheOtherInvitCode(String otherInvitCode){
		pref.putString("otherInvitCode", otherInvitCode);
		pref.flush();
	}

	public static boolean getMusic(){
		return pref.getBoolean("musicOpen", true);
	}

	public static void cacheMusic(boolean musicOpen){
		pref.putBoolean("musicOpen", musicOpen);
		pref.flush();
	}

	public static String getUser(){
		// Defaults to "0" when no account id has been cached.
		return pref.getString("userid", "0");
	}
	public static void cacheUser(String userid){
		pref.putString("userid", userid);
		pref.flush();
	}

	public static String getToken(){
		return pref.getString("token");
	}
	public static void cacheToken(String token){
		pref.putString("token", token);
		pref.flush();
	}

	public static void cacheStat(int stat){
		pref.putInteger("stat", stat);
		pref.flush();
	}

	/**
	 * 缓存官网版本
	 */
	public static void cacheCurVersion(String curVersion){
		pref.putString("curVersion", curVersion);
		pref.flush();
	}
	
	/**
	 * 缓存当前版本
	 */
	public static void cacheSerVersion(String serVersion){
		pref.putString("serVersion", serVersion);
		pref.flush();
	}
	
	public static boolean getSound(){
		return pref.getBoolean("soundOpen", true);
	}

	public static void cacheSound(boolean soundOpen){
		pref.putBoolean("soundOpen", soundOpen);
		pref.flush();
	}

	public static void cacheHostId(long hostId){
		String hostIds=LoginDatas.hostData;
		// On the text "0@", the stored "hostids" preference is removed and accumulation restarts
		// from an empty string.
		if(hostIds.equals("0@")) {
			pref.remove("hostids");
			hostIds="";
		}
		String[] hids = hostIds.split("@");
		for (String string : hids) {
			// The id is already present, compared as decimal text against each '@'-separated
			// segment, so nothing is appended.
			if(string.equals(String.valueOf(hostId))) return ;
		}
		hostIds+=hostId;
		hostIds+="@";
		LoginDatas.hostData =hostIds ;
	}

	/**
	 * 清楚hostID信息
	 */
	public static void clearHostId(){
		LoginDatas.hostData ="0";
	}

	/**
	 * Removes only the preference key without flushing; the in-memory hostData is left unchanged.
	 */
	public static void cleanUpHostId(){
		pref.remove("hostids");
	}

	public static Long getHostId(int platformId, int serverId) {
		String hostIds=LoginDatas.hostData;
		int[] reverseUid;
		WarLogger.info("缓存信息", "缓存hostid-----" + hostIds);
		// 0 is returned both when nothing is cached and when no entry matches, and callers treat a
		// value of 0 or less as "no role on this server".
		if(hostIds.equals("0")) return Long.parseLong("0");
		String[] hids = hostIds.split("@");
		for (String string : hids) {
			long back=Long.parseLong(string);
			// Each id is decoded, and element 0 is matched against the platform id and element 1
			// against the server id; the first match wins.
			reverseUid = UniqueUtils.reverseUid(Long.parseLong(string)).clone();
			if(reverseUid[0] == platformId && reverseUid[1] == serverId) return back;
		}
		return Long.parseLong("0");
	}

	public static void cacheQuestId(int questId) {
		// The write and the QUEST_FOLLOW_CHANGE event happen only when the quest id actually
		// changes.
		if(pref.getInteger("searchingQuest", 0) != questId){
			pref.putInteger("searchingQuest", questId);
			pref.flush();
			Engine.getEventManager().fire("QUEST_FOLLOW_CHANGE");
		}
	}

	public static int getSearchingQuest() {
		return pref.getInteger("searchingQuest", 0);
	}

}
