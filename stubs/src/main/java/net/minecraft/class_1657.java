// Stand-in of Minecraft's PlayerEntity (class_1657): profile, abilities, inventory, messages, and the
// host's item use and attack entry points as vanilla and Fabric API run them.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1656 abilities = new class_1656();
    public class_1536 field_7513;
    public boolean spectator;
    public final List<class_1799> inventory = new ArrayList<>();

    public class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public GameProfile method_7334() { return profile; }

    public class_1656 method_31549() { return abilities; }

    public boolean method_7337() { return abilities.field_7477; }

    @Override public boolean method_7325() { return spectator; }

    @Override public boolean method_5805() { return health > 0.0F && !removed; }

    public void method_7353(class_2561 message, boolean overlay) {}

    /** Puts a stack into the inventory, filling stacks of the same item first. */
    public void give(class_1799 stack) {
        for (class_1799 held : inventory) {
            if (stack.method_7960()) return;
            if (held.method_7909() == stack.method_7909() && held.getCount() < held.getMaxCount() && held.method_57825(class_9334.field_49628, null) == null) {
                int moved = Math.min(stack.getCount(), held.getMaxCount() - held.getCount());
                held.setCount(held.getCount() + moved);
                stack.method_7934(moved);
            }
        }
        while (!stack.method_7960()) {
            int moved = Math.min(stack.getCount(), stack.getMaxCount());
            inventory.add(new class_1799(stack.method_7909(), moved));
            stack.method_7934(moved);
        }
    }

    public int count(class_1792 item) { return inventory.stream().filter(s -> s.method_7909() == item).mapToInt(class_1799::getCount).sum(); }

    /** Item use: UseItemCallback first, then the item's own use; the hand takes the resulting stack. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(this, world, hand);
        if (result.result() == class_1269.field_5811) result = method_5998(hand).method_7909().method_7836(world, this, hand);
        if (result.value() != method_5998(hand)) method_6122(hand, result.value());
        return result;
    }

    /** Attacking an entity: AttackEntityCallback, then the hit with the main hand's attack damage. */
    public void attack(class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, target, null) != class_1269.field_5811) return;
        class_9285 modifiers = method_6047().method_7909().attributeModifiers;
        target.method_5643(method_48923().playerAttack(this), 1.0F + (modifiers == null ? 0.0F : modifiers.attackDamage()));
    }

    /** Attacking a block: AttackBlockCallback. */
    public class_1269 attackBlock(class_2338 pos, class_2350 side) {
        return AttackBlockCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, pos, side);
    }

    @Override
    protected void method_6074(class_1282 source, float amount) { takeDamage(this.method_6036(source, amount)); }
}
