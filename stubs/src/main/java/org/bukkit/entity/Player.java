// Stand-in for Bukkit's org.bukkit.entity.Player (no Minecraft server can be had here): what a plug-in asks of a
// player, what the player received, and the actions a player takes, each firing its event and, unless that is
// cancelled, applying its outcome.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.minecraft.server.v1_12_R1.ItemArmor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();
    private final List<String> actionBar = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final Spigot spigot = new Spigot();
    private Inventory openInventory;
    private boolean op;
    private double health = 20;
    private int foodLevel = 20;
    private Player killer;

    public Player(String name, Location location) {
        super(location);
        this.name = name;
    }

    // What the plug-in asks of a player.

    public String getName() {
        return name;
    }

    /** The same for each join under this name; the player object is new at each. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    /** aEnchant declares no permissions, so they are the operators', as on a server. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    /**
     * Only the sound is kept; Bukkit also uses the location, volume and pitch.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Any effect of the type is replaced and true returned; Bukkit 1.12 keeps an existing one and
     * returns false unless forced.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    public double getHealth() {
        return health;
    }

    /**
     * No range check here, unlike Bukkit, which throws for health below 0 or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    /**
     * Always 20 here; in Bukkit it follows the player's maximum health attribute.
     */
    public double getMaxHealth() {
        return 20;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public Player getKiller() {
        return killer;
    }

    public Spigot spigot() {
        return spigot;
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            (position == ChatMessageType.ACTION_BAR ? actionBar : messages).add(BaseComponent.toPlainText(components));
        }
    }

    // What the player received.

    public List<String> getMessages() {
        return messages;
    }

    public List<String> getActionBar() {
        return actionBar;
    }

    public List<Sound> getSounds() {
        return sounds;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    // What the player does.

    /** Takes the stack in hand; where the hand holds something, an empty slot becomes the held one. */
    public void hold(ItemStack item) {
        if (inventory.getItemInMainHand().getType() != Material.AIR) {
            inventory.setHeldItemSlot(inventory.firstEmpty());
        }
        inventory.setItemInMainHand(item);
    }

    /** Chat; a line that starts with / is a command. */
    public void chat(String message) {
        if (message.startsWith("/")) {
            performCommand(message.substring(1));
            return;
        }
        if (!call(new AsyncPlayerChatEvent(this, message)).isCancelled()) {
            // The fixed format and the message as typed are used, so a handler's changes to the
            // event are ignored, unlike the server.
            Bukkit.broadcastMessage("<" + name + "> " + message);
        }
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    /** Right-clicks the air with the held item; held armor is put on where its slot is free. */
    public void rightClick() {
        ItemStack held = inventory.getItemInMainHand();
        net.minecraft.server.v1_12_R1.Item kind = net.minecraft.server.v1_12_R1.Item.byMaterial(held.getType());
        if (call(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR)).isCancelled() || !(kind instanceof ItemArmor)) {
            return;
        }
        ItemStack[] armor = inventory.getArmorContents();
        if (armor[((ItemArmor) kind).slot] == null) {
            armor[((ItemArmor) kind).slot] = held;
            inventory.setArmorContents(armor);
            inventory.setItemInMainHand(null);
        }
    }

    /**
     * Shift-clicks a slot of the open inventory, or, numbered on past its end as in the game, one of the player's own
     * (the three rows, then the hotbar): its item moves into the other inventory.
     */
    public void clickSlot(int slot) {
        Inventory clicked = openInventory;
        if (clicked == null) {
            return;
        }
        Inventory other = inventory;
        if (slot >= clicked.getSize()) {
            slot = (slot - clicked.getSize() + 9) % 36;
            other = clicked;
            clicked = inventory;
        }
        ItemStack current = clicked.getItem(slot);
        if (!call(new InventoryClickEvent(this, openInventory, current)).isCancelled() && current != null) {
            clicked.setItem(slot, null);
            other.addItem(current);
        }
    }

    public void dropHeld() {
        ItemStack held = inventory.getItemInMainHand();
        if (held.getType() != Material.AIR && !call(new PlayerDropItemEvent(this)).isCancelled()) {
            inventory.setItemInMainHand(null);
            getWorld().dropItemNaturally(getLocation(), held);
        }
    }

    /** Picks up every item lying in the world. */
    public void pickUp() {
        for (Entity entity : new ArrayList<>(getWorld().getEntities())) {
            if (entity instanceof Item) {
                getWorld().getEntities().remove(entity);
                inventory.addItem(((Item) entity).getItemStack());
            }
        }
    }

    public void hit(Player victim, double damage) {
        victim.suffer(new EntityDamageByEntityEvent(this, victim, DamageCause.ENTITY_ATTACK, damage), this);
    }

    public void damage(DamageCause cause, double damage) {
        suffer(new EntityDamageEvent(this, cause, damage), null);
    }

    private void suffer(EntityDamageEvent event, Player attacker) {
        if (call(event).isCancelled()) {
            return;
        }
        health = Math.max(0, health - event.getDamage());
        if (health == 0) {
            killer = attacker;
            die();
        }
    }

    public void hunger() {
        FoodLevelChangeEvent event = call(new FoodLevelChangeEvent(this, foodLevel - 1));
        if (!event.isCancelled()) {
            foodLevel = event.getFoodLevel();
        }
    }

    /** Shoots the held bow; the arrow, unless the shot was cancelled or the arrow replaced, lands at the target. */
    public void shootBow(Location target) {
        if (inventory.getItemInMainHand().getType() != Material.BOW) {
            return;
        }
        Arrow arrow = new Arrow(getLocation(), this);
        EntityShootBowEvent event = call(new EntityShootBowEvent(this, inventory.getItemInMainHand(), arrow));
        if (!event.isCancelled() && event.getProjectile() == arrow) {
            getWorld().addEntity(arrow).teleport(target);
            call(new ProjectileHitEvent(arrow));
        }
    }

    /** Breaks the block, which drops what it drops, unless the event was cancelled or a plug-in made it air. */
    public void breakBlock(Block block) {
        if (call(new BlockBreakEvent(block, this)).isCancelled() || block.getType() == Material.AIR) {
            return;
        }
        Collection<ItemStack> drops = block.getDrops();
        block.setType(Material.AIR);
        for (ItemStack drop : drops) {
            getWorld().dropItemNaturally(block.getLocation(), drop);
        }
    }

    /** Places one of the held blocks there. */
    public void placeBlock(Location location) {
        ItemStack held = inventory.getItemInMainHand();
        Block block = getWorld().getBlockAt(location);
        Material before = block.getType();
        block.setType(held.getType());
        if (call(new BlockPlaceEvent(block, this, held)).isCancelled()) {
            block.setType(before);
        } else if (held.getAmount() > 1) {
            held.setAmount(held.getAmount() - 1);
        } else {
            inventory.setItemInMainHand(null);
        }
    }

    /** Dies: what the death event leaves in the drops falls to the ground, and the inventory is emptied unless kept. */
    public void die() {
        health = 0;
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack item : inventory.getContents()) {
            if (item != null) {
                drops.add(item);
            }
        }
        PlayerDeathEvent event = call(new PlayerDeathEvent(this, drops));
        for (ItemStack drop : drops) {
            getWorld().dropItemNaturally(getLocation(), drop);
        }
        if (!event.getKeepInventory()) {
            inventory.clear();
        }
    }

    public void respawn() {
        health = getMaxHealth();
        foodLevel = 20;
        killer = null;
        effects.clear();
        // The teleport comes before the event, so a respawn location a handler sets is ignored,
        // unlike the server.
        teleport(getWorld().getSpawnLocation());
        call(new PlayerRespawnEvent(this));
    }

    private static <T extends Event> T call(T event) {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
