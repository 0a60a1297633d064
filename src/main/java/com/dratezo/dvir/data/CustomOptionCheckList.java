/*
 * Holds one report's user-defined checks in flat form for the database layer. Each check's label
 * goes in a nameN field and its ticked state in the matching valueN field, and the count of slots
 * in use and the report key travel alongside. The tests read these back from the custom table as
 * the count, the first name and the first value, with the text "true" or "false" as the value.
 */
package com.dratezo.dvir.data;

/**
 * User-defined checklist of one report: up to ten name/value pairs, of which no_of_items are in
 * use, keyed by the report's date_long like the other checklist tables.
 */
public class CustomOptionCheckList {
	/**
	 * Slot n pairs nameN with valueN, and the matching number is the only link between them. Slots
	 * that are never set stay null.
	 */
	private String name1, name2, name3, name4, name5, name6, name7, name8, name9, name10, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10;
	/**
	 * Count of slots in use, counted from slot 1 upward. Nothing here checks it against the ten
	 * slots or against which names are set. A report with only Oil holds 1.
	 */
	private int no_of_items;
	/**
	 * Boxed, so it is null until set. Unboxing the getter's result into a long before then throws
	 * NullPointerException.
	 */
	private Long date_long;
	public Long getDate_long() {
		return date_long;
	}
	public void setDate_long(Long date_long) {
		this.date_long = date_long;
	}
	public int getNo_of_items() {
		return no_of_items;
	}
	public void setNo_of_items(int no_of_items) {
		this.no_of_items = no_of_items;
	}
	public String getName1() {
		return name1;
	}
	public void setName1(String name1) {
		this.name1 = name1;
	}
	public String getValue1() {
		return value1;
	}
	public void setValue1(String value1) {
		this.value1 = value1;
	}
	public String getName2() {
		return name2;
	}
	public void setName2(String name2) {
		this.name2 = name2;
	}
	public String getValue2() {
		return value2;
	}
	public void setValue2(String value2) {
		this.value2 = value2;
	}
	public String getName3() {
		return name3;
	}
	public void setName3(String name3) {
		this.name3 = name3;
	}
	public String getValue3() {
		return value3;
	}
	public void setValue3(String value3) {
		this.value3 = value3;
	}
	public String getName4() {
		return name4;
	}
	public void setName4(String name4) {
		this.name4 = name4;
	}
	public String getValue4() {
		return value4;
	}
	public void setValue4(String value4) {
		this.value4 = value4;
	}
	public String getName5() {
		return name5;
	}
	public void setName5(String name5) {
		this.name5 = name5;
	}
	public String getValue5() {
		return value5;
	}
	public void setValue5(String value5) {
		this.value5 = value5;
	}
	public String getName6() {
		return name6;
	}
	public void setName6(String name6) {
		this.name6 = name6;
	}
	public String getValue6() {
		return value6;
	}
	public void setValue6(String value6) {
		this.value6 = value6;
	}
	public String getName7() {
		return name7;
	}
	public void setName7(String name7) {
		this.name7 = name7;
	}
	public String getValue7() {
		return value7;
	}
	public void setValue7(String value7) {
		this.value7 = value7;
	}
	public String getName8() {
		return name8;
	}
	public void setName8(String name8) {
		this.name8 = name8;
	}
	public String getValue8() {
		return value8;
	}
	public void setValue8(String value8) {
		this.value8 = value8;
	}
	public String getName9() {
		return name9;
	}
	public void setName9(String name9) {
		this.name9 = name9;
	}
	public String getValue9() {
		return value9;
	}
	public void setValue9(String value9) {
		this.value9 = value9;
	}
	public String getName10() {
		return name10;
	}
	public void setName10(String name10) {
		this.name10 = name10;
	}
	public String getValue10() {
		return value10;
	}
	public void setValue10(String value10) {
		this.value10 = value10;
	}
}
