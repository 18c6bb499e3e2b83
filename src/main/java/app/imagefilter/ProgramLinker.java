/*
 * Builds a GL program from vertex and fragment shader source. Both shaders are compiled, attached
 * and linked, and the program handle is returned; 0 is returned when either compile or the link
 * fails. The calls must run on a thread with a current GL context.
 */
package app.imagefilter;

import android.opengl.GLES20;

/**
 * Compiles a vertex and a fragment shader and links them into a GL program; 0 when either step
 * fails.
 */
public final class ProgramLinker {

    private ProgramLinker() {
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertex == 0 || fragment == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // On a failed link the program object is deleted before 0 is returned, so callers only
        // ever get a linked program or 0.
        if (status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A compile status of 0 means failure; the shader object is deleted, and 0, which is never
        // a valid object name, is returned.
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
