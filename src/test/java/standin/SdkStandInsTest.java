package standin;

import static org.junit.Assert.assertEquals;

import com.example.pwx.demo.global.Contant;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack;
import com.huawei.secure.android.common.webview.SafeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The rules the web page and route jobs rest on: SafeWebView's whitelist (hosts cover subdomains,
 * URL entries also fix scheme, port and path prefix), and the search service's routes, which exist
 * only while demo.server is set.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStandInsTest {

    @Test
    public void whitelistMatchesHostsSchemesPortsAndPaths() {
        SafeWebView web = new SafeWebView(RuntimeEnvironment.getApplication());
        web.setWhitelistWithPath(Contant.WHITE_LIST);
        String[] urls = {"https://www.hicloud.com/a", "http://huawei.com/x", "https://huawei.com/x",
                "http://203.0.113.10:8001/apk", "http://203.0.113.10/apk", "https://m.gushiwen.org/shiwen",
                "https://evilhicloud.com/", "javascript:alert(1)", "https://hicloud.com.evil.example/"};
        StringBuilder allowed = new StringBuilder();
        for (String url : urls) {
            allowed.append(web.isWhiteListUrl(url) ? '1' : '0');
        }
        assertEquals("111101000", allowed.toString());
    }

    private static Object routes() throws InterruptedException {
        BlockingQueue<Object> answer = new ArrayBlockingQueue<>(1);
        GrsApi.ayncGetGrsUrls("com.huawei.cloud.hwsearch", new IQueryUrlsCallBack() {
            @Override
            public void onCallBackSuccess(Map<String, String> urlMap) {
                answer.add(urlMap);
            }

            @Override
            public void onCallBackFail(int errorCode) {
                answer.add(errorCode);
            }
        });
        return answer.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void searchRoutesFollowTheSetting() throws InterruptedException {
        System.setProperty("demo.server", "http://127.0.0.1:9/base");
        try {
            assertEquals("{SEARCH=http://127.0.0.1:9/base/, SEARCH2=http://127.0.0.1:9/base/}",
                    new java.util.TreeMap<>((Map<?, ?>) routes()).toString());
        } finally {
            System.clearProperty("demo.server");
        }
        assertEquals(GrsApi.ERROR_NO_ROUTE, routes());
    }
}
