/*
 * Fills the conversation history of ResponseDataManage under two language codes, then reloads the
 * list for whichever language the preferences name and checks how many items survive and in what
 * order. addItems sets the language preference before it adds anything, then waits on the
 * manager's executorService so a reload reads finished writes. clearHistory wipes the store before
 * and after each test, so every count starts from zero.
 */
package com.example.pwx.demo.bean.roomdb;

import static org.junit.Assert.assertEquals;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.AppStartTest;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.network.retrofit.CommonKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The conversation history: items are stored per language, at most 30 per language are kept, and
 * the app reloads the current language's items (a task answer stored as done: QuestionAnswerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseDataManageTest {
    private final ResponseDataManage manage = ResponseDataManage.getInstance();

    private void addItems(int language, String prefix, int count) throws Exception {
        SharedPreferencesUtils.getInstance(SpeechInteractionApplication.getContext())
                .saveData(CommonKey.KEY_SET_LANGUAGE, language);
        for (int i = 0; i < count; i++) {
            BaseResponse item = new BaseResponse();
            item.setType(2);
            item.setLanguageType(language);
            item.setContent(prefix + i);
            manage.addAnswerItem(item);
        }
        // The adds were queued on executorService, so an empty task is submitted after them and
        // its Future is awaited; reload then reads the stored items instead of racing the writes.
        manage.executorService.submit(() -> { }).get();
    }

    @Before
    @After
    public void clearHistory() throws Exception {
        AppStartTest.resetHistory();
    }

    /** What MainPresenterImpl.loadCacheData reads on start. */
    private List<BaseResponse> reload() {
        return manage.loadDataByPosition(CommonConfig.getLanguageTypeIndex());
    }

    @Test
    public void historyKeepsThirtyPerLanguage() throws Exception {
        addItems(2, "en ", 3);
        // With 30 kept, the 35 items lose zh 0 to zh 4, so the list starts at zh 5 and its index
        // 29 is zh 34.
        addItems(1, "zh ", 35);

        List<BaseResponse> zh = reload();
        assertEquals(30, zh.size());
        assertEquals("zh 5", zh.get(0).getContent());
        assertEquals("zh 34", zh.get(29).getContent());

        // Adding zero items only switches the language preference back to 2, so reload returns the
        // three earlier items, untouched by the 35 stored under language 1.
        addItems(2, "en ", 0);
        List<BaseResponse> en = reload();
        assertEquals(3, en.size());
        assertEquals("en 0", en.get(0).getContent());
    }
}
