/*
 * Holds the fixed battle layout as static data: slot coordinates for both sides, scaled by the
 * ratio of screen size to a 1280x768 base, plus two centre points. getVector chooses a side's slot
 * table, and the two setAniPos overloads place a full-screen animation at the left or right
 * centre, depending on the acting side and the attack direction.
 */
package com.evdarix.wargame.battle;

import com.badlogic.gdx.math.Vector2;
import com.evdarix.wargame.humanlike.MSimpleActor;

import info.u250.c2d.tools.motionwelder.support.MSimpleAnimationPlayer;

/** 
 * 保存战斗的一些配置 
 */
public class BattleCfg {
	/**
	 * Because these equal the base size, x_mul and y_mul are 1.0 and every coordinate below is
	 * used as written. The fields must stay above the arrays, because static initializers run in
	 * textual order and the arrays read x_mul and y_mul.
	 */
	private static int screen_w = 1280;
	private static int screen_h = 768;
	public static float  x_mul = screen_w/1280.0f;
	public static float  y_mul = screen_h/768.0f;
	/** 队伍站位 */
	public static Vector2[] enemy = {
		new Vector2(0, 0).scl(x_mul, y_mul),//0
		new Vector2(503, 490).scl(x_mul, y_mul),//1
		new Vector2(422, 401).scl(x_mul, y_mul),//2
		new Vector2(312, 340).scl(x_mul, y_mul),//3
		new Vector2(428, 573).scl(x_mul, y_mul),//4
		new Vector2(312, 495).scl(x_mul, y_mul),//5
		new Vector2(204, 404).scl(x_mul, y_mul),//6
		new Vector2(58, 323).scl(x_mul, y_mul)};//7
	
	/**
	 * Index 0 is the origin and slots 1 to 7 are real positions, indexed by a warrior's pos. The
	 * arrays hold shared mutable vectors, so callers copy them before changing them, as getAniPos
	 * does.
	 */
	public static Vector2[] self = {
		new Vector2(0, 0).scl(x_mul, y_mul),//0
		new Vector2(725, 200).scl(x_mul, y_mul),//1
		new Vector2(826, 265).scl(x_mul, y_mul),//2
		new Vector2(920, 350).scl(x_mul, y_mul),//3
		new Vector2(828, 98).scl(x_mul, y_mul),//4
		new Vector2(940, 184).scl(x_mul, y_mul),//5
		new Vector2(1053, 268).scl(x_mul, y_mul),//6
		new Vector2(742, 20).scl(x_mul, y_mul)};//7
	
	/** 左边中间点 */
	public static final Vector2 leftCenter = new Vector2(377, 456).scl(x_mul, y_mul);
	
	/** 右边中间点 */
	public static final Vector2 rightCenter = new Vector2(886, 222).scl(x_mul, y_mul);
	
	/** 技能全屏动画放在了哪个角落 */
	public static final int skillPosX = 0;
	public static final int skillPosY = 0;
	
	/** 获取当前位置 */
	public static Vector2 getVector(int index, int isSelf){
		// Only the value 1 selects the self table; 0 or any other value selects the enemy table.
		// An index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
		return isSelf == 1 ? self[index] : enemy[index];
	}
	
	/** 设置全屏单人动画位置 */
	public static void setAniPos(MSimpleActor actor, int curIsSelf, boolean isSelfAttack){
		// Example: if isSelfAttack is false and curIsSelf is 1, the actor goes to leftCenter
		// (377,456), which lies among the enemy slots. Setting isSelfAttack to true swaps the two
		// centres.
		if(!isSelfAttack){
			if(curIsSelf == 1)
				actor.setPosition(leftCenter.x, leftCenter.y);
			else
				actor.setPosition(rightCenter.x, rightCenter.y);
		}else {
			// A self attack reverses the mapping, so a self-side actor is placed at rightCenter
			// among its own slots.
			if(curIsSelf == 1)
				actor.setPosition(rightCenter.x, rightCenter.y);
			else
				actor.setPosition(leftCenter.x, leftCenter.y);
		}
	}
	
	/** 设置全屏单人动画位置 */
	public static void setAniPos(MSimpleAnimationPlayer actor, int curIsSelf, boolean isSelfAttack){
		// Same choice as the overload above, but the coordinates are cast to int sprite positions.
		// With a scale of 1.0 the values are already whole numbers.
		if(!isSelfAttack){
			if(curIsSelf == 1){
				actor.setSpriteX((int) leftCenter.x);
				actor.setSpriteY((int) leftCenter.y);
			}else{
				actor.setSpriteX((int) rightCenter.x);
				actor.setSpriteY((int) rightCenter.y);
			}
		}else {
			if(curIsSelf == 1){
				actor.setSpriteX((int) rightCenter.x);
				actor.setSpriteY((int) rightCenter.y);
			}else{
				actor.setSpriteX((int) leftCenter.x);
				actor.setSpriteY((int) leftCenter.y);
			}
		}
	}
}
