/*
 * Callback pair told when a read-more text is expanded or folded.
 */
package com.example.pwx.demo.widget.expandtextview;

public interface OnReadMoreClickListener {
    void  onExpand();
    void  onFold();
}
