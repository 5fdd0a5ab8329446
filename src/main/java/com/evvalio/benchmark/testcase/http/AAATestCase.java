/*
 * Checks framework stability end to end over HTTP: the class is both the controller for the
 * API_BENCHMARK_AAA command and the test that calls it through the portal URL. Each action sends
 * the current nanoTime as p. The handler sleeps three seconds and echoes it, and the action passes
 * only when the whole body equals that number. Any network error or mismatch prints details and
 * yields false.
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
 * 该单元测试Class不直接访问API_BENCHMARK_AAA，而是通过URL访问，确保网络处于正常情况。也是一种应用级错误检测的形式
 * 
 */
@Controller
public class AAATestCase extends BenchActionAbst implements BenchAction {

	@Override
	public boolean isBootAWS() {
		return true;
	}

	@Mapping(value = "API_BENCHMARK_AAA", session = false, noSessionEvaluate = "无安全隐患", noSessionReason = "用于MVC框架稳定性测试")
	public String apiTestHome(UserContext me, String p) {
		try {
			// Each call blocks its request thread for three seconds before echoing p, so every
			// action takes at least three seconds.
			Thread.sleep(3000L);
			return p;
		} catch (Exception e) {
			e.printStackTrace();
			// On interruption the exception text becomes the body, which can't equal the expected
			// number, so the caller reports a failure.
			return e.toString();
		}
	}

	@Override
	public String getTestCaseName() {
		return "框架稳定性测试。测试API_BENCHMARK_AAA传参p给MVC框架，休眠3秒钟后返回结果，检查返回值(需要AWS Web和服务启动就绪，地址读自aws-portal.xml的url)";
	}

	@Override
	public boolean action(final int times) throws AWSException {

		InputStream in = null;
		BufferedReader reader = null;

		// nanoTime gives a per-call value, such as 81234567890123, which is sent as p and compared
		// as a string with the reply.
		long ntime = System.nanoTime();
		StringBuilder sb = new StringBuilder();

		try {
			in = new URL(AWSPortalConf.getUrl() + "/r/jd?cmd=API_BENCHMARK_AAA&p=" + ntime).openStream();
			reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
			String line;
			// Lines are joined without separators, so a body split over several lines still
			// compares as one string.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			if (sb.length() > 0 && sb.toString().equals(Long.toString(ntime))) {
				return true;
			} else {
				System.out.println("---------*******---------");
				System.out.println("[" + times + "]期望：[" + Long.toString(ntime) + "]");
				System.out.println("[" + times + "]结果：[" + sb.toString() + "]");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// The reader is closed before the raw stream, and each close has its own catch, so a
			// failure in one doesn't skip the other.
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
