import com.example.examplemod.ExampleMod;
import com.example.examplemod.blocks.RailTurn;
import com.example.examplemod.blocks.WoodenRail;
import com.example.examplemod.entities.MinecartWithNet;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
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

    static final ServerWorld world = new ServerWorld();
    static int nextX = 0;

    public static void main(String[] args) {
        System.out.println("== 1. start");
        new ExampleMod();
        GameData.fireRegistryEvents();
        for (String name : new String[] {"rail_turn", "wooden_rail_turn", "wooden_rail", "parallel_rail",
                "wooden_parallel_rail", "red_detector_rail", "blue_detector_rail"}) {
            System.out.println(name + ": " + block(name).getClass().getSimpleName() + ", block item places "
                    + ((BlockItem) ForgeRegistries.ITEMS.getValue(id(name))).func_179223_d().getRegistryName());
        }
        for (String name : new String[] {"minecart_with_net", "pushcart"}) {
            System.out.println(name + ": creates " + spawn(name, new BlockPos(0, 0, 0)).getClass().getSimpleName());
        }

        System.out.println("== 2. rail turn placed by a player");
        for (float yaw : new float[] {0, 90, 180, 270}) {
            System.out.println("player yaw " + yaw + " -> FACING " + world.func_180495_p(place("rail_turn", yaw)).func_177229_b(RailTurn.FACING));
        }

        System.out.println("== 3. rail turn facing north, shape per cart");
        BlockPos turn = place("rail_turn", 180);
        AbstractMinecartEntity cart = spawn("pushcart", turn);
        System.out.println("no cart -> " + shape(turn, null));
        shape(turn, cart, "cart running north", 0, -0.3);
        shape(turn, cart, "cart coming in from the side", 0.3, 0);
        world.func_175656_a(turn, world.func_180495_p(turn).func_206870_a(RailTurn.FLIPPED, true));
        shape(turn, cart, "FLIPPED, cart coming in from the side", 0.3, 0);
        world.func_175656_a(turn, world.func_180495_p(turn).func_206870_a(RailTurn.FLIPPED, false).func_206870_a(RailTurn.POWERED, true));
        shape(turn, cart, "POWERED, cart running north", 0, -0.3);
        shape(turn, cart, "POWERED, cart running south, to its back end", 0, 0.3);
        cart.func_70106_y();

        System.out.println("== 8. red colour detector rail, 4. a rail turn beside it");
        BlockPos detector = place("red_detector_rail", 0);
        BlockPos beside = place("rail_turn", 270);
        detect(detector, "rider holding a blue ticket (the wrong item)", rider(Hand.MAIN_HAND, ExampleMod.BLUE_TICKET.get()), beside);
        detect(detector, "minecart with net", spawn("minecart_with_net", detector), beside);
        AbstractMinecartEntity matching = detect(detector, "rider holding a red ticket in the off hand",
                rider(Hand.OFF_HAND, ExampleMod.RED_TICKET.get()), beside);
        BlockState on = world.func_180495_p(detector);
        for (Direction side : Direction.values()) {
            System.out.printf("  toward %s: weak %d, strong %d%n", side, on.func_177230_c().func_180656_a(on, world, detector, side),
                    on.func_177230_c().func_176211_b(on, world, detector, side));
        }
        BlockPos later = use("rail_turn", detector.func_177982_a(0, -1, 1), 0);
        System.out.println("  rail turn placed beside it now: POWERED " + powered(later));
        matching.func_184226_ay();
        tick(1);
        System.out.println("  rider gets off, the empty cart stays: POWERED " + powered(detector));
        matching.func_70106_y();
        int ticks = 0;
        for (; powered(detector) && ticks < 40; ticks++) {
            tick(1);
        }
        System.out.println("  cart gone: off " + ticks + " ticks later, at its next check; rail turns beside it: POWERED "
                + powered(beside) + ", " + powered(later));
        ChestMinecartEntity chest = new ChestMinecartEntity(world, detector.func_177958_n() + 0.5, 64, 0.5);
        chest.func_70299_a(3, new ItemStack(ExampleMod.RED_TICKET.get(), 5));
        world.func_217376_c(chest);
        detect(detector, "chest cart holding red tickets", chest, beside).func_70106_y();
        tick(40);
        BlockPos floating = new BlockPos(nextX++, 70, 0);
        world.func_175656_a(floating, world.func_180495_p(detector));
        detect(floating, "rail with nothing under it, matching rider", rider(Hand.MAIN_HAND, ExampleMod.RED_TICKET.get()), beside);

        System.out.println("== 5. rail turn, right click");
        PlayerEntity player = new PlayerEntity(world);
        System.out.println("server world: " + block("rail_turn").func_225533_a_(world.func_180495_p(turn), world, turn, player, Hand.MAIN_HAND, null)
                + ", FLIPPED " + world.func_180495_p(turn).func_177229_b(RailTurn.FLIPPED) + ", " + world.playedSounds.get(world.playedSounds.size() - 1));
        World client = new ClientWorld();
        client.func_175656_a(turn, world.func_180495_p(turn));
        System.out.println("client world: " + block("rail_turn").func_225533_a_(client.func_180495_p(turn), client, turn, player, Hand.MAIN_HAND, null)
                + ", FLIPPED " + client.func_180495_p(turn).func_177229_b(RailTurn.FLIPPED) + ", sounds " + client.playedSounds.size());

        System.out.println("== 6. rotation and mirroring");
        BlockState north = block("rail_turn").func_176223_P();
        System.out.println(north + ": CLOCKWISE_90 -> " + north.func_185907_a(Rotation.CLOCKWISE_90) + ", LEFT_RIGHT -> "
                + north.func_185902_a(Mirror.LEFT_RIGHT) + ", FRONT_BACK -> " + north.func_185902_a(Mirror.FRONT_BACK));
        for (String name : new String[] {"parallel_rail", "red_detector_rail"}) {
            BlockState curve = block(name).func_176223_P().func_206870_a(RailTurn.SHAPE, RailShape.SOUTH_EAST);
            System.out.println(curve + ": CLOCKWISE_90 -> " + curve.func_185907_a(Rotation.CLOCKWISE_90) + ", LEFT_RIGHT -> "
                    + curve.func_185902_a(Mirror.LEFT_RIGHT));
        }

        System.out.println("== 7. wooden rails, and a parallel rail to compare");
        for (String name : new String[] {"parallel_rail", "wooden_rail", "wooden_rail_turn", "wooden_parallel_rail"}) {
            BlockPos pos = place(name, 270);
            System.out.printf("%s: a cart sent at 0.5 runs at %.2f", name, run(pos));
            if (block(name) instanceof WoodenRail) {
                ((WoodenRail) block(name)).maxSpeed = 0.1f;
                System.out.printf(", at %.2f once maxSpeed is 0.1", run(pos));
            }
            System.out.print("; fire catches from");
            Block block = block(name);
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
        System.out.println("sneaking player clicks: " + pushcart.func_184230_a(sneaker, Hand.MAIN_HAND));
        PlayerEntity driver = new PlayerEntity(world);
        System.out.println("player clicks: " + pushcart.func_184230_a(driver, Hand.MAIN_HAND) + "; another then: "
                + pushcart.func_184230_a(player, Hand.MAIN_HAND) + "; riders " + pushcart.func_184188_bt().size());
        System.out.println("an item entity tries to ride a free cart: "
                + new ItemEntity(world, 0, 64, 0, ItemStack.field_190927_a).func_184205_a(spawn("pushcart", rail), false));
        drive(pushcart, driver, "flat rail, rider moves 0.2 east", 0.2);
        world.func_175656_a(rail, world.func_180495_p(rail).func_206870_a(RailTurn.SHAPE, RailShape.ASCENDING_EAST));
        pushcart.func_70107_b(rail.func_177958_n() + 0.5, 64, 0.5);
        pushcart.func_213293_j(0, 0, 0);
        drive(pushcart, driver, "ascending rail, rider moves 0.2 east", 0.2);
        drive(pushcart, driver, "rider stands still", 0);
        pushcart.func_96095_a(rail.func_177958_n(), 64, 0, true);
        System.out.println("activator rail: riders " + pushcart.func_184188_bt().size() + ", rocking " + pushcart.func_70496_j());

        System.out.println("== 10. minecart with net");
        MinecartWithNet net = (MinecartWithNet) spawn("minecart_with_net", new BlockPos(100, 64, 0));
        System.out.println("type " + net.func_184264_v() + ", display block " + net.func_180457_u());
        ItemEntity own = drop(100.2, 64.1, 0.4);
        ItemEntity near = drop(103, 64, 2.5);
        ItemEntity far = drop(108, 64, 0.5);
        int sounds = world.playedSounds.size();
        for (int i = 0; i < 2; i++) {
            tick(19 - net.field_70173_aa % 20);
            System.out.println("tick " + net.field_70173_aa + ": item 3 blocks off moves " + near.func_213322_ci() + ", net sounds " + (world.playedSounds.size() - sounds));
            tick(1);
            System.out.println("tick " + net.field_70173_aa + ": item 3 blocks off moves " + near.func_213322_ci() + ", in its own block "
                    + own.func_213322_ci() + ", 8 blocks off " + far.func_213322_ci() + "; " + world.playedSounds.get(world.playedSounds.size() - 1));
            near.func_213293_j(0, 0, 0);
        }
        kill(net, "destroyed by a player", new DamageSource("player"));
        kill(spawn("minecart_with_net", new BlockPos(100, 64, 0)), "destroyed by an explosion", new DamageSource("explosion").func_94540_d());
        world.func_82736_K().func_223585_a(GameRules.field_223604_g).func_223570_a(false, null);
        kill(spawn("minecart_with_net", new BlockPos(100, 64, 0)), "destroyed with doEntityDrops off", new DamageSource("player"));

        System.out.println("== 11. spawn packets");
        for (String name : new String[] {"minecart_with_net", "pushcart"}) {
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
        BlockPos ground = new BlockPos(nextX++, 63, 0);
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        return use(name, ground, yaw);
    }

    static BlockPos use(String name, BlockPos ground, float yaw) {
        PlayerEntity player = new PlayerEntity(world);
        player.field_70177_z = yaw;
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        ((BlockItem) ForgeRegistries.ITEMS.getValue(id(name))).func_195942_a(new BlockItemUseContext(world, player,
                Hand.MAIN_HAND, ItemStack.field_190927_a, new BlockRayTraceResult(null, Direction.UP, ground, false)));
        return ground.func_177982_a(0, 1, 0);
    }

    static AbstractMinecartEntity spawn(String name, BlockPos pos) {
        Entity entity = ForgeRegistries.ENTITIES.getValue(id(name)).func_200721_a(world);
        entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        world.func_217376_c(entity);
        return (AbstractMinecartEntity) entity;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b(() -> true);
        }
    }

    static RailShape shape(BlockPos pos, AbstractMinecartEntity cart) {
        BlockState state = world.func_180495_p(pos);
        return ((AbstractRailBlock) state.func_177230_c()).getRailDirection(state, world, pos, cart);
    }

    static void shape(BlockPos pos, AbstractMinecartEntity cart, String what, double x, double z) {
        cart.func_213293_j(x, 0, z);
        System.out.println(what + " -> " + shape(pos, cart));
    }

    static boolean powered(BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(RailTurn.POWERED);
    }

    static AbstractMinecartEntity rider(Hand hand, Item item) {
        AbstractMinecartEntity cart = spawn("pushcart", new BlockPos(-100, 64, 0));
        PlayerEntity player = new PlayerEntity(world);
        player.func_184611_a(hand, new ItemStack(item));
        player.func_184205_a(cart, false);
        return cart;
    }

    // Puts the cart over the rail for a tick; a cart that turns nothing on is taken away again.
    static AbstractMinecartEntity detect(BlockPos rail, String what, AbstractMinecartEntity cart, BlockPos turn) {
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
        return cart.func_213322_ci().field_72450_a;
    }

    static void drive(AbstractMinecartEntity cart, PlayerEntity rider, String what, double x) {
        String before = cart.func_213322_ci().toString();
        rider.func_213293_j(x, 0, 0);
        tick(1);
        System.out.println(what + ": cart motion " + before + " -> " + cart.func_213322_ci());
    }

    static ItemEntity drop(double x, double y, double z) {
        ItemEntity item = new ItemEntity(world, x, y, z, new ItemStack(ExampleMod.RED_TICKET.get()));
        world.func_217376_c(item);
        return item;
    }

    static void kill(AbstractMinecartEntity cart, String how, DamageSource source) {
        AxisAlignedBB around = new AxisAlignedBB(cart.func_233580_cy_().func_177982_a(-1, -1, -1), cart.func_233580_cy_().func_177982_a(1, 1, 1));
        world.func_175647_a(ItemEntity.class, around, null).forEach(Entity::func_70106_y);
        cart.func_94095_a(source);
        System.out.print(how + ": removed " + cart.field_70128_L + ", drops");
        world.func_175647_a(ItemEntity.class, around, Entity::func_70089_S)
                .forEach(item -> System.out.print(" " + item.func_92059_d().func_77973_b().getRegistryName()));
        System.out.println();
    }
}
