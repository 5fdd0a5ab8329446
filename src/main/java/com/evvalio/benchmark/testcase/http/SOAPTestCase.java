/*
 * Calls a HelloWorld SOAP web service through a JAX-WS client and checks its greeting. The static
 * block builds a single proxy for a fixed SOAP 1.1 endpoint, which every action shares. isBootAWS
 * returns false, so no platform boot is requested. Each action sends "i" plus a running counter
 * and expects "Hello " followed by the same text.
 */
package com.evvalio.benchmark.testcase.http;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.exception.AWSException;

import demo.hw.server.HelloWorld;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPBinding;

public class SOAPTestCase extends BenchActionAbst implements BenchAction {
	private static final QName SERVICE_NAME = new QName("http://server.hw.demo/", "HelloWorld");
	private static final QName PORT_NAME = new QName("http://server.hw.demo/", "HelloWorldPort");
	/**
	 * Incremented on each action so every message differs: first i1, then i2, and so on.
	 */
	private static int COUNTER = 1;

	private static HelloWorld hw = null;
	static {
		Service service = Service.create(SERVICE_NAME);
		String urlString = "http://localhost:8088/portal/r/s?id=hello";
		service.addPort(PORT_NAME, SOAPBinding.SOAP11HTTP_BINDING, urlString);
		hw = service.getPort(HelloWorld.class);
	}

	@Override
	public boolean isBootAWS() {
		return false;
	}

	@Override
	public String getTestCaseName() {
		return "请求Web服务器的ws服务";
	}

	@Override
	public boolean action(final int times) throws AWSException {
		try {
			String message = new StringBuilder("i").append(COUNTER++).toString();
			String response = hw.sayHi(message);
			// For example, message i5 passes only when the reply is exactly Hello i5.
			if (response.equals(new StringBuilder("Hello ").append(message).toString())) {
				return true;
			} else {
				System.out.println("---------response---------");
				System.out.println(response);
				return false;
			}
		} catch (Exception e) {

			e.printStackTrace();
			return false;
		}
	}

}
