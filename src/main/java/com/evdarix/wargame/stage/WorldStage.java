/*
 * Shows the world map as a 1280x768 group. The constructor loads the background and the halo
 * frames, then updateContainer refreshes the host and sends a request. The map is rebuilt in
 * initMapComps only when that request's response arrives. initMapComps lays out the background, a
 * return button and the visible map points, all scaled by 1.6, and marks the host's current town
 * with the halo, which act animates each frame. Clicking a point switches to that point's tiled
 * scene unless green-point mode is on or the host is already there.
 */
package com.evdarix.wargame.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.protoModel.WorldMapModel;
import com.evdarix.wargame.model.protoModel.WorldPointModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.PressButton;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class WorldStage extends Group {

    private static final int HALO_END_IDNEX = 7;
    private static final int HALO_START_IDNEX = 1;
    /**
     * With seven frames at 0.15 s each, one halo loop lasts 1.05 s.
     */
    private static final float HALO_FRAME_TIME = 0.15f;
    private static final int HALO_OFFSET_X = -10;
    private static final int HALO_OFFSET_Y = -53;
    private Table container = new Table();
    /**
     * Scale from map point coordinates to stage space: a point at x = 100 is placed at 160.
     */
    private float mulX = 1.6f, mulY = 1.6f;
    private PressButton close;
    private UserVO host;
    private static int enterType = 0;
    /**
     * Both statics are set through setVector2 and shared by all instances.
     */
    private static Vector2 tar = null;
    Vector3 _mousePos = new Vector3();

    /**
     * Both atlases are fetched when the fields initialise, so they must already be loaded before
     * construction.
     */
    private TextureAtlas atlas = Engine.getAssetManager().get("allinone/worldstage.atlas");

    private TextureAtlas returnAtlas = Engine.getAssetManager().get("allinone/checkpoint.atlas");

    public WorldMapModel model;

    private TextureRegion worldTr;

    private Animation haloAnimation;
    private float haloTimer;
    private Image halo;

    public WorldStage() {
        setSize(1280, 768);
        model = WorldMapModel.byId(1);
        worldTr = new TextureRegion(TextureManager.getTexture("effect/world/world_stage_bg.jpg", Gdx.files.internal("effect/world/world_stage_bg.jpg")));
        initHalo();
        // initHalo must run first, because the response handler positions the halo.
        this.updateContainer();
    }

    private void initHalo() {
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = HALO_START_IDNEX; i <= HALO_END_IDNEX; i++) {
            // Region names run from "holo1" to "holo7".
            TextureRegion tr = atlas.findRegion("holo" + i);
            frames.add(tr);
        }

        haloAnimation = new Animation(HALO_FRAME_TIME, frames);
        halo = new Image(frames.get(0));
    }

    public static void setVector2(int enterType, Vector2 tar) {
        WorldStage.enterType = enterType;
        WorldStage.tar = tar;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        haloTimer += delta;
        // With looping on, the frame index wraps: at 1.25 s, 1.25 / 0.15 gives 8, and 8 mod 7
        // gives 1, which is "holo2".
        TextureRegion keyFrame = haloAnimation.getKeyFrame(haloTimer, true);
        halo.setDrawable(new TextureRegionDrawable(keyFrame));
    }

    public void dispose() {
        // Releases the background texture and the world-stage atlas.
        TextureManager.disposeTexture("effect/world/world_stage_bg.jpg");
        atlas.dispose();
    }

    public void initMapComps() {
        // Both group and container are cleared, so every response rebuilds the map from scratch.
        this.clear();
        container.clear();

        Image img = new Image(worldTr);
        container.addActor(img);
        container.setSize(img.getWidth(), img.getHeight());

        close = new PressButton(new TextureRegion(returnAtlas.findRegion("checkpoint_img_return")));
        // The button lands at (710 × 1.6, 411 × 1.6), which is (1136, 657.6).
        close.setPosition(710 * mulX, 411 * mulY);
        close.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // In green-point mode the click does nothing past the base listener's handling.
                if (!WarGameConstants.inGreenPoint) {
                    UIManager.getInstance().hideAll();
                }
            };

        });
        container.addActor(close);

        UserInstanceLogic userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;

        for (int i = 0; i < model.points.length; i++) {
            MapComp comp = new MapComp(model.points[i]);
            comp.init();
            // The position is scaled and then moved down 80 pixels, so posy 300 becomes 400.
            comp.setPosition(comp.posx * mulX, comp.posy * mulY - 80);

            // The halo follows the host's town when sceneType is 2. It is shifted 10 pixels left,
            // and it is added even if the point itself stays hidden.
            if (2 == host.sceneType && host.townId == comp.typeid) {
                halo.setPosition(comp.getX() + HALO_OFFSET_X, comp.getY());
                container.addActor(halo);
            }

            // Only type 1 points are shown, named in green. Typeid 1 is always added, while 2 and
            // 3 appear only once the instance logic reports their respective ids as passed.
            switch (comp.type) {
                case 1:
                    comp.setNameColor(Color.GREEN);
                    if (comp.typeid == 1) {
                        container.addActor(comp);
                    }
                    else if (comp.typeid == 2) {
                        if (userInstanceLogic.isPass(132010310)) {
                            container.addActor(comp);
                        }
                    }
                    else if (comp.typeid == 3) {
                        if (userInstanceLogic.isPass(132011115)) {
                            container.addActor(comp);
                        }
                    }

                    break;
                default:
                    break;
            }

        }

        // Centres the container in the group: a 1600-pixel-wide background gives x = (1280 − 1600)
        // / 2 = −160.
        container.setPosition((this.getWidth() - img.getWidth()) / 2, (this.getHeight() - img.getHeight()) / 2);
        this.addActor(container);

    }

    public void updateContainer() {
        // The host is refreshed before the request, so initMapComps reads the current scene type
        // and town.
        host = UserCenter.getInstance().getHost();
        IPacket packet = PacketManater.getInstance().getPacket(393474);
        packet.addResponseListener(new ResponseListener() {

            @Override
            public void onResponse(Object... arg) {
                initMapComps();

            }
        });
        packet.toServer();

    }

    /**
     * A map point built from WorldPointModel data. init must run before setNameColor, since the
     * label is created in init.
     */
    private class MapComp extends Table {
        int id;
        String name;
        String asset;
        int posx;
        int posy;
        int type;

        int typeid;

        private PressButton img;
        private WarLabel label;
        @SuppressWarnings("unused")
        private Image labelBG;

        public MapComp(int mapPointId) {
            WorldPointModel model = WorldPointModel.byId(mapPointId);
            this.id = model.id;
            this.name = model.name;
            this.asset = model.asset;
            this.posx = model.x;
            this.posy = model.y;
            this.type = model.type;
            this.typeid = model.typeId;
        }

        public void init() {
            Table table = new Table();
            img = new PressButton(atlas.findRegion(asset));
            img.addListener(new SoundClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);

                    UserVO host = UserCenter.getInstance().getHost();

                    if (WarGameConstants.inGreenPoint) {
                        return;
                    }

                    // Clicking the host's current town shows a red floating tip. Any other point
                    // hides all UI and moves to the tiled scene for this typeid.
                    if (2 == host.sceneType && host.townId == typeid) {
                        EffectManager.getInstance().floatTip("您已经在当前城市！", Color.RED);
                    }
                    else {
                        UIManager.getInstance().hideAll();

                        WarEngine.getInstance().nextTiledScene(typeid, false);
                    }
                };
            });
            if (name != null) {
                label = new WarLabel(name);
                label.setColor(0.776f, 0.145f, 0.027f, 1);
                label.setWidth(67);
                // Alignment 1 centres the text inside the 67-pixel width.
                label.setAlignment(1);
            }
            Table table2 = new Table();
            table2.addActor(label);

            table.addActor(img);
            table.addActor(table2);
            // The label sits 10 pixels above the button's top edge, shifted right by half its
            // width, which is 33.5 pixels.
            table2.setPosition(label.getWidth() / 2, img.getHeight() + 10);
            this.addActor(table);
        }

        public void setNameColor(Color color) {
            label.setColor(color);
        }
    }
}
