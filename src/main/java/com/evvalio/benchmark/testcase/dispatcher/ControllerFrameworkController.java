/*
 * Registers a controller command that echoes its p1 parameter back as the message of an OK
 * response, so the dispatcher benchmark can confirm the call went through.
 */
package com.evvalio.benchmark.testcase.dispatcher;

import com.evvalio.bpms.commons.mvc.view.ResponseObject;
import com.evvalio.bpms.server.UserContext;
import com.evvalio.bpms.server.bind.annotation.Controller;
import com.evvalio.bpms.server.bind.annotation.Mapping;

/**
 * 与HTTP框架的单元测试区别在于此Class无需运行在HTTP框架中
 */
@Controller
public class ControllerFrameworkController {

	@Mapping(value = "CLIENT_BENCHMARK_TEST01")
	public String test01(UserContext me, String p1) {
		return ResponseObject.newOkResponse().msg(p1).toString();
	}

}
