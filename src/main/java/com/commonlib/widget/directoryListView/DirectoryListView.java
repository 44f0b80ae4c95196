package com.commonlib.widget.directoryListView;

public class DirectoryListView extends android.widget.LinearLayout {
    public DirectoryListView(android.content.Context context) {
        super(context);
    }

    public DirectoryListView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
