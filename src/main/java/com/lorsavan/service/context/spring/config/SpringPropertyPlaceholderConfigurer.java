/*
 * Lets each configured plugin edit the loaded properties, in list order, before Spring's
 * placeholder configurer resolves ${...} placeholders against them.
 */
package com.lorsavan.service.context.spring.config;

import java.util.List;
import java.util.Properties;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * 文件占位符 装配器：解析占位符之前，按顺序交给各扩展点修改属性
 */
public class SpringPropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {

	private List<IPropertyPlaceholderConfigurerPlugin> plugins;

	public void setPlugins(List<IPropertyPlaceholderConfigurerPlugin> plugins) {
		this.plugins = plugins;
	}

	@Override
	protected void processProperties(ConfigurableListableBeanFactory beanFactory, Properties props) {
		// Plugins share one Properties object, so a later plugin sees, and can overwrite, keys set
		// by an earlier one.
		for (IPropertyPlaceholderConfigurerPlugin plugin : plugins) {
			plugin.loadConfig(props);
		}
		super.processProperties(beanFactory, props);
	}
}
