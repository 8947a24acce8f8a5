/*
 * Read-only hospital record. All six values are strings set once by the constructor.
 */
package com.galletec.Prosafe.model_classes;

/**
 * Hospital record (server list value_hospital), all values held as text.
 */
public class HospitalModel {
    private String id;
    private String name;
    private String address;
    /**
     * total_beds is text: sum it only after parsing, and note that "10" sorts before "9" when
     * compared as strings.
     */
    private String total_beds;
    private String region;
    /**
     * Kept exactly as received, with no parsing or time-zone handling.
     */
    private String datetime;

    public HospitalModel(String id, String name, String address, String total_beds, String region, String datetime) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.total_beds = total_beds;
        this.region = region;
        this.datetime = datetime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTotal_beds() {
        return total_beds;
    }

    public String getRegion() {
        return region;
    }

    public String getDatetime() {
        return datetime;
    }
}
