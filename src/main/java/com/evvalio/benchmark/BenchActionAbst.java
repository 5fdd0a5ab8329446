/*
 * Base class for benchmark actions that gives an empty test-case name, no engine boot and no-op
 * ready() and after(), so a subclass only has to supply action().
 */
package com.evvalio.benchmark;

import com.evvalio.exception.AWSException;

public abstract class BenchActionAbst implements BenchAction{
	
	private String testCaseName;
	
	private boolean bootAWS=false;
	public BenchActionAbst(){
		
	}
	
	@Override
	public String getTestCaseName(){
		return "";
	}
	
	@Override
	public boolean isBootAWS(){
		return false;
	}
	
	@Override
	public void ready()throws AWSException{
		
	}
	
	@Override
	public void after()throws AWSException{
		
	}
}
