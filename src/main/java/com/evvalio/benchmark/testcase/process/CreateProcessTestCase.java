/*
 * Times creating a process instance without starting it. Each action call asks the process API for
 * one instance of a fixed definition, as user admin, with a time-stamped title, and a non-null
 * instance counts as success. AWS must be booted.
 */
package com.evvalio.benchmark.testcase.process;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.bpmn.engine.model.run.delegate.ProcessInstance;
import com.evvalio.exception.AWSException;
import com.evvalio.sdk.local.SDK;

public class CreateProcessTestCase extends BenchActionAbst implements
		BenchAction {

	/**
	 * Every instance is created from this process definition id.
	 */
	String processDefId = "obj_21f705d0408843cea268172a77cbe9b4";

	@Override
	public boolean isBootAWS() {

		return true;
	}

	@Override
	public String getTestCaseName() {

		return "测试创建流程实例（不启动）";
	}

	@Override
	public void ready() throws AWSException {

	}

	@Override
	public void after() throws AWSException {

	}

	@Override
	public boolean action(int times) throws AWSException {

		try {
			String startUser = "admin";// 启动人账户
			// The title is "Benchmark-" followed by the current time in milliseconds.
			String title = new StringBuilder("Benchmark-").append(System.currentTimeMillis()).toString();
			ProcessInstance processInst = SDK.getProcessAPI().createProcessInstance(this.processDefId,
					null, startUser, "", "", title,null);
			return processInst != null;
		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions are printed and counted as a failed run instead of being thrown.
			return false;
		}
	}
}
