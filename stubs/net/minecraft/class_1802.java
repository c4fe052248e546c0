// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Unlike Minecraft, axe and hoe carry no axes or hoes tags.
     */
    public static final class_1792 field_8317 = new class_1792("wheat_seeds", 0), field_8179 = new class_1792("carrot", 0),
            field_8567 = new class_1792("potato", 0), field_8309 = new class_1792("beetroot_seeds", 0),
            field_42711 = new class_1792("torchflower_seeds", 0), field_43195 = new class_1792("pitcher_pod", 0),
            field_8609 = new class_1794("iron_hoe", 250), field_8475 = new class_1743("iron_axe", 250),
            field_8403 = new class_1792("iron_pickaxe", 250, class_3489.field_42614);
}
