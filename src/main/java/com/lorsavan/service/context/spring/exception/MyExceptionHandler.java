/*
 * Resolves controller exceptions by logging them and then sending the request on to a configured
 * path. One of three routes is chosen by the strategy string. The path defaults to /errorServlet
 * and the strategy to "0"; both can be changed through setters.
 */
package com.lorsavan.service.context.spring.exception;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;

/**
 * HandlerExceptionResolver接口的实现类，用于处理运行时异常，并且将异常的信息写到日志(log)中！
 * 出现异常时，按照strategy跳转到path所指定的地址（默认/errorServlet）。
 */
public class MyExceptionHandler implements HandlerExceptionResolver{
 
	Log log = LogFactory.getLog(MyExceptionHandler.class);
 
	//这个路径存放的是处理异常的JSP文件或Servlet文件。
	String path="/errorServlet";
	String strategy = "0"; // 异常转向策略
 
	public void setStrategy(String strategy) {
		this.strategy = strategy;
	}

	public void setPath(String path) {
		this.path = path;
	}
 
	public ModelAndView resolveException(HttpServletRequest request, HttpServletResponse response,
			Object handler, Exception ex) {
		log.error(ex.getMessage(), ex);
		try {
			// Strategy "0" forwards on the server, "1" returns a view named by path with the
			// exception under "ex", and any other value redirects the client.
			if( "0".equals(strategy) ) {
				request.getRequestDispatcher(path).forward(request, response); // 请求转发URL不能改变
			}
			else if( "1".equals(strategy) ) {
				ModelAndView view = new ModelAndView(path);
				view.addObject("ex", ex);
				return view;
			}
			else {
				response.sendRedirect(path); // 重定向，URL改变
			}
			// The empty ModelAndView tells Spring the exception is handled, so no further resolver
			// or view rendering runs.
			return new ModelAndView(); // 已转发或重定向：异常已处理
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		// Reached only when forwarding, redirecting or building the view threw; returning null
		// lets Spring try its other resolvers.
		return null;
	}
}
