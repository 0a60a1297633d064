/*
 * Holds one truck-appearance record: seven checklist items as free text, a boxed Long in date_long
 * and a textual isToShow flag. Each field has one getter and one setter that store or return the
 * value as given, with no validation or conversion.
 */
package com.dratezo.dvir.data;

public class TruckApperance {

    /**
     * Boxed Long, so it stays null until setDate_long is called, and unboxing that null into a
     * primitive long throws NullPointerException.
     */
    private Long date_long;
   /**
    * Each item is a String, so null, empty or any text is accepted; nothing checks it against a
    * fixed set of answers.
    */
   private String inside_dash;
    /**
     * The field name starts with a capital letter while its setter's parameter does not, so the
     * setter assigns it without this and no shadowing occurs.
     */
    private String Dash_Seat_Cab_Door_Kicks;
    private String jams_Mats;
    private String windows_etc;
    private String chrome_waxed_polished;
    private String wheels_highlighted;
    private String under_hood_clean_Dirt_Grease;
    /**
     * Unlike the Boolean isToShow in TemplateTruckAppearance, this flag is a String, so callers
     * must test it by text (for example with equals) rather than by truth value.
     */
    private String isToShow;

    public String getIsToShow() {
        return isToShow;
    }

    public void setIsToShow(String isToShow) {
        this.isToShow = isToShow;
    }

    public String getInside_dash() {
        return inside_dash;
    }

    public void setInside_dash(String inside_dash) {
        this.inside_dash = inside_dash;
    }

    public String getDash_Seat_Cab_Door_Kicks() {
        return Dash_Seat_Cab_Door_Kicks;
    }

    public void setDash_Seat_Cab_Door_Kicks(String dash_Seat_Cab_Door_Kicks) {
        Dash_Seat_Cab_Door_Kicks = dash_Seat_Cab_Door_Kicks;
    }

    public String getJams_Mats() {
        return jams_Mats;
    }

    public void setJams_Mats(String jams_Mats) {
        this.jams_Mats = jams_Mats;
    }

    public String getWindows_etc() {
        return windows_etc;
    }

    public void setWindows_etc(String windows_etc) {
        this.windows_etc = windows_etc;
    }

    public String getChrome_waxed_polished() {
        return chrome_waxed_polished;
    }

    public void setChrome_waxed_polished(String chrome_waxed_polished) {
        this.chrome_waxed_polished = chrome_waxed_polished;
    }

    public String getWheels_highlighted() {
        return wheels_highlighted;
    }

    public void setWheels_highlighted(String wheels_highlighted) {
        this.wheels_highlighted = wheels_highlighted;
    }

    public String getUnder_hood_clean_Dirt_Grease() {
        return under_hood_clean_Dirt_Grease;
    }

    public void setUnder_hood_clean_Dirt_Grease(String under_hood_clean_Dirt_Grease) {
        this.under_hood_clean_Dirt_Grease = under_hood_clean_Dirt_Grease;
    }

    public Long getDate_long() {
        return date_long;
    }

    public void setDate_long(Long date_long) {
        this.date_long = date_long;
    }
}
