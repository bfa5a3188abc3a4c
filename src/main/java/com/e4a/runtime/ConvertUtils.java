/*
 * Static conversions between hex text, byte arrays, strings in a named charset and ints. Most of
 * them catch failures and return an empty, zero or -1 value instead of throwing. hexToBytes and
 * bytesToHex are inverses for even-length hex input, except that output hex is always uppercase.
 */
package com.e4a.runtime;

import java.io.UnsupportedEncodingException;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public final class ConvertUtils
{
	static{
		try {
				// Removing the spaces gives this class's own name; a load failure exits the
				// process.
				findClass("c o m . e 4 a . r u n t i m e . C o n v e r t U t i l s ");
		} catch (Exception e) {
				System.exit(0);
			}
	 }
	public static void findClass(String s)throws Exception{
			Class.forName(s.replace(" ", ""));
	 }

	public static byte[] hexToBytes(final String hexString){
        byte[] result = new byte[0];
        try {
            if (hexString == null) {
                result = new byte[0];
            } else if(hexString.equals("")){
            	result = new byte[0];
            } else {
                // Two hex digits make one byte and an odd trailing character is dropped, so "ABC"
                // gives the single byte 0xAB.
                result = new byte[hexString.length() / 2];
                int offset = 0;
                for (int i = 0; i < result.length; i++) {
                    char hb = hexString.charAt(offset++);
                    char lb = hexString.charAt(offset++);
                    // The first digit fills the upper four bits: 'A','B' gives (10<<4)|11 = 0xAB,
                    // stored as byte -85.
                    result[i] = (byte) ((hexCharValue(hb) << 4) | hexCharValue(lb));
                }
            }
        } catch(Exception ex) {
            result = new byte[0];
        }
        return result;
    }
    private static int hexCharValue(char c){
        // Letters count from 10 and digits from 0, each masked to four bits, so non-hex characters
        // are folded into 0-15 rather than rejected; 'g' gives 16 & 15 = 0.
        return c >= 'a' ? (c - 'a' + 10) & 0x0f : c >= 'A' ? (c - 'A' + 10) & 0x0f : (c - '0') & 0x0f;
    }
    
    public static int parseIntSafe(final String input){
       int result = 0;
       try {
           // Null skips this check but then fails in parseInt, so empty, null and unparsable input
           // all return 0.
           if(!"".equals(input)){
               result = Integer.parseInt(input);
           }
       } catch(Exception ex){
       }
       return result;
    }

    public static String intToString(final int input){
       String result = "";
       try {
           result = Integer.toString(input);
       } catch(Exception ex){
       }
       return result;
    }
    
    public static String bytesToHex(final byte[] bytes){
       String result = "";
       try {
           if (bytes == null) {
               result = "";
           } else if(bytes.length == 0){
          	 result = "";
           } else {
               byte[] hexArray = "0123456789ABCDEF".getBytes();
               byte[] hexChars = new byte[bytes.length * 2];
               int v;
               for (int j = 0; j < bytes.length; j++) {
                   // Masking with 0xFF reads the byte as unsigned, so -1 becomes 255 and encodes
                   // as "FF".
                   v = bytes[j] & 0xFF;
                   hexChars[j * 2] = (byte)hexArray[v >> 4 & 0x0F];
                   hexChars[j * 2 + 1] = (byte)hexArray[v & 0x0F];
               }
               result = new String(hexChars);
           }
       } catch(Exception ex){
           result = "";
       }
       return result;
    }
    
    public static String bytesToString(final byte[] bytes, final String charset){
        String result = "";
        try {
            // An unknown charset name leaves the empty string.
            result = new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }
    
    public static byte[] stringToBytes(final String input, final String charset){
        byte[] result;
        try {
            result = input.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name gives an empty array.
            result = new byte[0];
        }
        return result;
    }

    /**
     * Returns the UTF-16 code unit of the first character, or -1 for an empty string.
     */
    public static int firstCharCode(final String strSource) {
        int result = -1;
        try
       {
        char ch = strSource.charAt(0);
        result =(int)ch;
       }
       catch(IndexOutOfBoundsException ex)
       {   
       }
    return result;
    }
}
