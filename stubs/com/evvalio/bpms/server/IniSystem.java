// Stand-in for the platform's engine start-up: it loads the settings, once.
package com.evvalio.bpms.server;

public class IniSystem {
	private static boolean started;

	public static synchronized void initEngine() {
		if (started) {
			return;
		}
		started = true;
	}
}
