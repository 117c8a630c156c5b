// Stand-in for Bukkit's org.bukkit.potion.PotionEffect (the Bukkit API can't be had here).
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    /**
     * This text form is only the stub's, and Bukkit formats it differently.
     */
    @Override
    public String toString() {
        return type + " " + duration + " ticks, amplifier " + amplifier;
    }
}
