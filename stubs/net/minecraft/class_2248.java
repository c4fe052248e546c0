// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.List;

public class class_2248 {
    private final String name;
    private final class_1792 item;
    final List<class_6862<class_2248>> tags;

    @SafeVarargs
    public class_2248(String name, class_6862<class_2248>... tags) {
        this.name = name;
        // A crop's item here is not its seed, unlike Minecraft.
        this.item = new class_1792(name, 0);
        this.tags = List.of(tags);
    }

    public class_2680 method_9564() { return new class_2680(this, 0); }
    public class_1792 method_8389() { return item; }

    @Override
    public String toString() { return name; }
}
