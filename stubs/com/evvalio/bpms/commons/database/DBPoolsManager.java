// Stand-in for the platform's database pool manager.
package com.evvalio.bpms.commons.database;

public class DBPoolsManager {
	private static final DBPoolsManager instance = new DBPoolsManager();
	private boolean init;

	public static DBPoolsManager getInstance() {
		return instance;
	}

	public synchronized void init() {
		init = true;
	}

	public boolean isInit() {
		return init;
	}
}
