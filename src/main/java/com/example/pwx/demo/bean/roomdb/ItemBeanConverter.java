/*
 * A Room type converter that stores a List of ItemBean as one JSON string through Gson and
 * rebuilds it on read. A null column reads back as an immutable empty list, not null.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.example.pwx.demo.bean.ItemBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ItemBeanConverter {
    Gson gson = new Gson();

    @TypeConverter
    public List<ItemBean> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds ItemBean
        // objects instead of generic maps.
        Type listType = new TypeToken<List<ItemBean>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<ItemBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
