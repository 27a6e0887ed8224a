/*
 * Declares Room access to the ResponseResult table, where nearly every query is limited to one
 * languageType, so each language keeps its own rows that can be counted, read whole and trimmed
 * from either end of the id range; only the delete-all query reaches every language.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BaseResponseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertResponseResult(BaseResponse... responses);

    @Update
    void update(BaseResponse... responses);

    /**
     * Removes a row only when the table-wide lowest id also has the given languageType; when that
     * row belongs to another language, nothing is deleted.
     */
    @Query("DELETE  FROM ResponseResult WHERE id = (SELECT min(id) FROM ResponseResult) and languageType == :languageType")
    void deleteResponseResultByMinId(int languageType);

    /**
     * Deletes the oldest row of one languageType, whatever the other languages hold.
     */
    @Query("DELETE FROM ResponseResult WHERE id = (SELECT min(id) FROM ResponseResult WHERE languageType == :languageType)")
    void deleteOldestResponseResult(int languageType);

    @Query("DELETE  FROM ResponseResult WHERE id = (SELECT max(id) FROM ResponseResult WHERE languageType == :languageType) ")
    void deleteResponseResultByMaxId(int languageType);

    @Query("DELETE  FROM ResponseResult")
    void deleteAllResponseResult();

    @Query("SELECT * FROM ResponseResult WHERE languageType == :languageType")
    List<BaseResponse> loadAllData(int languageType);

    /**
     * Counts only the rows of the given languageType; a language with no rows yields 0.
     */
    @Query("SELECT count(id) FROM ResponseResult WHERE languageType == :languageType")
    int getAllResponseResultCount(int languageType);
}
