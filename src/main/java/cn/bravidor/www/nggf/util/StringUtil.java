package cn.bravidor.www.nggf.util;

/**
 * Text helpers.
 */
public class StringUtil {

    /** True for null and for text of blanks only. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
