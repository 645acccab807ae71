/*
 * Holds one project-specific string constant, the key sgccError.
 */
package com.lorsavan.service.context.spring.constant;

public class SpringConstant {
	
	/**
	 * 项目的特殊参数
	 */
	public final static String SGCC_ERROR = "sgccError";
	
}
