/*
 * Pairs a name with a list of city strings and exposes the name to the picker library through
 * IPickerViewData.
 */
package com.weldalia.basketball.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public class CityBean implements IPickerViewData {

    private String name;
    private ArrayList<String> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getCity() {
        return city;
    }

    public void setCity(ArrayList<String> city) {
        this.city = city;
    }
    //------------------IPickerViewData接口的实现--------------------------------------------------------------------

    @Override
    public String getPickerViewText() {
        // The picker text is only name; the city list does not appear in it.
        return name;
    }
}
