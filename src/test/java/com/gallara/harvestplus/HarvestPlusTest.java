/*
 * Loads the mod as Fabric Loader would, once in a @BeforeAll step, so its listeners serve every
 * test, while JUnit's default per-method instances give each test a fresh world, player and
 * one-item stacks. harvest fires the use-block event on wheat, and mine builds a column and counts
 * the drops from one break. Blocks placed earlier in a test stay, so later mine calls build on
 * them.
 */
package com.gallara.harvestplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HarvestPlusTest {
    static final class_2248 AIR = class_2246.field_10124, STONE = class_2246.field_10340, DIRT = class_2246.field_10566,
            LOG = class_2246.field_10431, ORE = class_2246.field_10212;
    static final class_2302 WHEAT = (class_2302) class_2246.field_10293;
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);
    /**
     * near touches the column's second block only along an edge, at x+1 and z+1.
     */
    final class_2338 pos = new class_2338(0, 64, 0), near = pos.method_10069(1, 1, 1);
    final class_1799 hoe = stack(class_1802.field_8609), axe = stack(class_1802.field_8475), pickaxe = stack(class_1802.field_8403),
            seeds = stack(class_1802.field_8317), sapling = stack(class_2246.field_10394.method_8389());

    @BeforeAll
    static void loadAsFabricLoaderDoes() throws Exception {
        String main = new String(HarvestPlusTest.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    static class_1799 stack(class_1792 item) { return new class_1799(item, 1); }

    class_2248 at(class_2338 p) { return world.method_8320(p).method_26204(); }

    /**
     * Places wheat in w, which may be a client world while the player stays in the server one.
     */
    class_1269 harvest(class_1937 w, int age, class_1799 tool) {
        w.method_8501(pos, WHEAT.method_9828(age));
        player.method_31548().method_5447(0, tool);
        return UseBlockCallback.EVENT.invoker().interact(player, w, class_1268.field_5808, new class_3965(pos));
    }

    // Mines the foot of a column on `below`: how many blocks break
    int mine(int height, class_2248 below, class_2248 block, class_1799 tool, boolean sneaking) {
        player.method_5660(sneaking);
        player.method_31548().method_5447(0, tool);
        world.method_8501(pos.method_10074(), below.method_9564());
        for (int y = 0; y < height; y++) world.method_8501(pos.method_10069(0, y, 0), block.method_9564());
        // Cleared after set-up so the count covers only this one break; blocks from earlier calls
        // stay.
        world.drops.clear();
        player.field_13974.method_14266(pos);
        return world.drops.size();
    }

    @Test
    void cropHarvest() {
        player.method_31548().method_5447(1, seeds);
        // The one seed is spent replanting at age 0, and the hoe takes one damage.
        assertEquals(class_1269.field_5812, harvest(world, 7, hoe));
        assertEquals(List.of(WHEAT.method_9828(0), 0, 1, List.of(class_3417.field_17611)),
                List.of(world.method_8320(pos), seeds.method_7947(), hoe.method_7919(), world.sounds));
    }

    @Test
    void cropBranches() {
        class_1269 pass = class_1269.field_5811;
        // Age 6, an axe and a client world each give field_5811; the server world's crop stays at
        // age 7.
        assertEquals(List.of(pass, pass, pass), List.of(harvest(world, 6, hoe), harvest(world, 7, axe),
                harvest(new class_1937(true), 7, hoe)));
        assertEquals(WHEAT.method_9828(7), world.method_8320(pos));
        // With slot 1 empty the hoe harvest clears the crop instead of replanting.
        harvest(world, 7, hoe);
        assertEquals(AIR, at(pos));
    }

    @Test
    void treeChop() {
        world.method_8501(near, LOG.method_9564());
        player.method_31548().method_5447(1, sapling);
        // Two column logs plus the diagonal log at near make 3, one axe damage each.
        assertEquals(3, mine(2, DIRT, LOG, axe, true));
        assertEquals(List.of(class_2246.field_10394, AIR, 0, 3), List.of(at(pos), at(near), sapling.method_7947(), axe.method_7919()));
    }

    @Test
    void treeBranches() {
        // 130 logs give 129 drops, one fewer than the column.
        assertEquals(129, mine(130, STONE, LOG, axe, true));
        assertEquals(2, mine(2, DIRT, LOG, axe, true));
        assertEquals(AIR, at(pos)); // no sapling
        player.method_31548().method_5447(1, sapling);
        assertEquals(2, mine(2, STONE, LOG, axe, true));
        assertEquals(List.of(AIR, 1), List.of(at(pos), sapling.method_7947()));
        class_1937 client = new class_1937(true);
        client.method_8501(near, LOG.method_9564());
        // On a client world the before-break event lets the break go ahead.
        assertTrue(PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(client, player, pos, LOG.method_9564(), null));
        assertEquals(1, mine(2, DIRT, LOG, axe, false));
        // Brings the axe to damage 248 of its 250.
        axe.method_7956(248 - axe.method_7919(), world, player, item -> {});
        assertEquals(3, mine(5, STONE, LOG, axe, true)); // the axe breaks
    }

    @Test
    void veinMine() {
        world.method_8501(near, ORE.method_9564());
        world.method_8501(near.method_10074(), STONE.method_9564());
        // Two ore blocks plus the ore at near make 3; the stone under near stays.
        assertEquals(3, mine(2, STONE, ORE, pickaxe, true));
        assertEquals(List.of(AIR, STONE), List.of(at(near), at(near.method_10074())));
    }

    @Test
    void veinBranches() {
        assertEquals(65, mine(66, STONE, ORE, pickaxe, true));
        assertEquals(1, mine(2, STONE, ORE, pickaxe, false));
        // A sneaking diorite column breaks both blocks; a stone column on dirt breaks one.
        assertEquals(2, mine(2, STONE, class_2246.field_10508, pickaxe, true)); // diorite
        assertEquals(1, mine(2, DIRT, STONE, pickaxe, true));
    }
}
