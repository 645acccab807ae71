package com.lorsavan.service.context.spring.view;

import org.springframework.web.servlet.view.velocity.VelocityLayoutView;

/**
 * SiteUrlMappingVelocityViewResovler 创建的 Velocity 布局视图
 */
public class ExtensionContextVelocityView extends VelocityLayoutView {

}
