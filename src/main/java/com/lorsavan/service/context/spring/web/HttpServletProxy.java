/*
 * Servlet that passes its lifecycle and its requests to an HttpServlet bean from the Spring web
 * application context. init reads the bean name from the targetBeanName init parameter, fetches
 * the bean and initializes it with this servlet's config. service and destroy then go straight to
 * that delegate.
 */
package com.lorsavan.service.context.spring.web;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class HttpServletProxy extends HttpServlet{

	private static final long serialVersionUID = 4382945551447764730L;

	private String targetBeanName;
	
	private HttpServlet delegate;
	
	@Override
	public void destroy(){
		// Depends on init having set the delegate.
		delegate.destroy();
		super.destroy();
	}

	/**
	 * 初始化Servlet,实际上需要获得其继承类去执行的Servlet
	 */
	public void init() throws ServletException{
		targetBeanName = getInitParameter("targetBeanName");
		getServletBean();
		// Passing this servlet's config lets the delegate read the same init parameters and
		// servlet context.
		delegate.init(this.getServletConfig());
	}
	
	/**
	 * 获得真正引用的Servlet
	 */
	private void getServletBean(){
		// Throws IllegalStateException when no root web application context is registered, so the
		// Spring context must be loaded before this servlet starts.
		WebApplicationContext wac = WebApplicationContextUtils.getRequiredWebApplicationContext(this.getServletContext());
		delegate = (HttpServlet)wac.getBean(targetBeanName);
	}
	
	
	public void service(HttpServletRequest request, HttpServletResponse response) 
            throws ServletException, IOException,RuntimeException{
		delegate.service(request, response);
	}
	
}
