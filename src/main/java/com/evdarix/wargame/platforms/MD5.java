/*
 * Computes an MD5 digest of a string's bytes and renders it as 32 lowercase hex characters. encode
 * is the public entry, and getMD5 does the digest and the formatting, returning null if the digest
 * throws. A null input fails in getBytes before the try block.
 */
package com.evdarix.wargame.platforms;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5 {
	
	public static String encode(String s){
		return encodeWithMD5(s);
	} 
	
	private static String encodeWithMD5(String s)
    { 
		// getBytes() with no charset uses the platform default encoding, so non-ASCII input can
		// hash differently on different devices.
		return getMD5(s.getBytes()); 
    } 
	
	private static String encodeWithMD5(String s,String encode) 
    { 
		String result =null;
        try { 
        	result = getMD5(s.getBytes(encode));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        return result;
    } 
	
	private static String getMD5(byte[] bytes) 
    { 
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'}; 

        try 
        { 
            MessageDigest md = MessageDigest.getInstance("MD5"); 
            md.update(bytes); 
            byte[] strTemp = md.digest(); 
            char str[] = new char[16 * 2]; 
            int k = 0; 
            for (int i = 0; i < 16; i++) 
            { 
                byte byte0 = strTemp[i]; 
                // The byte is sign-extended to int before the shift, so the mask is required: byte
                // 0xA3 (-93) becomes 0xFFFFFFA3, >>> 4 gives 0x0FFFFFFA, and & 0xf gives 0xA,
                // written as 'a'; the next line then writes '3'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf]; 
                str[k++] = hexDigits[byte0 & 0xf]; 
            } 
            return new String(str); 
        } 
        catch (Exception e) 
        { 
            e.printStackTrace(); 
            return null; 
        } 
    } 
	
	public static void main(String[] args) {
		System.out.println(MD5.encode("111111"));
	}

	
}
