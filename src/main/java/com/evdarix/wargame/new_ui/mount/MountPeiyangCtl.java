/*
 * Builds and drives a mount training tab inside a libGDX scene2d panel from a CocoStudio layout
 * whose widgets are looked up by numeric tag. After construction, init wires the ride/rest button,
 * two mutually exclusive training-mode check boxes and the train button, and registers engine
 * event listeners that redraw the tab. flushHorseInfo reads the host's mount from UserCenter and
 * fills the animation, stars, skill icons, cumulative attribute totals, a next-step preview, the
 * experience bar and training costs; flushUserInfo fills the currency and item counts. The
 * needCash and needCoin fields are set by flushHorseInfo and read by the train button handler, so
 * a flush must run before that click is handled. dispose unregisters every listener and target
 * that initUI registered.
 */
package com.evdarix.wargame.new_ui.mount;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.mount.MountRideOrRestCommand;
import com.evdarix.wargame.command.mount.MountTrainCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.logic.MountLogic;
import com.evdarix.wargame.model.protoModel.MountAniDescModel;
import com.evdarix.wargame.model.protoModel.MountModel;
import com.evdarix.wargame.model.protoModel.MountSkillModel;
import com.evdarix.wargame.model.protoModel.MountSkinModel;
import com.evdarix.wargame.model.vo.MountTrainVO;
import com.evdarix.wargame.model.vo.UserMountVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;

/**
 * Tab controller; widget fields stay null until initUI runs, so the flush methods must not be
 * called earlier.
 */
public class MountPeiyangCtl extends UICtlAdapter{
	private AdvancedImageButton btn_action;
	private AdvancedImageButton btn_peiyang;
	private EventListener mount_ride_state_change;
	private EventListener mount_huanhua;
	private EventListener mount_change;
	private EventListener currencyFreshListener;
	private CheckBox checkBox_putong;
	private CheckBox checkBox_gaoji;
	private ProgressBar expBar;
	private Table horse_Bg;
	/**
	 * Cash price of normal training at the current level, copied from model.cash by flushHorseInfo
	 * and checked against host.cash in the train handler.
	 */
	private int needCash;
	/**
	 * Coins charged for missing training items, ten per missing item; 0 when the host holds
	 * enough, which lets advanced training run without a coin check.
	 */
	private int needCoin;
	private UserVO host;
	private CocoStudioUIEditor mEditor;
	/**
	 * Unlocked and locked skill lists, rebuilt from host.mountLogic on every flushHorseInfo call.
	 */
	private Array<MountLogic.MountSkillVO> openList;
	private Array<MountLogic.MountSkillVO> notOpenList;

	/**
	 * Only loads the layout and attaches it; widget lookup and listeners wait for init. The root
	 * is named after the tab enum constant, so the panel's tabs can be found by that name.
	 */
	public MountPeiyangCtl(Table contentPanel) {
		mEditor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/mount/mount_peiyang.json"),
				UIFactory.getAllAtlas(new String[] { "allinone/mount.atlas", "allinone/common.atlas" }));
		Group root = mEditor.createGroup();
		root.setName(TabBtnMountEnum.mount_peiyang.name());
		contentPanel.addActor(root);
		contentPanel.pack();

	}

	@Override
	public void dispose() {
		// The event keys and the target name here must match the ones registered in initUI, or
		// listeners would keep firing on a disposed editor.
		super.dispose();
		UIManager manager = UIManager.getInstance();
		manager.unRegTarget("zuoqi_qicheng");
		Engine.getEventManager().unregister("MOUNT_CHANGE", mount_change);
		Engine.getEventManager().unregister("HUANHUA_CHANGE", mount_huanhua);
		Engine.getEventManager().unregister("MOUNT_RIDE_STATE_CHANGE",
				mount_ride_state_change);
		Engine.getEventManager().unregister("BUCHONG_CHANGE",
				currencyFreshListener);
		this.mEditor.dispose();
	}

	/**
	 * Each MountModel holds ten per-star entries (indices 0 to 9), so star runs 0 to MAX_STAR and
	 * level tops out at MAX_LEVEL.
	 */
	private static final int MAX_LEVEL = 9;
	private static final int MAX_STAR = 9;

	/**
	 * Redraws everything mount-related from the current host; called at init and again from the
	 * MOUNT_CHANGE and HUANHUA_CHANGE listeners.
	 */
	public void flushHorseInfo() {
		host = UserCenter.getInstance().getHost();
		UserMountVO mount = host.mount;
		expBar = (ProgressBar) mEditor.findActorByTag(98);

		// The animation is set up before the id and skinId checks, so an empty mount still shows
		// its actor while the early returns skip all stats and costs.
		MountAniDescModel desc = MountAniDescModel
				.byId(MountSkinModel.byId(mount.skinId).aniDescId);
		MSimpleActor actor1 = AnimationCenter.getInstance().getMountActor(
				desc.anuFiles[5], desc.textures);
		actor1.setScale(1.2f);
		horse_Bg.clear();
		horse_Bg.bottom();
		horse_Bg.add(actor1);
		horse_Bg.setTouchable(Touchable.disabled);
		int id = mount.id;
		// Everything below looks up MountModel and MountSkinModel by these ids, so a zero id stops
		// the refresh here.
		if (id == 0) {
			return;
		}
		int skinId = mount.skinId;
		if (skinId == 0) {
			return;
		}
		int level = mount.level;
		int star = mount.star;
		String status = mount.status;
		// The button label reflects the action that is available: rest while status is "ride",
		// ride otherwise.
		btn_action.modifyText(status.equals("ride") ? "休息" : "骑乘");
		MountModel model = MountModel.byId(id);
		MountSkinModel skin = MountSkinModel.byId(skinId);
		((Label) mEditor.findActorByTag(95)).setText(skin.name + " " + level
				+ "转 " + star + "星");
		Label label_spped = ((Label) mEditor.findActorByTag(3572));
		label_spped.setAlignment(1);
		label_spped.setText("增加移动速度" + model.speed + "%");
		TextureRegionDrawable light = new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_bright_star"));
		TextureRegionDrawable unlight = new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_dark_star"));
		Table table_star = ((Table) mEditor.findActorByTag(3169));
		table_star.clear();
		// Draws MAX_STAR slots with the first star lit; for star 3 that is three bright images
		// followed by six dark ones.
		for (int i = 0; i < MAX_STAR; i++) {
			if (i < star)
				table_star.add(new Image(light)).center();
			else
				table_star.add(new Image(unlight)).center();
		}
		table_star.center();
		table_star.layout();

		// 坐骑技能图标

		openList = host.mountLogic.getOpenSkill();
		notOpenList = host.mountLogic.getNotOpenSkill();
		MountSkillItem skItem;
		MountLogic.MountSkillVO skVO;
		Table skillTable;
		// A skill's slot tag is its id plus 9000, so skill id 1 lands in the table tagged 9001;
		// each slot is cleared before the new item is added.
		for (int m = 0; m < openList.size; m++) {
			skItem = new MountSkillItem(true, false);
			skVO = openList.get(m);
			skItem.setData(skVO);
			skillTable = (Table) mEditor.findActorByTag(skVO.mountSkillModel.id
					+ 9001 - 1);
			skillTable.clear();
			skillTable.add(skItem);
		}

		for (int n = 0; n < notOpenList.size; n++) {
			skVO = notOpenList.get(n);
			// The locked skill whose id immediately follows the unlocked count (id 3 when two are
			// open) is built with a different second flag than the remaining locked skills.
			if (skVO.mountSkillModel.id == openList.size + 1) {
				skItem = new MountSkillItem(false, false);
			} else {
				skItem = new MountSkillItem(false, true);
			}
			skItem.setData(skVO);
			skillTable = (Table) mEditor.findActorByTag(skVO.mountSkillModel.id
					+ 9001 - 1);
			skillTable.clear();
			skillTable.add(skItem);

		}

		// Flat totals are summed as ints and percentage bonuses as floats; a bonus is later shown
		// as the total times its summed fraction.
		int allPhyAtk = 0;
		int allMagicAtk = 0;
		int allPhyDef = 0;
		int allMagicDef = 0;
		int allHP = 0;

		float allphyatk_per = 0.0f;
		float allmagicatk_per = 0.0f;
		float allphydef_per = 0.0f;
		float allmagicdef_per = 0.0f;
		float allhp_per = 0.0f;

		// Adds all ten entries of models 1 through level; for level 2 that is models 1 and 2 in
		// full, before the current model's entries are added below.
		for (int i = 0; i < level; i++) {
			MountModel mdl = MountModel.byId(i + 1);
			for (int j = 0; j <= 9; j++) {
				allPhyAtk = allPhyAtk + mdl.physicalAttack[j];
				allMagicAtk = allMagicAtk + mdl.magicAttack[j];
				allPhyDef = allPhyDef + mdl.physicalDefense[j];
				allMagicDef = allMagicDef + mdl.magicDefense[j];

				allHP = allHP + mdl.hp[j];

				// A skill's attributes add to the matching percentage by name; names other than
				// the five checked are ignored.
				if (mdl.skillId[j] != 0) {
					MountSkillModel skillMdl = MountSkillModel
							.byId(mdl.skillId[j]);
					for (int k = 0; k < skillMdl.attributes.length; k++) {
						if (skillMdl.attributes[k].attrName.equals("attack")) {
							allphyatk_per = allphyatk_per
									+ skillMdl.attributes[k].attrValue;
						} else if (skillMdl.attributes[k].attrName.equals("magic_attack")) {
							allmagicatk_per = allmagicatk_per
									+ skillMdl.attributes[k].attrValue;
						} else if (skillMdl.attributes[k].attrName.equals("defense")) {
							allphydef_per = allphydef_per
									+ skillMdl.attributes[k].attrValue;
						} else if (skillMdl.attributes[k].attrName.equals("magic_defense")) {
							allmagicdef_per = allmagicdef_per
									+ skillMdl.attributes[k].attrValue;
						} else if (skillMdl.attributes[k].attrName.equals("hp")) {
							allhp_per = allhp_per
									+ skillMdl.attributes[k].attrValue;
						}

					}
				}
			}
		}
		// The bound is inclusive, so entries 0 through star of the current model count; star 3
		// adds four entries.
		for (int i = 0; i <= star; i++) {
			allPhyAtk = allPhyAtk + model.physicalAttack[i];
			allMagicAtk = allMagicAtk + model.magicAttack[i];
			allPhyDef = allPhyDef + model.physicalDefense[i];
			allMagicDef = allMagicDef + model.magicDefense[i];
			allHP = allHP + model.hp[i];
			if (model.skillId[i] != 0) {
				MountSkillModel skillMdl = MountSkillModel
						.byId(model.skillId[i]);
				for (int k = 0; k < skillMdl.attributes.length; k++) {
					if (skillMdl.attributes[k].attrName.equals("attack")) {
						allphyatk_per = allphyatk_per
								+ skillMdl.attributes[k].attrValue;
					} else if (skillMdl.attributes[k].attrName.equals("magic_attack")) {
						allmagicatk_per = allmagicatk_per
								+ skillMdl.attributes[k].attrValue;
					} else if (skillMdl.attributes[k].attrName.equals("defense")) {
						allphydef_per = allphydef_per
								+ skillMdl.attributes[k].attrValue;
					} else if (skillMdl.attributes[k].attrName.equals("magic_defense")) {
						allmagicdef_per = allmagicdef_per
								+ skillMdl.attributes[k].attrValue;
					} else if (skillMdl.attributes[k].attrName.equals("hp")) {
						allhp_per = allhp_per + skillMdl.attributes[k].attrValue;
					}

				}
			}
		}

		((Label) mEditor.findActorByTag(69)).setText("+" + allPhyAtk); // 攻击力
		((Label) mEditor.findActorByTag(67)).setText("+" + allMagicAtk); // 法术力

		((Label) mEditor.findActorByTag(70)).setText("+" + allPhyDef); // 物防
		((Label) mEditor.findActorByTag(71)).setText("+" + allMagicDef); // 魔防

		((Label) mEditor.findActorByTag(68)).setText("+" + allHP); // 生命

		((Label) mEditor.findActorByTag(72)).setText("(+"
				+ (int) (allPhyAtk * allphyatk_per) + ")");
		((Label) mEditor.findActorByTag(80)).setText("(+"
				+ (int) (allMagicAtk * allmagicatk_per) + ")");
		((Label) mEditor.findActorByTag(79)).setText("(+"
				+ (int) (allPhyDef * allphydef_per) + ")");
		((Label) mEditor.findActorByTag(78)).setText("(+"
				+ (int) (allMagicDef * allmagicdef_per) + ")");
		((Label) mEditor.findActorByTag(77)).setText("(+"
				+ (int) (allHP * allhp_per) + ")");

		((Label) mEditor.findActorByTag(72)).setColor(ColorPick.hexToColor("#51f9ff"));
		((Label) mEditor.findActorByTag(80)).setColor(ColorPick.hexToColor("#51f9ff"));
		((Label) mEditor.findActorByTag(79)).setColor(ColorPick.hexToColor("#51f9ff"));
		((Label) mEditor.findActorByTag(78)).setColor(ColorPick.hexToColor("#51f9ff"));
		((Label) mEditor.findActorByTag(77)).setColor(ColorPick.hexToColor("#51f9ff"));

		((Label) mEditor.findActorByTag(82)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(83)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(86)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(87)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(84)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(61)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(62)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(63)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(64)).setColor(ColorPick.hexToColor("#cd3d00"));
		((Label) mEditor.findActorByTag(65)).setColor(ColorPick.hexToColor("#cd3d00"));

		// Preview step: the totals grow by one more entry after the bonus labels were written, so
		// those labels reflect the current state while the labels tagged 82 to 87 below show the
		// totals after the next training step. At star 4 entry 5 is added.
		if (star < MAX_STAR) {
			allPhyAtk = allPhyAtk + model.physicalAttack[star + 1];
			allMagicAtk = allMagicAtk + model.magicAttack[star + 1];
			allPhyDef = allPhyDef + model.physicalDefense[star + 1];
			allMagicDef = allMagicDef + model.magicDefense[star + 1];
			allHP = allHP + model.hp[star + 1];
			if (model.skillId[star + 1] != 0) {
				MountSkillModel skillMdl = MountSkillModel
						.byId(model.skillId[star + 1]);
				for (int k = 0; k < skillMdl.attributes.length; k++) {
					if (skillMdl.attributes[k].attrName.equals("attack")) {
						allphyatk_per = allphyatk_per
								+ skillMdl.attributes[k].attrValue;
					} else if (skillMdl.attributes[k].attrName.equals("magic_attack")) {
						allmagicatk_per = allmagicatk_per
								+ skillMdl.attributes[k].attrValue;
					} else if (skillMdl.attributes[k].attrName.equals("defense")) {
						allphydef_per = allphydef_per
								+ skillMdl.attributes[k].attrValue;
					} else if (skillMdl.attributes[k].attrName.equals("magic_defense")) {
						allmagicdef_per = allmagicdef_per
								+ skillMdl.attributes[k].attrValue;
					} else if (skillMdl.attributes[k].attrName.equals("hp")) {
						allhp_per = allhp_per + skillMdl.attributes[k].attrValue;
					}

				}
			}
		} else if (star == MAX_STAR) {
			// At full stars the preview comes from the first entry of model.nextId; at full stars
			// and full level nothing is added and the preview labels get the max text instead.
			if(level<MAX_LEVEL)
			{
				allPhyAtk = allPhyAtk + MountModel.byId(model.nextId).physicalAttack[0];
				allMagicAtk = allMagicAtk + MountModel.byId(model.nextId).magicAttack[0];
				allPhyDef = allPhyDef + MountModel.byId(model.nextId).physicalDefense[0];
				allMagicDef = allMagicDef + MountModel.byId(model.nextId).magicDefense[0];
				allHP = allHP + MountModel.byId(model.nextId).hp[0];
				if (MountModel.byId(model.nextId).skillId[0] != 0) {
					MountSkillModel skillMdl = MountSkillModel
							.byId(MountModel.byId(model.nextId).skillId[0]);
					for (int k = 0; k < skillMdl.attributes.length; k++) {
						if (skillMdl.attributes[k].attrName.equals("attack")) {
							allphyatk_per = allphyatk_per
									+ skillMdl.attributes[k].attrValue;
						} else if (skillMdl.attributes[k].attrName.equals("magic_attack")) {
							allmagicatk_per = allmagicatk_per
									+ skillMdl.attributes[k].attrValue;
						} else if (skillMdl.attributes[k].attrName.equals("defense")) {
							allphydef_per = allphydef_per
									+ skillMdl.attributes[k].attrValue;
						} else if (skillMdl.attributes[k].attrName.equals("magic_defense")) {
							allmagicdef_per = allmagicdef_per
									+ skillMdl.attributes[k].attrValue;
						} else if (skillMdl.attributes[k].attrName.equals("hp")) {
							allhp_per = allhp_per
									+ skillMdl.attributes[k].attrValue;
						}

					}
				}
			}
		}

		// The bar works in percent, so the experience ratio below is scaled by 100.
		expBar.setRange(0, 100.0f);
		// Full level and full star pins the bar at 100 and replaces the experience and preview
		// labels with the maxed text.
		if (star == MAX_STAR && level == MAX_LEVEL) {
			expBar.setValue(100.0f);
			((Label) mEditor.findActorByTag(3569)).setText("已满级");
			((Label) mEditor.findActorByTag(82)).setText("已满级");
			((Label) mEditor.findActorByTag(83)).setText("已满级");
			((Label) mEditor.findActorByTag(86)).setText("已满级");
			((Label) mEditor.findActorByTag(87)).setText("已满级");
			((Label) mEditor.findActorByTag(84)).setText("已满级");
		} else {
			// The experience needed is read per star from the current model.
			int needExp = model.levelExp[star]; // 满经验
			int curExp = mount.experience; // 当前经验

			Label label_exp = ((Label) mEditor.findActorByTag(3569));
			label_exp.setAlignment(1);
			label_exp.setText(curExp + "/" + needExp);

			// 设置经验条
			float perCent = (float) curExp / (float) needExp;
			// For example 30 of 120 experience gives 0.25, so the bar is set to 25.
			expBar.setValue(perCent * 100);

			((Label) mEditor.findActorByTag(82)).setText("+" + allPhyAtk);
			((Label) mEditor.findActorByTag(83)).setText("+" + allMagicAtk);

			((Label) mEditor.findActorByTag(86)).setText("+" + allPhyDef);
			((Label) mEditor.findActorByTag(87)).setText("+" + allMagicDef);
			((Label) mEditor.findActorByTag(84)).setText("+" + allHP);
		}

		// Cash price is indexed by level, while the item count below is indexed by star.
		needCash = model.cash[level]; // 培养消耗
		((Label) mEditor.findActorByTag(42)).setText("X" + needCash);

		// Counts the held training item; the same item count is shown by flushUserInfo.
		int hasMeat = host.packageLogic.getItemNum(141300401); // 拥有肉
		int meatItemNeed = model.trainItem[star]; // 培养需要肉
		if (hasMeat >= meatItemNeed) {
			needCoin = 0;
			((Label) mEditor.findActorByTag(43)).setText("X" + needCoin);
			((Label) mEditor.findActorByTag(3167)).setText("X" + meatItemNeed); 

		} else {
			// The shortfall is priced at 10 coins per item; needing 5 while holding 2 gives 30
			// coins, and the item label then shows the 2 held.
			needCoin = (meatItemNeed - hasMeat) * 10;
			((Label) mEditor.findActorByTag(43)).setText("X" + needCoin);
			((Label) mEditor.findActorByTag(3167)).setText("X" + hasMeat);

		}

		((Label) mEditor.findActorByTag(3573)).setText(String.valueOf(mount.limitTimes-mount.usedTrainTimes));

	}

	/**
	 * Coin and cash values above 9999 are shown in whole ten-thousands with the 万 suffix, so
	 * 123456 becomes "12万"; the remainder is dropped.
	 */
	public void flushUserInfo() {

		host = UserCenter.getInstance().getHost();
		((Label) mEditor.findActorByTag(114)).setText(String.valueOf(host.coin > 9999? String .valueOf(host.coin/10000)+"万": String.valueOf(host.coin)));
		((Label) mEditor.findActorByTag(115)).setText(String.valueOf(host.cash > 9999? String .valueOf(host.cash/10000)+"万": String.valueOf(host.cash)));
		((Label) mEditor.findActorByTag(113)).setText(String.valueOf(host.packageLogic.getItemNum(141300401)));
	}

	@Override
	public void init() {
		// Builds the UI and its listeners, then fills it with the first refresh.
		super.init();
		initUI();
	}

	/** 初始化Ｕｉ数据，按钮回调 */
	public void initUI() {

		host = UserCenter.getInstance().getHost();

		// 骑乘按钮
		btn_action = ((AdvancedImageButton) mEditor.findActorByTag(94));
		// Registered under the same name that dispose removes.
		UIManager.getInstance().regTarget("zuoqi_qicheng", btn_action, true);
		// 培养按钮
		btn_peiyang = ((AdvancedImageButton) mEditor.findActorByTag(25));

		// horse_Bg must be assigned here because flushHorseInfo clears and refills it.
		horse_Bg = (Table) mEditor.findActorByTag(3170);

		/** 骑乘和休息按钮回调 */
		btn_action.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
					// Only sends the command; the label changes when MOUNT_RIDE_STATE_CHANGE
					// fires.
					new MountRideOrRestCommand().run();
				
			}
		});

		/** 普通培养 和 高级 回调 */
		checkBox_putong = ((CheckBox) mEditor.findActorByTag(22));
		checkBox_gaoji = ((CheckBox) mEditor.findActorByTag(23));

		// Each box forces itself on and the other off, so exactly one mode stays selected and
		// clicking a checked box keeps it checked.
		checkBox_putong.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				checkBox_gaoji.setChecked(false);
				checkBox_putong.setChecked(true);
			}
		});

		checkBox_gaoji.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				checkBox_gaoji.setChecked(true);
				checkBox_putong.setChecked(false);
			}
		});
		// 培养
		btn_peiyang.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The max check runs first, so a fully trained mount never reaches the cost
				// checks.
				if(UserCenter.getInstance().getHost().mount.level == MAX_LEVEL &&
				   UserCenter.getInstance().getHost().mount.star  == MAX_STAR )
				{
					EffectManager.getInstance().floatTip("已经满级，不可以继续培养", Color.YELLOW);
					return ;
				}
				// Normal mode needs remaining daily uses (limitTimes minus usedTrainTimes above
				// zero) and enough cash; a use count of zero shows the used-up tip.
				if (checkBox_putong.isChecked()) {
					if(host.mount.limitTimes-host.mount.usedTrainTimes>0)
					{
					
					if (host.cash < needCash) {
						UIManager.getInstance().showCashTip();
					} else {
						new MountTrainCommand(false).run();
						
					}
				}else
				{
					EffectManager.getInstance().floatTip("今天普通培养次数已经用完", Color.YELLOW);
					return ; 
					}
				} else {
					// Advanced mode relies on needCoin from the last flushHorseInfo; a positive
					// value needs that many coins, otherwise the command runs straight away.
					if (needCoin > 0) {
						if (host.coin < needCoin)
							UIManager.getInstance().showCoinTip();
						else {
							new MountTrainCommand(true).run();
						}
					} else {
						new MountTrainCommand(true).run();
					}
				}
			}
		});

		mount_ride_state_change = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Reads the host field, which each flush method reloads from UserCenter.
				btn_action.modifyText(host.mount.status.equals("ride") ? "休息"
						: "骑乘");
			}
		};
		Engine.getEventManager().register("MOUNT_RIDE_STATE_CHANGE",
				mount_ride_state_change);

		mount_huanhua = new EventListener() {
			@Override
			public void onEvent(Event event) {
				horse_Bg.clear();
				horse_Bg.bottom();
				MountAniDescModel aniDesc = MountAniDescModel
						.byId(MountSkinModel.byId(host.mount.skinId).aniDescId);
				MSimpleActor aniActor = new MSimpleActor(aniDesc.anuFiles[2],
						aniDesc.textures);
				// The cast binds before the shift, so this halves the space left in a 135-wide
				// area; an actor 75 wide is placed at 60 >> 1 = 30.
				aniActor.setPosition(
						(int) (135.0f - aniActor
								.getWidth()) >> 1, 0);
				horse_Bg.add(aniActor).center();
				horse_Bg.setTouchable(Touchable.disabled);
				// Runs the full refresh, which clears horse_Bg again and redraws it with its own
				// actor.
				flushHorseInfo();
			}
		};
		Engine.getEventManager().register("HUANHUA_CHANGE", mount_huanhua);

		mount_change = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// Only one effect is shown per result: bigCri takes priority over smallCri, and a
				// zero totalExp suppresses the experience text in every case except the star-up
				// message.
				MountTrainVO vo = UserCenter.getInstance().getMountTrain();

				if (vo.bigCri > 0) {
					if(vo.totalExp!=0)
						EffectManager.getInstance().mountBig("成功升一星经验 + "+ vo.totalExp);
					else
						EffectManager.getInstance().mountBig("成功升一星");
				} else if (vo.smallCri > 0) {
					if(vo.totalExp!=0)
						EffectManager.getInstance().mountSmall("经验 + " + vo.totalExp);
				} else {
					if(vo.totalExp!=0)
						EffectManager.getInstance().floatTip("经验 + " + vo.totalExp,Color.GREEN);
				}
				// Training changes both currencies and mount stats, so both views are refreshed.
				flushUserInfo();
				flushHorseInfo();
			}
		};
		Engine.getEventManager().register("MOUNT_CHANGE", mount_change);

		// A currency change only touches the currency and item labels, not the mount view.
		currencyFreshListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				flushUserInfo();
			}
		};
		Engine.getEventManager().register("BUCHONG_CHANGE",
				currencyFreshListener);

		// First fill, after all widgets are found and listeners registered; this also sets
		// needCash and needCoin before any train click can be handled.
		flushUserInfo();
		flushHorseInfo();
	}
}
