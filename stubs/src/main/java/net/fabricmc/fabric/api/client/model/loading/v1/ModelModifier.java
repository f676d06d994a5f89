// Stand-in of Fabric API's ModelModifier.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_1087;
import net.minecraft.class_2960;

public interface ModelModifier {
    @FunctionalInterface
    interface AfterBake {
        class_1087 modifyModelAfterBake(class_1087 model, Context context);

        /**
         * Only resourceId here; Fabric's context carries more.
         */
        interface Context {
            class_2960 resourceId();
        }
    }
}
