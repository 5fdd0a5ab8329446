/*
 * Starts AWSPortalServer once before all tests and stops it after them, so every case shares one
 * server on the conf/aws-portal.xml url. Each case runs through TPS, and most expect 2 users by 3
 * calls, that is 6 error-free calls.
 */
package com.evvalio.benchmark;

import static com.evvalio.benchmark.TPSTest.LEVEL;
import static com.evvalio.benchmark.TPSTest.assertRan;
import static com.evvalio.benchmark.TPSTest.main;
import static com.evvalio.benchmark.TPSTest.run;

import com.evvalio.benchmark.testcase.UUIDTestCase;
import com.evvalio.benchmark.testcase.api.LoadApiTestCase;
import com.evvalio.bpms.server.AWSPortalServer;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The cases that call the platform's web server, started once in this JVM on the url of
 * conf/aws-portal.xml.
 */
public class ServerTest {
	private static Server server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = AWSPortalServer.start();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	@Test
	public void aaaEchoesAfterThreeSeconds() {
		// A level of 1 user by 1 call is fired first, because TPS.main keeps the levels of the
		// last fire; aaa therefore runs once.
		run(() -> TPS.fire(new UUIDTestCase(), new int[][] { { 1, 1 } }));
		assertRan(run(() -> TPS.main(new String[] { "aaa" })), 1);
	}

	@Test
	public void cmdEchoesParameter() {
		assertRan(main("cmd"), 6);
	}

	@Test
	public void httpCallsSoapService() {
		assertRan(main("http"), 6);
	}

	@Test
	public void loadMVCEchoesArguments() {
		assertRan(main("com.evvalio.benchmark.testcase.api.LoadMVCTestCase"), 6);
	}

	@Test
	public void openApiScenariosInJsonAndXml() {
		// A null format means JSON, since OpenApiClient.mapper picks XML only for xml.
		for (String format : new String[] { null, "xml" }) {
			// The loop steps the type constants with ++, so it relies on them being consecutive
			// ints from TYPE_SIMPLE to TYPE_SIMPLE_COMPLEX_RETURN.
			for (int type = LoadApiTestCase.TYPE_SIMPLE; type <= LoadApiTestCase.TYPE_SIMPLE_COMPLEX_RETURN; type++) {
				LoadApiTestCase apiCase = new LoadApiTestCase(type, format);
				// This calls TPS.fire with LEVEL directly instead of main, so no case argument is
				// parsed; 2 users by 3 calls gives the 6.
				assertRan(run(() -> TPS.fire(apiCase, LEVEL)), 6);
			}
		}
	}
}
