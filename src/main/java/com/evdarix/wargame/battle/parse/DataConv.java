/*
 * Static helpers converting between ints and big-endian byte arrays of two or four bytes.
 */
package com.evdarix.wargame.battle.parse;

public class DataConv
{
	/**
	 * 数组最前边为高字节
	 */
	public static int byteToInt16(byte [] data){
		// Masking with 0xFF stops sign extension. Example: bytes {0x01, 0xFF} give 256 + 255 =
		// 511, not a negative sum.
		return ((data[0]&0xFF)<<8) + (data[1]&0xFF) ;
	}
	
	/**
	 * 数组最前边为高字节
	 */
	public static int byteToInt32(byte [] data){
		int val = ((data[0]&0xFF)<<24) + ((data[1]&0xFF)<<16) + ((data[2]&0xFF)<<8) + (data[3]&0xFF) ;
		return val ;
	}
	
	/**
	 * 数组最前边为高字节
	 */
	public static byte[] intToBytes16(int val){
		byte[] dat = new byte[2] ;
		
		for(int i=0; i<dat.length; ++i){
			// The cast keeps the low 8 bits of each shift: i=0 takes bits 8 to 15, i=1 takes bits
			// 0 to 7.
			dat[i] = (byte)( val>>(8-i*8) ) ;
		}
		return dat ;
	}
	
	/**
	 * 数组最前边为高字节
	 */
	public static byte[] intToBytes32(int val){
		byte[] dat = new byte[4] ;
		
		for(int i=0; i<dat.length; ++i){
			dat[i] = (byte)( val>>(24-i*8) ) ;
		}
		return dat ;
	}
}
