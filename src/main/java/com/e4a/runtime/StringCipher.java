/*
 * Encrypts and decrypts strings with RC4 keyed through MD5, carrying the result as Base64. encrypt
 * hashes the key, splits the 32-char hex digest into halves and hashes each into keyA and keyB. A
 * 4-char random prefix mixed with keyA yields a per-message RC4 key, while keyB feeds a 16-char
 * check hash stored inside the ciphertext. decrypt rebuilds the RC4 key from the prefix, decrypts,
 * and accepts the text only when that check matches.
 */
package com.e4a.runtime;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 密码处理器-字符串相关操作
 */
public class StringCipher {
	
	// 完整性校验：找不到该类名时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . S t r i n g C i p h e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		// Spaces are removed from the name before the lookup the static block depends on.
		Class.forName(name.replace(" ", ""));
	}

    /**
     * RC4加密字符串（带密钥基础验证）
     * @param str 需要加密的字符串
     * @param key 加密密钥
     * @return 加密后的字符串
     */
    public static String encrypt(String str, String key) {
        String rndKey, lockKey, keyA, keyB;
        String erhStr = "";

        // A null argument, or any exception inside, leaves the result as the empty string.
        if (str != null && key != null) {
            try {
                key = md5Hex(key);
                
                keyA = md5Hex(substringRange(key, 0, 16));
                keyB = md5Hex(substringRange(key, 16, 16));

                rndKey = randomAlphanumeric(4);

                // lockKey is 64 hex chars. Because it includes the random prefix, the same key and
                // text encrypt differently on each call.
                lockKey = keyA + md5Hex(keyA + rndKey);
                // The plaintext frame is ten '0' characters, 16 check chars, then str; a 5-char
                // ASCII str gives 31 bytes. rndKey goes in the clear before the Base64 body so
                // decrypt can rebuild lockKey.
                erhStr = rndKey + Base64Codec.encode(rc4Process(("0000000000" +
                        substringRange(md5Hex(str + keyB), 0, 16) + str).getBytes("UTF-8"), lockKey));
            } catch (Exception ex) {}
        }

        return erhStr;
    }
    
    private static int toUnsignedByte(byte b) {
        // Maps a signed byte to 0..255, e.g. -1 -> 255 and 5 -> 5.
        return (b + 256) % 256;
    }
    
    /**
     * 生成随机字符串
     */
    private static String randomAlphanumeric(int length) {
        char[] chars = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h','j', 'k', 'l', 'm', 'n',
                         'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y','z','0',
                         '1','2','3','4','5','6','7','8','9'};
        int charLength = chars.length;
        String randKey = "";
        SecureRandom random = new SecureRandom();
        
        for (int i = 0; i < length; i++) {
            // nextInt(charLength) returns 0..34, so each pick is uniform over the 35 entries.
            randKey = randKey + chars[Math.abs((random.nextInt(charLength)))];
        }
        return randKey;
    }
    
    /**
     * MD5摘要，返回十六进制字符串
     */
    private static String md5Hex(String str) {
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte bs[] = md5.digest(str.getBytes());
            for (int i = 0; i < bs.length; i++) {
                // Each of the 16 digest bytes becomes two lowercase hex chars, giving 32 in all. &
                // 0xff drops sign extension, and single digits are zero-padded, e.g. 0x0a -> "0a".
                int tmp = bs[i];
                tmp = tmp & 0xff ;
                String s = Integer.toHexString(tmp);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                sb.append(s);
            }
        } catch (NoSuchAlgorithmException ex) {}
        return sb.toString();
    }
    
    /**
     * 字符串截取（从指定位置到结尾）
     */
    private static String substringFrom(String str, int start) {
        // Passing the whole length as the count takes everything from start, because
        // substringRange clips the count to what remains.
        return substringRange( str,  start,  str.length());
    }
    
    /**
     * 字符串截取（指定范围）
     */
    private static String substringRange(String str, int start, int length) {
        // A non-negative length counts forward from start, clipped at the end: ("abcdef", 4, 5) ->
        // "ef", and a start past the end gives "". A negative length takes that many chars ending
        // at start, clamped at 0: ("abcdef", 4, -2) -> "cd". A negative start keeps length + start
        // chars from the beginning: ("abcdef", -2, 5) -> "abc".
        String newStr = "";
        int leng = 0;
        int starC = 0;
        
        if (start >= 0) {
            if (length < 0) {
                int leng2 = length * -1;
                if (start - leng2 >= 0) {
                    leng = leng2;
                    starC = start - leng2;
                } else {
                    leng = start;
                    starC = 0;
                }
            } else {
                leng = length;
                starC = start;
            }
            
            if (starC > str.length()) {
                newStr = "";
            } else {
                if (str.length() - starC >= leng) {
                } else {
                    leng = str.length() - starC;
                }
                newStr = str.substring(starC, starC + leng);
            }
        } else {
            if (length < 0) {
                newStr = "";
            } else {
                if (length + start <= 0) {
                    newStr = "";
                } else {
                    leng = length + start;
                    starC = 0;
                    
                    if (str.length() - starC >= leng) {
                    } else {
                        leng = str.length() - starC;
                    }
                    newStr = str.substring(starC, starC + leng);
                }
            }
        }
        return newStr;
    }
    
    /**
     * RC4解密
     */
    public static String decrypt(String cryptStr, String key) {
        String rndKey, keyA, keyB, plain;
        int rndKeyLen;
        String erhStr = "";

        if (cryptStr != null && key != null) {
            try {
                key = md5Hex(key);
                keyA = md5Hex(substringRange(key, 0, 16));
                keyB = md5Hex(substringRange(key, 16, 16));

                rndKeyLen = 4;
                // The first 4 chars are the prefix written by encrypt, so this rebuilds the same
                // 64-char key used there.
                rndKey = keyA + md5Hex(keyA + substringRange(cryptStr, 0, rndKeyLen));
                byte[] data = Base64Codec.decode(substringFrom(cryptStr, rndKeyLen));
                
                plain = new String(rc4Process(data, rndKey));

                // Chars 10..25 hold the check and chars 26 onward hold the message. A match
                // against md5Hex(message + keyB) confirms both the key and the decoding.
                if (substringRange(plain, 10, 16).equals(substringRange(md5Hex(substringFrom(plain, 26) + keyB), 0, 16))) {
                    erhStr = substringFrom(plain, 26);
                } else {
                    // 补齐可能缺失的 Base64 填充后重试
                    data = Base64Codec.decode(substringFrom(cryptStr + "=", rndKeyLen));
                    plain = new String(rc4Process(data, rndKey));
                    if (substringRange(plain, 10, 16).equals(substringRange(md5Hex(substringFrom(plain, 26)
                            + keyB), 0, 16))) {
                        erhStr = substringFrom(plain, 26);
                    } else {
                        data = Base64Codec.decode(substringFrom(cryptStr + "==", rndKeyLen));
                        plain = new String(rc4Process(data, rndKey));
                        if (substringRange(plain, 10, 16).equals(substringRange(md5Hex(substringFrom(plain, 26)
                                + keyB), 0, 16))) {
                            erhStr = substringFrom(plain, 26);
                        } else {
                            // "2" marks a check mismatch after all three attempts, distinct from
                            // the "" returned for null input or an exception.
                            erhStr = "2";
                        }
                    }
                }
            } catch (Exception ex) {}
        }

        return erhStr;
    }
    
    /**
     * RC4算法的key-boxi初始化
     */
    private static byte[] createKeyBox(byte[] key, int boxLen) {
        // RC4 key scheduling: an identity permutation shuffled by the key bytes. Callers here pass
        // only hex-digit keys, so key[i % keyLen] is non-negative and j stays within 0..boxLen-1.
        byte[] keyBox = new byte[boxLen];
        int keyLen = key.length;

        // 初始化key-box
        for (int i = 0; i < boxLen; i++) {
            keyBox[i] = (byte) i;
        }

        int j = 0;
        // 根据密钥打乱key-box
        for (int i = 0; i < boxLen; i++) {
            j = (j + toUnsignedByte(keyBox[i]) + key[i % keyLen]) % boxLen;
            byte temp = keyBox[i];
            keyBox[i] = keyBox[j];
            keyBox[j] = temp;
        }
        return keyBox;
    }

    /**
     * RC4算法加解密
     */
    private static byte[] rc4Process(byte[] data, String key) {
        if (data == null || key == null) {
            return null;
        }

        byte[] output = new byte[data.length];
        // A fresh box on every call restarts the keystream. Since XOR undoes itself, the same call
        // both encrypts and decrypts.
        byte[] keyBox = createKeyBox(key.getBytes(), 256);
        
        int i = 0, j = 0;
        for (int count = 0; count < data.length; count++) {
            // 更新索引
            i = (i + 1) % keyBox.length;
            j = (j + toUnsignedByte(keyBox[i])) % keyBox.length;

            // 交换keyBox[i]和keyBox[j]
            byte temp = keyBox[i];
            keyBox[i] = keyBox[j];
            keyBox[j] = temp;

            // 取密钥流字节
            int t = (toUnsignedByte(keyBox[i]) + toUnsignedByte(keyBox[j])) % keyBox.length;
            int k = toUnsignedByte(keyBox[t]);

            // 加密/解密数据（与原文字符按位异或返回）
            output[count] = (byte) (data[count] ^ (byte) k);
        }

        return output;
    }
}
