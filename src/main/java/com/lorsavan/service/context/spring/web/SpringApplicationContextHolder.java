/*
 * Keeps the Spring context in a static field so that objects Spring does not build can look up
 * beans by name. It drops the context when that same context closes.
 */
package com.lorsavan.service.context.spring.web;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;

/**
 * 持有spring容器，供不由spring创建的对象（如log4j的appender）按名称取得bean
 */
public class SpringApplicationContextHolder implements ApplicationContextAware, ApplicationListener<ContextClosedEvent> {

	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		SpringApplicationContextHolder.applicationContext = applicationContext;
	}

	/**
	 * 容器关闭时放开它，此后的日志不再向它取bean
	 */
	@Override
	public void onApplicationEvent(ContextClosedEvent event) {
		// Only the closing of the held context clears it; a close event from any other context
		// leaves it in place.
		if (event.getApplicationContext() == applicationContext) {
			applicationContext = null;
		}
	}

	/**
	 * 容器尚未交入或没有该名称的bean时返回null
	 */
	public static Object getBean(String name) {
		if (applicationContext == null || !applicationContext.containsBean(name)) {
			return null;
		}
		return applicationContext.getBean(name);
	}
}
