/*
 * Mutable holder that pairs an integer value with an integer color.
 */
package com.weldalia.basketball.schedule.widget;

public class ValueColorPair {
    public int value;
    public int color;

    public ValueColorPair(int value, int color) {
        this.value = value;
        this.color = color;
    }
}
