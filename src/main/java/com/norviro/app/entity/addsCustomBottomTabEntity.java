/*
 * Holds two strings for a bottom tab, sector_source and high_color. Unlike the other classes here,
 * it extends no superclass of its own.
 */
package com.norviro.app.entity;

public class addsCustomBottomTabEntity {
    private String sector_source;
    private String high_color;

    public String getSector_source() {
        return sector_source;
    }

    public void setSector_source(String sector_source) {
        this.sector_source = sector_source;
    }


    public String getHigh_color() {
        return high_color;
    }

    public void setHigh_color(String high_color) {
        this.high_color = high_color;
    }
}
