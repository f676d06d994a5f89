// Stand-in of Minecraft's AbstractBlock (class_4970), its Settings (class_2251) and AbstractBlockState (class_4971).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;

public abstract class class_4970 implements class_1935 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>(settings -> factory.apply((class_2251) settings));
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    protected class_2464 method_9604(class_2680 state) { return class_2464.MODEL; }

    public static class class_2251 {
        public float hardness;
        public class_2498 sounds = class_2498.STONE;
        public boolean opaque = true;
        public boolean collidable = true;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Sets hardness only, unlike Minecraft's strength(float), which sets blast resistance to
         * the same value too.
         */
        public class_2251 method_9632(float strength) { this.hardness = strength; return this; }

        public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }

        public class_2251 method_22488() { this.opaque = false; return this; }

        public class_2251 method_9634() { this.collidable = false; this.opaque = false; return this; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }

        public class_2248 getBlock() { return owner; }

        public boolean method_27852(class_2248 block) { return owner == block; }

        public class_2464 getRenderType() { return owner.method_9604((class_2680) this); }
    }
}
