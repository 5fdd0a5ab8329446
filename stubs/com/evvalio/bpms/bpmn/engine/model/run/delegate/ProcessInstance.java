// Stand-in for the process engine's process instance: an id, its definition id and its title.
package com.evvalio.bpms.bpmn.engine.model.run.delegate;

import com.evvalio.bpms.util.UUIDGener;

public class ProcessInstance {
	private final String id = UUIDGener.getUUID();
	private final String processDefId;
	private final String title;

	public ProcessInstance(String processDefId, String title) {
		this.processDefId = processDefId;
		this.title = title;
	}

	public String getId() {
		return id;
	}

	@Override
	public String toString() {
		return "ProcessInstance[" + id + "," + processDefId + "," + title + "]";
	}
}
