/*
 * Static state holder that starts in DIALOGSTATE and remembers one previous state. Every change
 * rebuilds the current scene's input, so SceneManager must already have a current scene.
 */
package com.evdarix.wargame.core;

/**
 * 游戏状态管理
 */
public class GameState {
	public enum State{
		NORMALSTATE,BATTLESTATE,DIALOGSTATE;
	}
	
	private static State _oldState, _curState = State.DIALOGSTATE;

	public static State getCurState() {
		return _curState;
	}
	/**
	 * 取出上一个状态
	 */
	public static State getOldState() {
		return _oldState;
	}
	
	/**
	 * 弹出状态
	 */
	public static void popState(){
		setCurState(_oldState);
	}
	
	/**
	 * 设置当前状态并保留最后一个状态，如果上一个状态未改变，那么只改变当前状态
	 */
	public static void setCurState(State state){
		// Setting the same state again keeps _oldState. So NORMAL→BATTLE→BATTLE followed by
		// popState() gives NORMAL, and popping before any change sets the state to null.
		if(state != _curState){//如果下一个状态与当前状态不同
			_oldState = _curState;//当前状态保存为最后一个状态
		}
		_curState = state;
		SceneManager.getInstance().getCurScene().reBuildInput();
	}
	
}
