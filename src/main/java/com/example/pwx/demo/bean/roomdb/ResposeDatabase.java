/*
 * A Room database at version 4 that holds the BaseResponse and HdcData tables in one file, with
 * one shared instance created on first use from the application context. On upgrade, Room applies
 * the registered migrations in order, from version 1 through 4. Main-thread queries are allowed,
 * which lets ResponseDataManage read on its caller's thread while it queues writes on its own
 * executor.
 */
package com.example.pwx.demo.bean.roomdb;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.utl.LogUtil;

@Database(entities = {BaseResponse.class, HdcData.class}, version = 4, exportSchema = false)
public abstract class ResposeDatabase extends RoomDatabase {
    private static final String DB_NAME = "xiaobao.db";
    // The instance is volatile and is assigned only inside the synchronized getInstance, so every
    // thread sees the built database once it exists.
    private static volatile ResposeDatabase instance;

    public synchronized static ResposeDatabase getInstance() {
        if (instance == null) {
            // The application context is used so that the long-lived database does not hold on to
            // a shorter-lived context.
            instance = create(SpeechInteractionApplication.getContext().getApplicationContext());
        }
        return instance;
    }

    public abstract BaseResponseDao getResponseDao();
    public abstract HotResponseDao getHotResDao();


    //    APP升级会调用
    static Migration migration_1To2 = new Migration(1,2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            LogUtil.e("ResposeDatabase", "migration to "+database.getVersion());
        }
    };

    static Migration migration_2To3 = new Migration(2,3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // This DDL has to match the schema Room derives from HdcData, because Room validates
            // the tables after migrating and throws on any mismatch.
            String sql="CREATE TABLE IF NOT EXISTS `HdcDataResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `query` TEXT, `picId` INTEGER NOT NULL, `logo` TEXT, `local` TEXT)";
            database.execSQL(sql);//添加HdcDataResult表
            LogUtil.e("ResposeDatabase", "migration to "+database.getVersion());
        }
    };

    static Migration migration_3To4 = new Migration(3,4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // This adds a nullable locale column, and existing ResponseResult rows get NULL in it.
            database.execSQL("ALTER TABLE `ResponseResult` ADD `locale` TEXT");
            LogUtil.e("ResposeDatabase", "migration to "+database.getVersion());
        }
    };

    private static ResposeDatabase create(final Context context) {
        // Every migration must be registered here, or upgrades from that version fail.
        return Room.databaseBuilder(
                context,
                ResposeDatabase.class,
                DB_NAME)
                .allowMainThreadQueries()
                .addMigrations(migration_1To2,migration_2To3,migration_3To4)
                .build();
    }

}
