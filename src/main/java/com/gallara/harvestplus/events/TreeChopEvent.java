/*
 * Turns a sneaking break of a block tagged field_15475, made while holding a class_1743 item, into
 * felling the whole connected group. A breadth-first search over all 26 neighbours breaks up to
 * 128 further tagged blocks, costs the held stack one point of wear per block and stops once the
 * stack reports method_7960. Afterwards, if the player carries the sapling paired with the clicked
 * block and the block below has tag field_29822, the clicked log is broken, the sapling is placed
 * and the normal break is cancelled. The static isChopping flag is set for the whole run.
 */
package com.gallara.harvestplus.events;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

public class TreeChopEvent {
    /**
     * The flag is static, so it is shared by every player and world. Both return paths after the
     * search reset it; if it stayed true, every later break would skip this handler.
     */
    private static boolean isChopping = false;

    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            // Returning true lets the break go ahead unchanged; under Fabric's BEFORE event,
            // returning false cancels it.
            if (world.method_8608() || isChopping) return true;

            // Check if block is a log
            if (!state.method_26164(class_3481.field_15475)) return true;

            // Check if player is holding an axe
            class_1799 stack = player.method_6047();
            if (!(stack.method_7909() instanceof class_1743)) return true;

            // Check if player is sneaking
            if (!player.method_5715()) return true;

            // Flag to prevent recursion
            isChopping = true;

            // Collect connected logs
            Queue<class_2338> queue = new LinkedList<>();
            // Positions are added to visited when they are queued, not when they are polled, so a
            // log reachable from several neighbours is queued only once.
            Set<class_2338> visited = new HashSet<>();
            queue.add(pos);
            visited.add(pos);

            int brokenCount = 0;
            // The cap counts broken blocks, not visited ones. The clicked log is never counted, so
            // up to 129 logs can go in total.
            int maxBlocks = 128;

            // The empty-stack test runs before each poll, so the search halts right after the wear
            // that empties the tool, even with logs still queued.
            while (!queue.isEmpty() && brokenCount < maxBlocks && !stack.method_7960()) {
                class_2338 current = queue.poll();

                // The clicked log is not broken here; the normal break or the replant branch
                // handles it. It still starts the neighbour scan.
                if (!current.equals(pos)) {
                    world.method_8651(current, true, player);
                    brokenCount++;
                    stack.method_7956(1, (class_3218) world, (class_3222) player, item -> {});
                }

                // Check 26 neighbors (3x3x3 cube, excluding center)
                for (int x = -1; x <= 1; x++) {
                    for (int y = -1; y <= 1; y++) {
                        for (int z = -1; z <= 1; z++) {
                            // Diagonals are included, so a log at offset (1,1,-1) from current is
                            // reached in one step.
                            if (x == 0 && y == 0 && z == 0) continue;
                            class_2338 neighbor = current.method_10069(x, y, z);
                            if (!visited.contains(neighbor)) {
                                class_2680 neighborState = world.method_8320(neighbor);
                                // Only tagged blocks are queued. Untagged neighbours never enter
                                // visited, so they are read again each time another log borders
                                // them.
                                if (neighborState.method_26164(class_3481.field_15475)) {
                                    queue.add(neighbor);
                                    visited.add(neighbor);
                                }
                            }
                        }
                    }
                }
            }

            // Replant with 1 sapling
            class_2248 logBlock = state.method_26204();
            // The sapling follows the clicked log's block, even if the search spread into logs of
            // another kind.
            class_2680 saplingState = getSaplingForLog(logBlock);
            if (saplingState != null) {
                class_1792 saplingItem = saplingState.method_26204().method_8389();
                if (hasItem(player, saplingItem)) {
                    // If the block below lacks tag field_29822, the sapling is kept and the normal
                    // break goes ahead.
                    class_2338 below = pos.method_10074();
                    class_2680 belowState = world.method_8320(below);
                    if (belowState.method_26164(class_3481.field_29822)) {
                        consumeItem(player, saplingItem);
                        // The log must be broken explicitly here because returning false cancels
                        // the normal break; method_8501 then fills the emptied position.
                        world.method_8651(pos, true, player); // Remove original log
                        world.method_8501(pos, saplingState);
                        // This adds one more point of wear for the clicked log, which the loop
                        // skipped.
                        stack.method_7956(1, (class_3218) world, (class_3222) player, item -> {});
                        isChopping = false; // Reset flag
                        return false; // Cancel original break
                    }
                }
            }

            // When no sapling is placed, returning true lets the clicked log break normally.
            isChopping = false; // Reset flag
            return true;
        });
    }

    private static class_2680 getSaplingForLog(class_2248 log) {
        // Each pair of class_2246 log constants maps to one sapling state. An unlisted log gives
        // null, which skips replanting.
        if (log == class_2246.field_10431 || log == class_2246.field_10126) return class_2246.field_10394.method_9564();
        if (log == class_2246.field_10037 || log == class_2246.field_10155) return class_2246.field_10217.method_9564();
        if (log == class_2246.field_10511 || log == class_2246.field_10307) return class_2246.field_10575.method_9564();
        if (log == class_2246.field_10306 || log == class_2246.field_10303) return class_2246.field_10276.method_9564();
        if (log == class_2246.field_10533 || log == class_2246.field_9999) return class_2246.field_10385.method_9564();
        if (log == class_2246.field_10010 || log == class_2246.field_10178) return class_2246.field_10160.method_9564();
        if (log == class_2246.field_37545 || log == class_2246.field_37549) return class_2246.field_37544.method_9564();
        if (log == class_2246.field_42729 || log == class_2246.field_42733) return class_2246.field_42727.method_9564();
        return null;
    }

    private static boolean hasItem(class_1657 player, class_1792 item) {
        return player.method_31548().method_18862(Set.of(item));
    }

    private static void consumeItem(class_1657 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            // Only the first matching stack in slot order loses an item.
            if (stack.method_31574(item)) {
                stack.method_7934(1);
                return;
            }
        }
    }
}
