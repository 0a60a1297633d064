/*
 * Holds the trailer section of an inspection: a trailer number as text and fifteen primitive
 * boolean checklist items, each with a direct getter and setter. Because the items are primitive,
 * a new instance reads false for every one, and an item that was never set looks the same as one
 * set to false. Unlike the boxed template classes, this class has no null state for items and no
 * isToShow flag, so callers cannot tell from this object alone whether the section was filled in.
 */
package com.dratezo.dvir.modals;

public class TemplateTrailerNo {

    /**
     * Kept as a String and stored as given, so letters and leading zeros survive, while null or
     * empty text is accepted without a check.
     */
    private String trailers_no;

    /**
     * Primitive boolean, so it can never be null and defaults to false.
     */
    private boolean brake_connections;

    private boolean hitch;

    private boolean suspension_system;

    private boolean brakes;

    private boolean landing_gear;

    private boolean tarpaulin;

    private boolean coupling_devices;

    private boolean lights_all;

    private boolean tires;

    private boolean coupling_king_pin;

    private boolean reflectors_reflective_tape;

    private boolean wheels_and_rims;

    private boolean doors;

    private boolean roof;

    /**
     * A bare true/false flag: this class has no matching text field, so any description for this
     * item must be held elsewhere.
     */
    private boolean other;


    public String getTrailers_no() {
        return trailers_no;
    }

    public void setTrailers_no(String trailers_no) {
        this.trailers_no = trailers_no;
    }

    /**
     * Boolean getters here use the get prefix rather than is; any code that finds properties by
     * is-style names will not see them.
     */
    public boolean getBrake_connections() {
        return brake_connections;
    }

    public void setBrake_connections(boolean brake_connections) {
        this.brake_connections = brake_connections;
    }

    public boolean getHitch() {
        return hitch;
    }

    public void setHitch(boolean hitch) {
        this.hitch = hitch;
    }

    public boolean getSuspension_system() {
        return suspension_system;
    }

    public void setSuspension_system(boolean suspension_system) {
        this.suspension_system = suspension_system;
    }

    public boolean getBrakes() {
        return brakes;
    }

    public void setBrakes(boolean brakes) {
        this.brakes = brakes;
    }

    public boolean getLanding_gear() {
        return landing_gear;
    }

    public void setLanding_gear(boolean landing_gear) {
        this.landing_gear = landing_gear;
    }

    public boolean getTarpaulin() {
        return tarpaulin;
    }

    public void setTarpaulin(boolean tarpaulin) {
        this.tarpaulin = tarpaulin;
    }

    public boolean getCoupling_devices() {
        return coupling_devices;
    }

    public void setCoupling_devices(boolean coupling_devices) {
        this.coupling_devices = coupling_devices;
    }

    public boolean getLights_all() {
        return lights_all;
    }

    public void setLights_all(boolean lights_all) {
        this.lights_all = lights_all;
    }

    public boolean getTires() {
        return tires;
    }

    public void setTires(boolean tires) {
        this.tires = tires;
    }

    public boolean getCoupling_king_pin() {
        return coupling_king_pin;
    }

    public void setCoupling_king_pin(boolean coupling_king_pin) {
        this.coupling_king_pin = coupling_king_pin;
    }

    public boolean getReflectors_reflective_tape() {
        return reflectors_reflective_tape;
    }

    public void setReflectors_reflective_tape(boolean reflectors_reflective_tape) {
        this.reflectors_reflective_tape = reflectors_reflective_tape;
    }

    public boolean getWheels_and_rims() {
        return wheels_and_rims;
    }

    public void setWheels_and_rims(boolean wheels_and_rims) {
        this.wheels_and_rims = wheels_and_rims;
    }

    public boolean getDoors() {
        return doors;
    }

    public void setDoors(boolean doors) {
        this.doors = doors;
    }

    public boolean getRoof() {
        return roof;
    }

    public void setRoof(boolean roof) {
        this.roof = roof;
    }

    public boolean getOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }
}
