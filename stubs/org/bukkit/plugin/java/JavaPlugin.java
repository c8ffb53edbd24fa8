// Bukkit stand-in, the server too. Its main plays each argument as an event:
// join:NAME, death:NAME:KILLER, death:NAME or respawn:NAME.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Properties;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public abstract class JavaPlugin
{
  private File dataFolder;
  private Listener listener;

  public JavaPlugin getServer() { return this; }
  public JavaPlugin getPluginManager() { return this; }
  /**
   * Keeps only the latest listener, while Bukkit keeps every registered one.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
  public File getDataFolder() { return dataFolder; }
  public void onEnable() {}

  public static void main(String[] args) throws Exception
  {
    var yml = new Properties();
    yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
    plugin.dataFolder = new File("plugins", yml.getProperty("name"));
    plugin.onEnable();
    for (var arg : args)
    {
      var a = arg.split(":");
      var p = new Player(a[1], a.length > 2 ? new Player(a[2], null) : null);
      var event = switch (a[0])
      {
        case "join" -> new PlayerJoinEvent(p);
        case "death" -> new PlayerDeathEvent(p);
        default -> new PlayerRespawnEvent(p);
      };
      // Calls every public one-parameter method taking exactly this event class, annotated or not,
      // while Bukkit dispatches only @EventHandler methods.
      for (var m : plugin.listener.getClass().getMethods())
        if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass())
          m.invoke(plugin.listener, event);
    }
  }
}
