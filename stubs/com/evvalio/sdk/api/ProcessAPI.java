// Stand-in for the platform's process SDK: it makes process instances and one active task each, and keeps none.
package com.evvalio.sdk.api;

import com.evvalio.bpms.bpmn.engine.model.run.delegate.ProcessInstance;

import java.util.Map;

public class ProcessAPI {

	public ProcessInstance createProcessInstance(String processDefId, String businessKey, String uid, String deptId,
			String roleId, String title, Map<String, Object> vars) {
		return new ProcessInstance(processDefId, title);
	}

	public ProcessStartResult start(ProcessInstance processInstance, Map<String, Object> vars) {
		return new ProcessStartResult(processInstance);
	}
}
