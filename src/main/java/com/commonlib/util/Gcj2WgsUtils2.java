package com.commonlib.util;

/**
 * Converts map coordinates given in the BD-09 system (Baidu's, what the POI search returns) to
 * GCJ-02 (Gaode's) and to WGS-84 (GPS), with the usual published approximation formulas.
 */
public class Gcj2WgsUtils2 {

    private static final double PI = Math.PI;
    /**
     * X_PI scales a coordinate into the angle the BD-09 correction terms use.
     */
    private static final double X_PI = PI * 3000.0 / 180.0;
    /**
     * A and EE are the ellipsoid constants that the offset formulas in toGps use.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /** A latitude/longitude pair. */
    public static class Gps {
        private final double latitude;
        private final double longitude;

        public Gps(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /** A BD-09 point as GCJ-02 (Gaode); 0,0 when the text is not a number. */
    public static Gps toGaodeGps(String lat, String lon) {
        double la = StringUtils.parseDouble(lat);
        double lo = StringUtils.parseDouble(lon);
        // Removes the fixed BD-09 shift, then corrects radius and angle by small sin and cos terms
        // of the same point.
        double x = lo - 0.0065;
        double y = la - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Gps(z * Math.sin(theta), z * Math.cos(theta));
    }

    /** A BD-09 point as WGS-84 (GPS). */
    public static Gps toGps(String lat, String lon) {
        Gps gcj = toGaodeGps(lat, lon);
        double la = gcj.getLatitude();
        double lo = gcj.getLongitude();
        // Outside this rough box no offset is applied, so the GCJ-02 point comes back unchanged.
        if (outOfChina(la, lo)) {
            return gcj;
        }
        // Offsets are taken around 105E 35N; at exactly that point transformLat gives -100 and
        // transformLon gives 300.
        double dLat = transformLat(lo - 105.0, la - 35.0);
        double dLon = transformLon(lo - 105.0, la - 35.0);
        double radLat = la / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Turns the offsets into degrees with the ellipsoid radii at this latitude; magic *
        // sqrtMagic is magic to the power 1.5.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        // This is one step: the forward offset at the GCJ-02 point is subtracted, which
        // approximates the inverse rather than solving it exactly.
        return new Gps(la - dLat, lo - dLon);
    }

    private static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
