// Stand-in for the platform's engine handle.
package com.evvalio.bpms.server;

public class AWSEngine {

	public void startup(String[] args) {
		IniSystem.initEngine();
	}
}
