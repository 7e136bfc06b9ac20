/*
 * Drives a country-choice screen for three countries, ids 1, 2 and 3, each with its own set of
 * widget tags in a CocoStudio layout. init builds the layout, wires the clicks, preselects the
 * recommended country taken from UserCenter.recComp, and registers listeners for CAMP_CHANGE and
 * COUNTRY_CHANGE. Clicking a country's panel selects it: its join button is shown and its mask
 * hidden, while the other two are masked and their join buttons made untouchable. A join click
 * records the country and whether it was the recommended one, then sends packet 2097922. When
 * COUNTRY_CHANGE arrives and the host's camp is non-zero, a tip is built from that record and the
 * window closes. dispose unregisters both listeners.
 */
package com.evdarix.wargame.new_ui.country;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.CountryModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class CountryCtl extends UICtlAdapter {
	/** 新的编辑器 */
	private CocoStudioUIEditor editor;
	
	/** 选中的国家 */
	private int _countryId = -1;
	
	/**
	 * Only shown in label 113 and in the join tip; the screen does not compute it.
	 */
	private int recommandRewardCoinNum = 20;

	private EventListener recommandCountryListener,joinCountryListener;
	/**
	 * Written by the join buttons before their packet is sent, so the COUNTRY_CHANGE listener can
	 * read which country and whether it was recommended.
	 */
	private int[] joinCountryInfo = new int[2];//1国家id 2是否推荐
	
	//各国控件tag：[0]推荐标记图片，[2]加入按钮，[3]遮罩表格
	private int[] weiTags = {143,141,140,194};
	/**
	 * Tags for country 2, laid out in the same order as weiTags.
	 */
	private int[] shuTags = {155,195,152,196};
	/**
	 * Tags for country 3; join button 158 matches the listener in initUI.
	 */
	private int[] wuTags = {160,197,158,198};

	/**
	 * Masks a country: hides its recommendation marker, shows the mask table, and hides its join
	 * button and stops it taking touches.
	 */
	private void disableCountry(int countryId)
	{
		int[] tags = this.getTagsByCountryId(countryId);
		((Image)editor.findActorByTag(tags[0])).setVisible(false);
		((Table)editor.findActorByTag(tags[3])).setVisible(true);
		Button selectBtn = (Button)editor.findActorByTag(tags[2]);
		selectBtn.setVisible(false);
		selectBtn.setTouchable(Touchable.disabled);
	}
	
	/**
	 * Unmasks a country; it also hides the marker, so callers show the marker again afterwards
	 * where needed.
	 */
	private void enableCountry(int countryId)
	{
		int[] tags = this.getTagsByCountryId(countryId);
		((Image)editor.findActorByTag(tags[0])).setVisible(false);
		((Table)editor.findActorByTag(tags[3])).setVisible(false);
		Button selectBtn = (Button)editor.findActorByTag(tags[2]);
		selectBtn.setVisible(true);
		selectBtn.setTouchable(Touchable.enabled);
	}
	
	private int[] getTagsByCountryId(int countryId)
	{
		int[] tags;
		// 2 maps to shuTags and 3 to wuTags; any other value, 0 or -1 included, falls back to
		// weiTags.
		switch(countryId){
		case 2:{
			tags = this.shuTags;
			break;
		}
		case 3:{
			tags = this.wuTags;
			break;
		}
		default:{
			tags = this.weiTags;
			break;
		}
		}
		
		return tags;
		
	}
	
	private void initUI()
	{
		//注册成员事件
		((Table)editor.findActorByTag(139)).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event,float x,float y)
			{
				CountryCtl.this.selectCountry(1);
			}
		});
		((Table)editor.findActorByTag(150)).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event,float x,float y)
			{
				CountryCtl.this.selectCountry(2);
			}
		});
		((Table)editor.findActorByTag(156)).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event,float x,float y)
			{
				CountryCtl.this.selectCountry(3);
			}
		});
		((Button)editor.findActorByTag(140)).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event,float x,float y)
			{
				// The flag is true only when the clicked country equals recComp; the same test is
				// computed again for the packet argument.
				boolean isRecommanded =1 == UserCenter.getInstance().recComp;
				CountryCtl.this.joinCountryInfo[0] = 1;
				CountryCtl.this.joinCountryInfo[1] = (isRecommanded?1:0);
				PacketManater.getInstance().getPacket(2097922).toServer(1,1 == UserCenter
						.getInstance()
						.recComp);
			}
		});
		((Button)editor.findActorByTag(152)).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event,float x,float y)
			{
				boolean isRecommanded =2 == UserCenter.getInstance().recComp;
				CountryCtl.this.joinCountryInfo[0] = 2;
				CountryCtl.this.joinCountryInfo[1] = (isRecommanded?1:0);
				PacketManater.getInstance().getPacket(2097922).toServer(2,2 == UserCenter
						.getInstance()
						.recComp);
			}
		});
		((Button)editor.findActorByTag(158)).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event,float x,float y)
			{
				boolean isRecommanded =3 == UserCenter.getInstance().recComp;
				CountryCtl.this.joinCountryInfo[0] = 3;
				CountryCtl.this.joinCountryInfo[1] = (isRecommanded?1:0);
				PacketManater.getInstance().getPacket(2097922).toServer(3,3 == UserCenter
						.getInstance()
						.recComp);
			}
		});
		((Button)editor.findActorByTag(95)).setVisible(false);   //隐藏关闭按钮
		((Button)editor.findActorByTag(95)).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event,float x,float y)
			{
				UIManager.getInstance().hideWindow("country");
			}
		});
		((Label)editor.findActorByTag(113)).setText(""+this.recommandRewardCoinNum);
		//设置推荐阵营
		this.setRecommendCountry();
	}
	
	
	
	private void initWindow() {
		Window actor = (Window) getActor("1");
		// Built in a local variable first and copied into the field below, so initUI can use it
		// through this.editor.
		CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/country/country.json"), UIFactory.getAllAtlas(new String[]{"allinone/country.atlas", "allinone/common.atlas"}));
		Group group = editor.createGroup();
		actor.addActor(group);
		this.editor= editor;
		// Placed at a fixed offset of (100, 31) inside the window.
		group.setPosition(100, 31);
	}

	
	private void regListener()
	{
		this.recommandCountryListener = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				//设置推荐阵营
				CountryCtl.this.setRecommendCountry();
			}
		};
		this.joinCountryListener = new EventListener()
		{
			@Override
			public void onEvent(Event event)
			{
				int countryId = CountryCtl.this.joinCountryInfo[0];
				int isRecommanded = CountryCtl.this.joinCountryInfo[1];
				CountryModel cm = CountryModel.byId(countryId);
				// A camp of 0 is treated as not yet joined, so the tip and close happen only once
				// the host has a camp.
				if (UserCenter.getInstance().getHost().camp != 0){
					String tips ;
					if(isRecommanded == 1){
						// For a recommended join of country 2 this reads the name from
						// CountryModel 2 and fills in the reward of 20.
						tips = String.format("已经加入%s国，获得加入推荐国家奖励%d元宝。",cm.name,CountryCtl.this.recommandRewardCoinNum);
					}else{
					    tips = String.format("已经加入%s国。",cm.name);	
					}				
					EffectManager.getInstance().floatTip(tips,
							Color.GREEN);
					
					UIManager.getInstance().hideWindow("country");
				}
				
			}
		};
		
		Engine.getEventManager().register("CAMP_CHANGE", this.recommandCountryListener);
		Engine.getEventManager().register("COUNTRY_CHANGE", joinCountryListener);
	
	}
	
	private void selectCountry(int countryId)
	{
		//进行防卫处理
		if(this._countryId != countryId){
			
			
			// _countryId starts at -1, so the first call always passes the guard; a repeated click
			// on the same id does nothing.
			this._countryId = countryId;
			//开启选中国家
			this.enableCountry(this._countryId);
			//关闭其他两个国家
			switch(countryId){
			case 2:{
				this.disableCountry(1);
				this.disableCountry(3);
				break;
			}
			case 3:{
				this.disableCountry(1);
				this.disableCountry(2);
				break;
			}
			default:{
				this.disableCountry(2);
				this.disableCountry(3);
				break;
			}
			}
			//设置推荐国家
			int recCountryId = UserCenter.getInstance().recComp;
			int[] tags = this.getTagsByCountryId(recCountryId);
			((Image)editor.findActorByTag(tags[0])).setVisible(true);
		}
	}
	
	private void setRecommendCountry()
	{
		//推荐阵营
		int recCountryId = UserCenter.getInstance().recComp;
		// A recComp outside 1 to 3 is stored as the selection, but it uses the tags of country 1
		// and masks countries 2 and 3.
		this.selectCountry(recCountryId);
		int[] tags = this.getTagsByCountryId(recCountryId);
		((Image)editor.findActorByTag(tags[0])).setVisible(true);
	}
	
	private void unRegListener()
	{
		Engine.getEventManager().unregister("CAMP_CHANGE", recommandCountryListener);
		Engine.getEventManager().unregister("COUNTRY_CHANGE", joinCountryListener);
	}
	
	@Override
	public void dispose() {
		// Unregistering stops CAMP_CHANGE or COUNTRY_CHANGE from later calling into the disposed
		// editor.
		super.dispose();
		editor.dispose();
		//移除事件
		this.unRegListener();
		
	}
	
	@Override
	public void init() {
		// initWindow must run first because initUI reads editor; listeners are registered last,
		// once the widgets they update exist.
		initWindow();
		initUI();	
		//注册事件
		this.regListener();
	}

}
