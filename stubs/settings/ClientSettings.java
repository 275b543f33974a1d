// Stand-in for Play services' client settings.
package settings;

public final class ClientSettings {
}
