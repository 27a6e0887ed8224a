/*
 * A lazily created singleton that funnels writes to ResposeDatabase through one background thread
 * and runs reads on the caller's thread. Because the executor has a single thread, queued writes
 * run one at a time in submission order. A write submitted right after addAnswerItem therefore
 * sees the id that addAnswerItem set. Each try block catches only failures to submit a task; an
 * exception inside a task happens later, on the executor thread.
 */
package com.example.pwx.demo.bean.roomdb;

import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.global.countrycode.SystemUtils;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResponseDataManage {

    /**
     * The instance is created on the first getInstance call, which is synchronized so two threads
     * cannot create two instances.
     */
    private static ResponseDataManage instance;
    /**
     * Row cap per language type. The 31st row triggers one deleteOldestResponseResult call.
     */
    private final int MAXSIZE = 30;
    /**
     * A single worker thread keeps inserts, deletes and updates serialized without any extra
     * locking.
     */
    ExecutorService executorService;
    private final String TAG = getClass().getSimpleName();

    private ResponseDataManage() {
        executorService = Executors.newSingleThreadExecutor();
    }


    public synchronized static ResponseDataManage getInstance() {
        if (instance == null) {
            instance = new ResponseDataManage();
        }
        return instance;
    }

    /**
     * 添加一条数据
     */
    public void addAnswerItem(BaseResponse item) {
        try {
            executorService.execute(() -> {
                // Only one item is passed, so the returned id array has exactly one entry.
                long[] ids = ResposeDatabase.getInstance()
                        .getResponseDao()
                        .insertResponseResult(item);
                // The new row's id goes back on the item, so a later update() of it finds the row.
                item.setId((int) ids[0]);
                // The language type is read when the task runs, not when addAnswerItem is called.
                int type = CommonConfig.getLanguageTypeIndex();
                int count = ResposeDatabase.getInstance().getResponseDao()
                        .getAllResponseResultCount(type);
                if (count > MAXSIZE) {
                    // 把svrid最小的多余数据 ；
                    ResposeDatabase.getInstance().getResponseDao()
                            .deleteOldestResponseResult(type);
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "addAnswerItem Eception: " + e.getMessage());
        }

    }

    /**
     * update
     */
    public void update(BaseResponse item) {
        try {
            executorService.execute(() -> {
                ResposeDatabase.getInstance().getResponseDao().update(item);
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "update Eception: " + e.getMessage());
        }

    }

    /**
     * 条件查询，根据position
     */
    public List<BaseResponse> loadDataByPosition(int position) {
        // If the query throws, the empty list created here is returned instead. The read runs on
        // the caller's thread, so it may not yet see writes still queued on the executor.
        List<BaseResponse> textResultList = new ArrayList<>();
        try {
            textResultList = ResposeDatabase.getInstance().getResponseDao()
                    .loadAllData(position);
        } catch (Exception e) {
            LogUtil.e(TAG, "loadDataByPosition Eception: " + e.getMessage());
        }
        return textResultList;
    }

    public void deleteAndInsert(BaseResponse item) {
        try {
            executorService.execute(() -> {
                int type = CommonConfig.getLanguageTypeIndex();
                // The delete and the insert run back to back in one task, so no other queued write
                // can run between them. They are not, however, wrapped in a single transaction.
                ResposeDatabase.getInstance()
                        .getResponseDao()
                        .deleteResponseResultByMaxId(type);
                // This line requires a non-empty answer list with a non-null taskvalue; otherwise
                // the task throws on the executor thread.
                item.getAnswer().get(0).getTaskvalue().setFlag("5");
                ResposeDatabase.getInstance()
                        .getResponseDao()
                        .insertResponseResult(item);
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "deleteAndInsert Eception: " + e.getMessage());
        }
    }

    /**
     * 当前环境下有数据时删除所有数据
     */
    public void deleteAll() {
        try {
            executorService.execute(() -> {
                int type = CommonConfig.getLanguageTypeIndex();
                // The delete runs only when rows exist for the current language type.
                if (ResposeDatabase.getInstance()
                        .getResponseDao()
                        .getAllResponseResultCount(type) > 0) {
                    ResposeDatabase.getInstance()
                            .getResponseDao()
                            .deleteAllResponseResult();
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "deleteAll Eception: " + e.getMessage());
        }
    }

    /* 热门清单 */
    public void addHdcData(List<HdcData> item) {
        try {
            executorService.execute(() -> {
                // The current locale's hot rows are cleared before the new list is inserted. Each
                // insertHdc call commits on its own, so a failure partway leaves only some rows in
                // place.
                ResposeDatabase.getInstance()
                        .getHotResDao().deleteAll(SystemUtils.getLocale());
                // The list is read when the task runs, so changes the caller makes to it after
                // addHdcData returns can affect which rows are stored.
                for (HdcData bean :
                        item) {
                    ResposeDatabase.getInstance()
                            .getHotResDao().insertHdc(bean);
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "deleteAll Eception: " + e.getMessage());
        }
    }

}
