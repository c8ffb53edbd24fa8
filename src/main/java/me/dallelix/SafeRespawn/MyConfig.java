/*
 * Keeps a properties map tied to one file: the constructor loads it, set stores values as text,
 * and saveConfig writes everything back.
 */
package me.dallelix.SafeRespawn;

import java.io.*;
import java.util.Properties;

public class MyConfig
  extends Properties
{
  private final File file;
  
  public MyConfig(File file)
  {
    this.file = file;
    // A missing or unreadable file is silently skipped, leaving the map empty.
    try (FileReader in = new FileReader(file))
    {
      load(in);
    }
    catch (IOException e)
    {
    }
  }
  
  public void set(String path, Object value)
  {
    setProperty(path, value.toString());
  }
  
  public boolean contains(String path)
  {
    return containsKey(path);
  }
  
  public int getInt(String path)
  {
    // Missing keys read as 0, and non-numeric text throws NumberFormatException.
    return Integer.parseInt(getProperty(path, "0"));
  }
  
  public String getString(String path)
  {
    return getProperty(path);
  }
  
  public void saveConfig()
  {
    this.file.getParentFile().mkdirs();
    try (FileWriter out = new FileWriter(this.file))
    {
      store(out, null);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
}
