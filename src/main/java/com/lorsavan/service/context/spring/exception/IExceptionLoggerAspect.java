/*
 * Declares the after-throwing advice that receives the join point and the thrown exception.
 */
package com.lorsavan.service.context.spring.exception;

import org.aspectj.lang.JoinPoint;

/**
 * 切面异常处理
 */
public interface IExceptionLoggerAspect
{

	public void afterThrows(JoinPoint jp, Exception ex) ;

}
