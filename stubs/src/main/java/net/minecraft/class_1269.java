// Stand-in of Minecraft's ActionResult (class_1269).
package net.minecraft;

public enum class_1269 { SUCCESS, CONSUME, field_5811, FAIL }
