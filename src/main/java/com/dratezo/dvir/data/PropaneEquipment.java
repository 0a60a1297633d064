/*
 * Records one propane-equipment checklist: twelve items, from tank to fire_extinguisher, plus
 * isToShow, each a String stored and returned as is by its getter and setter pair, alongside a
 * boxed Long date_long. No method checks or converts a value, so any meaning of the stored text is
 * set by the code that fills and reads these objects.
 */
package com.dratezo.dvir.data;

public class PropaneEquipment {
	/**
	 * Every field starts null, so a getter returns null for any item whose setter was never
	 * called; isToShow is text rather than a boolean, so readers must compare its contents instead
	 * of testing it directly.
	 */
	private String tank, chock_blocks, valves, fittings, delivery_hose, controls, meter_parts, pump, internal_valve, remote_shut_off, hose_end_valve, fire_extinguisher, isToShow;
	/**
	 * Boxed, so null until set; unboxing an unset value into a long throws NullPointerException.
	 */
	private Long date_long;
	public String getIsToShow() {
		return isToShow;
	}
	public void setIsToShow(String isToShow) {
		this.isToShow = isToShow;
	}
	public String getChock_blocks() {
		return chock_blocks;
	}
	public void setChock_blocks(String chock_blocks) {
		this.chock_blocks = chock_blocks;
	}
	public String getControls() {
		return controls;
	}
	public void setControls(String controls) {
		this.controls = controls;
	}
	public String getDelivery_hose() {
		return delivery_hose;
	}
	public void setDelivery_hose(String delivery_hose) {
		this.delivery_hose = delivery_hose;
	}
	public String getFittings() {
		return fittings;
	}
	public void setFittings(String fittings) {
		this.fittings = fittings;
	}
	public String getHose_end_valve() {
		return hose_end_valve;
	}
	public void setHose_end_valve(String hose_end_valve) {
		this.hose_end_valve = hose_end_valve;
	}
	public String getInternal_valve() {
		return internal_valve;
	}
	public void setInternal_valve(String internal_valve) {
		this.internal_valve = internal_valve;
	}
	public String getMeter_parts() {
		return meter_parts;
	}
	public void setMeter_parts(String meter_parts) {
		this.meter_parts = meter_parts;
	}
	public String getPump() {
		return pump;
	}
	public void setPump(String pump) {
		this.pump = pump;
	}
	public String getRemote_shut_off() {
		return remote_shut_off;
	}
	public void setRemote_shut_off(String remote_shut_off) {
		this.remote_shut_off = remote_shut_off;
	}
	public String getTank() {
		return tank;
	}
	public void setTank(String tank) {
		this.tank = tank;
	}
	public String getValves() {
		return valves;
	}
	public void setValves(String valves) {
		this.valves = valves;
	}
	public String getFire_extinguisher() {
		return fire_extinguisher;
	}
	public void setFire_extinguisher(String fire_extinguisher) {
		this.fire_extinguisher = fire_extinguisher;
	}
	public Long getDate_long() {
		return date_long;
	}
	public void setDate_long(Long date_long) {
		this.date_long = date_long;
	}  
}
