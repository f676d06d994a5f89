// Stand-in of Minecraft's ModelTransformationMode (class_811).
package net.minecraft;

public enum class_811 { GUI, GROUND, FIXED, FIRST_PERSON_RIGHT_HAND, THIRD_PERSON_RIGHT_HAND, HEAD }
