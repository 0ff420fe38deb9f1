/*
 * Holds the mod's user-editable settings as public static fields that Forge's @Config annotation
 * binds to the eternity config. Other classes read them directly, as AdvancementTrigger does for
 * the stone messages.
 */
package net.pelnono.eternity;

import net.minecraftforge.common.config.Config;

@Config(modid = "eternity")
public class SimpleConfig {
	/**
	 * The default of 200 ticks is 10 seconds; Forge limits values to 20 through 600000, that is 1
	 * second to 30000 seconds.
	 */
	@Config.Name("Spawn Time")
	@Config.Comment("Time between spawns in ticks (20 ticks = 1 second)")
	@Config.RangeInt(min = 20, max = 600000)
	public static int spawnTime = 200;

	/**
	 * Sent in chat when the matching stone advancement is granted. The same applies to the other
	 * five messages.
	 */
	@Config.Name("Power Stone Message")
	public static String powerStoneMessage = "You hold destruction in your hands. Power always comes at a cost.";

	@Config.Name("Time Stone Message")
	public static String timeStoneMessage = "You move through time, but time is patient. It will catch up to you.";

	@Config.Name("Reality Stone Message")
	public static String realityStoneMessage = "You twist what is real, but reality has a way of fighting back.";

	@Config.Name("Mind Stone Message")
	public static String mindStoneMessage = "You seek control, but some thoughts are not yours to command.";

	@Config.Name("Space Stone Message")
	public static String spaceStoneMessage = "No distance will hide you. Every path leads to me.";

	@Config.Name("Soul Stone Message")
	public static String soulStoneMessage = "A soul for a stone. You may find the price is greater than you know.";

	/**
	 * Both ID lists are plain strings in namespace:path form, and nothing here checks that the
	 * named items exist.
	 */
	@Config.Name("Item Drop List")
	@Config.Comment("Array of dropped item IDs (e.g. minecraft:diamond)")
	public static String[] itemIds = {"infinity:soul_stone"};

	@Config.Name("Banned Item List")
	@Config.Comment("Array of banned item IDs (e.g. minecraft:diamond_sword)")
	public static String[] bannedIds = {"avaritia:infinity_sword"};

	@Config.Name("Sounds")
	@Config.Comment("Turns boss music ON or OFF")
	public static boolean sounds = true;

	/**
	 * Unlike spawnTime, the lower bound is 1, so a ratio of zero cannot be configured; the default
	 * of 30 lies inside the range.
	 */
	@Config.Name("Damage")
	@Config.Comment("Eternity Attack Damage Ratio")
	@Config.RangeInt(min = 1, max = 600000)
	public static int damage = 30;
}
