// Stand-in for the platform's command mapping: value is the command name.
package com.evvalio.bpms.server.bind.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Mapping {

	String value();

	boolean session() default true;

	String noSessionReason() default "";

	String noSessionEvaluate() default "";
}
