/*
 * Applies the same progress rules to gang instances, reading static models by id and the player's
 * record in userGangInstanceVO. That record keeps a set of passed instance ids, an easy-passed
 * set, and a map from instance id to attacked dungeons with their cleared checkpoint ids. The
 * checks consult the sets before the map and never write to the record, so callers must refresh
 * the VO before asking.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.cons.CheckpointType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.GangInstanceModel;
import com.evdarix.wargame.model.protoModel.GuardModel;
import com.evdarix.wargame.model.vo.UserGangInstanceVO;
import com.evdarix.wargame.model.vo.type.DungeonInfo;
import com.evdarix.wargame.model.vo.type.RewardProInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserGangInstanceLogic {
    public UserGangInstanceLogic(UserGangInstanceVO userGangInstanceVO) {
        this.userGangInstanceVO = userGangInstanceVO;
    }

    /**
     * Shared progress record; read by the checks below, never changed by them.
     */
    public UserGangInstanceVO userGangInstanceVO;

    //通过玩家当前进度获取可开启副本信息
    public List<DungeonModel> getCanViewDungeon(int instanceId) {
        GangInstanceModel chapterModel = GangInstanceModel.byId(instanceId);
        List<DungeonModel> res = new ArrayList<DungeonModel>();
        // Easy-passed instances list all dungeons in model order; others list only the attacked
        // dungeons, in record order.
        if (userGangInstanceVO.passEasyGangInstance.contains(instanceId)) {
            for (int id : chapterModel.dungeons) {
                res.add(DungeonModel.byId(id));
            }
        } else {
            List<DungeonInfo> dungeonInfos = userGangInstanceVO.attackGangInstance.get(instanceId);
            if (dungeonInfos != null) {
                for (DungeonInfo info : dungeonInfos) {
                    res.add(DungeonModel.byId(info.dungeonId));
                }
            }
        }
        // One more dungeon is revealed by position: 3 listed out of 4 adds dungeons.get(3), the
        // last; 4 of 4 adds nothing.
        if (res.size() != chapterModel.dungeons.size()) {
            res.add(DungeonModel.byId(chapterModel.dungeons.get(res.size())));
        }
        return res;
    }

    /**
     * 通过DungeonId 初始化Reward数据
     */
    public Array<RewardProInfo.SingleRewardInfo> getDropRewardInfo(int dungeonId) {
        Array<RewardProInfo.SingleRewardInfo> result = new Array<RewardProInfo.SingleRewardInfo>();
        // Drops are read from the dungeon's first checkpoint only, so drops set on later
        // checkpoints never appear in this list.
        CheckpointModel chapterModel = CheckpointModel.byId(DungeonModel.byId(dungeonId).checkpoints.get(0));
        //枚举掉落
        for (int i = 0; i < chapterModel.drop.size(); i++) {
            DropModel dropModel = DropModel.byId(chapterModel.drop.get(i));
            RewardProInfo.SingleRewardInfo[] rewards = dropModel.getDropReward();
            for (RewardProInfo.SingleRewardInfo reward : rewards) {
                // Rewards with num 0 are skipped, and equals-based contains keeps a reward shared
                // by two drops from being listed twice.
                if (!result.contains(reward, false) && reward.num != 0) {
                    result.add(reward);
                }
            }
        }
        return result;
    }

    /**
     * 根据关卡id判断是否在帮派副本中, 若不在返回-1
     */
    public int getGangInstanceIdByCheckpointId(int checkpointId) {
        CheckpointModel checkpointModel = CheckpointModel.byId(checkpointId);
        // Checkpoints not typed gang_instance return -1 without a search; otherwise the first gang
        // instance in model order whose dungeons list the checkpoint gives its id.
        if (checkpointModel.type == CheckpointType.gang_instance) {
            for (GangInstanceModel chapterModel : GangInstanceModel.all()) {
                for (int dungeonId : chapterModel.dungeons) {
                    DungeonModel dungeonModel = DungeonModel.byId(dungeonId);
                    if (dungeonModel.checkpoints.contains(checkpointId)) {
                        return chapterModel.id;
                    }
                }
            }
        }
        return -1;
    }

    //获取小关卡守卫
    public List<GuardModel> getGuards(int checkpointId) {
        List<GuardModel> guardModels = new ArrayList<>();
        CheckpointModel checkpointModel = CheckpointModel.byId(checkpointId);
        for (int i : checkpointModel.guards) {
            guardModels.add(GuardModel.byId(i));
        }
        return guardModels;
    }

    //判断副本是否通过
    public boolean isDungeonPass(int instanceId, int dungeonId) {
        // Being in passGangInstance passes every dungeon of that instance; otherwise the dungeon
        // passes when the first matching attack record has cleared all checkpoints the model
        // lists.
        if (userGangInstanceVO.passGangInstance.contains(instanceId)) {
            return true;
        } else {
            List<DungeonInfo> dungeonInfos = userGangInstanceVO.attackGangInstance.get(instanceId);
            if (dungeonInfos != null) {
                for (DungeonInfo info : dungeonInfos) {
                    if (info.dungeonId == dungeonId) {
                        return info.checkpoints.containsAll(DungeonModel.byId(dungeonId).checkpoints);
                    }
                }
            }
        }
        return false;
    }

    //判断关卡是否通过
    public boolean isPass(int checkpointId) {
        CheckpointModel checkpointModel = CheckpointModel.byId(checkpointId);
        // Passed gang instances are searched only for checkpoints of type instance; the
        // attack-record scan below runs for every type and covers all gang instances.
        if (checkpointModel.type == CheckpointType.instance) {
            for (int instanceId : userGangInstanceVO.passGangInstance) {
                GangInstanceModel instanceModel = GangInstanceModel.byId(instanceId);
                for (int dungeonId : instanceModel.dungeons) {
                    DungeonModel dungeonModel = DungeonModel.byId(dungeonId);
                    if (dungeonModel.checkpoints.contains(checkpointId)) {
                        return true;
                    }
                }
            }
        }
        for (Map.Entry<Integer, List<DungeonInfo>> entry : userGangInstanceVO.attackGangInstance.entrySet()) {
            for (DungeonInfo dungeonInfo : entry.getValue()) {
                if (dungeonInfo.checkpoints.contains(checkpointId)) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断关卡是否通过
    public boolean isPass(int gangInstanceId, int dungeonId, int checkpointId) {
        if (userGangInstanceVO.passGangInstance.contains(gangInstanceId)) {
            return true;
        } else if (DungeonModel.byId(dungeonId).checkpoints.get(0) == checkpointId
                && userGangInstanceVO.passGangInstance.contains(gangInstanceId)) {
            return true;
        } else {
            // Only the record for this dungeon is consulted, so a checkpoint cleared under another
            // dungeon does not count; a missing instance entry gives false.
            List<DungeonInfo> dungeonInfos = userGangInstanceVO.attackGangInstance.get(gangInstanceId);
            if (dungeonInfos != null) {
                for (DungeonInfo info : dungeonInfos) {
                    if (info.dungeonId == dungeonId && info.checkpoints.contains(checkpointId)) {
                        return true;
                    }
                }
            }

        }
        return false;
    }
}
