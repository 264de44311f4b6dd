/*
 * Holds three strings, FirstMaintenMiles, FirstMaintenTime and ProjectName, each stored and
 * returned exactly as set, with no parsing.
 */
package com.altetro.hydrogenride.bean;

public class PlanUpkeep {
    /**
     * Fields start uppercase, so setters assign without this; by JavaBeans naming the getters
     * expose lowercase properties such as firstMaintenMiles.
     */
    private String FirstMaintenMiles;
    private String FirstMaintenTime;
    private String ProjectName;

    public String getFirstMaintenMiles() {
        return FirstMaintenMiles;
    }

    public void setFirstMaintenMiles(String firstMaintenMiles) {
        FirstMaintenMiles = firstMaintenMiles;
    }

    public String getFirstMaintenTime() {
        return FirstMaintenTime;
    }

    public void setFirstMaintenTime(String firstMaintenTime) {
        FirstMaintenTime = firstMaintenTime;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }
}
