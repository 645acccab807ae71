/*
 * Declares one hook, loadConfig, through which an implementation reads or fills a Properties
 * object.
 */
package com.lorsavan.service.context.spring.config;

import java.util.Properties;

/**
 * 文件占位符 装配器扩展点
 */
public interface IPropertyPlaceholderConfigurerPlugin
{

	public void loadConfig(Properties props);

}
