/*
 * Defines a tameable, water-loving mob whose coat variant and three clothing slots live in synced
 * tracked data, so the server writes them and the client reads the same values. The tracked
 * entries get defaults in method_5693 and are saved and restored under fixed NBT keys. The coat is
 * rolled on natural spawn and inherited or rerolled on breeding. Player clicks go through one
 * ordered chain in method_5992, and on the client each tick updates the back-float blend and the
 * celebration countdown. On the server, death drops the clothing and, for a player kill, scatters
 * coffee items and removes the entity.
 */
package com.example.otterly;

import java.util.UUID;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3489;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * The otter itself. A tameable mob with a {@link #backFloat back-float}
 * animation, a weighted roster of {@link OtterVariant coats} and a
 * three-slot {@link OtterClothingItem clothing} wardrobe.
 */
public class OtterEntity extends class_1321 {

    /**
     * Synced coat index, stored as the enum ordinal and read back through OtterVariant.byOrdinal,
     * which wraps any out-of-range value with floorMod instead of throwing.
     */
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(OtterEntity.class, class_2943.field_13327);
    /**
     * The three wardrobe entries are separate item-stack tracked values, one per clothing slot;
     * getClothing and setClothing map each Slot to exactly one of them.
     */
    private static final class_2940<class_1799> HAT = class_2945.method_12791(OtterEntity.class, class_2943.field_13322);
    private static final class_2940<class_1799> SCARF = class_2945.method_12791(OtterEntity.class, class_2943.field_13322);
    private static final class_2940<class_1799> BODY_WEAR = class_2945.method_12791(OtterEntity.class, class_2943.field_13322);

    /**
     * Entity status sent to clients when the otter is tamed, starting the
     * celebration.
     */
    private static final byte STATUS_CELEBRATE = 60;

    /** Back-float blend, 0 = upright, 1 = floating on its back. Client-side. */
    public float backFloat;
    /**
     * Copied from backFloat at the start of each client tick before the new value is computed, so
     * the two fields always hold consecutive ticks.
     */
    public float prevBackFloat;

    /** Remaining ticks of the taming celebration. Client-side. */
    public int celebrateTicks;

    /** One-way state: an otter that went boom stays boom. */
    private boolean exploded = false;

    /**
     * The parent constructor runs first, then the pathfinding penalty for the class_7.field_18
     * node type is set to zero, so navigation treats those nodes as no costlier than open ground.
     */
    public OtterEntity(class_1299<? extends OtterEntity> type, class_1937 world) {
        super(type, world);
        this.method_5941(class_7.field_18, 0.0f);
    }

    /**
     * Delegates to method_37908, so both world accessors report the same world.
     */
    @Override
    public class_1937 method_48926() {
        return this.method_37908();
    }

    /**
     * Base mob attributes with the otter's health, movement speed and
     * follow range.
     */
    public static class_5132.class_5133 createOtterAttributes() {
        // Starts from the shared mob attribute builder and overrides three values with raw
        // amounts: 10.0 health, 0.3 movement speed and a 16.0 follow range.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 16.0);
    }

    /**
     * Spawning in water is always allowed. Elsewhere the usual animal spawn
     * rules apply and there must be water close by.
     */
    public static boolean canSpawn(class_1299<OtterEntity> type, class_1936 world, class_3730 reason,
                                   class_2338 pos, class_5819 random) {
        // Water at the spawn position itself short-circuits everything, including the animal spawn
        // rule on the next line.
        if (world.method_8316(pos).method_15767(class_3486.field_15517)) return true;
        if (!class_1429.method_20663(type, world, reason, pos, random)) return false;
        // Scans the box from (-6,-3,-6) to (+6,+1,+6) around pos, 13 by 5 by 13 = 845 positions,
        // and accepts on the first water fluid found; the box reaches further down than up, so
        // water below a bank counts.
        for (class_2338 check : class_2338.method_10097(pos.method_10069(-6, -3, -6), pos.method_10069(6, 1, 6))) {
            if (world.method_8316(check).method_15767(class_3486.field_15517)) return true;
        }
        // The animal rules passed but the box held no water, so the spawn is refused.
        return false;
    }

    @Override
    protected void method_5693() {
        // Super runs first so the parent's tracked entries are registered before these four; the
        // variant defaults to 0, which byOrdinal resolves to BROWN, and each slot defaults to an
        // empty stack.
        super.method_5693();
        this.field_6011.method_12784(VARIANT, 0);
        this.field_6011.method_12784(HAT, class_1799.field_8037);
        this.field_6011.method_12784(SCARF, class_1799.field_8037);
        this.field_6011.method_12784(BODY_WEAR, class_1799.field_8037);
    }

    // -------------------------------------------------------------------
    // Variants and wardrobe
    // -------------------------------------------------------------------

    public OtterVariant getVariant() {
        return OtterVariant.byOrdinal(this.field_6011.method_12789(VARIANT));
    }

    public void setVariant(OtterVariant variant) {
        // Only the ordinal is stored, so reordering the enum constants changes which coat existing
        // otters show.
        this.field_6011.method_12778(VARIANT, variant.ordinal());
    }

    public class_1799 getClothing(OtterClothingItem.Slot slot) {
        // This switch expression has no default, so it compiles only while HEAD, NECK and BODY
        // cover every Slot; a new slot needs a tracked entry and a case here.
        return switch (slot) {
            case HEAD -> this.field_6011.method_12789(HAT);
            case NECK -> this.field_6011.method_12789(SCARF);
            case BODY -> this.field_6011.method_12789(BODY_WEAR);
        };
    }

    public void setClothing(OtterClothingItem.Slot slot, class_1799 stack) {
        // Unlike getClothing this is a switch statement, so it would still compile with a missing
        // case and the write for that slot would be dropped.
        switch (slot) {
            case HEAD -> this.field_6011.method_12778(HAT, stack);
            case NECK -> this.field_6011.method_12778(SCARF, stack);
            case BODY -> this.field_6011.method_12778(BODY_WEAR, stack);
        }
    }

    /**
     * Returns true at the first non-empty slot; this gates the sneak-to-strip branch of
     * method_5992.
     */
    private boolean hasAnyClothing() {
        for (OtterClothingItem.Slot slot : OtterClothingItem.Slot.values()) {
            if (!getClothing(slot).method_7960()) return true;
        }
        return false;
    }

    // -------------------------------------------------------------------
    // Persistence
    // -------------------------------------------------------------------

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // An out-of-range ordinal read back on load wraps through byOrdinal rather than failing.
        nbt.method_10569("Variant", this.getVariant().ordinal());
        // An empty slot writes no key at all, and readClothing then leaves that slot as it is.
        writeClothing(nbt, "HatItem", OtterClothingItem.Slot.HEAD);
        writeClothing(nbt, "ScarfItem", OtterClothingItem.Slot.NECK);
        writeClothing(nbt, "BodyItem", OtterClothingItem.Slot.BODY);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing Variant key reads as 0 under the standard NBT int getter, which gives BROWN.
        this.setVariant(OtterVariant.byOrdinal(nbt.method_10550("Variant")));
        readClothing(nbt, "HatItem", OtterClothingItem.Slot.HEAD);
        readClothing(nbt, "ScarfItem", OtterClothingItem.Slot.NECK);
        readClothing(nbt, "BodyItem", OtterClothingItem.Slot.BODY);
    }

    private void writeClothing(class_2487 nbt, String key, OtterClothingItem.Slot slot) {
        class_1799 stack = this.getClothing(slot);
        if (!stack.method_7960()) nbt.method_10566(key, stack.method_7953(new class_2487()));
    }

    private void readClothing(class_2487 nbt, String key, OtterClothingItem.Slot slot) {
        // The slot changes only when the key holds a tag of type 10; otherwise it keeps its
        // current stack, which on a fresh entity is the empty default.
        if (nbt.method_10573(key, 10)) {
            this.setClothing(slot, class_1799.method_7915(nbt.method_10562(key)));
        }
    }

    // -------------------------------------------------------------------
    // Natural spawns
    // -------------------------------------------------------------------

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                  @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Rolls a weighted coat before delegating to the parent; the weights sum to 100, so BROWN
        // comes up 40 times in 100 and ALBICELESTE once.
        this.setVariant(OtterVariant.random(this.field_5974));
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    // -------------------------------------------------------------------
    // Goals
    // -------------------------------------------------------------------

    @Override
    protected void method_5959() {
        // Lower numbers take precedence when goals compete; slot 4 is given the same item tag that
        // method_6481 accepts as food, and slots 2, 4, 5 and 6 use speed multipliers above the
        // base 1.0.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1386(this));
        this.field_6201.method_6277(2, new class_1374(this, 1.4));
        this.field_6201.method_6277(3, new class_1341(this, 1.0));
        this.field_6201.method_6277(4, new class_1391(this, 1.1, class_1856.method_8106(class_3489.field_15527), false));
        this.field_6201.method_6277(5, new class_1350(this, 1.2, 8.0f, 2.0f, false));
        this.field_6201.method_6277(6, new class_1353(this, 1.1));
        this.field_6201.method_6277(7, new class_1394(this, 1.0));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 6.0f));
        this.field_6201.method_6277(9, new class_1376(this));
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Breeding food is any stack in the item tag also passed to the priority-4 goal.
        return stack.method_31573(class_3489.field_15527);
    }

    // -------------------------------------------------------------------
    // Behavior
    // -------------------------------------------------------------------

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 mate) {
        // The type factory may return null, in which case null is returned unchanged and nothing
        // else runs.
        OtterEntity baby = ModEntities.OTTER.method_5883(world);
        if (baby != null) {
            // One roll in ten rerolls the coat from the weighted table. Otherwise an otter mate
            // gives a coin flip between the two parents, and a non-otter mate always gives this
            // parent's coat. For two otters that is 10% random, 45% the mate's coat and 45% this
            // one's.
            if (this.field_5974.method_43048(10) == 0) {
                // The coat genes scramble.
                baby.setVariant(OtterVariant.random(this.field_5974));
            } else if (mate instanceof OtterEntity otterMate && this.field_5974.method_43056()) {
                baby.setVariant(otterMate.getVariant());
            } else {
                baby.setVariant(this.getVariant());
            }
            // Only this parent's owner is copied, and the baby is marked tamed to that owner; an
            // untamed parent leaves the baby wild.
            UUID owner = this.method_6139();
            if (owner != null) {
                baby.method_6174(owner);
                baby.method_6173(true);
            }
        }
        return baby;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The animation fields are written only when field_9236 is true, so the server never
        // updates them here.
        if (this.method_37908().field_9236) {
            this.prevBackFloat = this.backFloat;
            // Idle means in water with a method_37268 velocity value under 0.00025; any movement
            // above that makes the target 0.
            boolean idleInWater = this.method_5799() && this.method_18798().method_37268() < 0.00025;
            // Exponential ease that closes 12% of the gap each tick: from 0 while idle it goes
            // 0.12, then 0.2256, and about 0.72 after ten ticks.
            this.backFloat += ((idleInWater ? 1.0F : 0.0F) - this.backFloat) * 0.12F;
            if (this.celebrateTicks > 0) this.celebrateTicks--;
        }
    }

    @Override
    public void method_5711(byte status) {
        // The game sends the same status for a dying entity's death particles.
        if (status == STATUS_CELEBRATE && this.method_6032() > 0) {
            // Starts a 30-tick celebration that method_5773 counts down; at zero health the
            // identical status falls through to the parent instead.
            this.celebrateTicks = 30;
        } else {
            super.method_5711(status);
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Branches are tried in order and each returns, so the first match wins: mate on a wild
        // otter, owner check, clothing, empty-hand sneak strip, mate heal, food heal, then the sit
        // toggle.
        class_1799 stack = player.method_5998(hand);
        class_1937 world = this.method_37908();

        // Offering mate to a wild otter tames it on a coin flip.
        if (!this.method_6181() && stack.method_7909() instanceof MateItem) {
            // State changes only on the server; both sides return method_29236 with the client
            // flag, so each reports the click as handled.
            if (!world.field_9236) {
                if (!player.method_31549().field_7477) {
                    // Outside creative the stack takes one point of damage, and the callback runs
                    // for this hand if it breaks.
                    stack.method_7956(1, player, p -> p.method_20236(hand));
                }
                // nextInt(2) gives a 50% chance; a failed try has already spent the mate use
                // above.
                if (this.field_5974.method_43048(2) == 0) {
                    acceptMate(player);
                } else {
                    world.method_8421(this, (byte) 6);
                    this.method_5783(class_3417.field_28289, 0.6f, 1.4f);
                    player.method_7353(class_2561.method_43471("message.otterly_caffeinated.tame_fail"), true);
                }
            }
            return class_1269.method_29236(world.field_9236);
        }

        // Any other item on a wild otter goes to the parent's default handling.
        if (!this.method_6181()) return super.method_5992(player, hand);
        // A tamed otter passes on clicks from anyone but its owner, so those players cannot dress,
        // heal or sit it.
        if (!this.method_6171(player)) return class_1269.field_5811;

        if (stack.method_7909() instanceof OtterClothingItem clothing) {
            if (!world.field_9236) {
                // Read before overwriting so the old piece can be handed back afterwards.
                class_1799 displaced = this.getClothing(clothing.getSlot());
                // Wear a single copy; the rest of the stack stays with the player.
                class_1799 worn = stack.method_7972();
                worn.method_7939(1);
                this.setClothing(clothing.getSlot(), worn);
                // The copy already has count 1, so the worn item never carries the whole stack;
                // the player's stack shrinks only outside creative.
                if (!player.method_31549().field_7477) stack.method_7934(1);
                // The previous piece goes to the player's inventory only after the new one is on
                // the otter.
                if (!displaced.method_7960()) player.method_31548().method_7398(displaced);
                this.method_5783(class_3417.field_14581, 1.0f, 1.0f);
            }
            return class_1269.method_29236(world.field_9236);
        }

        // When nothing is worn, the same empty-hand sneak click falls through to the sit toggle at
        // the end.
        if (stack.method_7960() && player.method_5715() && hasAnyClothing()) {
            if (!world.field_9236) {
                for (OtterClothingItem.Slot slot : OtterClothingItem.Slot.values()) {
                    class_1799 worn = this.getClothing(slot);
                    if (!worn.method_7960()) {
                        // Each slot is cleared right after its stack is handed to the player, so
                        // the otter does not keep wearing the stack it gave away.
                        player.method_31548().method_7398(worn);
                        this.setClothing(slot, class_1799.field_8037);
                    }
                }
                this.method_5783(class_3417.field_14883, 1.0f, 1.0f);
            }
            return class_1269.method_29236(world.field_9236);
        }

        // Mate heals a tame otter a little.
        if (stack.method_7909() instanceof MateItem) {
            if (!world.field_9236) {
                if (!player.method_31549().field_7477) {
                    stack.method_7956(1, player, p -> p.method_20236(hand));
                }
                // Heals 2 health, half what food gives below, and unlike food it works even at
                // full health.
                this.method_6025(2.0f);
                world.method_8421(this, (byte) 7);
            }
            return class_1269.method_29236(world.field_9236);
        }

        if (this.method_6481(stack)) {
            // Food heals only a hurt otter; at full health the parent's handling runs instead.
            if (this.method_6032() < this.method_6063()) {
                if (!world.field_9236) {
                    this.method_6025(4.0f);
                    if (!player.method_31549().field_7477) stack.method_7934(1);
                    world.method_8421(this, (byte) 7);
                }
                return class_1269.method_29236(world.field_9236);
            }
            return super.method_5992(player, hand);
        }

        // Any other owner click flips sitting, clears field_6282, stops the navigation in
        // field_6189 and drops the current target.
        if (!world.field_9236) {
            this.method_24346(!this.method_24345());
            this.field_6282 = false;
            this.field_6189.method_6340();
            this.method_5980(null);
        }
        return class_1269.method_29236(world.field_9236);
    }

    // -------------------------------------------------------------------
    // Taming
    // -------------------------------------------------------------------

    /**
     * Bonds the otter to the player and celebrates with particles and
     * sounds.
     */
    private void acceptMate(class_1657 player) {
        class_1937 world = this.method_37908();
        // Ownership is set first, then navigation and target are reset and sitting turned off,
        // before status 7 and STATUS_CELEBRATE go out to clients.
        this.method_6170(player);
        this.field_6189.method_6340();
        this.method_5980(null);
        this.method_24346(false);
        world.method_8421(this, (byte) 7);
        world.method_8421(this, STATUS_CELEBRATE);
        // Particles and world sounds go only through a server world; clients see the celebration
        // through the statuses sent above.
        if (world instanceof class_3218 sw) {
            double x = this.method_23317(), y = this.method_23323(0.6), z = this.method_23321();
            sw.method_14199(class_2398.field_11220, x, y, z, 30, 0.4, 0.4, 0.4, 0.3);
            sw.method_14199(class_2398.field_11211, x, y, z, 12, 0.4, 0.4, 0.4, 0.0);
            sw.method_14199(class_2398.field_11224, x, y + 0.4, z, 5, 0.4, 0.3, 0.4, 1.0);
            // Dust particle in green RGB (0.35, 0.65, 0.25) at scale 1.4, 25 of them spread around
            // the otter.
            sw.method_14199(new class_2390(new Vector3f(0.35f, 0.65f, 0.25f), 1.4f), x, y, z, 25, 0.5, 0.4, 0.5, 0.05);
            sw.method_43128(null, x, y, z, class_3417.field_14709, class_3419.field_15254, 0.8f, 1.6f);
            sw.method_43128(null, x, y, z, class_3417.field_28290, class_3419.field_15254, 1.0f, 1.3f);
        }
        // The second argument true shows the translated text in the action bar rather than in
        // chat.
        player.method_7353(class_2561.method_43471("message.otterly_caffeinated.tamed"), true);
    }

    // -------------------------------------------------------------------
    // Death
    // -------------------------------------------------------------------

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        // Client worlds and an otter already marked exploded stop here, so the death handling
        // cannot run the burst twice for the same entity.
        if (!(this.method_37908() instanceof class_3218 world) || exploded) return;
        // Clothing always clatters to the floor.
        dropClothing();
        // Only a death credited to a player sets exploded and bursts; other deaths just drop the
        // clothing.
        if (source.method_5529() instanceof class_1657 player) {
            exploded = true;
            coffeeExplosion(world, player);
        }
    }

    private void dropClothing() {
        for (OtterClothingItem.Slot slot : OtterClothingItem.Slot.values()) {
            class_1799 worn = this.getClothing(slot);
            if (!worn.method_7960()) {
                // Drops a copy and then clears the slot, so the tracked entry no longer holds what
                // was dropped.
                this.method_5775(worn.method_7972());
                this.setClothing(slot, class_1799.field_8037);
            }
        }
    }

    /**
     * When a player kills the otter it bursts into coffee-coloured particles
     * and scatters coffee cups and beans plus a little experience.
     */
    private void coffeeExplosion(class_3218 world, class_1657 killer) {
        double x = this.method_23317(), y = this.method_23323(0.5), z = this.method_23321();
        world.method_14199(class_2398.field_11236, x, y, z, 4, 0.35, 0.25, 0.35, 0.0);
        world.method_14199(class_2398.field_11248, x, y, z, 50, 0.3, 0.3, 0.3, 0.18);
        world.method_14199(class_2398.field_11224, x, y + 0.5, z, 6, 0.4, 0.3, 0.4, 1.0);
        // Brown dust in RGB (0.42, 0.27, 0.15) at scale 1.6.
        world.method_14199(new class_2390(new Vector3f(0.42f, 0.27f, 0.15f), 1.6f), x, y, z, 40, 0.5, 0.4, 0.5, 0.05);
        world.method_14199(class_2398.field_11204, x, y, z, 12, 0.3, 0.2, 0.3, 0.05);
        world.method_43128(null, x, y, z, class_3417.field_15152, class_3419.field_15254, 1.0f, 1.5f);
        world.method_43128(null, x, y, z, class_3417.field_15188, class_3419.field_15254, 1.0f, 1.1f);

        // 2 + nextInt(4) gives 2 to 5 drops, and each one is a cup with a 25% chance, otherwise
        // beans.
        int count = 2 + this.field_5974.method_43048(4);
        for (int i = 0; i < count; i++) {
            boolean cup = this.field_5974.method_43057() < 0.25f;
            class_1799 drop = new class_1799(cup ? ModItems.COFFEE_CUP : ModItems.COFFEE_BEANS);
            class_1542 entity = new class_1542(world, x, y, z, drop);
            // Horizontal velocity falls within ±0.175 on each axis and upward velocity from 0.25
            // to 0.5, so the drops pop up and scatter.
            entity.method_18800(
                    (this.field_5974.method_43058() - 0.5) * 0.35,
                    0.25 + this.field_5974.method_43058() * 0.25,
                    (this.field_5974.method_43058() - 0.5) * 0.35);
            world.method_8649(entity);
        }
        // A little experience on top.
        class_1303.method_31493(world, this.method_19538(), 1 + this.field_5974.method_43048(3));
        // Picks one of four translation keys, suffix 0 to 3, and shows it in the killer's action
        // bar.
        killer.method_7353(class_2561.method_43471("message.otterly_caffeinated.boom." + this.field_5974.method_43048(4)), true);
        // Removes the entity right after the burst and drops.
        this.method_31472();
    }

    // -------------------------------------------------------------------
    // Sounds
    // -------------------------------------------------------------------

    @Override
    protected class_3414 method_5994() {
        // The ambient sound is the same one acceptMate plays as its second celebration sound.
        return class_3417.field_28290;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        // The hurt sound matches the one played when a taming try fails.
        return class_3417.field_28289;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_28288;
    }

    @Override
    protected class_3414 method_5625() {
        return class_3417.field_28292;
    }
}
