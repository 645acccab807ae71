/*
 * Hooks that SpringDailyRollingFileAppender calls once after activating its options and again
 * after appending each event.
 */
package com.lorsavan.service.context.spring.log;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

public interface LoggerIntercept {
	
	public void doActivateOptions(AppenderSkeleton skeleton);
	
	public void doAppendAfter(LoggingEvent event);

}
