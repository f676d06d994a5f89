// Stand-in of Minecraft's World (class_1937): time, block states, block entities and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1920 {
    private final boolean client;
    protected long time;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }

    public long method_8510() { return time; }

    /**
     * Unset positions give null; vanilla gives air.
     */
    public class_2680 getBlockState(class_2338 pos) { return blocks.get(pos); }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        // Any new state drops the block entity; vanilla keeps it while the block is unchanged.
        blockEntities.remove(pos);
    }

    public void addBlockEntity(class_2586 blockEntity) { blockEntities.put(blockEntity.getPos(), blockEntity); }

    public class_2586 getBlockEntity(class_2338 pos) { return blockEntities.get(pos); }

    public List<class_2586> getBlockEntities() { return List.copyOf(blockEntities.values()); }

    public <T extends class_1297> T spawnEntity(T entity) { entities.add(entity); return entity; }

    public void removeEntity(class_1297 entity) { entities.remove(entity); }

    public List<class_1297> getEntities() { return entities; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public void playSound(class_1297 source, class_3414 sound) { playSound(source, sound, 1.0F, 1.0F); }

    /**
     * Plays nothing; the vanilla world plays or sends the sound.
     */
    public void playSound(class_1297 source, class_3414 sound, float volume, float pitch) {}
}
