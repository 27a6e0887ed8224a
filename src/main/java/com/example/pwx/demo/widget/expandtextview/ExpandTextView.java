package com.example.pwx.demo.widget.expandtextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Long text folded to a number of lines and ended with an ellipsis. A tap unfolds it, the next tap
 * folds it again.
 */
public class ExpandTextView extends TextView {
    private int minVisibleLines = Integer.MAX_VALUE;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> toggle());
    }

    public void setContent(String content) {
        setText(content);
        applyLines();
    }

    /**
     * Lines shown while folded.
     */
    public void setMinVisibleLines(int lines) {
        minVisibleLines = lines;
        applyLines();
    }

    private void toggle() {
        expanded = !expanded;
        applyLines();
    }

    private void applyLines() {
        setMaxLines(expanded ? Integer.MAX_VALUE : minVisibleLines);
    }
}
