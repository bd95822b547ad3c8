package com.lanveria.customer.service.utils;

/**
 * 路径的相关状态
 */

public enum  PathStatus{
  //成功
  SUCCESS,
  //存在
  EXITS,
  //错误
  ERROR
}
