/*
 * Carries the report header: carrier, address, date and time strings, readings, defect and remark
 * text, trailor_no, four ...Present strings and three signature byte arrays, plus a primitive
 * date_long. Every field has a matching getter and setter that store or return the value
 * unchanged, so nothing here validates, parses or formats input. Unset object fields read back as
 * null.
 */
package com.dratezo.dvir.data;

public class InformationData {
	/**
	 * All fifteen values here are Strings, so the date, time, readings and the ...Present values
	 * are held as text and any parsing is left to the code that reads them.
	 */
	private String carrier, address, date, time, truck_tractor_reading, odometer_reading,condition_satisfatcory, defects_corrected, defects_need_not_corrected, remarks, trailor_no, trilorPresent, truckAppPresent, propaneEqPresent,fluidLevelPresent; 	
	/**
	 * Primitive long, unlike the boxed Long date_long in FluidLevels, PropaneEquipment,
	 * TractorCheckList and TrailorCheckList, so an unset value reads as 0 rather than null.
	 */
	private long date_long;
	private byte[] driver_reporting_signature, driver_reviewing_signature, mechanic_signature;
	
	public String getCarrier() {
		return carrier;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getTruck_tractor_reading() {
		return truck_tractor_reading;
	}
	public void setTruck_tractor_reading(String truck_tractor_reading) {
		this.truck_tractor_reading = truck_tractor_reading;
	}
	public String getOdometer_reading() {
		return odometer_reading;
	}
	public void setOdometer_reading(String odometer_reading) {
		this.odometer_reading = odometer_reading;
	}
	/**
	 * Returns the array held by the field, not a copy, so changing its bytes changes the stored
	 * signature as well; the same holds for the other two signature getters.
	 */
	public byte[] getDriver_reporting_signature() {
		return driver_reporting_signature;
	}
	/**
	 * Keeps the caller's array reference rather than copying it, so later writes into that array
	 * by the caller show up through the getter.
	 */
	public void setDriver_reporting_signature(byte[] driver_reporting_signature) {
		this.driver_reporting_signature = driver_reporting_signature;
	}
	public byte[] getDriver_reviewing_signature() {
		return driver_reviewing_signature;
	}
	public void setDriver_reviewing_signature(byte[] driver_reviewing_signature) {
		this.driver_reviewing_signature = driver_reviewing_signature;
	}
	public byte[] getMechanic_signature() {
		return mechanic_signature;
	}
	public void setMechanic_signature(byte[] mechanic_signature) {
		this.mechanic_signature = mechanic_signature;
	}
	public String getCondition_satisfatcory() {
		return condition_satisfatcory;
	}
	public void setCondition_satisfatcory(String condition_satisfatcory) {
		this.condition_satisfatcory = condition_satisfatcory;
	}
	public String getDefects_corrected() {
		return defects_corrected;
	}
	public void setDefects_corrected(String defects_corrected) {
		this.defects_corrected = defects_corrected;
	}
	public String getDefects_need_not_corrected() {
		return defects_need_not_corrected;
	}
	public void setDefects_need_not_corrected(String defects_need_not_corrected) {
		this.defects_need_not_corrected = defects_need_not_corrected;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getTrailor_no() {
		return trailor_no;
	}
	public void setTrailor_no(String trailor_no) {
		this.trailor_no = trailor_no;
	}
	
	public long getDate_long() {
		return date_long;
	}
	public void setDate_long(long date_long) {
		this.date_long = date_long;
	}
	public String getTrilorPresent() {
		return trilorPresent;
	}
	public void setTrilorPresent(String trilorPresent) {
		this.trilorPresent = trilorPresent;
	}
	public String getTruckAppPresent() {
		return truckAppPresent;
	}
	public void setTruckAppPresent(String truckAppPresent) {
		this.truckAppPresent = truckAppPresent;
	}
	public String getPropaneEqPresent() {
		return propaneEqPresent;
	}
	public void setPropaneEqPresent(String propaneEqPresent) {
		this.propaneEqPresent = propaneEqPresent;
	} 
	
	public String getFluidLevelPresent() {
		return fluidLevelPresent;
	}
	public void setFluidLevelPresent(String fluidLevelPresent) {
		this.fluidLevelPresent = fluidLevelPresent;
	}
	
}
