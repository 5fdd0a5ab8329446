// Stand-in for the platform's user context: it holds the user's id only.
package com.evvalio.bpms.server;

public class UserContext {
	private final String uid;

	private UserContext(String uid) {
		this.uid = uid;
	}

	public static UserContext fromUID(String uid) {
		return new UserContext(uid);
	}

	@Override
	public String toString() {
		return uid;
	}
}
