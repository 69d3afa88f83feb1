// Stand-in for Mojang's MatrixStack: the transform a model is drawn with; here the identity, so models draw
// in their own space.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
