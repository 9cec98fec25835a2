// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its MD5 helper (32 lower-case hex digits).
package com.gtdev5.geetolsdk.mylibrary.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Tools {

    public static String MD5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
