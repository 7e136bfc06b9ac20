/*
 * Drives one popup that serves both for founding a gang and for renaming it, chosen by the type
 * stored through setParams: 0 selects the create layout and 1 the rename layout. init loads the
 * layout from JSON, centres it, wires the close button and looks up the labels, the text field and
 * the action button by tag. It then hands off to initCreate or initChangeName, which fill in the
 * texts and attach the action button's click handler. Both handlers reject an empty name and
 * otherwise send a GangChangeInfoCommand.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.command.gang.GangChangeInfoCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.base.NewTextInputListener;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

/**
 * 创建or更名
 */
public class GangCreateCtl extends UICtlAdapter{
	
	
	private CocoStudioUIEditor editor;
	private Window window;
	private UserVO host;
	
	/**
	 * Read only in init, so setParams must run first; if it never runs, the value stays 0 and the
	 * create layout is shown. Any value other than 0 or 1 leaves the action button without a
	 * handler.
	 */
	private int type;//0 创建   1 修改
	private TextField nameTextField;	
	private AdvancedImageButton actionBtn;
  private Label titleLabel,itemTipLabel,itemNameLabe,itemNum;
  
  private ItemModel itemModel;
  private int itemCount;
  
	@Override
	public void dispose() {
		// The editor is created in init, so dispose assumes init has already run.
		editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		
		window = (Window) this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_create.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		Group window_group = editor.createGroup();
		// Centres the layout on the point (640, 384) by offsetting it by half its own size.
		window_group.setPosition(640 - (window_group.getWidth() / 2), 384 - (window_group.getHeight() / 2));
		window.addActor(window_group);
		
		
		// Cached once here; initCreate re-reads the host from UserCenter for its coin checks
		// instead of using this field.
		host = UserCenter.getInstance().getHost();
		
		(editor.findActorByTag(4)).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event,x,y);
				
				UIManager.getInstance().hideWindow("gang_create");
			}
		});
		
		
		nameTextField=(TextField)editor.findActorByTag(882);
		
		nameTextField.addListener(new NewTextInputListener("请输入帮派名称", nameTextField));
		
		titleLabel=(Label)editor.findActorByTag(876);		

		itemTipLabel=(Label)editor.findActorByTag(878);	
		itemNameLabe=(Label)editor.findActorByTag(879);
		itemNum=(Label)editor.findActorByTag(880);		
		actionBtn=(AdvancedImageButton)editor.findActorByTag(883);
		
		if(type==0){
			initCreate();
		}else if(type==1){
			initChangeName();
		}
	}
	
	public void initChangeName(){	
		itemModel=ItemModel.byId(141501401);
		// Number of the required item in the host's package when the window opens. The label shows
		// it against 1 (for example, 0/1 in red, 3/1 in green) and is not refreshed afterwards.
		itemCount=host.packageLogic.getItemNum(141501401);
		titleLabel.setText("修改名称");		
		
		itemTipLabel.setText("修改所需:");
		itemNameLabe.setText(itemModel.name);

		itemNum.setText(itemCount+"/1");	
		if(itemCount>0){
			itemNum.setColor(Color.GREEN);
		}else{
			itemNum.setColor(Color.RED);
		}	
		actionBtn.modifyText("修改名称");
		// The click sends the rename request whenever the name is non-empty; the item count shown
		// above is not checked here.
		actionBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event,x,y);
				String name=nameTextField.getText();
				if(name.isEmpty()){
					EffectManager.getInstance().floatTip("帮派名称不可超过6个汉字或12个字符", Color.RED);
				}else{
					new GangChangeInfoCommand("name",name).run();
				}
			}
		});
	}
	
	public void initCreate(){
		titleLabel.setText("创建帮派");		
		
		itemTipLabel.setText("创建帮派需要500元宝");
		itemTipLabel.setX(180);
		itemNameLabe.setVisible(false);
		itemNum.setVisible(false);
		// The colour shows whether the host can afford the 500-coin cost at the moment the window
		// opens.
		if(UserCenter.getInstance().getHost().coin>=500){
			itemTipLabel.setColor(Color.GREEN);		
		}else{
			itemTipLabel.setColor(Color.RED);
		}
		actionBtn.modifyText("创建帮派");
		actionBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event,x,y);
				String name=nameTextField.getText();
				if(name.isEmpty()){
					EffectManager.getInstance().floatTip("帮派名称不可超过6个汉字或12个字符", Color.RED);
				}else if(UserCenter.getInstance().getHost().coin>=500){
					new GangChangeInfoCommand("create",name).run();
				}else{
					UIManager.getInstance().showCoinTip();
				}
			}
		});
	}
	
	@Override
	public void setParams(Object... params) {
		super.setParams(params);
		// The first parameter must be an Integer; it is unboxed into type.
		type=(Integer)params[0];
	}
}
