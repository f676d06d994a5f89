/*
 * Tests the hat that DivineZephyrMod registers. It checks that the hat is a class_1738 for the
 * HEAD slot with the same method_7837 value as field_22027. It also checks that each render of a
 * worn hat records a base draw followed by a glow draw, and that all wearers share one renderer
 * instance.
 */
package com.ixbenia.divinezephyr;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

class DivineZephyrTest {
    static final MinecraftServer SERVER = Main.boot("Steve");
    static final class_1792 HAT = class_7923.field_41178.get(class_2960.method_60655("ixbenia", "radiant_omen_hat"));

    @Test
    void hatIsAnEnchantableNetheriteHelmet() {
        class_1738 hat = assertInstanceOf(class_1738.class, HAT);
        assertEquals(class_1304.HEAD, hat.getSlotType());
        assertEquals(class_1802.field_22027.method_7837(), hat.method_7837());
        assertTrue(hat.method_7870(hat.method_7854()));
    }

    @Test
    void wornHatDrawsModelThenGlowWithOneSharedRenderer() {
        class_3222 first = SERVER.addPlayer("Zephyr1", 0), second = SERVER.addPlayer("Zephyr2", 0);
        first.method_6122(class_1268.field_5808, new class_1799(HAT));
        // first puts the hat on by using it from the hand, second by setting the HEAD slot
        // directly; both routes must render.
        first.useItem(class_1268.field_5808);
        second.method_5673(class_1304.HEAD, new class_1799(HAT));
        class_4597 buffers = new class_4597();
        // Three renders, with first twice, give six draws in base and glow pairs.
        for (class_3222 wearer : List.of(first, second, first)) new class_970<>().render(new class_4587(), buffers, 42, wearer);
        assertEquals(6, buffers.draws.size());
        for (int i = 0; i < 6; i += 2) {
            assertEquals(new class_1921("entity_translucent", class_2960.method_60655("ixbenia", "textures/armor/radiant_omen_hat_runtime.png")), buffers.draws.get(i).layer());
            // The base draw keeps the light passed in, 42. The glow draw uses the fixed 15728640
            // regardless and carries the geo model id.
            assertEquals(42, buffers.draws.get(i).light());
            assertEquals(new class_1921("entity_translucent_emissive", class_2960.method_60655("ixbenia", "textures/armor/radiant_omen_hat_glow.png")), buffers.draws.get(i + 1).layer());
            assertEquals(15728640, buffers.draws.get(i + 1).light());
            assertEquals(class_2960.method_60655("ixbenia", "geo/armor/divine_zephyr_helmet.geo.json"), buffers.draws.get(i + 1).model());
        }
        // One renderer object serves both wearers.
        GeoRenderProvider provider = GeoRenderProvider.of(HAT);
        assertSame(assertInstanceOf(RadiantOmenTranslucentArmorRenderer.class, provider.getGeoArmorRenderer(first, first.method_6118(class_1304.HEAD), class_1304.HEAD, null)),
                provider.getGeoArmorRenderer(second, second.method_6118(class_1304.HEAD), class_1304.HEAD, null));
    }
}
