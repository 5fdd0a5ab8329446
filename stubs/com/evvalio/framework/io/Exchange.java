// Stand-in for the platform's request message: the command and its parameters.
package com.evvalio.framework.io;

import java.util.Map;

public class Exchange {
	private String clientIp;
	private String cmd;
	private String responseType;
	private Map<String, String> parameters;

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setResponseType(String responseType) {
		this.responseType = responseType;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}
}
