// VoiceBallProgram: the ring's texture softened by blurRadius (in screen pixels), premultiplied
// by alpha for the (ONE, ONE_MINUS_SRC_ALPHA) blending of SphereMesh.
precision mediump float;
uniform sampler2D TextureData;
uniform float alpha;
uniform float blurRadius;
uniform vec2 screenSize;
varying vec2 vTextureCoord;
varying float vLight;

void main() {
    vec2 texel = blurRadius / max(screenSize, vec2(1.0));
    vec4 color = texture2D(TextureData, vTextureCoord) * 0.4
            + (texture2D(TextureData, vTextureCoord + vec2(texel.x, 0.0))
            + texture2D(TextureData, vTextureCoord - vec2(texel.x, 0.0))
            + texture2D(TextureData, vTextureCoord + vec2(0.0, texel.y))
            + texture2D(TextureData, vTextureCoord - vec2(0.0, texel.y))) * 0.15;
    float a = color.a * alpha;
    gl_FragColor = vec4(min(color.rgb * vLight, 1.0) * a, a);
}
