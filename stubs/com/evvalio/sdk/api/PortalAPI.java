// Stand-in for the platform's sign-in service: it keeps no users and gives each sign-in a new session id.
package com.evvalio.sdk.api;

import com.evvalio.bpms.util.UUIDGener;

public class PortalAPI {

	public String createClientSession(String uid, String password) {
		return UUIDGener.getUUID();
	}
}
