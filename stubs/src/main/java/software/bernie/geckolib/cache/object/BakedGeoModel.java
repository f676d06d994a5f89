// Stand-in of GeckoLib's BakedGeoModel: a loaded .geo.json model.
package software.bernie.geckolib.cache.object;

import net.minecraft.class_2960;

public record BakedGeoModel(class_2960 id) {}
