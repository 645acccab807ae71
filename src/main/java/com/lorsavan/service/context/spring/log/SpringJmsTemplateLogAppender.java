/*
 * Log4j appender that formats each event and sends it through a JmsTemplate, which it looks up by
 * name in the Spring context. The bean is fetched again on every append, and nothing is sent when
 * that lookup returns null. Activation and close add nothing to the base appender.
 */
package com.lorsavan.service.context.spring.log;

import com.lorsavan.service.context.spring.web.SpringApplicationContextHolder;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;
import org.springframework.jms.core.JmsTemplate;

/**
 * <pre>
 * 在log4j中添加了对spring的jms管道的消息
 * 调度管理
 * </pre>
 */
public class SpringJmsTemplateLogAppender extends AppenderSkeleton{
	
	private String jmsTemplateBeanName;
	private JmsTemplate jmsTemplate;
	
	

	public String getJmsTemplateBeanName() {
		return jmsTemplateBeanName;
	}

	public void setJmsTemplateBeanName(String jmsTemplateBeanName) {
		this.jmsTemplateBeanName = jmsTemplateBeanName;
	}

	/**
	 * 此方法相当于 spring 接口中的init()方法
	 * 按照log4j的规范定义的 此处 您可以完成您自定义的一些内容，比如读取配置信息都可以放在
	 * activeOption中
	 */
	@Override
	public void activateOptions() {
		super.activateOptions();
	}

	@Override
	public void append(LoggingEvent event) {
		
		String message = getMessage(event);
		//spring 容器工具类
		jmsTemplate = (JmsTemplate) SpringApplicationContextHolder.getBean(jmsTemplateBeanName);
		//如果管道没有就不要发送
		if(jmsTemplate != null){
			// With no destination given, convertAndSend uses the template's default destination.
			jmsTemplate.convertAndSend(message);
		}
	}

	@Override
	public void close() {
		
	}

	@Override
	public boolean requiresLayout() {
		return true;
	}
	
	/**
	 * 对日志事件进行处理
	 * @param event
	 * @return
	 */
	private String getMessage(LoggingEvent event){
		String message = "";
		// Without a layout, only the message object's toString is sent, with no timestamp, level
		// or logger name.
		if(layout!=null){
			//在调用之前当先调用 PatternLayout 的activeOptions
			//设置事件日志的格式
			message = layout.format(event);
		}else{
			//直接传递对象的内容
			message = event.getMessage().toString();
		}
		return message;
	}

}
