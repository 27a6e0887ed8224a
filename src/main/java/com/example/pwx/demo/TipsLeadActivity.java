/*
 * Decides whether to show the first-launch user agreement or skip to MainActivity. onCreate sets
 * up analytics and lets the window draw into a display cutout, then reads the "first.launch"
 * preference. On a first launch it reveals the agreement panel, whose title text is a tappable
 * link to StatementActivity. Agreeing starts MainActivity, stores first.launch as false and
 * finishes, so later launches skip the panel. Declining only finishes, so the flag stays true and
 * the panel appears again on the next launch.
 */
package com.example.pwx.demo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.common.lib.base.AbsBaseActivity;
import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.adapter.CommonPagerAdapter;
import com.example.pwx.demo.adapter.TipsLeadViewPager;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AnalyticsDataReportUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.notch.HwNotchUtils;
import com.example.pwx.demo.utl.notch.RomUtils;
import com.example.pwx.demo.utl.notch.XiaomiNotchUtils;

import java.util.ArrayList;

public class TipsLeadActivity extends AbsBaseActivity {

    ViewPager viewPager;
    private ArrayList<Fragment> fragments;
    private CommonPagerAdapter pagerAdapter;
    private TipsLeadViewPager myViewPager;

    private int[] urlArray = new int[]{
            R.mipmap.icon_splash_one, R.mipmap.icon_splash_two, R.mipmap.icon_splash_three,};

    private boolean canGoMainActivity = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipslead);
        HiAnalyticsUtil.initBuryingPoint(this);//初始化数据统计功能
        AgcConnectUtil.initAgcConnect(this);
        // API 28 and later expose the cutout mode as a standard window attribute. Older devices
        // are handled through vendor helpers, and only on Huawei or Xiaomi devices that report a
        // notch; every other device keeps its default layout.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams mLayoutParams=getWindow().getAttributes();
            mLayoutParams.layoutInDisplayCutoutMode= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(mLayoutParams);
        }else if (RomUtils.isHuawei()&& HwNotchUtils.hasNotch(this)){
            //华为：
            HwNotchUtils.setFullScreenWindowLayoutInDisplayCutout(getWindow());
        }else if (RomUtils.isXiaomi()&& XiaomiNotchUtils.hasNotch(this)){
            //小米：
            XiaomiNotchUtils.setFullScreenWindowLayoutInDisplayCutout(getWindow());
        }
        AnalyticsDataReportUtil.reportStayTime(System.currentTimeMillis(), this, true);
        // The default of true means a missing key counts as a first launch. The cast needs the
        // stored value to be a Boolean, which saveData(..., false) in the agree handler provides.
        if ((Boolean) SharedPreferencesUtils.getInstance(this).getData("first.launch", true)) {
            // 第一次启动
            findViewById(R.id.rl_agreement).setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewById(R.id.tv_agreement);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            //设置需要操作的字符串
            builder.append("欢迎使用小宝语音助手，在使用前请务必仔细阅读《用户协议&隐私声明》。点击“同意”即表示您已经阅读并接受条款全部内容。");
            //监听
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(TipsLeadActivity.this, StatementActivity.class);
                    startActivity(intent);
                }
            };
            // The link range is found by searching for the title inside the full message. In this
            // text the title begins after 22 characters, so start is 22, and the title is 11
            // characters long, so end is 33. If either string is edited and the title no longer
            // appears, indexOf returns -1 and setSpan throws.
            int start = "欢迎使用小宝语音助手，在使用前请务必仔细阅读《用户协议&隐私声明》。点击“同意”即表示您已经阅读并接受条款全部内容。".indexOf("《用户协议&隐私声明》");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#009ad6"));
            int end = start + "《用户协议&隐私声明》".length();
            // SPAN_EXCLUSIVE_INCLUSIVE extends both spans over any text later inserted at the end
            // of the range, but not over text inserted at its start.
            builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            //使链接可点击
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            //设置富文本内容
            textView.setText(builder);
        } else {
            // A returning user goes straight to MainActivity. The listeners below are still
            // attached, but the panel stays hidden and this activity is already finishing.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        findViewById(R.id.agreement_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TipsLeadActivity.this, MainActivity.class);
                startActivity(intent);
                // The flag is saved only on agreement, so quitting before tapping a button keeps
                // the agreement pending.
                SharedPreferencesUtils.getInstance(TipsLeadActivity.this).saveData("first.launch", false);
                finish();
            }
        });

        findViewById(R.id.agreement_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores nothing, so the next launch shows the agreement again.
                finish();
            }
        });

    }

}
