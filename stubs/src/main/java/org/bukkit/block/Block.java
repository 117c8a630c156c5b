// Stand-in for Bukkit's org.bukkit.block.Block (no Minecraft world can be had here): a block with its type and,
// for a spawner, the creature it spawns.
package org.bukkit.block;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final Location location;
    private Material type = Material.AIR;
    String creature;

    public Block(Location location) {
        this.location = location;
    }

    public Material getType() {
        return type;
    }

    /** A spawner that is set anew spawns pigs, as in the game. */
    public void setType(Material type) {
        this.type = type;
        creature = type == Material.MOB_SPAWNER ? "pig" : null;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public BlockState getState() {
        return type == Material.MOB_SPAWNER ? new CreatureSpawner(this) : new BlockState(this);
    }

    /** Air and spawners drop nothing; any other block drops itself. */
    public Collection<ItemStack> getDrops() {
        // Unlike the game, where stone drops cobblestone, every block but these drops itself here.
        if (type == Material.AIR || type == Material.MOB_SPAWNER) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new ItemStack(type));
    }

    @Override
    public String toString() {
        return type + (creature != null ? " (" + creature + ")" : "") + " at " + location;
    }
}
