// Stand-in for the platform's class loading helper; appId names the app whose classes are searched, here the one class path.
package com.evvalio.bpms.util;

import java.lang.reflect.Constructor;

public class ClassReflect {

	public static Constructor<?> getConstructor(String className, Class<?>[] parameterTypes, String appId)
			throws ClassNotFoundException, NoSuchMethodException {
		return Class.forName(className).getConstructor(parameterTypes);
	}
}
