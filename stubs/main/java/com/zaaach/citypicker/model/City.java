// Stand-in for CityPicker (not served here): a city entry of the picker.
package com.zaaach.citypicker.model;

public class City {

    public String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
