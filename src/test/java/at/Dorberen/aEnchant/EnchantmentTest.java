/*
 * Exercises each enchantment's in-game effect by having Steve and Alex hit, shoot, mine, take
 * damage, die and respawn on a freshly started server. Chance-based enchantments are tried through
 * repeatUntil, which repeats an action up to 300 times until a condition holds, so a test fails
 * only if the effect never shows. The shared block and target give every test the same spot to
 * mine and the same point to shoot at or place on.
 */
package at.Dorberen.aEnchant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnchantmentTest extends ServerFixture {
    /**
     * Point that shots aim at and where a broken spawner is placed.
     */
    Location target;
    /**
     * Block at (1, 64, 0) that mining tests fill with ore or a spawner before each break.
     */
    Block block;

    @BeforeEach
    void setUp() throws Exception {
        start();
        target = new Location(server.getWorld(), 10, 64, 0);
        block = server.getWorld().getBlockAt(new Location(server.getWorld(), 1, 64, 0));
    }

    @Test
    void swordBlindsPoisonsAndStealsLifeOnHits() {
        steve.hold(new ItemStack(Material.IRON_SWORD));
        // Baseline: a sword without enchantments gives no effects in 50 hits.
        for (int i = 0; i < 50; i++) {
            steve.hit(alex, 0);
        }
        assertTrue(alex.getActivePotionEffects().isEmpty());

        enchanted(Material.IRON_SWORD, "blind", "poison", "lifesteal");
        // Half health leaves room for lifesteal to show.
        steve.setHealth(10);
        repeatUntil(() -> steve.hit(alex, 0), () -> alex.hasPotionEffect(PotionEffectType.BLINDNESS)
                && alex.hasPotionEffect(PotionEffectType.POISON) && steve.getHealth() > 10);
        assertSaid(alex.getActionBar(), "You got blinded for 2 seconds..");
        assertSaid(alex.getActionBar(), "You got poisoned for 2 seconds..");
        assertSaid(steve.getActionBar(), "You healed yourself for half a heart..");
        steve.setHealth(20);
        // Waits for at least three healed-yourself notices: split gives one more part than there
        // are matches, since text follows each one.
        repeatUntil(() -> steve.hit(alex, 0), () -> text(steve.getActionBar()).split("healed yourself").length > 3);
        // Health stays 20, so lifesteal is capped at maximum while its message still appears.
        assertEquals(20, steve.getHealth());
    }

    @Test
    void hitsAndBreaksThatAnotherPluginCancelsTriggerNoEnchantment() {
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler(priority = EventPriority.LOWEST)
            public void on(EntityDamageByEntityEvent e) {
                e.setCancelled(true);
            }

            @EventHandler(priority = EventPriority.LOWEST)
            public void on(BlockBreakEvent e) {
                e.setCancelled(true);
            }
        }, plugin);
        wear(Material.CHAINMAIL_CHESTPLATE, "aura_of_god", "aura_of_satan");
        enchanted(Material.IRON_SWORD, "blind", "poison", "lifesteal");
        ItemStack pickaxe = enchanted(Material.IRON_PICKAXE, "smelting", "energizing", "auto_repair");
        pickaxe.setDurability((short) 100);
        block.setType(Material.GOLD_ORE);
        steve.setHealth(10);
        // 200 rounds alternate Steve's sword in slot 0 and pickaxe in slot 1 with hits both ways,
        // giving every chance-based effect room to fire.
        for (int i = 0; i < 200; i++) {
            steve.getInventory().setHeldItemSlot(0);
            steve.hit(alex, 1);
            alex.hit(steve, 1);
            steve.getInventory().setHeldItemSlot(1);
            steve.breakBlock(block);
        }
        // Nothing may change: health, effects, the ore, drops, durability and action bars.
        assertEquals(10, steve.getHealth());
        assertEquals(20, alex.getHealth());
        assertTrue(alex.getActivePotionEffects().isEmpty() && steve.getActivePotionEffects().isEmpty());
        assertEquals(Material.GOLD_ORE, block.getType());
        assertTrue(dropped().isEmpty());
        assertEquals(100, pickaxe.getDurability());
        assertTrue(steve.getActionBar().isEmpty() && alex.getActionBar().isEmpty());
    }

    @Test
    void beheadingDropsTheKilledPlayersHead() {
        enchanted(Material.IRON_SWORD, "beheading");
        // 20 damage kills Alex; his head drops as a skull named for him.
        steve.hit(alex, 20);
        ItemStack head = dropped().get(0);
        assertEquals(Material.SKULL_ITEM, head.getType());
        assertEquals("Alex", ((SkullMeta) head.getItemMeta()).getOwner());
        assertSaid(steve.getActionBar(), "Your opponent dropped his head..");
        alex.respawn();
        // Alex has no beheading, so Steve's death drops only his sword: two drops in all.
        alex.hit(steve, 20);
        assertEquals(Material.IRON_SWORD, dropped().get(1).getType());
        assertEquals(2, dropped().size());
    }

    @Test
    void enderBowTeleportsToABurningArrow() {
        enchanted(Material.BOW, "enderbow", "blaze");
        // Enderbow moves Steve to where the arrow lands and blaze leaves the arrow burning.
        steve.shootBow(target);
        assertEquals(target, steve.getLocation());
        Entity arrow = server.getWorld().getEntities().get(0);
        assertTrue(arrow instanceof Arrow && arrow.getFireTicks() > 0);
        assertSaid(steve.getActionBar(), "You got teleported to your EnderBow..");
        assertSaid(steve.getActionBar(), "Your arrow turned into fire..");
    }

    @Test
    void fireworkBowShootsAFireworkInsteadOfTheArrow() {
        enchanted(Material.BOW, "firework");
        steve.shootBow(target);
        // Only the firework exists; the arrow it replaced is not left in the world.
        assertEquals(1, server.getWorld().getEntities().size());
        assertTrue(server.getWorld().getEntities().get(0) instanceof Firework);
        assertSaid(steve.getActionBar(), "You shot a firework..");
    }

    @Test
    void smeltingDropsIngotsWhereWorldGuardLetsThePlayerBuild() {
        enchanted(Material.DIAMOND_PICKAXE, "smelting", "energizing");
        block.setType(Material.GOLD_ORE);
        steve.breakBlock(block);
        assertEquals(Collections.singletonList(new ItemStack(Material.GOLD_INGOT)), dropped());
        assertSaid(steve.getActionBar(), "The ingot got dropped..");
        assertTrue(steve.hasPotionEffect(PotionEffectType.FAST_DIGGING));

        // Protecting just this block makes WorldGuard refuse Steve there; after respawn, the next
        // break must neither smelt nor give haste.
        worldGuard.protect(block.getLocation(), block.getLocation());
        steve.respawn();
        block.setType(Material.IRON_ORE);
        steve.breakBlock(block);
        // get(1): the gold ingot from the first break is still lying at index 0.
        assertEquals(new ItemStack(Material.IRON_ORE), dropped().get(1));
        assertFalse(steve.hasPotionEffect(PotionEffectType.FAST_DIGGING));
    }

    @Test
    void godTouchKeepsTheSpawnerWithItsCreature() {
        enchanted(Material.DIAMOND_PICKAXE, "god_touch");
        // Each try rebuilds the zombie spawner before breaking it, until a drop appears.
        repeatUntil(() -> {
            block.setType(Material.MOB_SPAWNER);
            CreatureSpawner spawner = (CreatureSpawner) block.getState();
            spawner.setCreatureTypeByName("zombie");
            spawner.update();
            steve.breakBlock(block);
        }, () -> !dropped().isEmpty());
        assertSaid(steve.getActionBar(), "You destroyed a Spawner successfully!");
        steve.pickUp();
        steve.getInventory().setHeldItemSlot(1);
        // The picked-up spawner is in slot 1; placing it must restore the zombie type.
        steve.placeBlock(target);
        Block placed = server.getWorld().getBlockAt(target);
        assertEquals(Material.MOB_SPAWNER, placed.getType());
        assertEquals("zombie", ((CreatureSpawner) placed.getState()).getCreatureTypeName());
        assertSaid(steve.getActionBar(), "You placed a destroyed spawner!");
    }

    @Test
    void autoRepairGivesDurabilityBack() {
        ItemStack pickaxe = enchanted(Material.IRON_PICKAXE, "auto_repair");
        // Damage of 100 gives repair room; the ore is reset each try, until durability drops below
        // 100.
        pickaxe.setDurability((short) 100);
        repeatUntil(() -> {
            block.setType(Material.IRON_ORE);
            steve.breakBlock(block);
        }, () -> pickaxe.getDurability() < 100);
        assertSaid(steve.getActionBar(), "Your tool gained durability..");
    }

    @Test
    void armorKeepsFoodAndStopsFallAndFire() {
        steve.hunger();
        // Without armor one hunger step takes food to 19; with implants the second step takes
        // nothing.
        assertEquals(19, steve.getFoodLevel());
        wear(Material.CHAINMAIL_CHESTPLATE, "implants", "obsidian_shield");
        wear(Material.DIAMOND_BOOTS, "feather");
        steve.hunger();
        steve.damage(DamageCause.FALL, 3);
        steve.damage(DamageCause.FIRE, 2);
        // Feather stops fall damage and the obsidian shield stops fire and lava, so health stays
        // 20.
        steve.damage(DamageCause.LAVA, 4);
        assertEquals(19, steve.getFoodLevel());
        assertEquals(20, steve.getHealth());
        assertSaid(steve.getActionBar(), "Your fall damage got cancelled..");
        assertSaid(steve.getActionBar(), "You are immune to Fire damage..");
        steve.damage(DamageCause.ENTITY_ATTACK, 5);
        // Other damage still lands: 5 from 20 leaves 15.
        assertEquals(15, steve.getHealth());
    }

    @Test
    void aurasHealTheWearerAndHurtTheAttacker() {
        wear(Material.CHAINMAIL_CHESTPLATE, "aura_of_god", "aura_of_satan");
        steve.setHealth(10);
        // Alex hits for 0, so every health change comes from the auras.
        repeatUntil(() -> alex.hit(steve, 0), () -> steve.getHealth() > 10 && alex.getHealth() < 20);
        assertEquals(0, steve.getHealth() % 1.0);
        // Steve's health stays whole and Alex loses a multiple of 2 points, so each Satan trigger
        // takes whole hearts.
        assertEquals(0, (20 - alex.getHealth()) % 2.0);
        assertSaid(steve.getActionBar(), "You healed yourself for half a heart..");
        assertSaid(alex.getActionBar(), "Your opponent healed him for half a heart..");
        assertSaid(steve.getActionBar(), "Your opponent lost one heart..");
        assertSaid(alex.getActionBar(), "You lost one heart..");
    }

    @Test
    void soulboundItemComesBackOnRespawn() {
        // clone keeps the enchanted stack's value, since the live stack leaves with the death.
        ItemStack sword = enchanted(Material.IRON_SWORD, "soulbound").clone();
        steve.hold(new ItemStack(Material.BOW));
        steve.die();
        // Only the bow drops; the soulbound sword is held back and returned on respawn.
        assertEquals(Collections.singletonList(new ItemStack(Material.BOW)), dropped());
        steve.respawn();
        assertEquals(sword, steve.getInventory().getItem(0));
        assertSaid(steve.getActionBar(), "Your soulbound item returned to you.");
    }

    @Test
    void soulboundItemComesBackAfterRejoiningAndIsNotDoubledWhereTheInventoryIsKept() {
        ItemStack sword = enchanted(Material.IRON_SWORD, "soulbound").clone();
        steve.die();
        // Rejoining gives a new Player object; the sword must still come back after respawn.
        Player back = server.join("Steve");
        back.respawn();
        assertEquals(sword, back.getInventory().getItem(0));

        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler(priority = EventPriority.LOWEST)
            public void on(PlayerDeathEvent e) {
                // Kept inventory with cleared drops: the sword must not be added a second time or
                // dropped.
                e.setKeepInventory(true);
                e.getDrops().clear();
            }
        }, plugin);
        back.die();
        back.respawn();
        assertEquals(sword, back.getInventory().getItem(0));
        assertNull(back.getInventory().getItem(1));
        assertTrue(dropped().isEmpty());
    }
}
