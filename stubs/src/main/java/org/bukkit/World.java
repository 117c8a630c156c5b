// Stand-in for Bukkit's org.bukkit.World (no Minecraft world can be had here): its blocks and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<String, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Location getSpawnLocation() {
        // Always 0, 64, 0; Bukkit returns the world's own spawn point.
        return new Location(this, 0, 64, 0);
    }

    public Block getBlockAt(Location location) {
        Location at = new Location(this, location.getBlockX(), location.getBlockY(), location.getBlockZ());
        return blocks.computeIfAbsent(at.toString(), key -> new Block(at));
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        // Drops exactly at the given point, whereas Bukkit adds a small random offset.
        return addEntity(new Item(location, item.clone()));
    }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        try {
            return addEntity(type.getConstructor(Location.class).newInstance(location));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
        }
    }

    public <T extends Entity> T addEntity(T entity) {
        entities.add(entity);
        return entity;
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
