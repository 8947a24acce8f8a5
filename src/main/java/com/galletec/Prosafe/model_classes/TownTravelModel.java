/*
 * Records one entry linking two towns, by the ids town_id1 and town_id2, with three further
 * values, one_way, two_way and stay_accom. All of them are held as strings set once by the
 * constructor and changed only through setters. Nothing here relates the two town ids, so whether
 * a pair is stored once or in both directions is decided by whoever builds these objects.
 */
package com.galletec.Prosafe.model_classes;

public class TownTravelModel {

    private String id;
    private String town_id1;
    private String town_id2;
    /**
     * one_way, two_way and stay_accom are plain strings, so any arithmetic on them needs parsing
     * by the caller.
     */
    private String one_way;
    private String two_way;
    private String stay_accom;

    /**
     * Six String parameters in field order. Swapping town_id1 and town_id2, or two of the three
     * value fields, compiles without complaint.
     */
    public TownTravelModel(String id, String town_id1, String town_id2, String one_way, String two_way, String stay_accom) {
        this.id = id;
        this.town_id1 = town_id1;
        this.town_id2 = town_id2;
        this.one_way = one_way;
        this.two_way = two_way;
        this.stay_accom = stay_accom;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTown_id1() {
        return town_id1;
    }

    public void setTown_id1(String town_id1) {
        this.town_id1 = town_id1;
    }

    public String getTown_id2() {
        return town_id2;
    }

    public void setTown_id2(String town_id2) {
        this.town_id2 = town_id2;
    }

    public String getOne_way() {
        return one_way;
    }

    public void setOne_way(String one_way) {
        this.one_way = one_way;
    }

    public String getTwo_way() {
        return two_way;
    }

    public void setTwo_way(String two_way) {
        this.two_way = two_way;
    }

    public String getStay_accom() {
        return stay_accom;
    }

    public void setStay_accom(String stay_accom) {
        this.stay_accom = stay_accom;
    }
}
