package app.core;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Y0.d_2 feature;

    public MissingFeatureException(Y0.d_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + feature;
    }
}
