/*
 * Intercept that puts logPathFix in front of the appender's file path and reopens the file; it
 * does nothing after each event.
 */
package com.lorsavan.service.context.spring.log;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

public class SpringDailyRollingFileIntercepter implements LoggerIntercept{
	
	public String getLogPathFix() {
		return logPathFix;
	}

	public void setLogPathFix(String logPathFix) {
		this.logPathFix = logPathFix;
	}

	private String logPathFix = "";

	@Override
	public void doActivateOptions(AppenderSkeleton skeleton) {
		// The cast needs the appender to be a DailyRollingFileAppender. With logPathFix "/data/"
		// and file "logs/app.log", the new file is "/data/logs/app.log".
		DailyRollingFileAppender ske=( DailyRollingFileAppender )skeleton;
		ske.setFile(getLogPathFix() + ske.getFile());
		ske.activateOptions(); // 按加了前缀的路径重新打开文件
	}

	@Override
	public void doAppendAfter(LoggingEvent event) {
		
	}

}
