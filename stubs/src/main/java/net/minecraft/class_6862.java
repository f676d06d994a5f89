// Stand-in of Minecraft's TagKey (class_6862).
package net.minecraft;

public record class_6862<T>(class_2960 id) {}
