// Stand-in for the platform's command dispatcher: it runs the @Mapping method of the @Controller classes on the class path.
package com.evvalio.bpms.server;

import com.evvalio.bpms.server.bind.annotation.Controller;
import com.evvalio.bpms.server.bind.annotation.Mapping;
import com.evvalio.exception.AWSException;
import com.evvalio.framework.io.Exchange;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.HashMap;
import java.util.Map;

public class DispatcherRequest {

	/**
	 * The commands, found once on first use: each method by its command name, and one instance of
	 * each controller class.
	 */
	private static class Commands {
		static final Map<String, Method> methods = new HashMap<>();
		static final Map<Class<?>, Object> controllers = new HashMap<>();
		static {
			try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
				for (Class<?> type : scan.getClassesWithAnnotation(Controller.class.getName()).loadClasses()) {
					for (Method method : type.getMethods()) {
						Mapping mapping = method.getAnnotation(Mapping.class);
						if (mapping != null) {
							methods.put(mapping.value(), method);
							controllers.put(type, type.getDeclaredConstructor().newInstance());
						}
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new AWSException(e);
			}
		}
	}

	/**
	 * Binds a UserContext parameter to me and every other parameter to the request parameter of
	 * its name, as a String or an int.
	 */
	public static String fireCmd(Exchange exchange, UserContext me, String cmd, String responseType) {
		Method method = Commands.methods.get(cmd);
		if (method == null) {
			throw new AWSException("unknown cmd " + cmd);
		}
		Parameter[] params = method.getParameters();
		Object[] args = new Object[params.length];
		for (int i = 0; i < params.length; i++) {
			Class<?> type = params[i].getType();
			String value = exchange.getParameters().get(params[i].getName());
			args[i] = type == UserContext.class ? me : type == int.class ? Integer.parseInt(value) : value;
		}
		try {
			return (String) method.invoke(Commands.controllers.get(method.getDeclaringClass()), args);
		} catch (InvocationTargetException e) {
			throw new AWSException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new AWSException(e);
		}
	}
}
