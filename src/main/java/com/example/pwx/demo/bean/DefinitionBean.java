/*
 * Holds a single noun string with a getter and setter.
 */
package com.example.pwx.demo.bean;

public class DefinitionBean {
    private String noun;

    public String getNoun() {
        return noun;
    }

    public void setNoun(String noun) {
        this.noun = noun;
    }
}
