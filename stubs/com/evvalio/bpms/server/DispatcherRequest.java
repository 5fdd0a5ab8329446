// Stand-in for the platform's command dispatcher.
package com.evvalio.bpms.server;

import com.evvalio.exception.AWSException;
import com.evvalio.framework.io.Exchange;

public class DispatcherRequest {

	public static String fireCmd(Exchange exchange, UserContext me, String cmd, String responseType) {
		throw new AWSException("unknown cmd " + cmd);
	}
}
