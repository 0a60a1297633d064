/*
 * Holds one fluid-level section as plain mutable state: each level is kept as a String exactly as
 * passed to its setter, and each getter hands the stored value back unchanged, with no checks or
 * conversion.
 */
package com.dratezo.dvir.data;

public class FluidLevels {
	private String battery_level; 
	private String oil_level;
	private String water; 
	private String brake_fluid; 
	private String air_tank_drain; 
	private String power_steering;
	/**
	 * Boxed Long, so it stays null until setDate_long is called, and unboxing an unset value into
	 * a long throws NullPointerException.
	 */
	private Long date_long;
	private String isToShow;
	
	public String getAir_tank_drain() {
		return air_tank_drain;
	}
	public void setAir_tank_drain(String air_tank_drain) {
		this.air_tank_drain = air_tank_drain;
	}
	public String getBattery_level() {
		return battery_level;
	}
	public void setBattery_level(String battery_level) {
		this.battery_level = battery_level;
	}
	public String getBrake_fluid() {
		return brake_fluid;
	}
	public void setBrake_fluid(String brake_fluid) {
		this.brake_fluid = brake_fluid;
	}
	public String getPower_steering() {
		return power_steering;
	}
	public void setPower_steering(String power_steering) {
		this.power_steering = power_steering;
	}
	public String getOil_level() {
		return oil_level;
	}
	public void setOil_level(String oil_level) {
		this.oil_level = oil_level;
	}
	public String getWater() {
		return water;
	}
	public void setWater(String water) {
		this.water = water;
	}
	public Long getDate_long() {
		return date_long;
	}
	public void setDate_long(Long date_long) {
		this.date_long = date_long;
	} 
	public String getIsToShow() {
		return isToShow;
	}
	public void setIsToShow(String isToShow) {
		this.isToShow = isToShow;
	} 
}
