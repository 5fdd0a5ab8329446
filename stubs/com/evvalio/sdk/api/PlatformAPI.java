// Stand-in for the platform's SDK entry to the engine.
package com.evvalio.sdk.api;

import com.evvalio.bpms.server.AWSEngine;

public class PlatformAPI {
	private final AWSEngine engine = new AWSEngine();

	public AWSEngine getAWSEngine() {
		return engine;
	}
}
