/*
 * Times session creation: each action call opens a client session for admin with password 1
 * through the portal API. A non-empty session id counts as success. AWS must be booted.
 */
package com.evvalio.benchmark.testcase.session;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.exception.AWSException;
import com.evvalio.sdk.local.SDK;

public class CreateSessionTestCase extends BenchActionAbst implements
		BenchAction {

	@Override
	public boolean isBootAWS() {

		return true;
	}

	@Override
	public String getTestCaseName() {

		return "当前AWS Session创建性能，跑这个测试请将admin口令设置为1";
	}

	@Override
	public void ready() throws AWSException {

	}

	@Override
	public void after() throws AWSException {

	}

	@Override
	public boolean action(int times) throws AWSException {

		String sid = SDK.getPortalAPI().createClientSession("admin", "1");
		return (sid.length() > 0);
	}
}
