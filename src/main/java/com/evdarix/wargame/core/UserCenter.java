/*
 * Lazily created singleton that holds the logged-in player's client-side state: the host UserVO,
 * the host's map actor, one value object per game feature, pending boss damage entries and login
 * details. Most value objects are built with the instance and handed out by reference through
 * getters, so callers read and change shared state directly, while setters replace an object
 * outright. dispose clears only the static reference, so the next getInstance builds a fresh set
 * and earlier references keep the old objects.
 */
package com.evdarix.wargame.core;

import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.internet.packet.worldboss.BossHurtFloatInfoPacket;
import com.evdarix.wargame.logic.ChapterLogic;
import com.evdarix.wargame.logic.ShopGoodsLogic;
import com.evdarix.wargame.logic.WorldBossLogic;
import com.evdarix.wargame.model.protoModel.ShopModel;
import com.evdarix.wargame.model.vo.ActivityCoinVO;
import com.evdarix.wargame.model.vo.ActivityServenStarResultVO;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.evdarix.wargame.model.vo.BoardPerferetailVO;
import com.evdarix.wargame.model.vo.BossVO;
import com.evdarix.wargame.model.vo.ChapterRecordsVO;
import com.evdarix.wargame.model.vo.ChapterVO;
import com.evdarix.wargame.model.vo.ChatVO;
import com.evdarix.wargame.model.vo.CommodityVO;
import com.evdarix.wargame.model.vo.JingjieVO;
import com.evdarix.wargame.model.vo.LastRoundBossInfoVO;
import com.evdarix.wargame.model.vo.LuckyDrawResponseVO;
import com.evdarix.wargame.model.vo.MerchantActivityVO;
import com.evdarix.wargame.model.vo.MountTrainVO;
import com.evdarix.wargame.model.vo.PvPTeamVO;
import com.evdarix.wargame.model.vo.PvPUserVO;
import com.evdarix.wargame.model.vo.RecruitNoticeVO;
import com.evdarix.wargame.model.vo.RecruitVO;
import com.evdarix.wargame.model.vo.SocialVO;
import com.evdarix.wargame.model.vo.UpdateVersionVO;
import com.evdarix.wargame.model.vo.UserBossVO;
import com.evdarix.wargame.model.vo.UserChartsVO;
import com.evdarix.wargame.model.vo.UserDailyVO;
import com.evdarix.wargame.model.vo.UserEliteInstanceVO;
import com.evdarix.wargame.model.vo.UserEmailVO;
import com.evdarix.wargame.model.vo.UserFunctionVO;
import com.evdarix.wargame.model.vo.UserGangInstanceVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.model.vo.UserIndianaVO;
import com.evdarix.wargame.model.vo.UserInstanceVO;
import com.evdarix.wargame.model.vo.UserInvitaVO;
import com.evdarix.wargame.model.vo.UserLoaderVO;
import com.evdarix.wargame.model.vo.UserMerchantActivityVo;
import com.evdarix.wargame.model.vo.UserRecruitVO;
import com.evdarix.wargame.model.vo.UserTargetVO;
import com.evdarix.wargame.model.vo.UserTrialInstanceVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.WorshipGeneralVO;
import com.evdarix.wargame.model.vo.XunbaoInfoVO;

import java.util.LinkedList;
import java.util.Queue;

public class UserCenter {
	
	private static UserCenter instance = null;
	/**
	 * ScenePlayerPool compares other players' sceneType and townId with this host profile to
	 * decide who gets a mover.
	 */
	private UserVO _host = new UserVO(null);
	private UserGangVO usergang = new UserGangVO(null);
	private JingjieVO jingjie = new JingjieVO();
	private UserEmailVO emails = new UserEmailVO();
	private CommodityVO commodity = new CommodityVO();
	private MountTrainVO mountTrain = new MountTrainVO();
	public ActivityV2VO activity = new ActivityV2VO();
	public ActivityCoinVO activityCoinInfo = new ActivityCoinVO();
	public ActivityServenStarResultVO servenStarResult = new ActivityServenStarResultVO();
	private ChatVO chat = new ChatVO();
	
	// 本地管理好友
	private SocialVO social = new SocialVO();
	
	/**
	 * Starts null, unlike most fields, so getUserInvita returns null until something assigns it.
	 */
	public UserInvitaVO invitation = null;
	
	private PvPTeamVO pvpTeam = new PvPTeamVO();
	private PvPUserVO pvpUser = new PvPUserVO();
	private UpdateVersionVO updateVersion = new UpdateVersionVO();
	private UserTargetVO userTargetVO = new UserTargetVO();
	private UserChartsVO userChartsVO = new UserChartsVO();
	private UserBossVO userBossVO = new UserBossVO();
	private LastRoundBossInfoVO lastBossVO = new LastRoundBossInfoVO();
	private BossVO bossVO = new BossVO();
	/** 资源下载的数据 */
	public UserLoaderVO loder = null;
	/** 装备洗练的添加数据 */
	public BoardPerferetailVO boardPerferetail = new BoardPerferetailVO();
	
	private XunbaoInfoVO xunbaoInfo = new XunbaoInfoVO();
	
	/** 用户功能数据的 */
	private UserFunctionVO userfunction = new UserFunctionVO();

	/** 用户伤害的队列 */ 
	public Queue<BossHurtFloatInfoPacket.HurtInfoForFloat> hurtQueue = new LinkedList<BossHurtFloatInfoPacket.HurtInfoForFloat>();

	/** 占星 */
	private LuckyDrawResponseVO luckResponse = new LuckyDrawResponseVO();
	
	/** 将领信息 */
	private UserRecruitVO userRecruitVO = new UserRecruitVO();
	
	/** 英雄试炼玩家信息 */
	private UserTrialInstanceVO trialInstanceVO = new UserTrialInstanceVO();
	
	/**
	 * An empty array rather than null, so callers can loop over getShopList before any shop data
	 * is set.
	 */
	private ShopModel[] shopList = new ShopModel[0];
	private ShopGoodsLogic shopGoodsLogic = new ShopGoodsLogic();
	public UserDailyVO userDaily = new UserDailyVO();
	
	private ChapterVO _chapter = new ChapterVO();
	private ChapterRecordsVO _chapterRec = new ChapterRecordsVO();
	
	public ArenaVO _arena = new ArenaVO();
	
	public RecruitVO recruit = new RecruitVO();
	
	public WorshipGeneralVO worshipGeneral = new WorshipGeneralVO();
	
	public RecruitNoticeVO recruitNotice = new RecruitNoticeVO(); 
	
	
	public int loginServerID;
	public String roleCreateName;
	
	public int roleCreateBodyID  = -1;
	
	public boolean isQuickLogin;
	public String lastGameID;		// 上次游戏登陆的id

	/** 主角在地图上的角色,加载完成时创建 */
	public MoveActor hostActor;
	
	/**
	 * These three start null and are filled only through their setters, so their getters return
	 * null before then.
	 */
	private UserInstanceVO userInstanceVO;
	private UserEliteInstanceVO userEliteInstanceVO;
	private UserGangInstanceVO userGangInstanceVO;
	
	/**
	 * Also null by default, with no getter here, so callers read the field directly.
	 */
	public UserIndianaVO indiana = null;
	
	/** 遍历过关斩将的逻辑管理 */
	public ChapterLogic guoguanzhanjiangLogic = new ChapterLogic();
	
	/** 遍过世界boss的逻辑管理 */
	public WorldBossLogic worldBossLogic = new WorldBossLogic();
	
	public int recComp = 0;
	public boolean inShuffle = false;
	
	public MerchantActivityVO merchantActivity=new MerchantActivityVO();
	
	public UserMerchantActivityVo userMerchantActivity= new UserMerchantActivityVo();
	
	private UserCenter(){}
	
	public static UserCenter getInstance(){
		if(instance == null){
			instance = new UserCenter();
		}
		return instance;
	}
	
	public void dispose(){
		instance = null;
	}

	public ArenaVO getArena() {
		// _arena is public too, so it can be replaced directly as well as read here.
		return _arena;
	}

	public BossVO getBossVO() {
		return bossVO;
	}

	public ChapterVO getChapter() {
		return _chapter;
	}

	public ChapterRecordsVO getChapterRec() {
		return _chapterRec;
	}

	public ChatVO getChat() {
		return chat;
	}

	public CommodityVO getCommodity() {
		return commodity;
	}

	public UserVO getHost() {
		// Returns the same UserVO for the life of this instance; no setter replaces it.
		return _host;
	}

	public Queue<BossHurtFloatInfoPacket.HurtInfoForFloat> getHurtQueue() {
		// Returns the same LinkedList as the public hurtQueue field, so entries leave in the order
		// added, and poll or peek on an empty queue return null.
		return hurtQueue;
	}

	public JingjieVO getJingjie() {
		return jingjie;
	}

	public LastRoundBossInfoVO getLastBossVO() {
		return lastBossVO;
	}

	public LuckyDrawResponseVO getLuckResponse() {
		return luckResponse;
	}

	public MerchantActivityVO getMerchantActivity() {
		// merchantActivity is also a public field, so this getter is not the only way in.
		return merchantActivity;
	}

	public MountTrainVO getMountTrain() {
		return mountTrain;
	}

	public PvPUserVO getPvPUser() {
		return pvpUser;
	}

	public ShopGoodsLogic getShopGoodsLogic() {
		return shopGoodsLogic;
	}

	public ShopModel[] getShopList() {
		return shopList;
	}

	public SocialVO getSocial() {
		return social;
	}

	public PvPTeamVO getTeam() {
		return pvpTeam;
	}

	public UserTrialInstanceVO getTrialInstanceVO() {
		return trialInstanceVO;
	}

	public UpdateVersionVO getUpdateVersion() {
		return updateVersion;
	}

	public UserBossVO getUserBossVO() {
		return userBossVO;
	}

	public UserChartsVO getUserChartsVO() {
		return userChartsVO;
	}

	public UserEliteInstanceVO getUserEliteInstanceVO() {
		return userEliteInstanceVO;
	}

	public UserFunctionVO getUserFunctionVO() {
		return userfunction;
	}

	public UserGangVO getUserGang() {
		return usergang;
	}

	public UserGangInstanceVO getUserGangInstanceVO() {
		return userGangInstanceVO;
	}

	public UserInstanceVO getUserInstanceVO() {
		return userInstanceVO;
	}

	public UserInvitaVO getUserInvita() {
		// Returns the public invitation field, which can be replaced without any setter.
		return invitation;
	}

	public UserLoaderVO getUserLoader() {
		// Returns loder, which stays null until assigned.
		return loder;
	}

	public UserEmailVO getUserMail() {
		return emails;
	}

	public UserMerchantActivityVo getUserMerchantActivity() {
		return userMerchantActivity;
	}

	public UserRecruitVO getUserRecruitVO() {
		return userRecruitVO;
	}

	public UserTargetVO getUserTargetVO() {
		return userTargetVO;
	}

	public XunbaoInfoVO getXunbaoInfo() {
		return xunbaoInfo;
	}

	public void setChapterRec(ChapterRecordsVO chapterRec) {
		// Replaces the records object; references obtained earlier from getChapterRec keep
		// pointing at the old one.
		this._chapterRec = chapterRec;
	}

	public void setShopGoodsLogic(ShopGoodsLogic shopGoodsLogic) {
		// From here on, getShopGoodsLogic callers get this object.
		this.shopGoodsLogic = shopGoodsLogic;
	}

	public void setShopList(ShopModel[] shopList) {
		// Stores the array as given, without copying, so later changes to it show through
		// getShopList; passing null makes getShopList return null.
		this.shopList = shopList;
	}

	public void setSocial(SocialVO social) {
		// Replaces the social object wholesale; nothing from the old one is carried over.
		this.social = social;
	}

	public void setTrialInstanceVO(UserTrialInstanceVO trialInstanceVO) {
		// Replaces the trial instance data returned by getTrialInstanceVO.
		this.trialInstanceVO = trialInstanceVO;
	}

	public void setUserEliteInstanceVO(UserEliteInstanceVO userEliteInstanceVO) {
		this.userEliteInstanceVO = userEliteInstanceVO;
	}

	public void setUserGangInstanceVO(UserGangInstanceVO userGangInstanceVO) {
		this.userGangInstanceVO = userGangInstanceVO;
	}

	public void setUserInstanceVO(UserInstanceVO userInstanceVO) {
		// Until this is called, getUserInstanceVO returns null.
		this.userInstanceVO = userInstanceVO;
	}

	public void setXunbaoInfo(XunbaoInfoVO xunbaoInfo) {
		// Replaces the xunbaoInfo object created with the instance.
		this.xunbaoInfo = xunbaoInfo;
	}

	
}
