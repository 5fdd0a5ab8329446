/*
 * The contract a benchmark driver runs: ready() before each load level, action() repeatedly from
 * each virtual user, and after() once the level ends.
 */
package com.evvalio.benchmark;

import com.evvalio.exception.AWSException;

public interface BenchAction {
	
	String getTestCaseName();

	boolean isBootAWS();

	void ready() throws AWSException;
	/**
	 * 
	 * @param current 是第几次跑runner
	 */
	boolean action(int current) throws AWSException;

	void after() throws AWSException;

}
