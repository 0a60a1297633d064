/*
 * Holds the propane-equipment checklist as twelve boxed Boolean items plus an isToShow flag, each
 * with one getter and one setter that read or write the field directly. Every field starts as
 * null, so a reader sees three states per item (true, false, or never set). Nothing here checks or
 * derives values, and callers may fill the items in any order.
 */
package com.dratezo.dvir.modals;

public class TemplatePropaneEquipment {

    /**
     * Boxed Boolean rather than boolean, so an unticked item that was never set reads null;
     * passing that value into an if or into a primitive boolean parameter throws
     * NullPointerException.
     */
    private Boolean chock_blocks;

    private Boolean controls;

    private Boolean delivery_hose;

    private Boolean fire_extinguisher;

    private Boolean fittings;

    private Boolean hose_end_valve;

    private Boolean internal_valve;

    private Boolean meter_parts;

    private Boolean pump;

    private Boolean remote_shut_off;

    private Boolean tank;

    private Boolean valves;
    /**
     * isToShow sits beside the item flags but is independent of them: setting it does not change,
     * and is not changed by, any item value.
     */
    private Boolean isToShow;


    public Boolean getChock_blocks() {
        return chock_blocks;
    }

    public void setChock_blocks(Boolean chock_blocks) {
        this.chock_blocks = chock_blocks;
    }

    public Boolean getControls() {
        return controls;
    }

    public void setControls(Boolean controls) {
        this.controls = controls;
    }

    public Boolean getDelivery_hose() {
        return delivery_hose;
    }

    public void setDelivery_hose(Boolean delivery_hose) {
        this.delivery_hose = delivery_hose;
    }

    public Boolean getFittings() {
        return fittings;
    }

    public void setFittings(Boolean fittings) {
        this.fittings = fittings;
    }

    public Boolean getHose_end_valve() {
        return hose_end_valve;
    }

    public void setHose_end_valve(Boolean hose_end_valve) {
        this.hose_end_valve = hose_end_valve;
    }

    public Boolean getInternal_valve() {
        return internal_valve;
    }

    public void setInternal_valve(Boolean internal_valve) {
        this.internal_valve = internal_valve;
    }

    public Boolean getMeter_parts() {
        return meter_parts;
    }

    public void setMeter_parts(Boolean meter_parts) {
        this.meter_parts = meter_parts;
    }

    public Boolean getPump() {
        return pump;
    }

    public void setPump(Boolean pump) {
        this.pump = pump;
    }

    public Boolean getRemote_shut_off() {
        return remote_shut_off;
    }

    public void setRemote_shut_off(Boolean remote_shut_off) {
        this.remote_shut_off = remote_shut_off;
    }

    public Boolean getTank() {
        return tank;
    }

    public void setTank(Boolean tank) {
        this.tank = tank;
    }

    public Boolean getValves() {
        return valves;
    }

    public void setValves(Boolean valves) {
        this.valves = valves;
    }

    /**
     * Fire-extinguisher accessors come after valves rather than in declaration order; the order of
     * the methods has no effect on how they behave.
     */
    public Boolean getFire_extinguisher() {
        return fire_extinguisher;
    }

    public void setFire_extinguisher(Boolean fire_extinguisher) {
        this.fire_extinguisher = fire_extinguisher;
    }

    public Boolean getIsToShow() {
        return isToShow;
    }

    public void setIsToShow(Boolean isToShow) {
        this.isToShow = isToShow;
    }
}
