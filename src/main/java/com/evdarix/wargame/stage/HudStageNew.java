/*
 * Builds the 1280x768 heads-up display from corner and side panels plus a quest tracker, and
 * registers engine event listeners. These listeners rebuild panels on level or merchant-config
 * changes, swap NPC panels in for the quest tracker, and float tips for mail, equipment stat
 * changes and system notices. dispose tears the panels down and unregisters listeners by event
 * name. The touch overrides report a touch as handled whenever it lands on any HUD actor.
 */
package com.evdarix.wargame.stage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.hudnew.HudBottomLeft;
import com.evdarix.wargame.hudnew.HudBottomRight;
import com.evdarix.wargame.hudnew.HudCenterRight;
import com.evdarix.wargame.hudnew.HudTopLeft;
import com.evdarix.wargame.hudnew.HudTopRight;
import com.evdarix.wargame.hudnew.QuestPanel;
import com.evdarix.wargame.hudnew.bak.NpcQuestPanel;
import com.evdarix.wargame.hudnew.bak.NpcShowPanel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.type.GuideTipCellInfo;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

public class HudStageNew extends BaseStage
{
	private static HudStageNew instance = null;
	public HudTopRight topRight;
	public HudCenterRight centerRight;
	private QuestPanel questPanel;
	private NpcShowPanel npcShowPanel;
	private NpcQuestPanel npcQuestPanel;
	private HudTopLeft topLeft;

	private HudBottomLeft bottomLeft;
	public HudBottomRight bottomRight;

	/**
	 * Right and top edge coordinates used to anchor panels; the zero-valued screen_w0 and
	 * screen_h0 below anchor the left and bottom ones.
	 */
	private final int screen_w;
	private final int screen_h;
	private final int screen_w0;
	private final int screen_h0;
	public Group guideTipGrop;

	public static HudStageNew getInstance()
	{
		if (instance == null)
			instance = new HudStageNew();
		return instance;
	}

	private EventListener equipChangeListener;

	private EventListener systemNoticeListener;

	/**
	 * Private, so the stage is created once through getInstance; init runs last, after the screen
	 * fields it reads are set.
	 */
	private HudStageNew()
	{
		super(1280, 768, true);
		WarLogger.info("HudStage", "开始构建HudStage");
		screen_w = 1280;
		screen_h = 768;
		screen_w0 = 0;
		screen_h0 = 0;
		init();
	}

	private void init()
	{
		guideTipGrop = new Group();
		guideTipGrop.setOrigin(WarGameConstants.WIDTH, WarGameConstants.HEIGHT * 2.0f / 7.0f - 40.0f);
		addActor(guideTipGrop);
		// The order of addActor sets draw order: later actors draw on top, so the quest panel sits
		// over the corner panels and the guide tip group lies beneath them all.
		topLeft = new HudTopLeft(screen_w0, screen_h0, false);
		addActor(topLeft);
		topRight = new HudTopRight(screen_w, screen_h);
		addActor(topRight);
		bottomLeft = new HudBottomLeft(screen_w0, screen_h0);
		addActor(bottomLeft);
		bottomRight = new HudBottomRight(screen_w, screen_h0, true);
		addActor(bottomRight);
		centerRight = new HudCenterRight(screen_w, screen_h0, true);
		addActor(centerRight);
		questPanel = new QuestPanel();
		addActor(questPanel);
		// An NPC's panel, or one of its quests, shows in the quest tracker's place until SHOW_QUEST.
		npcShowPanel = new NpcShowPanel();
		npcQuestPanel = new NpcQuestPanel();
		npcPanelListener = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				showNpcPanel(npcShowPanel);
				// The event source must be an Integer id; the panel is attached first and then
				// filled.
				npcShowPanel.setNpc((Integer) event.getSource());
			}
		};
		Engine.getEventManager().register("SHOW_NPC_PANEL", npcPanelListener);
		npcQuestListener = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				showNpcPanel(npcQuestPanel);
				npcQuestPanel.setQuest((Integer) event.getSource());
			}
		};
		Engine.getEventManager().register("SHOW_NPC_QUEST", npcQuestListener);
		showQuestListener = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				// Detaches both NPC panels from the stage; removing a panel that is not attached
				// does nothing.
				npcShowPanel.remove();
				npcQuestPanel.remove();
			}
		};
		Engine.getEventManager().register("SHOW_QUEST", showQuestListener);
		listener2 = new EventListener()
		{

			@Override
			public void onEvent(Event event)
			{
			}
		};
		// Registered with an empty body, so this event has no effect on the HUD.
		Engine.getEventManager().register("HUD_OTHER_FUNC_CHANGE", listener2);
		// 监听等级变化事件
		listener6 = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				// The old panel is reached through the singleton, which is this stage. Each
				// rebuilt panel is sent to the back so it stays under the others, and since
				// topRight is sent back last, it ends lowest of the three.
				HudStageNew.getInstance().centerRight.remove();
				centerRight = new HudCenterRight(screen_w, screen_h0, true);
				addActor(centerRight);
				centerRight.toBack();

				HudStageNew.getInstance().bottomRight.remove();
				bottomRight = new HudBottomRight(screen_w, screen_h0, true);
				addActor(bottomRight);
				bottomRight.toBack();

				HudStageNew.getInstance().topRight.remove();
				topRight = new HudTopRight(screen_w, screen_h);
				addActor(topRight);
				topRight.toBack();

			}
		};
		Engine.getEventManager().register("LEVEL_CHANGE", listener6);

		// 监听商行活动配置
		superActivityChangelistener = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{

				// Only the top-right panel is rebuilt here, again sent to the back.
				HudStageNew.getInstance().topRight.remove();
				topRight = new HudTopRight(screen_w, screen_h);
				addActor(topRight);
				topRight.toBack();

			}
		};
		Engine.getEventManager().register("MERCHANT_ACTIVITY_CONFIG_INIT_PACKET", superActivityChangelistener);

		// 监听装备通知事件
		listener3 = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				GuideTipCellInfo tip = new GuideTipCellInfo();
				tip.img = "button_general_up";
				tip.type = 2006;
				tip.info = "你获得了新的装备，赶快装备上吧！";
				tip.link = "打开背包";
				Array<GuideTipCellInfo> tips = new Array<GuideTipCellInfo>();
				tips.add(tip);
			}
		};
		listener_mail = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				// Hosts flagged isLucky get no mail tip.
				if (!UserCenter.getInstance().getHost().isLucky)
					EffectManager.getInstance().floatTip("你有新邮件", "yellow");
			}
		};
		Engine.getEventManager().register("USERINFO_MAIL_UPDATE", listener_mail);
		equipChangeListener = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				// An empty attribute list yields a green no-change tip. Otherwise each entry
				// becomes a red markup span if negative and a green one if zero or positive, with
				// a comma inside every span but the last. Example: [+atk, -def] gives
				// "${green:atk,}${red:def}".
				if (UserCenter.getInstance().getHost().equipLogic.exChangeInfo.attrs.length < 1)
				{
					EffectManager.getInstance().floatTip("属性无变化！", Color.GREEN);
				}
				else
				{
					int i = 0;
					int lastI = UserCenter.getInstance().getHost().equipLogic.exChangeInfo.attrs.length - 1;
					String context = "";
					for (EquipVO.EquipAttribute bean : UserCenter.getInstance().getHost().equipLogic.exChangeInfo.attrs)
					{
						if (bean.attrValue < 0)
						{
							if (i == lastI)
							{
								context += ("${red:" + bean.formatDesc + "}");

							}
							else
							{
								context += ("${red:" + bean.formatDesc + ",}");

							}
						}
						else
							if (i == lastI)
							{
								context += ("${green:" + bean.formatDesc + "}");

							}
							else
							{
								context += ("${green:" + bean.formatDesc + ",}");

							}
						i++;
					}
					EffectManager.getInstance().floatTip(context, Color.GREEN);
				}
			}
		};
		Engine.getEventManager().register("USERINFO_EQUIPCHANGE", equipChangeListener);

		systemNoticeListener = new EventListener()
		{

			@Override
			public void onEvent(Event event)
			{
				String str = (String) event.getSource();
				// 只显示全角括号前的部分
				if (str.indexOf("（") > 0)
				{
					EffectManager.getInstance().floatSystemNotice(str.split("（")[0], Color.WHITE);
				}
			}
		};
		Engine.getEventManager().register("SYSTEMNOTICE", systemNoticeListener);

	}

	/**
	 * Hides the quest tracker and detaches both NPC panels before attaching the chosen one at (0,
	 * 120), so at most one NPC panel shows at a time.
	 */
	private void showNpcPanel(Group panel)
	{
		questPanel.setVisible(false);
		npcShowPanel.remove();
		npcQuestPanel.remove();
		panel.setPosition(0, 120);
		addActor(panel);
	}

	private EventListener npcPanelListener;

	private EventListener npcQuestListener;

	private EventListener showQuestListener;

	private EventListener listener2;

	private EventListener listener3;

	private EventListener listener5;

	private EventListener listener6;

	private EventListener superActivityChangelistener;

	private EventListener listener_mail;

	@Override
	public void dispose()
	{
		// Each panel is disposed explicitly after the stage itself; for the rebuilt panels, these
		// are the instances currently held in the fields.
		super.dispose();
		bottomRight.dispose();
		topLeft.dispose();
		questPanel.dispose();
		npcShowPanel.dispose();
		npcQuestPanel.dispose();
		bottomLeft.dispose();
		topRight.dispose();
		centerRight.dispose();
		Engine.getEventManager().unregister("HUD_OTHER_FUNC_CHANGE", listener2);
		Engine.getEventManager().unregister("USERINFO_EQUIP_CHANGE", listener3);
		Engine.getEventManager().unregister("USERINFO_RECOMMEND_CHANGE", listener5);
		Engine.getEventManager().unregister("USERINFO_MAIL_UPDATE", listener_mail);
		Engine.getEventManager().unregister("USERINFO_EQUIPCHANGE", equipChangeListener);
		Engine.getEventManager().unregister("SYSTEMNOTICE", systemNoticeListener);
		Engine.getEventManager().unregister("SHOW_NPC_PANEL", npcPanelListener);
		Engine.getEventManager().unregister("SHOW_NPC_QUEST", npcQuestListener);
		Engine.getEventManager().unregister("SHOW_QUEST", showQuestListener);
		Engine.getEventManager().unregister("MERCHANT_ACTIVITY_CONFIG_INIT_PACKET", superActivityChangelistener);
	}

	private final Vector2 stageCoords = new Vector2();

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		// When no listener takes the touch, it still counts as handled if any HUD actor is under
		// it, so a true return marks every touch on the HUD. stageCoords is reused so no vector is
		// allocated per touch.
		boolean handled = super.touchDown(screenX, screenY, pointer, button);
		if (!handled)
		{
			screenToStageCoordinates(stageCoords.set(screenX, screenY));
			Actor actor = hit(stageCoords.x, stageCoords.y, true);
			if (actor == null)
			{
				handled = false;
			}
			else
			{
				handled = true;
			}
		}
		return handled;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		// Same rule as touchDown, applied to releases.
		boolean handled = super.touchUp(screenX, screenY, pointer, button);
		if (!handled)
		{
			screenToStageCoordinates(stageCoords.set(screenX, screenY));
			Actor actor = hit(stageCoords.x, stageCoords.y, true);
			if (actor == null)
			{
				handled = false;
			}
			else
			{
				handled = true;
			}

		}
		return handled;
	}
}
