// Stand-in for WorldGuard 6's plug-in (WorldGuard can't be had here): a plug-in named WorldGuard; nobody may build
// inside a region that the host side told it to protect.
package com.sk89q.worldguard.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
    private final List<Location[]> regions = new ArrayList<>();

    public void protect(Location corner, Location otherCorner) {
        regions.add(new Location[] {corner, otherCorner});
    }

    public boolean canBuild(Player player, Block block) {
        Location at = block.getLocation();
        for (Location[] region : regions) {
            if (between(at.getBlockX(), region[0].getBlockX(), region[1].getBlockX())
                    && between(at.getBlockY(), region[0].getBlockY(), region[1].getBlockY())
                    && between(at.getBlockZ(), region[0].getBlockZ(), region[1].getBlockZ())) {
                return false;
            }
        }
        return true;
    }

    private static boolean between(int value, int one, int other) {
        return value >= Math.min(one, other) && value <= Math.max(one, other);
    }
}
