// Stand-in for Minecraft's PlayerInventory: off hand at 40.
package net.minecraft;

import java.util.*;

public class class_1661 {
    private final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(41, class_1799.field_8037));
    public int field_7545;
    public int method_5439() { return stacks.size(); }
    public class_1799 method_5438(int slot) { return stacks.get(slot); }
    public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }

    public boolean method_18862(Set<class_1792> items) {
        return stacks.stream().anyMatch(stack -> !stack.method_7960() && items.contains(stack.method_7909()));
    }
}
