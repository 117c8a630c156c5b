/*
 * Names item categories, from single kinds such as pickaxes or boots up to combined weapon, tool
 * and armor groups.
 */
package at.Dorberen.aEnchant.Enums;

public enum ItemType {
    SWORD,
    BOW,
    TOOL,
    TOOL_PICKAXE,
    TOOL_SHOVEL,
    TOOL_AXE,
    TOOL_HOE,
    TOOLE_FISHING_ROD,
    TOOL_SHEARS,
    ARMOR,
    ARMOR_HELMET,
    ARMOR_CHESTPLATE,
    ARMOR_LEGGINGS,
    ARMOR_BOOTS,
    WEAPONS_AND_TOOLS,
    WEAPONS_TOOLS_AND_AMOR
}
