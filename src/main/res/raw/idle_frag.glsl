// IdleShimmerProgram: the circle image with the mask's highlight sweeping across it once per
// cycle of time (0 to 0.22), on a slant that random (-1 to 1) picks for each sweep.
precision mediump float;
uniform sampler2D u_TextureUnit;
uniform sampler2D u_Mask_TextureUnit;
uniform float alpha;
uniform float time;
uniform float random;
uniform vec2 screenSize;
varying vec2 v_TextureCoordinates;
varying vec2 v_Mask_TextureCoordinates;

void main() {
    vec4 color = texture2D(u_TextureUnit, v_TextureCoordinates);
    float sweep = time / 0.22 * 2.0 - 1.0;
    vec2 maskCoord = v_Mask_TextureCoordinates + vec2(sweep, sweep * random * 0.5);
    float shine = texture2D(u_Mask_TextureUnit, maskCoord).a;
    // a little lighter towards the top of the screen
    float height = gl_FragCoord.y / max(screenSize.y, 1.0);
    vec3 rgb = color.rgb * (0.9 + 0.1 * height) + shine * 0.35;
    gl_FragColor = vec4(min(rgb, 1.0), color.a * alpha);
}
