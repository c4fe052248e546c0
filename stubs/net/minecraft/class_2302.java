// Stand-in for Minecraft's CropBlock.
package net.minecraft;

public class class_2302 extends class_2248 {
    private final int maxAge;

    public class_2302(String name, int maxAge) { super(name); this.maxAge = maxAge; }

    public boolean method_9825(class_2680 state) { return state.age() >= maxAge; }
    /**
     * Accepts out-of-range ages, unlike Minecraft.
     */
    public class_2680 method_9828(int age) { return new class_2680(this, age); }
}
