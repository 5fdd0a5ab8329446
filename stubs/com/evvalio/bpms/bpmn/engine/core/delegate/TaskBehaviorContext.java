// Stand-in for the process engine's task context: the user, process and task an event runs for.
package com.evvalio.bpms.bpmn.engine.core.delegate;

import com.evvalio.bpms.bpmn.engine.model.run.delegate.ProcessInstance;
import com.evvalio.bpms.bpmn.engine.model.run.delegate.TaskInstance;
import com.evvalio.bpms.server.UserContext;

public class TaskBehaviorContext {
	private final UserContext userContext;
	private final ProcessInstance processInstance;
	private final TaskInstance taskInstance;

	public TaskBehaviorContext(UserContext userContext, ProcessInstance processInstance, TaskInstance taskInstance) {
		this.userContext = userContext;
		this.processInstance = processInstance;
		this.taskInstance = taskInstance;
	}

	@Override
	public String toString() {
		return "TaskBehaviorContext[" + userContext + "," + processInstance + "," + taskInstance + "]";
	}
}
