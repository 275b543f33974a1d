// Stand-in for Play services' feature: a named feature that a service offers.
package common;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
