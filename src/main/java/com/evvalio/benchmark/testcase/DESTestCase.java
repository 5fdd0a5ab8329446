/*
 * Benchmark case that round-trips a fixed string through DES with a fixed password, so each action
 * call times one encryption plus one decryption.
 */
package com.evvalio.benchmark.testcase;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.util.DES;
import com.evvalio.exception.AWSException;

/**
 * 见：com.evvalio.bpms.util.DES
 */
public class DESTestCase extends BenchActionAbst implements BenchAction{

	public String getTestCaseName() {
		return "DES加/解密测试";
	}

	public boolean action(int times) throws AWSException {
		try{
			String passwd = "这是密码";
			String str = "BPM业务流程管理";
			// The password goes in as bytes from getBytes, and the same bytes are reused for
			// decryption so both sides share one key.
			byte[] data = DES.encrypt(str.getBytes(),passwd.getBytes());
			if(!str.equals(new String(DES.decrypt(data,passwd.getBytes())))){
				return false;
			}
			return true;
		}catch(Exception e){
			// Any exception from either step is printed, and the call then returns false.
			e.printStackTrace();
		}
		return false;
	}

}
