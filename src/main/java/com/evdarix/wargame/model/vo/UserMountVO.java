/*
 * Keeps a player's mount state, including its realm stats, refreshed by update from a
 * UserMountProto; present fields overwrite and absent ones keep their values. update compares the
 * new skin list with the previous one and fires MOUNT_SKIN_CHANGE once if any skin is new.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserMountBuffer;

import info.u250.c2d.engine.Engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 骑兵 vo
 * 
 */
public class UserMountVO extends BaseVO {
	/**
	 * 骑兵当前使用图标ID
	 */
	public int skinId;
	/**
	 * 用户骑兵当前星级
	 */
	public int star;
	/**
	 * 骑兵皮肤
	 */
	public Integer[] skin;

	/**
	 * 骑兵状态，默认rest-休息
	 */
	public String status = "rest";
	/**
	 * 骑兵经验
	 */
	public int experience;
	/**
	 * 骑兵等级
	 */
	public int level;

	/**
	 * 骑兵境界
	 */
	public UserMountRealmVO realm = new UserMountRealmVO();

	/**
	 * 骑兵技能
	 */
	public String skillId;

	/**
	 * 已经训练的次数
	 */
	public int usedTrainTimes;

	/**
	 * 骑兵可以训练的总次数
	 */
	public int limitTimes;

	public void update(UserMountBuffer.UserMountProto buf) {
		if (buf.hasId()) {
			// id is inherited from BaseVO.
			this.id = buf.getId();
		}
		if (buf.hasSkinId()) {
			this.skinId = buf.getSkinId();
		}
		if (buf.hasStar()) {
			this.star = buf.getStar();
		}
		// Snapshot taken before skin is replaced; Arrays.asList wraps the old array, which stays
		// intact because skin is then pointed at a new array.
		List<Integer> oldSkins = this.skin == null ? new ArrayList<Integer>() : Arrays.asList(this.skin);
		if (buf.hasSkinAvailable()) {
			UserMountBuffer.MountWrapProto wrapProto = buf.getSkinAvailable();
			this.skin = new Integer[wrapProto.getAvailableCount()];
			int index = 0;
			for (UserMountBuffer.MountProto proto : wrapProto.getAvailableList()) {
				this.skin[index] = proto.getId();
				index++;
			}
		}
		// 有新皮肤时通知
		for (int i = 0; this.skin != null && i < this.skin.length; i++) {
			if (!oldSkins.contains(this.skin[i])) {
				Engine.getEventManager().fire("MOUNT_SKIN_CHANGE");
				break;
			}
		}
		if (buf.hasStatus()) {
			this.status = buf.getStatus();
		}
		if (buf.hasExperience()) {
			this.experience = buf.getExperience();
		}
		if (buf.hasLevel()) {
			this.level = buf.getLevel();
		}
		if (buf.hasUserMountRealm()) {
			this.realm.update(buf.getUserMountRealm());
		}
		if (buf.hasSkillId()) {
			this.skillId = buf.getSkillId();
		}
		if (buf.hasUsedTrainTimes()) {
			this.usedTrainTimes = buf.getUsedTrainTimes();
		}
		if (buf.hasLimitTimes()) {
			this.limitTimes = buf.getLimitTimes();
		}
	}

	/**
	 * True when id is the skin in use or appears in skin; each Integer is unboxed for the
	 * comparison.
	 */
	public boolean hasMountSkin(int id) {
		if (this.skinId == id) {
			return true;
		}
		for (Integer i : this.skin) {
			if (i == id)
				return true;
		}
		return false;
	}
}
