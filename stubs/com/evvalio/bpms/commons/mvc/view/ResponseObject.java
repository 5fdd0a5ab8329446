// Stand-in for the platform's command response; its text is the message.
package com.evvalio.bpms.commons.mvc.view;

public class ResponseObject {
	private String msg;

	public static ResponseObject newOkResponse() {
		return new ResponseObject();
	}

	public ResponseObject msg(String msg) {
		this.msg = msg;
		return this;
	}

	@Override
	public String toString() {
		return msg;
	}
}
