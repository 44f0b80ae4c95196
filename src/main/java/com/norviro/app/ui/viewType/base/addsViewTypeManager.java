/*
 * Exposes the boutique type as the default view type.
 */
package com.norviro.app.ui.viewType.base;

public class addsViewTypeManager {

    public static int getDefaultViewType(){
        return addsItemHolderFactory.TYPE_BOUTIQUE;
    };
}
