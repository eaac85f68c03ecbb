// Stand-in for Minecraft 1.16.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {

    public World field_70170_p;
    public int field_70173_aa;
    public boolean field_70128_L;
    public float field_70177_z;
    private final EntityType<?> type;
    private final List<Entity> passengers = new ArrayList<>();
    private Vector3d position = Vector3d.field_186680_a;
    private Vector3d motion = Vector3d.field_186680_a;

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
    }

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    /**
     * Does nothing here, where the game's base entity tick runs every tick.
     */
    public void func_70071_h_() {
    }

    public void func_70107_b(double x, double y, double z) {
        this.position = new Vector3d(x, y, z);
    }

    public Vector3d func_213303_ch() {
        return this.position;
    }

    public double func_226277_ct_() {
        return this.position.field_72450_a;
    }

    public double func_226278_cu_() {
        return this.position.field_72448_b;
    }

    public double func_226281_cx_() {
        return this.position.field_72449_c;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
    }

    public Vector3d func_213322_ci() {
        return this.motion;
    }

    public void func_213317_d(Vector3d motionIn) {
        this.motion = motionIn;
    }

    public void func_213293_j(double x, double y, double z) {
        this.motion = new Vector3d(x, y, z);
    }

    // Tells clients of a velocity change; the stand-in has no clients.
    public void func_70018_K() {
    }

    public Direction func_174811_aO() {
        return Direction.func_176733_a(this.field_70177_z);
    }

    public List<Entity> func_184188_bt() {
        return this.passengers;
    }

    public boolean func_184207_aI() {
        return !this.passengers.isEmpty();
    }

    /**
     * Only adds this entity to the other's passengers; the game also makes it leave any current
     * vehicle and records the vehicle it rides.
     */
    public boolean func_184205_a(Entity entityIn, boolean force) {
        if (!force && !entityIn.func_184219_q(this)) {
            return false;
        }
        entityIn.passengers.add(this);
        return true;
    }

    protected boolean func_184219_q(Entity passenger) {
        return this.passengers.isEmpty();
    }

    public void func_184226_ay() {
        this.passengers.clear();
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    /**
     * Drops even an empty stack or in a client world, where the game returns null, and sets no
     * pickup delay.
     */
    public ItemEntity func_199703_a(IItemProvider itemIn) {
        ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(),
                this.func_226281_cx_(), new ItemStack(itemIn));
        this.field_70170_p.func_217376_c(item);
        return item;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    // Only modded entities hand the host a spawn packet in the stand-in.
    public IPacket<?> func_213297_N() {
        throw new UnsupportedOperationException("no vanilla spawn packets in the stand-in");
    }
}
