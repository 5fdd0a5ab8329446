/*
 * Measures the bare cost of the event bus by firing a PROCESS_RESUME event against one fixed task
 * context per iteration. ready creates and starts a process instance as admin, takes the first
 * active task and builds the shared static context from it. action reuses that context, so ready
 * must run before any action. The event result is not checked, so every action that returns counts
 * as a success.
 */
package com.evvalio.benchmark.testcase.event;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.bpmn.engine.core.BehaviorController;
import com.evvalio.bpms.bpmn.engine.core.delegate.TaskBehaviorContext;
import com.evvalio.bpms.bpmn.engine.event.EventBus;
import com.evvalio.bpms.bpmn.engine.model.run.delegate.ProcessInstance;
import com.evvalio.bpms.bpmn.engine.model.run.delegate.TaskInstance;
import com.evvalio.bpms.server.UserContext;
import com.evvalio.exception.AWSException;
import com.evvalio.sdk.local.SDK;

import java.util.List;

public class EventBusFramework01TestCase extends BenchActionAbst implements BenchAction {
	/**
	 * Shared by every iteration; it stays null until ready succeeds.
	 */
	static TaskBehaviorContext context = null;

	@Override
	public boolean isBootAWS() {
		return true;
	}

	@Override
	public String getTestCaseName() {
		return "测试当前EventBus框架空跑性能(空事件)";
	}

	@Override
	public void ready() throws AWSException {
		try {
			ProcessInstance processInst = SDK.getProcessAPI().createProcessInstance("obj_bb905654bd624af2bcedb6be8697650c", null, "admin", "", "", "benchmark-" + System.currentTimeMillis(), null);
			List<TaskInstance> tasks = SDK.getProcessAPI().start(processInst, null).fetchActiveTasks();
			// tasks.get(0) needs the started process to have at least one active task; otherwise
			// the exception is wrapped in AWSException.
			context = BehaviorController.getInstance().initTaskContextFromValue(UserContext.fromUID("admin"), processInst, tasks.get(0), null);
			System.out.println(context);
		} catch (Exception e) {
			throw new AWSException(e);
		}
	}

	@Override
	public void after() throws AWSException {

	}

	@Override
	public boolean action(final int times) throws AWSException {
		EventBus.getInstance().handlerExecuteEvent(context, "PROCESS_RESUME");
		return true;
	}

}
