// Stand-in for the platform's open-API answer.
package com.evvalio.bpms.api.common;

public class ApiResponse {
	private boolean success;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
