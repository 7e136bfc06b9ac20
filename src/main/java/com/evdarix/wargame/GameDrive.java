/*
 * Engine callbacks for the game: onSetupEngine sizes the engine from the screen constants and
 * names the loading screen and asset list, and onLoadedResourcesCompleted runs after assets load
 * to read config text files, prepare the font and camera, settle preferences and open the login
 * scene.
 */
package com.evdarix.wargame;

import com.badlogic.gdx.Gdx;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.loading.NetLoading;
import com.evdarix.wargame.guide.OpenManager;
import com.evdarix.wargame.loader.LoadingLoader;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.login.LoginDatas;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.EngineDrive;
import info.u250.c2d.engine.EngineOptions;

import java.util.Random;

public class GameDrive implements EngineDrive{
	/**
	 * Builds 12 characters, each chosen by coin flip as either a letter (65 or 97 plus 0 to 25, so
	 * A to Z or a to z) or a digit 0 to 9; uppercasing at the end leaves only A to Z and 0 to 9,
	 * so a drawn 97 plus 3 gives "d", returned as "D".
	 */
	private String getRandomMAC(){
        Random random = new Random();
        String mac = "";
        for (int i = 0; i < 12; i++) {
            String str = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(str)) {// 产生字母
                mac += (char) ((random.nextInt(2) % 2 == 0 ? 65 : 97) + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(str)) {// 产生数字
                mac += String.valueOf(random.nextInt(10));
            }
        }

        return mac.toUpperCase();
    }
	private void initPref(){
		//如果没有MAC地址, 那么要生成一个12位的随机字母数字串写入到本地
		LoginDatas.initPref();
		
		// The address is null here when the launcher could not read a Wi-Fi address; the generated
		// value is then passed to LoginDatas.cacheMacAddress.
		if (WarGameConstants.macAddress == null) {
			WarGameConstants.macAddress = getRandomMAC();
			LoginDatas.cacheMacAddress(WarGameConstants.macAddress);
		}
		
		WarGameConstants.isMusicClose = !LoginDatas.getMusic();
		WarGameConstants.isSoundClose = !LoginDatas.getSound();
	}
	
	@Override
	public void onLoadedResourcesCompleted() {
		// Tabs and line breaks are stripped so a trailing newline in the file does not end up
		// inside the host or version string.
		WarGameConstants.VERYFY_HOST = Gdx.files.internal("verifyurl.txt").readString().replaceAll("[\\t\\n\\r]", "");
		WarGameConstants.APK_VERSION = Gdx.files.internal("version.txt").readString().replaceAll("[\\t\\n\\r]", "");
		
		UIFactory.getShardFont();
		// Centres the default camera on the configured size, so a 1280 by 720 config puts it at
		// (640, 360).
		Engine.getDefaultCamera().position.set(Engine.getEngineConfig().width / 2.0f, Engine.getEngineConfig().height / 2.0f, 0.0f);
		
		initPref();
		
		SceneManager.getInstance().gotoLoginScene();
		OpenManager.getInstance();
	}

	@Override
	public EngineOptions onSetupEngine() {
		EngineOptions options = new EngineOptions(new String[]{}, WarGameConstants.screenWidth, WarGameConstants.screenHeight);
		options.setLoading(NetLoading.class.getName());
		options.debug = false;
		options.autoResume = true;
		options.assets = LoadingLoader.imgs;
		return options;
	}

	@Override
	public void dispose() {
		
	}
}
