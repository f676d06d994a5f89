// Stand-in of Minecraft's CommandRegistryAccess (class_7157).
package net.minecraft;

public interface class_7157 {}
