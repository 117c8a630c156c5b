/*
 * Enumerates two languages, German and English.
 */
package at.Dorberen.aEnchant.Enums;

public enum SPRACHE {
    GERMAN,
    ENGLISH
}
