/*
 * Checks how MyExceptionHandler answers an exception, chosen by its strategy string: "1" returns a
 * view named by path with the exception stored under "ex", while the other cases forward or
 * redirect to path and return an empty ModelAndView.
 */
package com.lorsavan.service.context.spring.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.ModelAndView;

public class MyExceptionHandlerTest {

	private final MyExceptionHandler handler = new MyExceptionHandler();
	private final Exception ex = new IllegalStateException("broken");
	private final MockHttpServletResponse response = new MockHttpServletResponse();

	@Test
	public void strategyOneReturnsTheViewNamedByPathHoldingTheException() {
		handler.setStrategy("1");
		handler.setPath("error");
		ModelAndView view = handler.resolveException(new MockHttpServletRequest(), response, null, ex);
		assertEquals("error", view.getViewName());
		assertSame(ex, view.getModel().get("ex"));
	}

	@Test
	public void strategyZeroForwardsToPathAndResolvesTheException() {
		// No setters are called here, so this relies on the handler's defaults forwarding to
		// /errorServlet.
		assertTrue(handler.resolveException(new MockHttpServletRequest(), response, null, ex).isEmpty());
		assertEquals("/errorServlet", response.getForwardedUrl());
	}

	@Test
	public void anyOtherStrategyRedirectsToPathAndResolvesTheException() {
		handler.setStrategy("2");
		assertTrue(handler.resolveException(new MockHttpServletRequest(), response, null, ex).isEmpty());
		assertEquals("/errorServlet", response.getRedirectedUrl());
	}
}
