/*
 * Velocity layout view resolver whose views must be ExtensionContextVelocityView instances instead
 * of the default layout view class.
 */
package com.lorsavan.service.context.spring.view;

import org.springframework.web.servlet.view.velocity.VelocityLayoutViewResolver;

/**
 * 使用 ExtensionContextVelocityView 的 Velocity 布局视图解析器
 */
public class SiteUrlMappingVelocityViewResovler extends VelocityLayoutViewResolver {

	@Override
	protected Class requiredViewClass() {
		return ExtensionContextVelocityView.class;
	}
	
}
