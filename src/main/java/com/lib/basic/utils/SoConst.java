package com.lib.basic.utils;

public class SoConst {

    /**
     * Downloaded native libraries (names without ".so") that must be loaded before the others,
     * in this order. None of the current ones needs it.
     */
    public static final String[] TX_SORT_LIST = {};
}
