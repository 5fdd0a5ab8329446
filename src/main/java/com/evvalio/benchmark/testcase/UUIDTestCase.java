/*
 * Benchmark case timing UUID generation: each action call makes one id and succeeds when
 * UtilString.isEmpty reports it as not empty.
 */
package com.evvalio.benchmark.testcase;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.util.UUIDGener;
import com.evvalio.bpms.util.UtilString;
import com.evvalio.exception.AWSException;

/**
 * 见：com.evvalio.bpms.util.UUIDGener
 */
public class UUIDTestCase extends BenchActionAbst implements BenchAction{

	public String getTestCaseName() {
		return "UUID生成";
	}

	public boolean action(int times) throws AWSException {
		String id = UUIDGener.getUUID();
		return !UtilString.isEmpty(id);
	}

}
