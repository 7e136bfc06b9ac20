/*
 * Plays background music and sound effects through libGDX audio for the whole game, using one
 * shared instance created on first use. At most one Music stream is held in curMusic, and it is
 * stopped and disposed before another is created. Each Sound is loaded once per asset path and
 * cached in soundMap until stopAllMusic disposes them all. The isMusicClose and isSoundClose flags
 * in WarGameConstants gate playback: stopMusic sets both and releases everything, while
 * resumeMusic clears both and restarts the town background music.
 */
package com.evdarix.wargame.music;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MusicManager {
	//背景音乐
	public static final String MUSIC_CHANGAN = "data/music/music_changanBG.mp3";
	public static final String MUSIC_TAOHUAYUAN = "data/music/music_taohuayuanBG.mp3";
	public static final String MUSIC_LOGIN = "data/music/music_loginBG.mp3";
	
	//关卡音乐
	public static final String MUSIC_FIGHT = "data/music/battle_in.mp3";
	public static final String MUSIC_WIN = "data/music/battle_win.mp3";
	public static final String MUSIC_FAIL = "data/music/battle_lose.mp3";
	
	//点击音效
	public static final String SOUND_CLICK = "data/sounds/sound_click.mp3";
	public static final String SOUND_OPEN = "data/sounds/sound_open.mp3";
	public static final String SOUND_CLOSE = "data/sounds/sound_close.mp3";
	
	//战斗音效
	public static final String SOUND_ATTACK_JUNSHI = "data/sounds/sound_attack_junshi.mp3";
	public static final String SOUND_SKILL_JUNSHI = "data/sounds/sound_skill_junshi.mp3";
	
	public static final String SOUND_ATTACK_CIKE = "data/sounds/sound_attack_cike.mp3";
	public static final String SOUND_SKILL_CIKE = "data/sounds/sound_skill_cike.mp3";
	
	public static final String SOUND_ATTACK_MENGJIANG = "data/sounds/sound_attack_mengjiang.mp3";
	public static final String SOUND_SKILL_MENGJIANG = "data/sounds/sound_skill_mengjiang.mp3";
	/**
	 * Created by the first getInstance call and returned by every later call.
	 */
	private static MusicManager _instance;
	
	/**
	 * Cache keyed by asset path; entries live until stopAllMusic disposes and removes them, after
	 * which the next playSound for that path loads the file again.
	 */
	private HashMap<String,Sound> soundMap;
	private Music curMusic = null;
	
	
	private MusicManager(){
		soundMap = new HashMap<String, Sound>();
	}
	
	public static MusicManager getInstance(){
		if (_instance == null) {
			_instance = new MusicManager();
		}
		return _instance;
	}
	
	/**
	 * 播放主场景背景音乐
	 */
	public void playMainBGMusic(){
		if (!WarGameConstants.isMusicClose) {
			// Host town 1 gets the taohuayuan track; every other town id gets the changan track.
			if(UserCenter.getInstance().getHost().townId == 1)	this.playMusic(MUSIC_TAOHUAYUAN);
			else this.playMusic(MUSIC_CHANGAN);
		}
	}
	
	
	/**
	 * 默认循环
	 * @param path
	 */
	public void playMusic(String path){
		this.playMusic(path, true);
	}
	
	public void playMusic(String path, boolean loop){
		if (!WarGameConstants.isMusicClose) {
			if (curMusic != null) {
				// Releasing the old stream first keeps only one track playing and frees its
				// resources before the new file is opened.
				cleanMusic();
			}
			
			curMusic = Gdx.audio.newMusic(Gdx.files.internal(path));
			curMusic.play();
			curMusic.setLooping(loop);
		}
	}
	
	public void playSound(String path){
		if(!WarGameConstants.isSoundClose){
			Sound sound = soundMap.get(path);
			if(sound == null){
				sound = Gdx.audio.newSound(Gdx.files.internal(path));
				soundMap.put(path, sound);
			}
			sound.play();
		}
	}

	
	public void resumeMusic(){
		// Both flags must be cleared before playMainBGMusic, since it and playMusic do nothing
		// while isMusicClose is set.
		WarGameConstants.isSoundClose = false;
		WarGameConstants.isMusicClose = false;
		this.playMainBGMusic();
	}
	
	public void stopAllMusic(){
		//音乐
		if (curMusic != null) {
			cleanMusic();
		}
		
		//音效
		Iterator<Map.Entry<String, Sound>> iter = soundMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Sound> entry = iter.next();
			Sound val = entry.getValue();
			// Each cached sound is stopped, then disposed; iter.remove keeps the map in step so a
			// disposed Sound is never looked up and played again.
			val.stop();
			val.dispose();
			iter.remove();
		}
	}
	
	public void stopMusic(){
		// Setting the flags before releasing means later playMusic and playSound calls stay silent
		// until resumeMusic.
		WarGameConstants.isSoundClose = true;
		WarGameConstants.isMusicClose = true;
		
		this.stopAllMusic();
	}

	private void cleanMusic() {
		curMusic.stop();
		curMusic.dispose();
		curMusic = null;
	}


}
