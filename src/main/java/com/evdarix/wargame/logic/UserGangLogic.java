/*
 * Wraps the player's gang record: gangId 0 means no gang, and applys holds the ids of gangs
 * already applied to. The camp check reads the current host from UserCenter rather than this
 * record.
 */
package com.evdarix.wargame.logic;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.UserGangVO;

public class UserGangLogic {
    public UserGangLogic(UserGangVO userGang) {
        this.userGang = userGang;
    }

    private UserGangVO userGang;

    public boolean isInGang() {
        return userGang.gangId != 0;
    }

    /**
     * 判断是否与玩家阵营一致
     */
    public boolean isTheSameCamp(int camp) {
        return UserCenter.getInstance().getHost().camp == camp;
    }

    /**
     * true表示已经申请过了
     */
    public boolean thisGangIsApplied(long gangId) {
        boolean isApplied = false;
        // A null application list counts as no applications.
        if (userGang.applys != null) {
            for (long applyId : userGang.applys) {
                if (gangId == applyId) {
                    isApplied = true;
                    break;
                }
            }
        }
        return isApplied;
    }
}
