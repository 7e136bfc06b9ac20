/*
 * Static lookup tables for the game's function entries. menus, GameMenuImg and GameMenuDesc line
 * up by index with 15 entries each, and topFunc, GameTopImg and GameTopDesc line up with 7 each.
 * Entry i in each array names the same function, so an insertion or reorder must be made in all
 * three arrays at once. noLimits is filled once, in the static initializer, when the class loads.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.utils.Array;

public class FuncConstants {

    /**
     * Entry i here matches GameMenuImg[i] and GameMenuDesc[i].
     */
    public static GameFuncs[] menus = new GameFuncs[]{
            GameFuncs.general,
            GameFuncs.pack,
            GameFuncs.formation,
            GameFuncs.recruit,
            GameFuncs.strengthen,
            GameFuncs.horse,
            GameFuncs.jingjie,
            GameFuncs.baowu,
            GameFuncs.ghost,
            GameFuncs.loader,
            GameFuncs.gang,
            GameFuncs.lilian,
            GameFuncs.quest,
            GameFuncs.social,
            GameFuncs.system
    };

    /**
     * Entry i here matches GameTopImg[i] and GameTopDesc[i].
     */
    public static GameFuncs[] topFunc = new GameFuncs[]{
            GameFuncs.sign,
            GameFuncs.exchange,
            GameFuncs.indiana,
            GameFuncs.ggzj,
            GameFuncs.luckydraw,
            GameFuncs.arena,
            GameFuncs.ghostlib
    };


    /**
     * Pairs one function with a flag; until they are assigned, the fields hold null and false.
     */
    public static class GameFuncsItem {
        public GameFuncs funcs;
        public boolean isHasChange;
    }

    /**
     * Only the values that appear in menus or topFunc have an image and a label in this class.
     */
    public enum GameFuncs {
        general, pack, quest, map, mail, chat, system, formation, jingjie, strengthen, exchange,
        gang, country, arena, zhujiang, recruit, vip, horse, baowu, ggzj, sweep,
        build, shop, gem, elite, indiana, lilian, social, changan, shuffle, sign,
        luckydraw, invitation, loader, ghost, ghostlib, magic, wujiangtongguan, wujiangjibai,
        wujiangjinjie, wujianggod, wujiangcangku, levelPreferentail, dailyPreferentail, privilege,
        boss, pvpBattle, trial, rank, usertarget, firstpay, dailyactive, activepanel, timerewards,
        carnival, hunt, forge;

        /**
         * valueOf needs the exact constant name, case included; an unknown name throws
         * IllegalArgumentException and null throws NullPointerException.
         */
        public static GameFuncs toEnum(String name) {
            return GameFuncs.valueOf(name);
        }
    }

    /**
     * Image names in menus order.
     */
    public static String[] GameMenuImg = new String[]{//主页面按钮
            "button_general_up",
            "button_package_up",
            "button_formation_up",
            "button_recruit",
            "button_strengthen_up",
            "button_horse_up",
            "button_jingjie_up",
            "button_baowu_up",
            "button_ghost",
            "button_loader",
            "button_gang_up",
            "button_lilian_up",
            "button_quest_up",
            "button_social_up",
            "button_system_up"
    };

    /**
     * Labels in menus order, matching GameMenuImg index for index.
     */
    public static String[] GameMenuDesc = new String[]{
            "武将",
            "背包",
            "布阵",
            "聚贤庄",
            "强化",
            "坐骑",
            "境界",
            "宝物",
            "猎魂",
            "抓仆人",
            "帮派",
            "历练",
            "任务",
            "社交",
            "系统", //15
    };

    /**
     * Image names in topFunc order.
     */
    public static String[] GameTopImg = new String[]{//右上角按钮
            "button_qiandao_up",
            "button_yaoqianshu_up",
            "button_chuangguan_up",
            "button_duplicate_up",
            "button_luckdraw_up",
            "button_pk_cd",
            "button_ghost_lib"
    };

    /**
     * Labels in topFunc order, matching GameTopImg index for index.
     */
    public static String[] GameTopDesc = new String[]{
            "签到",
            "摇钱树",
            "闯关夺宝",
            "过关斩将",
            "幸运抽奖",
            "竞技场",
            "猎魂馆"
    };

    /**
     * Holds eleven values after class initialization; it is public and mutable, so any change made
     * elsewhere is seen by every reader.
     */
    public static Array<GameFuncs> noLimits = new Array<GameFuncs>();

    static {
        noLimits.add(GameFuncs.general);
        noLimits.add(GameFuncs.pack);
        noLimits.add(GameFuncs.quest);
        noLimits.add(GameFuncs.map);
        noLimits.add(GameFuncs.mail);
        noLimits.add(GameFuncs.chat);
        noLimits.add(GameFuncs.system);
        noLimits.add(GameFuncs.ghost);
        noLimits.add(GameFuncs.recruit);
        noLimits.add(GameFuncs.jingjie);
        noLimits.add(GameFuncs.gang);
    }
}
