/*
 * Forwards messages to android.util.Log at five levels, under a tag built from a fixed prefix, a
 * hyphen and the caller's tag.
 */
package cn.bravidor.www.nggf.util;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "cn.bravidor.www.sg";
	/**
	 * While this constant is false, every method returns without logging and msg.toString() is
	 * never called.
	 */
	private static final boolean isDebug = false;

    public static void v(String tag, Object msg){
        if(isDebug){
            Log.v(TAG+"-"+tag, msg.toString());
        }
    }
    
    public static void d(String tag, Object msg){
        if(isDebug){
            Log.d(TAG+"-"+tag, msg.toString());
        }
    }
    
    public static void i(String tag, Object msg){
        if(isDebug){
            Log.i(TAG+"-"+tag, msg.toString());
        }
    }
    
    public static void w(String tag, Object msg){
        if(isDebug){
            Log.w(TAG+"-"+tag, msg.toString());
        }
    }
    
    public static void e(String tag, Object msg){
        if(isDebug){
            Log.e(TAG+"-"+tag, msg.toString());
        }
    }
    
}
