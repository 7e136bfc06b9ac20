/*
 * Displays one market offer in a list cell and sends a buy request when it is clicked. setData
 * resolves an Integer id through MarketItemModel.byId and fills the labels, the image and a
 * quality border from that offer and its reward; a null id hides the cell instead. On click, the
 * static MarketCtl.isCheckShow flag decides whether buy runs at once or only after a confirmation
 * prompt. buy sends the offer's position in the host's marketInfo list, not its id. dispose
 * releases the drawable, the border and the editor that setData and init filled.
 */
package com.evdarix.wargame.new_ui.market;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.MarketItemModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class MarketCell extends CellWrapper {
	private Label label;
	private Label price;
	/**
	 * Drawable taken from the reward model in setData; dispose disposes it.
	 */
	AdvancedTextureRegionDrawable drawable;
	private Image goodImg;
	MarketItemModel marketItem;
	BaseModel item;
	/**
	 * Quality border actor added to the cell's group in setData and removed in dispose.
	 */
	Actor qa;
	public MarketCell() {
	}
	
	@Override
	public void dispose() {
		// Both fields stay null when setData only ever got null, so each release is guarded.
		if(drawable != null) {
			drawable.dispose();
		}
		if (qa != null) {
			qa.remove();
		}
		this.getEditor().dispose();
		super.dispose();
	}

	@Override
	public void setData(Object data) {
		// Null entries are the padding cells added by MarketCtl.flushItems; they are hidden, not
		// filled.
		if (null == data) {
			getGroup().setVisible(false);
			return;
		}else{
			// The data must be an Integer offer id; any other type fails on this cast.
			MarketItemModel marketItem = MarketItemModel.byId(((Integer)data));
			this.marketItem = marketItem;
			RewardProInfo.SingleRewardInfo rp = marketItem.goods;
			item = rp.getModel();
			label = (Label) this.getEditor().findActorByTag(108);
			label.setText(rp.getName());
			label.setColor(Quality.getColor(marketItem.quality));
			price = (Label) this.getEditor().findActorByTag(37);
			price.setText(String.valueOf(marketItem.price));
			price.setColor(ColorPick.hexToColor("#fef07e"));
			Label num = (Label) this.getEditor().findActorByTag(120);
			num.setText(""+rp.num);
			// 16 is the value of libGDX Align.right, so the count is right-aligned.
			num.setAlignment(16);
			goodImg = (Image) this.getEditor().findActorByTag(34);
			drawable = ((DrawableImplement) item).getDrawable();
			goodImg.setDrawable(drawable);
			String quality = marketItem.quality;
			qa = EffectManager.getInstance().qualityBordure(quality);
			// Shifts the border 14 units left and down from the group origin, so it sits outside
			// the cell's corner.
			qa.setPosition(-14, -14);
			getGroup().addActor(qa);
			// With currencyType 1, the actor tagged 107 is shown and 38 hidden; any other value
			// does the reverse. The prompt text below picks its currency word by the same test.
			if (marketItem.currencyType == 1) {
				this.getEditor().findActorByTag(107).setVisible(true);
				this.getEditor().findActorByTag(38).setVisible(false);
			} else {
				this.getEditor().findActorByTag(107).setVisible(false);
				this.getEditor().findActorByTag(38).setVisible(true);
			}
			getGroup().addListener(new SoundClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The flag is static and shared with MarketCtl's checkbox; when it is false,
					// the purchase goes out without a prompt.
					if (!MarketCtl.isCheckShow) {
						buy();
					}else {
						PromptWindow pw = new PromptWindow() {
							@Override
							protected void result(boolean ok, boolean checkBox) {
								if(ok){
									buy();
								}
							}
						};
						pw.setTitleText("购买道具");
						// For example, price 50, currencyType 1, goods num 3 gives "需要花费50元宝购买3个"
						// followed by the reward name.
						pw.setContentText(String.format("需要花费%d%s购买%d个%s", MarketCell.this.marketItem.price,MarketCell.this.marketItem.currencyType == 1?"元宝":"银两", MarketCell.this.marketItem.goods.num,MarketCell.this.marketItem.goods.getName()));
						pw.setOkText("确定");
						pw.setCheckBoxVisible(false);
						pw.show(DialogStage.getInstance());
					}
				}
				
			});
		}
	}
	
	
	private void buy() {
		UserVO host = UserCenter.getInstance().getHost();
		// The server is told the slot index, not the id. With duplicate ids the first slot is
		// sent, and an id no longer in the list gives -1.
		int i = host.marketInfo.indexOf(marketItem.id);
		PacketManater.getInstance().getPacket(3473666).toServer(i);
	}

	@Override
	public void cancleCell() {
		super.cancleCell();
	}

	@Override
	public void selectCell() {
		super.selectCell();
	}

	@Override
	public CellWrapper cloneCell() {
		// The new cell carries no offer data; it is filled by a later setData call.
		MarketCell cell = new MarketCell();
		
		cell.init(
				Gdx.files.internal("new_ui/market/market_cell.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/mall.atlas","allinone/common.atlas"})
		);
		return cell;
	}
}
