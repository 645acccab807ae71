/*
 * Logs an exception thrown from an intercepted method. It reads the target object's class name,
 * the method name from the join point's method signature and the arguments, then writes them with
 * the exception over several error lines.
 */
package com.lorsavan.service.context.spring.exception;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * AOP切面异常处理
 */
public class ExceptionLoggerAspect implements IExceptionLoggerAspect {
	Logger log = Logger.getLogger( this.getClass() );

	@Override
	public void afterThrows(JoinPoint jp, Exception ex) {
		final String className = jp.getTarget().getClass().getName();
		// The cast needs the join point to carry a method signature; any other signature kind
		// throws ClassCastException here.
		final MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		final String methodName = methodSignature.getMethod().getName();
		final String argsName = Arrays.toString(jp.getArgs());
		log.error("className :" + className + " --- "
				+ " methodName: " + methodName + " args: " + argsName, ex);
		// Each argument is logged again on its own line; String.valueOf prints a null argument as
		// "null".
		for( Object o: jp.getArgs() )
			log.error("方法的参数：   " + String.valueOf(o));
		log.error("抛出的异常:    " + ex.getMessage() + " >>>>>>> " + ex.getCause() );
		log.error("异常详细信息：　" + ex);
	}
}
