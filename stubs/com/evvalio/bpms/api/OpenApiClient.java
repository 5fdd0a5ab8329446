// Stand-in for the platform's open-API client.
package com.evvalio.bpms.api;

import com.evvalio.exception.AWSException;

import java.util.Map;

public class OpenApiClient {

	public OpenApiClient(String server, String accessKey, String secret, String format) {
	}

	public <T> T exec(String method, Map<String, Object> args, Class<T> type) {
		throw new AWSException("no open API server");
	}
}
