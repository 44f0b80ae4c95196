package com.commonlib.util;

/** Order and cart platform types: 1 live-room goods, 3 the app's own shop. */
public class BaseShoppingCartUtils {

    public static final int TYPE_LIVE = 1;
    public static final int TYPE_CUSTOM_SHOP = 3;

    /** Whether an order or cart of this platform type belongs to the app's own shop. */
    public static boolean isCustomShop(int type) {
        // Only 3 counts; live-room goods (1) and unknown codes do not.
        return type == TYPE_CUSTOM_SHOP;
    }

    /** Whether the platform type is one the order actions know (live goods or own shop). */
    public static boolean isSupportedOrderType(int type) {
        // Any other code, 0 included, is refused.
        return type == TYPE_LIVE || type == TYPE_CUSTOM_SHOP;
    }
}
