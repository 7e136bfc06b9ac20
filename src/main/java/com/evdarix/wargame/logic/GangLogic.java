/*
 * Helpers around the GangVO passed to the constructor. The role checks read its elders, members
 * and vicePresident maps and its president record. The three sort methods take any member map,
 * copy its values into a list, sort the list and return it as an Object[] whose elements are
 * GangMember. The sort methods only read the passed map and never touch the stored gang. getOLTime
 * turns a last-login timestamp into a coarse Chinese "time ago" label measured against
 * TimeManager.nowServer().
 */
package com.evdarix.wargame.logic;

import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.GangVO.GangMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

/**
 * 描述：	军团相关逻辑
 */
public class GangLogic {

    // 当前帮派信息
    private GangVO gang;

    public GangLogic(GangVO gang) {
        this.gang = gang;
    }

    /**
     * 计算离线时长
     *
     * @param time 上次登录游戏时间毫秒
     */
    public String getOLTime(long time) {
        String out = new String("");
        // 离线时间
        long lag = TimeManager.nowServer() - time;

        // Buckets are tested from longest to shortest, and integer division truncates, so the
        // first threshold that lag exceeds wins. For example, 36 hours is 1 whole day (not > 2)
        // but 36 hours (> 24), so it gives 1天前. Exactly 3 days gives 3 > 2, so it gives 2天前.
        if (lag / (1000 * 60 * 60 * 24) > 90) {
            out = out + "3个月前";
        } else if (lag / (1000 * 60 * 60 * 24) > 30) {
            out = out + "1个月前";
        } else if (lag / (1000 * 60 * 60 * 24) > 15) {
            out = out + "半个月前";
        } else if (lag / (1000 * 60 * 60 * 24) > 7) {
            out = out + "7天前";
        } else if (lag / (1000 * 60 * 60 * 24) > 3) {
            out = out + "3天前";
        } else if (lag / (1000 * 60 * 60 * 24) > 2) {
            out = out + "2天前";
        } else if (lag / (1000 * 60 * 60) > 24) {
            out = out + "1天前";
        } else if (lag / (1000 * 60 * 60) > 10) {
            out = out + "10小时前";
        } else if (lag / (1000 * 60 * 60) > 5) {
            out = out + "5小时前";
        } else if (lag / (1000 * 60 * 60) > 2) {
            out = out + "2小时前";
        } else if (lag / (1000 * 60) > 60) {
            out = out + "1小时前";
        } else if (lag / (1000 * 60) > 30) {
            out = out + "30分钟前";
        } else if (lag / (1000 * 60) > 20) {
            out = out + "20分钟前";
        } else if (lag / (1000 * 60) > 10) {
            out = out + "10分钟前";
        } else {
            // Reached when lag is under 11 whole minutes. This includes a negative lag, which
            // happens when the timestamp is ahead of server time.
            out = out + "在线";
        }
        return out;
    }

    /**
     * Orders members by total donation, highest first, and breaks ties with the most recent
     * memberLastTime first. The members are copied into a new list, so the caller's map is not
     * reordered.
     */
    public Object[] historyDonationSort(HashMap<String, GangMember> mem) {
        List<GangMember> list = new ArrayList<GangMember>();
        Entry<String, GangMember> entry;
        for (Iterator iter = mem.entrySet().iterator(); iter.hasNext(); ) {
            entry = (Entry) iter.next();
            list.add(entry.getValue());
        }

        // 总贡献排序
        Collections.sort(list, new Comparator<GangMember>() {
            @Override
            public int compare(GangMember a, GangMember b) {
                // Returning b minus a is positive when b has more, which places larger donations
                // first.
                if (a.memberTotalDonate != (b.memberTotalDonate)) {
                    return b.memberTotalDonate - a.memberTotalDonate;
                } else {
                    return Long.compare(b.memberLastTime, a.memberLastTime);
                }
            }
        });

        // 返回Object
        return list.toArray();
    }

    /**
     * 判断是否长老
     *
     * @param memberID
     * @return 是否
     */
    public boolean isElders(String memberID) {
        return gang.elders.containsKey(memberID);
    }

    /**
     * 判断是否成员
     *
     * @param memberID
     * @return 是否
     */
    public boolean isMember(String memberID) {
        return gang.members.containsKey(memberID);
    }

    /**
     * 判断是否会长
     *
     * @param memberID
     * @return 是否
     */
    public boolean isPresident(String memberID) {
        // Compares against the president's memberId, so gang.president must be set before this is
        // called.
        return gang.president.memberId.equals(memberID);
    }

    /**
     * 判断是否副会长
     *
     * @param memberID
     * @return 是否
     */
    public boolean isVicePresident(String memberID) {
        return gang.vicePresident.containsKey(memberID);
    }

    /**
     * 权限&贡献度排序
     *
     * @param mem
     */
    public Object[] memberSort(HashMap<String, GangMember> mem) {
        // The order comes entirely from GangVO.GANG_MEMBER_SORT; this method only copies the map
        // values into a list.
        List<GangMember> list = new ArrayList<GangMember>();
        Entry<String, GangMember> entry;
        for (Iterator iter = mem.entrySet().iterator(); iter.hasNext(); ) {
            entry = (Entry) iter.next();
            list.add(entry.getValue());
        }

        // 排序
        Collections.sort(list, GangVO.GANG_MEMBER_SORT);

        // 返回Object
        return list.toArray();
    }

    /**
     * 今日贡献排序
     *
     * @param mem
     */
    public Object[] todayDonationSort(HashMap<String, GangMember> mem) {
        // Same shape as historyDonationSort but keyed on memberTodayDonate. Ties again go to the
        // most recently seen member.
        List<GangMember> list = new ArrayList<GangMember>();
        Entry<String, GangMember> entry;
        for (Iterator iter = mem.entrySet().iterator(); iter.hasNext(); ) {
            entry = (Entry) iter.next();
            list.add(entry.getValue());
        }

        // 今日贡献排序
        Collections.sort(list, new Comparator<GangMember>() {
            @Override
            public int compare(GangMember a, GangMember b) {
                if (a.memberTodayDonate != (b.memberTodayDonate)) {
                    return b.memberTodayDonate - a.memberTodayDonate;
                } else {
                    return Long.compare(b.memberLastTime, a.memberLastTime);
                }
            }
        });

        // 返回Object
        return list.toArray();
    }


}
