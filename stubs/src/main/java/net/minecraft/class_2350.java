// Stand-in of Minecraft's Direction (class_2350).
package net.minecraft;

public enum class_2350 { DOWN, UP, NORTH, SOUTH, WEST, EAST }
