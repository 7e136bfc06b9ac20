/*
 * Lets a character action state be given a camp number and be started at once.
 */
package com.evdarix.wargame.humanlike.state;

/**
 * 人物动作状态: 阵营(BattleRound.IsSelf 序号)与立即播放
 */
public interface IHumanlikeState {
	int getCamp();

	void setCamp(int camp);

	void startNow();
}
