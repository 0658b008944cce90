package com.pelmerel.boomerangfree.gradient;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.pelmerel.boomerangfree.preferences.SettingsStore;

/**
 * Class that stores the gradient mesh data.
 */
public final class GradientMesh
{
	private final GradientColors gradient;

	public Mesh mesh;
	public VertexAttribute positionAttribute, colorAttribute;
	public float[] vertices;
	public short[] indices;

	/***
	 * Create a new gradient mesh.
	 */
	public GradientMesh(final SettingsStore preferences)
	{
		// Reads the shared gradient instance, so colors and flipped must already be set before
		// this mesh is built; later changes are not picked up.
		gradient = preferences.backgroundTheme;

		// x, y, packed color
		positionAttribute = new VertexAttribute(Usage.Position, 2, "a_position");
		// The first argument is the usage flag, not a byte offset; four packed color components
		// make one float per vertex, giving 3 floats per vertex.
		colorAttribute = new VertexAttribute(Usage.ColorPacked, 4, "a_color");

		// Static mesh with exactly 4 vertices and 4 indices, one full-screen quad.
		mesh = new Mesh(true, 4, 4, positionAttribute, colorAttribute);
		// Order 0,1,3,2 gives left-bottom, left-top, right-bottom, right-top, the order a triangle
		// strip needs to cover the quad.
		indices = new short[] { 0, 1, 3, 2 };
		mesh.setIndices(indices);

		// 4 vertices times 3 floats (x, y, packed color) = 12.
		vertices = new float[12];

		// Left bottom
		vertices[0 + 0] = -1;
		vertices[0 + 1] = -1;
		vertices[0 + 2] = gradient.bottomColor.toFloatBits();
		// Left top
		vertices[3 + 0] = -1;
		vertices[3 + 1] = 1;
		// When flipped, the left edge blends bottom to top; otherwise the left top also takes the
		// bottom color, so the gradient runs across the diagonal instead.
		vertices[3 + 2] = (gradient.flipped) ? gradient.topColor.toFloatBits() : gradient.bottomColor.toFloatBits();
		// Right top
		vertices[6 + 0] = 1;
		vertices[6 + 1] = 1;
		vertices[6 + 2] = gradient.topColor.toFloatBits();
		// Right bottom
		vertices[9 + 0] = 1;
		vertices[9 + 1] = -1;
		// Mirror of the left-top choice, keeping the two opposite corners in step with flipped.
		vertices[9 + 2] = (gradient.flipped) ? gradient.bottomColor.toFloatBits() : gradient.topColor
				.toFloatBits();

		mesh.setVertices(vertices);
	}
}
