// Stand-in for the process engine's event bus: it calls the listeners registered under an event name.
package com.evvalio.bpms.bpmn.engine.event;

import com.evvalio.bpms.bpmn.engine.core.delegate.TaskBehaviorContext;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus {
	private static final EventBus instance = new EventBus();
	private final Map<String, List<Consumer<TaskBehaviorContext>>> listeners = new ConcurrentHashMap<>();

	public static EventBus getInstance() {
		return instance;
	}

	public void register(String event, Consumer<TaskBehaviorContext> listener) {
		listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
	}

	public void handlerExecuteEvent(TaskBehaviorContext context, String event) {
		for (Consumer<TaskBehaviorContext> listener : listeners.getOrDefault(event, List.of())) {
			listener.accept(context);
		}
	}
}
