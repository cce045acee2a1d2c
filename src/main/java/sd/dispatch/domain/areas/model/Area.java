/*
 * Gson model of a named area with a type and a boundary held as a two-dimensional array of
 * doubles; PEAK and DEMAND are type values to compare against.
 */
package sd.dispatch.domain.areas.model;

import com.google.gson.annotations.SerializedName;

public class Area {

    public static final String PEAK = "peak";
    public static final String DEMAND = "demand";

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("boundary")
    private double[][] boundary;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public double[][] getBoundary() {
        return boundary;
    }
}
