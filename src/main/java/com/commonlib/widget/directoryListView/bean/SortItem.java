package com.commonlib.widget.directoryListView.bean;

public class SortItem {
}
