// IdleCircleProgram: the ring image at u_Alpha, a little lighter towards the top of the screen.
precision mediump float;
uniform sampler2D u_TextureUnit;
uniform float u_Alpha;
uniform vec2 u_ScreenSize;
varying vec2 v_TextureCoordinates;

void main() {
    vec4 color = texture2D(u_TextureUnit, v_TextureCoordinates);
    float height = gl_FragCoord.y / max(u_ScreenSize.y, 1.0);
    gl_FragColor = vec4(color.rgb * (0.9 + 0.1 * height), color.a * u_Alpha);
}
