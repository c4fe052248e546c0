/*
 * Hooks block use so that using a class_1794 item on a class_2302 block for which method_9825
 * holds breaks that block, wears the stack by one point and, when the player carries the matching
 * seed, spends one seed to set the block back to age 0. The callback calls the three helpers in
 * order: look up the seed, test the inventory, then remove one item. Any use that fails a guard
 * returns class_1269.field_5811 and changes nothing.
 */
package com.gallara.harvestplus.events;

import java.util.Set;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CropHarvestEvent {

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // When world.method_8608() is true the handler stops here, before the casts to
            // class_3218 and class_3222 further down.
            if (world.method_8608()) return class_1269.field_5811;

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);
            class_1799 stack = player.method_5998(hand);

            if (!(stack.method_7909() instanceof class_1794)) return class_1269.field_5811;

            class_2248 block = state.method_26204();
            // The pattern binding keeps the block as crop so that method_9828(0) can build its
            // replant state later. Both the type test and method_9825 must pass.
            if (!(block instanceof class_2302 crop) || !crop.method_9825(state)) return class_1269.field_5811;

            // Map crop to seed item
            class_1792 seedItem = getSeedForCrop(state.method_26204());

            // Harvest
            world.method_8651(pos, true, player);

            // Damage hoe
            stack.method_7956(1, (class_3218) world, (class_3222) player, item -> {});

            // Replant with 1 seed
            if (seedItem != null && hasItem(player, seedItem)) {
                // The seed is removed before method_8501 writes the age-0 state. Without a seed,
                // the position keeps whatever method_8651 left there.
                consumeItem(player, seedItem);
                world.method_8501(pos, crop.method_9828(0)); // Reset to age 0
                world.method_8396(
                        null,
                        pos,
                        class_3417.field_17611,
                        class_3419.field_15245,
                        1.0f,
                        1.0f
                );
            }

            // field_5812 is returned after every harvest, replanted or not. Only the guard clauses
            // above return field_5811.
            return class_1269.field_5812;
        });
    }

    // Map crop block to seed item
    private static class_1792 getSeedForCrop(class_2248 block) {
        // Blocks are compared by identity against six class_2246 constants. Any other class_2302
        // block yields null, so it is harvested without replanting.
        if (block == class_2246.field_10293) return class_1802.field_8317;
        if (block == class_2246.field_10609) return class_1802.field_8179;
        if (block == class_2246.field_10247) return class_1802.field_8567;
        if (block == class_2246.field_10341) return class_1802.field_8309;

        if (block == class_2246.field_42749) return class_1802.field_42711;
        if (block == class_2246.field_43228) return class_1802.field_43195;
        return null;
    }

    // Check inventory for seed
    private static boolean hasItem(class_1657 player, class_1792 item) {
        // The caller tests seedItem != null before reaching this call, which matters because
        // Set.of rejects null elements.
        return player.method_31548().method_18862(Set.of(item));
    }

    // Consume 1 seed
    private static void consumeItem(class_1657 player, class_1792 item) {
        // Slots are walked from index 0, and only the first matching stack loses one item, so
        // exactly one seed goes even when several stacks hold it.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                stack.method_7934(1);
                return;
            }
        }
    }
}
