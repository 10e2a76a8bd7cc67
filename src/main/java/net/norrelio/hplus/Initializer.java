package net.norrelio.hplus;

/**
 * The mod's start, run by BootstrapMixin once the game has booted.
 */
public class Initializer {
    public static void initialize() {
        RegistryHandler.register();
    }
}
