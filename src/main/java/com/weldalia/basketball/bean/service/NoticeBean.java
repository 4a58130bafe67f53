package com.weldalia.basketball.bean.service;

/**
 * A notice of the service hall.
 */
public class NoticeBean {
}
