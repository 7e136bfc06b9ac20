/*
 * Orders servers by their sort value, highest first; it accepts BaseVO but casts both arguments to
 * ServerVO, so only ServerVO lists may be sorted.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.model.vo.BaseVO;
import com.evdarix.wargame.model.vo.ServerVO;

import java.util.Comparator;

/**
 * 服务器排序比较器
 *
 */
public class ServerComparator implements Comparator<BaseVO> {
	@Override
	public int compare(BaseVO a, BaseVO b) {
		if(((ServerVO)a).sort > ((ServerVO)b).sort) {//值大者在前
			return -1;
		}else if(((ServerVO)a).sort < ((ServerVO)b).sort) {
			return 1;
		}else {
			return 0;
		}
	}
	
}
