/*
 * Holds the fluid-level checklist as six boxed Boolean items plus an isToShow flag, each with a
 * plain getter and setter. Because every field is a Boolean object, each can be true, false or
 * null (never set), so readers must handle null before unboxing.
 */
package com.dratezo.dvir.modals;

public class TemplateFluidLevels {



    private Boolean water;
    /**
     * Also boxed: a new instance reports null here, not false, until setIsToShow is called.
     */
    private Boolean isToShow;
    private Boolean air_tank_drain;

    private Boolean oil_level;

    private Boolean power_steering;

    private Boolean brake_fluid;

    private Boolean battery_level;


    public Boolean getIsToShow() {
        return isToShow;
    }

    public void setIsToShow(Boolean isToShow) {
        this.isToShow = isToShow;
    }

    public Boolean getAir_tank_drain() {
        return air_tank_drain;
    }

    public void setAir_tank_drain(Boolean air_tank_drain) {
        this.air_tank_drain = air_tank_drain;
    }

    public Boolean getBattery_level() {
        return battery_level;
    }

    public void setBattery_level(Boolean battery_level) {
        this.battery_level = battery_level;
    }

    public Boolean getBrake_fluid() {
        return brake_fluid;
    }

    public void setBrake_fluid(Boolean brake_fluid) {
        this.brake_fluid = brake_fluid;
    }

    public Boolean getPower_steering() {
        return power_steering;
    }

    public void setPower_steering(Boolean power_steering) {
        this.power_steering = power_steering;
    }

    public Boolean getOil_level() {
        return oil_level;
    }

    public void setOil_level(Boolean oil_level) {
        this.oil_level = oil_level;
    }

    public Boolean getWater() {
        return water;
    }

    public void setWater(Boolean water) {
        this.water = water;
    }
}
