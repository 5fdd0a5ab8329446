// Stand-in for the platform's id generator.
package com.evvalio.bpms.util;

import java.util.UUID;

public class UUIDGener {

	/**
	 * A new random id of 36 characters, such as 3f2b...-....
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString();
	}
}
