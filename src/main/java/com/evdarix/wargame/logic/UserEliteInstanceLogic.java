/*
 * Answers elite-instance progress questions by joining static models looked up by id with the
 * player's record in userEliteInstanceVO. That record holds a set of passed instance ids, an
 * easy-passed set, and a map from instance id to attacked dungeons, each with its cleared
 * checkpoint ids. Most checks look at a passed set first and fall back to that map. Nothing here
 * writes to the record, so results follow whatever state the caller last stored in it.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.cons.CheckpointType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.EliteInstanceModel;
import com.evdarix.wargame.model.protoModel.GuardModel;
import com.evdarix.wargame.model.vo.UserEliteInstanceVO;
import com.evdarix.wargame.model.vo.type.DungeonInfo;
import com.evdarix.wargame.model.vo.type.EliteResetInfo;
import com.evdarix.wargame.model.vo.type.EliteResetInfos;
import com.evdarix.wargame.model.vo.type.RewardProInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserEliteInstanceLogic {
    public UserEliteInstanceLogic(UserEliteInstanceVO userEliteInstanceVO) {
        this.userEliteInstanceVO = userEliteInstanceVO;
    }

    /**
     * Player progress record that the progress checks read; nothing here changes it, and it is
     * public so callers can read or replace it.
     */
    public UserEliteInstanceVO userEliteInstanceVO;

    //通过玩家当前进度获取可开启副本信息
    public List<DungeonModel> getCanViewDungeon(int instanceId) {
        EliteInstanceModel eliteInstanceModel = EliteInstanceModel.byId(instanceId);
        List<DungeonModel> res = new ArrayList<DungeonModel>();
        // An easy-passed instance lists every dungeon in model order; otherwise only dungeons with
        // an attack record are listed, in the record's order, and no record leaves the list empty.
        if (userEliteInstanceVO.passEasyEliteInstance.contains(instanceId)) {
            for (int id : eliteInstanceModel.dungeons) {
                res.add(DungeonModel.byId(id));
            }
        } else {
            List<DungeonInfo> dungeonInfos = userEliteInstanceVO.attackEliteInstance.get(instanceId);
            if (dungeonInfos != null) {
                for (DungeonInfo info : dungeonInfos) {
                    res.add(DungeonModel.byId(info.dungeonId));
                }
            }
        }
        // Appends the next dungeon by position so one locked dungeon shows ahead: with 5 dungeons
        // and 2 listed, dungeons.get(2), the third, is added; a full list gets nothing. Picking by
        // count assumes the attacked dungeons are the leading ones in model order.
        if (res.size() != eliteInstanceModel.dungeons.size()) {
            res.add(DungeonModel.byId(eliteInstanceModel.dungeons.get(res.size())));
        }
        return res;
    }

    /**
     * 通过DungeonId 初始化Reward数据
     */
    public Array<RewardProInfo.SingleRewardInfo> getDropRewardInfo(int dungeonId) {
        Array<RewardProInfo.SingleRewardInfo> result = new Array<RewardProInfo.SingleRewardInfo>();
        // Drop data comes only from the dungeon's first checkpoint.
        CheckpointModel chapterModel = CheckpointModel.byId(DungeonModel.byId(dungeonId).checkpoints.get(0));
        for (int i = 0; i < chapterModel.drop.size(); i++) {
            DropModel dropModel = DropModel.byId(chapterModel.drop.get(i));
            RewardProInfo.SingleRewardInfo[] rewards = dropModel.getDropReward();
            for (RewardProInfo.SingleRewardInfo reward : rewards) {
                // contains with identity false compares by equals, so a reward equal to one from
                // an earlier drop is listed once; zero-count rewards are kept here, while the gang
                // and main-line versions skip them.
                if (!result.contains(reward, false)) {
                    result.add(reward);
                }
            }
        }
        return result;
    }

    /**
     * 根据关卡id判断是否在精英副本中, 若不在返回-1
     */
    public int getEliteInstanceIdByCheckpointId(int checkpointId) {
        CheckpointModel checkpointModel = CheckpointModel.byId(checkpointId);
        // Other checkpoint types give -1 at once; otherwise the first elite instance in model
        // order whose dungeons list the checkpoint wins, and no match also gives -1.
        if (checkpointModel.type == CheckpointType.elite_instance) {
            for (EliteInstanceModel eliteInstanceModel : EliteInstanceModel.all()) {
                for (int dungeonId : eliteInstanceModel.dungeons) {
                    DungeonModel dungeonModel = DungeonModel.byId(dungeonId);
                    if (dungeonModel.checkpoints.contains(checkpointId)) {
                        return eliteInstanceModel.id;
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
        // A fully passed instance reports every dungeon passed without checking dungeonId.
        // Otherwise the first attack record for this dungeon decides, passing only if its cleared
        // ids include all of the model's checkpoints.
        if (userEliteInstanceVO.passEliteInstance.contains(instanceId)) {
            return true;
        } else {
            List<DungeonInfo> dungeonInfos = userEliteInstanceVO.attackEliteInstance.get(instanceId);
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
        // Passed instances are searched only when the checkpoint's type is instance; for any type,
        // the fallback scans the attack records of every instance for the id.
        if (checkpointModel.type == CheckpointType.instance) {
            for (int instanceId : userEliteInstanceVO.passEliteInstance) {
                EliteInstanceModel instanceModel = EliteInstanceModel.byId(instanceId);
                for (int dungeonId : instanceModel.dungeons) {
                    DungeonModel dungeonModel = DungeonModel.byId(dungeonId);
                    if (dungeonModel.checkpoints.contains(checkpointId)) {
                        return true;
                    }
                }
            }
        }
        for (Map.Entry<Integer, List<DungeonInfo>> entry : userEliteInstanceVO.attackEliteInstance.entrySet()) {
            for (DungeonInfo dungeonInfo : entry.getValue()) {
                if (dungeonInfo.checkpoints.contains(checkpointId)) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断关卡是否通过
    public boolean isPass(int eliteInstanceId, int dungeonId, int checkpointId) {
        if (userEliteInstanceVO.passEliteInstance.contains(eliteInstanceId)) {
            return true;
        } else if (DungeonModel.byId(dungeonId).checkpoints.get(0) == checkpointId
                && userEliteInstanceVO.passEliteInstance.contains(eliteInstanceId)) {
            return true;
        } else {
            // A checkpoint counts only when the record for this exact dungeon lists it, so the
            // same id under another dungeon is ignored.
            List<DungeonInfo> dungeonInfos = userEliteInstanceVO.attackEliteInstance.get(eliteInstanceId);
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

    //今日是否已通关
    public boolean todayIsPass(int dungeonId, int checkppintId) {
        // Several reset records may exist for the dungeon; the first entry for the checkpoint with
        // resetNum above zero gives true, while no entry or a count of 0 gives false.
        for (EliteResetInfos eliteResetInfos : userEliteInstanceVO.resetEliteInstance) {
            if (eliteResetInfos.dungeonId != dungeonId) {
                continue;
            }
            for (EliteResetInfo eliteResetInfo : eliteResetInfos.eliteResetInfos) {
                if (eliteResetInfo.checkpoint == checkppintId) {
                    if (eliteResetInfo.resetNum > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
