/*
 * Records named checks with their states: putValue appends each new name once to a list, which
 * keeps first-insertion order for getKeys, and stores the latest state in a TreeMap that
 * getValuesMap returns in String order, so "10" comes before "2".
 */
package com.dratezo.dvir.modals;

import java.util.ArrayList;
import java.util.TreeMap;

public class TemplateUserDefined {

    private ArrayList<String> userDefinedChecks = new ArrayList(10);
    private TreeMap<String, Boolean> treeMap;

    public TemplateUserDefined() {
        treeMap = new TreeMap<>();
    }

    public void putValue(String check_text, boolean isChecked) {
        if (!userDefinedChecks.contains(check_text)) {
            userDefinedChecks.add(check_text);
        }
        // A repeated name keeps its list position; only its state is replaced.
        treeMap.put(check_text, isChecked);
    }

    public ArrayList<String> getKeys() {
        return userDefinedChecks;
    }

    public TreeMap<String, Boolean> getValuesMap() {
        return treeMap;
    }

    private void addDummyData() {
        putValue("1", false);
        putValue("2", true);
        putValue("34", false);
        putValue("4", true);
        putValue("5", false);
        putValue("6", true);
        putValue("7", false);
        putValue("8", true);
        putValue("9", false);
        putValue("10", false);
    }
}
