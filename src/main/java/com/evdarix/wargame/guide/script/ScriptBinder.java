/*
 * Registers each guide script keyword with the engine, mapping the first word of a script line to
 * the function object that runs it. Each keyword gets one instance created here, so that object
 * serves every line using the keyword and must be cleared between uses. The engine does this by
 * calling reset after act returns true.
 */
package com.evdarix.wargame.guide.script;

import com.evdarix.wargame.guide.script.funcs.BattleAddMoral;
import com.evdarix.wargame.guide.script.funcs.BattleAddRoleBind;
import com.evdarix.wargame.guide.script.funcs.BattleAddRoleBindEnemy;
import com.evdarix.wargame.guide.script.funcs.BattleAddSomething;
import com.evdarix.wargame.guide.script.funcs.BattleBuffBind;
import com.evdarix.wargame.guide.script.funcs.BattleCleanBind;
import com.evdarix.wargame.guide.script.funcs.BattleEffectBind;
import com.evdarix.wargame.guide.script.funcs.BattleFadeBind;
import com.evdarix.wargame.guide.script.funcs.BattleFightBind;
import com.evdarix.wargame.guide.script.funcs.BattleMoveBind;
import com.evdarix.wargame.guide.script.funcs.BattleRemoveRoleBind;
import com.evdarix.wargame.guide.script.funcs.BattleSayBind;
import com.evdarix.wargame.guide.script.funcs.BattleSayDelayBind;
import com.evdarix.wargame.guide.script.funcs.BattleSkillBind;
import com.evdarix.wargame.guide.script.funcs.BattleSkillHostBind;
import com.evdarix.wargame.guide.script.funcs.BattleWouldBind;
import com.evdarix.wargame.guide.script.funcs.FirstGuideBind;
import com.evdarix.wargame.guide.script.funcs.FullScreenSpeakBind;
import com.evdarix.wargame.guide.script.funcs.ShowBattleBgBind;
import com.evdarix.wargame.guide.script.funcs.ShowSpeakGuideBind;
import com.evdarix.wargame.guide.script.funcs.ShowWindowBind;
import com.evdarix.wargame.guide.script.funcs.StartGuideBind;
import com.evdarix.wargame.guide.script.funcs.WaitGuideBind;
import com.evdarix.wargame.guide.script.funcs.WaitNetBind;
import com.evdarix.wargame.guide.script.funcs.WaitTimeBind;

public class ScriptBinder {
	/**
	 * Called from the GuideHelper constructor. Binding a key again replaces the earlier function
	 * in the engine's map.
	 */
	public static void bind(GuideScriptEngine engine){
		// A line such as "waitTime 2" dispatches to this object's doFunc with {"2"}.
		engine.bindFunc("waitTime", new WaitTimeBind());
		engine.bindFunc("waitNet", new WaitNetBind());
		engine.bindFunc("waitGuide", new WaitGuideBind());
		engine.bindFunc("showWindow", new ShowWindowBind());
		engine.bindFunc("showGuide", new ShowSpeakGuideBind());
		engine.bindFunc("showBattleBg",new ShowBattleBgBind());
		engine.bindFunc("battleSkill", new BattleSkillBind());
		engine.bindFunc("battleSkillHost", new BattleSkillHostBind());
		engine.bindFunc("battleSay", new BattleSayBind());
		engine.bindFunc("battleRemoveRole", new BattleRemoveRoleBind());
		engine.bindFunc("battleMove", new BattleMoveBind());
		engine.bindFunc("battleFight", new BattleFightBind());
		engine.bindFunc("battleBuff", new BattleBuffBind());
		// battleAddRole and battleAddRoleEnemy are separate keys bound to separate classes. Keys
		// are matched exactly, case included.
		engine.bindFunc("battleAddRole", new BattleAddRoleBind());
		engine.bindFunc("battleAddRoleEnemy", new BattleAddRoleBindEnemy());
		engine.bindFunc("firstGuide", new FirstGuideBind());
		engine.bindFunc("battleEffect", new BattleEffectBind());
		engine.bindFunc("battleWould", new BattleWouldBind());
		engine.bindFunc("battleFade", new BattleFadeBind());
		engine.bindFunc("fullScreenSpeak", new FullScreenSpeakBind());
		engine.bindFunc("battleClean", new BattleCleanBind());
		engine.bindFunc("battleAddMoral", new BattleAddMoral());
		engine.bindFunc("battleAddSomething", new BattleAddSomething());
		engine.bindFunc("startGuide", new StartGuideBind());
		engine.bindFunc("battleSayDelay", new BattleSayDelayBind());
	}
}
