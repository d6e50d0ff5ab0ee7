// Stand-in for Minecraft's UseAction: NONE, EAT, DRINK (field_8946).
package net.minecraft;

/**
 * Holds only three of the game's use actions.
 */
public enum class_1839 { NONE, EAT, field_8946 }
