/*
 * Holds one checklist of twelve String items plus isToShow and a boxed Long date_long, each
 * reached through a getter and setter pair that stores or returns the value untouched.
 */
package com.dratezo.dvir.data;

public class TrailorCheckList {
		/**
		 * Names such as tires, suspension_system, coupling_devices and wheels_and_rims repeat ones
		 * in TractorCheckList but are separate fields on a separate object, so setting one here
		 * leaves the TractorCheckList values alone.
		 */
		private String brake_connections, hitch, suspension_system, brakes, landing_gear, coupling_devices, lights_all, tires, coupling_king_pin, reflectors_reflective_tape, wheels_and_rims, other, isToShow;
		/**
		 * Boxed, so null until setDate_long is called.
		 */
		private Long date_long;
		/**
		 * isToShow is text; this class stores whatever string it is given and attaches no meaning
		 * to it, so any test of its value happens in the code that reads it.
		 */
		public String getIsToShow() {
			return isToShow;
		}
		public void setIsToShow(String isToShow) {
			this.isToShow = isToShow;
		}
		public String getBrake_connections() {
			return brake_connections;
		}
		public void setBrake_connections(String brake_connections) {
			this.brake_connections = brake_connections;
		}
		public String getHitch() {
			return hitch;
		}
		public void setHitch(String hitch) {
			this.hitch = hitch;
		}
		public String getSuspension_system() {
			return suspension_system;
		}
		public void setSuspension_system(String suspension_system) {
			this.suspension_system = suspension_system;
		}
		public String getBrakes() {
			return brakes;
		}
		public void setBrakes(String brakes) {
			this.brakes = brakes;
		}
		public String getLanding_gear() {
			return landing_gear;
		}
		public void setLanding_gear(String landing_gear) {
			this.landing_gear = landing_gear;
		}
		public String getCoupling_devices() {
			return coupling_devices;
		}
		public void setCoupling_devices(String coupling_devices) {
			this.coupling_devices = coupling_devices;
		}
		public String getLights_all() {
			return lights_all;
		}
		public void setLights_all(String lights_all) {
			this.lights_all = lights_all;
		}
		public String getTires() {
			return tires;
		}
		public void setTires(String tires) {
			this.tires = tires;
		}
		public String getCoupling_king_pin() {
			return coupling_king_pin;
		}
		public void setCoupling_king_pin(String coupling_king_pin) {
			this.coupling_king_pin = coupling_king_pin;
		}
		public String getReflectors_reflective_tape() {
			return reflectors_reflective_tape;
		}
		public void setReflectors_reflective_tape(String reflectors_reflective_tape) {
			this.reflectors_reflective_tape = reflectors_reflective_tape;
		}
		
		public String getWheels_and_rims() {
			return wheels_and_rims;
		}
		public void setWheels_and_rims(String wheels_and_rims) {
			this.wheels_and_rims = wheels_and_rims;
		}
		public String getOther() {
			return other;
		}
		public void setOther(String other) {
			this.other = other;
		}
		public Long getDate_long() {
			return date_long;
		}
		public void setDate_long(Long date_long) {
			this.date_long = date_long;
		}
}
