/*
 * Defines a projectile entity fired from a shooter. On each tick it traces its path against blocks
 * and entities, damages the first entity it crosses, then moves under a constant drop and a
 * sideways drift. The shooter constructor places the ball at one of three origins chosen by sPoint
 * and aims it with setHeading. It then runs detectCollisions in stationary mode twice, around a
 * partial first step, so a block hit during spawning does not remove it. func_70071_h_ calls
 * detectCollisions before moving, so each trace covers the step about to be taken. Damage drops to
 * zero after the first entity hit, which blocks later hits. NBT holds tile, shake, ground and
 * damage state, while impact, destructionPhysics, resource and direction travel in the spawn data.
 */
package telronor.entity;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntityGrenade;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMusketBall extends Entity implements IEntityAdditionalSpawnData {
    /**
     * Sets the side and strength of the per-tick sideways drift in func_70071_h_, and is written
     * last in the spawn data.
     */
    public float direction;
    /**
     * Coordinates of the last block struck by the server-side ray trace. They start at -1 and are
     * what detectCollisions tests first to set inGround.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private Block inTile;
    private int inData;
    private boolean inGround;
    /**
     * Set to 7 when a block stops the ball, and lowered by one on each detectCollisions call until
     * it reaches 0.
     */
    public int arrowShake;
    /**
     * Kept out of the entity hit list, together with whatever its func_184187_bx returns. While
     * this is null, only EntityGrenade instances can be hit.
     */
    public Entity shootingEntity;
    private int ticksInGround;
    public int ticksInAir;
    public boolean field_35140_d;
    /**
     * Base damage before the hit-zone factor. It may be quartered by an armor roll and is set to 0
     * after the first entity hit.
     */
    public float damage;
    public boolean shotgun;
    private float radius;
    public int wildTime = 1;
    /**
     * Sent in the spawn data; null is written as the string "missing".
     */
    public String resource;
    public boolean impact = false;
    public boolean destructionPhysics = true;

    /**
     * Used without a shooter: damage defaults to 16 and the size call gets 0.25 by 0.25, against
     * 2.0 by 2.0 in the shooter constructor.
     */
    public EntityMusketBall(World world) {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inData = 0;
        inGround = false;
        arrowShake = 0;
        field_35140_d = false;
        func_70105_a(0.25F, 0.25F);
        damage = 16F;
        ticksInAir = 0;
    }

    /**
     * Places the ball relative to the shooter's field_70163_u plus func_70047_e. For players,
     * sPoint 1 and 2 start about 0.1 below and 0.25 above that height; for others, about 0.25
     * below and 0.25 above. Any other sPoint starts at that height, then moves down about 0.15
     * (players) or 0.2 (others) and up to 0.15 horizontally according to field_70177_z.
     */
    public EntityMusketBall(World world, EntityLivingBase shooter, float speed, float accuracy, float bulletDamage, int sPoint) {
        super(world);
        field_70177_z = shooter.field_70177_z;
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inData = 0;
        inGround = false;
        arrowShake = 0;
        field_35140_d = false;
        shootingEntity = shooter;
        func_70105_a(2.0F, 2.0F);
        // Stays 0 in the player branch; only the non-player branch below assigns it.
        double sneak = 0.0;
        if (shooter instanceof EntityPlayer) {
	        CTBPlayer.get((EntityPlayer)shooter);
            if (sPoint==1){
	            Vec3d origin = new Vec3d(shooter.field_70165_t,
	                shooter.field_70163_u + shooter.func_70047_e() - 0.10000001490116119D - sneak, shooter.field_70161_v);
	            func_70012_b(origin.field_72450_a, origin.field_72448_b,
                    origin.field_72449_c, shooter.field_70177_z, shooter.field_70125_A);
                func_70107_b(field_70165_t, field_70163_u, field_70161_v);                
                // Direction comes from the degree angles field_70177_z and field_70125_A: x and z
                // depend on both, and y only on field_70125_A. Every branch below repeats this
                // formula, and setHeading later rescales the result to speed.
                field_70159_w = -MathHelper
                    .func_76126_a((field_70177_z / 180F) * 3.1415927F)
                    * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
                field_70179_y = MathHelper
                    .func_76134_b((field_70177_z / 180F) * 3.1415927F)
                    * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
                field_70181_x = -MathHelper
                    .func_76126_a((field_70125_A / 180F) * 3.141593F);
            }
            else if (sPoint==2){
	            Vec3d origin = new Vec3d(shooter.field_70165_t,
	                shooter.field_70163_u + shooter.func_70047_e() + 0.25000001490116119D - sneak, shooter.field_70161_v);
	            func_70012_b(origin.field_72450_a, origin.field_72448_b,
                    origin.field_72449_c, shooter.field_70177_z, shooter.field_70125_A);
                func_70107_b(field_70165_t, field_70163_u, field_70161_v);                
	            field_70159_w = -MathHelper
	                .func_76126_a((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70179_y = MathHelper
	                .func_76134_b((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70181_x = -MathHelper
	                .func_76126_a((field_70125_A / 180F) * 3.141593F);
            }
            else{
	            func_70012_b(shooter.field_70165_t,
	                shooter.field_70163_u + shooter.func_70047_e() - sneak, shooter.field_70161_v,
	                shooter.field_70177_z, shooter.field_70125_A);
	            field_70165_t -= MathHelper
	                .func_76134_b((field_70177_z / 180F) * 3.1415927F) * 0.15F;
                field_70163_u -= 0.1500000014901161D;
                field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * 0.15F;
	            field_70159_w = -MathHelper
	                .func_76126_a((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70179_y = MathHelper
	                .func_76134_b((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70181_x = -MathHelper
	                .func_76126_a((field_70125_A / 180F) * 3.1415927F);
            }
        } else {
            // When func_70093_af is true, every origin in this branch is lowered by 0.45.
            if (shooter.func_70093_af()) {
                sneak = 0.4500000014901161D;
            }
            if (sPoint==1){
	            Vec3d origin = new Vec3d(shooter.field_70165_t,
	                shooter.field_70163_u + shooter.func_70047_e() - 0.25000000149011614D - sneak, shooter.field_70161_v);
	            func_70012_b(origin.field_72450_a, origin.field_72448_b,
                    origin.field_72449_c, shooter.field_70177_z, shooter.field_70125_A);
                func_70107_b(field_70165_t, field_70163_u, field_70161_v);                
	            field_70159_w = -MathHelper
	                .func_76126_a((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70179_y = MathHelper
	                .func_76134_b((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70181_x = -MathHelper
	                .func_76126_a((field_70125_A / 180F) * 3.141593F);
            }
            else if (sPoint==2){
			    Vec3d origin = new Vec3d(shooter.field_70165_t,
	                shooter.field_70163_u + shooter.func_70047_e() + 0.25000001490116119D - sneak, shooter.field_70161_v);
	            func_70012_b(origin.field_72450_a, origin.field_72448_b,
                    origin.field_72449_c, shooter.field_70177_z, shooter.field_70125_A);
                func_70107_b(field_70165_t, field_70163_u, field_70161_v);                
	            field_70159_w = -MathHelper
	                .func_76126_a((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70179_y = MathHelper
	                .func_76134_b((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70181_x = -MathHelper
	                .func_76126_a((field_70125_A / 180F) * 3.141593F);
            }
            else{
	            func_70012_b(shooter.field_70165_t,
	                shooter.field_70163_u + shooter.func_70047_e() - sneak, shooter.field_70161_v,
	                shooter.field_70177_z, shooter.field_70125_A);
	            field_70165_t -= MathHelper
	                .func_76134_b((field_70177_z / 180F) * 3.1415927F) * 0.15F;
                field_70163_u -= 0.20000000149011612D;
                field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * 0.15F;
	            field_70159_w = -MathHelper
	                .func_76126_a((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70179_y = MathHelper
	                .func_76134_b((field_70177_z / 180F) * 3.1415927F)
	                * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
	            field_70181_x = -MathHelper
	                .func_76126_a((field_70125_A / 180F) * 3.1415927F);
            }
        }
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        // setHeading turns the angle vector into motion of about length speed, plus spread scaled
        // by accuracy.
        setHeading(field_70159_w, field_70181_x, field_70179_y,
            speed, accuracy);
        damage = bulletDamage;
        // With stationary set, a block hit shortens motion to the hit point and marks inGround but
        // keeps the ball. An entity already in the path is hit at once.
        detectCollisions(true);
        // The first step is a fraction of motion. With accuracy 0 and speed 7, sPoint 1 moves the
        // ball 3.5 and any other sPoint 2. If the first check hit a block, the fraction is of the
        // shortened vector to the hit point.
        if (sPoint==1){
	        field_70165_t+=(field_70159_w)/2d;
	        field_70163_u+=(field_70181_x)/2d;
	        field_70161_v+=(field_70179_y)/2d;            
        } else {
            field_70165_t+=(field_70159_w)/3.5d;
            field_70163_u+=(field_70181_x)/3.5d;
            field_70161_v+=(field_70179_y)/3.5d;
        }
        // Checks again from the advanced position, still in stationary mode.
        detectCollisions(true);
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    protected void func_70088_a() {
    }

    /**
     * Normalises (x, y, z) and adds to each component a Gaussian sample times about 0.0075 times
     * accuracy, with a random sign. It then multiplies by speed and stores the result as motion.
     * With accuracy 0, (0, 0, 2) becomes (0, 0, 1), then (0, 0, 3) for speed 3. With accuracy 2,
     * each component's noise has a standard deviation of 0.015 before the speed factor.
     */
    public void setHeading(double x, double y, double z,
        float speed, float accuracy) {
        float length = MathHelper.func_76133_a((x * x + y * y + z * z));
        x /= length;
        y /= length;
        z /= length;
        x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * accuracy;
        y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * accuracy;
        z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * accuracy;
        x *= speed;
        y *= speed;
        z *= speed;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        this.ticksInGround = 0;
    }

    /**
     * Client side only: copies the given values into the three motion fields, then passes the
     * unchanged position and angles back through func_70012_b.
     */
    @SideOnly(Side.CLIENT)
    public void func_70016_h(double motionX, double motionY,
        double motionZ) {
        field_70159_w = motionX;
        field_70181_x = motionY;
        field_70179_y = motionZ;
        func_70012_b(field_70165_t, field_70163_u, field_70161_v,
            field_70177_z, field_70125_A);
    }

    public int wallPen = 0;

    public float detectCollisions(){
        return detectCollisions(false);
    }

    /**
     * Runs one collision step on the current motion. Order: stored-tile inGround check, block ray
     * trace, entity search cut off at any stopping block, then damage. It returns 0 unless a block
     * stopped the ball or an entity was hit. A stopping block gives the length of the vector to
     * the hit point; an entity hit gives the length of motion at that moment.
     */
    public float detectCollisions(boolean stationary) {
        float motionLength = 0;
        BlockPos blockPos = new BlockPos(xTile, yTile, zTile);
        IBlockState blockState = field_70170_p.func_180495_p(blockPos);
        
        // Tests the tile saved by an earlier block hit. inGround is set only if that block's
        // collision box, moved to its position, contains the ball's current position.
        if (blockState.func_185904_a() != Material.field_151579_a) {
        	AxisAlignedBB boundingBox = blockState.func_185890_d(this.field_70170_p, blockPos);

            if (boundingBox != Block.field_185506_k && boundingBox.func_186670_a(blockPos).func_72318_a(new Vec3d(field_70165_t, field_70163_u, field_70161_v))) {
                inGround = true;
            }
        }

        if (arrowShake > 0) {
            arrowShake--;
        }

        Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
        Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        // Traces one step ahead along motion, the same step func_70071_h_ adds to the position
        // after this call returns.
        RayTraceResult hitResult =  this.field_70170_p.func_147447_a(start, end, false, true, false);

        // Block handling runs only when field_72995_K is false and the result holds no entity.
        // Otherwise end stays at full length, and the block result reaches the damage code with no
        // entity, so nothing is hurt.
        if (hitResult != null && hitResult.field_72308_g == null && !this.field_70170_p.field_72995_K) {
            xTile = hitResult.func_178782_a().func_177958_n();
            yTile = hitResult.func_178782_a().func_177956_o();
            zTile = hitResult.func_178782_a().func_177952_p();

            IBlockState hitState = this.field_70170_p.func_180495_p(hitResult.func_178782_a());
            Block hitBlock = hitState.func_177230_c();
            Material hitMaterial = hitState.func_185904_a();
            // A block is bypassed if it is Blocks.field_150395_bd, or if func_185914_p is false,
            // it is none of the five listed CTB blocks, and its material is not field_151586_h.
            // Bypassed blocks leave motion and end unchanged, so the ball passes through.
            boolean bypassed = hitBlock == Blocks.field_150395_bd || (!hitState.func_185914_p() && hitBlock != CTB.hedgehog && hitBlock != CTB.sandbag && hitBlock != CTB.sandbaghf && hitBlock != CTB.hitbox && hitBlock != CTB.spawnProtect && hitMaterial != Material.field_151586_h);

            // A block with material field_151592_s gets func_175655_b with true, and the ball
            // keeps its full motion and end, as with a bypassed block.
            if (hitMaterial == Material.field_151592_s) {
                this.field_70170_p.func_175655_b(hitResult.func_178782_a(), true);
            } else if (!bypassed) {
                if (hitBlock != Blocks.field_150350_a) {
                    this.field_70170_p.func_175718_b(2001, hitResult.func_178782_a(), Block.func_176210_f(hitState)); // block break effect
                }
                // Entities are traced only up to the block that stops the ball, so nothing behind
                // a wall can be struck.
                end = new Vec3d(hitResult.field_72307_f.field_72450_a, hitResult.field_72307_f.field_72448_b, hitResult.field_72307_f.field_72449_c);

                // Motion is replaced by the vector to the impact point. The ball is then pulled
                // back 0.05 along it so it rests just outside the block face. motionLength is zero if
                // the ball starts exactly on the hit point.
                this.field_70159_w = (float)(hitResult.field_72307_f.field_72450_a - this.field_70165_t);
                // Example: ball at x = 10 and hit at x = 12 give motion (2, 0, 0) and x = 9.95, so
                // the next step ends at 11.95, 0.05 short of the face.
                this.field_70181_x = (float)(hitResult.field_72307_f.field_72448_b - this.field_70163_u);
                this.field_70179_y = (float)(hitResult.field_72307_f.field_72449_c - this.field_70161_v);
                motionLength = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
                this.field_70165_t -= this.field_70159_w / motionLength * 0.05000000074505806D;
                this.field_70163_u -= this.field_70181_x / motionLength * 0.05000000074505806D;
                this.field_70161_v -= this.field_70179_y / motionLength * 0.05000000074505806D;
                this.inGround = true;
                this.arrowShake = 7;
                this.field_35140_d = false;

                // Only the constructor's stationary calls keep the ball here. A normal tick
                // removes it, though the entity search and damage below still run in this call.
                if (!stationary) {
                    this.func_70106_y();
                }
            }
        }
        Entity entity = null;
        // Candidates come from the ball's box stretched by motion and grown by 1 on every side, so
        // the whole traced step is covered.
        List<Entity> list = field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
        double nearestDistance = 0.0D;

        for(int i = 0; i < list.size(); ++i) {
            Entity candidate = list.get(i);

            // An entity qualifies if func_70067_L is true, shootingEntity is set, and the entity
            // is neither the shooter nor the shooter's func_184187_bx. Any EntityGrenade qualifies
            // regardless of these tests.
            if (candidate != null && ((candidate.func_70067_L() && (this.shootingEntity != null && candidate != this.shootingEntity) && (this.shootingEntity.func_184187_bx() == null || candidate != this.shootingEntity.func_184187_bx())) || candidate instanceof EntityGrenade)) {
                float margin = 0.3F;
                // Each candidate box is grown by 0.3, so a trace passing within 0.3 of an entity
                // still counts as crossing it.
                AxisAlignedBB entityAABB = candidate.func_174813_aQ().func_72314_b(margin, margin, margin);
                RayTraceResult entityHitPos = entityAABB.func_72327_a(start, end);

                if (entityHitPos != null) {
                    double distance = start.func_72438_d(entityHitPos.field_72307_f);

                    // nearestDistance == 0 marks "nothing picked yet". The nearest crossing along
                    // the trace wins.
                    if (distance < nearestDistance || nearestDistance == 0.0D) {
                        entity = candidate;
                        nearestDistance = distance;
                    }
                }
            }
        }

        // Only the nearest entity crossed along the trace is taken, once every list entry has
        // been checked.
        if (entity != null) {
            hitResult = new RayTraceResult(entity);
        }

        if (hitResult != null && this.damage > 0.0F) {
            // A grenade explodes whatever the value of field_72995_K, before the check that guards
            // damage.
            if (hitResult.field_72308_g instanceof EntityGrenade) {
                ((EntityGrenade)hitResult.field_72308_g).explode();
            }
            if (hitResult.field_72308_g != null && !field_70170_p.field_72995_K) {

                motionLength = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);

                if(hitResult.field_72308_g instanceof EntityLivingBase) {
                    EntityLivingBase eLiving = (EntityLivingBase)hitResult.field_72308_g;

                    eLiving.field_70720_be++;
                    eLiving.field_70172_ad = eLiving.field_70771_an / 2;
                }

                if (hitResult.field_72308_g.field_70130_N == 0.6F && hitResult.field_72308_g.field_70131_O == 1.8F) { // player-sized entity
                    // The zone comes from the ball's own height above the target's field_70163_u:
                    // 1.5 or more is the head, 1.0 to 1.5 the chest, 0.7 to 1.0 the legs, and
                    // below 0.7 the feet. With damage 12 these deal 18, 12, 8 and 6.
                    if (field_70163_u >= hitResult.field_72308_g.field_70163_u + 1.5D) { // Headshot
                        if (hitResult.field_72308_g instanceof EntityLivingBase && !((EntityLivingBase)hitResult.field_72308_g).func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() && ((EntityLivingBase)hitResult.field_72308_g).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemArmor) {
                            EntityLivingBase eLiving = (EntityLivingBase)hitResult.field_72308_g;
                            ItemArmor armor = (ItemArmor)eLiving.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();

                            // The roll happens only when damage is under 14 or armor.field_77879_b
                            // exceeds 2. A field_77879_b of 2 or less gives a 1 in (7 minus it)
                            // chance, e.g. 1 in 5 for 2. Values 3 and 4 give 1 in 4 and 1 in 3,
                            // and anything above 4 gives 1 in 7. A success quarters damage before
                            // the zone factor: 12 becomes 3, so a head hit deals 4.5. Each other
                            // slot below repeats this rule.
                            if (damage < 14F || armor.field_77879_b > 2) {
                                if (armor.field_77879_b <= 2 && field_70146_Z.nextInt(7 - armor.field_77879_b) == 0) {
                                    damage /= 4F;
                                } else if (armor.field_77879_b > 2 && armor.field_77879_b <= 4 && field_70146_Z.nextInt(7 - armor.field_77879_b) == 0) {
                                    damage /= 4F;
                                } else if (armor.field_77879_b > 4 && field_70146_Z.nextInt(7) == 0) {
                                    damage /= 4F;
                                }
                            }
                        }

                        // Head hits use CTB.causeGunDamage with only the shooter. The other zones
                        // use CTB.causeIndirectDamage, which also passes this ball.
                        hitResult.field_72308_g.func_70097_a(CTB.causeGunDamage(this.shootingEntity), damage + damage / 2F); //EndHeadshot
                    } else if (field_70163_u >= hitResult.field_72308_g.field_70163_u + 1D) { // Chest
                        if (hitResult.field_72308_g instanceof EntityLivingBase && !((EntityLivingBase)hitResult.field_72308_g).func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() && ((EntityLivingBase)hitResult.field_72308_g).func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemArmor) {
                            EntityLivingBase eLiving = (EntityLivingBase)hitResult.field_72308_g;
                            ItemArmor armor = (ItemArmor)eLiving.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();

                            if (damage < 14F || armor.field_77879_b > 2) {
                                if (armor.field_77879_b <= 2 && field_70146_Z.nextInt(7 - armor.field_77879_b) == 0) {
                                    damage /= 4F;
                                } else if (armor.field_77879_b > 2 && armor.field_77879_b <= 4 && field_70146_Z.nextInt(7 - armor.field_77879_b) == 0) {
                                    damage /= 4F;
                                } else if (armor.field_77879_b > 4 && field_70146_Z.nextInt(7) == 0) {
                                    damage /= 4F;
                                }
                            }
                        }

                        hitResult.field_72308_g.func_70097_a(CTB.causeIndirectDamage(this, this.shootingEntity), this.damage); //EndChest
                    } else if (field_70163_u >= hitResult.field_72308_g.field_70163_u + 0.7D) { // Legs
                        if (hitResult.field_72308_g instanceof EntityLivingBase && !((EntityLivingBase)hitResult.field_72308_g).func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b() && ((EntityLivingBase)hitResult.field_72308_g).func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() instanceof ItemArmor) {
                            EntityLivingBase eLiving = (EntityLivingBase)hitResult.field_72308_g;
                            ItemArmor armor = (ItemArmor)eLiving.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b();

                            if (damage < 14F || armor.field_77879_b > 2) {
                                if (armor.field_77879_b <= 2 && field_70146_Z.nextInt(7 - armor.field_77879_b) == 0) {
                                    damage /= 4F;
                                } else if (armor.field_77879_b > 2 && armor.field_77879_b <= 4 && field_70146_Z.nextInt(7 - armor.field_77879_b) == 0) {
                                    damage /= 4F;
                                } else if (armor.field_77879_b > 4 && field_70146_Z.nextInt(7) == 0) {
                                    damage /= 4F;
                                }
                            }
                        }

                        // Legs take two thirds, so 15 becomes 10.
                        hitResult.field_72308_g.func_70097_a(CTB.causeIndirectDamage(this, this.shootingEntity), damage - damage / 3F); //EndLegs
                    } else {
                        if (hitResult.field_72308_g instanceof EntityLivingBase && !((EntityLivingBase)hitResult.field_72308_g).func_184582_a(EntityEquipmentSlot.FEET).func_190926_b() && ((EntityLivingBase)hitResult.field_72308_g).func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() instanceof ItemArmor) {
                            EntityLivingBase eLiving = (EntityLivingBase)hitResult.field_72308_g;
                            ItemArmor armor = (ItemArmor)eLiving.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b();

                            if (damage < 14F || armor.field_77879_b > 2) {
                                if (armor.field_77879_b <= 2 && field_70146_Z.nextInt(7 - armor.field_77879_b) == 0) {
                                    damage /= 4F;
                                } else if (armor.field_77879_b > 2 && armor.field_77879_b <= 4 && field_70146_Z.nextInt(7 - armor.field_77879_b) == 0) {
                                    damage /= 4F;
                                } else if (armor.field_77879_b > 4 && field_70146_Z.nextInt(7) == 0) {
                                    damage /= 4F;
                                }
                            }
                        }

                        // Feet take half, so 16 becomes 8.
                        hitResult.field_72308_g.func_70097_a(CTB.causeIndirectDamage(this, this.shootingEntity), damage - damage / 2F); //EndFeet
                    }
                } else {
                    hitResult.field_72308_g.func_70097_a(CTB.causeIndirectDamage(this, this.shootingEntity), damage); //EndGeneral
                }

                // The target's motion is zeroed after the damage call.
                hitResult.field_72308_g.field_70159_w = 0D;
                hitResult.field_72308_g.field_70181_x = 0D;
                hitResult.field_72308_g.field_70179_y = 0D;
                // Damage is zeroed after the first entity hit. The damage > 0 check above
                // then stops any entity from being hit on a later tick, even when the ball
                // is not removed.
                damage = 0F;

                // Removal waits until field_70173_aa is above 0. Until then the ball stays, but
                // with damage at 0 it can no longer hurt anything.
                if (field_70173_aa > 0)
                {
                    func_70106_y();
                }
            }
        }

        return motionLength;
        }

    @Override
    public void func_70071_h_(){
    	super.func_70071_h_();
        // Once past 80 the ball is removed, but the rest of this tick still runs.
        if(field_70173_aa > 80) {
            func_70106_y();
        }
        detectCollisions();
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        // Vertical motion loses dropAmount per tick, or 0.4 while func_70090_H is true. With the
        // default 0.025, ten ticks out of water lower it by 0.25.
        float grav = dropAmount;
        if(func_70090_H()) {
            // Four bubbles are placed a quarter step behind the new position, each given the
            // ball's motion.
            for(int bubble = 0; bubble < 4; ++bubble) {
                float trail = 0.25F;
                field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, field_70165_t - field_70159_w * trail, field_70163_u - field_70181_x * trail, field_70161_v - field_70179_y * trail, field_70159_w, field_70181_x, field_70179_y, new int[0]);
            }
            grav = 0.4F;
        }
        float airResistance = 1F;
        field_70159_w *= airResistance;
        field_70181_x *= airResistance;
        field_70179_y *= airResistance;
        // Sideways drift, stronger for larger direction values
        float calcdirection = Math.abs(direction)*10;
        // Capping at 299 keeps the divisor, 300 minus calcdirection, at 1 or more. Direction 15
        // gives 150, so each drift component is divided by 150. Direction 40 gives 400, capped to
        // 299, so the divisor is 1. Direction 0 still divides by 300, so some drift remains.
        if (calcdirection>=300)
        	calcdirection=299;
        // The sign of direction picks field_70177_z plus or minus 90 degrees for the func_70024_g
        // push, so it decides the side. The vertical part is 0.
        if (direction<0)
        	func_70024_g(-MathHelper.func_76126_a((field_70177_z+90F)*3.1415927F/180F)/(300.0D-calcdirection),0.0D,MathHelper.func_76134_b((field_70177_z+90F)*3.1415927F/180F)/(300.0D-calcdirection));
        else
        	func_70024_g(-MathHelper.func_76126_a((field_70177_z-90F)*3.1415927F/180F)/(300.0D-calcdirection),0.0D,MathHelper.func_76134_b((field_70177_z-90F)*3.1415927F/180F)/(300.0D-calcdirection));
        field_70181_x -= grav;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        func_145775_I();
    }
    
    /**
     * Subtracted from vertical motion each tick unless func_70090_H is true.
     */
    public float dropAmount = 0.025f;

    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound) {
        nbttagcompound.func_74777_a("xTile", (short)this.xTile);
        nbttagcompound.func_74777_a("yTile", (short)this.yTile);
        nbttagcompound.func_74777_a("zTile", (short)this.zTile);
        nbttagcompound.func_74774_a("shake", (byte)this.arrowShake);
        nbttagcompound.func_74774_a("inGround", (byte)(this.inGround ? 1 : 0));
        nbttagcompound.func_74776_a("damage", this.damage);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound) {
        this.xTile = nbttagcompound.func_74765_d("xTile");
        this.yTile = nbttagcompound.func_74765_d("yTile");
        this.zTile = nbttagcompound.func_74765_d("zTile");
        // Masking with 255 reads the stored byte back as 0 to 255, never negative.
        this.arrowShake = nbttagcompound.func_74771_c("shake") & 255;
        this.inGround = nbttagcompound.func_74771_c("inGround") == 1;
        this.damage = nbttagcompound.func_74760_g("damage");
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        data.writeBoolean(impact);
        data.writeBoolean(destructionPhysics);
        // A null resource is sent as "missing", so the reader always gets a string.
        ByteBufUtils.writeUTF8String(data, resource != null ? resource : "missing");
        data.writeFloat(direction);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        // If any read throws, the ball is removed through the superclass and the stack trace is
        // printed. Fields read before the failure keep their new values.
        try {
            impact = data.readBoolean();
            destructionPhysics = data.readBoolean();
            resource = ByteBufUtils.readUTF8String(data);
            direction = data.readFloat();
        } catch (Exception e) {
        	super.func_70106_y();
            e.printStackTrace();
        }
    }
}
