/*
 * Carries one private type string and declares no methods.
 */
package com.norviro.app.entity.app;

public class addsItemViewData {
    private String type;

}
