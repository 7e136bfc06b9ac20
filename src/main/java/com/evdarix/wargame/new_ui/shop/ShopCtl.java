/*
 * Drives a shop window built from a CocoStudio layout: tab buttons pick one of three goods lists,
 * a two-column ListView shows them as ItemCell entries, and selecting a cell fills a detail panel
 * where the player sets a quantity and buys. init loads the layout, looks up widgets through
 * initUI and registers three event listeners that refresh the balance label; it must run before
 * setTab or initByTabId, which use those widgets. The selected goods (shopGoodsModel) and the
 * quantity (num) are shared by the cells, the detail panel and the add, minus and buy buttons.
 * dispose unregisters the same three event names.
 */
package com.evdarix.wargame.new_ui.shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.shop.ShopGoodsBuyCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.protoModel.CommodityMessageModel;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.ShopGoodsModel;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class ShopCtl extends UICtlAdapter{
	
	private CocoStudioUIEditor editor;
	
	private ImageBtnGroup tabBtnGroup;
	
	private Label label_user_currency_num;
	
	private Image image_currency_user;
	
	private Label titleLable;
	
	private Image image_currency_price;
	
	private ListView itemListView;
	
	private Button tab_shop, tab_exchange, tab_gem;

	private Button btn_minus, btn_add, btn_buy;

	private Image img_goods_icon;

	private Label label_goods_name;

	private Label label_goods_type;

	private Label label_total_price;

	private Label label_buy_count;

	private ScrollPane attrScrollView;

	private Button btn_chongzhi;
	
	private AdvancedImageButton btn_yaoqianshu,btn_pvp,btn_arena;
	
	/**
	 * Goods of the currently selected cell, written by ItemCell.selectCell and read by the
	 * quantity and buy buttons and by updateShopCurrency; null until a cell is selected.
	 */
	private ShopGoodsModel shopGoodsModel;
	
	/**
	 * Purchase quantity: reset to 1 by updateShopGoodsTip on every selection, kept at 1 or more by
	 * btn_minus, and passed with shopGoodsModel to ShopGoodsBuyCommand.
	 */
	private int num;
	
	private EventListener cashListener;
	
	private EventListener reputationListener;
	
	private EventListener listener;
	
	/**
	 * Host user captured once in init; the tab setup and updateShopCurrency read its coin, cash
	 * and reputation_cur.
	 */
	private UserVO userVo;
	
	/**
	 * Shows the user's balance in the currency of the selected goods: currencyType 1 reads coin, 2
	 * reads cash, 3 reads reputation_cur. Any other value, or no selection, leaves the label
	 * unchanged.
	 */
	private void updateShopCurrency(){
		if(shopGoodsModel == null){
			return;
		}
		switch (shopGoodsModel.currencyType) {
		case 1:
			label_user_currency_num.setText(String.valueOf(userVo.coin));
			break;
		case 2:
			label_user_currency_num.setText(String.valueOf(userVo.cash));
			break;
		case 3:
			label_user_currency_num.setText(String.valueOf(userVo.reputation_cur));
			break;

		default:
			break;
		}
		
		
	}
	
	/**
	 * Unregisters the same event names and listener instances that init registered, so events
	 * fired after the window closes no longer reach labels of this layout; then frees the editor.
	 */
	@Override
	public void dispose() {
		Engine.getEventManager().unregister("RECRUIT_CLEARANCE_GENERAL_UPDATE", reputationListener);
		Engine.getEventManager().unregister("SHOP_BUY_CHANGE", listener);
		Engine.getEventManager().unregister("CASH_CHANGE", cashListener);
		editor.dispose();
		super.dispose();
	}
	
	/**
	 * Builds the layout into the window actor named "1" at offset (100, 31) and caches the host
	 * user before initUI, so handlers can read it. The cash listener always shows the cash
	 * balance; the other two call updateShopCurrency, which follows the selected goods' currency.
	 */
	@Override
	public void init() {
		super.init();
		Window window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/shop/shop.json"),
				UIFactory.getAllAtlas("allinone/shop.atlas", "allinone/common.atlas"));
		Group group = editor.createGroup();

		window.addActor(group);
		group.setPosition(100, 31);
		userVo = UserCenter.getInstance().getHost();
		initUI();
		
		cashListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				label_user_currency_num.setText(String.valueOf(UserCenter.getInstance().getHost().cash)) ;
			}
		};
		Engine.getEventManager().register("CASH_CHANGE", cashListener);
		
		reputationListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				
				updateShopCurrency();
			}
		};
		
		Engine.getEventManager().register("RECRUIT_CLEARANCE_GENERAL_UPDATE", reputationListener);
		
		listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// On each SHOP_BUY_CHANGE event, floats a green success tip, then refreshes the
				// balance for the selected goods' currency.
				EffectManager.getInstance().floatTip("购买成功", Color.GREEN);
				updateShopCurrency();
			}
		};
		
		Engine.getEventManager().register("SHOP_BUY_CHANGE", listener);
		
	}
	
	
	
	/**
	 * Switches the whole window to one tab. It sets the currency icons for the balance and prices,
	 * the balance label, the title from CommodityMessageModel, and which side button is visible,
	 * then loads that tab's goods list. shop shows cash, exchange shows reputation_cur and gem
	 * shows coin: the same balances updateShopCurrency reads for currencyType 2, 3 and 1.
	 */
	public void initByTabId(TabBtnShopEnum tbse){
		TextureAtlas commonAtlas = (TextureAtlas) Engine.getAssetManager().get("allinone/common.atlas");
		// Starts empty, so if no case matches, the padding below still fills the grid with blank
		// cells.
		Array<ShopGoodsModel> list = new Array<ShopGoodsModel>();
		switch (tbse) {
			case shop:
				TextureRegionDrawable yuanBaoDrawable = new TextureRegionDrawable(commonAtlas.findRegion("common_img_cash"));
				image_currency_user.setDrawable(yuanBaoDrawable);
				image_currency_price.setDrawable(yuanBaoDrawable);
				label_user_currency_num.setText(String.valueOf(userVo.cash));
				titleLable.setText(CommodityMessageModel.byId(1).text);

				btn_yaoqianshu.setVisible(true);
				btn_chongzhi.setVisible(false);
				btn_arena.setVisible(false);
				btn_pvp.setVisible(false);

				list = UserCenter.getInstance().getShopGoodsLogic().getEquipShopGoods();
				break;
			case exchange:
				TextureRegionDrawable zhenQiDrawable = new TextureRegionDrawable(commonAtlas.findRegion("common_img_jungong_b"));
				image_currency_user.setDrawable(zhenQiDrawable);
				image_currency_price.setDrawable(zhenQiDrawable);
				label_user_currency_num.setText(String.valueOf(userVo.reputation_cur));
				titleLable.setText(CommodityMessageModel.byId(5).text);

				btn_yaoqianshu.setVisible(false);
				btn_chongzhi.setVisible(false);
				btn_arena.setVisible(true);
				btn_pvp.setVisible(false);
				
				list = UserCenter.getInstance().getShopGoodsLogic().getExChangeShopGoods();
				break;
			case gem:
				TextureRegionDrawable tongQianDrawable = new TextureRegionDrawable(commonAtlas.findRegion("common_img_icon"));
				image_currency_user.setDrawable(tongQianDrawable);
				image_currency_price.setDrawable(tongQianDrawable);
				label_user_currency_num.setText(String.valueOf(userVo.coin));
				titleLable.setText(CommodityMessageModel.byId(3).text);

				btn_yaoqianshu.setVisible(false);
				btn_chongzhi.setVisible(true);
				btn_arena.setVisible(false);
				btn_pvp.setVisible(false);
				
				list = UserCenter.getInstance().getShopGoodsLogic().getGemShopGoods();
				break;

			default:
				break;
		}
		// pad with empty cells so the two-column grid is always filled
		int size = list.size;
		// Example: 5 goods get 3 nulls for 8 cells, i.e. four rows of two; 9 goods get 1 null for
		// 10; 12 goods get none. ItemCell.setData turns each null entry into a hidden cell.
		if(size<8){
			for (int i = 0; i < 8-size; i++) {
				list.add(null);
			}
		}else{
			if(size%2!=0){
				for (int i = 0; i < 2-size%2; i++) {
					list.add(null);
				}
			}
		}
		
		// The ItemCell instance passed here is the prototype whose cloneCell builds each cell;
		// cells are laid out two per row, as the padding above assumes.
		itemListView.setItems(list.toArray(), new ItemCell(), 673, 435);
		itemListView.layoutCell(false,2,1);
		itemListView.setToggle(true);
		// Makes the first entry the initial selection; the else branch only clears the detail
		// panel.
		if(list.size>0){
			itemListView.setSelectedIndex(0);
		}else{
			updateShopGoodsTip(null);
		}
	}
	
	
	
	/**
	 * One cell of the goods grid, built from its own layout file. It keeps its goods in model and
	 * copies them into the outer shopGoodsModel when selected, so the detail panel and buy button
	 * act on the last selected cell.
	 */
	public class ItemCell extends CellWrapper{
		AdvancedTextureRegionDrawable drawable;
		Actor qa;
		ShopGoodsModel model;
		@Override
		public CellWrapper cloneCell() {
			// Each clone is a fresh ItemCell with its own editor loaded from props_cell.json.
			CellWrapper cell = new ItemCell();
			cell.init(Gdx.files.internal("new_ui/shop/props_cell.json"), UIFactory.getAllAtlas("allinone/common.atlas"));
			return cell;
		}
		
		@Override
		public void dispose() {
			if(drawable!=null)
				drawable.dispose();
			if(qa != null)
				qa.remove();
			getEditor().dispose();
			super.dispose();
		}

		@Override
		public void selectCell() {
			super.selectCell();
			shopGoodsModel = model;
			getEditor().findActorByTag(74).setVisible(true);
			updateShopGoodsTip(shopGoodsModel);
		}
		
		@Override
		public void cancleCell() {
			super.cancleCell();
			getEditor().findActorByTag(74).setVisible(false);
		}
		
		@Override
		public void setData(Object data) {
			if(data == null){
				getEditor().findActorByTag(33).setVisible(false);
			}else{
				model = (ShopGoodsModel)data;
				
				Image image = (Image) getEditor().findActorByTag(34);
				Label label_name = (Label) getEditor().findActorByTag(35);
				Label label_price = (Label) getEditor().findActorByTag(37);
				Image image_currency = (Image) getEditor().findActorByTag(38);
				
				drawable = model.getShopGoodsItem().getDrawable();
				image.setDrawable(drawable);
				label_name.setColor(model.getShopGoodsItem().getQualityColor());
				label_name.setText(model.getShopGoodsItem().getName());
				label_price.setText(String.valueOf(model.price));
				image_currency.setDrawable(model.getCurrencyDrawable());
				
				String quality = model.getShopGoodsItem().getQuality();
				// Goods with quality "default" get no border. Any other quality adds a border
				// actor at (-14, -14) to the cell group, which dispose removes.
				if(!quality.equals("default")){
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14, -14);
					getGroup().addActor(qa);
				}
				
			}
		
		}
	}
	

	
	
	public void initUI() {
		// Every widget is looked up by numeric tag. The casts assume each tag names a widget of
		// that type in shop.json.
		tab_shop = (Button) editor.findActorByTag(6);
		tab_exchange = (Button) editor.findActorByTag(7);
		tab_gem = (Button) editor.findActorByTag(8);
		// The gem tab is hidden but stays in the button group at index 2, so setTab can still
		// check it and load the gem list.
		tab_gem.setVisible(false);
		
		tabBtnGroup = new ImageBtnGroup( tab_shop, tab_exchange, tab_gem);

		btn_minus = (Button) editor.findActorByTag(25);
		btn_add = (Button) editor.findActorByTag(27);
		btn_buy = (Button) editor.findActorByTag(31);

		btn_yaoqianshu = (AdvancedImageButton) editor.findActorByTag(33);
		btn_chongzhi = (Button) editor.findActorByTag(77);
		btn_arena = (AdvancedImageButton) editor.findActorByTag(48);
		btn_pvp = (AdvancedImageButton) editor.findActorByTag(68);
		
		
		
		img_goods_icon = (Image) editor.findActorByTag(18);
		label_goods_name = (Label) editor.findActorByTag(19);
		label_goods_type = (Label) editor.findActorByTag(20);
		label_total_price = (Label) editor.findActorByTag(30);
		label_buy_count = (Label) editor.findActorByTag(32);
		label_user_currency_num = (Label) editor.findActorByTag(35);
		
		image_currency_price = (Image) editor.findActorByTag(29);
		image_currency_user = (Image) editor.findActorByTag(34);
		
		itemListView = (ListView) editor.findActorByTag(15);
		titleLable = (Label) editor.findActorByTag(14);
		attrScrollView = (ScrollPane) editor.findActorByTag(212);
		
		
		
		
		
		tab_shop.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				initByTabId(TabBtnShopEnum.shop);
			}
		});
		// The exchange tab is hidden when the duihuanShop function switch is off; its click
		// listener is still attached below.
		if(!UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.duihuanShop.getId())){
			tab_exchange.setVisible(false);
		}
		tab_exchange.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				initByTabId(TabBtnShopEnum.exchange);
				
			}
		});
		tab_gem.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				initByTabId(TabBtnShopEnum.gem);
				
			}
		});
		
		
		btn_minus.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Quantity never drops below 1. The total is price times num: price 20 with num 3
				// shows 60.
				if(num>1){
					num--;
					label_buy_count.setText(String.valueOf(num));
					if(shopGoodsModel != null){
						label_total_price.setText(String.valueOf(shopGoodsModel.price*num));
					}
				}
			}
		});
		
		btn_add.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				num++;
				label_buy_count.setText(String.valueOf(num));
				if(shopGoodsModel != null){
					label_total_price.setText(String.valueOf(shopGoodsModel.price*num));
				}
			}
		});
		
		btn_buy.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Without a selection, an orange tip is shown and nothing is bought. The success
				// tip and balance refresh come later from the SHOP_BUY_CHANGE listener registered
				// in init.
				if(shopGoodsModel == null) {
					EffectManager.getInstance().floatTip("请先选择要购买的商品", ColorPick.getColor("orange"));
					return;
				}
				new ShopGoodsBuyCommand(shopGoodsModel, num).run();
			}
		});
		
		// Tag 5 closes the window by hiding it under the name "shop" through UIManager.
		editor.findActorByTag(5).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("shop");
			}
		});
		
		btn_yaoqianshu.setLabelColor(ColorPick.getButtonDefaultColor());
		btn_yaoqianshu.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showMoneyTree();
			}
		});
		
		// Recharge hides every window before opening the payment window.
		btn_chongzhi.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAll();
				ShowWindowManager.showPayfor();
			}
		});
		
		btn_arena.setLabelColor(ColorPick.getButtonDefaultColor());
		btn_arena.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showArena();
			}
		});
		
		// The pvp button is hidden here and on every tab in initByTabId; clicking it only shows a
		// "not yet open" tip.
		btn_pvp.setVisible(false);
		btn_pvp.setLabelColor(ColorPick.getButtonDefaultColor());
		btn_pvp.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				EffectManager.getInstance().floatTip("该功能暂未开启,敬请期待",Color.ORANGE);
			}
		});
		
		
		
	}

	/**
	 * Tab identity. toIdx and toTabBtnShopEnum convert to and from the button group index 0..2.
	 * toEnum uses valueOf, so an unknown name throws IllegalArgumentException.
	 */
	public static enum TabBtnShopEnum {
		shop,exchange,gem;
		public static TabBtnShopEnum toEnum(String name){
			return TabBtnShopEnum.valueOf(name);
		}
		public static int toIdx(TabBtnShopEnum _enum){
			switch (_enum) {
			case shop:
				return 0;
			case exchange:
				return 1;
			case gem:
				return 2;
			default:
				break;
			}
			return -1;
		}
		/**
		 * Any index outside 0..2 falls back to shop: setTab(5) opens the shop tab.
		 */
		public static TabBtnShopEnum toTabBtnShopEnum(int idx){
			switch (idx) {
			case 0:
				return shop;
			case 1:
				return exchange;
			case 2:
				return gem;
			default:
				return shop;
			}
		}
	}

	/**
	 * Checks the matching tab button and then reloads the content, so the checked button and the
	 * shown list agree.
	 */
	@Override
	public void setTab(int tab) {
		setTab(TabBtnShopEnum.toTabBtnShopEnum(tab));
	}
	
	public void setTab(TabBtnShopEnum _enum){
		tabBtnGroup.setChecked(TabBtnShopEnum.toIdx(_enum));
		initByTabId(_enum);
	}
	
	/**
	 * Clears the detail panel and resets the quantity to 1 before filling it, so each selection
	 * starts at one item and a null model leaves the panel blank. itemType picks the model that
	 * supplies the icon, name, type text and attribute table: 7 equipment, 6 item, 9 gem, 25 wing,
	 * 21 decoration. Other types get an empty attribute table. Since num is 1 here, the total
	 * shown equals the unit price.
	 */
	public void updateShopGoodsTip(ShopGoodsModel model){
		img_goods_icon.setDrawable(null);
		label_goods_name.setText("");
		label_goods_type.setText("");
		num = 1;
		label_buy_count.setText(String.valueOf(num));
		label_total_price.setText("");
		attrScrollView.setWidget(null);

		if(model!=null){
			Table table = new Table();
			// All detail labels share one style: the shared font in colour #6a3b23.
			Label.LabelStyle labelstyle = new Label.LabelStyle(UIFactory.getShardFont(), ColorPick.hexToColor("#6a3b23"));
			Label lb;
			switch (model.itemType) {
			
			case 7:
				EquipModel em = model.getShopGoodsItem().getEquip();
				img_goods_icon.setDrawable(em.getDrawable());
				label_goods_name.setColor(ColorPick.getColor(em.quality));
				label_goods_name.setText(em.name);
				label_goods_type.setColor(ColorPick.getColor(em.quality));
				label_goods_type.setText(model.getShopGoodsItem().getTypeText());
				label_total_price.setText(String.valueOf(model.price*num));
				
				table.add(new Label("需求等级：", labelstyle)).left();
				table.add(new Label(String.valueOf(em.level)+"级", labelstyle)).left();
				table.row();
				table.add(new Label("功能描述：", labelstyle)).left();
				table.row();
				table.add(new Label(AttributeType.parse(em.attribute).getAttributeName()+"+"+em.attrValue, labelstyle)).left();
				
				break;
			case 6:
				ItemModel item = model.getShopGoodsItem().getItem();
				img_goods_icon.setDrawable(item.getDrawable());
				label_goods_name.setColor(ColorPick.getColor(item.quality));
				label_goods_name.setText(item.name);
				label_goods_type.setColor(ColorPick.getColor(item.quality));
				label_goods_type.setText(model.getShopGoodsItem().getTypeText());
				label_total_price.setText(String.valueOf(model.price*num));
				
				table.add(new Label("道具等级："+item.level+"级", labelstyle)).left();
				table.row();
				table.add(new Label("功能描述：", labelstyle)).left();
				table.row();
				// Descriptions use <br> as a line separator. Each part gets its own row, with no
				// trailing row after the last.
				String[] desc = item.desc.split("<br>");
				for (int i = 0; i < desc.length; i++) {
					table.add(new Label(desc[i], labelstyle)).left();
					if (i != desc.length-1) table.row();
				}
				
				break;
			case 9:
				GemModel gem = model.getShopGoodsItem().getGem();
				img_goods_icon.setDrawable(gem.getDrawable());
				label_goods_name.setColor(ColorPick.getColor(gem.quality));
				label_goods_name.setText(gem.name);
				label_goods_type.setColor(ColorPick.getColor(gem.quality));
				label_goods_type.setText(model.getShopGoodsItem().getTypeText());
				label_total_price.setText(String.valueOf(model.price*num));
				
	
				table.add(new Label("宝石等级："+gem.level+"级", labelstyle)).left();
				table.row();
				table.add(new Label("功能描述：", labelstyle)).left();
				table.row();
				String[] gemDesc = gem.desc.split("<br>");
				for (int i = 0; i < gemDesc.length; i++) {
					table.add(new Label(gemDesc[i], labelstyle)).left();
					if (i != gemDesc.length-1) table.row();
				}
				
				break;
			case 25:
				WingModel w = model.getShopGoodsItem().getWing();
				img_goods_icon.setDrawable(w.getDrawable());
				label_goods_name.setColor(ColorPick.GOLD);
				label_goods_name.setText(w.name);
				label_goods_type.setColor(ColorPick.GOLD);
				label_goods_type.setText(model.getShopGoodsItem().getTypeText());
				label_total_price.setText(String.valueOf(model.price*num));
				
				table.add(new Label("需求等级：", labelstyle)).left();
				table.add(new Label(String.valueOf(w.level)+"级", labelstyle)).left();
				table.row();
				table.add(new Label("功能描述：", labelstyle)).left();
				table.row();
			    // Wing attributes and values are parallel arrays, one row per attribute. Each
			    // value is truncated to int for display: 12.7 shows as +12.
			    for(int i=0;i<w.attribute.length;i++){
			    	lb = new Label(AttributeType.parse(w.attribute[i]).getAttributeName()+"+"+(int)w.attrValue[i], labelstyle);
			    	table.add(lb).left();
			    	if(i<w.attribute.length-1){
			    		table.row();
			    	}
			    }
				
				break;
			case 21:
				DecorationModel de = model.getShopGoodsItem().getDecoration();
				img_goods_icon.setDrawable(de.getDrawable());
				label_goods_name.setColor(ColorPick.getColor(de.quality));
				label_goods_name.setText(de.name);
				label_goods_type.setColor(ColorPick.getColor(de.quality));
				label_goods_type.setText(model.getShopGoodsItem().getTypeText());
				label_total_price.setText(String.valueOf(model.price*num));
				
				table.add(new Label("需求等级：", labelstyle)).left();
				table.add(new Label(String.valueOf(de.level)+"级", labelstyle)).left();
				table.row();
				table.add(new Label("功能描述：", labelstyle)).left();
				table.row();
			    // Same parallel-array layout as wings: one row per attribute, values truncated to
			    // int, no row after the last.
			    for(int i=0;i<de.attribute.length;i++){
			    	lb = new Label(AttributeType.parse(de.attribute[i]).getAttributeName()+"+"+(int)de.attrValue[i], labelstyle);
			    	table.add(lb).left();
			    	if(i<de.attribute.length-1){
			    		table.row();
			    	}
			    }
				
				break;
			default:
				break;
			}
			// Packs the table to its content size and anchors it top-left before handing it to the
			// scroll pane.
			table.top();
			table.left();
			table.pack();
			attrScrollView.setWidget(table);
		}
	}
}
