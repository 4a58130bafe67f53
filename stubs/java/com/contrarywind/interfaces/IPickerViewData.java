/*
 * Stand-in for WheelView (com.contrarywind), which no registry serves: an item that names its own
 * text in a wheel; other items show their toString().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
