// Stand-in for the platform's stream helpers.
package com.evvalio.bpms.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class UtilIO {

	/**
	 * The whole stream as UTF-8 text.
	 */
	public static String toString(InputStream in) throws IOException {
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}
}
