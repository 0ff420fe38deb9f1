// Stand-in host for Minecraft 1.12.2 and Forge (not the game): loads the @Mod class as Forge would, runs
// the server, the client and one player, and takes the console actions of the README.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import io.github.classgraph.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.*;
import net.minecraftforge.common.config.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class Host extends MinecraftServer {
	public final Minecraft client;
	public final EntityPlayerMP player;
	private final Object mod;

	/** Starts a new game in dir: config in dir/config, the save in dir/world. */
	public Host(File dir) throws Exception {
		super(new File(dir, "world"));
		MinecraftForge.EVENT_BUS.listeners.clear();
		ConfigManager.dir = new File(dir, "config");
		client = Minecraft.instance = new Minecraft(new World(null, 0, new MapStorage(null), true));
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			// Loads only the first @Mod class the scan finds; Forge constructs every mod.
			Class<?> modClass = scan.getClassesWithAnnotation(Mod.class.getName()).loadClasses().get(0);
			ConfigManager.sync(modClass.getAnnotation(Mod.class).modid(), Config.Type.INSTANCE);
			mod = modClass.newInstance();
			for (Field field : modClass.getFields()) {
				if (field.isAnnotationPresent(Mod.Instance.class))
					field.set(null, mod);
				if (field.isAnnotationPresent(SidedProxy.class))
					field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
			fire(new FMLPreInitializationEvent(new ASMDataTable(scan)));
		}
		// Only entity registration is posted; Forge fires a Register event for each registry,
		// blocks and items included.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<EntityEntry>(entry -> entities.put(entry.entityClass, entry)));
		System.out.println("Entities: " + entities.values() + ", OBJ domains: " + OBJLoader.INSTANCE.domains);
		RenderingRegistry.loadEntityRenderers(client.renderManager);
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		for (int dimension : ForgeChunkManager.load(saveDir))
			getWorld(dimension);
		player = new EntityPlayerMP(getWorld(0), "Player");
		player.func_70107_b(0, 64, 0);
		players.add(player);
		player.field_70170_p.func_72838_d(player);
		// Fired after the player has joined; in the game, server starting comes before any login.
		fire(new FMLServerStartingEvent());
	}

	private void fire(Object event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	public String tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
		return "Ticked " + ticks;
	}

	public String tp(double x, double y, double z) {
		player.func_70107_b(x, y, z);
		return "Teleported " + player;
	}

	public String travel(int dimension) {
		player.field_70170_p.loadedEntities.remove(player);
		player.field_70170_p = getWorld(dimension);
		player.field_71093_bK = dimension;
		player.field_70170_p.func_72838_d(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		return "Player went to dimension " + dimension;
	}

	public String give(String id, int count) {
		InventoryPlayer inventory = player.field_71071_by;
		// Takes the first empty slot and never merges into a matching stack, unlike the game's
		// give.
		for (int slot = 0; slot < inventory.func_70302_i_(); slot++)
			if (inventory.func_70301_a(slot).func_190916_E() == 0) {
				inventory.func_70299_a(slot, new ItemStack(Item.func_111206_d(id), count));
				return "Gave " + inventory.func_70301_a(slot);
			}
		return "Inventory full";
	}

	public String advancement(String id) {
		ResourceLocation name = new ResourceLocation(id);
		if (getClass().getResource("/assets/" + name.namespace + "/advancements/" + name.path + ".json") == null)
			return "Unknown advancement " + name;
		// Grants the whole advancement at once; the game grants it criterion by criterion and
		// hands out rewards.
		if (!player.advancements.add(name))
			return "Player already has " + name;
		MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, new Advancement(name)));
		return "Granted " + name;
	}

	public String summon(String id, double... at) throws ReflectiveOperationException {
		for (EntityEntry entry : entities.values())
			if (entry.id.equals(new ResourceLocation(id))) {
				Entity entity = entry.entityClass.getConstructor(World.class).newInstance(player.field_70170_p);
				entity.func_70107_b(at.length == 3 ? at[0] : player.field_70165_t, at.length == 3 ? at[1] : player.field_70163_u,
						at.length == 3 ? at[2] : player.field_70161_v);
				player.field_70170_p.func_72838_d(entity);
				return "Summoned " + entity;
			}
		return "Unknown entity " + id;
	}

	public String hit(String source, int times) {
		EntityLivingBase target = null;
		for (Entity entity : player.field_70170_p.loadedEntities)
			if (entity instanceof EntityLivingBase && !(entity instanceof EntityPlayer) && entity.func_70089_S()
					&& (target == null || player.func_70068_e(entity) < player.func_70068_e(target)))
				target = (EntityLivingBase) entity;
		if (target == null)
			return "Nothing to hit";
		DamageSource damage = source.equals("fall") ? DamageSource.field_76379_h : source.equals("cactus") ? DamageSource.field_76367_g
				: source.equals("drown") ? DamageSource.field_76369_e : source.equals("potion")
						? new DamageSource("thrown", new EntityPotion(player.field_70170_p)) : new DamageSource("player", player);
		for (int i = 0; i < times; i++)
			target.func_70097_a(damage, 1);
		return "Hit " + target;
	}

	public String kill() {
		player.func_70097_a(new DamageSource("outOfWorld"), Float.MAX_VALUE);
		return "Killed " + player;
	}

	public String status() {
		StringBuilder status = new StringBuilder(player + " in dimension " + player.field_71093_bK + "\n");
		for (Entity entity : player.field_70170_p.loadedEntities)
			if (entity != player)
				status.append(entity).append('\n');
		player.bossBars.forEach(bar -> status.append("Boss bar ").append(bar).append('\n'));
		return status.append("Inventory: ").append(player.field_71071_by).append("\nSounds heard: ").append(player.sounds)
				.append("\nForced chunks: ").append(ForgeChunkManager.tickets).append("\nServer data: ").append(storage)
				.append("\nClient data: ").append(client.field_71441_e.func_175693_T()).toString();
	}

	public String stop() throws IOException {
		storage.save();
		ForgeChunkManager.save(saveDir);
		return "Saved " + saveDir;
	}

	private String run(String[] words) throws ReflectiveOperationException {
		switch (words[0]) {
		case "tick":
			return tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
		case "tp":
			return tp(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
		case "travel":
			return travel(Integer.parseInt(words[1]));
		case "give":
			return give(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
		case "advancement":
			return advancement(words[1]);
		case "summon":
			return summon(words[1], Arrays.stream(words).skip(2).mapToDouble(Double::parseDouble).toArray());
		case "hit":
			return hit(words.length > 1 ? words[1] : "player", words.length > 2 ? Integer.parseInt(words[2]) : 1);
		case "kill":
			return kill();
		case "status":
			return status();
		default:
			return "Unknown action " + words[0];
		}
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(new File(args.length > 0 ? args[0] : "run"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");)
			try {
				System.out.println(host.run(line.split("\\s+")));
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		System.out.println(host.stop());
	}
}
