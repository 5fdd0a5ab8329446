// Stand-in for the process engine's task instance: an id and its process.
package com.evvalio.bpms.bpmn.engine.model.run.delegate;

import com.evvalio.bpms.util.UUIDGener;

public class TaskInstance {
	private final String id = UUIDGener.getUUID();
	private final ProcessInstance processInstance;

	public TaskInstance(ProcessInstance processInstance) {
		this.processInstance = processInstance;
	}

	@Override
	public String toString() {
		return "TaskInstance[" + id + "," + processInstance.getId() + "]";
	}
}
