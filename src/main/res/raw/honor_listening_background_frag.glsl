// ListeningMaskProgram in ball mode: the ball-mode background, with its own transparency, cut to
// the mask's shape.
precision mediump float;
uniform sampler2D u_TextureUnit;
uniform sampler2D u_Mask_TextureUnit;
uniform float alpha;
varying vec2 v_TextureCoordinates;
varying vec2 v_Mask_TextureCoordinates;

void main() {
    vec4 color = texture2D(u_TextureUnit, v_TextureCoordinates);
    float shape = texture2D(u_Mask_TextureUnit, v_Mask_TextureCoordinates).a;
    gl_FragColor = vec4(color.rgb, color.a * shape * alpha);
}
