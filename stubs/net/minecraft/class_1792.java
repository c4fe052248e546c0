// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    private final String name;
    final int maxDamage;
    final List<class_6862<class_1792>> tags;

    @SafeVarargs
    public class_1792(String name, int maxDamage, class_6862<class_1792>... tags) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.tags = List.of(tags);
    }

    @Override
    public String toString() { return name; }
}
