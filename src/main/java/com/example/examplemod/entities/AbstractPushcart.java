/*
 * Base class for a rideable minecart that only a single player can board and whose rider's
 * movement drives it. Each tick, if the rider's movement is near zero, the cart's own movement is
 * multiplied by getBrakeSpeed. Otherwise, on rail, the rider's movement is scaled by
 * getControlSpeed, or by getUphillSpeed on ascending shapes, before the parent tick runs. After
 * the parent tick it is reset to Vector3d.field_186680_a.
 */
package com.example.examplemod.entities;

import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class AbstractPushcart extends AbstractMinecartEntity {

    public AbstractPushcart(EntityType<?> type, World world) {
        super(type, world);
    }

    public AbstractPushcart(EntityType<?> type, World worldIn, double x, double y,
            double z) {
        super(type, worldIn, x, y, z);
    }

    @Override
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {

        ActionResultType ret = super.func_184230_a(player, hand);
        // A super result for which func_226246_a_ is true wins. Otherwise the player gets PASS if
        // func_226563_dT_() or this.func_184207_aI() holds, and where field_72995_K is false,
        // func_184205_a decides between CONSUME and PASS.
        if (ret.func_226246_a_()) return ret;

        if (player.func_226563_dT_())
            return ActionResultType.PASS;
        else if (this.func_184207_aI())
            return ActionResultType.PASS;
        else if (!this.field_70170_p.field_72995_K)
            return player.func_184205_a(this, false) ? ActionResultType.CONSUME : ActionResultType.PASS;
        else
            return ActionResultType.SUCCESS;
    }

    @Override
    protected boolean func_184219_q(Entity passenger) {
        // At most one passenger, and only a PlayerEntity; func_70071_h_ relies on this by reading
        // only index 0.
        return this.func_184188_bt().size() < 1 && passenger instanceof PlayerEntity;
    }

    @Override
    public void func_96095_a(int x, int y, int z, boolean receivingPower) {
        // x, y and z are not read, and nothing happens unless receivingPower is true.
        if (receivingPower) {
            if (this.func_184207_aI()) {
                this.func_184226_ay();
            }

            if (this.func_70496_j() == 0) {
                this.func_70494_i(-this.func_70493_k());
                this.func_70497_h(10);
                this.func_70492_c(50.0F);
                this.func_70018_K();
            }
        }
    }

    @Override
    public Type func_184264_v() {
        return Type.RIDEABLE;
    }

    public abstract double getControlSpeed();

    public abstract double getUphillSpeed();

    /**
     * Multiplies this cart's field_72450_a and field_72449_c movement on ticks when the rider's
     * movement is near zero; field_72448_b is kept.
     */
    public abstract double getBrakeSpeed();

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void func_70071_h_() {
        // With no passenger, entity is null and both rider steps are skipped, so the parent tick
        // runs alone.
        Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
        if (entity instanceof PlayerEntity) {
            Vector3d motion = entity.func_213322_ci(); // getDeltaMovement();

            double speed = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
            // Threshold on the rider's two-component speed: components 0.00006 and 0.00008 give
            // exactly 0.0001, which still brakes.
            if (speed <= 0.0001d) {
                Vector3d our_motion = this.func_213322_ci(); // this.getDeltaMovement();
                this.func_213293_j(our_motion.field_72450_a * getBrakeSpeed(), our_motion.field_72448_b, our_motion.field_72449_c * getBrakeSpeed());
            } else {
                int x = MathHelper.func_76128_c(this.func_226277_ct_());
                int y = MathHelper.func_76128_c(this.func_226278_cu_());
                int z = MathHelper.func_76128_c(this.func_226281_cx_());
                BlockPos pos = new BlockPos(x, y, z);
                BlockState state = this.field_70170_p.func_180495_p(pos);
                // If the block at the cart's position is not a rail per func_208487_j, the rider's
                // movement is left unscaled this tick.
                if (AbstractRailBlock.func_208487_j(state)) {
                    // Passes this cart, so a RailTurn answers with a curve or a straight shape
                    // based on this cart's movement.
                    RailShape railshape = ((AbstractRailBlock)state.func_177230_c()).getRailDirection(state, this.field_70170_p, pos, this);
                    boolean is_uphill = railshape == RailShape.ASCENDING_EAST || railshape == RailShape.ASCENDING_WEST || railshape == RailShape.ASCENDING_NORTH || railshape == RailShape.ASCENDING_SOUTH;
                    double controlSpeed = getControlSpeed();
                    if (is_uphill) controlSpeed = getUphillSpeed();
                    entity.func_213317_d(motion.func_186678_a(controlSpeed));
                }
            }
        }

        super.func_70071_h_();

        // Overwrites the scaled rider movement after the parent tick, so it does not carry into
        // the next tick.
        if (entity instanceof PlayerEntity) {
            entity.func_213317_d(Vector3d.field_186680_a);
        }
    }

}
