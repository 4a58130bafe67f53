/*
 * Exposes a list of strings to WheelView by passing count, lookup and index search straight to
 * that list, which it holds by reference.
 */
package com.weldalia.basketball.schedule.widget;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

class StringWheelAdapter implements WheelAdapter<String> {
    private final List<String> items;

    public StringWheelAdapter(List<String> data) {
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(String o) {
        return items.indexOf(o);
    }
}
