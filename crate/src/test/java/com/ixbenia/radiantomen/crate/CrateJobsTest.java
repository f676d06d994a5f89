/*
 * Tests the crate module against the booted server and its player Steve. The tests cover registry
 * entries and item settings, where items land in two creative tabs, chest facing from the player's
 * yaw, and enchanting rules for the tools. They also cover the chest's baked model turning its
 * quads per facing, and the fishing rod's cast property and models. All tests share the world and
 * Steve's hands, so each one sets the hand and block state it reads.
 */
package com.ixbenia.radiantomen.crate;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class CrateJobsTest {
    static final MinecraftServer SERVER = Main.boot("Steve");
    static final class_3222 STEVE = SERVER.method_3760().getPlayer("Steve");

    @Test
    void registersItemsWithSettingsAndFillsCreativeTabs() {
        assertSame(RadiantOmenCrateItems.RADIANT_OMEN_CHEST, class_7923.field_41175.get(class_2960.method_60655("ixbenia", "radiant_omen_chest")));
        assertSame(RadiantOmenCrateItems.RADIANT_OMEN_CHEST_ITEM, class_7923.field_41178.get(RadiantOmenCrateItems.CHEST_ID));
        class_1792 pickaxe = RadiantOmenCrateItems.RADIANT_OMEN_PICKAXE, rod = RadiantOmenCrateItems.RADIANT_OMEN_FISHING_ROD;
        // The chest and key stack to 64; the pickaxe and rod stack to 1.
        assertEquals(List.of(64, 64, 1, 1), List.of(RadiantOmenCrateItems.RADIANT_OMEN_CHEST_ITEM.maxCount, RadiantOmenCrateItems.RADIANT_OMEN_KEY.maxCount, pickaxe.maxCount, rod.maxCount));
        // The pickaxe, shovel and hoe share 4096 durability; the rod has 512.
        assertEquals(List.of(4096, 4096, 4096, 512), List.of(pickaxe.maxDamage, RadiantOmenCrateItems.RADIANT_OMEN_SHOVEL.maxDamage, RadiantOmenCrateItems.RADIANT_OMEN_HOE.maxDamage, rod.maxDamage));
        assertTrue(RadiantOmenCrateItems.RADIANT_OMEN_KEY.fireproof && rod.fireproof && pickaxe.rarity == class_1814.field_8904);
        assertEquals(new class_9285(5.0F, -2.8F), pickaxe.attributeModifiers);
        assertEquals(new class_9285(4.5F, -3.0F), RadiantOmenCrateItems.RADIANT_OMEN_SHOVEL.attributeModifiers);
        assertEquals(new class_9285(2.0F, -1.0F), RadiantOmenCrateItems.RADIANT_OMEN_HOE.attributeModifiers);
        List<class_1799> functional = class_7706.contents(class_7706.field_40197), tools = class_7706.contents(class_7706.field_41060);
        // The chest item is appended last to the field_40197 tab. The key and the four tools, in
        // that order, are the last five entries of field_41060.
        assertSame(RadiantOmenCrateItems.RADIANT_OMEN_CHEST_ITEM, functional.get(functional.size() - 1).method_7909());
        assertEquals(List.of(RadiantOmenCrateItems.RADIANT_OMEN_KEY, pickaxe, RadiantOmenCrateItems.RADIANT_OMEN_SHOVEL, RadiantOmenCrateItems.RADIANT_OMEN_HOE, rod),
                tools.subList(tools.size() - 5, tools.size()).stream().map(class_1799::method_7909).toList());
    }

    @Test
    void placingTheChestFacesThePlayersYawInEighths() {
        class_2248 chest = RadiantOmenCrateItems.RADIANT_OMEN_CHEST;
        assertEquals(List.of(RadiantOmenChestBlock.FACING), chest.method_9595().getProperties());
        assertEquals(RadiantOmenChestBlock.Facing.NORTH, chest.method_9564().method_11654(RadiantOmenChestBlock.FACING));
        // Each yaw snaps to the nearest eighth: 350 is within 22.5 degrees of 360 and faces NORTH
        // like 0, while -100 is nearest -90 and faces WEST.
        float[] yaws = {0, 90, -100, 350, 160};
        RadiantOmenChestBlock.Facing[] expected = {RadiantOmenChestBlock.Facing.NORTH, RadiantOmenChestBlock.Facing.EAST,
                RadiantOmenChestBlock.Facing.WEST, RadiantOmenChestBlock.Facing.NORTH, RadiantOmenChestBlock.Facing.SOUTH};
        for (int i = 0; i < yaws.length; i++) {
            STEVE.setRotation(yaws[i], 0);
            // The stack holds two, so the count check proves each placement uses exactly one.
            STEVE.method_6122(class_1268.field_5808, new class_1799(RadiantOmenCrateItems.RADIANT_OMEN_CHEST_ITEM, 2));
            class_2338 pos = new class_2338(i, 64, 5);
            assertEquals(class_1269.SUCCESS, ((class_1747) RadiantOmenCrateItems.RADIANT_OMEN_CHEST_ITEM).method_7712(new class_1750(STEVE, class_1268.field_5808, pos)));
            assertEquals(expected[i], SERVER.getOverworld().getBlockState(pos).method_11654(RadiantOmenChestBlock.FACING));
            assertEquals(1, STEVE.method_6047().getCount());
        }
    }

    @Test
    void customToolsEnchantLikeTheirNetheriteEquivalents() {
        class_1799 pickaxe = new class_1799(RadiantOmenCrateItems.RADIANT_OMEN_PICKAXE), rod = new class_1799(RadiantOmenCrateItems.RADIANT_OMEN_FISHING_ROD);
        assertTrue(class_1887.tableAccepts(class_1887.EFFICIENCY, pickaxe));
        assertTrue(class_1887.tableAccepts(class_1887.EFFICIENCY, new class_1799(RadiantOmenCrateItems.RADIANT_OMEN_HOE)));
        assertTrue(class_1887.tableAccepts(class_1887.LURE, rod));
        assertTrue(class_1887.anvilAccepts(class_1887.UNBREAKING, new class_1799(RadiantOmenCrateItems.RADIANT_OMEN_SHOVEL)));
        assertFalse(class_1887.tableAccepts(class_1887.SHARPNESS, pickaxe));
        assertFalse(class_1887.anvilAccepts(class_1887.LURE, pickaxe));
        assertFalse(class_1887.anvilAccepts(class_1887.UNBREAKING, new class_1799(RadiantOmenCrateItems.RADIANT_OMEN_KEY)));
    }

    @Test
    void chestModelTurnsItsQuadsByFacing() {
        class_1087 other = ModelLoadingPlugin.bake(class_2960.method_60655("ixbenia", "block/other"));
        assertFalse(other instanceof RadiantOmenChestBakedModel);
        // The chest is drawn in the method_23581 render layer.
        assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getLayer(RadiantOmenCrateItems.RADIANT_OMEN_CHEST));
        class_2680 north = RadiantOmenCrateItems.RADIANT_OMEN_CHEST.method_9564();
        RenderContext plain = render(north), east = render(north.method_11657(RadiantOmenChestBlock.FACING, RadiantOmenChestBlock.Facing.EAST));
        RenderContext diagonal = render(north.method_11657(RadiantOmenChestBlock.FACING, RadiantOmenChestBlock.Facing.NORTHEAST));
        // Facing NORTH keeps the model's cull faces; the first quad culls DOWN.
        assertEquals(class_2350.DOWN, plain.emitted.get(0).cullFace());
        for (int q = 0; q < 6; q++) {
            MutableQuadView a = plain.emitted.get(q), b = east.emitted.get(q), d = diagonal.emitted.get(q);
            // Turned quads carry no cull face.
            assertNull(b.cullFace());
            for (int i = 0; i < 4; i++) {
                // EAST is a quarter turn around the block centre: x becomes 1 - z, z becomes x, y
                // is unchanged, and the normal turns the same way.
                assertEquals(1 - a.z(i), b.x(i), 1e-5);
                assertEquals(a.x(i), b.z(i), 1e-5);
                assertEquals(a.y(i), b.y(i), 1e-5);
                assertEquals(-a.normalZ(i), b.normalX(i), 1e-5);
                assertEquals(a.normalX(i), b.normalZ(i), 1e-5);
                // NORTHEAST is a 45-degree turn around the centre. A vertex at x 1, z 0 lands at
                // 0.5 times root 0.5, plus 0.5 times root 0.5, plus 0.5, which is about 1.207.
                double r = Math.sqrt(0.5);
                assertEquals((a.x(i) - .5) * r - (a.z(i) - .5) * r + .5, d.x(i), 1e-5);
            }
        }
    }

    /** The host renders a chest placed in the world. */
    private static RenderContext render(class_2680 state) {
        // Always places at the origin and replaces what was there, so each call renders only the
        // given state.
        SERVER.getOverworld().setBlockState(class_2338.field_10980, state);
        return class_1087.render(SERVER.getOverworld(), class_2338.field_10980);
    }

    @Test
    void rodReportsCastOnlyForTheHeldStackWithTheHookOut() {
        class_6395 cast = class_5272.get(RadiantOmenCrateItems.RADIANT_OMEN_FISHING_ROD, class_2960.method_60656("cast"));
        class_1799 rod = new class_1799(RadiantOmenCrateItems.RADIANT_OMEN_FISHING_ROD);
        class_746 client = class_310.method_1551().field_1724;
        // A loose stack with no holder reads 0.
        assertEquals(0.0F, cast.call(rod, null, null, 0));
        STEVE.method_6122(class_1268.field_5808, rod);
        // The cast takes a server tick before the client's held stack reports 1.
        STEVE.useItem(class_1268.field_5808);
        SERVER.tick();
        assertEquals(1.0F, cast.call(client.method_6047(), null, client, 0));
        class_4597 drawn = new class_4597();
        // Rendering with no holder uses the plain model; rendering with the client as holder uses
        // the cast model.
        for (class_1309 holder : new class_1309[] {null, client}) new class_918().render(holder, client.method_6047(), class_811.GUI, 0, 0, new class_4587(), drawn);
        assertEquals(List.of("item/radiant_omen_fishing_rod", "item/radiant_omen_fishing_rod_cast"), drawn.draws.stream().map(d -> d.model().path()).toList());
        // A stack the client is not holding reads 0, even with the client passed.
        assertEquals(0.0F, cast.call(rod.copyAndEmpty(), null, client, 0));
        STEVE.method_6122(class_1268.field_5808, class_1799.field_8037);
        // With the main hand emptied, the rod in the off hand reads 1 after a tick.
        STEVE.method_6122(class_1268.field_5810, new class_1799(RadiantOmenCrateItems.RADIANT_OMEN_FISHING_ROD));
        SERVER.tick();
        assertEquals(1.0F, cast.call(client.method_6079(), null, client, 0));
        // Putting field_8378 in the main hand makes the off-hand rod read 0. Using that item and
        // then clearing the hand keeps it at 0.
        STEVE.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8378));
        SERVER.tick();
        assertEquals(0.0F, cast.call(client.method_6079(), null, client, 0));
        STEVE.useItem(class_1268.field_5808);
        STEVE.method_6122(class_1268.field_5808, class_1799.field_8037);
        SERVER.tick();
        assertEquals(0.0F, cast.call(client.method_6079(), null, client, 0));
    }
}
