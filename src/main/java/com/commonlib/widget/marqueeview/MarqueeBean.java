package com.commonlib.widget.marqueeview;

/**
 * One line of a {@link MarqueeView}.
 */
public class MarqueeBean {
    /**
     * Read once by MarqueeView.setContent; later changes do not reach the view.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
