package com.dalvevan.springcity.model;

/**
 * 模型对象的标记接口
 */
public interface ModelBase {
}
