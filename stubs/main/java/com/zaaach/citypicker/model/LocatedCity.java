// Stand-in for CityPicker (not served here): the located city shown at the top of the picker.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name);
    }
}
