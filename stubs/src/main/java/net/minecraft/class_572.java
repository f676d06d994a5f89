// Stand-in of Minecraft's BipedEntityModel (class_572).
package net.minecraft;

public class class_572<T extends class_1309> {}
