/*
 * Benchmark case for the web API, set by a scenario type and a format. action hands each call to a
 * fresh LoadApiCall, which picks the simple, simple-return or complex-return scenario. main runs
 * the MVC case first. It then runs all three scenarios in json and in xml through TPS.fire, using
 * the same benchmark table each time.
 */
package com.evvalio.benchmark.testcase.api;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.benchmark.TPS;
import com.evvalio.bpms.server.bind.annotation.Controller;
import com.evvalio.exception.AWSException;

@Controller
public class LoadApiTestCase extends BenchActionAbst implements BenchAction{

	public final static int TYPE_SIMPLE = 0;
	public final static int TYPE_SIMPLE_RETURN = 1;
	public final static int TYPE_SIMPLE_COMPLEX_RETURN = 2;
	/**
	 * Selects the scenario; any value other than TYPE_SIMPLE or TYPE_SIMPLE_RETURN takes the
	 * complex-return branch in action.
	 */
	private int type = TYPE_SIMPLE;
	/**
	 * 格式：json还是xml，默认json
	 */
	private String f = null;
	
	public LoadApiTestCase(){
		type = TYPE_SIMPLE;
	}
	
	public LoadApiTestCase(int type){
		this.type = type;
	}
	
	public LoadApiTestCase(int type,String f){
		this.type = type;
		this.f = f;
	}

	public boolean isBootAWS() {
		return false;
	}

	@Override
	public String getTestCaseName() {
		// The name shows the type number and the format, with null shown as json to match
		// LoadApiCall's default.
		return "测试web api服务性能，3种场景2种序列化格式，当前[type="+type+"][f="+(f==null?"json":f)+"]";
	}

	@Override
	public boolean action(int times) throws AWSException {
		// Each call builds a new LoadApiCall with the same format, so no client state carries over
		// between calls.
		boolean result = false;
		if (type == TYPE_SIMPLE) {
			result = (new LoadApiCall(f)).testSimpleApi();
		} else if (type == TYPE_SIMPLE_RETURN) {
			result = (new LoadApiCall(f)).testSimpleReturnApi();
		} else {
			result = (new LoadApiCall(f)).testComplexReturnApi();
		}
		return result;
	}
	
	public static void main(String[] args){
		// Each benchmark row pairs a rising first value (50, 100, 200, 400, 600) with onceTimes as
		// the second.
		int onceTimes = 100;
		//性能梯度
		int[][] benchmark = new int[][]{{50,onceTimes},{100,onceTimes},{200,onceTimes},{400,onceTimes},{600,onceTimes}};
		//测试web MVC
		TPS.fire(new LoadMVCTestCase(), benchmark);
		//测试web api服务，输出[json]
		TPS.fire(new LoadApiTestCase(LoadApiTestCase.TYPE_SIMPLE), benchmark);
		// The json runs use the one-argument constructor, so f stays null and LoadApiCall falls
		// back to json.
		TPS.fire(new LoadApiTestCase(LoadApiTestCase.TYPE_SIMPLE_RETURN), benchmark);
		TPS.fire(new LoadApiTestCase(LoadApiTestCase.TYPE_SIMPLE_COMPLEX_RETURN), benchmark);
		//测试web api服务，输出[xml]
		TPS.fire(new LoadApiTestCase(LoadApiTestCase.TYPE_SIMPLE,"xml"), benchmark);
		// The xml runs pass "xml" through to every OpenApiClient the case creates.
		TPS.fire(new LoadApiTestCase(LoadApiTestCase.TYPE_SIMPLE_RETURN,"xml"), benchmark);
		TPS.fire(new LoadApiTestCase(LoadApiTestCase.TYPE_SIMPLE_COMPLEX_RETURN,"xml"), benchmark);
	}
}
