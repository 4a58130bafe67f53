/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.weldalia.basketball.schedule.util;

public interface MarkerInterface {
}
