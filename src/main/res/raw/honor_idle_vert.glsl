// IdleCircleProgram: a ring quad. u_Scale (1 / the rings' size) zooms the image about its centre,
// so the ring grows out of the middle as its size rises to 1; u_Rotate 1.0 turns it with u_Time
// (seconds), 0.0 keeps it still.
uniform mat4 u_Matrix;
uniform float u_Time;
uniform float u_Scale;
uniform float u_Rotate;
attribute vec4 a_Position;
attribute vec2 a_TextureCoordinates;
varying vec2 v_TextureCoordinates;

void main() {
    float angle = u_Time * u_Rotate * 0.6;
    float c = cos(angle);
    float s = sin(angle);
    vec2 centred = (a_TextureCoordinates - 0.5) * u_Scale;
    v_TextureCoordinates = vec2(c * centred.x - s * centred.y, s * centred.x + c * centred.y) + 0.5;
    gl_Position = u_Matrix * a_Position;
}
