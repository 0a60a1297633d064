/*
 * Stores vehicle inspection reports in a local SQLite database through Android's SQLiteOpenHelper:
 * one Information row per report, plus rows in six checklist tables (tractor, trailer, truck
 * appearance, propane equipment, fluid levels and custom). All seven tables share a Date_Long
 * column that ties a report's rows together. The string constants name the columns and are joined
 * into the CREATE TABLE statements that onCreate runs, and onUpgrade drops every table and calls
 * onCreate again. Each add... method copies a model object into ContentValues, checks for a row
 * with the same Date_Long, updates or inserts it, and closes the database. Each get...Table method
 * returns one table's rows, newest first.
 */
package com.dratezo.dvir.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * No table declares a primary key or a unique constraint. Date_Long stays unique within a table
 * only because each add... method looks for an existing row with that value before it decides
 * between update and insert.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Non-final and read by the constructor, so its value when the helper is built decides which
     * database file SQLiteOpenHelper opens.
     */
    public static String DATABASENAME = "VehicleInspection.sql";
    /**
     * The constructor passes the literal 33 to SQLiteOpenHelper instead of this constant, so 33 is
     * the schema version the framework compares against the stored one.
     */
    public static final int DATABASE_VERSION = 1;
    Context mContext;

    /**
     * These table names are used by the CREATE and DROP statements and by every query. Changing
     * one only affects fresh installs or databases rebuilt by onUpgrade, and rows stored under the
     * old name are no longer read.
     */
    public static final String TRAILOR_CHECKLIST_TABLE = "Trailor_checklist";
    public static final String INFORMATION_TABLE = "Information";
    public static final String TRACTOR_CHECKLISTS_TABLE = "Tractor_checklist_table";
    public static final String TRUCK_APPEARANCE_CHECKLISTS_TABLE = "TruckAppearance_checklist_table";
    public static final String PROPANE_EQUIP_CHECKLISTS_TABLE = "Propane_equipment_checklist_table";
    public static final String FLUID_LEVELS_CHECKLISTS_TABLE = "Fluid_levels_checklist_table";
    public static final String CUSTOM_TABLE = "Custom_checklist";

    /////////////////////// Tractor Check List Columns Names///////////////////////////////////////////////
    public static final String DATE_LONG_TRACTOR = "Date_Long";
    /**
     * Column names only have to be unique within one table. That is why "wheels_rims" and "other"
     * appear again in the trailer constants without clashing.
     */
    public static final String AIR_COMPRESSOR = "Air_compressor";
    public static final String AIR_LINES = "Air_lines";
    public static final String BATTERY = "battery";
    public static final String BELTS_HOSES = "belts_hoses";
    public static final String BODY = "body";
    public static final String BRAKES_ACCSS = "brake_accss";
    public static final String BRAKES_PARKING = "brake_parking";
    public static final String BRAKES_SERVC = "brakes_servc";
    public static final String CLUTCH = "clutch";
    public static final String COUPLING_DEVICES_TRACTOR = "coupling_device";
    public static final String DEFROSTER_HEATER = "defroster_heater";
    public static final String DRIVE_LINE = "drive_line";
    public static final String ENGINE = "engine";
    public static final String EXHAUST = "exhaust";
    public static final String FIFTH_WHEEL = "fifith_wheel";
    public static final String FLUID_LEVELS = "fluid_levels";
    public static final String FRAME_ASSEMBLY = "frame_assembly";
    public static final String FRONT_AXLE = "front_axle";
    public static final String FUEL_TANKS = "fuel_tanks";
    public static final String HORN = "horn";
    public static final String LIGHTS = "lights";
    public static final String MIRRORS = "mirrors";
    public static final String MUFFLER = "muffler";
    public static final String OIL_PRESSURE = "oil_pressure";
    public static final String RADIATOR = "radiator";
    public static final String REAR_END = "rear_end";
    public static final String REFLECTORS = "reflectors";
    public static final String SAFETY_EQUIP = "safety_equip";
    public static final String STARTER = "starter";
    public static final String STEERING = "steering";
    public static final String SUSPENSION_SYST_TRACTOR = "suspension_sys";
    public static final String TIRE_CHAIN = "tire_chain";
    public static final String TIRES = "tire";
    public static final String TRANSMISSION = "transmission";
    public static final String TRIP_RECRDER = "trip_recorder";
    public static final String WHEELS_RIMS = "wheels_rims";
    public static final String WINDOWS = "windows";
    public static final String WINDSHIELD_WIPERS = "windshield_wipers";
    public static final String OTHER = "other";

    // Trailer check list columns names
    public static final String DATE_LONG_TRAILOR = "Date_Long";
    public static final String HITCH = "hitch";
    public static final String LIGHTS_ALL = "lights_all";
    public static final String BRAKES = "brakes";
    public static final String BRAKE_CONN = "brake_conn";
    public static final String TIRES_TRAILOR = "tires_trailor";
    public static final String REFLECTORS_REF_TAPE = "reflector_ref_tape";
    public static final String SUSPENSION_SYSTM = "suspension_systm";
    public static final String COUPLING_DEVICES_TRAILOR = "coupling_devices";
    public static final String COUPLING_PIN = "coupling_pin";
    public static final String LANDING_GEAR = "landing_gear";
    /**
     * Holds the same string as WHEELS_RIMS. This is legal only because the value is used in the
     * trailer table, not the tractor table.
     */
    public static final String WHEELS_RIMS_TRAILOR = "wheels_rims";
    public static final String OTHER_TRAILOR = "other";
    /**
     * Every IS_*_SHOW constant is "is_show". That column exists in the trailer, truck appearance,
     * propane and fluid tables and is filled from each model's getIsToShow(). The tractor, custom
     * and Information tables have no such column.
     */
    public static final String IS_TRAILOR_SHOW = "is_show";


    /**
     * Truck Appearance Columns names
     */
    public static String INSIDE_DASH = "inside_dash";
    /**
     * The truck appearance, propane and fluid column names are non-final, so they are not
     * compile-time constants. The CREATE strings below copy their values once, during class
     * initialization, while the add... methods read them on every call. Reassigning one at run
     * time would make inserts name a column the created table lacks.
     */
    public static String DASH_SEAT_CAB = "dash_seat_cab";
    public static String JAMS_MATS = "jams_mats";
    public static String WINDOWS_ETC = "window_etc";
    public static String CHROME_WAXED = "chrome_waxed";
    public static String WHEELS_HIGHLITED = "wheels_highlited";
    public static String UNDER_HOOD_GREASE = "under_hood_grease";
    public static final String DATE_LONG_TRUCK_APPEARNCE = "Date_Long";
    public static final String IS_TRUCK_APP_SHOW = "is_show";

    /**
     * Propane Equipment Table Columns names
     */
    public static final String DATE_LONG_PROPANE_EQIP = "Date_Long";
    public static String CHOCK_BLOCKS = "chock_blocks";
    public static String CONTROLS = "controls";
    public static String DELIVERY_HOSE = "delivery_hose";
    public static String FITTINGS = "fittings";

    public static String HOSE_VALVE = "hose_valve";
    public static String INTERNAL_VALVE = "internal_valve";
    public static String METER_PARTS = "meter_parts";

    public static String PUMP = "pump";
    public static String REMOTE_SHUT_OFF = "remote_shut_off";
    public static String TANK = "tank";
    public static String VALVES = "valves";
    public static String FIRE_EXTINGUISHER = "fire_extinguisher";
    public static final String IS_PROPANE_EQP_SHOW = "is_show";

    /**
     * Fluid Levels Table Columns names
     */
    public static final String DATE_LONG_FLUID_LEVELS = "Date_Long";
    public static String AIR_TANK_DRAIN = "air_tank_drain";
    public static String BATTERY_LEVEL = "battery_level";
    public static String BRAKE_FLUID = "brake_fluid";
    public static String POWER_STEERING = "power_steering";
    public static String OIL_LEVEL = "oil_level";
    public static String WATER = "water";
    public static final String IS_FLUID_LEVEL_SHOW = "is_show";

    /**
     * Columns names for Information Table
     */
    public static final String CONDITION_SATISFACTORY = "Condition_satisfactory";
    /**
     * "Date_Long" is also the value of every DATE_LONG_* constant. The code uses them
     * interchangeably: the tractor and custom tables are created with DATE_LONG, the propane and
     * fluid tables with DATE_LONG_TRACTOR, and every get...Table method sorts by DATE_LONG. All of
     * these name the same column.
     */
    public static final String DATE_LONG = "Date_Long";
    /**
     * Home_Terminal and Driver_name_no do not appear in CREATE_TABLE_INFORMATION, so neither is a
     * column of the Information table, and addInfo writes neither.
     */
    public static final String HOME_TERMINAL = "Home_Terminal";
    public static final String DATE = "Date";
    public static final String CARRIER = "Carrier";
    public static final String ADDRESS = "Address";
    public static final String TIME = "Time";
    public static final String DRIVER_NAME_NO = "Driver_name_no";
    public static final String TRUCK_APP_PRESENT = "truck_app_present";
    public static final String TRAILOR_PRESENT = "trailor_present";
    public static final String PROP_EQU_PRESENT = "prop_eq_present";
    public static final String FLUID_LEVEL_PRESENT = "fluid_level_present";
    public static final String TRACTOR_TRUCK_NO = "Tractor_truck_no";
    public static final String TRAILER_NO = "Trailer_no";
    public static final String REMARKS = "Remarks";
    public static final String ODOMETER_READING = "Odometer_reading";
    public static final String DEFECTS_CORRECTED = "Defects_corrected";
    public static final String DEFECTS_NEED_NOT_CORRECTED = "Defects_need_not_corrected";
    public static final String DRIVER_SIGN_REPORTING = "Driver_reporting_sign";
    public static final String DRIVER_SIGN_REVIEWING = "Driver_reviewing_sign";
    public static final String MECHNIC_SIGN = "Mechanic_sign";

    /**
     * Columns names for Custom CheckList Table
     */
    public static final String DATE_LONG_CUSTOM = "Date_Long";
    /**
     * The custom table has exactly ten name slots and ten value slots per row. No_of_Items is
     * stored next to them as a plain integer, and nothing here checks it against how many slots
     * are filled.
     */
    public static final String NO_OF_ITEMS = "No_of_Items";
    public static final String ONE = "OneName";
    public static final String TWO = "TwoName";
    public static final String THREE = "Threename";
    public static final String FOUR = "FourName";
    public static final String FIVE = "FiveName";
    public static final String SIX = "SixName";
    public static final String SEVEN = "SevenName";
    public static final String EIGHT = "EightName";
    public static final String NINE = "NineName";
    public static final String TEN = "TenName";
    //values for custom check list table
    public static final String VALUE1 = "OneValue";
    public static final String VALUE2 = "TwoValue";
    public static final String VALUE3 = "ThreeValue";
    public static final String VALUE4 = "FourValue";
    public static final String VALUE5 = "FiveValue";
    public static final String VALUE6 = "SixValue";
    public static final String VALUE7 = "SevenValue";
    public static final String VALUE8 = "EightValue";
    public static final String VALUE9 = "NineValue";
    public static final String VALUE10 = "TenValue";

    /**
     * The column order here fixes the order that SELECT * returns, so callers that read the cursor
     * by index depend on it. Date_Long is declared LONG. Under SQLite's affinity rules that type
     * contains none of INT, CHAR, CLOB, TEXT, BLOB, REAL, FLOA or DOUB, so it gets NUMERIC
     * affinity and compares as a number. The other 39 columns are TEXT, 40 columns in all.
     */
    public static String CREATE_TABLE_TRACTOR_CHECKLIST = "CREATE TABLE "
            + TRACTOR_CHECKLISTS_TABLE + "(" + DATE_LONG + " LONG,"
            + AIR_COMPRESSOR + " TEXT," + AIR_LINES + " TEXT," + BATTERY
            + " TEXT," + BELTS_HOSES + " TEXT," + BODY + " TEXT,"
            + BRAKES_ACCSS + " TEXT," + BRAKES_PARKING + " TEXT,"
            + BRAKES_SERVC + " TEXT," + CLUTCH + " TEXT,"
            + COUPLING_DEVICES_TRACTOR + " TEXT,"
            + DEFROSTER_HEATER + " TEXT," + DRIVE_LINE + " TEXT," + ENGINE
            + " TEXT," + EXHAUST + " TEXT," + FIFTH_WHEEL + " TEXT,"
            + FLUID_LEVELS + " TEXT," + FRAME_ASSEMBLY + " TEXT,"
            + FRONT_AXLE + " TEXT," + FUEL_TANKS + " TEXT," + HORN + " TEXT,"
            + LIGHTS + " TEXT," + MIRRORS + " TEXT," + MUFFLER + " TEXT,"
            + OIL_PRESSURE + " TEXT," + RADIATOR + " TEXT," + REAR_END
            + " TEXT," + REFLECTORS + " TEXT," + SAFETY_EQUIP + " TEXT,"
            + STARTER + " TEXT," + STEERING + " TEXT,"
            + SUSPENSION_SYST_TRACTOR + " TEXT," + TIRE_CHAIN + " TEXT,"
            + TIRES + " TEXT," + TRANSMISSION + " TEXT," + TRIP_RECRDER
            + " TEXT," + WHEELS_RIMS + " TEXT," + WINDOWS + " TEXT,"
            + WINDSHIELD_WIPERS + " TEXT," + OTHER + " TEXT)";

    /**
     * The is_show column sits fourth, after dash_seat_cab, not where its constant is declared.
     * Index-based readers must follow this statement, not the field order. The table has 9
     * columns.
     */
    public static String CREATE_TABLE_TRUCK_APPEARANCE_CHECKLIST = "CREATE TABLE "
            + TRUCK_APPEARANCE_CHECKLISTS_TABLE
            + "("
            + DATE_LONG_TRUCK_APPEARNCE
            + " LONG,"
            + INSIDE_DASH
            + " TEXT,"
            + DASH_SEAT_CAB
            + " TEXT,"
            + IS_TRUCK_APP_SHOW
            + " TEXT,"
            + JAMS_MATS
            + " TEXT,"
            + WINDOWS_ETC
            + " TEXT,"
            + CHROME_WAXED
            + " TEXT,"
            + WHEELS_HIGHLITED + " TEXT," + UNDER_HOOD_GREASE + " TEXT)";

    /**
     * The key column is named through DATE_LONG_TRACTOR, which has the same value, "Date_Long".
     * The 14 columns put is_show fifth, between delivery_hose and fittings.
     */
    public static String CREATE_TABLE_PROPANE_EQUIPMENT = "CREATE TABLE "
            + PROPANE_EQUIP_CHECKLISTS_TABLE + "(" + DATE_LONG_TRACTOR
            + " LONG," + CHOCK_BLOCKS + " TEXT," + CONTROLS + " TEXT,"
            + DELIVERY_HOSE + " TEXT," + IS_PROPANE_EQP_SHOW + " TEXT,"
            + FITTINGS + " TEXT," + HOSE_VALVE + " TEXT," + INTERNAL_VALVE
            + " TEXT," + METER_PARTS + " TEXT," + PUMP + " TEXT,"
            + REMOTE_SHUT_OFF + " TEXT," + TANK + " TEXT," + VALVES + " TEXT,"
            + FIRE_EXTINGUISHER + " TEXT)";

    /**
     * Eight columns, with is_show fifth, after brake_fluid. The key again comes from
     * DATE_LONG_TRACTOR.
     */
    public static String CREATE_TABLE_FLUID_LEVELS = "CREATE TABLE "
            + FLUID_LEVELS_CHECKLISTS_TABLE + "(" + DATE_LONG_TRACTOR
            + " LONG," + AIR_TANK_DRAIN + " TEXT," + BATTERY_LEVEL + " TEXT,"
            + BRAKE_FLUID + " TEXT," + IS_FLUID_LEVEL_SHOW + " TEXT,"
            + POWER_STEERING + " TEXT," + OIL_LEVEL + " TEXT," + WATER
            + " TEXT)";

    /**
     * 14 columns. Because the trailer table uses the same "wheels_rims" and "other" names as the
     * tractor table, joining the two tables needs table-qualified column names.
     */
    public static String CREATE_TABLE_TRAILOR_CHECKLIST = "CREATE TABLE "
            + TRAILOR_CHECKLIST_TABLE + "(" + DATE_LONG_TRAILOR + " LONG,"
            + BRAKE_CONN + " TEXT," + BRAKES + " TEXT," + COUPLING_DEVICES_TRAILOR
            + " TEXT," + COUPLING_PIN + " TEXT," + HITCH + " TEXT,"
            + IS_TRAILOR_SHOW + " TEXT," + LANDING_GEAR + " TEXT,"
            + LIGHTS_ALL + " TEXT," + REFLECTORS_REF_TAPE + " TEXT,"
            + SUSPENSION_SYSTM + " TEXT," + TIRES_TRAILOR + " TEXT,"
            + WHEELS_RIMS_TRAILOR + " TEXT," + OTHER_TRAILOR + " TEXT)";

    /**
     * The 22 columns are laid out as Date_Long at index 0, the ten names at 1 to 10, the ten
     * values at 11 to 20 and No_of_Items at 21. For example, the third item's name is at index 3
     * and its value at index 13.
     */
    public static String CREATE_TABLE_CUSTOM_CHECKLIST = "CREATE TABLE "
            + CUSTOM_TABLE + "(" + DATE_LONG + " LONG," + ONE + " TEXT," + TWO
            + " TEXT," + THREE + " TEXT," + FOUR + " TEXT," + FIVE + " TEXT,"
            + SIX + " TEXT," + SEVEN + " TEXT," + EIGHT + " TEXT," + NINE
            + " TEXT," + TEN + " TEXT," + VALUE1 + " TEXT," + VALUE2 + " TEXT,"
            + VALUE3 + " TEXT," + VALUE4 + " TEXT," + VALUE5 + " TEXT,"
            + VALUE6 + " TEXT," + VALUE7 + " TEXT," + VALUE8 + " TEXT,"
            + VALUE9 + " TEXT," + VALUE10 + " TEXT," + NO_OF_ITEMS
            + " INTEGER)";

    /**
     * 19 columns. The three signature columns are BLOB, at indexes 16, 17 and 18, and everything
     * else after Date_Long is TEXT, including the yes/no style present flags.
     */
    public static String CREATE_TABLE_INFORMATION = "CREATE TABLE "
            + INFORMATION_TABLE + "(" + DATE_LONG + " LONG," + CARRIER
            + " TEXT," + ADDRESS + " TEXT," + DATE + " TEXT," + TIME
            + " TEXT," + TRACTOR_TRUCK_NO + " TEXT," + ODOMETER_READING
            + " TEXT," + TRUCK_APP_PRESENT + " TEXT," + TRAILOR_PRESENT
            + " TEXT," + PROP_EQU_PRESENT + " TEXT," + FLUID_LEVEL_PRESENT
            + " TEXT," + TRAILER_NO + " TEXT," + REMARKS + " TEXT,"
            + CONDITION_SATISFACTORY + " TEXT," + DEFECTS_CORRECTED + " TEXT,"
            + DEFECTS_NEED_NOT_CORRECTED + " TEXT," + DRIVER_SIGN_REPORTING
            + " BLOB," + DRIVER_SIGN_REVIEWING + " BLOB," + MECHNIC_SIGN
            + " BLOB" + ")";

    /**
     * Passing null as the cursor factory gives the default cursors. SQLiteOpenHelper opens nothing
     * here: on the first get...Database call it runs onCreate if the file has no schema, onUpgrade
     * if the stored version is below 33, and its default onDowngrade, which throws, if the stored
     * version is above 33.
     */
    public DbHelper(Context context) {
        super(context, DATABASENAME, null, 33);

        mContext = context;
    }

    /**
     * SQLiteOpenHelper calls this inside a transaction, so if any of the seven CREATE statements
     * fails, none of the tables is kept. The order does not matter, because no table references
     * another.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_TRACTOR_CHECKLIST);
        db.execSQL(CREATE_TABLE_TRAILOR_CHECKLIST);
        db.execSQL(CREATE_TABLE_CUSTOM_CHECKLIST);
        db.execSQL(CREATE_TABLE_TRUCK_APPEARANCE_CHECKLIST);
        db.execSQL(CREATE_TABLE_PROPANE_EQUIPMENT);
        db.execSQL(CREATE_TABLE_FLUID_LEVELS);
        db.execSQL(CREATE_TABLE_INFORMATION);
    }

    /**
     * Ignores oldVersion and newVersion and rebuilds from scratch, so every stored report and
     * checklist is lost on any version increase. IF EXISTS lets it run even when a table was never
     * created. A new table must be added both here and in onCreate, or onCreate's CREATE TABLE
     * fails on the copy that was not dropped.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + INFORMATION_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TRACTOR_CHECKLISTS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TRUCK_APPEARANCE_CHECKLISTS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + PROPANE_EQUIP_CHECKLISTS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + FLUID_LEVELS_CHECKLISTS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TRAILOR_CHECKLIST_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + CUSTOM_TABLE);

        // Reuses onCreate, so the schema after an upgrade is exactly the one a fresh install gets.
        onCreate(db);

    }

    /**
     * Rows come back with the largest Date_Long first. moveToFirst leaves the cursor before the
     * first row when the table is empty, so callers must check getCount() or the move result
     * before reading columns. The database stays open while the cursor reads further rows; the
     * caller closes the cursor and then this helper, as with every get...Table method here.
     */
    public Cursor getInfoTable() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM " + INFORMATION_TABLE
                + " ORDER BY " + DATE_LONG + " " + "DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Works the same way as getInfoTable: the tractor rows come back newest first, with columns in
     * CREATE_TABLE_TRACTOR_CHECKLIST order.
     */
    public Cursor getTractorCheckListTable() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM "
                + TRACTOR_CHECKLISTS_TABLE + " ORDER BY " + DATE_LONG + " "
                + "DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Sorting by DATE_LONG works here because it names the same column as
     * DATE_LONG_TRUCK_APPEARNCE.
     */
    public Cursor getTruckAppearanceCheckListTable() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM "
                + TRUCK_APPEARANCE_CHECKLISTS_TABLE + " ORDER BY " + DATE_LONG
                + " " + "DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Same pattern. Every returned cursor keeps the helper's shared readable database in use until
     * the caller closes it.
     */
    public Cursor getPropaneEquipCheckListTable() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM "
                + PROPANE_EQUIP_CHECKLISTS_TABLE + " ORDER BY " + DATE_LONG
                + " " + "DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor getFluidLevelsCheckListTable() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM "
                + FLUID_LEVELS_CHECKLISTS_TABLE + " ORDER BY " + DATE_LONG
                + " " + "DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Returns all trailer rows, newest first. Each add... method closes the database, so it should
     * not run while this cursor is still being read.
     */
    public Cursor getTrailorCheckListTable() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM "
                + TRAILOR_CHECKLIST_TABLE + " ORDER BY " + DATE_LONG + " "
                + "DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Each returned row carries its own No_of_Items in the last column, index 21, so every row can
     * say how many of its ten slots it uses.
     */
    public Cursor getCustomOptionCheckListTable() throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM " + CUSTOM_TABLE
                + " ORDER BY " + DATE_LONG + " " + "DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Deletes rows from the Information table only; the checklist tables are left untouched.
     * Date_Long holds the report time in milliseconds, so it is compared with the time thirty
     * days ago in milliseconds.
     */
    public void deleteOlderRecordsFromTable() {
        // Deleting old Information rows does not remove their checklist rows, which share the same
        // Date_Long. Readers may therefore find checklist rows whose report is gone.
        SQLiteDatabase db = getWritableDatabase();
        // strftime('%s', ...) returns whole seconds as text, and multiplying by 1000 turns that
        // into a number of milliseconds. The 30-day shift is 2,592,000 s, or 2,592,000,000 ms. The
        // test is strict, so a row exactly at the cutoff is kept, and rows with a NULL Date_Long
        // never match.
        String sql = "DELETE FROM " + INFORMATION_TABLE + " WHERE "
                + DATE_LONG + " < strftime('%s','now','-30 day') * 1000";
        db.execSQL(sql);
        // Closing the helper's shared database means the next get...Database call on this helper
        // opens it again.
        db.close();

    }

    /**
     * Upserts one report keyed by Date_Long. It puts all 19 columns, runs a SELECT for the same
     * key, then updates every matching row or inserts a new one. Any null from a getter overwrites
     * the stored value with NULL on update.
     */
    public void addInfo(InformationData infodata) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The key is part of the values, so an update rewrites Date_Long with the value it already
        // has. The row keeps its key.
        values.put(DATE_LONG, infodata.getDate_long());
        values.put(CARRIER, infodata.getCarrier());
        values.put(ADDRESS, infodata.getAddress());
        values.put(DATE, infodata.getDate());
        values.put(TRUCK_APP_PRESENT, infodata.getTruckAppPresent());
        values.put(TRAILOR_PRESENT, infodata.getTrilorPresent());
        values.put(PROP_EQU_PRESENT, infodata.getPropaneEqPresent());
        values.put(FLUID_LEVEL_PRESENT, infodata.getFluidLevelPresent());
        values.put(TIME, infodata.getTime());
        values.put(TRACTOR_TRUCK_NO, infodata.getTruck_tractor_reading());
        values.put(ODOMETER_READING, infodata.getOdometer_reading());
        values.put(TRAILER_NO, infodata.getTrailor_no());
        values.put(REMARKS, infodata.getRemarks());
        values.put(CONDITION_SATISFACTORY,
                infodata.getCondition_satisfatcory());
        values.put(DEFECTS_CORRECTED, infodata.getDefects_corrected());
        values.put(DEFECTS_NEED_NOT_CORRECTED,
                infodata.getDefects_need_not_corrected());
        // The three signature values go into the BLOB columns. Whatever type the getters return is
        // stored as given, and readers must use the matching Cursor getter.
        values.put(DRIVER_SIGN_REPORTING,
                infodata.getDriver_reporting_signature());
        values.put(DRIVER_SIGN_REVIEWING,
                infodata.getDriver_reviewing_signature());
        values.put(MECHNIC_SIGN, infodata.getMechanic_signature());

        // Only the row count of this cursor is used. The key is concatenated into the SQL text, so
        // it matches the stored numeric Date_Long by its written form.
        Cursor c = db.rawQuery("select * from " + INFORMATION_TABLE
                + " where " + DATE_LONG + " = " + infodata.getDate_long(),
                null);

        // Choosing by count means a key already stored twice makes the update rewrite both rows,
        // and an insert happens only when no row has the key.
        if (c.getCount() > 0) {
            // The key is bound as a string, for example "1234". Because Date_Long has NUMERIC
            // affinity, SQLite converts the bound text to the number 1234 before comparing, so it
            // matches the stored value.
            db.update(INFORMATION_TABLE, values, DATE_LONG + " = ? ",
                    new String[]{infodata.getDate_long() + ""});
            db.close();
        } else {
            db.insert(INFORMATION_TABLE, null, values);
            db.close();
        }
        // getCount() was read before db.close(), so closing the cursor last reads nothing from the
        // closed database.
        c.close();
    }

    /**
     * Same upsert as addInfo, for the 14 trailer columns. The key is written and matched through
     * DATE_LONG, which names the same column as DATE_LONG_TRAILOR.
     */
    public void addTrailorCheckList(TrailorCheckList checklist) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DATE_LONG, checklist.getDate_long());
        values.put(BRAKE_CONN, checklist.getBrake_connections());
        values.put(BRAKES, checklist.getBrakes());
        values.put(COUPLING_DEVICES_TRAILOR, checklist.getCoupling_devices());
        values.put(COUPLING_PIN, checklist.getCoupling_king_pin());
        // Stores the trailer section's show flag in is_show. Like every other value here it is
        // written on both update and insert.
        values.put(IS_TRAILOR_SHOW, checklist.getIsToShow());
        values.put(HITCH, checklist.getHitch());
        values.put(LANDING_GEAR, checklist.getLanding_gear());
        values.put(LIGHTS_ALL, checklist.getLights_all());
        values.put(REFLECTORS_REF_TAPE,
                checklist.getReflectors_reflective_tape());
        values.put(SUSPENSION_SYSTM, checklist.getSuspension_system());
        values.put(TIRES_TRAILOR, checklist.getTires());
        values.put(WHEELS_RIMS_TRAILOR, checklist.getWheels_and_rims());
        values.put(OTHER_TRAILOR, checklist.getOther());

        Cursor c = db.rawQuery("select * from " + TRAILOR_CHECKLIST_TABLE
                + " where " + DATE_LONG + " = " + checklist.getDate_long(),
                null);

        if (c.getCount() > 0) {
            db.update(TRAILOR_CHECKLIST_TABLE, values, DATE_LONG + " = ? ",
                    new String[]{checklist.getDate_long() + ""});
            db.close();
        } else {
            db.insert(TRAILOR_CHECKLIST_TABLE, null, values);
            db.close();
        }
        c.close();

    }

    /**
     * Upserts the 14 propane columns, with the key in DATE_LONG_TRACTOR ("Date_Long"). The SELECT
     * and update both match on that column.
     */
    public void addPropaneEquipCheckList(PropaneEquipment checklist) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DATE_LONG_TRACTOR, checklist.getDate_long());
        values.put(CHOCK_BLOCKS, checklist.getChock_blocks());
        values.put(CONTROLS, checklist.getControls());
        values.put(DELIVERY_HOSE, checklist.getDelivery_hose());
        values.put(FITTINGS, checklist.getFittings());
        values.put(IS_PROPANE_EQP_SHOW, checklist.getIsToShow());
        values.put(HOSE_VALVE, checklist.getHose_end_valve());
        values.put(INTERNAL_VALVE, checklist.getInternal_valve());
        values.put(METER_PARTS, checklist.getMeter_parts());
        values.put(PUMP, checklist.getPump());
        values.put(REMOTE_SHUT_OFF, checklist.getRemote_shut_off());
        values.put(TANK, checklist.getTank());
        values.put(VALVES, checklist.getValves());
        values.put(FIRE_EXTINGUISHER, checklist.getFire_extinguisher());

        Cursor c = db.rawQuery("select * from "
                + PROPANE_EQUIP_CHECKLISTS_TABLE + " where " + DATE_LONG_TRACTOR
                + " = " + checklist.getDate_long(), null);

        if (c.getCount() > 0) {
            db.update(PROPANE_EQUIP_CHECKLISTS_TABLE, values,
                    DATE_LONG_TRACTOR + " = ? ",
                    new String[]{checklist.getDate_long() + ""});
            db.close();
        } else {
            db.insert(PROPANE_EQUIP_CHECKLISTS_TABLE, null, values);
            db.close();
        }
        c.close();
    }

    /**
     * Upserts the 8 fluid level columns. The match on Date_Long decides between update and insert
     * as in addInfo.
     */
    public void addFluidLevelsCheckList(FluidLevels checklist) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DATE_LONG_TRACTOR, checklist.getDate_long());
        values.put(AIR_TANK_DRAIN, checklist.getAir_tank_drain());
        values.put(BATTERY_LEVEL, checklist.getBattery_level());
        values.put(BRAKE_FLUID, checklist.getBrake_fluid());
        values.put(POWER_STEERING, checklist.getPower_steering());
        values.put(IS_FLUID_LEVEL_SHOW, checklist.getIsToShow());
        values.put(OIL_LEVEL, checklist.getOil_level());
        values.put(WATER, checklist.getWater());

        Cursor c = db.rawQuery("select * from "
                + FLUID_LEVELS_CHECKLISTS_TABLE + " where " + DATE_LONG_TRACTOR
                + " = " + checklist.getDate_long(), null);

        if (c.getCount() > 0) {
            db.update(FLUID_LEVELS_CHECKLISTS_TABLE, values,
                    DATE_LONG_TRACTOR + " = ? ",
                    new String[]{checklist.getDate_long() + ""});
            db.close();
        } else {
            db.insert(FLUID_LEVELS_CHECKLISTS_TABLE, null, values);
            db.close();
        }
        c.close();
    }

    /**
     * Upserts all 40 tractor columns. There is no is_show value, because the tractor table has no
     * such column.
     */
    public void addTractorCheckList(TractorCheckList checklist) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DATE_LONG_TRACTOR, checklist.getDate_long());
        values.put(AIR_COMPRESSOR, checklist.getAir_compressor());
        values.put(AIR_LINES, checklist.getAir_lines());
        values.put(BATTERY, checklist.getBattery());
        values.put(BELTS_HOSES, checklist.getBelts_and_hoses());
        values.put(BODY, checklist.getBody());
        values.put(BRAKES_ACCSS, checklist.getBrake_accessories());
        values.put(BRAKES_PARKING, checklist.getBrakes_parking());
        values.put(BRAKES_SERVC, checklist.getBrakes_service());
        values.put(CLUTCH, checklist.getClutch());
        values.put(COUPLING_DEVICES_TRACTOR, checklist.getCoupling_devices());
        values.put(DEFROSTER_HEATER, checklist.getDefroster_heater());
        values.put(DRIVE_LINE, checklist.getDrive_line());
        values.put(ENGINE, checklist.getEngine());
        values.put(EXHAUST, checklist.getExhaust());
        values.put(FIFTH_WHEEL, checklist.getFifth_wheel());
        values.put(FLUID_LEVELS, checklist.getFluid_levels());
        values.put(FRAME_ASSEMBLY, checklist.getFrame_and_assembly());
        values.put(FRONT_AXLE, checklist.getFront_axle());
        values.put(FUEL_TANKS, checklist.getFuel_tanks());
        values.put(HORN, checklist.getHorn());
        values.put(LIGHTS, checklist.getLights());
        values.put(MIRRORS, checklist.getMirrors());
        values.put(MUFFLER, checklist.getMuffler());
        values.put(OIL_PRESSURE, checklist.getOil_pressure());
        values.put(RADIATOR, checklist.getRadiator());
        values.put(REAR_END, checklist.getRear_end());
        values.put(REFLECTORS, checklist.getReflectors());
        values.put(SAFETY_EQUIP, checklist.getSafety_equipment());
        values.put(STARTER, checklist.getStarter());
        values.put(STEERING, checklist.getSteering());
        values.put(SUSPENSION_SYST_TRACTOR, checklist.getSuspension_system());
        values.put(TIRE_CHAIN, checklist.getTire_chains());
        values.put(TIRES, checklist.getTires());
        values.put(TRANSMISSION, checklist.getTransmission());
        values.put(TRIP_RECRDER, checklist.getTrip_recorder());
        values.put(WHEELS_RIMS, checklist.getWheels_and_rims());
        values.put(WINDOWS, checklist.getWindows());
        values.put(WINDSHIELD_WIPERS, checklist.getWindshield_wipers());
        values.put(OTHER, checklist.getOther());


        Cursor c = db.rawQuery("select * from " + TRACTOR_CHECKLISTS_TABLE
                + " where " + DATE_LONG_TRACTOR + " = "
                + checklist.getDate_long(), null);

        if (c.getCount() > 0) {
            db.update(TRACTOR_CHECKLISTS_TABLE, values, DATE_LONG_TRACTOR
                            + " = ? ",
                    new String[]{checklist.getDate_long() + ""});
            db.close();
        } else {
            db.insert(TRACTOR_CHECKLISTS_TABLE, null, values);
            db.close();
        }
        c.close();
    }

    /**
     * Upserts all 22 custom columns. No_of_Items is written as given, even when it does not equal
     * the number of non-null name slots.
     */
    public void addCustomOptionCheckList(CustomOptionCheckList checklist) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(NO_OF_ITEMS, checklist.getNo_of_items());
        values.put(DATE_LONG, checklist.getDate_long());
        // Names and values are written pairwise into fixed slots, so item n's name goes to the
        // n-th name column and its value to the n-th value column.
        values.put(ONE, checklist.getName1());
        values.put(TWO, checklist.getName2());
        values.put(THREE, checklist.getName3());
        values.put(FOUR, checklist.getName4());
        values.put(FIVE, checklist.getName5());
        values.put(SIX, checklist.getName6());
        values.put(SEVEN, checklist.getName7());
        values.put(EIGHT, checklist.getName8());
        values.put(NINE, checklist.getName9());
        values.put(TEN, checklist.getName10());
        values.put(VALUE1, checklist.getValue1());
        values.put(VALUE2, checklist.getValue2());
        values.put(VALUE3, checklist.getValue3());
        values.put(VALUE4, checklist.getValue4());
        values.put(VALUE5, checklist.getValue5());
        values.put(VALUE6, checklist.getValue6());
        values.put(VALUE7, checklist.getValue7());
        values.put(VALUE8, checklist.getValue8());
        values.put(VALUE9, checklist.getValue9());
        values.put(VALUE10, checklist.getValue10());

        Cursor c = db.rawQuery("select * from " + CUSTOM_TABLE + " where "
                + DATE_LONG + " = " + checklist.getDate_long(), null);

        if (c.getCount() > 0) {
            db.update(CUSTOM_TABLE, values, DATE_LONG + " = ? ",
                    new String[]{checklist.getDate_long() + ""});
            db.close();
        } else {
            db.insert(CUSTOM_TABLE, null, values);
            db.close();
        }
        c.close();
    }

    /**
     * Upserts the 9 truck appearance columns, matching on DATE_LONG_TRUCK_APPEARNCE.
     */
    public void addTruckAppearanceCheckList(TruckApperance checklist) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DATE_LONG_TRUCK_APPEARNCE, checklist.getDate_long());
        values.put(INSIDE_DASH, checklist.getInside_dash());
        values.put(DASH_SEAT_CAB, checklist.getDash_Seat_Cab_Door_Kicks());
        values.put(JAMS_MATS, checklist.getJams_Mats());
        values.put(WINDOWS_ETC, checklist.getWindows_etc());
        values.put(CHROME_WAXED, checklist.getChrome_waxed_polished());
        values.put(WHEELS_HIGHLITED, checklist.getWheels_highlighted());
        values.put(UNDER_HOOD_GREASE,
                checklist.getUnder_hood_clean_Dirt_Grease());
        // The show flag is put last here, but its column position is the one set in
        // CREATE_TABLE_TRUCK_APPEARANCE_CHECKLIST. ContentValues matches columns by name, not by
        // order.
        values.put(IS_TRUCK_APP_SHOW, checklist.getIsToShow());

        Cursor c = db.rawQuery("select * from "
                + TRUCK_APPEARANCE_CHECKLISTS_TABLE + " where "
                + DATE_LONG_TRUCK_APPEARNCE + " = "
                + checklist.getDate_long(), null);

        if (c.getCount() > 0) {
            db.update(TRUCK_APPEARANCE_CHECKLISTS_TABLE, values,
                    DATE_LONG_TRUCK_APPEARNCE + " = ? ",
                    new String[]{checklist.getDate_long() + ""});
            db.close();
        } else {
            db.insert(TRUCK_APPEARANCE_CHECKLISTS_TABLE, null, values);
            db.close();
        }
        c.close();
    }

}
