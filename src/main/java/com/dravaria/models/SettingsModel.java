/*
 * Describes one settings list entry: an id, its label, and flags for red styling, for whether it
 * is a toggle and for the toggle's current state.
 */
package com.dravaria.models;

public class SettingsModel {

    private int id;
    private String option;
    private boolean isRed;
    private boolean isToggle;
    private boolean toggleStatus;

    public SettingsModel(int id, String option) {
        this.id = id;
        this.option = option;
    }

    /**
     * The Boolean overloads unbox their argument, so passing null throws NullPointerException; the
     * boolean overloads below take primitives.
     */
    public void setRed(Boolean red) {
        isRed = red;
    }

    public void setToggle(Boolean toggle) {
        isToggle = toggle;
    }

    public void setRed(boolean red) {
        isRed = red;
    }

    public void setToggle(boolean toggle) {
        isToggle = toggle;
    }

    /**
     * Constructors that omit a flag leave it false.
     */
    public SettingsModel(int id, String option, boolean isRed) {
        this.id = id;
        this.option = option;
        this.isRed = isRed;
    }

    /**
     * Parameters come as isToggle, toggleStatus, isRed, which is not the order they are assigned
     * below, so calls must follow the signature.
     */
    public SettingsModel(int id, String option, boolean isToggle, boolean toggleStatus, boolean isRed) {
        this.id = id;
        this.option = option;
        this.isToggle = isToggle;
        this.isRed = isRed;
        this.toggleStatus = toggleStatus;
    }

    public int getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    /**
     * Boxed versions of isRed and isToggle that read the same fields.
     */
    public Boolean getRed() {
        return isRed;
    }

    public Boolean getToggle() {
        return isToggle;
    }

    public boolean isRed() {
        return isRed;
    }

    public boolean isToggle() {
        return isToggle;
    }

    public boolean isToggleStatus() {
        return toggleStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setToggleStatus(boolean toggleStatus) {
        this.toggleStatus = toggleStatus;
    }
}
