// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public record PlayerRespawnEvent(Player getPlayer)
{
  /**
   * Ignores the location and only prints, whereas Bukkit sets the respawn point.
   */
  public void setRespawnLocation(Location to) { System.out.println(getPlayer.getName() + " respawns at spawn"); }
}
