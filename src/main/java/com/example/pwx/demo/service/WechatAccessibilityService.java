/*
 * Sends a pending WeChat message by stepping through the app's screens with a five-step state
 * machine. Each accessibility event re-reads the active window and tries only the current step's
 * action. The step advances when that action succeeds; otherwise it waits for the next event.
 * Recipient, text and the pending flag come from the AutoSendWechatMsgUtil singleton, and the last
 * step clears them.
 */
package com.example.pwx.demo.service;

import android.accessibilityservice.AccessibilityService;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * 微信自动发消息的无障碍服务 (只监听微信, 见 res/xml/wechat_accessibility.xml): 有待发消息时依次
 * 点搜索、输入联系人、点搜索结果里的联系人、在聊天输入框填入消息、点发送
 */
public class WechatAccessibilityService extends AccessibilityService {

    private static final int STEP_SEARCH = 0;
    private static final int STEP_INPUT_NAME = 1;
    private static final int STEP_PICK_CONTACT = 2;
    private static final int STEP_INPUT_MSG = 3;
    private static final int STEP_SEND = 4;

    /**
     * Static so the static resetStep can rewind it; keeping it between events is what lets the
     * sequence span several screens.
     */
    private static int step = STEP_SEARCH;

    /** 新消息从搜索开始 */
    static void resetStep() {
        step = STEP_SEARCH;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        // 用户从设置里刚开启服务: 接着发送之前记下的消息
        if (AutoSendWechatMsgUtil.getInstance().hasPending()) {
            AutoSendWechatMsgUtil.getInstance().launchWechat(this);
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        AutoSendWechatMsgUtil util = AutoSendWechatMsgUtil.getInstance();
        AccessibilityNodeInfo root = getRootInActiveWindow();
        // Checked before the window test so the counter is rewound even when no window is
        // available.
        if (!util.hasPending()) {
            step = STEP_SEARCH;
            return;
        }
        if (root == null) {
            return;
        }
        switch (step) {
            case STEP_SEARCH:
                if (click(root, "搜索", null)) step = STEP_INPUT_NAME;
                break;
            case STEP_INPUT_NAME:
                // The search box is the first EditText in the tree, so it receives the recipient's
                // name.
                if (setText(root, util.getTo(), null)) step = STEP_PICK_CONTACT;
                break;
            case STEP_PICK_CONTACT:
                // EditText nodes are skipped because the search box itself now shows the name; the
                // click must land on a result entry or its clickable parent.
                if (click(root, util.getTo(), "android.widget.EditText")) step = STEP_INPUT_MSG;
                break;
            case STEP_INPUT_MSG:
                // 搜索框里还是联系人名时还没进入聊天界面
                if (setText(root, util.getMsg(), util.getTo())) step = STEP_SEND;
                break;
            case STEP_SEND:
                if (click(root, "发送", "android.widget.EditText")) {
                    // Cleared before rewinding so later events find nothing pending and stay at
                    // search.
                    util.clear();
                    step = STEP_SEARCH;
                }
                break;
        }
    }

    /** 点击显示 text 的节点(或其可点击的上层), 跳过 skipClass 类的节点 */
    private boolean click(AccessibilityNodeInfo root, String text, String skipClass) {
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(text);
        for (AccessibilityNodeInfo node : nodes) {
            if (skipClass != null && skipClass.contentEquals(String.valueOf(node.getClassName()))) {
                continue;
            }
            // Matched text often sits on a non-clickable label; the climb stops at the first
            // clickable ancestor, or at null, and then the next match is tried.
            while (node != null && !node.isClickable()) {
                node = node.getParent();
            }
            if (node != null && node.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                return true;
            }
        }
        return false;
    }

    /** 在第一个输入框(内容不是 notWhen 的)里填入 text */
    private boolean setText(AccessibilityNodeInfo node, String text, String notWhen) {
        if (node == null) {
            return false;
        }
        if ("android.widget.EditText".contentEquals(String.valueOf(node.getClassName()))) {
            if (notWhen != null && notWhen.contentEquals(String.valueOf(node.getText()))) {
                return false;
            }
            Bundle arguments = new Bundle();
            arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
            return node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
        }
        // Depth-first, children in order; an EditText is never descended into, and a refused field
        // lets later siblings be tried.
        for (int i = 0; i < node.getChildCount(); i++) {
            if (setText(node.getChild(i), text, notWhen)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInterrupt() {
    }
}
