/*
 * Lazily created singleton that maps server ids to ServerVO objects; cacheVO replaces any entry
 * with the same id.
 */
package com.evdarix.wargame.core;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.vo.ServerVO;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ServerVOCache {
	private static ServerVOCache _instance = null;
	
	private HashMap<Integer, ServerVO> voMap = new HashMap<Integer, ServerVO>();
	
	private ServerVOCache(){
	}
	
	public static ServerVOCache getInstance(){
		if(_instance == null){
			_instance = new ServerVOCache();
		}
		return _instance;
	}
	
	public Array<ServerVO> all(){
		Array<ServerVO> vos = new Array<ServerVO>();
		Set<Map.Entry<Integer, ServerVO>> set = voMap.entrySet();
		for (Map.Entry<Integer, ServerVO> e : set) {
			vos.add(e.getValue());
		}
		// Sorts by ServerVO's natural ordering, so the result does not depend on HashMap iteration
		// order.
		vos.sort();
		return vos;
	}
	public void cacheVO(int serverid, ServerVO vo){
		voMap.put(serverid, vo);
	}
	
	public void dispose(){
		// Clears only the singleton reference; the next getInstance builds an empty cache.
		_instance = null;
	}
	
	public ServerVO getVO(int serverid) {
		return voMap.get(serverid);
	}
}
