package org.lwjgl.opengl;

/**
 * Stand-in for OpenGL 1.1: no OpenGL context exists here, so transforms draw nothing; the matrix
 * stack depth is kept, so that an unbalanced push and pop shows.
 */
public class GL11 {
	public static final int GL_MODELVIEW_STACK_DEPTH = 0x0BA3;
	private static int modelviewDepth = 1;

	public static void glPushMatrix() {
		modelviewDepth++;
	}

	public static void glPopMatrix() {
		// Real OpenGL only flags this error and goes on.
		if (modelviewDepth == 1)
			throw new IllegalStateException("GL_STACK_UNDERFLOW");
		modelviewDepth--;
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static int glGetInteger(int name) {
		if (name != GL_MODELVIEW_STACK_DEPTH)
			throw new IllegalArgumentException("Only the modelview stack depth is kept");
		return modelviewDepth;
	}
}
