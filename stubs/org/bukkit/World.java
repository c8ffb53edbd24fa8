// Bukkit stand-in.
package org.bukkit;

public record World(Location getSpawnLocation) {}
