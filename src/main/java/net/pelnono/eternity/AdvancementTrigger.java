/*
 * Listens for advancements granted to EntityPlayerMP players. For each of six eternity stone
 * advancements, it sends the matching SimpleConfig message, adds one to the stonecount held by
 * EternityModVariables.MapVariables for the player's world, and syncs it. After any stone
 * advancement, the updated count is checked so that reaching 4 or 5 stones adds a warning line.
 * The handler exists only once init registers it on the Forge event bus; the other lifecycle hooks
 * of this element are empty.
 */
package net.pelnono.eternity;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsEternityMod.ModElement.Tag
public class AdvancementTrigger extends ElementsEternityMod.ModElement{
	public AdvancementTrigger(ElementsEternityMod instance){
		super(instance, 11);
	}

	@Override
	public void init(FMLInitializationEvent event){
		// Registering an instance rather than the class is what lets the non-static onAdvancement
		// method receive events; before init runs, no advancement sends a message or changes the
		// count.
		MinecraftForge.EVENT_BUS.register(new AdvancementHandler());
	}

	public static class AdvancementHandler{
		@SubscribeEvent
		public void onAdvancement(AdvancementEvent event){
			// Other entity types are ignored, and this check guarantees the cast below cannot
			// fail.
			if (event.getEntity() instanceof EntityPlayerMP){
				EntityPlayerMP player = (EntityPlayerMP) event.getEntity();
				// Nothing runs when field_72995_K of the player's world is true, so the count is
				// only changed and synced from the branch where it is false.
				if (!player.field_70170_p.field_72995_K){
					World world = player.field_70170_p;

					// Check for each stone advancement
					if (event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "power_stone"))){
						player.func_145747_a(new TextComponentString(SimpleConfig.powerStoneMessage));
						EternityModVariables.MapVariables.get(world).stonecount +=1;
						EternityModVariables.MapVariables.get(world).syncData(world);
					}

					if (event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "time_stone"))){
						player.func_145747_a(new TextComponentString(SimpleConfig.timeStoneMessage));
						EternityModVariables.MapVariables.get(world).stonecount +=1;
						EternityModVariables.MapVariables.get(world).syncData(world);
					}

					if (event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "reality_stone"))){
						player.func_145747_a(new TextComponentString(SimpleConfig.realityStoneMessage));
						EternityModVariables.MapVariables.get(world).stonecount +=1;
						EternityModVariables.MapVariables.get(world).syncData(world);
					}

					if (event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "mind_stone"))){
						player.func_145747_a(new TextComponentString(SimpleConfig.mindStoneMessage));
						EternityModVariables.MapVariables.get(world).stonecount +=1;
						EternityModVariables.MapVariables.get(world).syncData(world);
					}

					if (event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "space_stone"))){
						player.func_145747_a(new TextComponentString(SimpleConfig.spaceStoneMessage));
						EternityModVariables.MapVariables.get(world).stonecount +=1;
						EternityModVariables.MapVariables.get(world).syncData(world);
					}

					if (event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "soul_stone"))){
						player.func_145747_a(new TextComponentString(SimpleConfig.soulStoneMessage));
						EternityModVariables.MapVariables.get(world).stonecount +=1;
						EternityModVariables.MapVariables.get(world).syncData(world);
					}

					// Check if the advancement is any of the stone advancements
					if (event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "soul_stone"))
							|| event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "space_stone"))
							|| event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "mind_stone"))
							|| event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "reality_stone"))
							|| event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "time_stone"))
							|| event.getAdvancement().func_192067_g().equals(new ResourceLocation("eternity", "power_stone"))){

						// The increments above have already run for this event, so this reads the
						// updated value: with 3 stones before, this event makes it 4 and prints
						// the warning; a count of 6 or more matches neither test.
						if(EternityModVariables.MapVariables.get(world).stonecount == 4){
							player.func_145747_a(new TextComponentString("You have become too powerful, I warn you, you are meddling with the fabrics of the universe."));
						}

						if(EternityModVariables.MapVariables.get(world).stonecount == 5){
							player.func_145747_a(new TextComponentString("You are doomed."));
						}
					}
				}
			}
		}
	}

	/**
	 * The remaining overrides are empty, so this element does nothing during pre-init, world
	 * generation, server start or model registration.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event){}

	@Override
	public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg,
			IChunkProvider cp){}

	@Override
	public void serverLoad(FMLServerStartingEvent event){}

	@Override
	public void registerModels(ModelRegistryEvent event){}
}
