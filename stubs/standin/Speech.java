package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's speech services, on Debian's tools: text to speech with espeak-ng
 * (voice by locale) converted by sox to 16 kHz mono 16-bit little-endian PCM, and speech to text
 * with pocketsphinx (pocketsphinx_continuous and its pocketsphinx-en-us model).
 */
final class Speech {
    private static final long TIMEOUT_S = 60;

    /**
     * Chinese speech goes out as a WAV file (the app saves it and plays it with MediaPlayer), every
     * other locale as raw PCM (streamed into an AudioTrack).
     */
    static boolean isWavLocale(String locale) {
        return locale.toLowerCase(Locale.ROOT).startsWith("zh");
    }

    private static String voice(String locale) {
        String language = locale.toLowerCase(Locale.ROOT).split("[-_]")[0];
        if (language.equals("zh")) {
            return "cmn";
        }
        return language.isEmpty() || language.equals("en") ? "en-us" : language;
    }

    byte[] textToSpeech(String text, String locale) throws IOException, InterruptedException {
        boolean wav = isWavLocale(locale);
        File spoken = File.createTempFile("tts", ".wav");
        File converted = File.createTempFile("tts", wav ? ".wav" : ".raw");
        try {
            String voice = voice(locale);
            if (run(text, "espeak-ng", "-b", "1", "-v", voice, "-w", spoken.getPath(), "--stdin") != 0
                    && run(text, "espeak-ng", "-b", "1", "-v", "en-us", "-w", spoken.getPath(), "--stdin") != 0) {
                throw new IOException("espeak-ng failed");
            }
            List<String> sox = new ArrayList<>(Arrays.asList("sox", spoken.getPath(), "-r", "16000", "-c", "1",
                    "-b", "16", "-e", "signed-integer"));
            sox.addAll(wav ? Arrays.asList("-t", "wav") : Arrays.asList("-L", "-t", "raw"));
            sox.add(converted.getPath());
            if (run(null, sox.toArray(new String[0])) != 0) {
                throw new IOException("sox failed");
            }
            return Files.readAllBytes(converted.toPath());
        } finally {
            spoken.delete();
            converted.delete();
        }
    }

    /**
     * Accepts raw 16 kHz mono 16-bit little-endian PCM. The audio gets 0.3 s of silence at each end
     * and a normalised level before recognition; the text is empty when nothing was heard.
     */
    String speechToText(byte[] audio) throws IOException, InterruptedException {
        File input = File.createTempFile("asr", ".raw");
        File wav = File.createTempFile("asr", ".wav");
        try {
            Files.write(input.toPath(), audio);
            if (run(null, "sox", "-t", "raw", "-r", "16000", "-e", "signed-integer", "-b", "16", "-c", "1", "-L",
                    input.getPath(), "-r", "16000", "-c", "1", "-b", "16", "-e", "signed-integer",
                    wav.getPath(), "pad", "0.3", "0.3", "gain", "-n", "-3") != 0) {
                throw new IOException("sox could not read the audio");
            }
            Process process = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getPath())
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] out = StandInServer.readAll(process.getInputStream());
            if (!process.waitFor(TIMEOUT_S, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroyForcibly();
                throw new IOException("pocketsphinx failed");
            }
            return String.join(" ", new String(out, StandardCharsets.UTF_8).trim().split("\\s+")).trim();
        } finally {
            input.delete();
            wav.delete();
        }
    }

    private static int run(String stdin, String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = process.getOutputStream()) {
            if (stdin != null) {
                in.write(stdin.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (!process.waitFor(TIMEOUT_S, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            return -1;
        }
        return process.exitValue();
    }
}
