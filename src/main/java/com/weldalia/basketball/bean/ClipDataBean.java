/*
 * Declares an empty class with no fields or methods.
 */
package com.weldalia.basketball.bean;

public class ClipDataBean {

}
