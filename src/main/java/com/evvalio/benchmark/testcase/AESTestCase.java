/*
 * Benchmark case that round-trips a fixed Chinese string through AES with a fixed password, so
 * each action call measures one encryption plus one decryption.
 */
package com.evvalio.benchmark.testcase;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.util.AES;
import com.evvalio.exception.AWSException;

/**
 * 见：com.evvalio.bpms.util.AES
 */
public class AESTestCase extends BenchActionAbst implements BenchAction{

	public String getTestCaseName() {
		return "AES加/解密测试";
	}

	public boolean action(int times) throws AWSException {
		try{
			String passwd = "123456";
			String str = "BPM业务流程管理";
			byte[] data = AES.encrypt(str.getBytes(),passwd);
			// Success requires the decrypted bytes to rebuild exactly the original string; any
			// exception is printed and reported as false.
			if(!str.equals(new String(AES.decrypt(data,passwd)))){
				return false;
			}
			return true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

}
