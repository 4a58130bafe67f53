package com.weldalia.basketball.bean;

import picker.PickerViewData;

import java.util.ArrayList;

/**
 * The picker shows name only. The city list is not read here and stays null until set.
 */
public class CityBean implements PickerViewData {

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
    //------------------picker.PickerViewData接口的实现--------------------------------------------------------------------

    @Override
    public String getPickerViewText() {
        return name;
    }
}
