/*
 * Finds a wing the host user owns by id: id 0 returns null at once, a linear scan returns the
 * first match, and a miss is logged before returning null.
 */
package com.evdarix.wargame.logic;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.WingVO;

/**
 * 翅膀逻辑
 *
 */
public class WingLogic {
    public UserVO host;

    public WingLogic(UserVO host) {
        this.host = host;
    }

    public WingVO getWingById(int wingId){
        if(wingId == 0){
            return null;
        }
        for (int i = 0; i < host.wings.size; i++) {
            if(host.wings.get(i).id == wingId){
                return host.wings.get(i);
            }
        }
        WarLogger.info("获取翅膀","获取翅膀数据出错id:"+wingId);
        return null;
    }

}
