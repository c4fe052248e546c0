// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.stream.Stream;

public record class_2680(class_2248 block, int age) {
    public class_2248 method_26204() { return block; }
    public boolean method_26164(class_6862<class_2248> tag) { return block.tags.contains(tag); }
    public Stream<class_6862<class_2248>> method_40144() { return block.tags.stream(); }
}
