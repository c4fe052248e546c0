/*
 * Extends a sneaking break made with an item in tag field_42614 to the connected group of the same
 * block. The block qualifies if one of its tags has an ore-like path or if it is one of six listed
 * class_2246 blocks. A breadth-first search over 26 neighbours breaks up to 64 further blocks
 * through the server player's field_13974.method_14266 rather than through the world. The static
 * isMining flag is set during the search and reset before its only return.
 */
package com.gallara.harvestplus.events;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3489;

public class VeinMineEvent {
    /**
     * The flag is static and shared by every player. While it is true, any call into the handler
     * returns true at once, without searching.
     */
    private static boolean isMining = false;

    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            if (world.method_8608() || isMining) return true;

            // Check if player is sneaking
            if (!player.method_5715()) return true;

            // Check if block is an ore or allowed rock
            class_2248 block = state.method_26204();

            boolean isOre = state.method_40144()
                    .anyMatch(tag -> {
                        String path = tag.comp_327().method_12832();
                        // Only the tag path is tested, never its namespace. For example,
                        // "iron_ores" or "ores" qualifies, but "ore" alone does not.
                        return path.endsWith("_ores") || path.equals("ores") || path.contains("ore_ores");
                    });

            boolean isAllowedRock = block == class_2246.field_10508 ||
                    block == class_2246.field_10115 ||
                    block == class_2246.field_10474 ||
                    block == class_2246.field_27165 ||
                    block == class_2246.field_22091 ||
                    block == class_2246.field_23869;

            if (!isOre && !isAllowedRock) return true;

            // Check if player is holding a pickaxe
            class_1799 stack = player.method_6047();
            // The tool is checked after the block test, so a block that does not qualify returns
            // before the held stack matters.
            if (!stack.method_31573(class_3489.field_42614)) return true;

            // Flag to prevent recursion
            isMining = true;

            // Mine vein (BFS)
            Queue<class_2338> queue = new LinkedList<>();
            Set<class_2338> visited = new HashSet<>();
            queue.add(pos);
            visited.add(pos);

            int brokenCount = 0;
            // The clicked block is not counted, so at most 65 blocks go.
            int maxBlocks = 64;

            // This loop never applies wear itself, so the method_7960 test can only end it if
            // method_14266 changes the stack.
            while (!queue.isEmpty() && brokenCount < maxBlocks && !stack.method_7960()) {
                class_2338 current = queue.poll();

                // If player is not a class_3222, nothing breaks and brokenCount stays 0. The cap
                // then never ends the loop, and the whole connected group is still walked.
                if (!current.equals(pos) && player instanceof class_3222 serverPlayer) {
                    serverPlayer.field_13974.method_14266(current);
                    brokenCount++;
                }

                // Check 26 neighbors (3x3x3 cube, excluding center)
                for (int x = -1; x <= 1; x++) {
                    for (int y = -1; y <= 1; y++) {
                        for (int z = -1; z <= 1; z++) {
                            if (x == 0 && y == 0 && z == 0) continue;
                            class_2338 neighbor = current.method_10069(x, y, z);
                            if (!visited.contains(neighbor)) {
                                class_2680 neighborState = world.method_8320(neighbor);
                                // Neighbours must be the very same block as the clicked one, so
                                // tags are not checked again and different ores do not chain.
                                if (neighborState.method_26204() == block) {
                                    queue.add(neighbor);
                                    visited.add(neighbor);
                                }
                            }
                        }
                    }
                }
            }

            isMining = false; // Reset flag
            // The clicked block itself is broken by the normal break that this true return allows.
            return true;
        });
    }
}
