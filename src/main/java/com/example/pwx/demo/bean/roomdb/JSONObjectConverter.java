/*
 * A Room type converter between a List of String-to-String maps and one Gson JSON string. There is
 * no null check here, so a null column is passed straight to Gson, which returns null for null
 * input.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class JSONObjectConverter {
    Gson gson = new Gson();

    @TypeConverter
    public List<Map<String,String>> stringToSomeObjectList(String data) {
        // The TypeToken carries the full nested generic type, so each element is read back as a
        // Map of String to String.
        Type listType = new TypeToken<List<Map<String,String>>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<Map<String,String>> someObjects) {
        return gson.toJson(someObjects);
    }
}
