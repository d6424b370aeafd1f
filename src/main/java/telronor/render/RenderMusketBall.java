/*
 * Draws musket ball entities on the client using a model read from a bmodel file. Each ball is
 * placed slightly above its position, turned to its yaw and pitch interpolated between ticks, and
 * scaled to 0.7. The model is held in a static field and read again each time a renderer is
 * constructed.
 */
package telronor.render;

import ctb.models.ModelBeardieBase;
import ctb.renders.ModelReader;

import telronor.entity.EntityMusketBall;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderMusketBall extends Render {
	private static ModelBeardieBase roundModel;
	private static HashMap<String, ModelBeardieBase> models = new HashMap<>();
	
	public RenderMusketBall()
	{
		super(Minecraft.func_71410_x().func_175598_ae());
        // A shadow size of zero means no shadow is drawn under the ball.
        field_76989_e = 0.0F;
        
        roundModel = ModelReader.readModel(new ResourceLocation("telronor:models/musket_ball.bmodel"));
	}
	
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) 
	{		
		if (entity instanceof EntityMusketBall) 
		{
			GL11.glPushMatrix();
			
			// The 0.2 lift is applied before the rotations, so the ball turns about the raised
			// point.
			GL11.glTranslatef((float)x, (float)y + 0.2F, (float)z);
			// Yaw and pitch are both smoothed between ticks by partialTicks.
			GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks - 90.0F, 0.0F, 0.0F, 1.0F);
			float scale = 0.7F;
	        GL11.glScalef(scale, scale, scale);
	        // The musket ball texture is bound directly here on every draw, rather than through
	        // the texture lookup below.
	        this.func_110776_a(new ResourceLocation("telronor:textures/model/musket_ball.png"));
	        roundModel.func_78088_a(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
			
			GL11.glPopMatrix();
		}
	}
	
	private static final ResourceLocation BAZOOKA_TEXTURE = new ResourceLocation("ctb:textures/model/guns/rockets/bazooka/bazooka.png");	
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The texture lookup returns a bazooka texture, which the draw above does not use.
		return BAZOOKA_TEXTURE;
	}
}
