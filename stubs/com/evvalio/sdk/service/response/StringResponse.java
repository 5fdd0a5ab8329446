// Stand-in for the platform's open-API answer that carries a string.
package com.evvalio.sdk.service.response;

import com.evvalio.bpms.api.common.ApiResponse;

public class StringResponse extends ApiResponse {
	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
