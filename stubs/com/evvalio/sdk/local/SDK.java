// Stand-in for the platform's in-process SDK.
package com.evvalio.sdk.local;

import com.evvalio.sdk.api.PlatformAPI;
import com.evvalio.sdk.api.PortalAPI;
import com.evvalio.sdk.api.ProcessAPI;

public class SDK {
	private static final PlatformAPI platformAPI = new PlatformAPI();
	private static final ProcessAPI processAPI = new ProcessAPI();
	private static final PortalAPI portalAPI = new PortalAPI();

	public static PlatformAPI getPlatformAPI() {
		return platformAPI;
	}

	public static ProcessAPI getProcessAPI() {
		return processAPI;
	}

	public static PortalAPI getPortalAPI() {
		return portalAPI;
	}
}
