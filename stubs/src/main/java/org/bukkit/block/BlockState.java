// Stand-in for Bukkit's org.bukkit.block.BlockState (the Bukkit API can't be had here): a copy of a block that
// update() writes back.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
    protected final Block block;
    private final Material type;

    BlockState(Block block) {
        this.block = block;
        this.type = block.getType();
    }

    public boolean update() {
        block.setType(type);
        return true;
    }
}
