// Stand-in of GeckoLib's GeoRenderProvider. As GeckoLib does, the provider an item creates through
// createGeoRenderer is asked for once and kept for that item.
package software.bernie.geckolib.animatable.client;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import software.bernie.geckolib.animatable.GeoItem;

public interface GeoRenderProvider {
    GeoRenderProvider DEFAULT = new GeoRenderProvider() {};
    Map<class_1792, GeoRenderProvider> PROVIDERS = new IdentityHashMap<>();

    static GeoRenderProvider of(class_1792 item) {
        return PROVIDERS.computeIfAbsent(item, i -> {
            GeoRenderProvider[] provider = {DEFAULT};
            if (i instanceof GeoItem geoItem) geoItem.createGeoRenderer(p -> provider[0] = p);
            return provider[0];
        });
    }

    default <T extends class_1309> class_572<?> getGeoArmorRenderer(T entity, class_1799 itemStack, class_1304 equipmentSlot, class_572<T> original) { return null; }
}
