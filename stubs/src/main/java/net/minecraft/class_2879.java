// Stand-in of Minecraft's HandSwingC2SPacket (class_2879).
package net.minecraft;

public record class_2879(class_1268 method_12512) {}
