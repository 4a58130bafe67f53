/*
 * Callback reporting an int action code, such as the four ACTION constants, together with two
 * untyped payloads.
 */
package com.weldalia.basketball.api;

public interface ApiActionCallback {
    int ACTION_ONE = 1;
    int ACTION_TWO = 2;
    int ACTION_THREE = 3;
    int ACTION_FOUR = 4;

    void onAction(int action, Object data, Object extra);
}
