/*
 * Both the server and the client of an MVC round trip. apiTestHome is mapped as the sessionless
 * LoadTest_MVC command and joins its two arguments with a hyphen. action sends that command over
 * HTTP to the portal URL with a random UUID and int, then compares the response body with the
 * expected join.
 */
package com.evvalio.benchmark.testcase.api;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.server.bind.annotation.Controller;
import com.evvalio.bpms.server.bind.annotation.Mapping;
import com.evvalio.bpms.server.conf.portal.AWSPortalConf;
import com.evvalio.bpms.util.UUIDGener;
import com.evvalio.bpms.util.UtilIO;
import com.evvalio.exception.AWSException;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;

@Controller
public class LoadMVCTestCase extends BenchActionAbst implements BenchAction{

	public boolean isBootAWS() {
		return false;
	}

	@Mapping(value = "LoadTest_MVC", session = false, noSessionReason = "测试请求", noSessionEvaluate = "该命令无潜在安全风险")
	public String apiTestHome(String arg1,int arg2){
		return arg1+"-"+arg2;
	}

	@Override
	public String getTestCaseName() {
		return "测试简单传参给MVC框架，检查返回值(需要AWS Web和服务启动就绪，地址读自aws-portal.xml的url)";
	}

	@Override
	public boolean action(int times) throws AWSException {
		InputStream in = null;
		try {
			String arg1 = UUIDGener.getUUID();
			// A negative int is placed in the query as is, for example arg2=-12, and the expected
			// text becomes "uuid--12".
			int arg2 = new Random().nextInt();
			in = new URL(AWSPortalConf
					.getUrl()
					+ "/r/w?cmd=LoadTest_MVC&arg1=" + arg1 + "&arg2=" + arg2).openStream();
			// Reads the whole response body as a string for an exact comparison, so any extra
			// output makes the call fail.
			String r = UtilIO.toString(in);
			if ((arg1 + "-" + arg2).equals(r)) {
				return true;
			} else {
				// On a mismatch, the call number, the expected value and the actual value are
				// printed before falling through to false.
				System.out.println("---------*******---------");
				System.out
						.println("[" + times + "]期望：[" + (arg1 + "-" + arg2) + "]");
				System.out.println("[" + times + "]结果：[" + r + "]");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The stream is closed on every path; a failure while closing is only printed.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
}
