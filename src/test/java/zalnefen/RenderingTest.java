/*
 * For each registered entity type, checks after loading that its renderer gives a texture found as
 * a resource, and that its model emits enough vertices when drawn.
 */
package zalnefen;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

class RenderingTest {
	@Test
	void everyCreatureHasARendererWithATextureFileAndAModelThatDraws() throws Exception {
		StandInLauncher.load();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			EntityRenderer<Entity> renderer = StandInLauncher.renderer(type);
			ResourceLocation texture = renderer.func_110775_a(type.func_200721_a(new World()));
			// The texture is looked up on the classpath as /assets/<namespace>/<path>; a null
			// result fails with the texture's name.
			assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), texture.toString());
			AtomicInteger vertices = new AtomicInteger();
			// The lambda adds one for each vertex call and ignores all the vertex data.
			IVertexBuilder counter = (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> vertices.incrementAndGet();
			((MobRenderer<?, ?>) renderer).func_217764_d().func_225598_a_(new MatrixStack(), counter, 0, 0, 1, 1, 1, 1);
			// A model that emits fewer than 24 vertices fails, with the type's id in the message.
			assertTrue(vertices.get() >= 24, type.id);
		}
	}
}
