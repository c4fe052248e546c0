// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    /**
     * Empty gives null here; Minecraft's ItemStack gives the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; } // air when empty
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public boolean method_31573(class_6862<class_1792> tag) { return !method_7960() && item.tags.contains(tag); }
    public void method_7934(int amount) { count -= amount; }

    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> breakCallback) {
        // No Unbreaking or creative check here, unlike Minecraft.
        if (method_7960() || item.maxDamage == 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            method_7934(1);
            breakCallback.accept(item);
        }
    }

    public int method_7947() { return count; }
    public int method_7919() { return damage; }
}
