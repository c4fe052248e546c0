// Stand-in for Minecraft's Blocks.
package net.minecraft;

import static net.minecraft.class_3481.field_15475;

public class class_2246 {
    /**
     * Only log and wood blocks, dirt and iron ore carry tags here; in Minecraft stone and the
     * other stones sit in base_stone_overworld or base_stone_nether, and crops and saplings in
     * their crops and saplings tags.
     */
    public static final class_2248 field_10124 = new class_2248("air"), field_10340 = new class_2248("stone"),
            field_10566 = new class_2248("dirt", class_3481.field_29822),
            field_10212 = new class_2248("iron_ore", class_3481.field_28988), field_10293 = new class_2302("wheat", 7),
            field_10609 = new class_2302("carrots", 7), field_10247 = new class_2302("potatoes", 7),
            field_10341 = new class_2302("beetroots", 3), field_42749 = new class_2302("torchflower_crop", 2),
            field_43228 = new class_2248("pitcher_crop"), field_10431 = new class_2248("oak_log", field_15475),
            field_10126 = new class_2248("oak_wood", field_15475),
            field_10037 = new class_2248("spruce_log", field_15475),
            field_10155 = new class_2248("spruce_wood", field_15475),
            field_10511 = new class_2248("birch_log", field_15475),
            field_10307 = new class_2248("birch_wood", field_15475),
            field_10306 = new class_2248("jungle_log", field_15475),
            field_10303 = new class_2248("jungle_wood", field_15475),
            field_10533 = new class_2248("acacia_log", field_15475),
            field_9999 = new class_2248("acacia_wood", field_15475),
            field_10010 = new class_2248("dark_oak_log", field_15475),
            field_10178 = new class_2248("dark_oak_wood", field_15475),
            field_37545 = new class_2248("mangrove_log", field_15475),
            field_37549 = new class_2248("mangrove_wood", field_15475),
            field_42729 = new class_2248("cherry_log", field_15475),
            field_42733 = new class_2248("cherry_wood", field_15475), field_10394 = new class_2248("oak_sapling"),
            field_10217 = new class_2248("spruce_sapling"), field_10575 = new class_2248("birch_sapling"),
            field_10276 = new class_2248("jungle_sapling"), field_10385 = new class_2248("acacia_sapling"),
            field_10160 = new class_2248("dark_oak_sapling"), field_37544 = new class_2248("mangrove_propagule"),
            field_42727 = new class_2248("cherry_sapling"), field_10508 = new class_2248("diorite"),
            field_10115 = new class_2248("andesite"), field_10474 = new class_2248("granite"),
            field_27165 = new class_2248("tuff"), field_22091 = new class_2248("basalt"),
            field_23869 = new class_2248("blackstone");
}
