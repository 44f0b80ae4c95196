package com.contrarywind.adapter;

/**
 * Replaces Android-PickerView's WheelAdapter: the items a WheelView shows (each shown as its
 * toString()).
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
