// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    private final boolean client;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1792> drops = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public class_1937(boolean client) { this.client = client; }
    public boolean method_8608() { return client; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public boolean method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); return true; }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2248 block = method_8320(pos).method_26204();
        if (block == class_2246.field_10124) return false;
        blocks.remove(pos);
        // Records the block's own item; Minecraft rolls its loot table instead.
        if (drop) drops.add(block.method_8389());
        return true;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
