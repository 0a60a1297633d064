/*
 * Holds the truck-appearance checklist as seven boxed Boolean items plus an isToShow flag, with
 * the same item names as the text-based TruckApperance record in the data package. Each accessor
 * reads or writes its field directly, so a value stays null until set, and moving values between
 * the two classes needs a conversion between Boolean and String.
 */
package com.dratezo.dvir.modals;

public class TemplateTruckAppearance {


    private Boolean inside_dash;
    /**
     * The field name begins with a capital letter, which differs from the setter's lowercase
     * parameter, so the assignment needs no this prefix.
     */
    private Boolean Dash_Seat_Cab_Door_Kicks;
    private Boolean jams_Mats;
    private Boolean windows_etc;
    private Boolean chrome_waxed_polished;
    private Boolean wheels_highlighted;
    private Boolean under_hood_clean_Dirt_Grease;
    /**
     * Boxed, so an unset flag reads null rather than false, unlike the String flag of the same
     * name in TruckApperance.
     */
    private Boolean isToShow;

    public Boolean getInside_dash() {
        return inside_dash;
    }

    public void setInside_dash(Boolean inside_dash) {
        this.inside_dash = inside_dash;
    }

    public Boolean getDash_Seat_Cab_Door_Kicks() {
        return Dash_Seat_Cab_Door_Kicks;
    }

    public void setDash_Seat_Cab_Door_Kicks(Boolean dash_Seat_Cab_Door_Kicks) {
        Dash_Seat_Cab_Door_Kicks = dash_Seat_Cab_Door_Kicks;
    }

    public Boolean getJams_Mats() {
        return jams_Mats;
    }

    public void setJams_Mats(Boolean jams_Mats) {
        this.jams_Mats = jams_Mats;
    }

    public Boolean getWindows_etc() {
        return windows_etc;
    }

    public void setWindows_etc(Boolean windows_etc) {
        this.windows_etc = windows_etc;
    }

    public Boolean getChrome_waxed_polished() {
        return chrome_waxed_polished;
    }

    public void setChrome_waxed_polished(Boolean chrome_waxed_polished) {
        this.chrome_waxed_polished = chrome_waxed_polished;
    }

    public Boolean getWheels_highlighted() {
        return wheels_highlighted;
    }

    public void setWheels_highlighted(Boolean wheels_highlighted) {
        this.wheels_highlighted = wheels_highlighted;
    }

    public Boolean getUnder_hood_clean_Dirt_Grease() {
        return under_hood_clean_Dirt_Grease;
    }

    public void setUnder_hood_clean_Dirt_Grease(Boolean under_hood_clean_Dirt_Grease) {
        this.under_hood_clean_Dirt_Grease = under_hood_clean_Dirt_Grease;
    }

    public Boolean getIsToShow() {
        return isToShow;
    }

    public void setIsToShow(Boolean isToShow) {
        this.isToShow = isToShow;
    }
}
