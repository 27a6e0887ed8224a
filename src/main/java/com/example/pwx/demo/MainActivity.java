/*
 * Runs a chat-style assistant screen in which typed text, tapped guide or trending items and voice
 * recognition results all end in addSelfSayItem. That method appends the user's line to the
 * conversation list, records it through ResponseDataManage and hands it to the presenter's query
 * when the network is up. Presenter callbacks (getCacheList, getQueryResult, showGreetings) fill
 * the list and the title, and start speech output through TtsManager. Voice input runs through the
 * VoiceRecorder singleton with this activity as listener. voiceResult, hasSendVoice and
 * voiceBallView are shared by onAsrResult, countDownTimer and the ball's tap handler, so a
 * recognized phrase is sent at most once per recording session.
 */
package com.example.pwx.demo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.SDKInitializer;
import com.common.lib.base.BaseApplication;
import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.activity.BaseSpeechActivity;
import com.example.pwx.demo.adapter.GuideDialogAdapter;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.databinding.ActivityMainBinding;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.global.grs.GRSUtil;
import com.example.pwx.demo.network.contract.MainContract;
import com.example.pwx.demo.network.presenter.MainPresenterImpl;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.searchContent.ContentUtils;
import com.example.pwx.demo.trending.AssistantTrendingManager;
import com.example.pwx.demo.trending.DataHelper.HdcDataApi;
import com.example.pwx.demo.trending.callback.OnAssistantTrendingCallback;
import com.example.pwx.demo.tts.TtsManager;
import com.example.pwx.demo.utl.AnalyticsDataReportUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.EmuiUtil;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.NetworkUtil;
import com.example.pwx.demo.utl.OnMultiClickListener;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.pwx.demo.utl.ViewUtil;
import com.example.pwx.demo.utl.rxpermissions.RxPermissions;
import com.example.pwx.demo.voice.record.VoiceListener;
import com.example.pwx.demo.voice.record.VoiceRecorder;
import com.example.speechrcdrcg.Util.FileConstants;
import com.huawei.voiceball.VoiceAnimatorView;

import java.util.List;
import java.util.UUID;

/**
 * Screen controller that acts both as the presenter's view and as the recorder's listener; the uid
 * field groups queries into a session that is renewed on home clicks and trending taps.
 */
public class MainActivity extends BaseSpeechActivity<MainPresenterImpl> implements
        MainContract.View, VoiceListener {

    private static final String TAG = "MainActivity";

    /**
     * Starts true and is cleared the first time editInput switches the bar to text input; after
     * that, editInput calls only replace the field's text.
     */
    private boolean isShowSpeechBtn = true;
    private GuideDialogAdapter guideAdapter;
    private ActivityMainBinding binding;
    private boolean isSendShow = true;
    private InterlocutionContentAdapter interlocutionContentAdapter;
    /**
     * Latest recognized text of the current voice session; startVoiceSearch resets it to "", and
     * an empty value means nothing has been recognized yet.
     */
    private String voiceResult = "";
    /**
     * Guards against sending the same recognized phrase twice; reset to false when a session
     * starts and set to true by each of the three send paths.
     */
    private boolean hasSendVoice = false;

    /**
     * Lets other components append an answer line to the conversation by broadcasting the action
     * registered in onCreate with the text as an extra.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any intent other than the registered action; an empty extra is dropped on
            // the next check.
            if (intent == null || !intent.getAction().equals("action.speech.conversation.add.item")) {
                return;
            }
            String result = intent.getStringExtra("key.speech.conversation.add.item");
            if (TextUtils.isEmpty(result)) {
                return;
            }
            // Built with CONTENT_TYPE_SECOND, the same type voiceNetWorkError uses for its
            // message, as opposed to CONTENT_TYPE_ONE for the user's own queries.
            BaseResponse itemData = new BaseResponse();
            itemData.setContent(result);
            itemData.setLanguageType(CommonConfig.getLanguageTypeIndex());
            itemData.setType(ContentUtils.CONTENT_TYPE_SECOND);
            interlocutionContentAdapter.addItem(itemData);
            // Scrolls to the new last position so the appended line is visible.
            binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
            ResponseDataManage.getInstance().addAnswerItem(itemData);
        }
    };
    private String contactName = "";
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;
    private AudioProgressDialog audioProgressDialog;
    /**
     * Assigned in initVoiceView and set back to null in dismiss, so a non-null value means a voice
     * session's ball is live; the ball's click handler relies on this to ignore taps after the
     * session ends.
     */
    private VoiceAnimatorView voiceBallView;
    private TextView tvVoiceStatus;
    /**
     * Session id passed with every query: a random UUID with its hyphens removed, which leaves 32
     * hex characters.
     */
    private String uid;
    /**
     * Start of the stay-time measurement reported when the user exits with a double back press;
     * initData resets it once permissions are granted.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, getResources().getColor(R.color.background_hdc));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        GRSUtil.getInstance().initGRS(this, "CN");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.speech.conversation.add.item");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action; the receiver is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The Handler is bound to the main looper here, so initPermission runs 200 ms later on the
        // UI thread, after the rest of onCreate has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initPermission();
            }
        },200);
        initView();
        initTrending();
        // A fresh session id for every launch, for example "3f2a…" with no hyphens.
        uid = UUID.randomUUID().toString().replace("-", "");
        startTime = System.currentTimeMillis();
        mPresenter.loadCacheData();
        SDKInitializer.initialize(getApplicationContext());
    }

    /**
     * Wires the trending view: a tapped item starts a new session and is sent as a query, and the
     * load callback hides the view when there is nothing to show.
     */
    private void initTrending() {
        AssistantTrendingManager.getInstance().initAssistantTrending(this, binding.include.hdcTrendingView, new OnAssistantTrendingCallback() {
            @Override
            public void onTrendingItemClicked(int position, String trend, String source) {
                if (!TextUtils.isEmpty(trend)) {
                    // A new uid makes each trending tap start its own query session instead of
                    // continuing the previous one.
                    uid = UUID.randomUUID().toString().replace("-", "");
                    hideKeyboard();
                    addSelfSayItem(trend.trim(), "", "");
                    binding.include.etInput.setText("");
                    AnalyticsDataReportUtil.reportEnventSearchType(MainActivity.this, trend, "hotword", "hotword");
                }
            }

            @Override
            public void onLoadSuccess(List<String> list) {
                // Both a null list and an empty list hide the trending view; any list with at
                // least one entry shows it.
                if ((list == null) || (list != null && list.size() <= 0)) {
                    binding.include.hdcTrendingView.setVisibility(View.GONE);
                } else {
                    binding.include.hdcTrendingView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Common entry point for every user query: it switches to the conversation view, appends and
     * records the user's line, then either queries the presenter with the current uid or, when
     * offline, appends the no-internet line instead.
     */
    public void addSelfSayItem(String tag, String queryId, String source) {
        showConversationView();
        BaseResponse itemData = new BaseResponse();
        itemData.setContent(tag);
        itemData.setLanguageType(CommonConfig.getLanguageTypeIndex());
        // source must not be null. Only an empty queryId together with source "crrectRecog" gives
        // CONTENT_TYPE_THREE, and source is then blanked before the query; every call in this
        // class passes "" for both, so these calls take the ONE branch.
        if (TextUtils.isEmpty(queryId) && source.equals("crrectRecog")) {
            itemData.setType(ContentUtils.CONTENT_TYPE_THREE);
            source = "";
        } else {
            itemData.setType(ContentUtils.CONTENT_TYPE_ONE);
        }
        interlocutionContentAdapter.addItem(itemData);
        binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
        ResponseDataManage.getInstance().addAnswerItem(itemData);
        // The user's line has already been added when the network check fails, so an offline query
        // shows both the question and the error line.
        if (NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getApplicationContext())) {
            mPresenter.query(tag, uid, queryId, source);
        } else {
            voiceNetWorkError();
        }
    }

    /**
     * Runs only after all startup permissions are granted. It restarts the stay-time clock and
     * reports the turn counters stored in preferences, e.g. turn_speech 3 and turn_input 0 are
     * reported as (3, 0) and then both keys are removed so counting starts over.
     */
    private void initData() {
        try {
            startTime = System.currentTimeMillis();
            int turns_speech = (int) SharedPreferencesUtil.getInstance().getSharedPreference("turn_speech", 0);
            int turns_input = (int) SharedPreferencesUtil.getInstance().getSharedPreference("turn_input", 0);
            // Nothing is reported or removed when both counters are zero or missing.
            if (turns_speech + turns_input != 0){
                AnalyticsDataReportUtil.reportTurns(this, turns_speech, turns_input);
                SharedPreferencesUtil.getInstance().remove("turn_speech");
                SharedPreferencesUtil.getInstance().remove("turn_input");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the guide list and the conversation list, and attaches every click, text and editor
     * listener of the input bar and title bar; it must run before any callback that uses
     * interlocutionContentAdapter.
     */
    private void initView() {
        mPresenter.showGreetings(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        guideAdapter = new GuideDialogAdapter(this);
        binding.viewContent.recyclerGuide.setLayoutManager(linearLayoutManager);
        // The guide list gets a fixed height of 448 dp, converted to pixels by dip2px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ViewUtil.getInstance().dip2px(448));
        binding.viewContent.recyclerGuide.setLayoutParams(layoutParams);
        binding.viewContent.recyclerGuide.setAdapter(guideAdapter);
        guideAdapter.setItemListener(new GuideDialogAdapter.ItemListener() {
            @Override
            public void setOnItemClick(View view, String guideTxt, String guideType) {
                addSelfSayItem(guideTxt.trim(), "", "");
                AnalyticsDataReportUtil.reportEnventSearchType(MainActivity.this, guideTxt.trim(), "guide_input", guideType);
            }
        });
        // Fills the guide with 9 random function suggestions; tapping one sends its trimmed text
        // as a query.
        guideAdapter.refreshData(HdcDataApi.getInstance().getRandomFuncs(9));
        // Devices where EmuiUtil.isEMUI() is false start with the text input bar instead of the
        // speech bar.
        if (!EmuiUtil.isEMUI()) {
            binding.include.layoutHdcInput.setVisibility(View.VISIBLE);
            binding.include.speechBarLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        binding.viewContent.recyclerConversation.setLayoutManager(linearLayoutManager1);
        // The adapter's editInput callback moves an item's text into the input field: the first
        // call also switches to text input and opens the keyboard.
        interlocutionContentAdapter = new InterlocutionContentAdapter(this, new InterlocutionContentAdapter.Update() {
            @Override
            public void editInput(String editHint) {
                if (isShowSpeechBtn) {
                    //点击编辑图标，输入类型切换
                    binding.include.layoutHdcInput.setVisibility(View.VISIBLE);
                    binding.include.speechBarLayout.setVisibility(View.GONE);
                    binding.include.hdcTrendingView.setVisibility(View.GONE);
                    binding.include.etInput.requestFocus();
                    showKeyboard();
                    isShowSpeechBtn = false;
                }
                binding.include.etInput.setText(editHint);
                // Placing the selection at the text length puts the caret after the inserted hint.
                binding.include.etInput.setSelection(editHint.length());
            }
        });
        binding.viewContent.recyclerConversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging the conversation hides the keyboard; settling and idle states do
                // nothing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.viewContent.recyclerConversation.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Reacts only when the list's bottom edge moved up, e.g. oldBottom 1800 to bottom
                // 1100. The post runs the scroll after the requested layout pass, so the newest
                // line stays visible in the smaller area.
                if (oldBottom != -1 && oldBottom > bottom) {
                    binding.viewContent.recyclerConversation.requestLayout();
                    binding.viewContent.recyclerConversation.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
                        }
                    });
                }
            }
        });
        binding.viewContent.recyclerConversation.setAdapter(interlocutionContentAdapter);
        // Switches from the speech bar to an empty text field and ends any running voice session
        // before the keyboard opens.
        binding.include.llKeybored.setOnClickListener(view -> {
            binding.include.speechBarLayout.setVisibility(View.GONE);
            binding.include.layoutHdcInput.setVisibility(View.VISIBLE);
            binding.include.hdcTrendingView.setVisibility(View.GONE);
            binding.include.etInput.requestFocus();
            binding.include.etInput.setText("");
            stopVoiceSearch();
            showKeyboard();
        });
        // The send icon has two roles: with text it sends the query and keeps the text bar; with
        // an empty field it switches to the speech bar and starts voice input.
        binding.include.iconSend.setOnClickListener(view -> {
            String question = binding.include.etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(question)) {
                sendQuery(question, question, binding.include.etInput);
                binding.include.layoutHdcInput.setVisibility(View.VISIBLE);
                binding.include.speechBarLayout.setVisibility(View.GONE);
            } else {
                binding.include.layoutHdcInput.setVisibility(View.GONE);
                binding.include.speechBarLayout.setVisibility(View.VISIBLE);
                // Request code 105 is the one onRequestPermissionsResult checks; when the grant
                // arrives, voice input starts from there instead.
                int permissionCheckAudio = PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                if (permissionCheckAudio != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = {Manifest.permission.RECORD_AUDIO};
                    ActivityCompat.requestPermissions(this, permissions, 105);
                } else {
                    showVoice();
                }
            }
            hideKeyboard();
        });
        binding.include.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Picks the icon from the trimmed text: non-empty shows send; empty shows send when
            // EmuiUtil.isEMUI() is false, matching the text-first layout initView picks, and shows
            // the voice icon otherwise.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    binding.include.iconSend.setImageResource(R.drawable.ic_send_main_hdc);
                    isSendShow = true;
                } else if (!EmuiUtil.isEMUI()) {
                    binding.include.iconSend.setImageResource(R.drawable.ic_send_main_hdc);
                    isSendShow = false;
                } else {
                    binding.include.iconSend.setImageResource(R.drawable.ic_voice_main_hdc);
                    isSendShow = false;
                }
            }
        });
        // Toggles between guide and conversation, judged by whether the guide's scrollView is
        // hidden; each click also starts a new session id and stops any speech output.
        binding.include.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uid = UUID.randomUUID().toString().replace("-", "");
                TtsManager.getInstance().stopVoice();
                if (binding.viewContent.scrollView.getVisibility() == View.GONE) {
                    showGuideView();
                    hideKeyboard();
                    AnalyticsDataReportUtil.reportHotWordShowClick(MainActivity.this, "Record_type", "Click_Help", "6001", "AGC_6001");
                } else {
                    showConversationView();
                }
            }
        });
        // Same toggle as llHome, for the home button inside the text input bar.
        binding.include.llHomeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uid = UUID.randomUUID().toString().replace("-", "");
                TtsManager.getInstance().stopVoice();
                if (binding.viewContent.scrollView.getVisibility() == View.GONE) {
                    showGuideView();
                    hideKeyboard();
                    AnalyticsDataReportUtil.reportHotWordShowClick(MainActivity.this, "Record_type", "Click_Help", "6001", "AGC_6001");
                } else {
                    showConversationView();
                }
            }
        });
        // Starts voice input directly when RECORD_AUDIO is held; otherwise requests it with code
        // 105.
        binding.include.imgVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int permissionCheckAudio = PermissionChecker.checkSelfPermission(MainActivity.this, Manifest.permission.RECORD_AUDIO);
                if (permissionCheckAudio != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = {Manifest.permission.RECORD_AUDIO};
                    ActivityCompat.requestPermissions(MainActivity.this, permissions, 105);
                } else {
                    showVoice();
                }
            }
        });
        // Tapping the ball ends the session early. Partial text that has not been sent yet is sent
        // first; taps after dismiss has cleared voiceBallView do nothing.
        binding.include.voiceAssistantView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasSendVoice && voiceBallView != null) {
                    if (voiceResult != null && !TextUtils.isEmpty(voiceResult)) {
                        // turn_speech counts voice queries across the session; initData reports
                        // and clears it on a later launch.
                        int turns_speech = SharedPreferencesUtil.getInstance().getInt("turn_speech");
                        SharedPreferencesUtil.getInstance().put("turn_speech", turns_speech + 1);
                        addSelfSayItem(voiceResult, "", "");
                        AnalyticsDataReportUtil.reportEnventSearchType(MainActivity.this, voiceResult.trim(), "voice_input", "voice");
                        hasSendVoice = true;
                    }
                    stopVoiceSearch();
                }
            }
        });
        // Always returns true, so every editor action is consumed, though only IME_ACTION_SEND
        // sends; sendQuery ignores an empty field.
        binding.include.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String question = binding.include.etInput.getText().toString().trim();
                    sendQuery(question, question, binding.include.etInput);
                    hideKeyboard();
                    binding.include.layoutHdcInput.setVisibility(View.VISIBLE);
                    binding.include.speechBarLayout.setVisibility(View.GONE);
                    binding.include.hdcTrendingView.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        // The right-hand title icon is turned 180 degrees for right-to-left layouts.
        binding.titleLayout.titleRightImg.setRotation(AppUtil.isRTL() ? 180.0f : 0);
        // Flips the stored broadcast preference, which defaults to on. Trace: stored true shows
        // ic_voice_close, saves false, stops current speech and reports "click_voice_open"; stored
        // false shows ic_voice_open and saves true.
        binding.titleLayout.titleRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isVoiceOpen = (boolean) SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext())
                        .getData("open.the.voice.broadcast", true);
                binding.titleLayout.titleRightImg.setImageResource(!isVoiceOpen ? R.drawable.ic_voice_open : R.drawable.ic_voice_close);
                SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext())
                        .saveData("open.the.voice.broadcast", !isVoiceOpen);
                LogUtil.e(TAG, "change voiceBroad status：" + !isVoiceOpen);
                if (isVoiceOpen) {
                    TtsManager.getInstance().stopVoice();
                }
                AnalyticsDataReportUtil.reportHotWordShowClick(MainActivity.this, "Broadcast_state", isVoiceOpen ? "click_voice_open" : "click_voice_close", "8001", "AGC_8001");
            }
        });
        binding.titleLayout.imageAbout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent aboutIntent = new Intent(MainActivity.this, AboutActivity.class);
                MainActivity.this.startActivity(aboutIntent);
            }
        });
    }

    /**
     * Swaps the mic button and trending view for the ball and status line, binds them, then starts
     * recording; initVoiceView must come first because startVoiceSearch writes to tvVoiceStatus.
     */
    private void showVoice() {
        binding.include.imgVoice.setVisibility(View.GONE);
        binding.include.hdcTrendingView.setVisibility(View.GONE);
        binding.viewContent.llMainContent.setVisibility(View.VISIBLE);
        binding.include.voiceAssistantView.setVisibility(View.VISIBLE);
        binding.include.voiceAssistantStatus.setVisibility(View.VISIBLE);
        initVoiceView();
        startVoiceSearch();
    }

    private void initVoiceView() {
        voiceBallView = (VoiceAnimatorView) this.findViewById(R.id.voice_assistant_view);
        tvVoiceStatus = (TextView) this.findViewById(R.id.voice_assistant_status);
        // Registers this activity for onAsrResult, onAsrErrorResult and countDownTimer callbacks;
        // onDestroy removes it again.
        VoiceRecorder.getInstance().setVoiceListener(this);
    }

    /**
     * Offline, no recording starts and the no-internet path runs instead. voiceResult and
     * hasSendVoice are reset before the recorder starts, so callbacks of the new session never see
     * the previous session's text or sent flag.
     */
    private void startVoiceSearch() {
        if (NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getApplicationContext())) {
            tvVoiceStatus.setTextColor(getColor(R.color.speech_result_txt_color));
            voiceResult = "";
            setTvSpeechStatus(getResources().getString(R.string.listening));
            show();
            hasSendVoice = false;
            // Ongoing speech output is stopped before recording begins.
            TtsManager.getInstance().stopVoice();
            VoiceRecorder.getInstance().start();
            voiceBallWaveStart();
            AnalyticsDataReportUtil.reportSpeechRecognitionState(this, "start_record_voice");
        } else {
            voiceNetWorkError();
        }
    }

    /**
     * Appends the no-internet line as a CONTENT_TYPE_SECOND item, ends any voice session and
     * reports the network error.
     */
    public void voiceNetWorkError() {
        showConversationView();
        BaseResponse itemData = new BaseResponse();
        itemData.setContent(getString(R.string.hdc_no_internet));
        itemData.setType(ContentUtils.CONTENT_TYPE_SECOND);
        itemData.setLanguageType(CommonConfig.getLanguageTypeIndex());
        interlocutionContentAdapter.addItem(itemData);
        binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
        ResponseDataManage.getInstance().addAnswerItem(itemData);
        stopVoiceSearch();
        AnalyticsDataReportUtil.reportSpeechRecognitionState(this, "network_error");
    }

    private void setTvSpeechStatus(String str) {
        tvVoiceStatus.setText(str);
    }

    /**
     * Stops recording and the ball animation and drops the ball reference. It leaves the buttons
     * as they are; stopVoiceSearch pairs it with resumeVoiceBtn.
     */
    public void dismiss() {
        VoiceRecorder.getInstance().stopRecord();
        if (voiceBallView != null) {
            voiceBallWaveStop();
            voiceBallView.onPause();
            voiceBallView = null;
        }
    }

    private void stopVoiceSearch() {
        dismiss();
        resumeVoiceBtn();
    }

    /**
     * Restores the idle bar: mic button and trending view visible, ball and status line hidden.
     */
    private void resumeVoiceBtn() {
        binding.include.imgVoice.setVisibility(View.VISIBLE);
        binding.include.hdcTrendingView.setVisibility(View.VISIBLE);
        binding.include.voiceAssistantStatus.setVisibility(View.GONE);
        binding.include.voiceAssistantView.setVisibility(View.GONE);
    }

    /**
     * Resumes the ball's animation; it does nothing when no session has bound a ball.
     */
    public void show() {
        if (voiceBallView != null) {
            voiceBallView.onResume();
            voiceBallView.reportRhythmFeq(60);
        }
    }

    /**
     * The ball passes through idle first, so it enters listening from a known state.
     */
    private void voiceBallWaveStart() {
        if (voiceBallView != null) {
            voiceBallView.transferToIdle();
            voiceBallView.transferToListening();
        }
    }

    private void voiceBallWaveStop() {
        if (voiceBallView != null) {
            voiceBallView.transferToIdle();
        }
    }

    /**
     * Checks finalQuestion for emptiness but sends tag. Every call in this class passes the same
     * trimmed text for both, and the field is cleared only when something was sent.
     */
    private void sendQuery(String finalQuestion, String tag, TextView editText) {
        if (!TextUtils.isEmpty(finalQuestion)) {
            AnalyticsDataReportUtil.reportEnventSearchType(this, tag, "manual_input", "maual");
            addSelfSayItem(tag.trim(), "", "");
            editText.setText("");
        }
    }
    /**
     * Handles only the code-105 audio request; empty results, which the platform delivers when the
     * request is interrupted, are ignored. The network is checked again before voice input starts,
     * and a denial is only logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 105 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(NetworkUtil.isNetworkConnected(this)){
                    showVoice();
                }else {
                    voiceNetWorkError();
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                LogUtil.i(TAG, "refuse auto permission");
            }
        }
    }

    //展示键盘
    private void showKeyboard() {
        ViewUtil.getInstance().showKeyBoard(binding.include.etInput);
    }

    //隐藏键盘
    private void hideKeyboard() {
        ViewUtil.getInstance().hideKeyBoard(binding.include.etInput);
    }

    /**
     * Null or empty history shows the guide, otherwise the conversation; the list scrolls to its
     * end only when it has items.
     */
    @Override
    public void getCacheList(List<BaseResponse> cacheResponses) {
        //没有历史记录
        if (cacheResponses == null || cacheResponses.size() == 0) {
            showGuideView();
        } else {
            showConversationView();
        }
        interlocutionContentAdapter.refreshData(cacheResponses);
        if(interlocutionContentAdapter.getItemCount()>0){
            binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
        }
    }

    /**
     * The guide's scrollView and the conversation list are shown one at a time; the home buttons
     * read scrollView's visibility to decide which one to switch to.
     */
    private void showConversationView() {
        binding.viewContent.scrollView.setVisibility(View.GONE);
        binding.viewContent.recyclerConversation.setVisibility(View.VISIBLE);
    }

    private void showGuideView() {
        binding.viewContent.scrollView.setVisibility(View.VISIBLE);
        binding.viewContent.recyclerConversation.setVisibility(View.GONE);
    }

    @Override
    protected MainPresenterImpl initPresenter() {
        return new MainPresenterImpl();
    }

    /**
     * Adds the presenter's answer, scrolls to it and speaks its content with "<br>" turned into
     * line breaks and outer spaces trimmed.
     */
    @Override
    public void getQueryResult(BaseResponse responseData) {
        interlocutionContentAdapter.addItem(responseData);
        binding.viewContent.recyclerConversation.scrollToPosition(interlocutionContentAdapter.getItemCount() - 1);
        TtsManager.getInstance().voiceBroadcast(this, responseData.getContent().replace("<br>", "\n").trim(), responseData.getLocale());
    }

    @Override
    public void getGuideData(List<String> guideTags) {
    }

    /**
     * Sets the open-voice icon only when the broadcast preference is on, otherwise the icon is
     * left as it is; the greeting always goes into the title, and it is spoken only when isEnd is
     * true.
     */
    @Override
    public void showGreetings(String txt, boolean isEnd) {
        boolean isVoiceOpen = (boolean) SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext())
                .getData("open.the.voice.broadcast", true);
        LogUtil.e(TAG, "VoiceBroad status：" + isVoiceOpen);
        if (isVoiceOpen) {
            binding.titleLayout.titleRightImg.setImageResource(R.drawable.ic_voice_open);
        }
        binding.titleLayout.titleLeftTxt.setText(txt);
        if (isEnd) {
            TtsManager.getInstance().voiceBroadcast(this, txt);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unregisters the receiver, releases speech output, stops recording and detaches the listener,
     * so the recorder no longer calls into the finished activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        TtsManager.getInstance().onDestroy(this);
        VoiceRecorder.getInstance().stopRecord();
        VoiceRecorder.getInstance().setVoiceListener(null);
    }

    /**
     * Speech output stops whenever the screen goes to the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TtsManager.getInstance().stopVoice();
    }

    @Override
    protected void onStop() {
        super.onStop();
        TtsManager.getInstance().stopVoice();
    }

    /**
     * Requests storage, phone-state and location permissions together. Only when all are granted
     * is the location flag set and initData run; otherwise a guide dialog is shown whose toSetting
     * callback runs this method again, and the flag is set to false.
     */
    @SuppressLint("CheckResult")
    final void initPermission() {

        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        final MainActivity mContext = this;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(PERMISSIONS_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // All requested permissions are granted
                        Contant.isApplyLocationPermission = true;
                        initData();
                    } else {
                        // At least one permission is denied
                        LauchSysAppUtil.getInstance().guideGettingPermmition(mContext, getResources().getString(R.string.permition_init), new LauchSysAppUtil.PermissionSetting() {
                            @Override
                            public void toSetting() {
                                mContext.initPermission();
                            }
                        });
                        Contant.isApplyLocationPermission = false;
                    }

                });

    }

    /**
     * Double back press to exit. Trace with exitTime 0: a press at 10000 ms shows the toast and
     * stores 10000; the next press at 11500 (1500 ms later) reports stay time and finishes; a
     * press at 12500 instead would show the toast again. The method always returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if( System.currentTimeMillis() - exitTime > 2000){  //连续点击两次间隔时间
                Toast.makeText(MainActivity.this,getResources().getString(R.string.exit_one_time),Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                //埋点
                AnalyticsDataReportUtil.reportStayTime(startTime, this, false);
                finish();
            }
        }
        return false;
    }

    /**
     * Ends the session once time_out reaches 8. With no recognized text only the buttons are
     * restored; unsent text is counted, sent and marked as sent. If the text was already sent,
     * nothing more happens here, because the send path has already restored the buttons.
     */
    @Override
    public void countDownTimer(Long time_out) {
        if (voiceResult == null){
            return;
        }
        if (time_out >= 8){
            dismiss();
            if (TextUtils.isEmpty(voiceResult)){
                resumeVoiceBtn();
            }else if (!TextUtils.isEmpty(voiceResult) && !hasSendVoice){
                int turns_speech = SharedPreferencesUtil.getInstance().getInt("turn_speech");
                SharedPreferencesUtil.getInstance().put("turn_speech", turns_speech + 1);
                addSelfSayItem(voiceResult, "", "");
                AnalyticsDataReportUtil.reportEnventSearchType(this, voiceResult, "voice_input", "voice");
                hasSendVoice = true;
                resumeVoiceBtn();
            }
        }
    }

    /**
     * Shows each new partial result in the status line and skips repeats. A result flagged
     * TYPE_AUDIO_FINAL closes the session and sends the text if nothing has been sent yet.
     */
    @Override
    public void onAsrResult(String result, int isLastResult) {
        LogUtil.i("showFinalResult", result);
        if (!TextUtils.isEmpty(result)) {
            if (!voiceResult.equals(result)) {
                voiceResult = result;
                tvVoiceStatus.setTextColor(getColor(R.color.speech_result_real_color));
                setTvSpeechStatus(voiceResult);
                // Keeps the tail of text that wraps past two lines. Trace: length 100 and second
                // line ending at 40 give substring(63, 100), 37 characters, and with "..." the
                // total is again 40, the length of the first two lines.
                if (tvVoiceStatus.getLineCount() > 2){
                    int textLength = tvVoiceStatus.getText().length();
                    int secondLineEnd = tvVoiceStatus.getLayout().getLineEnd(1);
                    String secondLineContent = "..."+tvVoiceStatus.getText().toString().substring(textLength-secondLineEnd+3,textLength);
                    tvVoiceStatus.setText(secondLineContent);
                }
            }
            // The 500 ms delay gives the status view time to show the final result before the
            // session is closed and the text is sent.
            if (isLastResult == FileConstants.TYPE_AUDIO_FINAL) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (!hasSendVoice) {
                            AnalyticsDataReportUtil.reportSpeechRecognitionState(MainActivity.this, "speech_recognition_success");
                            showFinalResult();
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * A recognition error ends the session without sending anything, even if partial text was
     * shown.
     */
    @Override
    public void onAsrErrorResult() {
        tvVoiceStatus.setTextColor(getColor(R.color.speech_result_txt_color));
        stopVoiceSearch();
        AnalyticsDataReportUtil.reportSpeechRecognitionState(this, "noresponse");
    }

    /**
     * Sends a non-empty voiceResult as a voice query, counts it, marks it as sent and restores the
     * idle bar; its caller checks hasSendVoice first.
     */
    private void showFinalResult() {
        if (voiceResult != null && !TextUtils.isEmpty(voiceResult)) {
            int turns_speech = SharedPreferencesUtil.getInstance().getInt("turn_speech");
            SharedPreferencesUtil.getInstance().put("turn_speech", turns_speech + 1);
            addSelfSayItem(voiceResult, "", "");
            AnalyticsDataReportUtil.reportEnventSearchType(this, voiceResult, "voice_input", "voice");
            hasSendVoice = true;
            resumeVoiceBtn();
        }
    }
}
