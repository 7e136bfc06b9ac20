/*
 * Builds leaderboard data for display from one protobuf message. There are six lists of chart rows
 * (fight power, level, military rank, gang level, gang power, mount) and six summary records
 * holding the player's own rank in each. update replaces every row list with a new array, so
 * callers holding an old array keep the old rows. The six summary objects are created once in the
 * constructor and refilled in place, then gathered into userCharts in a fixed order.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.protoModel.CountryModel;
import com.evdarix.wargame.model.protoModel.MilitaryRankModel;
import com.brivadex.pgame.game.protobuf.UserChartsBuffer;

public class UserChartsVO extends BaseVO {

	public Array<UserCharts> userCharts;
	public String time;

	public Array<UserChartsInfo> fightInfo;
	public Array<UserChartsInfo> levelInfo;
	public Array<UserChartsInfo> militaryInfo;
	public Array<UserChartsInfo> gangLevelInfo;
	public Array<UserChartsInfo> gangPowerInfo;
	public Array<UserChartsInfo> mountInfo;

	public UserCharts fightPower;
	public UserCharts level;
	public UserCharts military;
	public UserCharts gangLevel;
	public UserCharts gangPower;
	public UserCharts mount;

	/**
	 * One summary row: the player's rank on a chart plus that chart's fixed id and title.
	 */
	public class UserCharts {
		public int UserChartsRanking;
		public int userChartsId;
		public String userChartsName;
	}

	/**
	 * One leaderboard entry; infoC holds the name as markup text and infoX holds an optional
	 * bracketed camp name.
	 */
	public class UserChartsInfo {
		public int infoId;
		public String infoName;
		public String infoLevel;
		public String infoN;
		public String infoC;
		public String infoX;
	}

	public UserChartsVO() {
		userCharts = new Array<UserChartsVO.UserCharts>();

		fightInfo = new Array<UserChartsVO.UserChartsInfo>();
		levelInfo = new Array<UserChartsVO.UserChartsInfo>();

		militaryInfo = new Array<UserChartsVO.UserChartsInfo>();
		gangLevelInfo = new Array<UserChartsVO.UserChartsInfo>();
		gangPowerInfo = new Array<UserChartsVO.UserChartsInfo>();
		mountInfo = new Array<UserChartsVO.UserChartsInfo>();

		fightPower = new UserCharts();
		level = new UserCharts();
		military = new UserCharts();
		gangLevel = new UserCharts();
		gangPower = new UserCharts();
		mount = new UserCharts();
	}

	public void update(UserChartsBuffer.UserChartsProto proto) {

		this.time = proto.getLastRefreshTime();

		// A new userCharts array on each call keeps the reused summary objects from being appended
		// again on every refresh.
		userCharts = new Array<UserChartsVO.UserCharts>();

		fightInfo = new Array<UserChartsVO.UserChartsInfo>();
		levelInfo = new Array<UserChartsVO.UserChartsInfo>();
		militaryInfo = new Array<UserChartsVO.UserChartsInfo>();
		gangLevelInfo = new Array<UserChartsVO.UserChartsInfo>();
		gangPowerInfo = new Array<UserChartsVO.UserChartsInfo>();

		level.UserChartsRanking = proto.getLevelRank();
		mountInfo = new Array<UserChartsVO.UserChartsInfo>();

		// Rows keep the proto's order; nothing is sorted here, so rank order is whatever the
		// server sends.
		for (UserChartsBuffer.UserChartsProto.ChartsProto chartsProto : proto.getFightPowerChartsList()) {
			UserChartsInfo info = new UserChartsInfo();
			info.infoId = chartsProto.getId();
			info.infoName = chartsProto.getName();
			info.infoLevel = chartsProto.getLevel();
			info.infoN = chartsProto.getIdString();
			info.infoC = CountryModel.byId(chartsProto.getCamp()).name;

			// The name is wrapped in a lightyellow markup tag for display, and for this chart
			// infoX is left empty.
			info.infoC = "${lightyellow:" + info.infoName + "}";
			info.infoX = "";
			fightInfo.add(info);
		}

		for (UserChartsBuffer.UserChartsProto.ChartsProto chartsProto : proto.getLevelChartsList()) {
			UserChartsInfo info = new UserChartsInfo();
			info.infoId = chartsProto.getId();
			info.infoName = chartsProto.getName();
			info.infoLevel = chartsProto.getLevel();
			info.infoN = chartsProto.getIdString();
			info.infoC = CountryModel.byId(chartsProto.getCamp()).name;

			info.infoC = "${lightyellow:" + info.infoName + "}";
			info.infoX = "";
			levelInfo.add(info);
		}

		for (UserChartsBuffer.UserChartsProto.ChartsProto chartsProto : proto.getGangLevelChartsList()) {
			UserChartsInfo info = new UserChartsInfo();
			info.infoId = chartsProto.getId();
			info.infoName = chartsProto.getName();
			info.infoLevel = chartsProto.getLevel();
			info.infoN = chartsProto.getIdString();
			info.infoC = CountryModel.byId(chartsProto.getCamp()).name;

			// Gang charts append the camp name in a yellow tag. With name A and camp name C this
			// gives ${lightyellow:A}${yellow: (C)}, and infoX becomes (C).
			info.infoC = "${lightyellow:" + info.infoName + "}${yellow: (" + info.infoC + ")}";
			info.infoX = "(" + CountryModel.byId(chartsProto.getCamp()).name + ")";
			gangLevelInfo.add(info);
		}
		for (UserChartsBuffer.UserChartsProto.ChartsProto chartsProto : proto.getGangPowerChartsList()) {
			UserChartsInfo info = new UserChartsInfo();
			info.infoId = chartsProto.getId();
			info.infoName = chartsProto.getName();
			info.infoLevel = chartsProto.getLevel();
			info.infoN = chartsProto.getIdString();
			info.infoC = CountryModel.byId(chartsProto.getCamp()).name;

			info.infoC = "${lightyellow:" + info.infoName + "}${yellow: (" + info.infoC + ")}";
			info.infoX = "(" + CountryModel.byId(chartsProto.getCamp()).name + ")";
			gangPowerInfo.add(info);
		}

		for (UserChartsBuffer.UserChartsProto.ChartsProto chartsProto : proto.getMilitaryChartsList()) {
			UserChartsInfo info = new UserChartsInfo();
			info.infoId = chartsProto.getId();
			info.infoName = chartsProto.getName();
			// The level arrives as text and is parsed as an integer to look up the rank name;
			// Integer.valueOf throws NumberFormatException on non-numeric text.
			info.infoLevel = MilitaryRankModel.byId(Integer.valueOf(chartsProto.getLevel())).name;
			info.infoN = chartsProto.getIdString();
			info.infoC = CountryModel.byId(chartsProto.getCamp()).name;

			info.infoC = "${lightyellow:" + info.infoName + "}";
			info.infoX = "";
			militaryInfo.add(info);
		}

		for (UserChartsBuffer.UserChartsProto.ChartsProto chartsProto : proto.getMountChartsList()) {
			UserChartsInfo info = new UserChartsInfo();
			info.infoId = chartsProto.getId();
			info.infoName = chartsProto.getName();
			info.infoLevel = chartsProto.getLevel();
			info.infoN = chartsProto.getIdString();
			info.infoC = CountryModel.byId(chartsProto.getCamp()).name;

			info.infoC = "${lightyellow:" + info.infoName + "}";
			info.infoX = "";
			mountInfo.add(info);
		}

		// Summaries go into userCharts in the order fight power (id 2), level (1), gang level (3),
		// gang power (4), military (5), mount (6), so list order differs from id order.
		fightPower.UserChartsRanking = proto.getFightPowerRank();
		fightPower.userChartsName = "个人战力";
		fightPower.userChartsId = 2;
		userCharts.add(fightPower);

		level.UserChartsRanking = proto.getLevelRank();
		level.userChartsName = "个人等级";
		level.userChartsId = 1;
		userCharts.add(level);

		gangLevel.UserChartsRanking = proto.getGangLevelRank();
		gangLevel.userChartsName = "帮派榜";
		gangLevel.userChartsId = 3;
		userCharts.add(gangLevel);

		gangPower.UserChartsRanking = proto.getGangPowerRank();
		gangPower.userChartsName = "帮派战力";
		gangPower.userChartsId = 4;
		userCharts.add(gangPower);

		military.UserChartsRanking = proto.getMilitaryRank();
		military.userChartsName = "军衔榜";
		military.userChartsId = 5;
		userCharts.add(military);

		mount.UserChartsRanking = proto.getMountRank();
		mount.userChartsName = "坐骑榜";
		mount.userChartsId = 6;
		userCharts.add(mount);
	}
}
