package com.commonlib.dialog;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/** Shows a list on a WheelView; subclasses override getItem to change how an entry reads. */
public class addsArrayWheelAdapter implements WheelAdapter<Object> {

    private final List<?> items;

    public addsArrayWheelAdapter(List<?> items) {
        // A null list becomes an empty one; a non-null list is kept as is, not copied, so later
        // changes to it show on the wheel.
        this.items = items == null ? new ArrayList<Object>() : items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        // An index outside the list, such as 3 on a three-item list, gives "" instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int indexOf(Object o) {
        // Matches by equals and returns -1 when absent; with duplicates, the first match wins.
        return items.indexOf(o);
    }
}
