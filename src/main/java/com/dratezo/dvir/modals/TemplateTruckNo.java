/*
 * Holds one record as plain mutable state: six free-text String values (carrier, address, date,
 * time and two readings) and one boolean flag per listed item, each reached through its own getter
 * and setter. Nothing is computed, checked or linked between fields, so callers may set them in
 * any order and read them back unchanged. A new object has every String null and every flag false,
 * and a reader cannot tell these defaults from values explicitly set to null or false.
 */
package com.dratezo.dvir.modals;

public class TemplateTruckNo {

    /**
     * Date, time and both readings are kept as raw text, so no format, range or numeric check is
     * applied; a reading such as "12,345" is stored exactly as given, and any arithmetic or
     * comparison must parse it first.
     */
    private String carrier, address, date, time, truck_tractor_reading, odometer_reading;

    /**
     * Each flag starts false through Java's field default, so an item never touched by a setter
     * reads back false; the class itself does not say whether true means passed or defective, so
     * callers must agree on that meaning. The last flag, other, is a single boolean with no
     * attached text.
     */
    private boolean air_compressor, front_axle, safety_equipment, air_lines, fuel_tanks,
            battery, horn, belts_and_hoses, lights, body, brake_accessories,
            brakes_parking, starter, brakes_service, steering, clutch, mirrors,
            suspension_system, coupling_devices, muffler,
            tire_chains, defroster_heater, oil_pressure,
            tires, drive_line, radiator, transmission, engine, rear_end,
            trip_recorder, exhaust, reflectors, wheels_and_rims,
            fifth_wheel, windows, fluid_levels, windshield_wipers,
            frame_and_assembly, other;

    /**
     * Returns the stored reference as is; it is null until setCarrier is called and may be an
     * empty string if one was set.
     */
    public String getCarrier() {
        return carrier;
    }

    /**
     * Accepts any value, including null or empty, and overwrites the previous one without
     * validation.
     */
    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The date comes back in whatever form it was set; because no parsing happens, sorting two
     * objects by this text orders them character by character, so "10/01" comes before "9/30".
     */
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

    /**
     * The reading is returned as text; converting it to a number is left to the caller, who must
     * handle null, blanks or non-digit characters.
     */
    public String getTruck_tractor_reading() {
        return truck_tractor_reading;
    }

    public void setTruck_tractor_reading(String truck_tractor_reading) {
        this.truck_tractor_reading = truck_tractor_reading;
    }

    public String getOdometer_reading() {
        return odometer_reading;
    }

    /**
     * Stores the odometer text independently of the truck/tractor reading, and nothing keeps the
     * two consistent.
     */
    public void setOdometer_reading(String odometer_reading) {
        this.odometer_reading = odometer_reading;
    }

    /**
     * Boolean getters use the get prefix rather than is, which JavaBeans introspection also
     * accepts for boolean properties; renaming them changes the property names it derives.
     */
    public boolean getAir_compressor() {
        return air_compressor;
    }

    /**
     * Each flag setter simply overwrites; setting the same value twice has no further effect, and
     * nothing tracks whether a flag was ever set.
     */
    public void setAir_compressor(boolean air_compressor) {
        this.air_compressor = air_compressor;
    }

    public boolean getFront_axle() {
        return front_axle;
    }

    public void setFront_axle(boolean front_axle) {
        this.front_axle = front_axle;
    }

    public boolean getSafety_equipment() {
        return safety_equipment;
    }

    public void setSafety_equipment(boolean safety_equipment) {
        this.safety_equipment = safety_equipment;
    }

    public boolean getAir_lines() {
        return air_lines;
    }

    public void setAir_lines(boolean air_lines) {
        this.air_lines = air_lines;
    }

    public boolean getFuel_tanks() {
        return fuel_tanks;
    }

    public void setFuel_tanks(boolean fuel_tanks) {
        this.fuel_tanks = fuel_tanks;
    }

    public boolean getBattery() {
        return battery;
    }

    public void setBattery(boolean battery) {
        this.battery = battery;
    }

    public boolean getHorn() {
        return horn;
    }

    public void setHorn(boolean horn) {
        this.horn = horn;
    }

    public boolean getBelts_and_hoses() {
        return belts_and_hoses;
    }

    public void setBelts_and_hoses(boolean belts_and_hoses) {
        this.belts_and_hoses = belts_and_hoses;
    }

    public boolean getLights() {
        return lights;
    }

    public void setLights(boolean lights) {
        this.lights = lights;
    }

    public boolean getBody() {
        return body;
    }

    public void setBody(boolean body) {
        this.body = body;
    }

    public boolean getBrake_accessories() {
        return brake_accessories;
    }

    public void setBrake_accessories(boolean brake_accessories) {
        this.brake_accessories = brake_accessories;
    }

    public boolean getBrakes_parking() {
        return brakes_parking;
    }

    public void setBrakes_parking(boolean brakes_parking) {
        this.brakes_parking = brakes_parking;
    }

    public boolean getStarter() {
        return starter;
    }

    public void setStarter(boolean starter) {
        this.starter = starter;
    }

    public boolean getBrakes_service() {
        return brakes_service;
    }

    public void setBrakes_service(boolean brakes_service) {
        this.brakes_service = brakes_service;
    }

    public boolean getSteering() {
        return steering;
    }

    public void setSteering(boolean steering) {
        this.steering = steering;
    }

    public boolean getClutch() {
        return clutch;
    }

    public void setClutch(boolean clutch) {
        this.clutch = clutch;
    }

    public boolean getMirrors() {
        return mirrors;
    }

    public void setMirrors(boolean mirrors) {
        this.mirrors = mirrors;
    }

    public boolean getSuspension_system() {
        return suspension_system;
    }

    public void setSuspension_system(boolean suspension_system) {
        this.suspension_system = suspension_system;
    }

    public boolean getCoupling_devices() {
        return coupling_devices;
    }

    public void setCoupling_devices(boolean coupling_devices) {
        this.coupling_devices = coupling_devices;
    }

    public boolean getMuffler() {
        return muffler;
    }

    public void setMuffler(boolean muffler) {
        this.muffler = muffler;
    }

    /**
     * Like every flag, this one cannot represent "not inspected" as distinct from false, since a
     * primitive boolean has no null state.
     */
    public boolean getTire_chains() {
        return tire_chains;
    }

    public void setTire_chains(boolean tire_chains) {
        this.tire_chains = tire_chains;
    }

    public boolean getDefroster_heater() {
        return defroster_heater;
    }

    public void setDefroster_heater(boolean defroster_heater) {
        this.defroster_heater = defroster_heater;
    }

    public boolean getOil_pressure() {
        return oil_pressure;
    }

    public void setOil_pressure(boolean oil_pressure) {
        this.oil_pressure = oil_pressure;
    }

    public boolean getTires() {
        return tires;
    }

    public void setTires(boolean tires) {
        this.tires = tires;
    }

    public boolean getDrive_line() {
        return drive_line;
    }

    public void setDrive_line(boolean drive_line) {
        this.drive_line = drive_line;
    }

    public boolean getRadiator() {
        return radiator;
    }

    public void setRadiator(boolean radiator) {
        this.radiator = radiator;
    }

    public boolean getTransmission() {
        return transmission;
    }

    public void setTransmission(boolean transmission) {
        this.transmission = transmission;
    }

    public boolean getEngine() {
        return engine;
    }

    public void setEngine(boolean engine) {
        this.engine = engine;
    }

    public boolean getRear_end() {
        return rear_end;
    }

    public void setRear_end(boolean rear_end) {
        this.rear_end = rear_end;
    }

    public boolean getTrip_recorder() {
        return trip_recorder;
    }

    public void setTrip_recorder(boolean trip_recorder) {
        this.trip_recorder = trip_recorder;
    }

    public boolean getExhaust() {
        return exhaust;
    }

    public void setExhaust(boolean exhaust) {
        this.exhaust = exhaust;
    }

    public boolean getReflectors() {
        return reflectors;
    }

    public void setReflectors(boolean reflectors) {
        this.reflectors = reflectors;
    }

    public boolean getWheels_and_rims() {
        return wheels_and_rims;
    }

    public void setWheels_and_rims(boolean wheels_and_rims) {
        this.wheels_and_rims = wheels_and_rims;
    }

    public boolean getFifth_wheel() {
        return fifth_wheel;
    }

    public void setFifth_wheel(boolean fifth_wheel) {
        this.fifth_wheel = fifth_wheel;
    }

    public boolean getWindows() {
        return windows;
    }

    public void setWindows(boolean windows) {
        this.windows = windows;
    }

    public boolean getFluid_levels() {
        return fluid_levels;
    }

    public void setFluid_levels(boolean fluid_levels) {
        this.fluid_levels = fluid_levels;
    }

    public boolean getWindshield_wipers() {
        return windshield_wipers;
    }

    public void setWindshield_wipers(boolean windshield_wipers) {
        this.windshield_wipers = windshield_wipers;
    }

    public boolean getFrame_and_assembly() {
        return frame_and_assembly;
    }

    public void setFrame_and_assembly(boolean frame_and_assembly) {
        this.frame_and_assembly = frame_and_assembly;
    }

    /**
     * The getter returns only the boolean, with no description of what the other item was.
     */
    public boolean getOther() {
        return other;
    }

    /**
     * Setting other to true records only that flag; any accompanying detail must be stored outside
     * this object.
     */
    public void setOther(boolean other) {
        this.other = other;
    }
}
