/*
 * Holds settings and state shared by the whole process as public static fields. Fixed paths, ids,
 * limits and feature switches are constants, while flags, screen sizes, login progress and
 * playback speeds can be read or overwritten by any class. There are no methods, so each field
 * keeps its initializer until other code assigns it, and nothing orders or guards those writes.
 */
package com.evdarix.wargame.core;

import com.evdarix.wargame.platforms.PlatformConst;
import com.evdarix.wargame.scene.tiled.BaseTiledMapStage;

public class WarGameConstants {
	/**
	 * Starts null, so readers see null until some caller assigns a stage.
	 */
	public static BaseTiledMapStage curStage ;

	public static boolean DRIVED = false;
	public static String macAddress = null;
	public static String VERYFY_HOST = "http://verify.example";
	/**
	 * The three paths below repeat this folder as literal text instead of building on this
	 * constant, so moving the folder means editing all four strings.
	 */
	public static final String DOWNLOAD_APK_FOLDER_PATH = "/mnt/sdcard/Android/data/com.evdarix.wargame/apk/";
	public static final String DOWNLOAD_APK_VRESION_FILE_PATH = "/mnt/sdcard/Android/data/com.evdarix.wargame/apk/version.txt";
	public static final String DOWNLOAD_APK_PATH = "/mnt/sdcard/Android/data/com.evdarix.wargame/apk/WarGame.apk";
	public static final String DOWNLOAD_APK_INFO_PATH = "/mnt/sdcard/Android/data/com.evdarix.wargame/apk/WarGame.apk.info";
	public static long VERSION = 1;
	public static int defaultMorale = 50;//士气默认值
	/**
	 * Static final primitives and strings are compile-time constants that Java copies into every
	 * class that uses them, so after changing one, each dependent class must be recompiled to see
	 * the new value.
	 */
	public static final int firstBattleGuide = 150;	
	
	/**
	 * Two size pairs exist side by side: 800 by 480 here and 1280 by 768 below. Both are mutable,
	 * and nothing here ties one pair to the other.
	 */
	public static int screenWidth = 800;
	public static int screenHeight = 480;
	
	public static int WIDTH = 1280;
	public static int HEIGHT = 768;
	
	/**引导相关*/
		public static final int firstGeneralShowGuide = 161;	//引导武将详情
		public static final int secondBattleGuide = 650;	
		public static final int secondGeneralShowGuide =672;	
		public static final int linCaoGuide = 670;	
		public static final int lianShiGuide= 880;	
		public static final int jingjieGuide = 970;	
		public static final int ghostGuide = 12700;	
		public static final int thirdBattleGuide = 850;	
		
	/**测试开关，封装版本请置为false*/
		public static final boolean testFuncOpen = false;
		public static final int LOGIN_TIME_OUT_TIMES = 9;
		public static boolean isConfigOver = false;
		public static boolean isConnected =  false;
		public static boolean isLogin = false;
		public static boolean inQuestFollow = false;
		public static boolean inGreenPoint = false;
		public static boolean inWorship = false;
		public static boolean inWorshipWait = false;
		public static boolean menuPanelVisible = false;
		public static boolean menuPanelFVisible = false;
		
		public static final String RESOURCE_PATH = "/mnt/sdcard/Android/data/com.evdarix.wargame/files";
		public static int PLATFORM_ID = PlatformConst.CHANGYUAN;
		public static final String humanPath = "data/hero/anianu/";

	/**
	 * The login states rise from 0 to 3. Unlike the guide ids they are non-final, so they are not
	 * inlined and can be reassigned at run time.
	 */
	public static int LOGIN_STAT_INIT = 0;//初始
	public static int LOGIN_STAT_SERVERSELECTED = 1;// 选完服务器
	public static int LOGIN_STAT_ROLECREATED = 2;//  选完界面
	public static int LOGIN_STAT_ENTERGAME = 3;// 进游戏
	public static final int WING_POS = 7;
	public static final int DECORATION_POS = 6;
	/**
	 * With these defaults, a starting morale of 50 sits at half of this ceiling of 100.
	 */
	public static int maxMorale = 100;//士气上上限

	public static boolean inGameResume = false;
	public static final boolean FUNC_SWITCH_RECRUIT_GOD = true;
	public static final boolean OPEN_BAIJI = false;
	public static final int WING_SHOP_ID = 12001;
	
	public static final boolean FUNC_SWITCH_SHUFFLE = true;
	public static final boolean FUNC_SWITCH_ENCHANTING = true;
	public static boolean ISMINI = false;	//是否为简版
	public static float MINI_SCALE = 1f;//简版人物相关改变比例 
	public static float MINI_ACTOR_PLAY_SPEED = 0.5f;
	public static float MINI_HUMAN_SCALE = 1;
	public static final int VIP_EXPERIENCE_CARD_ITEM=11704;
	public static final int OPEN_PACKAGE_ITEM = 142011101;
	public static final int TREASURE_UPGRADE_ITEM = 141300101;
	public static final int GHOST_PACKAGE_MAX = 20;//ghool数
	public static final int WORSHIP_ITEM = 141101201;
	public static final int INDIAN_ACC_TIMES = 1;
	public static final int MODEL_ID_PREFERENTIAL_FRESHRIGHTS = 2011;//新手大礼包ID
	public static final int ENCHANTING_MAX_LEVEL = 20;
	public static final int ENCHANTING_LEVEL = 40;
	public static final int MOUNT_ADDXP_ITEM = 141300401; //坐骑加经验
	public static final int GANG_CHANGENAME_ITEMS = 141501401; //帮派改名

	public static final int WUHUN2EXPCARD = 3; //武魂换经验卡
	public static final int SEC2ITEM = 60; //60秒秒换一个
	public static final int ITEM2COIN = 1; //换铜钱只需要一个秒
	public static final int EQUIP_ENCHANTING_REQUIRE = 30;
	public static boolean ISFANTI = false;	//是否为繁体版
	/**是否使用IAB(Google Play Payment)进行计费*/
	public static boolean ISIAB = true;	

	public static final int EQUIP_STRENGTH_STONE = 140101301;
	public static final int EQUIP_SHUFFLE_STONE = 141307301;
	/**
	 * 10 * 1000 evaluates to 10000. java.net socket timeouts take milliseconds, so when passed
	 * there this means ten seconds.
	 */
	public static final int SOCKET_TIME_OUT = 10 * 1000;//socket超时时间
	public static final int VERYFY_PORT = 8008;
	/**
	 * An object field with no initializer, so it is null until assigned.
	 */
	public static BattleType BATTLE_TYPE;
	
	public static int FIRST_GUIDE = 1;
	public static float bigUIScale = 1.5f;
	public static boolean isMusicClose = true;
	public static boolean isSoundClose = true;
	
	public static int curChapterId = 0;

	public static String otherInvitCode = "";
	
	/**
	 * Final fixes only the array reference; any caller can still overwrite its 28 elements.
	 */
	public static final int[] EQUIP_REFINE_ITEMS={
		141200201,
		141201201,
		141202201,
		141203201,
		141204201,
		141205201,
		141200301,
		141201301,
		141202301,
		141203301,
		141204301,
		141205301,
		141200401,
		141201401,
		141202401,
		141203401,
		141204401,
		141205401,
		141200501,
		141201501,
		141202501,
		141203501,
		141204501,
		141205501,
		141301201,
		141301301,
		141301401,
		141301501
	};

	public static boolean canApply =false;
	public static int PVP_WAIT_TIME = 60;
	public static int PVP_MEMBER_COUNT = 3;
	public static final int PVP_LEVEL = 30;
	public static boolean needResume = false;
	public static boolean needSyncPay = false;

	public static float BATTLE_PLAY_SPEED = 1f;
	public static int WORSHIP_PLAY_SPEED = 2;
	public static String APK_VERSION = null;
	

}
