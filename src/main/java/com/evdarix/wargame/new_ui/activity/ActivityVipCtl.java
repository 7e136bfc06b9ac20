/*
 * Builds a VIP activity panel: it shows the player's VIP level as one or two digit images, links a
 * button to the payment window, and fills a list with one cell per item of the activity. Each cell
 * reads its reward model, parses a JSON condition for the VIP level and the two prices, and shows
 * the first reward's icon and count. The item's state picks which status widget is visible.
 * Claiming sends a packet. A listener on a named event then switches the matching cell to claimed,
 * and the cell unregisters that listener when it is disposed.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.UserVipVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class ActivityVipCtl extends ActivityBaseCtl {

    /**
     * Activity id: it selects the items to list and is sent with every claim packet.
     */
    private int id;

    public ActivityVipCtl(String layoutJsonFilePath, Table container, int id) {
        super(layoutJsonFilePath, container);
        this.id = id;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setParams(Object... params) {
        super.setParams(params);
    }

    @Override
    public void drawChildView() {
        initVipList();
    }
    private void initVipList() {
        UserVipVO vo = UserCenter.getInstance().getHost().userVip;
        TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/common.atlas");
        int vipId = vo.vipKindId;
        // Levels below 10 use one digit image on tag 544; for example, vipId 7 shows region
        // common_7_num.
        if(vipId < 10) {
            ((Image)mEditor.findActorByTag(544)).setDrawable(new TextureRegionDrawable(atlas.findRegion("common_" + vipId + "_num")));
        } else {
            // Two-digit levels split into tens and units, so vipId 12 gives left 1 and right 2,
            // and the second image on tag 1524 is made visible for the units digit.
            int left = (vipId / 10) % 10;
            ((Image)mEditor.findActorByTag(544)).setDrawable(new TextureRegionDrawable(atlas.findRegion("common_" + left + "_num")));
            int right = vipId % 10;
            Image image = (Image)mEditor.findActorByTag(1524);
            image.setVisible(true);
            image.setDrawable(new TextureRegionDrawable(atlas.findRegion("common_" + right + "_num")));
        }
        ((Button)mEditor.findActorByTag(541)).addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ShowWindowManager.showPayfor();
            }
        });
        // The list gets the raw item array and a prototype VipCell, whose cloneCell builds the
        // real cells, each 720 by 110.
        ListView _vipList = (ListView)mEditor.findActorByTag(1517);
        ActivityV2VO.UserActivityV2 activityV2VO = ActivityV2VO.getActivityVoByActId(id);
        Array<ActivityV2VO.ActivityItemV2> _activityItems = activityV2VO.items;
        _vipList.setItems(_activityItems.toArray(), new VipCell(), 720, 110);
        _vipList.layoutCell(false, 1, _activityItems.size);
    }
    @Override
    public void dispose() {
        super.dispose();
        // The editor is disposed after the base class has run its own cleanup.
        mEditor.dispose();
    }

    /**
     * One row of the VIP list; it keeps its item, reward drawable, optional quality border and
     * event listener so that dispose can release them.
     */
    private class VipCell extends CellWrapper{
        Actor qa;
        AdvancedTextureRegionDrawable drawable;
        ActivityV2VO.ActivityItemV2 item;
        private EventListener listener;
        @Override
        public CellWrapper cloneCell() {
            VipCell vipCell = new VipCell();
            // Each clone loads the cell layout with both the activity and the common atlas,
            // because the cell uses regions from both.
            vipCell.init(Gdx.files.internal("new_ui/activity/vipCell.json"),
                    UIFactory.getAllAtlas(new String[] {"allinone/activity.atlas" ,"allinone/common.atlas"}));
            this.item = vipCell.item;
            this.listener = vipCell.listener;
            return vipCell;

        }
        @Override
        public void dispose() {
            // The border actor is added to the group outside the layout, so it is removed by hand
            // here.
            if(qa != null)
                qa.remove();
            if(drawable != null)
                drawable.dispose();
            getEditor().dispose();
            // The listener is unregistered so that later events do not touch this cell's disposed
            // actors.
            Engine.getEventManager().unregister("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", listener);
            super.dispose();
        }
        @Override
        public void setData(Object o) {
            // Null data leaves the cell as the layout built it, with no listeners registered.
            if(o != null) {
                item = (ActivityV2VO.ActivityItemV2)o;
                ActivityRewardV2Model arm = ActivityRewardV2Model.byId(item.aId);
                final CocoStudioUIEditor _editor = this.getEditor();
                Label _desc = (Label)_editor.findActorByTag(207);
                _desc.setText(arm.conditionDesc);
                JsonReader reader = new JsonReader();
                // The condition is JSON text that must hold vipLevel, originalPrice and
                // presentPrice; a missing key makes getInt or getString throw.
                JsonValue conditionV = reader.parse(arm.condition);
                Label _disP = (Label)_editor.findActorByTag(203);
                _disP.setText("VIP" + conditionV.getInt("vipLevel"));
                Label _uP = (Label)_editor.findActorByTag(216);
                _uP.setText(conditionV.getString("originalPrice"));
                Label _p = (Label)_editor.findActorByTag(208);
                _p.setText(conditionV.getString("presentPrice"));
                // Only the first reward is shown, so the rewards array must not be empty.
                RewardDescVo rwd = arm.rewards[0];
                RewardProInfo.SingleRewardInfo info = new RewardProInfo.SingleRewardInfo(rwd.rewardType, rwd.rewardId, rwd.rewardCount);
                Image _icon = (Image)_editor.findActorByTag(206);
                drawable = info.getDrawable();
                // With no drawable, the error is only logged and the icon keeps its layout image.
                if(drawable == null){
                    WarLogger.error("ActivityLevelCtl----------->","未找到对应的等级礼包奖励图片！");
                }else
                    _icon.setDrawable(drawable);

                Label _numLab = (Label)_editor.findActorByTag(1518);
                _numLab.setText(info.num +"");
                _numLab.setVisible(true);
                // The value 16 is the right alignment flag in libGDX.
                _numLab.setAlignment(16);

                String _quality = info.getQuality();
                // A non-default quality gets a border actor at (139, -12), and the border takes
                // the tip click; with the default quality the icon itself is made touchable for
                // the same tip.
                if(!_quality.equals("default")){
                    qa = EffectManager.getInstance().qualityBordure(_quality);
                    qa.setPosition(139, -12);
                    this.getGroup().addActor(qa);
                    qa.addListener(new SoundClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            super.clicked(event, x, y);
                            TipsModel _tipsModel = new TipsModel(TipsType
                                    .item, MarkType.item_view, info.getModel());
                            UIManager.getInstance().showTips(_tipsModel);
                        }
                    });
                }else{
                    _icon.setTouchable(Touchable.enabled);
                    _icon.addListener(new SoundClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            TipsModel _tipsModel = new TipsModel(TipsType
                                    .item, MarkType.item_view, info.getModel());
                            UIManager.getInstance().showTips(_tipsModel);
                        }
                    });
                }
                // State 0 shows the not-reached marker, 1 shows the claim button, and 2 shows the
                // claimed marker; any other value shows none of them.
                switch (item.state){
                    case 0:
                        _editor.findActorByTag(1525).setVisible(true);//未达成
                        break;
                    case 1://已达成
                        Button ob = (Button)_editor.findActorByTag(204);//领取按钮
                        ob.setVisible(true);
                        ob.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                super.clicked(event, x, y);
                                // The claim only sends the activity id and item id; the cell
                                // changes when the gained event arrives, not here.
                                PacketManater.getInstance().getPacket(1574402).toServer(id,item.aId);
                            }
                        });
                        break;
                    case 2://已领取
                        _editor.findActorByTag(1526).setVisible(true);
                        break;
                }
                // The listener captures this cell's editor and item, and it reacts only when the
                // event source equals this item's aId.
                listener = new EventListener() {
                    @Override
                    public void onEvent(Event event) {
                        // This local id shadows the activity id field and holds the item id
                        // carried by the event.
                        int id = (Integer) event.getSource();
                        if(item.aId == id) {
                            _editor.findActorByTag(204).setVisible(false);
                            _editor.findActorByTag(1526).setVisible(true);
                            // The state is set to 2 so that the shared item data also shows the
                            // item as claimed.
                            item.state = 2;
                        }
                    }
                };
                // A listener is registered on each non-null setData call, and dispose unregisters
                // the one stored last.
                Engine.getEventManager().register("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", listener);
            }
        }
    }

}
