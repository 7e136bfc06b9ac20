/*
 * Holds the upgrade notice sent by the server. duckAssignProtobuf decodes raw bytes and hands the
 * message to setData. setData copies the update flag and, only when that flag is true, the version
 * details.
 */
package com.evdarix.wargame.model.vo;

import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.UpdataVersionBuffer;

/** 升级信息
 */
public class UpdateVersionVO extends BaseVO {
	
	/**
	 * 是否更新
	 */
	public boolean updata;
	
	/**
	 * 版本号
	 */
	public String version;
	
	/**
	 * 版本Code
	 */
	public String versionCode;
	
	/**
	 * 是否强制更新
	 */
	public boolean mustUpdata;
	
	/**
	 * 更新日期
	 */
	public String updataDate;
	
	/**
	 * 更新对象
	 */
	public String updataTarget;
	
	/**
	 * 更新内容
	 */
	public String updataContent;
	
	/**
	 * 升级包地址
	 */
	public String updataUrl;

	public UpdateVersionVO(){
		this.updata = false;
	}
	
	@Override
	public void duckAssignProtobuf(ByteString byteBuffer) throws Exception {
		UpdataVersionBuffer.UpdataVersionProto updateProto = null;
		try {
			updateProto = UpdataVersionBuffer.UpdataVersionProto.parseFrom(byteBuffer.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			// Bytes that fail to parse are logged and ignored, leaving every field as it was.
			e.printStackTrace();
			return;
		}
		this.setData(updateProto);
	}
	
	public void setData(UpdataVersionBuffer.UpdataVersionProto updateProto){
		if(updateProto.hasUpdata())
			updata = updateProto.getUpdata();
		
		// This tests the stored flag, so if the proto omits it, the previous call's value decides
		// whether details are read. While the flag is false, the detail fields are left as they
		// were.
		if(updata == true){
			if(updateProto.hasVersion())
				version = updateProto.getVersion();
			if(updateProto.hasVersionCode())
				versionCode=updateProto.getVersionCode();
			// Only the integer 1 counts as forced; 0, 2 or any other value gives false.
			if(updateProto.hasMustUpdata())
				mustUpdata = updateProto.getMustUpdata() == 1 ? true : false;
			if(updateProto.hasUpdataDate())
				updataDate = updateProto.getUpdataDate();
			if(updateProto.hasUpdataTarget())
				updataTarget = updateProto.getUpdataTarget();
			if(updateProto.hasUpdataContent())
				updataContent = updateProto.getUpdataContent();
			if(updateProto.hasUpdataUrl())
				updataUrl = updateProto.getUpdataUrl();
		}
	}

}
