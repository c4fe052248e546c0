// The start: the host's part, through the stand-in in stubs/. As Fabric Loader it loads the mod from
// fabric.mod.json; as the game it harvests wheat, fells an oak and mines an iron vein.
import java.util.Arrays;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;

public class HarvestPlusExample {
    /**
     * One server world, player and inventory serve every step, so blocks, slots and sneaking carry
     * over from one job to the next.
     */
    static final class_3218 world = new class_3218();
    static final class_3222 player = new class_3222(world);
    static final class_1661 inventory = player.method_31548();

    public static void main(String[] args) throws Exception {
        String json = new String(HarvestPlusExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Keeps the first quoted entry of the "main" array; the pattern needs the exact spacing
        // "main": [" or replaceAll returns the whole JSON and Class.forName fails.
        String main = json.replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();

        inventory.method_5447(1, new class_1799(class_1802.field_8317, 5));
        inventory.method_5447(2, new class_1799(class_2246.field_10394.method_8389(), 5));
        class_2338 a = new class_2338(0, 64, 0), b = a.method_10069(0, 1, 0), c = a.method_10069(1, 2, 0);
        // Age 7 is wheat's top age, so the crop is ripe.
        world.method_8501(a, ((class_2302) class_2246.field_10293).method_9828(7));
        inventory.method_5447(0, new class_1799(class_1802.field_8609, 1));
        // Slot 0 acts as the main hand because the selected hotbar slot starts at 0.
        show("Crop harvest", UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(a)), a);

        player.method_5660(true); // sneaking: an oak on dirt, its top log joined only diagonally
        set(class_2246.field_10566, a.method_10074());
        set(class_2246.field_10431, a, b, c);
        inventory.method_5447(0, new class_1799(class_1802.field_8475, 1));
        // The interaction manager itself breaks at most a, so any change at b and c comes from
        // before-break listeners.
        show("Tree chop", player.field_13974.method_14266(a), a, b, c);

        set(class_2246.field_10212, a, b, c); // an iron vein, stone beside it
        set(class_2246.field_10340, a.method_10069(-1, 0, 0));
        inventory.method_5447(0, new class_1799(class_1802.field_8403, 1));
        // The stone beside the vein is listed too, so whether it survives shows in the output.
        show("Vein mine", player.field_13974.method_14266(a), a, b, c, a.method_10069(-1, 0, 0));
    }

    static void set(class_2248 block, class_2338... positions) {
        for (class_2338 pos : positions) world.method_8501(pos, block.method_9564());
    }

    static void show(String job, Object result, class_2338... positions) {
        class_1799 tool = inventory.method_5438(0);
        System.out.printf("%s: %s, blocks %s%n  %s damage %d; seeds %d, saplings %d; drops %s; sounds %s%n", job, result,
                Arrays.stream(positions).map(world::method_8320).toList(), tool.method_7909(), tool.method_7919(),
                inventory.method_5438(1).method_7947(), inventory.method_5438(2).method_7947(), world.drops, world.sounds);
        // Clearing keeps each printed line to one job's drops and sounds; placed blocks stay in
        // the world.
        world.drops.clear();
        world.sounds.clear();
    }
}
