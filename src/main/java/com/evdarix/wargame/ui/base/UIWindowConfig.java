/*
 * Reads data/module/modulecfg.xml once, at construction, and maps each child element's name
 * attribute to its xmlpath attribute; getWinPath returns that path, or null for an unknown name.
 */
package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.utils.XmlReader;

import info.u250.c2d.engine.Engine;

import java.io.IOException;
import java.util.HashMap;

/**
 * 功能: 窗口配置<br/>
 * 说明:<br/>
 */
public class UIWindowConfig {
	private HashMap<String, String> configMap;
	public UIWindowConfig() {
		configMap = new HashMap<String, String>();
		parseXML();
	}
	private void parseXML(){
		XmlReader reader = new XmlReader();
		XmlReader.Element root = null;
		try {
			root = reader.parse(Engine.fileHandle("data/module/modulecfg.xml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If parsing fails, root stays null and, with assertions off, getChildCount throws.
		assert root!=null;
		int num = root.getChildCount();
		XmlReader.Element el;
		for(int i=0; i<num; i++){
			el = root.getChild(i);
			configMap.put(el.getAttribute("name"), el.getAttribute("xmlpath"));
		}
	}
	public String getWinPath(String windowName){
		return configMap.get(windowName);
	}
	
}
