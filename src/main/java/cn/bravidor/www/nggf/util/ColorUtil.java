package cn.bravidor.www.nggf.util;

import android.graphics.Color;

public class ColorUtil {

	/**
	 * rgb convert to hex encoding
	 * Example:0x0033cc->#0033CC
	 * @param value
	 * @return
	 */
	public static String toHexEncoding(int value){
		return String.format("#%06X", Integer.valueOf(value & 0xffffff));
	}

	public static int RGB(String type){
		int val = Color.parseColor(type);
		return val;
	}
}
