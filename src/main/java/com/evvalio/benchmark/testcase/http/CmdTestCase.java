/*
 * Checks parameter passing through the MVC framework over HTTP: the class is the controller for
 * API_BENCHMARK_TEST, which returns p unchanged, and also the test that calls it through the
 * portal URL. Each action sends the current nanoTime as p. It passes only if the joined response
 * body equals that number as text; otherwise it prints the expected and actual values, tagged with
 * the iteration number.
 */
package com.evvalio.benchmark.testcase.http;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.server.UserContext;
import com.evvalio.bpms.server.bind.annotation.Controller;
import com.evvalio.bpms.server.bind.annotation.Mapping;
import com.evvalio.bpms.server.conf.portal.AWSPortalConf;
import com.evvalio.exception.AWSException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * 该单元测试Class不直接访问API_BENCHMARK_TEST，而是通过URL访问，确保网络处于正常情况。也是一种应用级错误检测的形式
 * 
 */
@Controller
public class CmdTestCase extends BenchActionAbst implements BenchAction {

	@Override
	public boolean isBootAWS() {
		return true;
	}

	@Mapping(value = "API_BENCHMARK_TEST", session = false, noSessionEvaluate = "无安全隐患", noSessionReason = "用于MVC框架参数处理测试")
	public String apiTestHome(UserContext me, String p) {
		// Echoes p with no other work, so the round trip measures request handling alone.
		return p;
	}

	@Override
	public String getTestCaseName() {
		return "测试API_BENCHMARK_TEST传参p给MVC框架，检查返回值(需要AWS Web和服务启动就绪，地址读自aws-portal.xml的url)";
	}

	@Override
	public boolean action(final int times) throws AWSException {
		InputStream in = null;
		BufferedReader reader = null;

		long ntime = System.nanoTime();
		StringBuilder sb = new StringBuilder();
		try {
			in = new URL(AWSPortalConf.getUrl() + "/r/jd?cmd=API_BENCHMARK_TEST&p=" + ntime).openStream();

			reader = new BufferedReader(new InputStreamReader(in, "utf-8"));

			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			// An empty body fails before the comparison is made, and any extra characters around
			// the number also fail.
			if (sb.length() > 0 && sb.toString().equals(Long.toString(ntime))) {
				return true;
			} else {
				System.out.println("---------*******---------");
				System.out.println("[" + times + "]期望：[" + Long.toString(ntime) + "]");
				System.out.println("[" + times + "]结果：[" + sb.toString() + "]");
				return false;
			}
		} catch (Exception e) {
			// Connection and read errors are printed and counted as failures, not rethrown.
			e.printStackTrace();
			return false;
		} finally {
			// The reader is closed before the stream, each in its own try, so one failed close
			// still lets the other run.
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

}
