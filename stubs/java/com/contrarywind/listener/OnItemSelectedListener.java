/*
 * Stand-in for WheelView (com.contrarywind), which no registry serves: hears the item the wheel
 * settles on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
