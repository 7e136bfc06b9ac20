/*
 * Describes one entry in the server list. The public constructor builds a real server from a
 * message, mapping its status text to a ServerState. createMoreItemVO instead builds a placeholder
 * entry whose state is "more".
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.ServerBuffer;

/**
 * 服务器
 */
public class ServerVO extends BaseVO{	
	/** 服务器ID */
	public int serverId;	
	/** 服务器名字*/
	public String name = "服务名字";
	/** 服务器状态*/
	public ServerState stat = ServerState.maintain;	
	
	public String ip;
	public int port;
	
	/** 服务器domainname */
	public String domainName;
	
	/** 服务器权重--越大越靠前-- */
	public int sort;
	/** 服务器角色数量 */
	public int roleNum;
	
	/**
	 * Only reachable through createMoreItemVO, so every entry in the more state comes from there.
	 */
	private ServerVO(){
		//服务器更多项
		this.stat = ServerState.more;
	}
	
	public ServerVO(ServerBuffer.ServerProto p){
		// serverId and the inherited id get the same value.
		if(p.hasId())this.serverId = this.id = p.getId();
		if(p.hasRoleNum())this.roleNum = p.getRoleNum();
		if(p.hasStatus()){
			String s = p.getStatus();
			// "busy" maps to hot, "speed" to fine and "recommend" to free. Any other text maps to
			// maintain, and so does a missing status, through the field default.
			if(s.equals("busy"))this.stat = ServerState.hot;
			else if(s.equals("speed"))this.stat = ServerState.fine;
			else if(s.equals("recommend"))this.stat = ServerState.free;
			else this.stat = ServerState.maintain;
		}
		if(p.hasName())this.name = p.getName();
		if(p.hasIp())this.ip = p.getIp();
		if(p.hasPort())this.port = p.getPort();
		if(p.hasDomainName())this.domainName = p.getDomainName();
		if(p.hasSort())this.sort = p.getSort();
		
	}
	
	/** 服务器状态class*/
	public static enum ServerState{
		hot,    //火爆
		fine,   //流畅
		free,   //空闲
		maintain, //维护
		more    //更多
	}

	/** 服务器是否是上次登陆的服务*/
	public boolean lastServer;
	
	public static ServerVO createMoreItemVO(){
		ServerVO vo = new ServerVO();
		return vo;
	}
	
}
