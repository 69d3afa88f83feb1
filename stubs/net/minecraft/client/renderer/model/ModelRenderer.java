// Stand-in for Minecraft's ModelRenderer: a model part's pivot, angles and boxes. Drawing puts each box's six
// faces into the vertex builder, turned by the part's angles about its pivot, in blocks (16 model pixels).
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class ModelRenderer {
	private final List<float[]> boxes = new ArrayList<>();
	private final float textureWidth;
	private final float textureHeight;
	private int textureOffsetX;
	private int textureOffsetY;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;

	public ModelRenderer(EntityModel<?> model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public ModelRenderer func_78784_a(int x, int y) {
		this.textureOffsetX = x;
		this.textureOffsetY = y;
		return this;
	}

	/**
	 * The mirror flag is ignored here; Minecraft flips the box's texture with it.
	 */
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes.add(new float[]{x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta, textureOffsetX,
				textureOffsetY});
		return this;
	}

	private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};

	/**
	 * Draws without the matrix stack and gives every vertex the box's texture offset as its UV and
	 * a zero normal; Minecraft moves the matrix stack to the part's pivot and angles, and gives
	 * each face its own UV rectangle and normal.
	 */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		for (float[] box : boxes) {
			float u = box[6] / textureWidth;
			float v = box[7] / textureHeight;
			for (int[] face : FACES) {
				for (int corner : face) {
					float[] p = turn(box[(corner & 1) == 0 ? 0 : 3], box[(corner & 2) == 0 ? 1 : 4], box[(corner & 4) == 0 ? 2 : 5]);
					buffer.func_225588_a_((p[0] + field_78800_c) / 16.0F, (p[1] + field_78797_d) / 16.0F, (p[2] + field_78798_e) / 16.0F, 1.0F,
							1.0F, 1.0F, 1.0F, u, v, packedOverlay, packedLight, 0.0F, 0.0F, 0.0F);
				}
			}
		}
	}

	/** Turns a point about the pivot by the z, then y, then x angle. */
	private float[] turn(float x, float y, float z) {
		float cos = (float) Math.cos(field_78808_h), sin = (float) Math.sin(field_78808_h);
		float x1 = x * cos - y * sin, y1 = x * sin + y * cos;
		cos = (float) Math.cos(field_78796_g);
		sin = (float) Math.sin(field_78796_g);
		float x2 = x1 * cos + z * sin, z1 = -x1 * sin + z * cos;
		cos = (float) Math.cos(field_78795_f);
		sin = (float) Math.sin(field_78795_f);
		return new float[]{x2, y1 * cos - z1 * sin, y1 * sin + z1 * cos};
	}
}
