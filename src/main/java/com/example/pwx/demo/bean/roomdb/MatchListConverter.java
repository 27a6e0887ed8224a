/*
 * A Room type converter for lists of the nested ItemBean.MatchListBean type, serialized with Gson
 * to one JSON string and parsed back. A null column reads as an immutable empty list, not null.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.example.pwx.demo.bean.ItemBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class MatchListConverter {
    Gson gson = new Gson();

    @TypeConverter
    public List<ItemBean.MatchListBean> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        // The nested generic type is captured in the TypeToken, so the elements come back as
        // MatchListBean objects.
        Type listType = new TypeToken<List<ItemBean.MatchListBean>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<ItemBean.MatchListBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
