/*
 * A Room type converter that stores a List of OtherTimeZone as one Gson JSON string and parses it
 * back. A null column reads as an immutable empty list, so callers never get null from this
 * direction.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.example.pwx.demo.bean.OtherTimeZone;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class OtherTimeZoneBeanConverter {
    Gson gson = new Gson();

    @TypeConverter
    public List<OtherTimeZone> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken carries the OtherTimeZone element type through erasure, so Gson can build
        // the right objects.
        Type listType = new TypeToken<List<OtherTimeZone>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<OtherTimeZone> someObjects) {
        return gson.toJson(someObjects);
    }
}
