/*
 * Daily rolling file appender that, on its first activation, fetches a LoggerIntercept bean named
 * by interceptName from the Spring context and lets it adjust this appender. It then hands each
 * appended event to that intercept.
 */
package com.lorsavan.service.context.spring.log;

import com.lorsavan.service.context.spring.web.SpringApplicationContextHolder;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

public class SpringDailyRollingFileAppender extends DailyRollingFileAppender{

    private String interceptName;
    
    private LoggerIntercept loggerIntercept;
    
    public String getInterceptName() {
		return interceptName;
	}

	public void setInterceptName(String interceptName) {
		this.interceptName = interceptName;
	}

	/**
     * 从spring中按interceptName取得日志拦截对象
     * <p/>
     * <p/>重写了activeOptions方法，
     * 但是一定注意，必须要首先调用一下 super().activeOptions方法
     * 有些基础的设置在这里 包括： File,datePattern属性的设置
     */
	@Override
	public void activateOptions(){
		//一定注意 此选项一定要放在第一行
		super.activateOptions();
		// The intercept may call activateOptions again on this appender; because the field is
		// already set by then, that second call stops here instead of recursing.
		if (loggerIntercept != null) return; // 拦截器改了路径后重新打开文件，不再调用拦截器
		loggerIntercept = (LoggerIntercept) SpringApplicationContextHolder.getBean(interceptName);
		loggerIntercept.doActivateOptions(this);
	}
	
	@Override
	public void append(LoggingEvent event) {
		super.append(event);
		// Needs activateOptions to have run first, since that is the only place the intercept is
		// set.
		loggerIntercept.doAppendAfter(event);
		
	}

}
