// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(String getName, Player getKiller)
{
  public Player getPlayer() { return this; }
  /**
   * Returns a fresh World on each call, unlike Bukkit.
   */
  public World getWorld() { return new World(new Location()); }
  public void sendMessage(String text) { System.out.println(getName + ": " + text); }
}
