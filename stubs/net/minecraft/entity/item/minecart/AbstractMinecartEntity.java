// Stand-in for Minecraft 1.16.
package net.minecraft.entity.item.minecart;

import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public abstract class AbstractMinecartEntity extends Entity {

    private int rollingAmplitude;
    private int rollingDirection = 1;
    private float damage;

    protected AbstractMinecartEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    protected AbstractMinecartEntity(EntityType<?> type, World worldIn, double x, double y, double z) {
        this(type, worldIn);
        this.func_70107_b(x, y, z);
    }

    public abstract Type func_184264_v();

    // The rider's horizontal motion pushes the cart, a rail holds it to its top speed, then the cart
    // moves and the block it ends in is told.
    @Override
    public void func_70071_h_() {
        if (this.rollingAmplitude > 0) {
            this.rollingAmplitude--;
        }
        Vector3d motion = this.func_213322_ci();
        // Adds the rider's whole horizontal motion, from any entity type. The game adds a tenth of
        // a player's motion, and only when the cart is nearly still.
        if (!this.func_184188_bt().isEmpty()) {
            Vector3d push = this.func_184188_bt().get(0).func_213322_ci();
            motion = motion.func_72441_c(push.field_72450_a, 0.0D, push.field_72449_c);
        }
        BlockPos pos = this.func_233580_cy_();
        BlockState state = this.field_70170_p.func_180495_p(pos);
        // Only clamps each axis to the rail's top speed; the track's shape, slopes, gravity and
        // drag play no part here.
        if (AbstractRailBlock.func_208487_j(state)) {
            double max = ((AbstractRailBlock) state.func_177230_c()).getRailMaxSpeed(state, this.field_70170_p, pos, this);
            motion = new Vector3d(Math.max(-max, Math.min(max, motion.field_72450_a)), motion.field_72448_b,
                    Math.max(-max, Math.min(max, motion.field_72449_c)));
        }
        this.func_213317_d(motion);
        this.func_70107_b(this.func_226277_ct_() + motion.field_72450_a, this.func_226278_cu_() + motion.field_72448_b,
                this.func_226281_cx_() + motion.field_72449_c);
        pos = this.func_233580_cy_();
        state = this.field_70170_p.func_180495_p(pos);
        state.func_177230_c().func_196262_a(state, this.field_70170_p, pos, this);
    }

    public void func_94095_a(DamageSource source) {
        this.func_70106_y();
        if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
            this.func_199703_a(Items.field_151143_au);
        }
    }

    public void func_96095_a(int x, int y, int z, boolean receivingPower) {
    }

    public BlockState func_180457_u() {
        return Blocks.field_150350_a.func_176223_P();
    }

    public void func_70492_c(float damage) {
        this.damage = damage;
    }

    public void func_70497_h(int rollingAmplitude) {
        this.rollingAmplitude = rollingAmplitude;
    }

    public int func_70496_j() {
        return this.rollingAmplitude;
    }

    public void func_70494_i(int rollingDirection) {
        this.rollingDirection = rollingDirection;
    }

    public int func_70493_k() {
        return this.rollingDirection;
    }

    public enum Type {
        RIDEABLE, CHEST, FURNACE, HOPPER
    }
}
