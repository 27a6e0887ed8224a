/*
 * Wraps one occupation string behind a plain getter and setter.
 */
package com.example.pwx.demo.bean;

public class OccupationBean {
    private String Occupation;

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }
}
