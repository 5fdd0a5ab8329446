// Stand-in for the process engine's behaviour controller.
package com.evvalio.bpms.bpmn.engine.core;

import com.evvalio.bpms.bpmn.engine.core.delegate.TaskBehaviorContext;
import com.evvalio.bpms.bpmn.engine.model.run.delegate.ProcessInstance;
import com.evvalio.bpms.bpmn.engine.model.run.delegate.TaskInstance;
import com.evvalio.bpms.server.UserContext;

import java.util.Map;

public class BehaviorController {
	private static final BehaviorController instance = new BehaviorController();

	public static BehaviorController getInstance() {
		return instance;
	}

	public TaskBehaviorContext initTaskContextFromValue(UserContext me, ProcessInstance processInstance, TaskInstance taskInstance,
			Map<String, Object> vars) {
		return new TaskBehaviorContext(me, processInstance, taskInstance);
	}
}
