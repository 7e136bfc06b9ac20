/*
 * Answers main-line instance questions: which dungeons to show, which checkpoints and dungeons are
 * passed, drop and guard lists, star totals and claimed star rewards. It reads static models by id
 * and the userInstanceVO record, which holds passed and easy-passed instance id sets, a map from
 * instance id to attacked dungeons with cleared checkpoint ids, and claimed star numbers per
 * instance. One star equals one checkpoint: getAllStarCount counts model checkpoints, while
 * getHasStarCount and getDungeonHasStarCount count cleared ids and switch to the model total once
 * the instance is passed.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.cons.CheckpointType;
import com.evdarix.wargame.model.protoModel.ChapterRewardModel;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.GuardModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.vo.UserInstanceVO;
import com.evdarix.wargame.model.vo.type.DungeonInfo;
import com.evdarix.wargame.model.vo.type.InstanceGainInfo;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.instance.ChapterRewardType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInstanceLogic {
    public UserInstanceLogic(UserInstanceVO userInstanceVO) {
        this.userInstanceVO = userInstanceVO;
    }

    /**
     * Read-only here; set once by the constructor and shared by all instance methods.
     */
    private UserInstanceVO userInstanceVO;

    //通过玩家当前进度获取可开启副本信息
    public List<DungeonModel> getCanViewDungeon(int instanceId) {
        InstanceModel chapterModel = InstanceModel.byId(instanceId);
        List<DungeonModel> res = new ArrayList<DungeonModel>();
        // Easy-passed instances list every dungeon; otherwise only attacked dungeons appear, in
        // record order.
        if (userInstanceVO.passEasyInstance.contains(instanceId)) {
            for (int id : chapterModel.dungeons) {
                res.add(DungeonModel.byId(id));
            }
        } else {
            List<DungeonInfo> dungeonInfos = userInstanceVO.attackInstance.get(instanceId);
            if (dungeonInfos != null) {
                for (DungeonInfo info : dungeonInfos) {
                    res.add(DungeonModel.byId(info.dungeonId));
                }
            }
        }
        // Adds the next dungeon by position as a locked preview: 2 of 6 listed adds
        // dungeons.get(2); a full list adds nothing.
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
        // Only the first checkpoint's drops are gathered.
        CheckpointModel chapterModel = CheckpointModel.byId(DungeonModel.byId(dungeonId).checkpoints.get(0));
        //枚举掉落
        for (int i = 0; i < chapterModel.drop.size(); i++) {
            DropModel dropModel = DropModel.byId(chapterModel.drop.get(i));
            RewardProInfo.SingleRewardInfo[] rewards = dropModel.getDropReward();
            for (RewardProInfo.SingleRewardInfo reward : rewards) {
                // Zero-count rewards are skipped and equals-based contains lists a reward shared
                // by several drops once.
                if (!result.contains(reward, false) && reward.num != 0) {
                    result.add(reward);
                }
            }
        }
        return result;
    }

    /**
     * 根据关卡id判断是否在主线副本中, 若不在返回-1
     */
    public static int getInstanceIdByCheckpointId(int checkpointId) {
        CheckpointModel checkpointModel = CheckpointModel.byId(checkpointId);
        if (checkpointModel.type == CheckpointType.instance) {
            for (InstanceModel chapterModel : InstanceModel.all()) {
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
        // A passed instance passes all its dungeons; otherwise the first record for the dungeon
        // passes only when it holds every model checkpoint.
        if (userInstanceVO.passInstance.contains(instanceId)) {
            return true;
        } else {
            List<DungeonInfo> dungeonInfos = userInstanceVO.attackInstance.get(instanceId);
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
        // Passed instances are searched only for instance-typed checkpoints; the record scan after
        // it covers every attacked instance.
        if (checkpointModel.type == CheckpointType.instance) {
            for (int instanceId : userInstanceVO.passInstance) {
                InstanceModel instanceModel = InstanceModel.byId(instanceId);
                for (int dungeonId : instanceModel.dungeons) {
                    DungeonModel dungeonModel = DungeonModel.byId(dungeonId);
                    if (dungeonModel.checkpoints.contains(checkpointId)) {
                        return true;
                    }
                }
            }
        }
        for (Map.Entry<Integer, List<DungeonInfo>> entry : userInstanceVO.attackInstance.entrySet()) {
            for (DungeonInfo dungeonInfo : entry.getValue()) {
                if (dungeonInfo.checkpoints.contains(checkpointId)) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断关卡是否通过
    public boolean isPass(int instanceId, int dungeonId, int checkpointId) {
        // A passed instance makes every checkpoint count; the easy-passed rule below needs no
        // attack record at all.
        if (userInstanceVO.passInstance.contains(instanceId)) {
            return true;
        } else if (DungeonModel.byId(dungeonId).checkpoints.get(0) == checkpointId
                && userInstanceVO.passEasyInstance.contains(instanceId)) {
            //第一关且简单难度已通过
            return true;
        } else {
            // Failing both, only a record for this exact dungeon listing the checkpoint counts.
            List<DungeonInfo> dungeonInfos = userInstanceVO.attackInstance.get(instanceId);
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

    //副本已获得的星数
    public int getHasStarCount(int instanceId) {
        int has = 0;
        // A passed instance reports the full model total; otherwise each attack record adds its
        // cleared count, so records with 3 and 2 cleared give 5.
        if (userInstanceVO.passInstance.contains(instanceId)) {
            has += getAllStarCount(instanceId);
        } else {
            List<DungeonInfo> dungeonInfos = userInstanceVO.attackInstance.get(instanceId);
            if (dungeonInfos != null) {
                for (DungeonInfo info : dungeonInfos) {
                    has += info.checkpoints.size();
                }
            }
        }
        return has;
    }

    //该副本指定档位的星级奖励是否已领取
    public boolean getHasStarReward(int instanceId, ChapterRewardType type) {
        // Only gain records for this instance are checked, and the tiers come from the
        // ChapterRewardModel sharing the instance id.
        for (InstanceGainInfo gainInfo : userInstanceVO.instanceGainInfos) {
            if (gainInfo.instanceId != instanceId) {
                continue;
            }
            ChapterRewardModel model = ChapterRewardModel.byId(instanceId);
            // easy, normal and hard map to tiers 0, 1 and 2; a tier is claimed when gainStarNum
            // holds its starNum, so tier 1 with starNum 6 is claimed if 6 was recorded. A model
            // with too few tiers skips the check.
            switch (type) {
                case easy:
                    for (int i : gainInfo.gainStarNum) {
                        if (model.rewardInfo.size < 1) {
                            continue;
                        }
                        ChapterRewardModel.ChapterRewardInfo pro = model.rewardInfo.get(0);
                        if (pro.starNum == i) {
                            return true;
                        }
                    }
                    break;
                case normal:
                    for (int i : gainInfo.gainStarNum) {
                        if (model.rewardInfo.size < 2) {
                            continue;
                        }
                        ChapterRewardModel.ChapterRewardInfo pro = model.rewardInfo.get(1);
                        if (pro.starNum == i) {
                            return true;
                        }
                    }
                    break;
                case hard:
                    for (int i : gainInfo.gainStarNum) {
                        if (model.rewardInfo.size < 3) {
                            continue;
                        }
                        ChapterRewardModel.ChapterRewardInfo pro = model.rewardInfo.get(2);
                        if (pro.starNum == i) {
                            return true;
                        }
                    }
                    break;
            }

        }
        return false;
    }

    //获取副本总星级
    public int getAllStarCount(int chapterId) {
        InstanceModel model = InstanceModel.byId(chapterId);
        int count = 0;
        // Sums checkpoint counts over the instance's dungeons: dungeons with 3, 3 and 4
        // checkpoints give 10.
        for (int dungeonId : model.dungeons) {
            count += DungeonModel.byId(dungeonId).checkpoints.size();
        }
        return count;
    }

    //该副本已获得的星级
    public int getDungeonHasStarCount(int instanceId, int dungeonId) {
        DungeonModel model = DungeonModel.byId(dungeonId);
        int starCount = 0;
        // A single-checkpoint dungeon earns its one star once the easy difficulty is passed, with
        // no record needed.
        if (model.checkpoints.size() == 1 && userInstanceVO.passEasyInstance.contains(instanceId)) {
            starCount += model.checkpoints.size();
        } else {
            // A passed instance gives the dungeon's full checkpoint count; otherwise each record
            // for this dungeon adds its cleared count and other dungeons add 0.
            if (userInstanceVO.passInstance.contains(instanceId)) {
                starCount += DungeonModel.byId(dungeonId).checkpoints.size();
            } else {
                List<DungeonInfo> dungeonInfos = userInstanceVO.attackInstance.get(instanceId);
                if (dungeonInfos != null) {
                    for (DungeonInfo info : dungeonInfos) {
                        starCount += info.dungeonId == dungeonId ? info.checkpoints.size() : 0;
                    }
                }
            }
        }
        return starCount;
    }


}
