/*
 * When a player dies on the server, removes every EntityEternity.EntityCustom within 1024 blocks
 * of the death point on each axis, then clears the shared spawning flag. onEntityDeath is
 * registered on the Forge event bus in preInit. It packs the dying entity's position, world,
 * entity and event into a dependency map, which executeProcedure reads back by key.
 */
package net.pelnono.eternity.procedure;

import java.util.HashMap;
import java.util.List;

import net.pelnono.eternity.ElementsEternityMod;
import net.pelnono.eternity.EternityModVariables;
import net.pelnono.eternity.entity.EntityEternity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsEternityMod.ModElement.Tag
public class ProcedureDies extends ElementsEternityMod.ModElement {
   public ProcedureDies(ElementsEternityMod instance) {
      super(instance, 20);
   }

   /**
    * Only a missing "entity" key is checked. The coordinate and world entries are unboxed and cast
    * directly, so callers must supply them as Double and World.
    */
   public static void executeProcedure(HashMap<String, Object> dependencies) {
      if(dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure Dies!");
         return;
      }

      Entity entity = (Entity)dependencies.get("entity");
      double x = (Double)dependencies.get("x");
      double y = (Double)dependencies.get("y");
      double z = (Double)dependencies.get("z");
      World world = (World)dependencies.get("world");

      // Check if the dying entity is a player
      if(entity instanceof EntityPlayer) {
         // Make sure we're on the server side
         if(world.field_72995_K) return;

         // Define the area to search for Eternity entities
         double searchRange = 1024;
         // The box is centred on the death point. For a death at (100, 64, -50) it spans x -924 to
         // 1124, y -960 to 1088 and z -1074 to 974.
         AxisAlignedBB searchArea = new AxisAlignedBB(
            x - searchRange, y - searchRange, z - searchRange,
            x + searchRange, y + searchRange, z + searchRange
         );

         // Find all EntityEternity.EntityCustom entities in the area
         List<Entity> nearbyEntities = world.func_175647_a(
            Entity.class, 
            searchArea,
            ent -> ent instanceof EntityEternity.EntityCustom
         );

         // The filter already limits the list to EntityCustom, so the instanceof here only guards
         // the cast.
         for(Entity ent : nearbyEntities) {
            if(ent instanceof EntityEternity.EntityCustom) {
               EntityEternity.EntityCustom eternityEntity = (EntityEternity.EntityCustom)ent;
               // handleDeath runs while the entity is still in the world, before it is removed.
               eternityEntity.handleDeath(true);
               ent.func_70106_y(); // Remove the entity from world
            }
         }

         // Set spawning to false
         EternityModVariables.MapVariables.get(world).spawning = false;
         // The flag is cleared whether or not any entity was found, and syncData is called right
         // after the change.
         EternityModVariables.MapVariables.get(world).syncData(world);
      }
   }

   @SubscribeEvent
   public void onEntityDeath(LivingDeathEvent event) {
      // Every living death arrives here, not just player deaths; the player filter is applied in
      // executeProcedure.
      if (event.getEntity() != null) {
         Entity entity = event.getEntity();
         World world = entity.field_70170_p;
         HashMap<String, Object> dependencies = new HashMap<>();
         dependencies.put("x", entity.field_70165_t);
         dependencies.put("y", entity.field_70163_u);
         dependencies.put("z", entity.field_70161_v);
         dependencies.put("world", world);
         dependencies.put("entity", entity);
         dependencies.put("event", event);
         executeProcedure(dependencies);
      }
   }

   @Override
   public void preInit(FMLPreInitializationEvent event) {
      // Without this registration the @SubscribeEvent handler would never receive
      // LivingDeathEvent.
      MinecraftForge.EVENT_BUS.register(this);
   }
}
