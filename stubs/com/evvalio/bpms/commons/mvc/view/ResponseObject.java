// Stand-in for the platform's command response; its text is a JSON object with the result and the message.
package com.evvalio.bpms.commons.mvc.view;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public class ResponseObject {
	private String result;
	private String msg;

	public static ResponseObject newOkResponse() {
		ResponseObject response = new ResponseObject();
		response.result = "ok";
		return response;
	}

	public ResponseObject msg(String msg) {
		this.msg = msg;
		return this;
	}

	@Override
	public String toString() {
		return JsonNodeFactory.instance.objectNode().put("result", result).put("msg", msg).toString();
	}
}
