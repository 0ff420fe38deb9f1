/*
 * Boots the mod through a Host built on a new temporary folder for each test, then checks it from
 * outside: entities found by type, boss bars, the player's sounds and chat, chunk tickets and both
 * copies of the world variables. restart rewrites config/eternity.cfg and boots another Host on
 * that folder. ForgeChunkManager.tickets and the event bus are static and asserted directly, so
 * end must kill every boss before the next test.
 */
package net.pelnono.eternity;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.*;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.pelnono.eternity.EternityModVariables.MapVariables;
import net.pelnono.eternity.entity.EntityEternity.EntityCustom;
import net.pelnono.eternity.procedure.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import standin.Host;

public class EternityTest {
	/**
	 * Spans 2e7 blocks on each axis, so a query with it finds every entity of a type.
	 */
	private static final AxisAlignedBB ALL = new AxisAlignedBB(-1e7, -1e7, -1e7, 1e7, 1e7, 1e7);
	private static final String MUSIC = "eternity:boss_music", BANNED = "avaritia:infinity_sword";
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private Host host;

	@Before
	public void start() throws Exception {
		host = new Host(dir.getRoot());
	}

	/** Leaves no Eternity, ticket or stolen stack to the next test. */
	@After
	public void end() {
		clear(host);
	}

	/**
	 * handleDeath(true) comes before setDead so each boss gives back what it holds;
	 * savedWithTheWorld also calls this on a Host it has replaced.
	 */
	private static void clear(Host host) {
		for (World world : host.worlds.values())
			for (EntityCustom eternity : world.func_72872_a(EntityCustom.class, ALL)) {
				eternity.handleDeath(true);
				eternity.func_70106_y();
			}
	}

	private void restart(String config) throws Exception {
		// Replaces the whole file, then boots a new Host without stopping the old one.
		Files.write(new File(dir.getRoot(), "config/eternity.cfg").toPath(), config.getBytes());
		host = new Host(dir.getRoot());
	}

	private List<EntityCustom> eternities() {
		return host.player.field_70170_p.func_72872_a(EntityCustom.class, ALL);
	}

	private EntityCustom summon(double z) throws Exception {
		host.summon("eternity:eternity", 0, 64, z);
		return eternities().get(eternities().size() - 1);
	}

	private List<String> drops() {
		List<String> drops = new ArrayList<>();
		for (EntityItem item : host.player.field_70170_p.func_72872_a(EntityItem.class, ALL))
			drops.add(item.stack + " " + item.pickupDelay);
		return drops;
	}

	private MapVariables server() {
		return MapVariables.get(host.player.field_70170_p);
	}

	private MapVariables client() {
		// The client copy changes only through the sync message, so asserting it checks the
		// network path too.
		return MapVariables.get(host.client.field_71441_e);
	}

	private int music() {
		// A count, not a flag: a replay adds an entry and stopping removes it.
		return Collections.frequency(host.player.sounds, MUSIC);
	}

	@Test
	public void loadRegistersEveryPart() throws Exception {
		assertTrue(EternityMod.proxy instanceof ClientProxyEternityMod);
		List<Integer> sortids = new ArrayList<>();
		EternityMod.instance.elements.elements.forEach(element -> sortids.add(element.sortid));
		// Ascending order shows preInit sorted the elements; a new element means adding its sortid
		// here.
		assertEquals(Arrays.asList(1, 11, 20, 21, 22, 23), sortids);
		EntityEntry entry = host.entities.get(EntityCustom.class);
		// Network id 1 and tracking range 64, then both egg colours as signed ints.
		assertEquals("eternity:eternity 1 64 -13421773 -16777216", entry.id + " " + entry.networkId + " " + entry.tracker + " " + entry.eggPrimary + " " + entry.eggSecondary);
		RenderBiped render = (RenderBiped) host.client.renderManager.entityRenderMap.get(EntityCustom.class);
		Method texture = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
		texture.setAccessible(true);
		assertEquals(new ResourceLocation("eternity:textures/pasted.png"), texture.invoke(render, (Object) null));
		assertNotNull(getClass().getResource("/assets/eternity/textures/pasted.png"));
		assertTrue(render.layerRenderers.get(0) instanceof LayerBipedArmor);
		assertTrue(OBJLoader.INSTANCE.domains.contains("eternity"));
		assertNotNull(ForgeChunkManager.requestTicket(EternityMod.instance, host.getWorld(0), ForgeChunkManager.Type.NORMAL));
		// An exact count, so any new bus subscriber changes this number.
		assertEquals(4, MinecraftForge.EVENT_BUS.listeners.size());
	}

	@Test
	public void configIsWrittenAndClamped() throws Exception {
		String written = new String(Files.readAllBytes(new File(dir.getRoot(), "config/eternity.cfg").toPath()));
		assertTrue(written.contains("# Turns boss music ON or OFF\nSounds=true\n# Eternity Attack Damage Ratio\nDamage=30\n"));
		// Spawn Time 5 reads back as 20 and Damage 900000 as 600000, so loading raises the first
		// and caps the second; the ban list splits on commas and trims the spaces.
		restart("Spawn Time=5\nDamage=900000\nSounds=false\nBanned Item List=a:b, c:d\n");
		assertEquals(20, SimpleConfig.spawnTime);
		assertEquals(600000, SimpleConfig.damage);
		assertFalse(SimpleConfig.sounds);
		assertArrayEquals(new String[]{"a:b", "c:d"}, SimpleConfig.bannedIds);
	}

	@Test
	public void summonedBossIsSetUp() throws Exception {
		summon(50);
		host.tick(1);
		assertTrue(host.status().contains("Eternity at (0.00, 64.00, 50.00), fire immune, no gravity, health 3.0E9/3.0E9, persistent\n"
				+ "Boss bar Eternity PURPLE PROGRESS 100.0%\n"));
	}

	@Test
	public void travelSpawnsAfter40Ticks() throws Exception {
		host.travel(-1);
		host.tick(39);
		assertTrue(eternities().isEmpty());
		// The 40th tick in dimension -1 spawns it on the player (squared distance 0) and sets
		// spawning on server and client.
		host.tick(1);
		assertEquals(0, eternities().get(0).func_70068_e(host.player), 0);
		assertTrue(server().spawning && client().spawning);
	}

	@Test
	public void noSpawnNearAnother() throws Exception {
		host.travel(-1);
		summon(500);
		host.tick(40);
		assertEquals(1, eternities().size());
		assertFalse(server().spawning);
	}

	@Test
	public void hunt() throws Exception {
		EntityCustom eternity = summon(60);
		host.tick(10);
		assertSame(host.player, eternity.func_70638_az());
		// Yaw 180 gives the look vector (0, 0, -1); the boss also got from z 60 to below 16 in 10
		// ticks with field_70145_X set.
		assertEquals(180, Math.abs(eternity.field_70177_z), 1e-3);
		assertTrue(eternity.field_70161_v < 16 && eternity.field_70145_X);
		assertEquals("[[0, 2], [0, 1], [0, 0]]", ForgeChunkManager.tickets.get(0).chunks.toString());
		host.hit("player", 1);
		host.tick(1);
		// Each player hit takes 6e7 of 3e9, leaving 0.98; 49 more kill it and its ticket is
		// released.
		assertEquals(0.98f, host.player.bossBars.iterator().next().percent, 1e-6);
		host.hit("player", 49);
		host.tick(1);
		assertTrue(ForgeChunkManager.tickets.isEmpty());
	}

	@Test
	public void negativePositionForcesItsOwnChunk() throws Exception {
		host.summon("eternity:eternity", -0.5, 64, -16.5);
		host.tick(1);
		// Chunk coordinates floor: -0.5 / 16 gives -1 and -16.5 / 16 = -1.03 gives -2, not the 0
		// and -1 truncation would give.
		assertEquals("[[-1, -2]]", ForgeChunkManager.tickets.get(0).chunks.toString());
	}

	@Test
	public void eachForcesChunksInItsOwnWorld() throws Exception {
		summon(1000);
		host.travel(-1);
		host.tick(41);
		// z 1000 / 16 = 62.5 floors to chunk 62 in the overworld, while the boss in -1 sits in
		// chunk 0; each ticket belongs to its own dimension.
		assertEquals("[eternity in dimension 0: [[0, 62]], eternity in dimension -1: [[0, 0]]]", ForgeChunkManager.tickets.toString());
	}

	@Test
	public void musicPlaysInRangeAndRepeats() throws Exception {
		EntityCustom eternity = summon(20);
		host.tick(3);
		assertEquals(1, music());
		// Zeroing the boss's "sound" NBT value makes the next tick play the music again.
		eternity.getEntityData().func_74780_a("sound", 0);
		host.tick(1);
		assertEquals(2, music());
	}

	@Test
	public void noMusicWithSoundsOff() throws Exception {
		restart("Sounds=false\n");
		summon(20);
		host.tick(3);
		assertEquals(0, music());
	}

	@Test
	public void musicStopsWhenTrackingEnds() throws Exception {
		summon(20);
		host.tick(2);
		host.tp(0, 64, -100);
		host.tick(1);
		assertEquals(0, music());
		host.tp(0, 64, 20);
		host.tick(1);
		assertEquals(1, music());
	}

	@Test
	public void attack() throws Exception {
		summon(0);
		// The player loses health in the first tick beside the boss, which is gone on the 13th
		// tick.
		host.tick(1);
		assertEquals(18.4f, host.player.func_110143_aJ(), 1e-4);
		host.tick(11);
		assertEquals(1, eternities().size());
		host.tick(1);
		assertTrue(eternities().isEmpty());
	}

	@Test
	public void drainLeavesOneSoTheSoulDrainKills() throws Exception {
		restart("Damage=600000\n");
		summon(0);
		host.tick(1);
		assertTrue(eternities().isEmpty());
	}

	@Test
	public void stealAndDie() throws Exception {
		summon(20);
		host.tick(1);
		host.give(BANNED, 3);
		host.give("minecraft:dirt", 1);
		host.tick(2);
		assertEquals("[1x minecraft:dirt]", host.player.field_71071_by.toString());
		BossInfoServer bar = host.player.bossBars.iterator().next();
		assertEquals(1, music());
		host.hit("player", 50);
		// Fifty hits kill the boss: it drops the 3 stolen items and a soul stone, each with pickup
		// delay 10, ends the music and hides the bar.
		assertEquals(Arrays.asList("3x " + BANNED + " 10", "1x infinity:soul_stone 10"), drops());
		assertEquals(0, music());
		assertFalse(bar.visible);
	}

	@Test
	public void damageRules() throws Exception {
		EntityCustom eternity = summon(50);
		for (String source : new String[]{"potion", "fall", "cactus", "drown"})
			host.hit(source, 1);
		// Potion, fall, cactus and drown damage leave health untouched; a player hit takes 6e7, so
		// 48 more leave 6e7 and the 50th kills.
		assertEquals(3e9f, eternity.func_110143_aJ(), 0);
		host.hit("player", 1);
		assertEquals(2.94e9f, eternity.func_110143_aJ(), 0);
		host.hit("player", 48);
		assertTrue(eternity.func_70089_S());
		host.hit("player", 1);
		assertFalse(eternity.func_70089_S());
	}

	@Test
	public void playerDies() throws Exception {
		host.travel(-1);
		host.tick(40);
		EntityCustom far = summon(1100);
		host.give(BANNED, 2);
		host.tick(2);
		// The player's death removes the boss beside it but not the one at z 1100, drops the 2
		// taken items and clears spawning on both sides.
		host.kill();
		assertEquals(Arrays.asList(far), eternities());
		assertEquals(Arrays.asList("2x " + BANNED + " 10"), drops());
		assertFalse(server().spawning || client().spawning);
	}

	@Test
	public void leftBehind() throws Exception {
		host.travel(-1);
		host.tick(41);
		EntityCustom left = eternities().get(0);
		host.travel(0);
		host.tick(1);
		assertFalse(left.func_70089_S() || server().spawning || client().spawning);
	}

	@Test
	public void bossBarTracking() throws Exception {
		// No bar at first; moving to z 150 adds the player and moving to z 0 removes them.
		summon(200);
		host.tick(1);
		assertTrue(host.player.bossBars.isEmpty());
		host.tp(0, 64, 150);
		host.tick(1);
		BossInfoServer bar = host.player.bossBars.iterator().next();
		assertEquals(Collections.singleton(host.player), bar.players);
		host.tp(0, 64, 0);
		host.tick(1);
		assertTrue(bar.players.isEmpty());
	}

	@Test
	public void stonesSendMessagesAndWarnings() throws Exception {
		for (String stone : new String[]{"power", "time", "reality", "mind", "space", "soul"})
			host.advancement("eternity:" + stone + "_stone");
		// Six stones give six messages plus two warnings, after the fourth and fifth; a client
		// stonecount of 6 shows each was synced.
		assertEquals(Arrays.asList(SimpleConfig.powerStoneMessage, SimpleConfig.timeStoneMessage, SimpleConfig.realityStoneMessage,
				SimpleConfig.mindStoneMessage,
				"You have become too powerful, I warn you, you are meddling with the fabrics of the universe.",
				SimpleConfig.spaceStoneMessage, "You are doomed.", SimpleConfig.soulStoneMessage), host.player.chat);
		assertEquals(6, client().stonecount, 0);
	}

	@Test
	public void onlyNewStoneAdvancementsCount() throws Exception {
		host.advancement("eternity:power_stone");
		// A repeat, an unknown id and a non-stone advancement add no chat line and leave
		// stonecount at 1.
		assertEquals("Player already has eternity:power_stone", host.advancement("eternity:power_stone"));
		assertEquals("Unknown advancement eternity:gauntlet", host.advancement("eternity:gauntlet"));
		MinecraftForge.EVENT_BUS.post(new AdvancementEvent(host.player, new Advancement(new ResourceLocation("minecraft:story/root"))));
		assertEquals(1, host.player.chat.size());
		assertEquals(1, server().stonecount, 0);
	}

	@Test
	public void savedWithTheWorld() throws Exception {
		host.travel(-1);
		host.tick(41);
		host.advancement("eternity:power_stone");
		// The new Host reads the same folder, so spawning and stonecount come from disk; the old
		// bosses are cleared only afterwards, and no ticket remains.
		host.stop();
		Host last = host;
		host = new Host(dir.getRoot());
		clear(last);
		assertTrue(server().spawning);
		assertEquals(1, server().stonecount, 0);
		assertTrue(ForgeChunkManager.tickets.isEmpty());
	}

	@Test
	public void proceduresReturnOnAMissingDependency() {
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("z", 0);
		// world is missing, so both procedures must return before using it; no music plays.
		ProcedureCommand.executeProcedure(dependencies);
		ProcedureDies.executeProcedure(dependencies);
		assertEquals(0, music());
	}
}
