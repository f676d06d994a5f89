// Stand-in of GeckoLib's GeoModel: the model, texture and animation resources of an animatable. A
// resource it names must exist, or loading fails.
package software.bernie.geckolib.model;

import com.google.gson.JsonObject;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public class_1921 getRenderType(T animatable, class_2960 texture) { return new class_1921("entity_cutout_no_cull", texture); }

    public BakedGeoModel getBakedModel(class_2960 location) {
        if (!location.json().has("minecraft:geometry")) throw new IllegalStateException("Not a geo model: " + location);
        return new BakedGeoModel(location);
    }

    /** The named animation from the animatable's animation file; failing when it holds none of that name. */
    public JsonObject getAnimation(T animatable, String name) {
        class_2960 location = getAnimationResource(animatable);
        JsonObject animations = location.json().getAsJsonObject("animations");
        if (animations == null || !animations.has(name)) throw new IllegalStateException("Unable to find animation " + name + " in " + location);
        return animations.getAsJsonObject(name);
    }
}
