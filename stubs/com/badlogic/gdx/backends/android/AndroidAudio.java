/*
 * Plain stand-in for libGDX's Android backend audio at 1.x, which no registry serves: the host has
 * no sound device, so every sound, music, audio device and recorder is silent (each call does
 * nothing and answers 0, false or null).
 */
package com.badlogic.gdx.backends.android;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.AudioDevice;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class AndroidAudio implements Audio {
	/**
	 * Each object is a do-nothing proxy that answers false, zero or null, unlike libGDX, which
	 * plays through Android's SoundPool and MediaPlayer.
	 */
	private static <T> T silent(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				Class<?> r = method.getReturnType();
				if (method.getName().equals("equals")) return proxy == args[0];
				if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
				if (r == boolean.class) return false;
				if (r == long.class) return 0L;
				if (r == int.class) return 0;
				if (r == float.class) return 0f;
				return null;
			}
		}));
	}

	@Override
	public AudioDevice newAudioDevice(int samplingRate, boolean isMono) {
		return silent(AudioDevice.class);
	}

	@Override
	public AudioRecorder newAudioRecorder(int samplingRate, boolean isMono) {
		return silent(AudioRecorder.class);
	}

	@Override
	public Sound newSound(FileHandle fileHandle) {
		return silent(Sound.class);
	}

	@Override
	public Music newMusic(FileHandle file) {
		return silent(Music.class);
	}
}
