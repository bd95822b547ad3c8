package com.lanveria.customer.service.utils;

/**
 * 三种反馈：建议（留言）、申诉、举报。未读状态按类型分开记录。
 */
public enum ServiceType {
	COMMENT, COMPLAIN, INFORM
}
