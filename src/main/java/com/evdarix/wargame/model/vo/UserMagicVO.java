/*
 * Stores a player's magic-weapon state: a training count, a rank, a level and XP value for each of
 * seven named weapons, and the three-slot result of the latest change. The two update overloads
 * are independent. One copies whichever weapon fields a UserMagicProto carries; the other fills
 * magicChangeState.result from a ChangeStateProto.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.effect.EffectManager;
import com.brivadex.pgame.game.protobuf.UserMagicBuffer;

public class UserMagicVO {
	/**
	 * 当前稻草数量
	 */
	public int trainingNum;
	/**
	 * 转生次数
	 */
	public int rank;
	/**
	 * 神兵：破军
	 */
	public int poJun;
	/**
	 * 神兵经验:破军
	 */
	public int poJunXP;
	/**
	 * 神兵:武屈
	 */
	public int wuQu;
	/**
	 * 神兵经验：武屈
	 */
	public int wuQuXP;
	/**
	 * 神兵:廉政
	 */
	public int lianZheng;
	/**
	 * 神兵经验：廉政
	 */
	public int lianZhengXP;
	/**
	 * 神兵:文曲
	 */
	public int wenQu;
	/**
	 * 神兵经验:文曲
	 */
	public int wenQuXP;
	/**
	 * 神兵:庐寸
	 */
	public int luCun;
	/**
	 * 神兵经验：庐寸
	 */
	public int luCunXP;
	/**
	 * 神兵:巨蒙
	 */
	public int juMen;
	/**
	 * 神兵经验：巨蒙
	 */
	public int juMenXP;
	/**
	 * 神兵：探郎
	 */
	public int tanLang;
	/**
	 * 神兵经验:探郎
	 */
	public int tanLangXP;

	/**
	 * Created together with the VO, so result always exists and holds zeros until the first
	 * ChangeStateProto.
	 */
	public MagicChangeState magicChangeState = new MagicChangeState();

	public class MagicChangeState {
		/**
		 * Fixed length of three; the ChangeStateProto update writes indexes 0 to 2.
		 */
		public int[] result = new int[3];
	}
	/**
	 * Absent fields keep their previous value, so a proto carrying only poJunXP changes just that
	 * one number.
	 */
	public void update(UserMagicBuffer.UserMagicProto proto) {
		if (proto.hasTrainingNum()) {
			this.trainingNum = proto.getTrainingNum();
		}
		if (proto.hasRank()) {
			this.rank = proto.getRank();
		}
		if (proto.hasPoJun()) {
			this.poJun = proto.getPoJun();
		}
		if (proto.hasPoJunXP()) {
			this.poJunXP = proto.getPoJunXP();
		}
		if (proto.hasWuQu()) {
			this.wuQu = proto.getWuQu();
		}
		if (proto.hasWuQuXP()) {
			this.wuQuXP = proto.getWuQuXP();
		}
		if (proto.hasLianZheng()) {
			this.lianZheng = proto.getLianZheng();
		}
		if (proto.hasLianZhengXP()) {
			this.lianZhengXP = proto.getLianZhengXP();
		}
		if (proto.hasWenQu()) {
			this.wenQu = proto.getWenQu();
		}
		if (proto.hasWenQuXP()) {
			this.wenQuXP = proto.getWenQuXP();
		}
		if (proto.hasLuCun()) {
			this.luCun = proto.getLuCun();
		}
		if (proto.hasLuCunXP()) {
			this.luCunXP = proto.getLuCunXP();
		}
		if (proto.hasJuMen()) {
			this.juMen = proto.getJuMen();
		}
		if (proto.hasJuMenXP()) {
			this.juMenXP = proto.getJuMenXP();
		}
		if (proto.hasTanLang()) {
			this.tanLang = proto.getTanLang();
		}
		if (proto.hasTanLangXP()) {
			this.tanLangXP = proto.getTanLangXP();
		}
	}
	public void update(UserMagicBuffer.ChangeStateProto proto) {
		// A count other than three, such as 2 or 4, only shows a floating tip and leaves the
		// previous result untouched, so the array is never partly overwritten.
		if (proto.getResultCount() != 3) {
			//  异常
			EffectManager.getInstance().floatTip("神兵结果长度不是3", "green");
		}else{
			for(int i=0;i<3;i++){
				this.magicChangeState.result[i] = proto.getResult(i);
			}	
		}
	}
}
