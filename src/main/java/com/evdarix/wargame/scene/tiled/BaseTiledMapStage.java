/*
 * Loads a Tiled map, turns its "hit" layer into a walkability grid, places the host's leader on it
 * and runs the scene's frame loop. A release on the screen first goes to the subclass's onEvent
 * through click. When that declines, findPath runs A* over mapField and regWalkPot turns the tiles
 * into a chain of timed moves on the leader. Each act rebuilds sortableList from the player pool
 * and humanActorArr, sorted by Y. Then draw paints the map, the stage root, those actors and the
 * effect animations, in that order. Map rows are counted from the top, so pixel Y is flipped
 * before any grid lookup.
 */
package com.evdarix.wargame.scene.tiled;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.evdarix.wargame.core.ScenePlayerPool;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.WarActor;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.humanlike.NpcActor;
import com.evdarix.wargame.humanlike.action.HumanMoveToAction;
import com.evdarix.wargame.humanlike.action.PathSequenceAction;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.DisplayConfigModel;
import com.evdarix.wargame.model.protoModel.TiledSceneModel;
import com.evdarix.wargame.stage.BaseStage;
import com.evdarix.wargame.utils.PathSmoothing;
import com.inwin8.map.AStarFinder;
import com.inwin8.map.Field2D;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;

public abstract class BaseTiledMapStage extends BaseStage {

	/**
	 * Values written into hitMap; cells are read back as hitMap[row][column].
	 */
	private class TiledType {
		public static final int BLOCK = -1;// 阻挡
		public static final int HIDE = 1;// 隐藏
		public static final int NONE = 0;// 没东西
	}
	/**
	 * FARMTYPE and SCENETYPE are compared with stageSceneType and the host's sceneType; only
	 * SCENETYPE reports paths to the server and saves the tapped point.
	 */
	public static final int FARMTYPE = 1;

	/** 场景类型 */
	public static final int SCENETYPE = 2;

	/** 渲染玩家个数 */
	static int renderUserCount = DisplayConfigModel.DEFALUT_RENDER_USER_COUNT;

	/** 个数修订器计时值 */
	static float reviseRenderCountTimer = 0;
	/** 点击后判断距时间 */
	private static long clickTime = 500;
	/**
	 * Static, so the 500 ms tap throttle in touchUp spans every stage instance.
	 */
	private static long lastTime = 0;

	/**
	 * Bottom-left corner of the camera view in world pixels, refreshed at each draw.
	 */
	protected float CameraValidX;
	protected float CameraValidY;

	/** 碰撞数组 0-无碰撞 1-隐藏 -1-碰撞 format[y][x] **/
	public int[][] hitMap;

	/** 地图对象 */
	public TiledMap map;
	/** 渲染器 */
	public TiledMapRenderer tileRender;

	/** 地图表格宽 */
	public int mapWidth;
	/** 地图表格高 */
	public int mapHeight;
	/** 地图块儿的宽 */
	public int tiledW;
	/** 地图块儿的高 */
	public int tiledH;

	Vector3 moveVector = new Vector3(0, 0, 0);
	Vector3 camDirection = new Vector3(1, 1, 0);

	/** 地图随机出生点 */
	protected int leaderLivePosX = 0;
	protected int leaderLivePosY = 0;

	/** 可以排序的列表 */
	private LinkedList<WarActor> sortableList = new LinkedList<WarActor>();
	/** 人物列表 */
	protected Array<NpcActor> npcArr = new Array<NpcActor>();

	/** 比较器 */
	private BldComparator bldComp = new BldComparator();
	/** 人物数组 */
	protected Array<WarActor> humanActorArr = new Array<WarActor>();
	/** 相机框 */
	private Rectangle camRect = new Rectangle();

	/** 碰撞识别表围物块ID */
	int blockId = 0;
	int hideId = 0;
	int noneId = 0;

	private Vector3 aniPos = new Vector3();

	/** 底 */
	Color color = new Color(Color.BLACK);
	private Vector2 stageVector = new Vector2();

	/**
	 * Scratch vector shared by findPath and draw; its value lasts only within one call.
	 */
	Vector2 findPot = new Vector2();
	/**
	 * Tile coordinates of the path ends; regWalkPot reads the _playerEndPot that findPath left, so
	 * it must run after findPath.
	 */
	private Vector2 _playerStartPot = new Vector2();
	private Vector2 _playerEndPot = new Vector2();
	
	/**
	 * Sorts by descending Y. For Y values 100 and 40, compare returns 1 when the first actor is at
	 * 40, so the actor at 100 comes first and the lower one is drawn later, over it.
	 */
	private class BldComparator implements Comparator<Actor> {
		@Override
		public int compare(Actor actor, Actor other) {
			float deltaY = other.getY() - actor.getY();
			return deltaY != 0 ? (deltaY > 0 ? 1 : -1) : 0;
		}
	}
	
	private AStarFinder aStarFinder = new AStarFinder();

	/**
	 * The same camera the stage's viewport uses, so getCamera() in act and draw sees what
	 * adaptCamera sets.
	 */
	protected final OrthographicCamera tileCamera = (OrthographicCamera) getViewport().getCamera();
	public int stageSceneId;
	public int stageSceneType;

	/** 地图数据信息 */
	protected TiledSceneModel _data;
	protected String dirPath;
	private MSimpleActor clickAnu;
	private EventListener listener;
	private MoveActor leader;
	protected Field2D mapField;

	/**
	 * Order matters: createMap must fill mapWidth, mapHeight, the tile sizes and hitMap before the
	 * leader and mapField are set up from them. The stage registers itself as
	 * WarGameConstants.curStage and empties the player pool. Its listener empties the pool again
	 * on each "OTHER_PLAYER_MOVE" event until dispose unregisters it.
	 */
	public BaseTiledMapStage(TiledSceneModel data, final int stageSceneType, final int stageSceneId) {
		super(1280.0F, 768.0F, true);
		WarGameConstants.curStage = this;
		ScenePlayerPool.getInstance().clear();
		this.stageSceneId = stageSceneId;
		this.stageSceneType = stageSceneType;
		_data = data;
		dirPath = data.path;
		WarLogger.info("构建地图", "开始加载地图资源");
		clickAnu = EffectManager.getInstance().getPureEffect(1);
		clickAnu.setLoop(-1);
		listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				ScenePlayerPool.getInstance().clear();
			}
		};
		Engine.getEventManager().register("OTHER_PLAYER_MOVE", listener);
		// Both branches assign the same value: the town's entry point (liveX, liveY).
		if (new Random().nextBoolean()) {
			leaderLivePosX = _data.liveX;
		} else {
			leaderLivePosX = _data.liveX;
		}
		if (new Random().nextBoolean()) {
			leaderLivePosY = _data.liveY;
		} else {
			leaderLivePosY = _data.liveY;
		}
		// In its own town the host stands where it last stopped (the profile's posX, posY).
		if (UserCenter.getInstance().getHost().posX > 0 && UserCenter.getInstance().getHost().townId == stageSceneId) {
			leaderLivePosX = UserCenter.getInstance().getHost().posX;
			leaderLivePosY = UserCenter.getInstance().getHost().posY;
		}
		WarLogger.info("构建地图", "构建地图");
		createMap();
		WarLogger.info("构建地图", "添加主角");
		leader = UserCenter.getInstance().hostActor;
		leader.setMapInfo(mapWidth, mapHeight, tiledW, tiledH);
		leader.setHitMap(hitMap);
		leader.maxCamPosition.x = mapWidth * tiledW;
		leader.maxCamPosition.y = mapHeight * tiledH;
		leader.setPosition(leaderLivePosX, leaderLivePosY);
		leader.setMoverName(UserCenter.getInstance().getHost().name);
		leader.setMoverNameColor(UserCenter.getInstance().getHost().generalSkill.quality);
		
		// Puts the camera on the leader at once, clamped to the map edges.
		adaptCamera(leader.getX(), leader.getY());
		humanActorArr.add(leader);
		// The A* grid and HumanMoveToAction share this field built from the same hitMap.
		mapField = new Field2D(hitMap, tiledW, tiledH);
		HumanMoveToAction.mapField = mapField;
	}

	/**
	 * A visible MoveActor is drawn only if actorFilter accepts it and its rect meets camRect; a
	 * visible NpcActor needs only the overlap; other actor types pass.
	 */
	private boolean checkActorDraw(Actor actor) {
		if (actor.isVisible()) {
			if (actor instanceof MoveActor) {
				if (!actorFilter((MoveActor) actor) || !camRect.overlaps(((MoveActor) actor).actorRect())) {
					return false;
				}
			} else if (actor instanceof NpcActor) {
				if (!camRect.overlaps(((NpcActor) actor).actorRect())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Euclidean distance in pixels, e.g. from (0,0) to (30,40) it is 50.
	 */
	private float dst(float x, float y, float x2, float y2) {
		float x_d = x - x2;
		float y_d = y - y2;
		return (float) Math.sqrt(x_d * x_d + y_d * y_d);
	}

	/**
	 * 主角移动
	 * 
	 * @param screenX
	 * @param screenY
	 */
	private void findPath(int screenX, int screenY) {
		// Any exception while turning the tap into a path is printed, and the tap goes no further.
		try {
			findPot.set(screenX, screenY);
			WarLogger.info("touch Screen", findPot.toString());
			// findPot becomes world pixels with Y flipped, so Y grows downwards from the map's top
			// edge.
			screenToMap(findPot);
			WarLogger.info("touch World", findPot.toString());
			Vector2 playerPos = leader.getMapPos();
			// The leader's map position and the tapped point both become tile indices; only the
			// end is range-checked below.
			getTilePos(_playerStartPot, playerPos.x, playerPos.y);

			getTilePos(_playerEndPot, findPot.x, findPot.y);

			WarLogger.info("路径", "开始位置：" + _playerStartPot.toString() + "结束位置:" + _playerEndPot.toString());
			// 防止出现数组越界
			if ((int) _playerEndPot.y > hitMap.length - 1 || (int) _playerEndPot.x > hitMap[0].length - 1) {
				WarLogger.error("点击地点错误", "点到屏幕外面了！");
				return;
			}

			LinkedList<Vector2> list = null;
			// 判断如果是处于不可以行走的地图上，把自己身上的阻挡给关掉
			if (mapField.getType((int) _playerStartPot.y, (int) _playerStartPot.x) == -1) {
				aStarFinder.setFlying(true);
				list = AStarFinder.find(mapField, _playerStartPot, _playerEndPot, false);
				aStarFinder.setFlying(false);
			} else {
				list = AStarFinder.find(mapField, _playerStartPot, _playerEndPot, false);
			}
			// A path needs more than one node, since regWalkPot drops the first before building
			// moves.
			if (list != null && list.size() > 1) {
				WarLogger.info("寻路结果", list.toString());
				regWalkPot(list, findPot);
				// Only in the SCENETYPE scene is the tapped pixel stored as the host's posX/posY,
				// which the constructor reads back when the host re-enters its own town.
				if (stageSceneType == SCENETYPE) {
					UserCenter.getInstance().getHost().posX = (int) findPot.x;
					UserCenter.getInstance().getHost().posY = (int) findPot.y;
				}
			} else {
				WarLogger.info("寻路结果", "错误路径！！");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Floor division turns pixels into tile indices, e.g. x = 100 with tiledW = 32 gives 3; the
	 * output vector may also be the source of x and y.
	 */
	private void getTilePos(Vector2 vector, float x, float y) {
		vector.x = (float) Math.floor(x / tiledW);
		vector.y = (float) Math.floor(y / tiledH);
	}

	/**
	 * 主角移动，路径发送给服务器
	 * 
	 * @param list
	 * @param pos
	 */
	private void regWalkPot(LinkedList<Vector2> list, Vector2 pos) {
		// 清除动作
		leader.clearActions();
		// Built as walk state, then one timed moveTo per path node, an optional final leg, then
		// idle; clearActions above drops any walk in progress first.
		PathSequenceAction pathSequenceAction = Actions.action(PathSequenceAction.class);
		pathSequenceAction.addAction(WarActions.changeWalk());
		list.remove(0);
		Vector2 startpos = leader.getMapPos();
		int startX = (int) startpos.x;
		int startY = (int) startpos.y;
		int x = startX;
		int y = startY;
		StringBuilder posStr = new StringBuilder();
		StringBuilder dirStr = new StringBuilder();

		// Encodes the path into posStr and dirStr for the server report below.
		PathSmoothing.pathFormat(list, mapField, posStr, dirStr, startX, startY);

		// The loop leaves one node in the list; x and y then hold the last pixel target (the start
		// when the path is one step), used by the final-step check.
		while (list.size()>1) {
			Vector2 point = list.get(0);
			// Tile indices become pixel targets through mapField, which was built with tiledW and
			// tiledH.
			x = mapField.tilesToHeightPixels((int) point.x);
			y = mapField.tilesToWidthPixels((int) point.y);

			
			list.remove(0);
			WarLogger.info("add action pos", x+","+y);
			// Each leg lasts its distance over moveSpeed, e.g. a 150-pixel leg at moveSpeed 100
			// takes 1.5 seconds.
			pathSequenceAction.addAction(WarActions.moveTo(x, y, dst(startX, startY, x, y) / leader.moveSpeed,
					getCamera()));
			startX = x;
			startY = y;
		}
		// The report is keyed on the host's sceneType, not on the stageSceneType used in findPath.
		if (UserCenter.getInstance().getHost().sceneType == SCENETYPE) {
			// 上报主角移动路径
			PacketManater.getInstance().getPacket(196866).toServer(posStr.toString(),
					dirStr.toString());
		}
		WarLogger.info("pos", leader.getMapPos().dst(pos) + "");
		// 最终点能否穿过
		if (hitMap[(int) _playerEndPot.y][(int) _playerEndPot.x] != -1) {
			// Manhattan gap between the tapped pixel and the last path target. Tapped (500, 300)
			// and last target (420, 260) give 80 + 40 = 120, within 200, so a final leg to the
			// exact point is added, provided the end tile does not block.
			float subX = Math.abs(pos.x - x);
			float subY = Math.abs(pos.y - y);
			// 离最后一个路径点足够近时，再加上最终点
			if ((subX + subY) <= 200) {
				pathSequenceAction.addAction(WarActions.moveTo(pos.x, pos.y, pos.dst(startX, startY)
						/ leader.moveSpeed, getCamera()));
			}
		}
		// Idle is queued last so the leader stops walking when the moves finish.
		pathSequenceAction.addAction(WarActions.changeIdle());
		leader.addAction(pathSequenceAction);
	}

	/**
	 * 排场景的人物
	 */

	private void sortActor() {
		// Rebuilt from scratch each act; act and draw both iterate the resulting list.
		ScenePlayerPool.getInstance().syncPlayList();
		sortableList.clear();
		camRect.set(getCamera().position.x - getCamera().viewportWidth / 2, getCamera().position.y
				- getCamera().viewportHeight / 2, getCamera().viewportWidth, getCamera().viewportHeight);
		/* 按数量上限列入渲染中的玩家角色 */
		int actorCount = renderUserCount;
		// Players other than the host are capped at renderUserCount visible ones, in the map's
		// iteration order, while the host is always listed. With renderUserCount 2 and four
		// visible others, the first two met are kept.
		for (Map.Entry<String, MoveActor> p : ScenePlayerPool.getInstance().players.entrySet()) {
			// 线程安全处理
			synchronized (ScenePlayerPool.getInstance().players) {
				MoveActor actor = p.getValue();
				// 主角自己必须检测绘制
				if (actor != UserCenter.getInstance().hostActor) {
					if (!actor.isVisible()) {
						continue;
					}
					// 绘制玩家超过指定数量，跳过不检测绘制
					if (actorCount > 0) {
						actorCount--;
					} else {
						continue;
					}
				}
				// 渲染列表列入
				sortableList.add(actor);
			}// end sync
		}// end for
		// humanActorArr, which holds the leader, is appended without the cap.
		for (WarActor actor : humanActorArr) {
			sortableList.add(actor);
		}
		// If the sort throws, the error is logged and the list keeps whatever order it has.
		try {
			// 排序
			Collections.sort(sortableList, bldComp);
		} catch (Exception e) {
			/* 抛出异常 处理 */
			WarLogger.error("场景排序出错", "出错被跳过", e);
		}
	}

	/**
	 * Listed actors act before the stage's own actors, and the render cap is tuned after both.
	 */
	@Override
	public void act(float dt) {
		sortActor();
		for (WarActor actor : sortableList) {
			actor.act(dt);
		}
		super.act(dt);
		// 修订渲染个数
		reviseRenderCountTimer += dt;
		// 渲染修订器计时检查
		if (reviseRenderCountTimer > DisplayConfigModel.REVISE_RENDER_COUNT_TIME) {
			// Subtracting the period instead of zeroing keeps the leftover time, so checks stay
			// evenly spaced.
			reviseRenderCountTimer -= DisplayConfigModel.REVISE_RENDER_COUNT_TIME;
			// One step per period, up when FPS is above target and down otherwise, then clamped;
			// the count is static, so it carries into the next stage.
			if (Gdx.graphics.getFramesPerSecond() > DisplayConfigModel.TARGET_FPS) {
				renderUserCount++;
			} else {
				renderUserCount--;
			}
			// 修正在一个区间
			renderUserCount = MathUtils.clamp(renderUserCount, DisplayConfigModel.RENDER_USER_COUNT_MIN,
					DisplayConfigModel.RENDER_USER_COUNT_MAX);
		}
		
		// 推进资源加载
		Engine.getAssetManager().update();
		
	}

	/**
	 * True for the host, or for anyone while the host's isBroadcastOthersMove is anything but 1;
	 * with it at 1, other players fail the draw check.
	 */
	public boolean actorFilter(MoveActor actor) {
		if (actor == UserCenter.getInstance().hostActor
				|| UserCenter.getInstance().getHost().counter.isBroadcastOthersMove != 1) {
			return true;
		}
		return false;
	}

	/**
	 * 调整镜头
	 * 
	 * @param destX
	 * @param destY
	 */
	protected void adaptCamera(float destX, float destY) {
		// Centers the camera on the destination but keeps the view inside the map's pixel bounds.
		// Each test uses the requested point in aniPos; for X the left-edge test runs last and
		// wins, for Y the top-edge test does. Viewport width 1280 and destX 300 give 300 - 640 <
		// 0, so camera X becomes 640.
		aniPos.set(destX, destY, 0);
		Vector3 start = tileCamera.position.cpy();
		aniPos = aniPos.sub(start);
		aniPos = aniPos.add(start);
		destX = aniPos.x + tileCamera.viewportWidth / 2 > leader.maxCamPosition.x ? leader.maxCamPosition.x
				- tileCamera.viewportWidth / 2 : destX;
		destX = aniPos.x - tileCamera.viewportWidth / 2 < 0 ? tileCamera.viewportWidth / 2 : destX;
		destY = aniPos.y - tileCamera.viewportHeight / 2 < 0 ? tileCamera.viewportHeight / 2 : destY;
		destY = aniPos.y + tileCamera.viewportHeight / 2 > leader.maxCamPosition.y ? leader.maxCamPosition.y
				- tileCamera.viewportHeight / 2 : destY;
		tileCamera.position.set(destX, destY, 0);
	}

	/**
	 * Returns true when the subclass handled the tap, which stops findPath in touchUp; the click
	 * effect plays either way.
	 */
	public boolean click(int x, int y) {
		screenToStageCoordinates(stageVector.set(x, y));
		// 点击效果
		clickAnu.setPosition(stageVector.x, stageVector.y);
		clickAnu.setAnimation(0);
		AddAni(clickAnu);
		// 点到npc或怪物，不移动人物
		return onEvent(stageVector);
	}

	/**
	 * 构建地图
	 */
	protected void createMap() {
		// 加载地图
		WarLogger.info("构建地图", "TiledLoader创建map");
		// The map file comes from new_ui/map/ plus the scene's path.
		map = new TmxMapLoader().load("new_ui/map/" + _data.path + ".tmx");
		// 隐藏hit层
		TiledMapTileLayer hitLayer = (TiledMapTileLayer) map.getLayers().get("hit");
		assert hitLayer != null;
		// The layer stays in hitLayer for reading but is taken out of the map, so the renderer
		// never draws it.
		map.getLayers().remove(hitLayer);

		// 检查阻挡信息
		TiledMapTileSet predict = map.getTileSets().getTileSet("hit");
		// Maps each tile's "hit" property to an id: "0" is hide, "1" is block, anything else none;
		// when tiles share a value, the last one read wins.
		for (TiledMapTile t : predict) {
			String hit = t.getProperties().get("hit").toString();
			if (hit.equals("0")) {
				hideId = t.getId();
			} else if (hit.equals("1")) {
				blockId = t.getId();
			} else {
				noneId = t.getId();
			}
		}

		// 地图参数
		mapHeight = Integer.valueOf(map.getProperties().get("height").toString());
		mapWidth = Integer.valueOf(map.getProperties().get("width").toString());
		// 小块儿的 宽和高
		tiledW = Integer.valueOf(map.getProperties().get("tilewidth").toString());
		tiledH = Integer.valueOf(map.getProperties().get("tileheight").toString());

		// 读取地图的阻挡层信息
		hitMap = new int[mapHeight][mapWidth];
		// Every cell of the hit layer must hold a tile, or getTile on a null cell throws.
		TiledMapTileLayer.Cell cell = null;
		// Layer rows count up from the bottom, hitMap rows down from the top. With mapHeight 50,
		// row j = 0 reads layer row 49, so hitMap[0] is the top row, matching transformToMap's
		// flipped Y.
		for (int i = 0; i < mapWidth; i++) {
			for (int j = mapHeight - 1; j >= 0; j--) {
				// 0-无碰撞 1-隐藏 -1-碰撞
				cell = hitLayer.getCell(i, mapHeight - j - 1);
				if (cell.getTile().getId() == blockId) {
					hitMap[j][i] = TiledType.BLOCK;
				} else if (cell.getTile().getId() == hideId) {
					hitMap[j][i] = TiledType.HIDE;
				} else {
					hitMap[j][i] = TiledType.NONE;
				}
			}
		}
		// 创建地图渲染器
		WarLogger.info("构建地图", "构建地图的渲染器");
		tileRender = new OrthogonalTiledMapRenderer(map);
	}

	@Override
	public void dispose() {
		WarLogger.info("地图信息", "卸载资源");
		// Unregisters the pool listener, then frees the renderer and the map this stage loaded.
		Engine.getEventManager().unregister("OTHER_PLAYER_MOVE", listener);
		((Disposable) tileRender).dispose();
		map.dispose();
		super.dispose();
	}

	@Override
	public void draw() {
		Batch batch = getBatch();
		// The camera is updated before setView so the map renderer uses this frame's position.
		tileCamera.update();
		tileRender.setView(tileCamera);

		// 绘制地图层
		tileRender.render();

		// Map layers are already drawn; everything between begin and end goes over them.
		batch.begin();
		CameraValidX = getCamera().position.x - getCamera().viewportWidth / 2;
		CameraValidY = getCamera().position.y - getCamera().viewportHeight / 2;
		batch.setProjectionMatrix(getCamera().combined);
		getRoot().draw(batch, 1);

		// 可视区域碰撞计算
		camRect.set(tileCamera.position.x - tileCamera.viewportWidth / 2, tileCamera.position.y
				- tileCamera.viewportHeight / 2, tileCamera.viewportWidth, tileCamera.viewportHeight);

		// 绘制排序缓冲中的moveActor
		for (WarActor actor : sortableList) {
			// 碰撞绘制检测
			if (checkActorDraw(actor)) {
				// 这里屏幕上下位置颠倒了，所以用地图高的像素-y位置。才等于屏幕中的位置
				findPot.set(actor.getX(), actor.getY());
				// Actor Y is flipped to top-down before taking the tile: with a 1600-pixel map
				// height, Y 100 becomes 1500, in tile row 46 at 32 pixels.
				getTilePos(findPot, findPot.x, mapHeight * tiledH - findPot.y);
				// 处于隐藏点的态，透明
				if (hitMap[(int) findPot.y][(int) findPot.x] == TiledType.HIDE) {
					// On a hide tile the actor draws with batch alpha 0.6 and parent alpha 0.3,
					// and the batch colour is reset so later draws are opaque.
					batch.setColor(1, 1, 1, 0.6f);
					actor.draw(batch, 0.3f);
					batch.setColor(1, 1, 1, 1);
				} else {
					actor.draw(batch, 1);
				}
			}
		}
		// 绘制动画列表
		for (MSimpleActor anu : getAniList()) {
			anu.draw(batch, 1);
		}
		batch.end();
	}

	public InputProcessor getInputProcessor() {
		return this;
	}

	public MoveActor getLeader() {
		return leader;
	}

	/**
	 * 事件
	 * 
	 * @param v
	 */
	public abstract boolean onEvent(Vector2 v);

	/** 做一些创建完成后刷新地图的事情什么的 */
	public abstract void ready2Build();

	/**
	 * 屏幕坐标转换到地图坐标
	 * 
	 * @param v
	 * @return
	 */
	public Vector2 screenToMap(Vector2 v) {
		// Screen pixels go to world pixels through the stage camera, then to top-down map pixels.
		v.set(Engine.screenToWorld2(v.x, v.y, getCamera()));
		return transformToMap(v);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Taps within 500 ms of the last accepted one are ignored.
		long time = System.currentTimeMillis();
		if (lastTime + clickTime < time) {
			lastTime = time;
			// 任务跟移，看任务点在不在绿点范围？
			if (WarGameConstants.inQuestFollow && !WarGameConstants.inGreenPoint) {
				WarEngine.getInstance().endQuestFollow();
			}
			// 优先走事件点击
			if (!click(x, y)) {
				// 然后走移动
				findPath(x, y);
			}
		}
		// 返回false才不停止事件的传递
		return false;
	}

	/**
	 * 转换到地图的位置。这里转换了个角，地图像素Y-自己的Y= 绘制位置
	 * 
	 * @param v
	 * @return
	 */
	public Vector2 transformToMap(Vector2 v) {
		// Flips Y about the map's pixel height: with 50 rows of 32 pixels, Y 100 becomes 1500;
		// applying it twice gives the input back.
		v.set(v.x, mapHeight * tiledH - v.y);
		return v;
	}

}
