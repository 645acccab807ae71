/*
 * Placeholder plugin that sets log.dir to target/logs/, overwriting any earlier value, so logs
 * resolve under target.
 */
package com.lorsavan.service.context.spring.example;

import java.util.Properties;

import com.lorsavan.service.context.spring.config.IPropertyPlaceholderConfigurerPlugin;

/**
 * 提供日志目录的占位符 ${log.dir}
 */
public class LogDirPlugin implements IPropertyPlaceholderConfigurerPlugin {

	@Override
	public void loadConfig(Properties props) {
		props.setProperty("log.dir", "target/logs/");
	}
}
