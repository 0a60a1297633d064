/*
 * Holds the tractor inspection checklist as 39 String fields plus a boxed Long date_long, each
 * with a getter and setter pair that passes the value through unchanged. The accessors appear in a
 * different order from the field declarations, so look members up by name rather than by position.
 * Unlike TrailorCheckList, PropaneEquipment and FluidLevels, it has no isToShow field.
 */
package com.dratezo.dvir.data;

public class TractorCheckList {
	/**
	 * This three-line declaration keeps every item as a String, so the class imposes no fixed set
	 * of values; an item whose setter is never called reads back as null, which callers must tell
	 * apart from any stored text.
	 */
	private String air_compressor, brake_accessories, safety_equipment, air_lines, fuel_tanks, battery, horn, belts_and_hoses, lights, starter, brakes_service,
	body, brakes_parking, front_axle, steering, clutch, mirrors, suspension_system, coupling_devices, muffler, tire_chains, defroster_heater, oil_pressure, tires, drive_line, radiator,
	transmission, engine, rear_end, trip_recorder, exhaust, reflectors, wheels_and_rims, fifth_wheel, windows, fluid_levels, windshield_wipers, frame_and_assembly, other;
	/**
	 * Boxed Long: null until setDate_long runs, and passing null to the setter stores null again,
	 * so code doing arithmetic on the getter's result must check for null first.
	 */
	private Long date_long;
	
	public String getAir_compressor() {
		return air_compressor;
	}
	/**
	 * Setters take any String, including null or an empty string, and overwrite whatever was
	 * stored, so a later call with null clears that item.
	 */
	public void setAir_compressor(String air_compressor) {
		this.air_compressor = air_compressor;
	}
	public String getFront_axle() {
		return front_axle;
	}
	public void setFront_axle(String front_axle) {
		this.front_axle = front_axle;
	}
	public String getSafety_equipment() {
		return safety_equipment;
	}
	public void setSafety_equipment(String safety_equipment) {
		this.safety_equipment = safety_equipment;
	}
	public String getAir_lines() {
		return air_lines;
	}
	public void setAir_lines(String air_lines) {
		this.air_lines = air_lines;
	}
	public String getFuel_tanks() {
		return fuel_tanks;
	}
	public void setFuel_tanks(String fuel_tanks) {
		this.fuel_tanks = fuel_tanks;
	}
	public String getBattery() {
		return battery;
	}
	public void setBattery(String battery) {
		this.battery = battery;
	}
	public String getHorn() {
		return horn;
	}
	public void setHorn(String horn) {
		this.horn = horn;
	}
	public String getBelts_and_hoses() {
		return belts_and_hoses;
	}
	public void setBelts_and_hoses(String belts_and_hoses) {
		this.belts_and_hoses = belts_and_hoses;
	}
	public String getLights() {
		return lights;
	}
	public void setLights(String lights) {
		this.lights = lights;
	}
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public String getBrake_accessories() {
		return brake_accessories;
	}
	public void setBrake_accessories(String brake_accessories) {
		this.brake_accessories = brake_accessories;
	}
	public String getBrakes_parking() {
		return brakes_parking;
	}
	public void setBrakes_parking(String brakes_parking) {
		this.brakes_parking = brakes_parking;
	}
	public String getStarter() {
		return starter;
	}
	public void setStarter(String starter) {
		this.starter = starter;
	}
	public String getBrakes_service() {
		return brakes_service;
	}
	public void setBrakes_service(String brakes_service) {
		this.brakes_service = brakes_service;
	}
	public String getSteering() {
		return steering;
	}
	public void setSteering(String steering) {
		this.steering = steering;
	}
	public String getClutch() {
		return clutch;
	}
	public void setClutch(String clutch) {
		this.clutch = clutch;
	}
	public String getMirrors() {
		return mirrors;
	}
	public void setMirrors(String mirrors) {
		this.mirrors = mirrors;
	}
	public String getSuspension_system() {
		return suspension_system;
	}
	public void setSuspension_system(String suspension_system) {
		this.suspension_system = suspension_system;
	}
	public String getCoupling_devices() {
		return coupling_devices;
	}
	public void setCoupling_devices(String coupling_devices) {
		this.coupling_devices = coupling_devices;
	}
	public String getMuffler() {
		return muffler;
	}
	public void setMuffler(String muffler) {
		this.muffler = muffler;
	}
	public String getTire_chains() {
		return tire_chains;
	}
	public void setTire_chains(String tire_chains) {
		this.tire_chains = tire_chains;
	}
	public String getDefroster_heater() {
		return defroster_heater;
	}
	public void setDefroster_heater(String defroster_heater) {
		this.defroster_heater = defroster_heater;
	}
	public String getOil_pressure() {
		return oil_pressure;
	}
	public void setOil_pressure(String oil_pressure) {
		this.oil_pressure = oil_pressure;
	}
	public String getTires() {
		return tires;
	}
	public void setTires(String tires) {
		this.tires = tires;
	}
	public String getDrive_line() {
		return drive_line;
	}
	public void setDrive_line(String drive_line) {
		this.drive_line = drive_line;
	}
	public String getRadiator() {
		return radiator;
	}
	public void setRadiator(String radiator) {
		this.radiator = radiator;
	}
	public String getTransmission() {
		return transmission;
	}
	public void setTransmission(String transmission) {
		this.transmission = transmission;
	}
	public String getEngine() {
		return engine;
	}
	public void setEngine(String engine) {
		this.engine = engine;
	}
	public String getRear_end() {
		return rear_end;
	}
	public void setRear_end(String rear_end) {
		this.rear_end = rear_end;
	}
	public String getTrip_recorder() {
		return trip_recorder;
	}
	public void setTrip_recorder(String trip_recorder) {
		this.trip_recorder = trip_recorder;
	}
	public String getExhaust() {
		return exhaust;
	}
	public void setExhaust(String exhaust) {
		this.exhaust = exhaust;
	}
	public String getReflectors() {
		return reflectors;
	}
	public void setReflectors(String reflectors) {
		this.reflectors = reflectors;
	}
	public String getWheels_and_rims() {
		return wheels_and_rims;
	}
	public void setWheels_and_rims(String wheels_and_rims) {
		this.wheels_and_rims = wheels_and_rims;
	}
	public String getFifth_wheel() {
		return fifth_wheel;
	}
	public void setFifth_wheel(String fifth_wheel) {
		this.fifth_wheel = fifth_wheel;
	}
	public String getWindows() {
		return windows;
	}
	public void setWindows(String windows) {
		this.windows = windows;
	}
	/**
	 * fluid_levels is a single String on this checklist; nothing in this class refers to the
	 * separate FluidLevels class, so the two are kept in step only by whatever code fills both.
	 */
	public String getFluid_levels() {
		return fluid_levels;
	}
	public void setFluid_levels(String fluid_levels) {
		this.fluid_levels = fluid_levels;
	}
	public String getWindshield_wipers() {
		return windshield_wipers;
	}
	public void setWindshield_wipers(String windshield_wipers) {
		this.windshield_wipers = windshield_wipers;
	}
	public String getFrame_and_assembly() {
		return frame_and_assembly;
	}
	public void setFrame_and_assembly(String frame_and_assembly) {
		this.frame_and_assembly = frame_and_assembly;
	}
	/**
	 * other is a String like the rest; its content and length are not limited here.
	 */
	public String getOther() {
		return other;
	}
	public void setOther(String other) {
		this.other = other;
	}
	/**
	 * Returns the boxed field as is, so a caller that assigns it to a long before setDate_long was
	 * called gets a NullPointerException.
	 */
	public Long getDate_long() {
		return date_long;
	}
	public void setDate_long(Long date_long) {
		this.date_long = date_long;
	} 
}
