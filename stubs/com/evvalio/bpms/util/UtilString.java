// Stand-in for the platform's string helpers.
package com.evvalio.bpms.util;

public class UtilString {

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
