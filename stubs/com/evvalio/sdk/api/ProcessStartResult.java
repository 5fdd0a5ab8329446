// Stand-in for the platform's answer to a process start: the process's active tasks.
package com.evvalio.sdk.api;

import com.evvalio.bpms.bpmn.engine.model.run.delegate.ProcessInstance;
import com.evvalio.bpms.bpmn.engine.model.run.delegate.TaskInstance;

import java.util.List;

public class ProcessStartResult {
	private final List<TaskInstance> activeTasks;

	ProcessStartResult(ProcessInstance processInstance) {
		this.activeTasks = List.of(new TaskInstance(processInstance));
	}

	public List<TaskInstance> fetchActiveTasks() {
		return activeTasks;
	}
}
