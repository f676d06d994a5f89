// Stand-in of Minecraft's BlockRenderView (class_1920).
package net.minecraft;

public interface class_1920 {
    class_2680 getBlockState(class_2338 pos);
}
