/*
 * Benchmarks command dispatch without HTTP: each action builds an Exchange for the echo command,
 * fires it through DispatcherRequest as the admin user, and passes only if the reply contains the
 * id it sent. ready and after do nothing, so every iteration is independent.
 */
package com.evvalio.benchmark.testcase.dispatcher;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.server.DispatcherRequest;
import com.evvalio.bpms.server.UserContext;
import com.evvalio.bpms.util.UUIDGener;
import com.evvalio.exception.AWSException;
import com.evvalio.framework.io.Exchange;

import java.util.HashMap;
import java.util.Map;

public class ControllerFrameworkTestCase extends BenchActionAbst implements BenchAction {

	@Override
	public boolean isBootAWS() {
		return true;
	}

	@Override
	public String getTestCaseName() {
		return "测试CMD执行框架性能";
	}

	@Override
	public void ready() throws AWSException {

	}

	@Override
	public void after() throws AWSException {

	}

	@Override
	public boolean action(final int times) throws AWSException {
		String cmd = "CLIENT_BENCHMARK_TEST01";
		String responseType = "JD";
		// A fresh UUID per call means a match shows that this call's parameter came back, not a
		// value from an earlier call.
		String id = UUIDGener.getUUID();
		try {
			Exchange messageObj = new Exchange();
			messageObj.setClientIp("127.0.0.1");
			messageObj.setCmd(cmd);
			messageObj.setResponseType(responseType);
			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put("p1", id);
			messageObj.setParameters(parameters);

			UserContext me = UserContext.fromUID("admin");
			String response = DispatcherRequest.fireCmd(messageObj, me, cmd, responseType);

			if (response.contains(id)) {
				return true;
			} else {
				return false;
			}
		} catch (Throwable t) {
			// Anything thrown in the block is printed and falls through to a false result instead
			// of ending the run.
			t.printStackTrace();
		}
		return false;
	}

}
