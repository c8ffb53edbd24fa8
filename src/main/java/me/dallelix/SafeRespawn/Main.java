/*
 * Counts how many times in a row the same player has killed each player, and once that streak
 * reaches the configured MaxDeaths, moves the victim's respawn to the world spawn. Per-player
 * state lives in the PlayerData config under name.LastKiller and name.Deaths: joins reset it,
 * deaths caused by a player update it, and the respawn that follows reads it.
 */
package me.dallelix.SafeRespawn;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
  extends JavaPlugin
  implements Listener
{
  public static MyConfigManager Manager;
  public static MyConfig Pd;
  public static MyConfig cfg;
  
  public void onEnable()
  {
    Manager = new MyConfigManager(this);
    Pd = this.Manager.getNewConfig("PlayerData");
    cfg = this.Manager.getNewConfig("CFG");
    getServer().getPluginManager().registerEvents(this, this);
    // The default of 5 is written only when the key is absent, so an edited value survives
    // restarts.
    if (!cfg.contains("MaxDeaths"))
    {
      cfg.set("MaxDeaths", 5);
      cfg.saveConfig();
    }
  }
  
  public void SetKillerName(Player p, Player kil, int deaths)
  {
    Pd.set(p.getName() + ".LastKiller", kil.getName());
    // Zero or less leaves the stored Deaths unchanged; the only caller passes 1, starting a new
    // streak.
    if (deaths > 0) {
      Pd.set(p.getName() + ".Deaths", deaths);
    }
    Pd.saveConfig();
  }
  
  public void addDeaths(Player p)
  {
    Pd.set(p.getName() + ".Deaths", Pd.getInt(p.getName() + ".Deaths") + 1);
    Pd.saveConfig();
  }
  
  public int mxdeaths()
  {
    return cfg.getInt("MaxDeaths");
  }
  
  public int pdeaths(Player p)
  {
    return Pd.getInt(p.getName() + ".Deaths");
  }
  
  public void MaxDeaths(Player p, PlayerRespawnEvent ev)
  {
    // With MaxDeaths 5, the fifth kill in a row by the same player sets Deaths to 5, so 5 >= 5
    // sends the player to spawn and restarts the count at 0.
    if (pdeaths(p) >= mxdeaths())
    {
      ev.setRespawnLocation(p.getWorld().getSpawnLocation());
      p.sendMessage(ChatColor.RED + "sent u to spawn to prevent spawn killing!");
      Pd.set(p.getName() + ".Deaths", 0);
      Pd.saveConfig();
    }
  }
  
  @EventHandler
  public void onJoin(PlayerJoinEvent jn)
  {
    Pd.set(jn.getPlayer().getName() + ".LastKiller", "DefaultKiller");
    Pd.saveConfig();
    Pd.set(jn.getPlayer().getName() + ".Deaths", 0);
    Pd.saveConfig();
  }
  
  @EventHandler
  public void respawnev(PlayerRespawnEvent ev)
  {
    MaxDeaths(ev.getPlayer(), ev);
  }
  
  @EventHandler
  public void onDeath(PlayerDeathEvent ev)
  {
    Player p = ev.getEntity().getPlayer();
    Player kill = ev.getEntity().getKiller();
    // deaths not caused by another player are not tracked
    if (kill == null) {
      return;
    }
    // Names are compared ignoring case; a different killer replaces LastKiller and resets the
    // streak to 1.
    if (kill.getName().equalsIgnoreCase(Pd.getString(p.getName() + ".LastKiller"))) {
      addDeaths(p);
    } else {
      SetKillerName(p, kill, 1);
    }
  }
}
