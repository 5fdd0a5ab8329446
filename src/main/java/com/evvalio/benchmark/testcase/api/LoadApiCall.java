/*
 * OpenAPI client side of the load test, with one method for each of three server scenarios. Each
 * test method builds its arguments from a fresh UUID and a random int, sends them through
 * testApiClient, and checks the response. That response is a success flag, a joined string, or an
 * echoed model object. The serialization format chosen at construction is passed to every client.
 */
package com.evvalio.benchmark.testcase.api;

import com.evvalio.bpms.api.OpenApiClient;
import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.bpms.util.UUIDGener;
import com.evvalio.sdk.service.model.LoadTestModel;
import com.evvalio.sdk.service.response.StringResponse;
import com.evvalio.sdk.service.response.test.LoadResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * OpenAPI的客户端调用
 */
public class LoadApiCall {

	/**
	 * Serialization format for the client; null means getFormat supplies json.
	 */
	private String f = null;
	
	public LoadApiCall(){

	}
	
	public LoadApiCall(String f){
		this.f = f;
	}
	private String getFormat(){
		return f==null?"json":f;
	}
	/**
	 * 测试场景1：有参无返回值，检查调用是否成功
	 * @return
	 */
	public boolean testSimpleApi() {
		String arg1 = UUIDGener.getUUID();
		// nextInt can be negative, so arg2 may carry a minus sign.
		int arg2 = new Random().nextInt();
		Map<String, Object> args =  new HashMap<String,Object>();
		args.put("arg1", arg1);
		args.put("arg2", arg2);
		ApiResponse api = testApiClient("loadtest.api.arg.simple", args, ApiResponse.class);
		return api.isSuccess();
	}

	/**
	 * 测试场景2：有参有简单返回值，检查返回值
	 * @return
	 */
	public boolean testSimpleReturnApi() {
		String arg1 = UUIDGener.getUUID();
		int arg2 = new Random().nextInt();
		Map<String, Object> args =  new HashMap<String,Object>();
		args.put("arg1", arg1);
		args.put("arg2", arg2);
		StringResponse r = testApiClient("loadtest.api.arg.simple.return", args, StringResponse.class);
		// The server must join arg1 and arg2 with a hyphen; for arg1 "abc" and arg2 -7 the
		// expected data is "abc--7".
		return r.getData().equals(arg1+"-"+arg2);
	}
	
	/**
	 * 测试场景3：有参有复杂对象返回值，检查返回值
	 * @return
	 */
	public boolean testComplexReturnApi() {
		String arg1 = UUIDGener.getUUID();
		int arg2 = new Random().nextInt();
		LoadTestModel loadTestModel = new LoadTestModel();
		loadTestModel.setArg1(arg1);
		loadTestModel.setArg2(arg2);
		Map<String, Object> args =  new HashMap<String,Object>();
		args.put("loadTestModel", loadTestModel);
		LoadResponse lr = testApiClient("loadtest.api.arg.complex.return", args, LoadResponse.class);
		// The check relies on LoadTestModel's equals to match the returned model against the one
		// sent.
		return lr.getModel().equals(loadTestModel);
	}	

	/**
	 * A new OpenApiClient is built on each call, pointing at a fixed local endpoint with fixed
	 * credentials and the current format. The client deserializes the reply into the requested
	 * response class.
	 */
	private <T> T testApiClient(String method,Map<String,Object> args,Class<T> apiResponse){
		String apiServer="http://localhost:8088/portal/openapi";
		OpenApiClient client = new OpenApiClient(apiServer,"demo_user","YOUR_PASSWORD",getFormat());
		return client.exec(method, args, apiResponse);
	}
}
