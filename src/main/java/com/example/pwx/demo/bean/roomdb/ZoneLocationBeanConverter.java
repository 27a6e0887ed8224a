/*
 * Room type converter that stores a list of ZoneLocationBean as one JSON text column through Gson
 * and parses it back.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.example.pwx.demo.bean.ZoneLocationBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ZoneLocationBeanConverter {

    Gson gson = new Gson();

    @TypeConverter
    public List<ZoneLocationBean> stringToSomeObjectList(String data) {
        // A null column gives an immutable empty list, not null.
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the element type at runtime, so Gson builds ZoneLocationBean objects
        // rather than generic maps.
        Type listType = new TypeToken<List<ZoneLocationBean>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<ZoneLocationBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
