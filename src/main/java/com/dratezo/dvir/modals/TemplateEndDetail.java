/*
 * Holds the closing section of an inspection report: driver and mechanic signature bitmaps with
 * their date strings, free-text remarks, three outcome checkboxes and four optional
 * section-presence flags. Every accessor is a direct field read or write, so callers fill it field
 * by field in any order and nothing is derived or validated. Primitive checkboxes start as false,
 * while the boxed presence flags start as null and stay null until they are set.
 */
package com.dratezo.dvir.modals;

import android.graphics.Bitmap;

public class TemplateEndDetail {

    /**
     * The reporting and the reviewing driver's signatures; both Bitmaps are stored as given, and
     * nothing in this class copies or recycles them.
     */
    private  Bitmap driver_reporting_signature;
    private  Bitmap driver_reviewing_signature;

    /**
     * A single date string is kept for the driver side, stored as given with no parsing or format
     * check, so any text, empty or null, is accepted.
     */
    private String driver_signature_date;
    /**
     * The mechanic's signature is held by reference in the same way as the two driver signatures,
     * and its date is a separate String.
     */
    private Bitmap mechanic_signature;
    private String mechanic_signature_date;
    /**
     * Free text, null until setRemarks is called.
     */
    private String remarks;

    /**
     * These three outcome checkboxes are primitive, so a new instance reads false for each, and
     * nothing in this class keeps them mutually exclusive: all three may be true, or all false, at
     * once.
     */
    private boolean condition_of_the_above_vehicle_is_satisfactory;
    private boolean above_defects_corrected;
    private boolean above_defects_need_not_be_corrected_for_safe_operation_of_vehicle;


    /**
     * These four flags are boxed, so each getter returns null on an instance where the setter was
     * never called, and writing if (getTrilorPresent()) then throws NullPointerException on
     * unboxing. A check such as Boolean.TRUE.equals(getTrilorPresent()) treats an unset flag as
     * false.
     */
    private Boolean trilorPresent;
    private Boolean truckAppPresent;
    private Boolean propaneEqPresent;
    private Boolean fluidLevelPresent;


    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean getCondition_of_the_above_vehicle_is_satisfactory() {
        return condition_of_the_above_vehicle_is_satisfactory;
    }

    public void setCondition_of_the_above_vehicle_is_satisfactory(boolean condition_of_the_above_vehicle_is_satisfactory) {
        this.condition_of_the_above_vehicle_is_satisfactory = condition_of_the_above_vehicle_is_satisfactory;
    }

    public boolean getAbove_defects_corrected() {
        return above_defects_corrected;
    }

    public void setAbove_defects_corrected(boolean above_defects_corrected) {
        this.above_defects_corrected = above_defects_corrected;
    }

    public boolean getAbove_defects_need_not_be_corrected_for_safe_operation_of_vehicle() {
        return above_defects_need_not_be_corrected_for_safe_operation_of_vehicle;
    }

    public void setAbove_defects_need_not_be_corrected_for_safe_operation_of_vehicle(boolean above_defects_need_not_be_corrected_for_safe_operation_of_vehicle) {
        this.above_defects_need_not_be_corrected_for_safe_operation_of_vehicle = above_defects_need_not_be_corrected_for_safe_operation_of_vehicle;
    }

    public Bitmap getDriver_reporting_signature() {
        return driver_reporting_signature;
    }

    public void setDriver_reporting_signature(Bitmap driver_reporting_signature) {
        this.driver_reporting_signature = driver_reporting_signature;
    }

    public Bitmap getDriver_reviewing_signature() {
        return driver_reviewing_signature;
    }

    public void setDriver_reviewing_signature(Bitmap driver_reviewing_signature) {
        this.driver_reviewing_signature = driver_reviewing_signature;
    }

    public String getDriver_signature_date() {
        return driver_signature_date;
    }

    public void setDriver_signature_date(String driver_signature_date) {
        this.driver_signature_date = driver_signature_date;
    }

    public Bitmap getMechanic_signature() {
        return mechanic_signature;
    }

    public void setMechanic_signature(Bitmap mechanic_signature) {
        this.mechanic_signature = mechanic_signature;
    }

    public String getMechanic_signature_date() {
        return mechanic_signature_date;
    }

    public void setMechanic_signature_date(String mechanic_signature_date) {
        this.mechanic_signature_date = mechanic_signature_date;
    }

    public Boolean getTrilorPresent() {
        return trilorPresent;
    }

    public void setTrilorPresent(Boolean trilorPresent) {
        this.trilorPresent = trilorPresent;
    }

    public Boolean getTruckAppPresent() {
        return truckAppPresent;
    }

    public void setTruckAppPresent(Boolean truckAppPresent) {
        this.truckAppPresent = truckAppPresent;
    }

    public Boolean getPropaneEqPresent() {
        return propaneEqPresent;
    }

    public void setPropaneEqPresent(Boolean propaneEqPresent) {
        this.propaneEqPresent = propaneEqPresent;
    }

    public Boolean getFluidLevelPresent() {
        return fluidLevelPresent;
    }

    public void setFluidLevelPresent(Boolean fluidLevelPresent) {
        this.fluidLevelPresent = fluidLevelPresent;
    }
}
