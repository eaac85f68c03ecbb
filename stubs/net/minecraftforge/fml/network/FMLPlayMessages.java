// Stand-in for Forge 1.16.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {

    /** What a client needs to create a modded entity: its type and where it stands. */
    public static class SpawnEntity implements IPacket<Void> {
        public final EntityType<?> type;
        public final double posX;
        public final double posY;
        public final double posZ;

        /**
         * Carries no id, UUID, rotation or motion, all of which Forge's spawn message also sends.
         */
        SpawnEntity(Entity entity) {
            this.type = entity.func_200600_R();
            this.posX = entity.func_226277_ct_();
            this.posY = entity.func_226278_cu_();
            this.posZ = entity.func_226281_cx_();
        }
    }
}
