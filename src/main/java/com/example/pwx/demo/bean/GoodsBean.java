/*
 * Holds one product's specification values as strings, keyed by a Long id, with plain getters and
 * setters. The Room annotations make id the primary key and rename most columns. show maps to
 * showtype, and the camera, screen, storage, battery, system and memory fields map to Chinese
 * column names. Stored data and queries therefore use those column names, not the field names.
 */
package com.example.pwx.demo.bean;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

public class GoodsBean {

    /**
     * Boxed Long, so the id can be null until it is set.
     */
    @PrimaryKey
    private Long id;
    private String brief_name;
    @ColumnInfo(name = "showtype")
    private String show;
    /**
     * The column name, not this field name, is what Room stores. Renaming the field alone leaves
     * the stored column the same.
     */
    @ColumnInfo(name = "前置摄像头")
    private String beforCamera;
    private String CPU;
    /**
     * Price is kept as text, so any ordering or comparison on it works on characters rather than
     * numeric value.
     */
    private String price;
    @ColumnInfo(name = "后置摄像头")
    private String backCamera;
    @ColumnInfo(name = "屏幕分辨率")
    private String screenResolution;
    @ColumnInfo(name = "屏幕大小")
    private String screenSize;
    @ColumnInfo(name = "机身容量")
    private String frameBody;
    @ColumnInfo(name = "电池容量")
    private String batteryCapacity;
    @ColumnInfo(name = "系统")
    private String system;
    @ColumnInfo(name = "运行内存")
    private String runningMemory;

    public String getBrief_name() {
        return brief_name;
    }

    public void setBrief_name(String brief_name) {
        this.brief_name = brief_name;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getBeforCamera() {
        return beforCamera;
    }

    public void setBeforCamera(String beforCamera) {
        this.beforCamera = beforCamera;
    }

    public String getCPU() {
        return CPU;
    }

    public void setCPU(String CPU) {
        this.CPU = CPU;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBackCamera() {
        return backCamera;
    }

    public void setBackCamera(String backCamera) {
        this.backCamera = backCamera;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public String getFrameBody() {
        return frameBody;
    }

    public void setFrameBody(String frameBody) {
        this.frameBody = frameBody;
    }

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getRunningMemory() {
        return runningMemory;
    }

    public void setRunningMemory(String runningMemory) {
        this.runningMemory = runningMemory;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
