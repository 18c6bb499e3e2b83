/*
 * Draws a full-screen quad whose colors are sampled from an external OES texture, through one
 * shader program fixed when the object is built. The constructor packs the quad corners, two
 * texture-coordinate sets and the fan indices into direct native-order buffers, links a program
 * through ProgramLinker, and looks up its two vertex attributes. draw then binds the texture and
 * those buffers and issues one indexed draw. The constructor's flag picks the fragment shader, and
 * draw's flag independently picks the texture-coordinate set. Both calls make GL calls, so they
 * need a current GL context on the calling thread.
 */
package app.imagefilter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Holds the GL program, its attribute locations and client-side buffers, all set once in the
 * constructor and reused on each draw.
 */
public class FilterRenderer {
    //顶点位置
    private static final float[] QUAD_VERTICES = {
            -1.0f, 1.0f,  // Top Left
            -1.0f, -1.0f, // Bottom Left
            1.0f, -1.0f,  // Bottom Right
            1.0f,  1.0f   // Top Right
    };
    //纹理坐标
    private static final float[] TEX_COORDS_NORMAL = {
            0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f
    };
    /**
     * Passes the position through unchanged and forwards the per-vertex texture coordinate into
     * the varying textureCoordinate that every fragment shader here reads. The attribute names
     * must match the strings passed to glGetAttribLocation in the constructor.
     */
    private final String PASSTHROUGH_VERTEX_SHADER = "attribute vec4 vPosition;" +
            "attribute vec2 inputTextureCoordinate;" +
            "varying vec2 textureCoordinate;" +
            "void main()" +
            "{" +
            "gl_Position = vPosition;" +
            "textureCoordinate = inputTextureCoordinate;" +
            "}";
    /**
     * The #extension line ends in a newline because a preprocessor directive must sit on its own
     * line; without it, the directive would swallow the rest of the concatenated source.
     * samplerExternalOES is only usable once that extension is enabled.
     */
    private final String PASSTHROUGH_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main() {"
                    + "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n"
                    + "}";

    /**
     * Computes luminance with the 0.2126/0.7152/0.0722 weights and forces alpha to 1; pure red
     * (1,0,0) becomes gray 0.2126.
     */
    private final String GRAYSCALE_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main() {"
                    + "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n"
                    + "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n"
                    + "  gl_FragColor = vec4(average, average, average, 1.0);\n"
                    + "}";

    /**
     * Adds 0.3 to red and green. Results above 1 saturate when written to a normalized color
     * buffer, so (0.8,0.5,0.2) shows as (1.0,0.8,0.2).
     */
    private final String COLOR_ADJUST_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main() {"
                    + "   vec4 mask = texture2D(s_texture, textureCoordinate);\n"
                    + "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);"
                    + "}";
    /**
     * Mirrors vertically by sampling at 1 - y; a fragment at y = 0.2 reads the texel at y = 0.8.
     */
    private final String VERTICAL_FLIP_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main() {"
                    + "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));"
                    + "   gl_FragColor = color;"
                    + "}";
    /**
     * Adds 0.3 to blue only, saturating at 1 in a normalized color buffer.
     */
    private final String BLUE_TINT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main() {"
                    + "vec4 mask = texture2D(s_texture, textureCoordinate);\n"
                    + "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);"
                    + "}";
    /**
     * Subtracts the sample from 1, keeps the first three components and sets alpha to 1;
     * (0.2,0.6,1.0) becomes (0.8,0.4,0.0).
     */
    private final String INVERT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main() {"
                    + "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);"
                    + "}";
    /**
     * Splits luminance into eight bands of width 0.125 and blends between neighboring stops with
     * factor (gray - bandStart) * 8, which stays in [0,1). Gray at or above 0.875 is pure c7. For
     * gray 0.3, the band is 0.25–0.375 and the factor is 0.4, so mix(c2,c3,0.4) gives (0.7,1,1,1).
     */
    private final String COLORMAP_COOL_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main()\n"
                    + "{\n"
                    + "    // 使用COLORMAP_COOL预设的颜色映射表\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"  // 深蓝色  对应RGBA的值
                    + "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n"  // 蓝绿色
                    + "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n"  // 浅蓝色
                    + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"  // 白色
                    + "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n"  // 浅黄色
                    + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"  // 橙色
                    + "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n"  // 深红色
                    + "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n"  // 黑色
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.125) {\n"
                    + "        color = mix(c0, c1, gray * 8.0);\n"
                    + "    } else if (gray < 0.25) {\n"
                    + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    + "    } else if (gray < 0.375) {\n"
                    + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    + "    } else if (gray < 0.625) {\n"
                    + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    + "    } else if (gray < 0.875) {\n"
                    + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    + "    } else {\n"
                    + "        color = c7;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";
    /**
     * Uses the 0.299/0.587/0.114 luma weights and four bands of 0.25, with gray at or above 0.75
     * clamped to white. For gray 0.6, the factor is (0.6 - 0.5) * 4 = 0.4, and mixing yellow
     * toward white gives (1,1,0.4).
     */
    private final String COLORMAP_HOT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main()\n"
                    + "{\n"
                    + "    // 使用COLORMAP_HOT预设的颜色映射表\n"
                    + "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" // 深红色
                    + "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"    // 红色
                    + "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"    // 黄色
                    + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"    // 白色
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.25) {\n"
                    + "        color = mix(c0, c1, gray * 4.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n"
                    + "    } else {\n"
                    + "        color = c3;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";
    //RGB颜色模型
    private final String COLORMAP_HOT_RGB_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main()\n"
                    + "{\n"
                    + "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n"    // 黑色
                    + "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"    // 红色
                    + "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"    // 黄色
                    + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"    // 白色
                    + "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n"    // 蓝色
                    + "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n"    // 青色
                    + "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n"    // 白色
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.1) {\n"
                    + "        color = mix(c0, c1, gray * 10.0);\n"
                    + "    } else if (gray < 0.2) {\n"
                    + "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n"
                    + "    } else if (gray < 0.3) {\n"
                    + "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n"
                    + "    } else if (gray < 0.4) {\n"
                    + "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n"
                    + "    } else if (gray < 0.6) {\n"
                    + "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n"
                    + "    } else {\n"
                    + "        color = c6;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";
    //RGBA(红、绿、蓝、透明度)颜色值
    private final String COLORMAP_JET_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main()\n"
                    + "{\n"
                    + "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"    // 深蓝色
                    + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"    // 蓝色
                    + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"    // 蓝绿色
                    + "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n"    // 青色
                    + "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n"    // 绿色
                    + "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n"    // 黄色
                    + "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n"    // 橙色
                    + "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n"    // 红色
                    + "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n"    // 深红色
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.125) {\n"
                    + "        color = mix(c0, c1, gray * 8.0);\n"
                    + "    } else if (gray < 0.25) {\n"
                    + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    + "    } else if (gray < 0.375) {\n"
                    + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    + "    } else if (gray < 0.625) {\n"
                    + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    + "    } else if (gray < 0.875) {\n"
                    + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    + "    } else {\n"
                    + "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";
    /**
     * Looks only at the red channel and outputs (1, 1 - r, 0): r = 0 gives yellow, r = 1 gives
     * red, and r = 0.25 gives (1,0.75,0).
     */
    private final String HEAT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main() {\n"
                    + "    vec4 color = texture2D(s_texture, textureCoordinate);\n"
                    + "    float value = color.r;\n"
                    + "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n"
                    + "    gl_FragColor = vec4(heatColor,1.0);"
                    + "}";
    //RGBA
    private final String COLORMAP_RGBA_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main()\n"
                    + "{\n"
                    + "    //对应RGBA的值\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"   // 深蓝色
                    + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"   // 蓝色
                    + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"   // 蓝绿色
                    + "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n"   // 绿色
                    + "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n"   // 黄色
                    + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"   // 橙色
                    + "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n"   // 红色
                    + "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n"   // 深红色
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.125) {\n"
                    + "        color = mix(c0, c1, gray * 8.0);\n"
                    + "    } else if (gray < 0.25) {\n"
                    + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    + "    } else if (gray < 0.375) {\n"
                    + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    + "    } else if (gray < 0.625) {\n"
                    + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    + "    } else if (gray < 0.875) {\n"
                    + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    + "    } else {\n"
                    + "        color = c7;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";
    /**
     * With GL_TRIANGLE_FAN, these four indices form the triangles (0,1,2) and (0,2,3), which
     * together cover the quad.
     */
    private static final byte[] DRAW_INDICES = {0, 1, 2, 3};
    /**
     * Has the same t values as TEX_COORDS_NORMAL, with each s replaced by 1 - s, so it samples the
     * image mirrored along the texture's s axis.
     */
    private static final float[] TEX_COORDS_ROTATED = {
            1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f
    };
    /**
     * Each quad vertex is an (x,y) pair.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * The byte distance between consecutive vertices: 2 floats × 4 bytes = 8.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    /**
     * GLES20 pointer calls read client memory from direct buffers, so every array is copied into
     * one in the constructor.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer texBufferNormal;
    private FloatBuffer texBufferRotated;
    private ByteBuffer drawListBuffer;
    /**
     * The linked program handle used by draw; the shader pair is chosen by the constructor's flag.
     */
    private int program;
    /**
     * glGetAttribLocation gives -1 if the name is not an active attribute of the program.
     */
    private int positionHandle;
    private int texCoordHandle;

    /**
     * The buffers must be filled before the first draw, and glGetAttribLocation needs a current GL
     * context, so the object has to be built on the GL thread.
     */
    public FilterRenderer(boolean rotated) {
        // 主要作用是创建和配置图像处理的OpenGL着色器程序
        vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) vertexBuffer.put(QUAD_VERTICES)).position(0);

        // Coordinates for the four corners in vertex order (top-left, bottom-left, bottom-right,
        // top-right) are (0,1), (1,1), (1,0), (0,0). Moving right on screen changes t and moving
        // down changes s, so the texture is placed turned a quarter relative to the screen.
        texBufferNormal = ByteBuffer.allocateDirect(TEX_COORDS_NORMAL.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) texBufferNormal.put(TEX_COORDS_NORMAL)).position(0);

        // Prepared alongside the normal set so draw can switch per call without allocating.
        texBufferRotated = ByteBuffer.allocateDirect(TEX_COORDS_ROTATED.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) texBufferRotated.put(TEX_COORDS_ROTATED)).position(0);

        // Native order has no effect on single bytes but keeps the buffers set up alike. Resetting
        // the position to 0 after put matters for every buffer here, because the GL pointer calls
        // read from the buffer's current position, which put leaves at the end. Casting to Buffer
        // calls Buffer.position(int), which exists on every runtime.
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_INDICES.length).order(ByteOrder.nativeOrder());
        ((Buffer) drawListBuffer.put(DRAW_INDICES)).position(0);

        // The same flag name in draw selects texture coordinates; here it only decides which
        // fragment shader is linked.
        if (rotated) {
            // The RGBA color map uses eight luma bands of 0.125 running from dark blue to dark
            // red, with gray at or above 0.875 fixed at c7. For gray 0.55, the factor is (0.55 -
            // 0.5) * 8 = 0.4, and mixing yellow (1,1,0) toward orange (1,0.5,0) gives (1,0.8,0).
            program = ProgramLinker.createProgram(PASSTHROUGH_VERTEX_SHADER, COLORMAP_RGBA_FRAGMENT_SHADER);
        } else {
            // Outputs the texture color unchanged.
            program = ProgramLinker.createProgram(PASSTHROUGH_VERTEX_SHADER, PASSTHROUGH_FRAGMENT_SHADER);
        }

        // These lookups happen after linking because locations are only assigned to a linked
        // program.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Binds this renderer's program and buffers, draws the quad once with the given texture, and
     * disables the two attribute arrays it enabled.
     */
    public void draw(int textureId, boolean rotated) {
        //封装OpenGL ES的绘制过程,绘制一个基于摄像头纹理的图像
        GLES20.glUseProgram(program);
        // The corners in QUAD_VERTICES run counter-clockwise, which is the default front face, so
        // the quad survives the default back-face culling. Reordering them clockwise would cull
        // the whole quad.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // s_texture is never set, so it keeps its default value of 0, which is texture unit 0;
        // this makes unit 0 the one the shader samples.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The texture must be bound to the external OES target, since the shaders sample it
        // through samplerExternalOES.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        GLES20.glEnableVertexAttribArray(positionHandle);
        // Passing the FloatBuffer directly makes GL read the vertex data from client memory on
        // this call, starting at the buffer's position 0.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);

        // Without this, the attribute would read a constant value instead of the per-vertex
        // coordinates.
        GLES20.glEnableVertexAttribArray(texCoordHandle);

        // When true, the mirrored coordinate set is used; the stride is again 2 floats × 4 bytes.
        if (rotated) {
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, texBufferRotated);
        } else {
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, texBufferNormal);
        }
        // Issues one draw of the four unsigned-byte indices as a fan, covering the whole viewport.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_INDICES.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);
        // Disabling the arrays afterward stops other drawing in the same context from reading
        // these client buffers.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);

    }

    /**
     * Returns the same constant whatever arguments are passed.
     */
    public static long computeKey(boolean flag, int value, long seed) {
        return -3543595309701358667L;
    }

    /**
     * Returns true for any scale.
     */
    public static boolean checkScale(float scale) {
        return true;
    }

    /**
     * Returns a fixed string.
     */
    public static String getTag() {
        return "sfynmtja";
    }
}
