/*
 * Builds a tooltip window for a single reward item or currency taken from the first entry of the
 * tips model's params. init loads a CocoStudio layout, attaches its group to window "1", wires the
 * close button, and then runs initTip. initTip fills in the name, the quality border and the icon,
 * and builds a two-row info table inside the layout's scroll pane. When the table is shorter than
 * the pane, the pane, the group, the actors above the pane and the window all shrink by the same
 * offset, so the popup hugs its content.
 */
package com.evdarix.wargame.new_ui.tipswin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 道具、非装备valo--tips<br>
 * 货币tips
 * */
public class CurrencyTipsViewCtl extends UICtlAdapter {

	private CocoStudioUIEditor mEditor;
	private Group group;
	private Window window;
	private RewardProInfo.SingleRewardInfo singleRewardInfo;
	private TipsModel tipsModel;
	
	// 要展示的 非装备道具的数据
	private IPackageItem packageItem;
	public CurrencyTipsViewCtl(TipsModel tipsModel) {
		super();
		this.tipsModel = tipsModel;
	}

	@Override
	public void dispose() {
		// mEditor is only created in init, so dispose assumes init has already run.
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/item_tips_other.json"), UIFactory.getAllAtlas("allinone/tips.atlas", "allinone/common.atlas"));
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		// initUI runs before initTip so the close button works even when initTip returns early.
		initUI();
		initTip();
	}
	
	public void initTip(){
		// Only a SingleRewardInfo in params slot 0 is accepted; anything else hides the "tips"
		// window at once and skips all content.
		if (tipsModel.params.get(0) instanceof RewardProInfo.SingleRewardInfo) {
			singleRewardInfo = (RewardProInfo.SingleRewardInfo) tipsModel.params.get(0);
		} else {
			UIManager.getInstance().hideWindow("tips");
			return;
		}
		
		((Label) mEditor.findActorByTag(8)).setText(singleRewardInfo.getName());
		((Label) mEditor.findActorByTag(8)).setColor(Quality.getColor(singleRewardInfo.getQuality()));
		((Table) mEditor.findActorByTag(6)).add(EffectManager.getInstance().qualityBordure(singleRewardInfo.getQuality()));
		mEditor.findActorByTag(6).setVisible(true);
		((Image) mEditor.findActorByTag(5)).setDrawable(singleRewardInfo.getDrawable());
		mEditor.findActorByTag(5).setVisible(true);
		mEditor.findActorByTag(9).setVisible(false);
		
		// totalTable's height is summed by hand from each row's height, because that sum is what
		// the fit check below compares with the scroll pane.
		Table totalTable = new Table();
		Table t;
		
		t = new Table();
		t.add(new WarLabel("道具类型:", ColorPick.LIGHTYELLOW));
		WarLabel valueLb = new WarLabel(singleRewardInfo.getName(), ColorPick.hexToColor("#ffffce"));
		t.add(valueLb);
		t.setHeight(valueLb.getHeight());
		t.left();
		t.layout();
		totalTable.add(t).left();
		totalTable.row();
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());
	
		t = new Table();
		WarLabel nameLb = new WarLabel("道具描述:", ColorPick.LIGHTYELLOW);
		t.add(nameLb).left();
		t.row();
		t.setHeight(t.getHeight() + nameLb.getHeight());
		// The count sits directly in front of the name with no separator, so a count of 50 shows
		// as "50" followed by the name.
		valueLb = new WarLabel(singleRewardInfo.num+singleRewardInfo.getName() , ColorPick.BROWN);
		t.add(valueLb).left();
		t.left();
		t.layout();
		t.setHeight(t.getHeight() + valueLb.getHeight());
		totalTable.add(t).left();
		totalTable.row();
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());
		
		totalTable.left().top();
		totalTable.layout();
		
		ScrollPane scrollPane = (ScrollPane) mEditor.findActorByTag(12);
		scrollPane.setWidget(totalTable);
		if (totalTable.getHeight() <= scrollPane.getHeight()) {
			scrollPane.setFlickScroll(false);
			// The trim is the spare height capped at 100. For example, a pane of 300 and a table
			// of 150 give a gap of 150 but an offset of 100, leaving 50 of empty space.
			float offset = (scrollPane.getHeight() - totalTable.getHeight()) > 100 ? 100 : (scrollPane.getHeight() - totalTable.getHeight());
				group.setHeight(group.getHeight() - offset);
				scrollPane.setHeight(scrollPane.getHeight() - offset);
			// Only actors whose y lies above the pane's top move down, so the header stays next to
			// the shortened pane.
			for (Actor item : group.getChildren()) {
				if (item.getY() > scrollPane.getTop()) {
					item.setY(item.getY() - offset);
				}
			}
			window.setHeight(window.getHeight() - offset);
		}

	}

	public void initUI() {
		// Clicking tag 3 hides the "tips" window and nothing else.
		mEditor.findActorByTag(3).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("tips");
			}
		});

	}
}
