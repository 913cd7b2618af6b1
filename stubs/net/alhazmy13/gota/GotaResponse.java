package net.alhazmy13.gota;

/** Stand-in for the Gota library: the outcome of a permission request. */
public class GotaResponse {
    private final boolean allGranted;

    GotaResponse(boolean allGranted) {
        this.allGranted = allGranted;
    }

    public boolean isAllGranted() {
        return allGranted;
    }
}
