// Bukkit API stand-in.
package org.bukkit.block.data;

/**
 * Immutable, unlike Bukkit's Ageable, which has setAge.
 */
public record Ageable(int getAge, int getMaximumAge) {
}
