/*
 * Runs, through TPS.main, the cases that start the engine in this JVM, each expecting 6 error-free
 * calls, and also calls DispatcherRequest.fireCmd directly. The fire helper builds an Exchange
 * that holds only the parameters, then dispatches as user admin with response type JD and returns
 * the command's text.
 */
package com.evvalio.benchmark;

import static com.evvalio.benchmark.TPSTest.assertRan;
import static com.evvalio.benchmark.TPSTest.main;
import static org.junit.Assert.assertEquals;

import com.evvalio.bpms.server.DispatcherRequest;
import com.evvalio.bpms.server.UserContext;
import com.evvalio.exception.AWSException;
import com.evvalio.framework.io.Exchange;

import java.util.Map;

import org.junit.Test;

/**
 * The cases that boot the engine and call the platform in-process, and the dispatcher's rules.
 */
public class EngineTest {

	@Test
	public void controllerDispatchesInProcess() {
		assertRan(main("controller"), 6);
	}

	@Test
	public void createProcessInstance() {
		assertRan(main("com.evvalio.benchmark.testcase.process.CreateProcessTestCase"), 6);
	}

	@Test
	public void createClientSession() {
		assertRan(main("com.evvalio.benchmark.testcase.session.CreateSessionTestCase"), 6);
	}

	@Test
	public void eventBusRunsEmptyEvent() {
		assertRan(main("com.evvalio.benchmark.testcase.event.EventBusFramework01TestCase"), 6);
	}

	private static String fire(String cmd, Map<String, String> parameters) {
		Exchange exchange = new Exchange();
		exchange.setParameters(parameters);
		return DispatcherRequest.fireCmd(exchange, UserContext.fromUID("admin"), cmd, "JD");
	}

	@Test
	public void parametersBindByNameAndType() {
		// Map.of gives its entries in no fixed order, yet the expected a--17 has arg1's a before
		// arg2's -17, so the result follows the parameter names, not the order of the map.
		assertEquals("a--17", fire("LoadTest_MVC", Map.of("arg2", "-17", "arg1", "a")));
	}

	@Test(expected = AWSException.class)
	public void unknownCmdFails() {
		// fireCmd throws before it reads any parameter when no @Mapping method has this name, so
		// the empty map is never used.
		fire("NO_SUCH_CMD", Map.of());
	}
}
