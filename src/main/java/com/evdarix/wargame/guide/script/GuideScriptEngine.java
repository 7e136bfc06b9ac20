/*
 * Runs queued guide script lines one at a time, dispatching each by its first word to a bound
 * IBindAble. On each update it honours a stop flag, a countdown delay and a wait for a network
 * command id. It then either starts the next line or keeps acting the current function until that
 * function reports done.
 */
package com.evdarix.wargame.guide.script;

import com.badlogic.gdx.files.FileHandle;
import com.evdarix.wargame.guide.script.funcs.IBindAble;

import info.u250.c2d.engine.service.Updatable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GuideScriptEngine implements
		Updatable {
	
	private IBindAble curBindAble = null;
	private float delayTime = 0f;
	private boolean stopEngine = false;
	/**
	 * -1 means not waiting and a positive id blocks update. -2 marks the awaited packet as
	 * received, so the next update clears it and carries on.
	 */
	private int waitNetId = -1;
	
	private LinkedList<String> scripts = new LinkedList<String>();
	private Map<String, IBindAble> funcMap = new HashMap<String, IBindAble>();
	
	private void checkScript(){
		if(scripts.size() >0){
			doScript(scripts.pop());
		}
	}
	
	private void doScript(String line){
		// The line "battleMove 1 2" gives key battleMove and args {"1","2"}. An unknown key leaves
		// curBindAble null, and doFunc then throws.
		String[] args = line.split("\\s{1,}");
		curBindAble = funcMap.get(args[0]);
		String[] args2 = new String[args.length-1];
		System.arraycopy(args, 1, args2, 0, args.length-1);
		curBindAble.doFunc(args2);
	}
	
	public void bindFunc(String key, IBindAble func){
		funcMap.put(key, func);
	}
	
	public int getWaitState(){
		return waitNetId;
	}
	
	public void pushScript(FileHandle fileHandle){
		InputStream in = fileHandle.read();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String line = null;
		try {
			while((line = reader.readLine())!=null){
				if(line.isEmpty() || line.charAt(0) == '#'){//注释行
					continue;
				}
				scripts.add(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public void pushScript(String line){
		// push inserts at the front, so this line runs before anything already queued; the other
		// overloads append.
		scripts.push(line);
	}
	
	public void pushScript(List<String> lines){
		scripts.addAll(lines);
	}
	
	public void rcvNetPacket(int cmdId){
		if(waitNetId !=-1 && waitNetId == cmdId){
			waitNetId = -2;
		}
	}
	
	public void resumeScript(){
		stopEngine = false;
		curBindAble = null;
	}

	public void stopScript(){
		stopEngine = true;
		curBindAble = null;
	}
	
	@Override
	public void update(float delta) {
		if(stopEngine) return;
		if(delayTime>0){
			delayTime-=delta;
			return;
		}
		if(waitNetId>0){
			return;
		}
		if(waitNetId == -2) waitNetId = -1;
		
		if(curBindAble == null){
			checkScript();
		}else{
			// A function started by doFunc is first acted on the next update. Once act returns
			// true it is reset for reuse, and the next line can start.
			if(curBindAble.act(delta)){
				curBindAble.reset();
				curBindAble = null;
			}
		}
	}

	public void waitNet(int netId){
		waitNetId = netId;
	}
	
	public void waitTime(float time){
		delayTime = time;
	}
}
