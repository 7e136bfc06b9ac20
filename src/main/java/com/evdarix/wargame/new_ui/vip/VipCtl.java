/*
 * Builds and drives the VIP window. initWindow loads the layout from vip.json, wires the close,
 * recharge and left/right page buttons plus a swipe listener, and fills a one-column ListView with
 * the VipModel entries, using one VipCell per level. Each VipCell shows its level's authorities
 * through VipAuthorityCell, and the reward items of the next level's activity through BoxCell.
 * flushData refreshes the header digits, the tip text and the charge progress from the host user's
 * userVip. move keeps the list selection, curPageIdx and the page-button visibility in step. init
 * runs initWindow first because flushData and regListener both use the editor it creates.
 */
package com.evdarix.wargame.new_ui.vip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.protoModel.VipAuthorityModel;
import com.evdarix.wargame.model.protoModel.VipModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class VipCtl extends UICtlAdapter {
	
	/**
	 * Computed when the controller is constructed, so the model library must already hold VipModel
	 * by then. With 11 models this is 10, and page indices run from 0 to 10.
	 */
	private int limitMax = ModelLibrary.getInstance().all(VipModel.class).length-1;//VIP的最高等级索引
	
	private CocoStudioUIEditor editor;
	private ListView vipList;
	/**
	 * One page of the VIP list per level: the authority list for that level, and the reward
	 * preview with a button that opens the activity window.
	 */
	public class VipCell extends CellWrapper {
		private VipModel vipModel;

		private ListView authorityListView;

		private Table vipNumTable;

		private ListView rewardList;
		
		@Override
		public CellWrapper cloneCell() {
			// Each clone builds its own actors from vip_cell.json with the vip and common atlases,
			// so cells never share widgets.
			VipCell vipCell = new VipCell();
			vipCell.init(Gdx.files.internal("new_ui/vip/vip_cell.json"), UIFactory.getAllAtlas("allinone/vip.atlas", "allinone/common.atlas"));
			return vipCell;
		}
		
		@Override
		public void dispose() {
			// Relies on setData having run with non-null data, because these fields are assigned
			// only on the setUI path.
			rewardList.dispose();
			authorityListView.dispose();
			vipNumTable.clear();
		}
		
		@Override
		public void setData(Object data) {
			// Null data leaves the cell untouched and unfilled.
			if(data == null) return;
			vipModel = (VipModel)data;
			setUI();
		}
		
		private void setUI() {
			setAuthorityPanel();
			setRewardPanel();
		}

		private void setAuthorityPanel() {
			// Receives this level's digits from toVipNumTable; id 10, for example, adds the images
			// for 1 and 0 side by side.
			vipNumTable = (Table) getEditor().findActorByTag(869);
			vipNumTable.add(VipCtl.this.toVipNumTable(vipModel.id));
			
			authorityListView = (ListView) getEditor().findActorByTag(898);
			// Authority ids are resolved in the order stored on the model, so the cell index
			// matches the position in vipModel.authority.
			VipAuthorityModel[] data = new VipAuthorityModel[vipModel.authority.length];
			for(int i=0;i<vipModel.authority.length;i++)
			{
				data[i] = VipAuthorityModel.byId(vipModel.authority[i]);
			}
			authorityListView.setItems(data, new VipAuthorityCell(), 300, 45 );
			authorityListView.layoutCell(false, 2, 1);
			authorityListView.setFlickScroll(false);
			
		}

		private void setRewardPanel() {
			// The preview level is the next level, capped at 10: id 3 previews level 4, while id
			// 10 previews its own level.
			VipModel tmpVipModel = VipModel.byId(vipModel.id<10? vipModel.id+1 :10);
			Table vipNumTable = (Table) getEditor().findActorByTag(870);
			vipNumTable.add(VipCtl.this.toVipNumTable(tmpVipModel.id));
			Button getReward = (Button) getEditor().findActorByTag(876);
			// Leaving the VIP window for the activity window is the only action of this button.
			getReward.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					UIManager.getInstance().hideWindow("vip");
					UIManager.getInstance().showWindow("activity");
				}
			});
			rewardList = (ListView) getEditor().findActorByTag(844);
			
			Array<RewardProInfo.SingleRewardInfo> rewardInfos = new Array<RewardProInfo.SingleRewardInfo>();
			ActivityRewardV2Model vipActivityRewardModel = ActivityRewardV2Model.byId(tmpVipModel.vipActivityId);
			// Each reward item's content is read as a bracketed, comma-separated list of drop ids.
			// For example, "[101,102]" is cut to "101,102", and every SingleRewardInfo of drops
			// 101 and 102 is appended in that order. A part that is not a plain integer makes
			// Integer.valueOf throw NumberFormatException.
			RewardDescVo[] rewards = vipActivityRewardModel.rewards;
			for(RewardDescVo reward:rewards)
			{
				ItemModel itemModel = ItemModel.byId(reward.rewardId);
				String content = itemModel.content;
				content = content.substring(1, content.length()-1);
				String[] numbers = content.split(",");
				for(int i=0;i<numbers.length;i++)
				{
					int drop_id = Integer.valueOf(numbers[i]);
					DropModel dropModel = DropModel.byId(drop_id);
					RewardProInfo.SingleRewardInfo[] infos = dropModel.getDropReward();
					for(RewardProInfo.SingleRewardInfo info:infos)
					{
						rewardInfos.add(info);
					}
				}
			}
			// The flattened rewards become 104x104 BoxCell items.
			rewardList.setItems(rewardInfos.toArray(RewardProInfo.SingleRewardInfo.class), new BoxCell(), 104, 104);
			rewardList.layoutCell(true, 1, 1);
			rewardList.setFlickScroll(false);
			
		}

	}
	
	/**
	 * One authority row, labelled "特权N:" where N is the cell's list index plus one, followed by
	 * the authority description.
	 */
	public class VipAuthorityCell extends CellWrapper {
		VipAuthorityModel authority;

		@Override
		public CellWrapper cloneCell() {
			VipAuthorityCell cell = new VipAuthorityCell();
			cell.init(Gdx.files.internal("new_ui/vip/vip_authority_cell.json"), UIFactory.getAllAtlas("allinone/vip.atlas", "allinone/common.atlas"));
			return cell;
		}
		
		//特权1:特权描述
		@Override
		public void setData(Object data) {
			if(data == null) return;
			authority = (VipAuthorityModel)data;
			((Label)getEditor().findActorByTag(895)).setText("特权"+(getIndex()+1)+":");
			((Label)getEditor().findActorByTag(896)).setText(authority.Desc);
		}
	}
	
	/**
	 * Produces the same "特权N: description" text for the scroll-pane view. A null authority yields
	 * an empty string, so that row appears blank instead of failing.
	 */
	private String creatAuthorityMsg(VipAuthorityModel data,int i)
	{
		if(data == null)
		{
			return "";
		}
		return "特权"+(i+1)+": "+data.Desc;
	}
	
	/**
	 * Maps a digit 0 to 10 to the matching region in common.atlas, which must already be loaded in
	 * the engine's asset manager. Any other value leaves atlasRegion null, and that null is still
	 * wrapped in the returned drawable.
	 */
	public static TextureRegionDrawable getVipNumDrawable(int num)
	{
		TextureRegionDrawable trd;
		TextureAtlas textureAtlas = Engine.getAssetManager().get("allinone/common.atlas");
		TextureAtlas.AtlasRegion atlasRegion = null;
		switch (num) {
		case 0:
			atlasRegion = textureAtlas.findRegion("common_img_zero");
			break;
		case 1:
			atlasRegion = textureAtlas.findRegion("common_img_one");
			break;
		case 2:
			atlasRegion = textureAtlas.findRegion("common_img_two");
			break;
		case 3:
			atlasRegion = textureAtlas.findRegion("common_img_three");
			break;
		case 4:
			atlasRegion = textureAtlas.findRegion("common_img_four");
			break;
		case 5:
			atlasRegion = textureAtlas.findRegion("common_img_five");
			break;
		case 6:
			atlasRegion = textureAtlas.findRegion("common_img_six");
			break;
		case 7:
			atlasRegion = textureAtlas.findRegion("common_img_seven");
			break;
		case 8:
			atlasRegion = textureAtlas.findRegion("common_img_eight");
			break;
		case 9:
			atlasRegion = textureAtlas.findRegion("common_img_nine");
			break;
		case 10:
			atlasRegion = textureAtlas.findRegion("common_img_ten");
			break;
		default:
			break;
		}
		trd = new TextureRegionDrawable(atlasRegion);
		return trd;
	}
	
	private void initVipList()
	{
		// The host's vipKindId serves as both the initially selected list index and curPageIdx, so
		// list position is treated as VIP level.
		final int vip_level = UserCenter.getInstance().getHost().userVip.vipKindId;
		vipList = editor.findActorByTag(846);
		final VipCell vip_cell = new VipCell();
		BaseModel[] vipModels = ModelLibrary.getInstance().all(VipModel.class,true);
		vipList.setCellSpace(10);
		// Cells are 980x520 with 10 units of spacing, laid out by layoutCell(true, 1, 1).
		vipList.setItems(vipModels,vip_cell,980,520);
		vipList.layoutCell(true, 1, 1);
		vipList.setSelectedIndex(vip_level);
		vipList.setToggle(true);
		vipList.setTouchable(Touchable.enabled);
		vipList.setFlickScroll(false);
		this.curPageIdx = vip_level;
	}
	
	
	private Button leftButton;
	private Button rightButton;
	
	/**
	 * Index of the page currently shown; it is changed only by initVipList and by move.
	 */
	private int curPageIdx;
	private void initWindow() {
		// Actor "1" is the window supplied by the adapter; the group built from vip.json is placed
		// inside it at offset (115, 39).
		final Window root = (Window) this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/vip/vip.json"), UIFactory.getAllAtlas("allinone/vip.atlas", "allinone/recharge.atlas","allinone/common.atlas"));
		final Group windowGroup = editor.createGroup();
		root.addActor(windowGroup);
		windowGroup.setPosition(115, 39);
		
		Button quiteBtn = editor.findActorByTag(4);
		quiteBtn.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("vip");
			};
		});
		
		Button rechargeBtn = editor.findActorByTag(90);
		rechargeBtn.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("vip");
				ShowWindowManager.showPayfor();
			}
		});
		
		// Kept as fields because setMoveBtnState toggles their visibility; they must be assigned
		// before setMoveBtnState first runs.
		leftButton = editor.findActorByTag(877);
		rightButton = editor.findActorByTag(878);
		
		leftButton.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				move(curPageIdx-1);
			};
		});
		
		rightButton.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				move(curPageIdx+1);
			};
		});
		// initVipList sets curPageIdx, which setMoveBtnState reads, so this order is required.
		initVipList();
		setMoveBtnState();
		
		Table vipListLayout = editor.findActorByTag(93);
		// A capture listener sees touches on the table before its children do, so swipes over list
		// cells still turn pages.
		vipListLayout.addCaptureListener(new ActorGestureListener(){
			private float deltaX;
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				deltaX = x;//记录点击下去时的X坐标
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,	int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Down x minus up x is positive when the finger moved left. For example, down at
				// 400 and up at 300 gives 100, which exceeds 50 and shows the next page. Drags
				// within ±50 are ignored, so a tap never pages.
				deltaX = deltaX - x;
				if(deltaX > 50f)//当水平移动大于50的时候,视为左滑
				{
					move(curPageIdx+1);
				}
				else if(deltaX < -50f)//当水平移动小于-50的时候，视为右滑
				{
					move(curPageIdx-1);
				}
				deltaX = 0;//回复X坐标的默认值
			}
			
		});
		
	}
	
	/**
	 * Targets outside 0..limitMax are ignored; on page 0, a left button press or a right swipe
	 * calls move(-1) and nothing happens.
	 */
	private void move(int targetPageIdx)
	{
		if(targetPageIdx<0||targetPageIdx>this.limitMax)
		{
			return;
		}
		vipList.setSelectedIndex(targetPageIdx);
		this.curPageIdx = targetPageIdx;//记录页码
		setMoveBtnState();
	}
	
	@Override
	public void flushData() {
		setVipLevel();
		setVipTip();
		setVipProgressbar();
	}

	private EventListener vipSelectListener;
	/**
	 * The listener is kept in a field so that unRegListener removes the same instance. Each
	 * event's source is cast to VipModel and the description pane is rebuilt for it.
	 */
	private void regListener() {
		vipSelectListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				VipModel vipModel = (VipModel)event.getSource();
				freshVipPermissionView(vipModel);
				
			}
		};
		
		Engine.getEventManager().register("VIP_CELL_SELECTED", vipSelectListener);
	}
	

	
	private void unRegListener() {
		Engine.getEventManager().unregister("VIP_CELL_SELECTED", vipSelectListener);
	}
	
	private void setVipLevel() {
		Image vipLabel1 = editor.findActorByTag(9);
		Image vipLabel2 = editor.findActorByTag(37);
		final int vip_level = UserCenter.getInstance().getHost().userVip.vipKindId;
		// Levels of 10 or more are split into a tens digit and a units digit, so 12 shows 1 and 2.
		// Below 10 only the first image is shown.
		if(vip_level>=10)
		{
			vipLabel1.setVisible(true);
			vipLabel2.setVisible(true);
			int vip_level_10_bit = (int)Math.floor(vip_level/10);
			int vip_level_1_bit = vip_level%10;
			
			vipLabel1.setDrawable(getVipNumDrawable(vip_level_10_bit));
			vipLabel2.setDrawable(getVipNumDrawable(vip_level_1_bit));
		}
		else
		{
			vipLabel1.setVisible(true);
			vipLabel2.setVisible(false);
			vipLabel1.setDrawable(getVipNumDrawable(vip_level));
		}
	}
	
	
	
	private void setVipProgressbar() {
		Table vipProgressTable = editor.findActorByTag(106);
		UserVO user = UserCenter.getInstance().getHost();
		
		// At level 10 or above the bar is hidden and no next VipModel is read. Below that, level 3
		// with 500 coins and a level-4 limit of 1000 shows "500/1000" with the bar at half.
		if(user.userVip.vipKindId >= 10)
		{
			vipProgressTable.setVisible(false);
		}
		else
		{
			vipProgressTable.setVisible(true);
			int own_coin = user.userVip.chargeCoinNum;
			int nxt_level_limit_coin_num = VipModel.byId(user.userVip.vipKindId+1).limitCoinNum;
			Label vip_exp_label = editor.findActorByTag(107);
			vip_exp_label.setAlignment(0);
			vip_exp_label.setText(own_coin+"/"+nxt_level_limit_coin_num);
			ProgressBar vip_exp_progress = editor.findActorByTag(105);
			vip_exp_progress.setRange(0, nxt_level_limit_coin_num);
			vip_exp_progress.setValue(own_coin);
		}
	}
	
	private void setVipTip() {
		final int vip_level = UserCenter.getInstance().getHost().userVip.vipKindId;
		final Table vipTip1 = editor.findActorByTag(38);
		final Table vipTip2 = editor.findActorByTag(39);
		final Table vipTipTable = editor.findActorByTag(100);
		final Table vipTable = editor.findActorByTag(102);
		// Both digit tables are cleared first so repeated flushData calls do not append duplicate
		// digits.
		vipTipTable.clear();
		vipTable.clear();
		// At level 10 or above, tip 2 shows the current level. Otherwise tip 1 shows the coins
		// still missing from getToLevelUpDiffCoin and the next level number.
		if(vip_level>=10)
		{
			vipTip1.setVisible(false);
			vipTip2.setVisible(true);
			vipTable.add(toArtNumTable(vip_level));
		}
		else
		{
			vipTip1.setVisible(true);
			vipTip2.setVisible(false);
			int diffCoinNum = UserCenter.getInstance().getHost().userVip.getToLevelUpDiffCoin();
			Label diff_label = editor.findActorByTag(15);
			diff_label.setText(String.valueOf(diffCoinNum));
			vipTipTable.add(toArtNumTable(vip_level + 1)).left();
		}
	}
	
	/**
	 * The left button shows only above page 0, and the right button only below limitMax, matching
	 * the range that move accepts.
	 */
	private void setMoveBtnState() {
		if(this.curPageIdx>0)
		{
			leftButton.setVisible(true);
		}
		else
		{
			leftButton.setVisible(false);
		}
		if(this.curPageIdx<this.limitMax)
		{
			rightButton.setVisible(true);
		}
		else
		{
			rightButton.setVisible(false);
		}
	}
	
	
	@Override
	public void dispose() {
		super.dispose();
		this.unRegListener();
		this.editor.dispose();
		vipList.dispose();
		TextureManager.cleanModule(VipCtl.class.getName());
	}
	
	@Override
	public void init() {
		this.initWindow();
		this.flushData();
		this.regListener();
	}
	
	
	/**
	 * 根据给定的整形参数创建数字图片显示组件（较小的数字图片）
	 * @param num 为显示图片形式的数字参数
	 * @return 返回由数字参数创建的数字图片显示组件的表格容器    
	 */
	public Table toArtNumTable( int num )
	{
		// Digits are peeled least-significant first with %10 and /10, then added in reverse so the
		// most significant digit sits leftmost: 205 collects 5, 0, 2 and shows 2 0 5. The do-while
		// gives 0 a single "common_0_num" image. A negative input such as -7 yields one 0 image,
		// because the negative remainder is clamped and num/10 is not above 0.
		Table table = new Table();
		Array<Image> array = new Array<Image>();
		TextureAtlas textureAtlas = Engine.getAssetManager().get("allinone/common.atlas");
		Image image = null;
		int i = 0;
		int bit_num = 0;
		do{
			i = num%10;
			num = num/10;
			bit_num++;
			if(i<0)
			{
				i = 0;
			}
			image = new Image(new TextureRegionDrawable(textureAtlas.findRegion("common_"+i+"_num")));
			array.add(image);
		}while(num>0||bit_num==0);
		
		for( i=array.size-1;i>=0;i-- )
		{
			table.add(array.get(i));
		}
		
		return table;
	}
	
	
	/**
	 * 根据给定的整形参数创建数字图片显示组件
	 * @param num 为显示图片形式的数字参数
	 * @return 返回由数字参数创建的数字图片显示组件的表格容器    
	 */
	public Table toVipNumTable( int num )
	{
		// Uses the same digit order as toArtNumTable, but draws each digit with getVipNumDrawable
		// instead of the small common_N_num regions.
		Table table = new Table();
		Array<Image> array = new Array<Image>();
		Image image = null;
		int i = 0;
		int bit_num = 0;
		do{
			i = num%10;
			num = num/10;
			bit_num++;
			if(i<0)
			{
				i = 0;
			}
			image = new Image(getVipNumDrawable(i));
			array.add(image);
		}while(num>0||bit_num==0);
		
		for( i=array.size-1;i>=0;i-- )
		{
			table.add(array.get(i));
		}
		
		return table;
	}
	
	
	
	/**
	 * One reward slot: item icon, count label and, for non-default quality, a border actor.
	 * Tapping shows item tips only when resource equals 6.
	 */
	public class BoxCell extends CellWrapper {
		RewardProInfo.SingleRewardInfo info;
		AdvancedTextureRegionDrawable drawable;
		Actor qa;
		@Override
		public CellWrapper cloneCell() {
			BoxCell cell = new BoxCell();
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"), UIFactory.getAllAtlas("allinone/common.atlas"));
			return cell;
		}
		
		@Override
		public void dispose() {
			// Both may still be null if setData never ran or the quality was "default".
			if(drawable != null)
			{
				drawable.dispose();
			}
			if(qa != null)
			{
				qa.remove();
			}
			getEditor().dispose();
			super.dispose();
		}
		
		@Override
		public void setData(Object data) {
			if(data == null) return;
			info = (RewardProInfo.SingleRewardInfo)data;
			
			Image itemImage = (Image) getEditor().findActorByTag(165);
			
			this.drawable = null;
			// The model's drawable is preferred through the DrawableImplement cast, with the
			// info's own drawable as fallback. If neither exists, the error is logged and the
			// image keeps its layout drawable.
			if (info.getModel() != null) {
				this.drawable = ((DrawableImplement)info.getModel()).getDrawable();
			}else{
				this.drawable = info.getDrawable();
			}
			if (drawable == null) {
				WarLogger.error("ActivityLevelCtl----------->", "未找到对应的等级礼包奖励图片！");
			} else {
				itemImage.setDrawable(drawable);
			}
			
			Label nameLabel = (Label) getEditor().findActorByTag(1307);
			nameLabel.setText(info.num + "");
			nameLabel.setVisible(true);
			nameLabel.setColor(Color.WHITE);
			nameLabel.setAlignment(16);
			String quality = info.getQuality();
			// With a non-default quality, the border sits at (-14, -14) above the icon and takes
			// the click. Otherwise the icon itself is made touchable to take it. Both paths show
			// tips only for resource 6 and print a message for anything else.
			if(!quality.equals("default"))
			{
				qa = EffectManager.getInstance().qualityBordure(quality);
				qa.setPosition(-14, -14);
				getGroup().addActor(qa);
				qa.addListener(new SoundClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						if(info.resource == 6)
						{
							TipsModel tips = new TipsModel(TipsType.item,MarkType.item_view,info.getModel());
							UIManager.getInstance().showTips(tips);
						}
						else
						{
							System.out.println("目前只支持item的tip");
						}
					}
				});
			}
			else
			{
				itemImage.setTouchable(Touchable.enabled);
				itemImage.addListener(new SoundClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if(info.resource == 6)
						{
							TipsModel tips = new TipsModel(TipsType.item,MarkType.item_view,info.getModel());
							UIManager.getInstance().showTips(tips);
						}
						else
						{
							System.out.println("目前只支持item的tip");
						}
					}
				});
			}
			
		}
	}
	
	
	/**
	 * Replaces the scroll pane's widget on every call, so nothing from a previously selected level
	 * remains. Each authority gets a green label as wide as the pane, followed by a cut-line
	 * image, stacked top-left.
	 */
	public void freshVipPermissionView(VipModel vipModel)
	{
		TextureAtlas textureAtlas = Engine.getAssetManager().get("allinone/common.atlas");
		Label.LabelStyle labelStyle = new Label.LabelStyle(UIFactory.getShardFont(), Color.WHITE);
		ScrollPane descScrollPane =  editor.findActorByTag(268);
		// Ids are resolved in stored order, so entry j is labelled "特权" with j+1 by
		// creatAuthorityMsg.
		VipAuthorityModel[] authoritys = new VipAuthorityModel[vipModel.authority.length];
		Table table;
		Table subTable;
		MultiColorLabel label;
		Image image;
		
		for(int i=0;i<vipModel.authority.length;i++)
		{
			authoritys[i] = VipAuthorityModel.byId(vipModel.authority[i]);
		}
		table = new Table();
		for(int j=0;j<authoritys.length;j++)
		{
			subTable = new Table();
			label = new MultiColorLabel(creatAuthorityMsg(authoritys[j], j), labelStyle);
			label.setColor(Color.GREEN);
			label.setWidth(descScrollPane.getWidth());
			label.setAlignment(8);
			subTable.add(label).left();
			subTable.row();
			
			image = new Image(textureAtlas.findRegion("common_img_cut_line"));
			image.setWidth(descScrollPane.getWidth());
			subTable.add(image).center().fillX();
			
			table.add(subTable).left().top();
			table.row();
		}
		table.left().top();
		table.layout();
		descScrollPane.setWidget(table);
	}
}
