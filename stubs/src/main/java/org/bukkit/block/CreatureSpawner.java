// Stand-in for Bukkit's org.bukkit.block.CreatureSpawner (the Bukkit API can't be had here): a spawner's state.
package org.bukkit.block;

public class CreatureSpawner extends BlockState {
    private String creatureType;

    CreatureSpawner(Block block) {
        super(block);
        creatureType = block.creature;
    }

    public String getCreatureTypeName() {
        return creatureType;
    }

    public void setCreatureTypeByName(String creatureType) {
        this.creatureType = creatureType;
    }

    @Override
    public boolean update() {
        super.update();
        block.creature = creatureType;
        return true;
    }
}
