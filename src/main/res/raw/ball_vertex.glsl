// VoiceBallProgram: a sphere ring, lit by uLightLocationSun as seen from uCamera.
uniform mat4 Matrix;
uniform mat4 uMMatrix;
uniform vec3 uCamera;
uniform vec3 uLightLocationSun;
attribute vec3 aPosition;
attribute vec3 aNormal;
attribute vec2 aTexture;
varying vec2 vTextureCoord;
varying float vLight;

void main() {
    gl_Position = Matrix * vec4(aPosition, 1.0);
    vec3 position = (uMMatrix * vec4(aPosition, 1.0)).xyz;
    vec3 normal = normalize((uMMatrix * vec4(aNormal, 0.0)).xyz);
    vec3 toLight = normalize(uLightLocationSun - position);
    vec3 toEye = normalize(uCamera - position);
    float diffuse = max(dot(normal, toLight), 0.0);
    float specular = pow(max(dot(normal, normalize(toLight + toEye)), 0.0), 16.0);
    vLight = 0.6 + 0.3 * diffuse + 0.3 * specular;
    vTextureCoord = aTexture;
}
