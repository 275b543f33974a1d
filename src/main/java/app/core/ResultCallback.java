package app.core;

public interface ResultCallback {
    void onResult(Y0.b_2 result);
}
