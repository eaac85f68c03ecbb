/*
 * Drives the mod the way the host would, then exercises every registered rail and cart in one
 * shared server world and prints what each call returns. All helpers work on the static world and
 * nextX. place() gives each placement the next x column at z 0, so two placements in a row sit
 * side by side east to west, and section 8 relies on that for its "beside" turn. Sections run in
 * order and reuse earlier state: the section 3 turn is clicked in section 5, the section 5 player
 * rides the pushcart in section 9, and game rules set in section 10 stay set.
 */
import com.example.examplemod.ExampleMod;
import com.example.examplemod.blocks.RailTurn;
import com.example.examplemod.blocks.WoodenRail;

import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.item.minecart.ChestMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.GameData;

/**
 * Plays the host's part: constructs the mod as Forge does and fires registration, then places the
 * registered blocks with their items, spawns the registered carts in a server world, ticks it and
 * prints what the mod's code gives back for each job.
 */
public class Example {

    /**
     * One world for the whole run. Blocks, entities, played sounds and game rules left by one
     * section are still there in the next.
     */
    static final ServerWorld world = new ServerWorld();
    /**
     * Next free x column. place() and the floating rail each take one, so every placed block has
     * its own x at z 0 and the next placement lands one block east of it.
     */
    static int nextX = 0;

    public static void main(String[] args) {
        System.out.println("== 1. start");
        // Constructing the mod attaches its deferred registers to the mod bus, and firing the
        // registry events then fills them. block(), the registry lookups and every
        // RegistryObject.get() below depend on both steps, in this order.
        new ExampleMod();
        GameData.fireRegistryEvents();
        for (String name : new String[] {"rail_turn", "wooden_rail_turn", "wooden_rail", "parallel_rail",
                "wooden_parallel_rail", "red_detector_rail", "blue_detector_rail", "minecart_with_net", "pushcart"}) {
            Object found = block(name) != null ? block(name) : ForgeRegistries.ENTITIES.getValue(id(name)).func_200721_a(world);
            // Blocks are printed with the class of their same-named block item; the cart names go
            // through the entity registry and print the class of a freshly made instance.
            System.out.println(name + ": " + found.getClass().getSimpleName()
                    + (block(name) != null ? ", block item " + ForgeRegistries.ITEMS.getValue(id(name)).getClass().getSimpleName() : ""));
        }

        System.out.println("== 2. rail turn placed by a player looking along yaw 0, 90, 180, 270");
        // Each yaw places a separate turn in a new column, so the four FACING values do not affect
        // each other; the section 3 heading takes yaw 180 to give a north-facing turn.
        for (float yaw : new float[] {0, 90, 180, 270}) {
            System.out.println("FACING " + world.func_180495_p(place("rail_turn", yaw)).func_177229_b(RailTurn.FACING));
        }

        System.out.println("== 3. rail turn facing north, shape per cart moving by (x, z)");
        BlockPos turn = place("rail_turn", 180);
        // The pushcart stays on the turn for all nine queries. Only its motion changes, and that
        // motion is what shape() passes on to getRailDirection.
        AbstractMinecartEntity cart = spawn("pushcart", turn);
        // With a null cart the rail picks its shape with no cart motion to go by.
        System.out.println("no cart: " + shape(turn, null));
        // North, east and south in (x, z), since negative z is north.
        double[][] moves = {{0, -0.3}, {0.3, 0}, {0, 0.3}};
        // Three combinations: neither flag, FLIPPED only, POWERED only. Both flags set together is
        // never tried.
        for (boolean[] set : new boolean[][] {{false, false}, {false, true}, {true, false}}) {
            // Writes both properties straight into the block state, so each combination is checked
            // without redstone or a click having to produce it.
            world.func_175656_a(turn, world.func_180495_p(turn).func_206870_a(RailTurn.POWERED, set[0]).func_206870_a(RailTurn.FLIPPED, set[1]));
            for (double[] move : moves) {
                cart.func_213293_j(move[0], 0, move[1]);
                System.out.print("POWERED " + set[0] + " FLIPPED " + set[1] + " (" + move[0] + ", " + move[1] + "): " + shape(turn, cart) + "; ");
            }
            System.out.println();
        }
        cart.func_70106_y();

        System.out.println("== 8. red colour detector rail, with 4. a rail turn beside it");
        // The detector takes one column and the turn the next, so the turn is the detector's east
        // neighbour.
        BlockPos detector = place("red_detector_rail", 0);
        BlockPos beside = place("rail_turn", 270);
        // rider() builds the cart away from every rail, and detect() brings it over the detector.
        // detect() removes carts that leave the rail off, so only a matching cart survives to be
        // used again.
        detect(detector, "rider holding a blue ticket (the wrong item)", rider(Hand.MAIN_HAND, ExampleMod.BLUE_TICKET.get()), beside);
        detect(detector, "minecart with net", spawn("minecart_with_net", detector), beside);
        // Kept because this cart should match; it is dismounted and removed further down to time
        // the switch-off.
        AbstractMinecartEntity match = detect(detector, "rider holding a red ticket in the off hand", rider(Hand.OFF_HAND, ExampleMod.RED_TICKET.get()), beside);
        BlockState on = world.func_180495_p(detector);
        // Weak and strong output are printed upward and toward one horizontal side;
        // ColorDetectorRailTest checks all six.
        for (Direction side : new Direction[] {Direction.UP, Direction.NORTH}) {
            System.out.println("  toward " + side + ": weak " + on.func_177230_c().func_180656_a(on, world, detector, side) + ", strong "
                    + on.func_177230_c().func_176211_b(on, world, detector, side));
        }
        // place() always uses z 0, so this puts ground directly in the same column one block south
        // (z 1) of the detector's ground and places by hand. The new turn then appears while the
        // detector is already on.
        world.func_175656_a(new BlockPos(detector.func_177958_n(), 63, 1), Blocks.field_150348_b.func_176223_P());
        BlockPos later = use("rail_turn", new BlockPos(detector.func_177958_n(), 63, 1), 0);
        System.out.println("  rail turn placed beside it now: POWERED " + powered(later));
        // The rider gets off but the cart stays on the rail, which shows whether an empty cart
        // keeps the rail on.
        match.func_184226_ay();
        tick(1);
        System.out.println("  rider gets off, the empty cart stays: POWERED " + powered(detector));
        match.func_70106_y();
        int ticks = 0;
        // Counts ticks until the rail reads off. The 40 cap ends the loop even if it never
        // switches off, and the printed count then stops at 40.
        for (; powered(detector) && ticks < 40; ticks++) {
            tick(1);
        }
        System.out.println("  cart gone: off " + ticks + " ticks later, at its next check; rail turns beside it: POWERED " + powered(beside) + ", " + powered(later));
        // Five red tickets go into slot 3. The cart starts at the origin; detect() moves it onto
        // the rail.
        ChestMinecartEntity chest = new ChestMinecartEntity(world, 0, 0, 0);
        chest.func_70299_a(3, new ItemStack(ExampleMod.RED_TICKET.get(), 5));
        world.func_217376_c(chest);
        // The chest cart is removed whether or not it matched. The following 40 ticks match the
        // cap used above, giving the rail room to pass its next check before the floating case.
        detect(detector, "chest cart holding red tickets", chest, beside).func_70106_y();
        tick(40);
        BlockPos floating = new BlockPos(nextX++, 70, 0);
        // Set directly at y 70 rather than placed by its item, so no placement check runs and the
        // rail has only air below it.
        world.func_175656_a(floating, block("red_detector_rail").func_176223_P());
        detect(floating, "the rail with nothing under it, red ticket rider", rider(Hand.MAIN_HAND, ExampleMod.RED_TICKET.get()), beside);

        System.out.println("== 5. rail turn, right click");
        PlayerEntity player = new PlayerEntity(world);
        World client = new ClientWorld();
        // The client world gets a copy of the turn's current state, so both sides are clicked on
        // the same block state.
        client.func_175656_a(turn, world.func_180495_p(turn));
        for (World side : new World[] {world, client}) {
            // The sound count is taken before the click, so the sublist shows only the sounds this
            // click played.
            int sounds = side.playedSounds.size();
            System.out.println((side.field_72995_K ? "client: " : "server: ") + block("rail_turn").func_225533_a_(side.func_180495_p(turn), side, turn,
                    player, Hand.MAIN_HAND, null) + ", FLIPPED " + side.func_180495_p(turn).func_177229_b(RailTurn.FLIPPED) + ", sounds " + side.playedSounds.subList(sounds, side.playedSounds.size()));
        }

        System.out.println("== 6. rotation and mirroring");
        for (String name : new String[] {"rail_turn", "parallel_rail", "red_detector_rail"}) {
            // The turn keeps its default state. The other two get the curved SOUTH_EAST shape, so
            // rotating and mirroring have a shape to change.
            BlockState state = name.equals("rail_turn") ? block(name).func_176223_P() : block(name).func_176223_P().func_206870_a(RailTurn.SHAPE, RailShape.SOUTH_EAST);
            System.out.println(state + ": CLOCKWISE_90 " + state.func_185907_a(Rotation.CLOCKWISE_90) + ", LEFT_RIGHT " + state.func_185902_a(Mirror.LEFT_RIGHT)
                    + ", FRONT_BACK " + state.func_185902_a(Mirror.FRONT_BACK) + ", NONE " + state.func_185902_a(Mirror.NONE));
        }

        System.out.println("== 7. wooden rails, and a parallel rail to compare");
        for (String name : new String[] {"parallel_rail", "wooden_rail", "wooden_rail_turn", "wooden_parallel_rail"}) {
            BlockPos pos = place(name, 270);
            // run() sends a net cart east at 0.5 over the rail for one tick and returns its east
            // speed afterwards.
            System.out.printf("%s: a cart sent at 0.5 runs at %.2f", name, run(pos));
            if (block(name) instanceof WoodenRail) {
                ((WoodenRail) block(name)).maxSpeed = 0.1f;
                System.out.printf(", at %.2f once maxSpeed is 0.1", run(pos));
            }
            System.out.print("; fire catches from");
            Block block = block(name);
            // All six faces are asked, and only faces the block reports as flammable are printed,
            // as flammability/spread speed.
            for (Direction face : Direction.values()) {
                if (block.isFlammable(block.func_176223_P(), world, pos, face)) {
                    System.out.print(" " + face + " (" + block.getFlammability(block.func_176223_P(), world, pos, face) + "/"
                            + block.getFireSpreadSpeed(block.func_176223_P(), world, pos, face) + ")");
                }
            }
            System.out.println();
        }

        System.out.println("== 9. pushcart");
        BlockPos rail = place("parallel_rail", 270);
        AbstractMinecartEntity pushcart = spawn("pushcart", rail);
        PlayerEntity sneaker = new PlayerEntity(world);
        sneaker.func_226284_e_(true);
        // Click order matters: the sneaking player first, then the section 5 player, then a third
        // player while that seat may already be taken. The item entity tries a separate new
        // pushcart, so the player already riding does not decide its result.
        System.out.println("clicked by a sneaking player: " + pushcart.func_184230_a(sneaker, Hand.MAIN_HAND) + ", by a player: "
                + pushcart.func_184230_a(player, Hand.MAIN_HAND) + ", by another: " + pushcart.func_184230_a(new PlayerEntity(world), Hand.MAIN_HAND)
                + "; an item entity may ride a free one: " + new ItemEntity(world, 0, 64, 0, ItemStack.field_190927_a).func_184205_a(spawn("pushcart", rail), false));
        // PushcartTest expects 0.2 × 0.5 = 0.1 on EAST_WEST and 0.2 × 1.0 = 0.2 on ASCENDING_EAST
        // from the Pushcart factors.
        for (RailShape shape : new RailShape[] {RailShape.EAST_WEST, RailShape.ASCENDING_EAST}) {
            world.func_175656_a(rail, world.func_180495_p(rail).func_206870_a(RailTurn.SHAPE, shape));
            // The cart is put back on the rail centre and stopped before each shape, so only the
            // rider's 0.2 east input drives the first tick.
            pushcart.func_70107_b(rail.func_177958_n() + 0.5, 64, 0.5);
            pushcart.func_213293_j(0, 0, 0);
            player.func_213293_j(0.2, 0, 0);
            tick(1);
            System.out.printf("%s, rider moves 0.2 east: cart %.3f", shape, pushcart.func_213322_ci().field_72450_a);
            tick(1);
            System.out.printf(", rider stands still: %.3f%n", pushcart.func_213322_ci().field_72450_a);
        }
        // The activator call is given power true at the rail's column. PushcartTest expects no
        // riders left and a rocking value of 10 afterwards.
        pushcart.func_96095_a(rail.func_177958_n(), 64, 0, true);
        System.out.println("activator rail: riders " + pushcart.func_184188_bt().size() + ", rocking " + pushcart.func_70496_j());

        System.out.println("== 10. minecart with net");
        // Spawned at x 100, well away from the rails placed earlier.
        AbstractMinecartEntity net = spawn("minecart_with_net", new BlockPos(100, 64, 0));
        System.out.println("type " + net.func_184264_v() + ", display block " + net.func_180457_u());
        // One item inside the cart's own block, two a few blocks off, and one eight blocks east.
        ItemEntity[] items = {drop(100.2, 0.4), drop(103, 2.5), drop(98, 0.5), drop(108, 0.5)};
        for (int i = 0; i < 2; i++) {
            // This stops one tick short of the next multiple of 20 in the printed count. From a
            // count of 0 it runs 19 ticks to reach 19, and the tick(1) below reaches 20; on the
            // second pass, 20 gives 19 more ticks to 39, then 40.
            tick(19 - net.field_70173_aa % 20);
            System.out.print("tick " + net.field_70173_aa + ": item motions");
            for (ItemEntity item : items) {
                System.out.print(" " + item.func_213322_ci());
            }
            tick(1);
            System.out.print("; tick " + net.field_70173_aa + ":");
            for (ItemEntity item : items) {
                System.out.print(" " + item.func_213322_ci());
                // Motions are zeroed after printing, so the second pass shows only motion gained
                // in that pass.
                item.func_213293_j(0, 0, 0);
            }
            System.out.println("; " + world.playedSounds.get(world.playedSounds.size() - 1));
        }
        String[] ways = {"by a player", "by an explosion", "with doEntityDrops off"};
        for (String way : ways) {
            // The comparison matches the same array element, so only the second way builds the
            // explosion-marked source.
            DamageSource source = way == ways[1] ? new DamageSource("explosion").func_94540_d() : new DamageSource("player");
            // The rule is on for the first two ways and off for the third. It stays off for the
            // rest of the run, including section 11.
            world.func_82736_K().func_223585_a(GameRules.field_223604_g).func_223570_a(way != ways[2], null);
            // Each cart is spawned at x 200, inside the search box below. Found items are removed
            // after printing, so the next way starts with an empty box.
            AbstractMinecartEntity doomed = spawn("minecart_with_net", new BlockPos(200, 64, 0));
            doomed.func_94095_a(source);
            System.out.print("destroyed " + way + ": removed " + doomed.field_70128_L + ", drops");
            tick(1);
            world.func_175647_a(ItemEntity.class, new net.minecraft.util.math.AxisAlignedBB(199, 63, -1, 202, 66, 2), Entity::func_70089_S).forEach(item -> {
                System.out.print(" " + item.func_92059_d().func_77973_b().getRegistryName());
                item.func_70106_y();
            });
            System.out.println();
        }

        System.out.println("== 11. spawn packets");
        for (String name : new String[] {"minecart_with_net", "pushcart"}) {
            // spawn() centres the cart, so the packet should report (7.5, 64.0, 3.5).
            FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) spawn(name, new BlockPos(7, 64, 3)).func_213297_N();
            System.out.printf("%s: packet for %s at (%.1f, %.1f, %.1f)%n", name, packet.type.getRegistryName(), packet.posX, packet.posY, packet.posZ);
        }
    }

    static ResourceLocation id(String name) {
        return new ResourceLocation(ExampleMod.MODID, name);
    }

    static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(id(name));
    }

    // Lays fresh ground and places the named block on it with its block item.
    static BlockPos place(String name, float yaw) {
        // The ground is at y 63, so the block lands at y 64 in a new column at z 0.
        BlockPos ground = new BlockPos(nextX++, 63, 0);
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        return use(name, ground, yaw);
    }

    static BlockPos use(String name, BlockPos ground, float yaw) {
        PlayerEntity player = new PlayerEntity(world);
        // A fresh player with this yaw is the one whose facing the item's placement sees.
        player.field_70177_z = yaw;
        ((BlockItem) ForgeRegistries.ITEMS.getValue(id(name))).func_195942_a(new BlockItemUseContext(world, player,
                Hand.MAIN_HAND, ItemStack.field_190927_a, new BlockRayTraceResult(null, Direction.UP, ground, false)));
        // Returns the block above the ground whether or not placement succeeded.
        return ground.func_177982_a(0, 1, 0);
    }

    static AbstractMinecartEntity spawn(String name, BlockPos pos) {
        Entity entity = ForgeRegistries.ENTITIES.getValue(id(name)).func_200721_a(world);
        // Centred on the block in x and z, with y at the block's bottom.
        entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        world.func_217376_c(entity);
        // The cast requires every name passed here to be a minecart type.
        return (AbstractMinecartEntity) entity;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b(() -> true);
        }
    }

    static RailShape shape(BlockPos pos, AbstractMinecartEntity cart) {
        BlockState state = world.func_180495_p(pos);
        // The cast requires an AbstractRailBlock at pos; cart may be null, as section 3 shows.
        return ((AbstractRailBlock) state.func_177230_c()).getRailDirection(state, world, pos, cart);
    }

    static boolean powered(BlockPos pos) {
        // Turns and detector rails are both read through RailTurn.POWERED.
        return world.func_180495_p(pos).func_177229_b(RailTurn.POWERED);
    }

    static AbstractMinecartEntity rider(Hand hand, IItemProvider item) {
        // Spawned at x -100, away from every rail, so it can switch nothing on until detect()
        // moves it.
        AbstractMinecartEntity cart = spawn("pushcart", new BlockPos(-100, 64, 0));
        PlayerEntity player = new PlayerEntity(world);
        player.func_184611_a(hand, new ItemStack(item));
        player.func_184205_a(cart, false);
        return cart;
    }

    // Puts the cart over the rail for a tick; a cart that turns nothing on is taken away again.
    static AbstractMinecartEntity detect(BlockPos rail, String what, AbstractMinecartEntity cart, BlockPos turn) {
        // The cart goes to the rail's x and y at z 0.5. This assumes the rail stands at z 0, which
        // holds for every rail passed here.
        cart.func_70107_b(rail.func_177958_n() + 0.5, rail.func_177956_o(), 0.5);
        tick(1);
        System.out.println(what + ": POWERED " + powered(rail) + ", rail turn beside it: POWERED " + powered(turn));
        if (!powered(rail)) {
            cart.func_70106_y();
        }
        return cart;
    }

    static double run(BlockPos pos) {
        AbstractMinecartEntity cart = spawn("minecart_with_net", pos);
        cart.func_213293_j(0.5, 0, 0);
        tick(1);
        cart.func_70106_y();
        // Removal comes before the read, but the motion already set by the tick is still what is
        // returned.
        return cart.func_213322_ci().field_72450_a;
    }

    static ItemEntity drop(double x, double z) {
        ItemEntity item = new ItemEntity(world, x, 64, z, new ItemStack(ExampleMod.RED_TICKET.get()));
        world.func_217376_c(item);
        return item;
    }
}
