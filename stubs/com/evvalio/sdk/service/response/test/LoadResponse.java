// Stand-in for the platform's open-API answer that carries a load-test model.
package com.evvalio.sdk.service.response.test;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.LoadTestModel;

public class LoadResponse extends ApiResponse {
	private LoadTestModel model;

	public LoadTestModel getModel() {
		return model;
	}

	public void setModel(LoadTestModel model) {
		this.model = model;
	}
}
