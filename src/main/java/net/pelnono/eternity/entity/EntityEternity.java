/*
 * Registers a flying boss mob with a client-side biped renderer and defines how it behaves. On
 * each tick the mob chases its player target by moving itself along its look direction, hits with
 * a strike that takes a fraction of the target's max health, and on the server keeps its own chunk
 * forced. Each tick it also moves configured banned items out of the target's inventory into a
 * static list, and that list is dropped when a mob dies. Every damage it accepts is replaced by a
 * fixed 2% of its own max health. The boss bar, the music counter kept in entity data and the
 * stop-sound command are tied together through tracking, death and the update methods.
 */
package net.pelnono.eternity.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.pelnono.eternity.ElementsEternityMod;
import net.pelnono.eternity.EternityMod;
import net.pelnono.eternity.EternityModVariables;
import net.pelnono.eternity.SimpleConfig;
import net.pelnono.eternity.procedure.ProcedureCommand;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mod element that passes 1 to the element base; the entity entry and the renderer are attached
 * through initElements and preInit.
 */
@ElementsEternityMod.ModElement.Tag
public class EntityEternity extends ElementsEternityMod.ModElement {
	public static final int ENTITYID = 1;
    /**
     * Static, so all EntityCustom instances share it; handleDeath on any instance drops and clears
     * the whole list, including stacks taken by other instances.
     */
    private static List<ItemStack> stolenItems = new ArrayList<>();
	public static final int ENTITYID_RANGED = 2;
    public static int cooldown = 0;
        
	public EntityEternity(ElementsEternityMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The entry is built lazily from this supplier with id ENTITYID, tracking range 64, update
		// interval 3 and velocity updates on, plus two spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("eternity", "eternity"), ENTITYID).name("eternity").tracker(64, 3, true).egg(-13421773, -16777216).build());
	}

	/**
	 * Copies the registry's biomes into an array in iteration order; an empty registry yields a
	 * zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}
    
    /**
     * Client only: the renderer draws a ModelBiped with a fixed texture and a 0.5 shadow, and its
     * armor layer builds its two models with expansions 0.5 and 1.
     */
    @SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("eternity:textures/pasted.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5f);
					this.field_177186_d = new ModelBiped(1f);
				}
			});
			return customRender;
		});
	}
    
	public static class EntityCustom extends EntityMob {
        /**
         * Stays null until the first server tick gets a ticket; func_70106_y releases it and sets
         * it back to null.
         */
        private ForgeChunkManager.Ticket chunkTicket;

        /**
         * bossInfo is set by its field initializer before this body runs, so the func_96094_a call
         * at the end can update the bar title.
         */
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.8f, 1.8f);
            this.field_70728_aV = 100;
            this.field_70178_ae = true;
            this.func_94061_f(false);
            this.func_110163_bv();
            // A flying navigator and fly helper replace the defaults, which lets the movement
            // tasks below aim at points in open air.
            this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
            this.field_70765_h = new EntityFlyHelper(this);
            this.func_96094_a("Eternity");
        }
        
        /**
         * A shared constant used as the finishing hit in func_70652_k; its two flags are set once
         * in the instance initializer.
         */
        private static final DamageSource SOUL_DRAIN = new DamageSource("soulDrain") {
            {
                super.func_76348_h();
                super.func_151518_m();
            }

            @Override
            public boolean func_76363_c() {
                return true;
            }
        };
        
        /**
         * For a living target, damage is max health times 0.001 times SimpleConfig.damage, so a
         * max of 20 with a config value of 50 gives 1.0; any non-living target returns false
         * untouched.
         */
        public boolean func_70652_k(Entity target) {
            if (target instanceof EntityLivingBase) {
                EntityLivingBase livingTarget = (EntityLivingBase) target;
                float damage = livingTarget.func_110138_aP() * (0.001f * SimpleConfig.damage);
                // When damage is at least the current value, the else branch computes h - (h - 1),
                // which leaves the target at exactly 1.
                if (damage < livingTarget.func_110143_aJ()) {
                    livingTarget.func_70606_j(livingTarget.func_110143_aJ() - damage);
                } else {
                    livingTarget.func_70606_j(livingTarget.func_110143_aJ() - (livingTarget.func_110143_aJ() - 1f));
                }
                // The 1-point SOUL_DRAIN hit comes after the direct reduction, and the result of
                // that hit is what this method returns.
                return livingTarget.func_70097_a(SOUL_DRAIN, 1f);
            }
            return false;
        }
        
        @Override
        public void func_70645_a(DamageSource cause) {
            // On the server, drops are spawned before the superclass death handling runs, at the
            // entity's current position.
            if (!this.field_70170_p.field_72995_K)
                handleDeath(false);
            super.func_70645_a(cause);
            // The bar is hidden and func_70623_bb is called after super; on the server handleDeath
            // has already done both, so they run twice there.
            bossInfo.func_186758_d(false);
            func_70623_bb();
        }
        
        /**
         * With despawn true only the stolen stacks are dropped and the configured items are
         * skipped; every drop spawns at the entity's current position.
         */
        public void handleDeath(boolean despawn){
            for (ItemStack stack : stolenItems) {
                EntityItem entityItem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, stack);
                entityItem.func_174867_a(10);
                this.field_70170_p.func_72838_d(entityItem);
            }
            
            // One fresh stack is dropped for each configured id; ids whose lookup returns null are
            // skipped, and a duplicated id drops twice.
            for (String itemId : SimpleConfig.itemIds) {
                Item item = Item.func_111206_d(itemId);
                if (item != null && !despawn) {
                    EntityItem entityItem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, new ItemStack(item));
                    entityItem.func_174867_a(10);
                    this.field_70170_p.func_72838_d(entityItem);
                }
            }
        
            // The clear runs after both loops, so a second call drops no stolen stacks but, with
            // despawn false, drops the configured items again.
            stolenItems.clear();
        
            if (!this.field_70170_p.field_72995_K) {
                MinecraftServer server = this.field_70170_p.func_73046_m();
                if (server != null) {
                    // The command runs with the selector @a, so it stops sounds for every player
                    // on the server, not only for players near the mob.
                    server.func_71187_D().func_71556_a(server, "stopsound @a");
                }
                bossInfo.func_186758_d(false);
                func_70623_bb();
            }
        }
        
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // The custom task at priority 1 starts only when there is a target and
            // func_70605_aq().func_75640_a() is false; it keeps running while that call is true
            // and the target is non-null and passes func_70089_S. Mutex bit 1 keeps it from
            // running alongside tasks that share that bit.
            this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
                {
                    this.func_75248_a(1);
                }

                @Override
                public boolean func_75250_a() {
                    if (EntityCustom.this.func_70638_az() != null) {
                        if (!EntityCustom.this.func_70605_aq().func_75640_a())
                            return true;
                    }
                    return false;
                }

                @Override
                public boolean func_75253_b() {
                    return EntityCustom.this.func_70605_aq().func_75640_a() && EntityCustom.this.func_70638_az() != null && EntityCustom.this.func_70638_az().func_70089_S();
                }

                @Override
                public void func_75249_e() {
                    // Starts by sending the fly helper toward the target's func_174824_e(1f)
                    // position at speed 1.
                    EntityLivingBase target = EntityCustom.this.func_70638_az();
                    EntityCustom.this.field_70765_h.func_75642_a(target.func_174824_e(1f).field_72450_a,
                                                                target.func_174824_e(1f).field_72448_b, 
                                                                target.func_174824_e(1f).field_72449_c, 
                                                                1);
                }

               @Override
                public void func_75246_d() {
                    EntityLivingBase target = EntityCustom.this.func_70638_az();
                    // distanceSq is squared, so the 32 bound is about 5.66 blocks; there is no
                    // cooldown, so a target within reach is struck on every update of this task.
                    double distanceSq = EntityCustom.this.func_70068_e(target);

                    if (distanceSq <= getAttackReachSq(target)) {
                        EntityCustom.this.func_70652_k(target);
                    } else if (distanceSq < 32d) {
                        EntityCustom.this.field_70765_h.func_75642_a(target.func_174824_e(1f).field_72450_a,
                                                                    target.func_174824_e(1f).field_72448_b,
                                                                    target.func_174824_e(1f).field_72449_c,
                                                                    1);
                    }
                }

                protected double getAttackReachSq(EntityLivingBase attackTarget) {
                    // Computed as field_70130_N * 1.5 times field_70131_O * 1.5, plus the target's
                    // field_70131_O; with 0.8, 1.8 and 1.8 that is 1.2 * 2.7 + 1.8 = 5.04, about
                    // 2.24 blocks.
                    return EntityCustom.this.field_70130_N * 1.5 * (EntityCustom.this.field_70131_O * 1.5) + attackTarget.field_70131_O;
                }
            });
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true));
            // Players become targets through a targeting task whose two boolean flags are both
            // false.
            this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
            this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 1000f));
            this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1, 20) {

               @Override
                protected Vec3d func_190864_f() {
                    // Picks a point uniformly within plus or minus 16 blocks on every axis,
                    // vertical included, because the mob flies.
                    Random random = EntityCustom.this.func_70681_au();
                    double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1)) * 16;
                    double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1)) * 16;
                    double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1)) * 16;
                    return new Vec3d(dir_x, dir_y, dir_z);
                }
            });
            // A fallback wander task with the default position picker, at lower priority than the
            // flying one.
            this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        }
        
        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() {
            return false;
        }

        @Override
        protected Item func_146068_u() {
            return null;
        }     
                
        @Override
        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }
    
        @Override
        public SoundEvent func_184601_bQ(DamageSource damageSource) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }
    
        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }
    
        @Override
        protected float func_70599_aP() {
            return 1;
        }

        @Override
        public void func_180430_e(float fallDistance, float damageMultiplier) {
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // A hit whose source.func_76364_f() is an EntityPotion is refused outright, before the
            // three constant sources are checked.
            if (source.func_76364_f() instanceof EntityPotion)
                return false;
            if (source == DamageSource.field_76379_h)
                return false;
            if (source == DamageSource.field_76367_g)
                return false;
                
            if (source == DamageSource.field_76369_e) // drown
                return false;
                
            // Whatever the incoming amount, each accepted hit costs 2% of max health and is
            // re-dealt as soul drain from the same attacker. That is fifty such hits from full
            // health.
            float damageToTake = this.func_110138_aP() * 0.02f;
            // A new anonymous source is built for each accepted hit; it carries over
            // source.func_76346_g() and sets the same two flags as SOUL_DRAIN.
            return super.func_70097_a(new EntityDamageSource("soulDrain", source.func_76346_g()) {
                {
                    super.func_76348_h();
                    super.func_151518_m();
                }
            }, damageToTake);
        }
        
        @Override
        public void func_70030_z() {
            super.func_70030_z();
        
            // Chunk loading runs only on the server. Each instance requests its own ticket in its
            // own world and binds it to itself.
            if (!this.field_70170_p.field_72995_K) {
                if (chunkTicket == null) {
                    // A null result leaves chunkTicket null, so the request is tried again on the
                    // next tick.
                    chunkTicket = ForgeChunkManager.requestTicket(EternityMod.instance, (WorldServer) this.field_70170_p, ForgeChunkManager.Type.ENTITY);
                    if (chunkTicket != null) {
                        chunkTicket.bindEntity(this);
                        // With a list depth of 3 the ticket keeps at most three forced chunks, and
                        // the earliest ones drop off as the mob moves on.
                        chunkTicket.setChunkListDepth(3);
                    }
                }
        
                if (chunkTicket != null) {
                    // The position is floored before the shift, so x = -0.5 gives chunk -1.
                    ChunkPos entityChunk = new ChunkPos(MathHelper.func_76128_c(this.field_70165_t) >> 4, MathHelper.func_76128_c(this.field_70161_v) >> 4);
                    // Forcing runs every tick; forcing a chunk that is already forced just keeps
                    // it in the ticket's list.
                    ForgeChunkManager.forceChunk(chunkTicket, entityChunk);
                }
            }
        
            EntityLivingBase target = this.func_70638_az();
            if (target instanceof EntityPlayer) {
                // A missing "sound" key reads as 0, so the first tick with a player target takes
                // it to -1 and starts the music at once if the other conditions hold.
                this.getEntityData().func_74780_a("sound", this.getEntityData().func_74769_h("sound") - 1);
            
                // With sounds disabled the music is never played.
                if (this.getEntityData().func_74769_h("sound") < 0 && target.func_70032_d(this) < 32f && SimpleConfig.sounds) {
                    // 216300 ticks is 10815 seconds at 20 ticks per second.
                    this.getEntityData().func_74780_a("sound", 216300);
                    // The int casts truncate toward zero, unlike the floor used for the chunk, so
                    // x = -0.5 gives 0 here.
                    HashMap<String, Object> dependencies = new HashMap<>();
                    dependencies.put("x", (int) this.field_70165_t);
                    dependencies.put("y", (int) this.field_70163_u);
                    dependencies.put("z", (int) this.field_70161_v);
                    dependencies.put("world", this.field_70170_p);
                
                    ProcedureCommand.executeProcedure(dependencies);
                }
            
                // Turn limits of 10000 degrees are far above any wrapped difference, so yaw and
                // pitch snap straight to the target each tick.
                this.lookAtEntity(target, 10000f, 10000f);
            
                Vec3d lookVec = this.func_70676_i(1.0f);
                double distance = this.func_70032_d(target);
            
                // Speed grows with distance past 7 blocks: for example, distance 17 and target
                // speed 0.25 give an adjustment of 0.5, a base of 0.3 + 10 * 0.6714 = 7.014 and a
                // final speed of 3.507.
                double minSpeed = 0.3;      
                double maxSpeed = 20.0;      
                double thresholdDistance = 7.0;
                double targetSpeed = new Vec3d(target.field_70159_w, target.field_70181_x, target.field_70179_y).func_72433_c();
                // The target's speed divided by 0.5 is held in [0.4, 2.0], so a still target
                // scales the base by 0.4.
                double speedAdjustment = Math.min(targetSpeed / 0.5, 2.0);
                speedAdjustment = Math.max(speedAdjustment, 0.4);
            
                // The base reaches the 20 cap at about 36.3 blocks; at 7 blocks or less it stays
                // at 0.3, and after the clamp the final speed there lies between 0.3 and 0.6.
                double baseSpeed = distance > thresholdDistance 
                    ? Math.min(minSpeed + (distance - thresholdDistance) * 0.6714, maxSpeed) 
                    : minSpeed;
            
                double finalSpeed = baseSpeed * speedAdjustment;
                finalSpeed = MathHelper.func_151237_a(finalSpeed, minSpeed, maxSpeed);
            
                // The step along lookVec is applied on top of the AI tasks, so chasing still
                // happens while the task conditions fail.
                this.func_70107_b(this.field_70165_t + lookVec.field_72450_a * finalSpeed, 
                                         this.field_70163_u + lookVec.field_72448_b * finalSpeed, 
                                         this.field_70161_v + lookVec.field_72449_c * finalSpeed);
            
                // When the target is in another dimension the mob removes itself, sets the world's
                // spawning flag to false and syncs that change to clients.
                if (this.field_71093_bK != target.field_71093_bK) {
                    this.func_70623_bb();
                    this.func_70106_y();
                    EternityModVariables.MapVariables.get(this.field_70170_p).spawning = false;
                    EternityModVariables.MapVariables.get(this.field_70170_p).syncData(this.field_70170_p);
                }
            }
        
            this.field_70145_X = true;
            
            if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null) {
                // The cast follows only a non-null check, unlike the instanceof test above.
                EntityPlayer player = (EntityPlayer) this.func_70638_az();
                
                for (String bannedId : SimpleConfig.bannedIds) {
                    Item item = Item.func_111206_d(bannedId);
                    if (item != null) {
                        // For each banned id that resolves, every inventory slot holding that item
                        // is emptied and a copy of its stack is added to stolenItems, on every
                        // server tick.
                        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                            ItemStack stack = player.field_71071_by.func_70301_a(i);
                            if (stack.func_77973_b() == item && stack.func_190916_E() > 0) {
                                // The copy is taken before the slot is set to the empty stack, so
                                // the stolen count and data survive.
                                ItemStack stolenStack = stack.func_77946_l();
                                player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
                                stolenItems.add(stolenStack);
                                player.field_71071_by.func_70296_d();
                            }
                        }
                    }                                    
                }
            } 
        }
                      
        @Override
        public void func_70106_y() {
            // An instance dying releases its own ticket.
            super.func_70106_y();
            if (chunkTicket != null) {
                ForgeChunkManager.releaseTicket(chunkTicket);
                chunkTicket = null;
            }
        }
    
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3.0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3E09);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(128.0);
            // field_193334_e is registered here and then set without a null check, because
            // registration must happen first.
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
            this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
            // Called after the attribute values are set, so it picks up the new max health.
            this.func_70606_j(this.func_110138_aP());
        }
        
        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // The override at the end of the class passes true whatever is given, so this call and
            // any other caller set the same state.
            this.func_189654_d(true);
        
            if (!this.field_70170_p.field_72995_K) {
                // Server only: the bar shows health over max health, a fraction from 0 to 1, and
                // its title is refreshed every tick.
                this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
                this.bossInfo.func_186739_a(this.func_145748_c_());
            }
        }
        
        @Override
        public void func_96094_a(String name) {
            super.func_96094_a(name);
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
        
        /**
         * The offset is normalized first; a target straight along +z gives atan2(1, 0) = 90 and a
         * yaw of 0, and a target directly above gives a pitch of -90.
         */
        private void lookAtEntity(Entity entity, float yawSpeed, float pitchSpeed) {
            Vec3d direction = new Vec3d(entity.field_70165_t - field_70165_t,
                                       entity.field_70163_u - field_70163_u,
                                       entity.field_70161_v - field_70161_v);
            
            direction = direction.func_72432_b();
        
            float yaw = (float) Math.toDegrees(Math.atan2(direction.field_72449_c, direction.field_72450_a)) - 90.0F;
            float pitch = (float) (-Math.toDegrees(Math.asin(direction.field_72448_b)));
        
            this.field_70177_z = updateRotation(this.field_70177_z, yaw, yawSpeed);
            this.field_70125_A = updateRotation(this.field_70125_A, pitch, pitchSpeed);
        }

        /**
         * func_76142_g wraps the difference before it is clamped: current 170 and target -170 give
         * -340, which wraps to 20, so the result is 190 and is not wrapped back.
         */
        private float updateRotation(float current, float target, float speed) {
            float delta = MathHelper.func_76142_g(target - current);
            if (delta > speed) delta = speed;
            if (delta < -speed) delta = -speed;
        
            return current + delta;
        }
        
        @Override
        public boolean func_184222_aU() {
            return false;
        }
    
        /**
         * A purple progress bar whose title and fill are updated in func_70071_h_ and
         * func_96094_a.
         */
        private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), 
                                                               BossInfo.Color.PURPLE, 
                                                               BossInfo.Overlay.PROGRESS);
    
        @Override
        public void func_184178_b(EntityPlayerMP player) {
            super.func_184178_b(player);
            // Players passed in here are added to the bar; func_184203_c removes them.
            this.bossInfo.func_186760_a(player);
        }
    
        @Override
        public void func_184203_c(EntityPlayerMP player) {
            super.func_184203_c(player);
            this.bossInfo.func_186761_b(player);
        
            // Stops sounds for all players and sets the counter to -1, so the music can start
            // again on the next tick that has a player target within 32.
            if (!this.field_70170_p.field_72995_K) {
                MinecraftServer server = this.field_70170_p.func_73046_m();
                if (server != null) {
                    server.func_71187_D().func_71556_a(server, "stopsound @a");
                }
                this.getEntityData().func_74780_a("sound", -1);
            }
        }
        
        @Override
        public boolean func_70094_T() {
            return false;
        }
        
        @Override
        public boolean func_70067_L() {
            return true;
        }
    
        @Override
        public void func_70091_d(net.minecraft.entity.MoverType type, double x, double y, double z) {
            super.func_70091_d(type, x, y, z);
        }
        
        @Override
        protected void func_184231_a(double y, boolean onGroundIn, net.minecraft.block.state.IBlockState state, net.minecraft.util.math.BlockPos pos) {
        }
        
        @Override
        public void func_189654_d(boolean ignored) {
            super.func_189654_d(true);
        }
    }
    
}
