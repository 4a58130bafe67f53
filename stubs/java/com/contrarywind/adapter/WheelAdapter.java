/*
 * Stand-in for WheelView (com.contrarywind), which no registry serves: the items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemCount();

    T getItem(int index);

    int indexOf(T o);
}
