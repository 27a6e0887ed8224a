/*
 * Pairs a language's own name with its international name in a row that has no setters once it is
 * built.
 */
package com.example.pwx.demo.bean;

/**
 * A language row: its own name and its international name.
 */
public class LanguageInternationalizationBean {
    private String languageName;
    private String languageInternationalization;

    /**
     * Stores both strings exactly as given, with no null check and no trimming.
     */
    public LanguageInternationalizationBean(String languageName, String languageInternationalization) {
        this.languageName = languageName;
        this.languageInternationalization = languageInternationalization;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageInternationalization() {
        return languageInternationalization;
    }
}
