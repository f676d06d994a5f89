// Stand-in of Fabric API's MutableQuadView: one quad's four corners, their normals and its cull face.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.minecraft.class_2350;

public final class MutableQuadView {
    private final float[][] pos = new float[4][3];
    private final float[][] normal = new float[4][];
    private class_2350 cullFace;

    public MutableQuadView copy() {
        MutableQuadView copy = new MutableQuadView();
        for (int i = 0; i < 4; i++) {
            copy.pos[i] = pos[i].clone();
            copy.normal[i] = normal[i] == null ? null : normal[i].clone();
        }
        copy.cullFace = cullFace;
        return copy;
    }

    public float x(int i) { return pos[i][0]; }

    public float y(int i) { return pos[i][1]; }

    public float z(int i) { return pos[i][2]; }

    public MutableQuadView pos(int i, float x, float y, float z) { pos[i] = new float[] {x, y, z}; return this; }

    public boolean hasNormal(int i) { return normal[i] != null; }

    /**
     * With no normal set for corner i these three throw NullPointerException in this stub, whereas
     * Fabric API's QuadView returns Float.NaN for a missing normal.
     */
    public float normalX(int i) { return normal[i][0]; }

    public float normalY(int i) { return normal[i][1]; }

    public float normalZ(int i) { return normal[i][2]; }

    public MutableQuadView normal(int i, float x, float y, float z) { normal[i] = new float[] {x, y, z}; return this; }

    public class_2350 cullFace() { return cullFace; }

    public MutableQuadView cullFace(class_2350 face) { cullFace = face; return this; }
}
