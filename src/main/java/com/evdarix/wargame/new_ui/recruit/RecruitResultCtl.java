/*
 * Shows the result of a general recruitment and lets the player recruit again from the same
 * window. init reads the host user and recruit record, then chooses one of three layouts from the
 * current worship result: normal, advanced single, or advanced multi (ten cards). It fills that
 * layout's widgets by numeric tag and registers four engine event listeners. The continue buttons
 * send a JuXianZhuangCommand, limited by a per-second cooldown held in recruitTime. A
 * REFRESH_WORSHIP_RESULT event repaints the cards in place through contiuneRecruit, and dispose
 * detaches the listeners.
 */
package com.evdarix.wargame.new_ui.recruit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.juxianzhuang.JuXianZhuangCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.ani.AniActorPlayer;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.WorshipConfigModel;
import com.evdarix.wargame.model.vo.UserRecruitVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.GeneralHead;
import com.evdarix.wargame.new_ui.module.RecruitResultModule;
import com.evdarix.wargame.new_ui.superActivity.SuperActivityCtl;
import com.evdarix.wargame.new_ui.vip.VipCtl;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

/**
 * 招募结果
 */
public class RecruitResultCtl extends UICtlAdapter {
	/**
	 * Each listener is kept in a field so unRegListener can pass the same instance back to the
	 * event manager; regListener (from init) creates them and dispose removes them.
	 */
	private EventListener refreshListener;
	private EventListener coinChangeListener;
	private EventListener itemChangeListenter;
	private EventListener userRecruitUpdateListener;
	/**
	 * Container taken from actor "1"; whichever layout group initWindow builds is added into it.
	 */
	private Window window;
	private CocoStudioUIEditor editor;
	private Group group;
	/**
	 * Read once in init; the coin, bag and recruit-update listeners later read live values through
	 * these same references.
	 */
	private UserVO host;
	private UserRecruitVO recruitVO;
	/**
	 * 招募类型
	 */
	private RecruitResultType recruitType;
	/**
	 * 招募点击时间
	 */
	private int recruitTime;
	/**
	 * 招募间隔时间-秒
	 */
	private int DELAY_TIME = 0;
	
	/**
	 * General shown on a single-card layout; the card's click listener reads this field at click
	 * time, so contiuneRecruit must overwrite it whenever a new result is painted.
	 */
	private GeneralModel recruitGeneral;

	/**
	 * Starting the cooldown clock here means a continue click in the same server second as
	 * construction is refused by isAllowRecruitTime.
	 */
	public RecruitResultCtl() {
		recruitTime = TimeManager.nowServerSec();
	}

	@Override
	public void init() {
		// host and recruitVO must be set before initUI, because the cost labels and
		// setPurpleGeneralTimes read them.
		host = UserCenter.getInstance().getHost();
		recruitVO = UserCenter.getInstance().getUserRecruitVO();
		// Order matters: initWindow assigns editor, group and recruitType, which initUI's switch
		// and every tag lookup depend on, and regListener runs last so no handler fires before the
		// widgets are filled.
		initWindow();
		initUI();
		regListener();
	}

	/**
	 * 根据招募的结果类型初始化相应的窗口
	 */
	private void initWindow() {
		// 获取招募窗口
		window = (Window) getActor("1");
		// 根据是否为高级招募及招募到的将领数量，初始化相应窗口
		if (!UserCenter.getInstance().worshipGeneral.isAdvanced) {
			// A non-advanced result always gets the normal layout, whatever the number of IDs.
			initNormalResultWindow();
		} else {
			// An advanced result with more than one general ID gets the ten-card layout; otherwise
			// it gets the single advanced layout.
			if (UserCenter.getInstance().worshipGeneral.generalIDs.length > 1) {
				initAdvTenResultWindow();
			} else {
				initAdvOneResultWindow();
			}
		}
	}

	/**
	 * 根据不同的招募结果类型初始化相应的界面
	 */
	private void initUI() {
		// Each branch of initWindow assigns one of these three values, so exactly one case runs.
		switch (recruitType) {
		case NORMAL:
			initNomarlResultUI();
			break;
		case ADVANCED:
			initAdvOneResultUI();
			break;
		case ADVANCEDTEN:
			initAdvTenResultUI();
			break;
		}
	}

	/** 初始化普通招募结果 */
	private void initNormalResultWindow() {
		// Each init*Window method builds an editor from its own layout JSON with the recruit and
		// common atlases and keeps it in the field, because every later widget lookup goes through
		// editor.findActorByTag.
		CocoStudioUIEditor editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/recruit/recruit_normal_result.json"),
				UIFactory
						.getAllAtlas(new String[] { "allinone/recruit.atlas", "allinone/common.atlas" }));
		group = editor.createGroup();
		window.addActor(group);
		this.editor = editor;
		recruitType = RecruitResultType.NORMAL;
	}

	/** 初始化普通招募结果UI */
	private void initNomarlResultUI() {
		// Tags are layout-specific; the background table is 9174 here, 1753 in the single advanced
		// layout and 9412 in the ten layout.
		Table bgTable = (Table) editor.findActorByTag(9174);
		bgTable.setBackground(new TextureRegionDrawable(new TextureRegion(
				TextureManager.getTexture(RecruitResultModule.class.getName(),
						Gdx.files
								.internal("effect/recruit/recruit_bg.jpg")))));
		// The card fades out over 0.1s, stays hidden for 0.3s, then fades back over 0.2s (0.6s in
		// total), so the flip animation, removed after 0.5s, plays over the hidden card at (547,
		// 337).
		editor.findActorByTag(50).addAction(
				Actions.sequence(Actions.alpha(0, 0.1f), Actions.delay(0.3f),
						Actions.alpha(1, 0.2f)));
		// 加载卡牌动画
		filpGeneralCard(47f + 500f, 234f + 103f);
		// 招募道具数量
		((Label) editor.findActorByTag(58))
				.setText(String.valueOf(host.packageLogic
						.getItemNum(141101201)));
		// In this layout tag 58 shows the count of item 141101201, kept current by
		// itemChangeListenter, and tag 59 shows the ordinary cost from worship config 1.
		Label costLabel = (Label) editor
				.findActorByTag(59);
		costLabel.setText(String.valueOf(WorshipConfigModel.byId(1).ordinaryCostNum));

		Label nameLabel = (Label) editor
				.findActorByTag(52);
		// Single-card layouts use only the first recruited ID.
		GeneralModel model = getRecruitGenerals()[0];
		this.recruitGeneral = model;
		nameLabel.setText(String.valueOf(model.name));
		nameLabel.setColor(Quality.getColor(model.quality));
		nameLabel.setAlignment(0);
		Table table = (Table) editor
				.findActorByTag(189);
		Image headImage = new Image(
				ImageLoader.getGeneralHead(model.asset));
		// The head table is freshly loaded here, so nothing is cleared; contiuneRecruit clears it
		// before adding a new head.
		table.addActor(headImage);
		headImage.setFillParent(true);
		Drawable drawable = GeneralHead.getGeneralHeadHoloByQuailty(model.quality);
		// When the quality has no holo drawable, image 1542 keeps whatever the layout already
		// gives it.
		if (drawable != null) {
			((Image) editor
					.findActorByTag(1542)).setDrawable(drawable);
		}
		// 招募将领将领卡牌的点击按钮
		editor.findActorByTag(50).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Opens the tips window with recruitGeneral as read at click time, so it follows
				// refreshes made by contiuneRecruit.
				UIManager.getInstance().showWindow(
						"tavern_general_tips", -1, false,
						recruitGeneral, false);
			}
		});
		// 招募将领“继续征募”按钮点击事件
		final AdvancedImageButton continueButton = (AdvancedImageButton) editor
				.findActorByTag(53);
		continueButton.setLabelColor(ColorPick.getButtonDefaultColor());
		continueButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// super.clicked is reached only when the cooldown allows, so a refused click does
				// none of the button's work.
				if (isAllowRecruitTime()) {
					super.clicked(event, x, y);
					// 请求”继续征募“协议
					JuXianZhuangCommand command = new JuXianZhuangCommand(false, 1, true);
					// Non-advanced single recruit; this window stays open, and the new result is
					// painted when REFRESH_WORSHIP_RESULT fires.
					command.run();
					// 更新征募时间
					upDateRecruitTime();
				}
			}
		});
		// 招募将领“退出”按钮点击事件
		final AdvancedImageButton exitButton = (AdvancedImageButton) editor
				.findActorByTag(55);
		// Only the normal layout registers this target, while dispose unregisters the same key for
		// every layout.
		UIManager.getInstance().regTarget("putongjibai_tuichu", exitButton);
		exitButton.setLabelColor(ColorPick.getButtonDefaultColor());
		exitButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Exiting only hides "recruit_result"; listener removal happens in dispose.
				super.clicked(event, x, y);
				// 返回招募聚贤庄主页
				UIManager.getInstance().hideWindow("recruit_result");
			}
		});
	}

	/** 初始化高级招募结果（一次）*/
	private void initAdvOneResultWindow() {
		CocoStudioUIEditor editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/recruit/recruit_adv_result.json"),
				UIFactory.getAllAtlas(new String[] { "allinone/recruit.atlas",
						"allinone/common.atlas" }));
		group = editor.createGroup();
		window.addActor(group);
		this.editor = editor;
		recruitType = RecruitResultType.ADVANCED;
	}

	/** 初始化高级招募结果UI（一次） */
	private void initAdvOneResultUI() {
		Table bgTable = (Table) editor.findActorByTag(1753);
		bgTable.setBackground(new TextureRegionDrawable(new TextureRegion(
				TextureManager.getTexture(RecruitResultModule.class.getName(),
						Gdx.files
								.internal("effect/recruit/recruit_bg.jpg")))));
		editor.findActorByTag(50).addAction(
				Actions.sequence(Actions.alpha(0, 0.1f), Actions.delay(0.3f),
						Actions.alpha(1, 0.2f)));
		// 加载卡牌动画
		filpGeneralCard(47f + 500f, 234f + 103f);
		// 当前的金元宝数量
		((Label) editor.findActorByTag(58))
				.setText(String.valueOf(host.coin));
		
		Label costLabel = (Label) editor.findActorByTag(59);
		// A discount of 0 means "no discount" and the config cost is shown; for example, a
		// discount of 0 with advanceCostNum 200 shows "200", and a discount of 150 shows "150".
		int discount = SuperActivityCtl.getDiscountPriceByActivityType(SuperActivityCtl.MerchantTargetTypeEnum.RECRUIT_SINGLE_GRAVE);
		 
		if (discount != 0) {
			costLabel.setText(String.valueOf(discount));
		} else {
			costLabel.setText(String.valueOf(WorshipConfigModel.byId(1).advanceCostNum));
		}
		
		// Fills the single-layout widgets of the free-recruit countdown.
		setPurpleGeneralTimes(false);
		// 将领名称
		Label nameLabel = (Label) editor
				.findActorByTag(52);
		GeneralModel model =  getRecruitGenerals()[0];
		this.recruitGeneral = model;
		nameLabel.setText(String.valueOf(model.name));
		nameLabel.setColor(Quality.getColor(model.quality));
		nameLabel.setAlignment(0);
		// 将领头像
		Table table = (Table) editor
				.findActorByTag(190);
		Image headImage = new Image(
				ImageLoader.getGeneralHead(model.asset));
		table.addActor(headImage);
		headImage.setFillParent(true);
		Drawable drawable = GeneralHead.getGeneralHeadHoloByQuailty(model.quality);
		if (drawable != null) {
			((Image)editor.findActorByTag(1543))
				.setDrawable(drawable);
		}
		// 招募将领将领卡牌的点击按钮
		editor.findActorByTag(50).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().showWindow(
						"tavern_general_tips", -1, false,
						recruitGeneral, false);
			}
		});
		// 继续征募按钮
		final AdvancedImageButton continueButton = (AdvancedImageButton) editor
				.findActorByTag(53);
		continueButton.setLabelColor(ColorPick.getButtonDefaultColor());
		continueButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The same cooldown gate as the normal layout; a refused click skips both the
				// request and the time update.
				if (isAllowRecruitTime()) {
					super.clicked(event, x, y);
					// 请求”继续征募“协议
					JuXianZhuangCommand command = new JuXianZhuangCommand(true, 1, true);
					command.run();
					// 更新征募时间
					upDateRecruitTime();
				}
			}
		});
		// 退出按钮
		final AdvancedImageButton exitButton = (AdvancedImageButton) editor
				.findActorByTag(55);
		exitButton.setLabelColor(ColorPick.getButtonDefaultColor());
		exitButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// 关闭招募结果窗口
				UIManager.getInstance().hideWindow("recruit_result");
			}
		});
	}

	/**
	 * 初始化高级招募结果（十次）
	 */
	private void initAdvTenResultWindow() {
		CocoStudioUIEditor editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/recruit/recruit_adv_ten_result.json"),
				UIFactory.getAllAtlas(new String[] { "allinone/recruit.atlas",
						"allinone/common.atlas" }));
		group = editor.createGroup();
		window.addActor(group);
		this.editor = editor;
		recruitType = RecruitResultType.ADVANCEDTEN;
	}

	/**
	 * 初始化高级招募结果（十次）UI
	 */
	private void initAdvTenResultUI() {
		Table bgTable = (Table) editor.findActorByTag(9412);
		bgTable.setBackground(new TextureRegionDrawable(new TextureRegion(
				TextureManager.getTexture(RecruitResultModule.class.getName(),
						Gdx.files
								.internal("effect/recruit/recruit_bg.jpg")))));
		
		//招募将领一次按钮消耗数字
		final Label oneAdvanceCostLabel =(Label) editor.findActorByTag(59);
		// One-time cost for the ten layout's single button, using the same discount rule as the
		// single advanced layout.
		int discountOne = SuperActivityCtl.getDiscountPriceByActivityType(SuperActivityCtl.MerchantTargetTypeEnum.RECRUIT_SINGLE_GRAVE);
		if (discountOne != 0) {
			oneAdvanceCostLabel.setText(String.valueOf(discountOne));
		} else {
			oneAdvanceCostLabel.setText(String.valueOf(WorshipConfigModel.byId(1).advanceCostNum));
		}
		
		//招募将领十次按钮消耗数字
		final Label tenAdvanceCostLabel = (Label) editor.findActorByTag(196);
		int discountTen = SuperActivityCtl.getDiscountPriceByActivityType(SuperActivityCtl.MerchantTargetTypeEnum.RECRUIT_MULTI_GRAVE);
		if (discountTen != 0) {
			tenAdvanceCostLabel.setText(String.valueOf(discountTen));
		} else {
			// With no multi discount the price is ten times the single cost; for example,
			// advanceCostNum 200 shows "2000".
			tenAdvanceCostLabel.setText(String.valueOf(WorshipConfigModel.byId(1).advanceCostNum * 10));
		}
		
		// Fills the ten-layout variants of the countdown widgets.
		setPurpleGeneralTimes(true);
		// 设置十张卡牌的将领信息
		GeneralModel[] generalModels = getRecruitGenerals();
		// Slot i uses card tag 9000+i, head table 197+i, name label 800+i and holo image 1544+i;
		// for example, i=3 uses 9003, 200, 803 and 1547.
		for (int i = 0; i < generalModels.length; i++) {
			Actor actor = editor.findActorByTag(i + 9000);
			actor.addAction(Actions
					.sequence(Actions.alpha(0, 0.1f), Actions.delay(0.3f),
							Actions.alpha(1, 0.2f)));
			// Each flip animation is placed at its own card's position, rather than at the fixed
			// single-card point.
			filpGeneralCard(actor.getX(), actor.getY());
			
			GeneralModel model = generalModels[i];
			// 将领头像
			Table table = (Table) editor
					.findActorByTag(i + 197);
			Image headImage = new Image(
					ImageLoader.getGeneralHead(model.asset));
			table.addActor(headImage);
			headImage.setFillParent(true);
			// 将领的名称
			Label nameLabel = (Label) editor
					.findActorByTag(i + 800);
			nameLabel.setText(model.name);
			nameLabel.setColor(Quality.getColor(model.quality));
			nameLabel.setAlignment(0);
			
			Drawable drawable = GeneralHead.getGeneralHeadHoloByQuailty(model.quality);
			if (drawable != null) {
				((Image)editor.findActorByTag(i + 1544))
					.setDrawable(drawable);
			}
			
		}
		// 十张卡牌的点击事件
		editor.findActorByTag(9000).addListener(new SoundClickListener() {
			// Click listeners are bound to tags 9000 through 9009 with fixed indices 0 through 9;
			// each calls showAdvTenGeneralInfo, which re-reads the generals when clicked.
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(0);
			}
		});
		editor.findActorByTag(9001).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(1);
			}
		});
		editor.findActorByTag(9002).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(2);
			}
		});
		editor.findActorByTag(9003).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(3);
			}
		});
		editor.findActorByTag(9004).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(4);
			}
		});
		editor.findActorByTag(9005).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(5);
			}
		});
		editor.findActorByTag(9006).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(6);
			}
		});
		editor.findActorByTag(9007).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(7);
			}
		});
		editor.findActorByTag(9008).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(8);
			}
		});
		editor.findActorByTag(9009).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showAdvTenGeneralInfo(9);
			}
		});
		// 招募将领（一次）按钮
		final AdvancedImageButton continueOneTimeButton = (AdvancedImageButton) editor
				.findActorByTag(53);
		continueOneTimeButton.setLabelColor(ColorPick.getButtonDefaultColor());
		continueOneTimeButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (isAllowRecruitTime()) {
					// Unlike the other continue buttons, this one hides the window before sending
					// the request, uses the two-argument command, and leaves recruitTime
					// unchanged.
					super.clicked(event, x, y);
					// 关闭招募结果窗口
					UIManager.getInstance()
							.hideWindow("recruit_result");
					// 请求”招募一次“协议
					JuXianZhuangCommand command = new JuXianZhuangCommand(true, 1);
					command.run();
				}
			}
		});
		// 招募将领（十次）按钮
		final AdvancedImageButton continueTenTimeButton = (AdvancedImageButton) editor
				.findActorByTag(136);
		continueTenTimeButton.setLabelColor(ColorPick.getButtonDefaultColor());
		continueTenTimeButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (isAllowRecruitTime()) {
					super.clicked(event, x, y);
					// 请求”招募十次“协议
					JuXianZhuangCommand command = new JuXianZhuangCommand(true, 10, true);
					// Ten advanced recruits; this window stays open and is repainted by
					// contiuneRecruit when REFRESH_WORSHIP_RESULT fires.
					command.run();
					// 更新招募时间
					upDateRecruitTime();
				}
			}
		});
		// 退出将领招募页面
		final AdvancedImageButton exitButton = (AdvancedImageButton) editor
				.findActorByTag(55);
		exitButton.setLabelColor(ColorPick.getButtonDefaultColor());
		exitButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// 关闭招募结果窗口
				UIManager.getInstance().hideWindow("recruit_result");
			}
		});
	}

	/**
	 * 显示十连招募中指定卡牌的将领信息
	 */
	private void showAdvTenGeneralInfo(int index) {
		// Reads the current IDs at click time, so after a refresh the slot shows the newly
		// recruited general.
		GeneralModel generalModel = getRecruitGenerals()[index];
		UIManager.getInstance().showWindow("tavern_general_tips", -1,
				false, generalModel, false);
	}

	/**
	 * 添加监听器
	 */
	private void regListener() {
		// 招募时刷新“征募结果”界面的监听事件
		refreshListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Repaints the existing widgets in place for the latest worship result.
				contiuneRecruit();
			}
		};
		// 金币变化
		coinChangeListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Tag 58 shows the coin balance only in the single advanced layout, so the other
				// layouts ignore coin changes.
				switch (recruitType) {
				case NORMAL:
					break;
				case ADVANCED:
					((Label)editor.findActorByTag(58)).setText(String.valueOf(host.coin));
					break;
				case ADVANCEDTEN:
					break;
				}
			}
		};
		// 道具变化
		itemChangeListenter = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Tag 58 shows the recruit item count only in the normal layout, so only that case
				// reacts to bag changes.
				switch (recruitType) {
				case NORMAL:
					((Label) editor
							.findActorByTag(58))
							.setText(String.valueOf(host.packageLogic
									.getItemNum(141101201)));
					break;
				case ADVANCED:
					break;
				case ADVANCEDTEN:
					break;
				}
			}
		};
		// 聚贤庄刷新监听事件
		userRecruitUpdateListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Only the advanced layouts have countdown widgets; the normal layout never calls
				// setPurpleGeneralTimes.
				switch (recruitType) {
				case NORMAL:
					break;
				case ADVANCED:
					setPurpleGeneralTimes(false);
					break;
				case ADVANCEDTEN:
					setPurpleGeneralTimes(true);
					break;

				}
			}
		};
		// The four event names used here must match those in unRegListener exactly, or a listener
		// stays registered after dispose.
		Engine.getEventManager().register("REFRESH_WORSHIP_RESULT",
				refreshListener);
		Engine.getEventManager()
				.register("COIN_CHANGE", coinChangeListener);
		Engine.getEventManager().register("BAG_CHANGE",
				itemChangeListenter);
		Engine.getEventManager().register("USER_RECRUIT_UPDATE",
				userRecruitUpdateListener);
	}

	/**
	 * 删除监听器
	 */
	private void unRegListener() {
		// Passes the instances created in regListener, so the same objects are removed.
		Engine.getEventManager().unregister("REFRESH_WORSHIP_RESULT",
				refreshListener);
		Engine.getEventManager().unregister("COIN_CHANGE",
				coinChangeListener);
		Engine.getEventManager().unregister("BAG_CHANGE",
				itemChangeListenter);
		Engine.getEventManager().unregister("USER_RECRUIT_UPDATE",
				userRecruitUpdateListener);
	}

	// ********************** 以下为工具方法 ************************

	/**
	 * 设置距离下次免费的次数
	 * 
	 * @param isTen
	 */
	private void setPurpleGeneralTimes(boolean isTen) {
		// 现已招募的次数
		int hasRecruit = this.recruitVO.advancedNum
				% WorshipConfigModel.byId(1).advanceNum;
		// 还差招募的次数
		int countTime = WorshipConfigModel.byId(1).advanceNum - 1
				- hasRecruit;
		// hasRecruit = advancedNum mod advanceNum, and countTime = advanceNum - 1 - hasRecruit;
		// with advanceNum 10 and advancedNum 23, hasRecruit is 3 and countTime is 6, so the
		// counter table shows 6; with advancedNum 29, countTime is 0 and the alternate table2 is
		// shown instead.
		Image image = (Image) editor
				.findActorByTag(1296);
		Table table = (Table) editor
				.findActorByTag(1314);
		Table table2 = (Table) editor
				.findActorByTag(1316);
		// The ten layout keeps its countdown in different tags (1302, 1303, 1297, text 1301); the
		// single layout colours 1313 and uses the defaults looked up above.
		if (isTen) {
			table = (Table) editor
					.findActorByTag(1302);
			table2 = (Table) editor
					.findActorByTag(1303);
			image = (Image) editor.findActorByTag(1297);
			// Color.valueOf parses this hex string; the same colour is applied to the layout's
			// text tags in both branches and to tag 85 below.
			editor.findActorByTag(1301).setColor(Color.valueOf("863708"));
		}else{
			editor.findActorByTag(1313).setColor(Color.valueOf("863708"));
		}
		if (countTime > 0) {
			table.setVisible(true);
			table2.setVisible(false);
			// The image is only updated while a count remains; at zero the counter table is
			// hidden, so its stale number is not seen.
			image.setDrawable(VipCtl.getVipNumDrawable(countTime));
		} else {
			table.setVisible(false);
			table2.setVisible(true);
		}
		editor.findActorByTag(85).setColor(Color.valueOf("863708"));
	}

	/**
	 * 点击招募之后播放卡牌动画
	 * @param x
	 * @param y
	 */
	private void filpGeneralCard(float x, float y) {
		final AniActorPlayer animation;
		// A frame duration of 0.2s with PlayMode.NORMAL plays the atlas frames once.
		animation = new AniActorPlayer(
				"effect/recruit/card_flip.atlas", 0.2f, Animation.PlayMode.NORMAL);
		animation.setPosition(x, y);
		// The actor removes itself from its parent 0.5s after being added, so repeated refreshes
		// don't pile up animations.
		animation.addAction(Actions.sequence(Actions.delay(0.5f),Actions.removeActor(animation)));
		// Added as the last child of group, so it draws above the layout's widgets.
		group.addActor(animation);
	}
	
	/**
	 * 判断距上次招募是否已超过间隔时间
	 * 
	 * @return
	 */
	private boolean isAllowRecruitTime() {
		int currentTime = TimeManager.nowServerSec();
		// An example with DELAY_TIME 0: if recruitTime is 100, a click at second 100 gives 0 > 0,
		// which is false and refused, while a click at 101 is allowed; clicks are therefore
		// limited to at most one per server second.
		boolean result = (currentTime - recruitTime) > DELAY_TIME;
		return result;
	}

	/**
	 * 更新征募时间
	 */
	private void upDateRecruitTime() {
		// Called only after an allowed continue click has sent its command.
		recruitTime = TimeManager.nowServerSec();
	}

	/**
	 * 当前招募到的将领信息 一次招募时获取的是数组的第一个元素，十次招募时获取的是全部
	 * @return
	 */
	private GeneralModel[] getRecruitGenerals() {
		 //首先获取随机招募将领的ID
		 int[] generalIDs = UserCenter.getInstance().worshipGeneral.generalIDs;
		 // 将获得的将领信息添加到数组中
		 Array<GeneralModel>	 resultGenerals = new Array<GeneralModel>();
		 for (int i = 0; i < generalIDs.length; i++) {
			 // Looks up each ID in order, so element i always matches card slot i in the ten
			 // layout.
			 resultGenerals.add(GeneralModel.byId(generalIDs[i]));
		}
		 // toArray with the class argument builds a real GeneralModel[], which makes the cast
		 // valid.
		 return (GeneralModel[]) resultGenerals.toArray(GeneralModel.class);
	}
	
	/**
	 * 继续征募即洗牌的过程
	 */
	private void contiuneRecruit() {
		// Repaints the widgets that init already built: listeners and cost labels are left as they
		// are, but head tables are cleared so new images don't stack on old ones.
		if (recruitType.equals(RecruitResultType.NORMAL)) {
			editor.findActorByTag(50).addAction(
					Actions.sequence(Actions.alpha(0, 0.1f),
							Actions.delay(0.3f), Actions.alpha(1, 0.2f)));
			// 加载卡牌动画
			filpGeneralCard(47f + 500f, 234f + 103f);
			// 将领姓名
			Label nameLabel = (Label) editor
					.findActorByTag(52);
			GeneralModel model = getRecruitGenerals()[0];
			this.recruitGeneral = model;
			nameLabel.setText(String.valueOf(model.name));
			nameLabel.setColor(Quality.getColor(model.quality));

			Table table = (Table) editor
					.findActorByTag(189);
			Image headImage = new Image(
					ImageLoader.getGeneralHead(model.asset));
			// Removes the previous head image before adding the new one; without this, each
			// refresh would add another full-size image.
			if (table.hasChildren()) {
				table.clear();
			}
			table.addActor(headImage);
			headImage.setFillParent(true);
			Drawable drawable = GeneralHead.getGeneralHeadHoloByQuailty(model.quality);
			if (drawable != null) {
				((Image) editor
						.findActorByTag(1542)).setDrawable(drawable);
			}
		} else if (recruitType.equals(RecruitResultType.ADVANCED)) {
			// 将领信息
			editor.findActorByTag(50).addAction(
					Actions.sequence(Actions.alpha(0, 0.1f),
							Actions.delay(0.3f), Actions.alpha(1, 0.2f)));
			// 加载卡牌动画
			filpGeneralCard(47f + 500f, 234f + 103f);
			// 将领的名称
			Label nameLabel = (Label) editor
					.findActorByTag(52);
			GeneralModel model = getRecruitGenerals()[0];
			this.recruitGeneral = model;
			nameLabel.setText(String.valueOf(model.name));
			nameLabel.setColor(Quality.getColor(model.quality));

			Table table = (Table) editor
					.findActorByTag(190);
			Image headImage = new Image(
					ImageLoader.getGeneralHead(model.asset));
			if (table.hasChildren()) {
				table.clear();
			}
			table.addActor(headImage);
			headImage.setFillParent(true);
			Drawable drawable = GeneralHead.getGeneralHeadHoloByQuailty(model.quality);
			if (drawable != null) {
				((Image)editor.findActorByTag(1543))
					.setDrawable(drawable);
			}
		} else if (recruitType.equals(RecruitResultType.ADVANCEDTEN)) {
			// Uses the same slot-to-tag scheme as initAdvTenResultUI, so each slot's head, name
			// and holo are replaced in place.
			GeneralModel[] generals = getRecruitGenerals();
			for (int i = 0; i < generals.length; i++) {
				Actor actor = editor.findActorByTag(i + 9000);
				actor.addAction(Actions
						.sequence(Actions.alpha(0, 0.1f),
								Actions.delay(0.3f), Actions.alpha(1, 0.2f)));
				// 加载卡牌动画
				filpGeneralCard(actor.getX(), actor.getY());
				GeneralModel model = generals[i];
				Table table = (Table) editor
						.findActorByTag(i + 197);
				Image headImage = new Image(
						ImageLoader.getGeneralHead(model.asset));
				if (table.hasChildren()) {
					table.clear();
				}
				table.addActor(headImage);
				headImage.setFillParent(true);
				Label nameLabel = (Label) editor
						.findActorByTag(i + 800);
				nameLabel.setText(model.name);
				nameLabel.setColor(Quality.getColor(model.quality));
				
				Drawable drawable = GeneralHead.getGeneralHeadHoloByQuailty(model.quality);
				if (drawable != null) {
					((Image)editor.findActorByTag(i + 1544))
						.setDrawable(drawable);
				}
			}
		}
	}

	@Override
	public void dispose() {
		// Removes the exit-button target registered by the normal layout.
		UIManager.getInstance().unRegTarget("putongjibai_tuichu");
		// Releases the editor, then detaches all four event listeners.
		editor.dispose();
		unRegListener();
	}

}
