/*
 * Declares a single no-argument callback that implementers supply for a goods item click.
 */
package com.norviro.app.ui.liveOrder.Utils;

public interface addsOnOrderGoodsItemClickListener {
    void onGoodsItemClick();
}
