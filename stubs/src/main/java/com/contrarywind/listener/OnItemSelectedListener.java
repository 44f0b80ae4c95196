package com.contrarywind.listener;

/**
 * Replaces Android-PickerView's OnItemSelectedListener: told the index a WheelView settled on
 * after the user scrolled it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
