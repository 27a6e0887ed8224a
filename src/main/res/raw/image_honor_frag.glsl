// AlphaTextureProgram: the bright point of a ball-mode bar, its texture at the given alpha.
precision mediump float;
uniform sampler2D u_TextureUnit;
uniform float alpha;
varying vec2 v_TextureCoordinates;

void main() {
    vec4 color = texture2D(u_TextureUnit, v_TextureCoordinates);
    gl_FragColor = vec4(color.rgb, color.a * alpha);
}
