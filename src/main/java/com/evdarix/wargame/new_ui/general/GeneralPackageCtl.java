/*
 * Runs the general bag window: it loads a CocoStudio layout into window actor "1", fills a list
 * with one BagCell per bag item, and shows the player's coin and cash totals. BagCell.selectCell
 * sends a click one of three ways: a closed slot asks to buy more slots, batch-sell mode toggles
 * the item in batchSellItem, and otherwise a lazily built tip pane for the item's type is shown.
 * Every bag, cash and coin event rebuilds everything through freshBag. The listeners are
 * registered in initBagPage and removed in dispose, which must run before mEditor is disposed.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.command.bag.AddBoostCommand;
import com.evdarix.wargame.command.bag.SellBagItemsCommand;
import com.evdarix.wargame.command.bag.UseItemCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.logic.PackageLogic;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.tips.DecorationTipCtl;
import com.evdarix.wargame.new_ui.tips.EquipTipCtl;
import com.evdarix.wargame.new_ui.tips.GemTipCtl;
import com.evdarix.wargame.new_ui.tips.ItemTipCtl;
import com.evdarix.wargame.new_ui.tips.MultiSellTipCtl;
import com.evdarix.wargame.new_ui.tips.MultiTipDelegate;
import com.evdarix.wargame.new_ui.tips.SingleTipCtl;
import com.evdarix.wargame.new_ui.tips.SingleTipDelegate;
import com.evdarix.wargame.new_ui.tips.TreasureBagTipCtl;
import com.evdarix.wargame.new_ui.tips.WingTipCtl;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class GeneralPackageCtl extends UICtlAdapter {
	
	/**
	 * Holds the package layout; every tag lookup in this class and its tip handling goes through
	 * it, so it must exist before initBagPage runs.
	 */
	private CocoStudioUIEditor mEditor;
	/**
	 * Root table of the package layout; each tip pane and the batch-sell panel are attached to it
	 * at offset (694, 55).
	 */
	private Table packagePanel;
	private UserVO host;
	/**
	 * Created in initBagListener before they are registered, and removed by the same references in
	 * dispose.
	 */
	private EventListener bagListener,cashListener,coinListener;
	
	/**
	 * curBagItem is the item the manage button, the sell action and the item tip's use button act
	 * on; selectItem is the item freshBag finds again by id after a refresh. Both are set only by
	 * a normal (non-batch) click on an open, non-empty cell.
	 */
	private IPackageItem curBagItem,selectItem;
	/**
	 * Each tip delegate's isPaneShow reads this flag, so clearing it hides whichever pane is
	 * current without changing tipPane.
	 */
	private boolean showTip;
	
	/**
	 * The tip pane now shown; it points at one of the six typed panes below, or is null until the
	 * first normal click.
	 */
	private SingleTipCtl tipPane;
	
	private ItemTipCtl itemPane;
	private EquipTipCtl equipPane;
	private GemTipCtl gemPane;
	private WingTipCtl wingPane;
	private TreasureBagTipCtl treasurePane;
	private DecorationTipCtl decorationPane;
	
	private MultiSellTipCtl multiSell;
	
	/**
	 * Toggled by the batch-sell button; while true, cell clicks add or remove items in
	 * batchSellItem instead of opening tips.
	 */
	private boolean batchSell=false;
	private List<IPackageItem> batchSellItem = new ArrayList<IPackageItem>();
	
	
	@Override
	public void init() {
		super.init();
		
		host = UserCenter.getInstance().getHost();
		
		// Actor "1" comes from the base controller's layout, so super.init must run first.
		Window win = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/package/general_package.json"), UIFactory.getAllAtlas(new String[]{"allinone/tips.atlas","allinone/common.atlas"}));
		
		Group packagePane = mEditor.createGroup();
		packagePanel = (Table)packagePane;
		win.addActor(packagePane);
		packagePane.setPosition(100, 31);
		
		Actor close = mEditor.findActorByTag(1557);
		close.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("package");
				
			}
		});
		
		initBagPage();
	}
	/**
	 * Each typed pane exists only once its item type has been clicked, hence the null checks; the
	 * event listeners are removed before mEditor is disposed so a late event cannot reach
	 * freshBag.
	 */
	@Override
	public void dispose() {
		if(itemPane!=null)
			itemPane.dispose();
		if(equipPane!=null){
			equipPane.dispose();
		}
		if(this.gemPane!=null)
			gemPane.dispose();
		if(wingPane!=null)
			wingPane.dispose();
		if(treasurePane!=null){
			treasurePane.dispose();
		}
		if(decorationPane!=null){
			this.decorationPane.dispose();
		}
		Engine.getEventManager().unregister("BAG_CHANGE", bagListener);
		Engine.getEventManager().unregister("CASH_CHANGE", cashListener);
		Engine.getEventManager().unregister("COIN_CHANGE", coinListener);
		mEditor.dispose();
		super.dispose();
	}
	
	/**
	 * Sets up listeners, fills the bag once, then wires the buttons found by their layout tags;
	 * initBagListener has to come first because register is passed the listener fields.
	 */
	private void initBagPage(){
		initBagListener();
		Actor img = mEditor.findActorByTag(1452);
		img.setVisible(false);
		//添加收听背包变化事件
		Engine.getEventManager().register("BAG_CHANGE", bagListener);
		Engine.getEventManager().register("CASH_CHANGE", cashListener);
		Engine.getEventManager().register("COIN_CHANGE", coinListener);
		freshBag();
		AdvancedImageButton getCoinsBtn = (AdvancedImageButton) mEditor.findActorByTag(668);
		getCoinsBtn.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Sends the shared packet with id 328450 to the server; nothing local changes
				// here, and any later balance change arrives through the COIN_CHANGE or
				// CASH_CHANGE listeners.
				PacketManater.getInstance().getPacket(328450).toServer();
			}
		});
		getCoinsBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		
		//批量出售
		AdvancedImageButton multi = (AdvancedImageButton) mEditor.findActorByTag(669);
		// Flips batch mode. The panel is built on the first press, and its delegate reads
		// batchSell on each call. Leaving batch mode empties the selection. curBagItem and showTip
		// are cleared on every press, so the manage button does nothing until a cell is clicked
		// again.
		multi.addListener(new ClickListener(){
			public void clicked(InputEvent event,float x,float y){
				super.clicked(event, x, y);
				AdvancedImageButton btn = (AdvancedImageButton) mEditor.findActorByTag(669);
				curBagItem = null;
				showTip = false;
				if(multiSell==null){
					multiSell = new MultiSellTipCtl(new MultiTipDelegate(){
						@Override
						public String buttonTitle() {
							return "全部出售";
						}
						@Override
						public void buttonClicked() {
							// Sells every selected item in one command, in the order they were
							// selected.
							SellBagItemsCommand cmd = new SellBagItemsCommand(batchSellItem.toArray(new IPackageItem[]{}));
							cmd.run();
						}
						@Override
						public boolean isButtonShow() {
							return true;
						}
						@Override
						public String panelTitle() {
							return "批量出售";
						}
						@Override
						public boolean isPaneShow() {
							return batchSell;
						}
					});
					multiSell.initWindow(packagePanel, 694, 55);
				}
				// The button label changes to match the mode: entering shows the cancel text,
				// leaving restores the batch-sell text.
				if(!batchSell){
					batchSell = true;
					btn.modifyText("取消出售");
				}else{
					batchSell = false;
					btn.modifyText("批量出售");
					batchSellItem.clear();
				}
				updateSellSelected();
				// Rebuilds the list so the cells drop their selection marks from the previous
				// mode.
				freshBag();
			}
		});
		multi.setLabelColor(ColorPick.getButtonDefaultColor());
		
		Button add = (Button)mEditor.findActorByTag(666);
		add.addListener(new ClickListener(){
			public void clicked(InputEvent event,float x,float y){
				ShowWindowManager.showPayfor();
			}
		});
		
		Button mgr = (Button) mEditor.findActorByTag(985);
		mgr.addListener(new ClickListener(){
			public void clicked(InputEvent event,float x,float y){
				super.clicked(event, x, y);
				// Works on the last normally selected item: consumables are used one at a time,
				// and other types open the matching window. Type 4 has no BagCell constant and
				// opens the forge window.
				if(curBagItem==null) return;
				switch(curBagItem.getType()){
				case BagCell.ITEM_TYPE:
					UseItemCommand useI = new UseItemCommand(curBagItem.getId(),1,curBagItem);
					useI.run();
					break;
				case BagCell.EQUIP_TYPE:
				case BagCell.WING_TYPE:
				case BagCell.DECORATION_TYPE:
					ShowWindowManager.showGeneralByTabId(0);
					break;
				case BagCell.TREASURE_TYPE:
					ShowWindowManager.showTreasure();
					break;
				case BagCell.GEM_TYPE:
					ShowWindowManager.showGemInlay();
					break;
				case 4:
					ShowWindowManager.showEquipForge();
					break;
				}
			}
		});
		Actor sellInfo = mEditor.findActorByTag(1558);
		sellInfo.setVisible(false);
	}
	
	/**
	 * 刷新批量出售面板中选中的道具
	 */
	private void updateSellSelected(){
		multiSell.updateItems(batchSellItem);
	}
	
	/**
	 * The three events are handled the same way, since any of them may change what freshBag draws.
	 */
	private void initBagListener(){
		bagListener = new EventListener(){
			public void onEvent(Event event){
				freshBag();
			}
		};
		cashListener = new EventListener(){
			public void onEvent(Event event){
				freshBag();
			}
		};
		coinListener = new EventListener(){
			public void onEvent(Event event){
				freshBag();
			}
		};
		
	}
	/**
	 * Rebuilds the bag list from packageLogic, six cells per row at 104x104, with a BagCell as the
	 * prototype to clone. A null bag is treated as empty. Then it refreshes the money labels and
	 * the batch and tip panels, all based on the new list.
	 */
	private void freshBag(){
		ListView list = (ListView) mEditor.findActorByTag(667);
		IPackageItem[] items = host.packageLogic.getBagInf();
		if(items==null) items = new IPackageItem[0];
		list.setItems(items,new BagCell(),104,104);
		list.layoutCell(false, 6,0);
		
		Label label = (Label) mEditor.findActorByTag(1390);
		// Values above 10,000,000 are shown in units of 万 (ten thousand). An integer coin of
		// 12,345,678 shows as "1234万", and exactly 10,000,000 is still shown in full.
		if(host.coin>10000000){
			label.setText((host.coin/10000)+"万");
		}else{
			label.setText(String.valueOf(host.coin));
		}
		label.setColor(Color.WHITE);
		
		Label label1 = (Label)mEditor.findActorByTag(1389);
		if(host.cash>10000000){
			label1.setText((host.cash/10000)+"万");
		}else{
			label1.setText(String.valueOf(host.cash));
		}
		label1.setColor(Color.WHITE);
		
		// Any refresh, including one caused only by a cash or coin event, empties the batch
		// selection, because the rebuilt cells carry no marks.
		if(batchSell){
			batchSellItem.clear();
			updateSellSelected();
		}
		
		// The open tip follows the selected item by id, not by reference: if the new list still
		// has that id, the pane is refilled with the new object; if not, for example after the
		// item was sold or used up, the pane is hidden.
		if(tipPane!=null){
			tipPane.isPanelShow(true);
			boolean show = false;
			for(IPackageItem item:items){
				if(item.getId()==selectItem.getId()){
					tipPane.freshData(item);
					show = true;
					break;
				}
			}
			if(!show){
				tipPane.isPanelShow(false);
			}
		}
	}
	
	/**
	 * One bag slot in the list. The ListView builds instances by calling cloneCell on the
	 * prototype that freshBag passes in, and each clone loads its own small icon layout.
	 */
	private class BagCell extends CellWrapper{
		IPackageItem item;
		AdvancedTextureRegionDrawable drawable;
		Actor qa;
		/**
		 * Values returned by IPackageItem.getType; freshBag and the click handlers switch on them.
		 */
		static final int ITEM_TYPE = 0,EQUIP_TYPE=1,TREASURE_TYPE=2,
				GEM_TYPE=3,DECORATION_TYPE=5,WING_TYPE=6;
		
		@Override
		public void setData(Object data) {
			// An id of 0 marks an empty slot: the icon, count and quality border are left alone,
			// and only the closed-slot overlay below can still apply.
			if(data==null) return;
			this.item = (IPackageItem)data;
			Image qiang = (Image) getEditor().findActorByTag(6);
			Label num = (Label) getEditor().findActorByTag(5863);
			if(item.getId()!=0){
				drawable = item.getDrawable();
				WarLogger.info("人物背包数据打点Log：", "item name:" + item.getName()+"  id:" + item.getId() + "  type:"+item.getType());
				qiang.setDrawable(drawable);
				qiang.setVisible(true);
				String res = item.getQuailty();
				// Items whose quality is "default" get no border; the others get a border effect
				// shifted by -14 so it frames the icon.
				if(!res.equals("default")){
					qa = EffectManager.getInstance().qualityBordure(res);
					qa.setPosition(-14, -14);
					getGroup().addActor(qa);
				}
				num.setVisible(true);
				num.setText(String.valueOf(item.getNum()));
				// Alignment value 16 is passed straight to Label.setAlignment for the count text.
				num.setAlignment(16);	
			}
			// A closed slot hides any icon and shows the overlay tagged 7; selectCell treats a
			// click on it as a request to expand the bag.
			if(!item.isOpen()){
				qiang.setVisible(false);
				getEditor().findActorByTag(7).setVisible(true);
			}
		}
		
		@Override
		public CellWrapper cloneCell() {
			CellWrapper cell = new BagCell();
			cell.init(Gdx.files.internal("new_ui/general/itemIcon.json"),UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return cell;
		}
		
		@Override
		public void selectCell() {
			super.selectCell();
			// Closed slot: unless the bag is at its limit, it asks to spend
			// packageLogic.addBoostCost() keys, with shortfalls covered by premium currency, to
			// open six slots; AddBoostCommand runs only on confirm. The key item id and count are
			// computed before the prompt, so the confirm handler uses the same values shown in the
			// message.
			if(!item.isOpen()){
				PackageLogic packageLogic = UserCenter.getInstance().getHost().packageLogic;
				if(!packageLogic.isBoostMax()){
					final int need = packageLogic.addBoostCost();
					final ItemModel itemModel = ItemModel.byId(142011101);
					String message = String.format("是否花费%d个背包钥匙开启6个背包格，钥匙不足将自动花费元宝补足？", need);
					PromptWindow prompt = new PromptWindow() {
						protected void result(boolean confirm, boolean opt) {
							if (confirm)
								new AddBoostCommand(need,itemModel,true,item).run();
						}
					};
					prompt.setTitleText("扩容背包");
					prompt.setContentText(message);
					prompt.setOkText("确定");
					prompt.setCheckBoxVisible(false);
					prompt.setCheckBoxText("自动购买道具");
					prompt.show(DialogStage.getInstance());
				}else{
					EffectManager.getInstance().floatTip("您的背包已经最大了，不能再扩展了！", Color.RED);
				}
				
			}else{
				// Empty open slots ignore clicks in both modes.
				if(item==null || item.getId() ==0) return ;
				if(batchSell){
					// Type 1 is EQUIP_TYPE: equipment with any gem slot above zero cannot be
					// batch-sold, and the click is refused before the selection changes.
					if(item.getType()==1){
						boolean hasGem = false;
						for(int i=0;i<item.getEquip().gems.length;i++){
							if(item.getEquip().gems[i]>0)
								hasGem = true;
						}
						if(hasGem){
							EffectManager.getInstance().floatTip("镶嵌了宝石的装备不可出售", Color.RED);
							return;
						}
					}
					// A second click on the same item removes it, so the tag-5 mark on this cell
					// always matches membership in batchSellItem.
					if(batchSellItem.contains(item)){
						batchSellItem.remove(item);
						getEditor().findActorByTag(5).setVisible(false);
					}else{
						batchSellItem.add(item);
						getEditor().findActorByTag(5).setVisible(true);
					}
					updateSellSelected();
				}else{
					// Normal mode: the pane for the item type is built once with a delegate, then
					// reused and refilled. Because each delegate's isPaneShow checks tipPane
					// against its own pane, pointing tipPane at a new pane hides the previous one.
					showTip = true;
					selectItem = item;
					getEditor().findActorByTag(5).setVisible(true);
					switch(item.getType()){
					case ITEM_TYPE:
						if(itemPane==null){
							itemPane = new ItemTipCtl(new SingleTipDelegate(){
								@Override
								public void leftBtnClicked() {
									// Uses curBagItem rather than item; both are the same object
									// here because curBagItem is set right after the switch.
									UseItemCommand useI = new UseItemCommand(curBagItem.getId(),1,curBagItem);
									useI.run();
								}
								@Override
								public String leftBtnTitle() {
									return "使用";
								}
								@Override
								public void rightBtnClicked() {
									sell();
								}
								@Override
								public String rightBtnTitle() {
									return "出售";
								}
								@Override
								public boolean isLeftBtnShow() {
									return true;
								}
								@Override
								public boolean isRightBtnShow() {
									return true;
								}
								@Override
								public boolean isPaneShow() {
									return tipPane== itemPane && showTip;
								}
								
							});
							itemPane.initWindow(packagePanel, 694, 55);
						}
						tipPane = itemPane;
						itemPane.update(item);
						break;
					case EQUIP_TYPE:
						if(equipPane==null){
							equipPane = new EquipTipCtl(new SingleTipDelegate(){
								@Override
								public void leftBtnClicked() {
									ShowWindowManager.showGeneralByTabId(0);
								}
								@Override
								public String leftBtnTitle() {
									return "装备";
								}
								@Override
								public void rightBtnClicked() {
									sell();
								}
								@Override
								public String rightBtnTitle() {
									return "出售";
								}
								@Override
								public boolean isLeftBtnShow() {
									return true;
								}
								@Override
								public boolean isRightBtnShow() {
									return true;
								}
								@Override
								public boolean isPaneShow() {
									return tipPane==equipPane && showTip;
								}
							});
							equipPane.initWindow(packagePanel, 694, 55);
						}
						tipPane = equipPane;
						equipPane.update(item);
					break;
					case WING_TYPE:
						if(wingPane==null){
							wingPane = new WingTipCtl(new SingleTipDelegate(){

								@Override
								public void leftBtnClicked() {
									ShowWindowManager.showGeneralByTabId(0);
								}

								@Override
								public String leftBtnTitle() {
									return "佩戴";
								}

								@Override
								public void rightBtnClicked() {
									sell();
								}

								@Override
								public String rightBtnTitle() {
									return "出售";
								}

								@Override
								public boolean isLeftBtnShow() {
									return true;
								}

								@Override
								public boolean isRightBtnShow() {
									return true;
								}

								@Override
								public boolean isPaneShow() {
									return tipPane==wingPane && showTip;
								}
								
							});
							wingPane.initWindow(packagePanel, 694, 55);
						}
						tipPane = wingPane;
						wingPane.update(item);
					break;
					case GEM_TYPE:
						if(gemPane==null){
							gemPane = new GemTipCtl(new SingleTipDelegate(){
								@Override
								public void leftBtnClicked() {
									ShowWindowManager.showGemInlay();
								}
								@Override
								public String leftBtnTitle() {
									return "使用";
								}
								@Override
								public void rightBtnClicked() {
									sell();
								}
								@Override
								public String rightBtnTitle() {
									return "出售";
								}
								@Override
								public boolean isLeftBtnShow() {
									return true;
								}
								@Override
								public boolean isRightBtnShow() {
									return true;
								}
								@Override
								public boolean isPaneShow() {
									return tipPane == gemPane && showTip;
								}
							});
							gemPane.initWindow(packagePanel, 694, 55);
						}
						tipPane = gemPane;
						gemPane.update(item);
						break;
					case TREASURE_TYPE:
						if(treasurePane==null){
							treasurePane = new TreasureBagTipCtl(new SingleTipDelegate(){

								@Override
								public void leftBtnClicked() {
									ShowWindowManager.showTreasure();
								}

								@Override
								public String leftBtnTitle() {
									return "佩戴";
								}

								// Treasure tips have no sell action; the right button is hidden by
								// isRightBtnShow.
								@Override
								public void rightBtnClicked() {
								}

								@Override
								public String rightBtnTitle() {
									return "";
								}

								@Override
								public boolean isLeftBtnShow() {
									return true;
								}

								@Override
								public boolean isRightBtnShow() {
									return false;
								}

								@Override
								public boolean isPaneShow() {
									return tipPane == treasurePane && showTip;
								}
							});
							treasurePane.initWindow(packagePanel, 694, 55);
						}
						tipPane = treasurePane;
						treasurePane.update(item);
						break;
					case DECORATION_TYPE:
						if(decorationPane==null){
							decorationPane = new DecorationTipCtl(new SingleTipDelegate(){

								@Override
								public void leftBtnClicked() {
									ShowWindowManager.showGeneralByTabId(0);
								}

								@Override
								public String leftBtnTitle() {
									return "佩戴";
								}

								@Override
								public void rightBtnClicked() {
									sell();
								}

								@Override
								public String rightBtnTitle() {
									return "出售";
								}

								@Override
								public boolean isLeftBtnShow() {
									return true;
								}

								@Override
								public boolean isRightBtnShow() {
									return true;
								}

								@Override
								public boolean isPaneShow() {
									return tipPane == decorationPane && showTip;
								}
								
							});
							decorationPane.initWindow(packagePanel, 694, 55);
						}
						tipPane = decorationPane;
						decorationPane.update(item);
						break;
					}
					// Any type not listed in the switch still becomes curBagItem, while the
					// previous tipPane stays and is shown again.
					curBagItem = item;
					if(tipPane!=null)
						tipPane.isPanelShow(true);
					
				}
			}
		}
		
		/**
		 * Sells only the current normal selection, as a one-element batch.
		 */
		private void sell(){
			SellBagItemsCommand sell = new SellBagItemsCommand(new IPackageItem[]{curBagItem});
			sell.run();
		}
		/**
		 * Fills the main layout's name, type and tip table with the treasure's model data, colored
		 * by its quality; it appends rows to table 991, which cancleCell clears.
		 */
		private void showTreasureTip(){
			final TreasureModel m = TreasureModel.byId(item.getTreasure().treasureId);
			Label name = (Label) mEditor.findActorByTag(671);
			Label type = (Label) mEditor.findActorByTag(672);
			AdvancedImageButton btn = (AdvancedImageButton) mEditor.findActorByTag(985);
			btn.modifyText("使用");
			
			Table tip = (Table) mEditor.findActorByTag(991);
			
			name.setColor(ColorPick.getColor(m.quality));
			name.setText(m.name);
			type.setColor(ColorPick.getColor(m.quality));
			type.setText("宝物");
			tip.add(new Label("功能描述：",labelStyle));
			tip.row();
			tip.add(new Label(m.tip,labelStyle));
			tip.row();
			tip.top().left();
			tip.pack();
		}
		@Override
		public void cancleCell() {
			super.cancleCell();
			// In batch mode deselection is ignored, since selectCell toggles the marks itself;
			// otherwise it hides the tip through showTip and clears the shared detail widgets and
			// this cell's mark.
			if(!batchSell){
				showTip = false;
				if(tipPane!=null){
					tipPane.freshUI();
				}
				mEditor.findActorByTag(1452).setVisible(false);
				mEditor.findActorByTag(991).clear();
				getEditor().findActorByTag(5).setVisible(false);
			}
		}
		/**
		 * Dark brown label style for the rows added in showTreasureTip; each cell creates its own.
		 */
		private Label.LabelStyle labelStyle = new Label.LabelStyle(UIFactory.getShardFont(), ColorPick.hexToColor("#6a3b23"));
		@Override
		public void dispose() {
			if(drawable!=null)
				drawable.dispose();
			if(qa!=null)
				qa.remove();
			getEditor().dispose();
			super.dispose();
		}
	}

}
