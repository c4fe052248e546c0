// Stand-in for Minecraft's ServerPlayerInteractionManager.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_3218 world;
    private final class_3222 player;

    class_3225(class_3218 world, class_3222 player) { this.world = world; this.player = player; }

    public boolean method_14266(class_2338 pos) {
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, world.method_8320(pos), null)) return false;
        world.method_8651(pos, true, player);
        // Block hardness is not checked before this wear, unlike Minecraft.
        player.method_6047().method_7956(1, world, player, item -> {});
        return true;
    }
}
