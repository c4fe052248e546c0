// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_15475 = new class_6862<>(new class_2960("minecraft", "logs")),
            field_29822 = new class_6862<>(new class_2960("minecraft", "dirt")),
            field_28988 = new class_6862<>(new class_2960("minecraft", "iron_ores"));
}
