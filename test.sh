#!/bin/sh
# Counts the lines with "spawn" that the start prints: 2 for each send to spawn.
set -e
mvn -B -q package
rm -rf plugins
c=death:a:c
check()
{
  want=$1; shift
  got=$(java -cp target/classes org.bukkit.plugin.java.JavaPlugin "$@" > target/out && grep -c spawn target/out || true)
  [ "$got" = "$want" ] || { echo "FAIL: $* gave $got, not $want"; exit 1; }
}
check 0 join:a death:a:b death:a:b death:a $c $c $c respawn:a join:a
check 0 $c $c $c $c respawn:a
check 2 $c respawn:a respawn:a
echo MaxDeaths=2 > plugins/SafeRespawn/CFG.properties
check 2 $c $c respawn:a
echo "4 passed, 0 failed"
