// Stand-in of Fabric API's EnchantingContext: the enchanting table (PRIMARY) or any other check (ACCEPTABLE).
package net.fabricmc.fabric.api.item.v1;

public enum EnchantingContext { PRIMARY, ACCEPTABLE }
