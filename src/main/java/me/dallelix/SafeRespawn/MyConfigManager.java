/*
 * Builds configs stored as name.properties inside the plugin's data folder, and each call loads a
 * fresh MyConfig from that file.
 */
package me.dallelix.SafeRespawn;

import java.io.File;
import org.bukkit.plugin.java.JavaPlugin;

public class MyConfigManager
{
  private final JavaPlugin plugin;
  
  public MyConfigManager(JavaPlugin plugin)
  {
    this.plugin = plugin;
  }
  
  public MyConfig getNewConfig(String name)
  {
    return new MyConfig(new File(this.plugin.getDataFolder(), name + ".properties"));
  }
}
