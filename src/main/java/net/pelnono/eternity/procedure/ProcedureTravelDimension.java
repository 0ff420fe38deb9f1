/*
 * After a player changes dimension on the server, spawns one EntityEternity.EntityCustom at the
 * player's position if none is found within 512 blocks on each axis, then sets the shared spawning
 * flag. The handler starts a countdown of 40, which scheduleDelayedCheck decrements through tasks
 * submitted to the world's server. The check runs when the countdown reaches zero and reads the
 * player's position at that moment.
 */
package net.pelnono.eternity.procedure;

import java.util.List;

import net.pelnono.eternity.ElementsEternityMod;
import net.pelnono.eternity.EternityModVariables;
import net.pelnono.eternity.entity.EntityEternity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@ElementsEternityMod.ModElement.Tag
public class ProcedureTravelDimension extends ElementsEternityMod.ModElement {

    public ProcedureTravelDimension(ElementsEternityMod instance) {
        super(instance, 23);
    }

    @SubscribeEvent
    public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        EntityPlayer player = event.player;
        World world = player.field_70170_p;
        
        // On a client-side world nothing is scheduled, so the spawn and the flag change happen
        // only on the server.
        if (!world.field_72995_K) {
            scheduleDelayedCheck(world, player, 40);
        }
    }

    private void scheduleDelayedCheck(World world, EntityPlayer player, int ticksRemaining) {
        // Each call either finishes at zero or queues one more call with the count reduced by one,
        // so a start of 40 means 40 queued calls before the check.
        if (ticksRemaining <= 0) {
            performCheckAndSpawn(world, player);
            return;
        }
        
        // Schedule the next tick
        world.func_73046_m().func_152344_a(() -> scheduleDelayedCheck(world, player, ticksRemaining - 1));
    }
    
    private void performCheckAndSpawn(World world, EntityPlayer player) {
        double x = player.field_70165_t;
        double y = player.field_70163_u;
        double z = player.field_70161_v;
        
        // Calculate the AABB with radius 512 (diameter 1024)
        AxisAlignedBB area = new AxisAlignedBB(
            x - 512, y - 512, z - 512,
            x + 512, y + 512, z + 512
        );
        
        // Count the number of EntityEternity.EntityCustom entities in the area
        List<Entity> entities = world.func_72872_a(EntityEternity.EntityCustom.class, area);
        
        // Only spawn if there are no EntityEternity.EntityCustom entities within the area
        if (entities.isEmpty()) {
            // The spawn happens only when the list is empty; a single existing entity anywhere in
            // the 1024-wide box prevents it.
            EntityEternity.EntityCustom entity = new EntityEternity.EntityCustom(world);
            entity.func_70107_b(x, y, z);
            world.func_72838_d(entity);
            // The flag is set only when an entity is spawned, and syncData is called right after.
            EternityModVariables.MapVariables.get(world).spawning = true;
            EternityModVariables.MapVariables.get(world).syncData(world);
        }
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
    }
}
