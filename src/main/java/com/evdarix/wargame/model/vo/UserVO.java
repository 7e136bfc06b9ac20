/*
 * Holds the logged-in player's profile on the client and keeps it in step with the server.
 * updateData copies each field present in a UserProfileProto into matching fields or child VOs,
 * then fires a named event on Engine's event manager so listeners can refresh. updateChat files
 * single chat messages into static, size-capped lists that every instance shares. The logic
 * objects built in the field initializers each receive this instance, while the mount logic
 * receives the mount VO. The host lookups go through UserCenter's host and its general logic, and
 * VIP quotas are read from the VipModel and VipAuthorityModel tables.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.logic.BattleFaildGuideTipLogic;
import com.evdarix.wargame.logic.DecorationLogic;
import com.evdarix.wargame.logic.EquipLogic;
import com.evdarix.wargame.logic.GeneralLogic;
import com.evdarix.wargame.logic.GhostLogic;
import com.evdarix.wargame.logic.MagicLogic;
import com.evdarix.wargame.logic.MountLogic;
import com.evdarix.wargame.logic.PackageLogic;
import com.evdarix.wargame.logic.QuestLogic;
import com.evdarix.wargame.logic.TargetLogic;
import com.evdarix.wargame.logic.TreasureLogic;
import com.evdarix.wargame.logic.WingLogic;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.ChildChapterModel;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.protoModel.VipAuthorityModel;
import com.evdarix.wargame.model.protoModel.VipModel;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.model.vo.type.GuideTipCellInfo;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.NewUIFactory;
import com.evdarix.wargame.ui.pack.BlockedItem;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.ui.pack.PackageItem;
import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer;
import com.brivadex.pgame.game.protobuf.BagBuffer;
import com.brivadex.pgame.game.protobuf.ChatBuffer;
import com.brivadex.pgame.game.protobuf.EquipBuffer;
import com.brivadex.pgame.game.protobuf.TreasuresBuffer;
import com.brivadex.pgame.game.protobuf.UserExperienceBuffer;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import info.u250.c2d.engine.Engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class UserVO extends BaseVO{
    public String fuben;//副本中最高关卡id
    public int[] loginRewardGainInfo;//登陆时段
    public int chapterTimes;//章节挑战次数
    public int marketStockTime;//激活次数
    public List<Integer> marketInfo = new ArrayList<Integer>();//集市信息
    public int power;
    public int posX;
    public int posY;
    public String pathX;
    public String pathY;
    public long addTime;//时间戳（记录cash增加的时间）
    public int addBagSpaceCnt;
    public int level;
    public int xp;
    public String uid;
    public String platformid;
    public String name;
    public String gender;//m/f
    public int bodyId = 1;
    public String headpic;
    public int reputation_cur;
    public int townId;
    public String gangName;
    public String canDrink;
    public ChatVO chat;
    /**
     * Static, so every UserVO shares one set of chat lists; updateChat fills and caps them (50
     * each, 3 for chatVectorBotton) and clearChat empties all eight.
     */
    public static Array<ChatVO> chatVectorAll = new Array<ChatVO>();//聊天信息队列
    public static Array<ChatVO> chatVectorBotton = new Array<ChatVO>();
    public static Array<ChatVO> chatVectorWorld = new Array<ChatVO>();
    public static Array<ChatVO> chatVectorSystem = new Array<ChatVO>();
    public static Array<ChatVO> chatVectorSingle = new Array<ChatVO>();
    public static Array<ChatVO> chatVectorGroup = new Array<ChatVO>();
    public static Array<ChatVO> chatVectorGang = new Array<ChatVO>();
    public static Array<ChatVO> chatVectorNearby = new Array<ChatVO>();
    public static Vector<String> shieldPlayers = new Vector<String>();
    public int cash;
    public int coin;
    public int ep;
    public int camp;
    public int bagNum;
    public int fightPower;
    public int indianaNum;
    public int robBuyTime;
    public int robTime;
    public boolean isLucky;

    public Array<IPackageItem> bag = new Array<IPackageItem>(); // 当前角色包括空位在内的背包
    public Array<PackageItem> realBag = new Array<PackageItem>(); // 当前角色包括没包括空位在内的背包	

    public Array<GeneralVO> armyGroups = new Array<GeneralVO>();
    public Array<EquipVO> equips = new Array<EquipVO>(); // 玩家拥有的装备（包含已被穿戴的）
    public Array<DecorationVO> decorations = new Array<DecorationVO>();// 服饰列表
    public Array<WingVO> wings = new Array<WingVO>(); // 羽翼列表
    public int weaponId = 0; // 玩家当前武器ID
    public TreasureVO treasureVO = new TreasureVO();
    public Array<Integer> formations = new Array<Integer>(); // 布阵中的武将位置
    public UserFateDepotVO userFateVO = new UserFateDepotVO();//命格背包信息
    public UserFateVO userFateInfoVO = new UserFateVO();
    public Commander generalSkill = new Commander();//将领

    public int upFightPower = 0;// 战斗力的增加值

    public UserMountVO mount = new UserMountVO();//我的坐骑
    public CounterVO counter = new CounterVO();//计数器
    public UserQuestVO quest = new UserQuestVO();//任务
    public ExchangeVO exchange = new ExchangeVO();//兑换
    public SanGuMaoLuVO sangumaolu = new SanGuMaoLuVO();//三顾茅芦
    public TimeStampVO timeStamp = new TimeStampVO();//时间戳vo
    public UserMagicVO magic = new UserMagicVO();
    public int continueLoginDay;
    public int totalLoginDay;
    public int wingState;
    public boolean isLogin = false;
    public UserVipVO userVip = new UserVipVO();

    /**
     * Sets the remaining daily counts for exchange and sangumaolu as the VIP quota minus what is
     * already used, e.g. a DailyCash quota of 10 with usedNum 3 gives avaliableNum 7; a usedNum
     * above the quota gives a negative count.
     */
    private void updateVipRelationData(int vipKindId){
    	int avaliableCashCount = vipKindValue(vipKindId,"DailyCash");
    	this.exchange.avaliableNum = avaliableCashCount - this.exchange.usedNum;
    	int avaliableRoomCount = vipKindValue(vipKindId,"DailyRoomVisit");
    	this.sangumaolu.avaliableNum = avaliableRoomCount - this.sangumaolu.usedNum;
    }
    
    /**
     * Chooses the level-up portrait from the host general's job and the host's gender, read
     * through UserCenter rather than from this instance.
     */
    public static Drawable getImageByHost(){
    	int heroId = UserCenter.getInstance().getHost().generalLogic.getHostGeneral().general.job;
    	String model = UserCenter.getInstance().getHost().gender;
    	AdvancedTextureRegionDrawable image = null;
    	// Only job 4 and job 3 have images, and gender is matched case-insensitively against "f"
    	// and "m"; any other job or gender leaves image null.
    	if (heroId == 4) {
    		if ("f".equalsIgnoreCase(model)) {
    			image = NewUIFactory.getTextureRegionDrawable("effect/levelUp/warrior_female.png");
    		}else if ("m".equalsIgnoreCase(model)) {
    			image = NewUIFactory.getTextureRegionDrawable("effect/levelUp/warrior_male.png");	
    		}
    	}else if (heroId == 3) {
    		if ("f".equalsIgnoreCase(model)) {
    			image = NewUIFactory.getTextureRegionDrawable("effect/levelUp/mage_female.png");
    		}else if ("m".equalsIgnoreCase(model)) {
    			image = NewUIFactory.getTextureRegionDrawable("effect/levelUp/mage_male.png");	
    		}
    	}
    	// A null result is logged but still returned, so callers must handle a missing image.
    	if (image == null) {
			WarLogger.error("UserVo", "未找到对应角色图片！");
		}
    	return image;
    }

    /**
     * True once any wing's generalIdx equals the host general's gIndex; false for an empty wing
     * list.
     */
    public boolean hostHasWing() {
        boolean result = false;
        GeneralVO g = UserCenter.getInstance().getHost().generalLogic.getHostGeneral();
        for (int i = 0; i < wings.size; i++) {
            // The match here is against the general's gIndex, as in getHostWing.
            if (wings.get(i).generalIdx == g.gIndex) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the WingModel of the first wing bound to the host general's gIndex, or null when
     * none matches.
     */
    public WingModel getHostWing() {
        WingModel result = null;
        GeneralVO g = UserCenter.getInstance().getHost().generalLogic.getHostGeneral();
        for (int i = 0; i < wings.size; i++) {
            WingVO vo = wings.get(i);
            if (vo.generalIdx == g.gIndex) {
                result = vo.wing;
                break;
            }
        }
        return result;
    }

    /**
     * Same lookup as getHostWing but over decorations, matching each one's generalIndex against
     * the host general's gIndex; null when none matches.
     */
    public DecorationModel getHostDecoration() {
        DecorationModel result = null;
        GeneralVO g = UserCenter.getInstance().getHost().generalLogic.getHostGeneral();
        for (int i = 0; i < decorations.size; i++) {
            DecorationVO vo = decorations.get(i);
            if (vo.generalIndex == g.gIndex) {
                result = vo.decoration;
                break;
            }
        }
        return result;
    }

    /**
     * Inner (non-static) class, so it needs a UserVO to be created; updateData's commander block
     * fills g from the gid, gIdx from the gindex, sks with the skills present and quality.
     */
    public class Commander {
        public int g;
        public int gIdx;
        public int[] sks;
        public String quality;
    }

    public class EliteInfo {
        public int eliteId;
        public int itemResetTimes;
        public int freeResetTimes;
    }

    public class UserElite {
        public EliteInfo[] elites;
    }
    
    /**判断是否有坐骑*/
    public boolean hasMount(){
		// True only when the mount's status is exactly "ride"; every other status counts as having
		// no mount.
		return mount.status.equals("ride") ? true : false ;
    }
    /** 引导提示类型ID列表 */
    public List<Integer> tipIds;
    public Array<GuideTipCellInfo> guideTipList = new Array<GuideTipCellInfo>();
    public CheckpointModel cacheCheckpointModel = null;//正在打得关卡
    
    public static CheckpointModel curCheckpoint;
    public static ChildChapterModel curChildChapter;
    
    // 逻辑类实例
    public PackageLogic packageLogic = new PackageLogic(this);
    /**
     * Each logic object receives this instance during field initialization, which runs before the
     * constructor body, so fields declared further down still hold their defaults at that moment.
     */
    public TreasureLogic treasureLogic = new TreasureLogic(this);
    public GeneralLogic generalLogic = new GeneralLogic(this);
    public EquipLogic equipLogic = new EquipLogic(this);
    public GhostLogic ghostLogic = new GhostLogic(this);
    public QuestLogic questLogic = new QuestLogic(this);
    public UserGhostVO ghostInfo;
    public int sceneType;
    public MagicLogic magicLogic = new MagicLogic(this);
    public DecorationLogic decorationLogic = new DecorationLogic(this);
    public WingLogic wingLogic = new WingLogic(this);
    public BattleFaildGuideTipLogic battleFaildGuideTipLogic = new BattleFaildGuideTipLogic(this);
    public TargetLogic targetLogic = new TargetLogic(this);
    
    public LiLianVO lilian = new LiLianVO();//历练
    public UserLuckDrawVO userLuckDraw = new UserLuckDrawVO();
	public DailyPlayInfoVO dailyPlayVO = new DailyPlayInfoVO();
    /**
     * Field initializers run in source order, so mount, declared earlier, is already built when it
     * is handed to MountLogic; moving mount below this line would pass null.
     */
    public MountLogic mountLogic = new MountLogic(mount);
    
    /**
     * The owner object is only handed on to BaseVO.
     */
    public UserVO(Object owner) {
        super(owner);
    }
    
    /**
     * Scans the authorities listed for this VIP level and returns the value of the first one whose
     * kind matches.
     */
    public int vipKindValue(int vipLevel,String kind){
    	int value = 0;
    	VipModel vip = VipModel.byId(vipLevel);
    	int[] vipAuthority = vip.authority;
    	boolean ok = false;
    	for(int i = 0;i<vipAuthority.length;i++){
    		VipAuthorityModel tmp = VipAuthorityModel.byId(vipAuthority[i]);
    		if (tmp.kind.equals(kind)){
    			value = tmp.value;
    			ok = true;
    			break;
    		}
    	}
    	// When this level lists no authority of that kind, it recurses to the level below, e.g. if
    	// level 5 has no "DailyCash" but level 4 gives 10, level 5 also yields 10.
    	if (!ok){
    		// 当前等级没有此权限时，取低一级的值
    		value = vipKindValue(vipLevel-1,kind);
    	}
    	return value;
    }
    /**
     * Empties every static chat list, including the bottom one, so all instances see the reset.
     */
    public void clearChat(){
        chatVectorAll.clear();
        chatVectorWorld.clear();
        chatVectorSystem.clear();
        chatVectorSingle.clear();
        chatVectorGroup.clear();
        chatVectorGang.clear();
        chatVectorNearby.clear();
        chatVectorBotton.clear();
    }

    public void updateChat(ChatBuffer.ChatProto pt) {
        // A new ChatVO is built for each message; the chat field keeps only the latest one.
        chat = new ChatVO();
        chat.updateInfo(pt);

        // Every message goes into the bottom and all lists whatever its type, before it is routed
        // to a per-channel list.
        chatVectorBotton.add(chat);
        chatVectorAll.add(chat);


        // Types 1 to 6 and 9 each have a channel list; a message of any other type sits only in
        // the all and bottom lists.
        switch (chat.type) {
            case 1: { // 世界
                chatVectorWorld.add(chat);
                break;
            }
            case 2: { // 系统
                chatVectorSystem.add(chat);
                // System messages also raise SYSTEMNOTICE with the message text, so a notice is
                // shown as well as listed.
                Engine.getEventManager().fire("SYSTEMNOTICE",chat.msg);
                break;
            }
            case 3: { // 私聊
                chatVectorSingle.add(chat);
                break;
            }
            case 4: { // 组队
                chatVectorGroup.add(chat);
                break;
            }
            // Types 5 and 9 both land in the gang list.
            case 5:
            case 9:
            { // 帮派
                chatVectorGang.add(chat);
                break;
            }
            case 6: { // 附近
                chatVectorNearby.add(chat);
                break;
            }
        }

        // Removal starts at the front; since each call adds one message, a list that was at its
        // cap of 50 is one over and loses index 0, its oldest entry.
        if(chatVectorAll.size > 50){
            for (int i= 0;i < chatVectorAll.size - 50;i++) {
                chatVectorAll.removeIndex(i);
            }
        }
        // The bottom list is capped at 3 entries, so it only ever holds the newest few messages.
        if(chatVectorBotton.size > 3){
            for (int i= 0;i < chatVectorBotton.size - 3;i++) {
                chatVectorBotton.removeIndex(i);
            }
        }
        if(chatVectorWorld.size > 50){
            for (int i= 0;i < chatVectorWorld.size - 50;i++) {
                chatVectorWorld.removeIndex(i);
            }
        }
        if(chatVectorSystem.size > 50){
            for (int i= 0;i < chatVectorSystem.size - 50;i++) {
                chatVectorSystem.removeIndex(i);
            }
        }
        if(chatVectorSingle.size > 50){
            for (int i= 0;i < chatVectorSingle.size - 50;i++) {
                chatVectorSingle.removeIndex(i);
            }
        }
        if(chatVectorGroup.size > 50){
            for (int i= 0;i < chatVectorGroup.size - 50;i++) {
                chatVectorGroup.removeIndex(i);
            }
        }
        if(chatVectorGang.size > 50){
            for (int i= 0;i < chatVectorGang.size - 50;i++) {
                chatVectorGang.removeIndex(i);
            }
        }
        if(chatVectorNearby.size > 50){
            for (int i= 0;i < chatVectorNearby.size - 50;i++) {
                chatVectorNearby.removeIndex(i);
            }
        }
    }

    /**
     * Each block runs only when the proto carries that field, so a partial message leaves all
     * other state as it was. List-valued parts (bag, equips, army groups, formations, treasures,
     * decorations, wings) are cleared and rebuilt, not merged.
     */
    public void updateData(UserProfileBuffer.UserProfileProto pt) {

        if (pt.hasUserDraw()) {
        	userLuckDraw.update(pt.getUserDraw());
        	Engine.getEventManager().fire("USERINFO_LUCKYDRAW_CHANGE");
        }

        // Cash, coin and power changes all fire BUCHONG_CHANGE besides their own event.
        if (pt.hasCash()) {
            cash = pt.getCash();
            Engine.getEventManager().fire("CASH_CHANGE");
            Engine.getEventManager().fire("BUCHONG_CHANGE");
        }

        if (pt.hasCoin()) {
            coin = pt.getCoin();
            Engine.getEventManager().fire("COIN_CHANGE");
            Engine.getEventManager().fire("BUCHONG_CHANGE");
        }
        
        // The level's listeners (the country window's) look at the camp: it is set first.
        if (pt.hasCamp()) camp = pt.getCamp();
        if (pt.hasLevel()) {
        	int _level = pt.getLevel();
        	// LEVEL_CHANGE carries true only when a known, non-zero level really changes, e.g. 0
        	// to 5 on the first sync fires false, 5 to 6 fires true, and 6 to 6 fires false.
        	if (this.level != 0 && this.level != _level) {
        		this.level = _level;
	            Engine.getEventManager().fire("LEVEL_CHANGE", true);
			}else {
				this.level = _level;
	            Engine.getEventManager().fire("LEVEL_CHANGE",false);
			}
        }

        if (pt.hasXp()) {
            xp = pt.getXp();
            Engine.getEventManager().fire("XP_CHANGE");
        }

        if (pt.hasPower()) {
            power = pt.getPower();
            Engine.getEventManager().fire("POWER_CHANGE");
            Engine.getEventManager().fire("BUCHONG_CHANGE");
            Engine.getEventManager().fire("ASSITANT_EVERYDAY");
        }
        if(pt.hasSceneType()){
        	sceneType = pt.getSceneType();
        }
        if (pt.hasBag()) {
            BagBuffer.BagProto bag_pt = pt.getBag();
            if(bag_pt.hasAddBagSpaceCount())
            	this.addBagSpaceCnt = bag_pt.getAddBagSpaceCount();
            // bagNum is the count of unlocked slots; the layout below is rebuilt from scratch on
            // every bag sync.
            bagNum = bag_pt.getBagNum(); // 背包总数
            bag.clear();
            realBag.clear();

            // Rounds up to the next whole page and always adds at least one slot, e.g. with 20 per
            // page, bagNum 45 gives (2+1)*20 = 60, and bagNum 40 also gives 60, a full page of
            // locked slots.
            int max = (bagNum/PackageLogic.NUM_PER_PAGE + 1 ) * PackageLogic.NUM_PER_PAGE; // 背包实际容量

            int pos = 0; // 空位的位置
            // Fills bag with bagNum empty placeholders at positions 0 to bagNum-1 so server items
            // can be placed by index.
            for (int j = 0; j < bagNum; j++){ // 循环添加背包中的空白位置
                PackageItem item = new PackageItem();
                item.isEmpty = true;
                item.pos = pos++;
                bag.add(item);
            }

            for (BagBuffer.BagProto.BagItemProto item_pt : bag_pt.getContent().getItemsList()) {
                PackageItem item = new PackageItem();
                item.pos = item_pt.getPos();
                item.type = item_pt.getType();
                item.num = item_pt.getNum();
                item.id = item_pt.getId();
                item.isEmpty = false;
                item.time = item_pt.getTime();

                // Overwrites the placeholder at the item's position, so every pos must lie in
                // 0..bagNum-1; realBag instead collects only the real items in the order the
                // server sent them.
                bag.set(item.pos, item);
                realBag.add(item);
            }
            int p = bagNum;
            // The slots from bagNum up to max are locked items that complete the last page.
            for (int i = bagNum; i < max; i++) { // 循环添加被锁住的位置
                BlockedItem item = new BlockedItem();
                item.pos = p++;
                bag.add(item);
            }
        }

        // Equipment is rebuilt as a whole from the proto, and EQUIP_CHANGE fires afterwards.
        if (pt.hasEquips()) {
            EquipBuffer.EquipProto equip_pt = pt.getEquips();
            equips.clear();
            for (EquipBuffer.EquipProto.SingleUserEquip sue_pt : equip_pt.getEquipsList()) {
                EquipVO equip = new EquipVO(sue_pt);
                equips.add(equip);
            }
            
            Engine.getEventManager().fire("EQUIP_CHANGE");
            WarLogger.info("同步的装备数据",equips.toString());
        }

        if (pt.hasArmyGroups()) {
            ArmyGroupBuffer.ArmyGroupProto group_pt = pt.getArmyGroups();
            armyGroups.clear();
            for (ArmyGroupBuffer.ArmyGroupProto.SingleArmyGroup group : group_pt.getArmysList()) {

                GeneralVO _ag = new GeneralVO(group);
                // Each rebuilt general gets this UserVO as its owner.
                _ag.owner = this;
                armyGroups.add(_ag);
            }
            Engine.getEventManager().fire("ARMYGROUP_CHANGE");
            Engine.getEventManager().fire("RECRUIT_CLEARANCE_GENERAL_UPDATE");
        }


        if (pt.hasWeaponId()) {
            weaponId = pt.getWeaponId();
        }

        // The gIndex values keep the server's order, which gives the formation positions.
        if (pt.hasFormation()) {
            formations.clear();
            for (int i : pt.getFormation().getGIndexList()) {
                formations.add(i);
            }
            
            Engine.getEventManager().fire("BUZHEN_CHANGE");
        }

        if (pt.hasTreasures()) {
            TreasuresBuffer.TreasuresProto t_pt = pt.getTreasures();
            treasureVO.treasures.clear();
            for (TreasuresBuffer.TreasuresProto.SingleTreasureProto st_pt : t_pt.getTreasuresList()) {
                treasureVO.treasures.add(new TreasureVO.SingleTreasureVO(st_pt));
            }

            Engine.getEventManager().fire("TREASURE_CHANGE");
        }

        if (pt.hasUserGhost()) {
            ghostInfo = new UserGhostVO(pt.getUserGhost());
        }

        if (pt.hasId()) {
            uid = pt.getId();
        }
        if(pt.hasPlatformId()){
        	platformid = pt.getPlatformId();
        }
        if (pt.hasName()) {
            name = pt.getName();
        }
        if (pt.hasGender()) {
            gender = pt.getGender();
        }
        if (pt.hasHeadpic()) {
            headpic = pt.getHeadpic();
        }
        // camp was already set before the level block; this second assignment exists to fire
        // COUNTRY_CHANGE.
        if (pt.hasCamp()) {
            camp = pt.getCamp();
            Engine.getEventManager().fire("COUNTRY_CHANGE");
        }
        if (pt.hasReputation()) {
            reputation_cur = pt.getReputation();
            Engine.getEventManager().fire("RECRUIT_CLEARANCE_GENERAL_UPDATE");
        }
        if (pt.hasUserMount()) {
			mount.update(pt.getUserMount());
        }

        if (pt.hasExperience()) {
            UserExperienceBuffer.UserExperienceProto exp_pt = pt.getExperience();
            // The level passed here already holds any new level from this same message, since the
            // level block ran earlier.
            lilian.update(exp_pt, level);
            Engine.getEventManager().fire("LILIANUPDATE");
        }
        if (pt.hasEp()) {
            ep = pt.getEp();
            Engine.getEventManager().fire("EP_CHANGE");
        }
        if (pt.hasCounter()) {
			counter.update(pt.getCounter());
            Engine.getEventManager().fire("COUNTER_UPDATE");
        }
        if(pt.hasTownId()){
        	townId = pt.getTownId();
            Engine.getEventManager().fire("TOWN_CHANGE");
        }
        if(pt.hasBodyId()){
        	bodyId = pt.getBodyId();
            Engine.getEventManager().fire("BODY_CHANGE");
        }
        
        if(pt.hasPosX()){
        	pathX = pt.getPosX();
        	// The position is the integer before the first comma, e.g. "120,130" gives 120; the
        	// string must contain a comma for substring to succeed.
        	posX = Integer.parseInt(pathX.substring(0,pathX.indexOf(",")));
        }
        
        if(pt.hasPosY()){
        	pathY = pt.getPosY();
        	posY = Integer.parseInt(pathY.substring(0, pathY.indexOf(",")));
        }
        
        if(pt.hasCommander()){
        	generalSkill.g = pt.getCommander().getGid();
        	generalSkill.gIdx = pt.getCommander().getGindex();
        	// Skills are packed in the order normal, stunt, awake, keeping only those present,
        	// e.g. a commander with no stunt skill gets sks = [normal, awake].
        	Array<Integer> temp = new Array<Integer>();        	
        	if(pt.getCommander().hasNormalSkill()){        		
        		temp.add(pt.getCommander().getNormalSkill());//普通技
        	}
        	if(pt.getCommander().hasStuntSkill()){
        		temp.add(pt.getCommander().getStuntSkill());//奇技
        	}
        	if(pt.getCommander().hasAwakeSkill()){//绝技
        		temp.add(pt.getCommander().getAwakeSkill());        		
        	}
        	generalSkill.sks = new int[temp.size];
        	for(int i=0;i<temp.size;i++){
        		generalSkill.sks[i] = temp.get(i);
        	}
        	generalSkill.quality = pt.getCommander().getQuality();
        	Engine.getEventManager().fire("COMMANDER_CHANGE");
        }
        
        if (pt.hasUserQuest()) {
        	quest.updateData(pt.getUserQuest());
        }
        
        if (pt.hasUserTree()) {
			exchange.update(pt.getUserTree());
            Engine.getEventManager().fire("ASSITANT_EVERYDAY");
		}
        if (pt.hasUserRoom()) {
			sangumaolu.update(pt.getUserRoom());
            Engine.getEventManager().fire("SANGUMAOLU_CHANGE");
		}
        if (pt.hasTimeStamp()) {
			timeStamp.update(pt.getTimeStamp());
            Engine.getEventManager().fire("TIMEGIFT_CHANGE");
		}
        if(pt.hasFightintPowe()){
        	// upFightPower only changes on a rise, e.g. 1000 to 1200 stores 200; a drop leaves the
        	// previous gain untouched.
        	if (pt.getFightintPowe() > fightPower) {
        		upFightPower = pt.getFightintPowe() - fightPower;
			}
        	fightPower = pt.getFightintPowe();
            Engine.getEventManager().fire("FIGHTPOWER_CHANGE");
        }
        if(pt.hasIndianaNum()){
        	indianaNum = pt.getIndianaNum();
        }
        if (pt.hasUserVip()) {
        	userVip.updateData(pt.getUserVip());
        	// Runs after the tree and room blocks, so the usedNum values in exchange and
        	// sangumaolu are already refreshed from this message when the remaining counts are
        	// worked out.
        	updateVipRelationData(pt.getUserVip().getVipKindId());
            Engine.getEventManager().fire("VIP_PANEL_CHANGE");
            Engine.getEventManager().fire("VIP_CHANGE");
            Engine.getEventManager().fire("POWER_CHANGE");
        }
        if (pt.hasDecoration()) {
        	UserProfileBuffer.UserProfileProto.UserDecorationProto decoration_pt = pt.getDecoration();
        	decorations.clear();
        	for (UserProfileBuffer.UserProfileProto.DecorationProto temp : decoration_pt.getDecorationList()) {
        		DecorationVO _decoration = new DecorationVO(temp);
        		decorations.add(_decoration);
			}
        	Engine.getEventManager().fire("DECORATION_CHANGE");
		}
        if (pt.hasWing()) {
            UserProfileBuffer.UserProfileProto.UserWingProto wing_pt = pt.getWing();
            wings.clear();
            for (UserProfileBuffer.UserProfileProto.WingProto temp : wing_pt.getWingList()) {
                WingVO _wing = new WingVO(temp);
                wings.add(_wing);
            }
            WarLogger.info("同步翅膀信息", "我就这么一说");
        }
        // The bag's listeners look up the gear it holds: they hear of it once its equipment, medals and wings are in too.
        if (pt.hasBag()) Engine.getEventManager().fire("BAG_CHANGE");
        if (pt.hasWingState()) {
            wingState = pt.getWingState();
        }
        if (pt.hasGangName()) {
            gangName = pt.getGangName();
        }

        if (pt.hasTip()) {
            // The tip id list is replaced wholesale by the proto's list.
            tipIds = pt.getTip().getTipIdList();
        }

        if (pt.hasCanDrink()) {
            canDrink = pt.getCanDrink();
            Engine.getEventManager().fire("ACTIVITY_CHANGE_CANDRINK");
        }
        if (pt.hasContinueLoginDay()) {
            continueLoginDay = pt.getContinueLoginDay();
            Engine.getEventManager().fire("USERINFO_CONTINUELOGINDAY");
        }
        if (pt.hasAddTime()) {
			addTime = pt.getAddTime();
		}
        if (pt.hasDailyPlayInfo()) {
            dailyPlayVO.updateDailyPlayInfo(pt.getDailyPlayInfo());
            Engine.getEventManager().fire("DAILYPLAY_INFO_INIT");
        }
        if (pt.hasTotalLoginDay()) {
			totalLoginDay = pt.getTotalLoginDay();
		}
        // The reward info is copied into a new array only when the proto has entries; an empty
        // repeated field leaves the old array in place.
        if (pt.getLoginRewardGainInfoCount() > 0) {
			loginRewardGainInfo = new int[pt.getLoginRewardGainInfoCount()];
        	for (int i = 0; i < pt.getLoginRewardGainInfoCount(); i++) {
				loginRewardGainInfo[i] = pt.getLoginRewardGainInfo(i);
			}
            Engine.getEventManager().fire("LOGIN_REWARD_GAIN_CHANGE");
		}

        if (pt.hasRobBuyTime()) {
        	robBuyTime = pt.getRobBuyTime();
        }
        if (pt.hasRobTime()) {
        	robTime = pt.getRobTime();
        	Engine.getEventManager().fire("PLUNDER_TIMES_BUYED");
        }
        if (pt.hasChapterTimes()) {
        	chapterTimes = pt.getChapterTimes();
        	Engine.getEventManager().fire("CHAPTER_TIMES_CHANGE");
        }
        if (pt.hasMarketStockTime()) {
			marketStockTime = pt.getMarketStockTime();
            Engine.getEventManager().fire("MARKET_TIMES_CHANGE");
		}
        // The elements are copied into this instance's own list, and only when the proto has
        // entries; an empty list from the server leaves the old market info unchanged.
        if (pt.getMarketInfoCount() > 0) {
			List<Integer> _marketInfo = pt.getMarketInfoList();
			marketInfo.clear();
			marketInfo.addAll(_marketInfo);
            Engine.getEventManager().fire("MARKET_ITEM_INIT");
		}
    }

}
