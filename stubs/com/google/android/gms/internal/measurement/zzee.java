package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement client: it holds the service that its tasks call. */
public class zzee {
    public Service service;

    public interface Service {
        void getMaxUserProperties(String origin, zzbz receiver);
    }

    public static Service c(zzee client) {
        return client.service;
    }
}
