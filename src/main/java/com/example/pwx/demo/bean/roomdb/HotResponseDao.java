/*
 * Declares Room access to the HdcDataResult table, whose rows are read and cleared one local
 * string value at a time.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.pwx.demo.bean.HdcData;

import java.util.List;

@Dao
public interface HotResponseDao {

    /**
     * A row that conflicts with an existing one replaces it instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHdc(HdcData... hdcData);

    @Query("SELECT * FROM HdcDataResult where local = :localStr")
    List<HdcData> loadAllHdcData(String localStr);

    @Query("DELETE  FROM HdcDataResult where local = :localStr")
    void deleteAll(String localStr);
}
