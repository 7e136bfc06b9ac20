/*
 * Lazily created singleton cache of UserVO objects keyed by profile id, filled from
 * UserProfileProto messages; ScenePlayerPool reads and updates other players through it.
 */
package com.evdarix.wargame.core;

import com.evdarix.wargame.model.vo.BaseVO;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.HashMap;

public class SystemVOCache {
	private static SystemVOCache _instance = null;
	public HashMap<Long, GangVO> gangVOMap = new HashMap<Long, GangVO>();
	private HashMap<Class<?>, HashMap<Integer, BaseVO>> voMap = new HashMap<Class<?>, HashMap<Integer,BaseVO>>();
	
	private HashMap<String, UserVO> users = new HashMap<String, UserVO>();
	
	private SystemVOCache(){
	}
	
	public static SystemVOCache getInstance(){
		if(_instance == null){
			_instance = new SystemVOCache();
		}
		return _instance;
	}
	
	
	/**
	 * Returns the cached object for the id, refreshed from data; a new entry gets updateData once
	 * when created and again before returning.
	 */
	public UserVO cacheUserVO(UserProfileBuffer.UserProfileProto data){
		UserVO vo = users.get(data.getId());
		if (vo == null){
			vo = new UserVO(null);
			vo.updateData(data);
			users.put(data.getId(), vo);
		}
		vo.updateData(data);
		return vo;
	}
	
	public void dispose(){
		// Clears only the singleton reference; the next getInstance starts with empty maps.
		_instance = null;
	}
	
	public UserVO getUserVO(String id) {
		return users.get(id);
	}
	
}
