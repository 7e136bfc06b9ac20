/*
 * Holds the integer ids shared by actors, controllers and motion players: animation state ids
 * 0–15, the two composite ids 101 and 102 that controllers accept, facing directions 1101–1104,
 * and two speed values.
 */
package com.evdarix.wargame.humanlike;

public class HumanlikeState {
  /**
   * Unlike the other fields, this one is not final, so it can change at runtime.
   */
  public static int HOST_SPEED_ADD = 0;

  public static final int IDLEBACK = 0;
  public static final int IDLEFRONT = 1;
  public static final int IDLESIDE = 2;
  public static final int IDLEFIRE = 3;
  public static final int WALKBACK = 4;
  public static final int WALKFRONT = 5;
  public static final int WALKSIDE = 6;
  public static final int FIRE = 7;

  public static final int UP = 1101;
  public static final int DOWN = 1102;
  public static final int LEFT = 1103;
  public static final int RIGHT = 1104;

  /**
   * HumanBattleController maps IDLEALL, FIRE, RUSH, WOUNDED and SKILL; HumanSceneController maps
   * IDLEALL and WALKALL.
   */
  public static final int IDLEALL = 101;
  public static final int WALKALL = 102;
  public static final int RUSH = 8;
  public static final int RUSH_B=12;
  public static final int WOUNDED = 9;
  public static final int WOUNDED_B=13;
  public static final int SKILL = 10;
  public static final int SKILL_B=14;
  public static final int IDLEFIRE_B=15;
  public static final int FIRE_B=11;
  public static final int SPEED = 200;

}
