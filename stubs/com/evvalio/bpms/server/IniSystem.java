// Stand-in for the platform's engine start-up: it loads the settings, once.
package com.evvalio.bpms.server;

import com.evvalio.bpms.server.conf.server.AWSServerConf;

public class IniSystem {
	private static boolean started;

	public static synchronized void initEngine() {
		if (started) {
			return;
		}
		AWSServerConf.getDatabaseProvider();
		started = true;
	}
}
