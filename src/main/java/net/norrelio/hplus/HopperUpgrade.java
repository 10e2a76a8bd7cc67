package net.norrelio.hplus;

/**
 * Marks an item as a hopper upgrade.
 */
public interface HopperUpgrade {
}
