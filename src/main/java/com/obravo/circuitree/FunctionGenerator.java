/*
 * Builds sampled waveforms as arrays. generate fills series samples spaced totalTime / series
 * apart, choosing a shape by a mode letter, and generateDigital fills 0/1 patterns chosen by an
 * int mode. deltaTime is a field but is rewritten at the start of every generate branch. Mode 'x'
 * combines two square waves through xor. An unknown mode in either method returns all zeros.
 */
package com.obravo.circuitree;

import com.obravo.circuitree.Resources.DigitalCircuitValues;

import java.util.Arrays;
import java.util.Random;

public class FunctionGenerator {
    private float deltaTime;

    // Apart from high, low and totalTime, each wave type reads the parameters in its own way
    public float[] generate(char mode, float high, float low, float highTime, float lowTime, float phase, float riseTau, float fallTau, float start, float totalTime, int series){
        // A series of 0 returns an empty array without running a loop; a negative series throws
        // NegativeArraySizeException.
        float[] result = new float[series];

        // Mode 'a' is a sine with frequency highTime and amplitude lowTime, offset by riseTau and
        // scaled by exp(10 * start * time), so start above 0 grows it and below 0 damps it.
        if(mode == 'a'){
            deltaTime = totalTime / series;

            for(int i = 0; i < series; i++){
                float time;

                // phase is a fraction of a period: highTime 50 and phase 0.25 shift time by 0.25 /
                // 50 = 0.005, a quarter cycle. A zero frequency skips the shift.
                if(highTime != 0){
                    time = deltaTime * i + 1 / highTime * phase;
                }else{
                    time = deltaTime * i;
                }

                // fallTau selects plain (0) or abs-rectified (1); any other value leaves the
                // sample at 0 before clipping.
                if(fallTau == 0){
                    result[i] = (float)(riseTau + lowTime * Math.sin(highTime * 2 * Math.PI * time) * Math.exp(time * 10 * start));
                }else if(fallTau == 1){
                    result[i] = (float)(riseTau + Math.abs(lowTime * Math.sin(highTime * 2 * Math.PI * time) * Math.exp(time * 10 * start)));
                }

                // Clipping to [low, high] happens only if either bound is nonzero, so passing both
                // as 0 disables it.
                if(high != 0 || low != 0){
                    if(result[i] > high){
                        result[i] = high;
                    }else if(result[i] < low){
                        result[i] = low;
                    }
                }
            }
        }else if(mode == 'b'){
            // Mode 'b' sums two sines, amplitude phase at frequency highTime and amplitude riseTau
            // at frequency lowTime, adds the constants fallTau and start, then clips as in mode
            // 'a'.
            deltaTime = totalTime / series;

            for(int i = 0; i < series; i++){
                double time = deltaTime * i;
                result[i] = (float)(fallTau + phase * Math.sin(highTime * 2 * Math.PI * time) + start + riseTau * Math.sin(lowTime * 2 * Math.PI * time));
                if(high != 0 || low != 0){
                    if(result[i] > high){
                        result[i] = high;
                    }else if(result[i] < low){
                        result[i] = low;
                    }
                }
            }
        }else if(mode == 'c'){
            // Mode 'c' passes a square wave (highTime, then lowTime) through an exponential
            // response. The high part charges from start toward high with time constant riseTau,
            // and the low part decays from peak toward low with fallTau.
            deltaTime = totalTime / series;

            int cycle = 0;
            float variation = 0;
            // peak is never reset, so each decay starts from the highest value charged in any
            // earlier high part.
            float peak = 0;
            boolean eval = true;

            for(int i = 0; i < series; i++){
                float currentTime = deltaTime * i;
                float cycleTime = highTime + lowTime;
                float shiftedTime = currentTime + cycleTime * phase;
                float limit = cycleTime * cycle + highTime;
                float series2Limit = limit + lowTime;

                if(shiftedTime < limit){
                    result[i] = (float)(high + (start - high) * Math.exp(-variation / riseTau));
                    variation += deltaTime;
                    if(result[i] > peak){
                        peak = result[i];
                    }
                }else if(shiftedTime >= limit && shiftedTime < series2Limit){
                    // eval resets variation once, on the first sample of each low part, so the
                    // decay is timed from its own start.
                    if(eval){
                        variation = 0;
                        eval = false;
                    }
                    result[i] = (float)(low + (peak - low) * Math.exp(-variation / fallTau));
                    variation += deltaTime;
                }else{
                    // This one sample past the low part advances cycle, moving limit to the next
                    // period. It outputs start because exp(-0) is 1, so each high part recharges
                    // from start.
                    cycle++;
                    result[i] = (float)(high + (start - high) * Math.exp(-0f / fallTau));
                    variation = 0;
                    eval = true;
                }
            }
        }else if(mode == 'd'){
            // Mode 'd' is a single dip. It holds high until phase * totalTime, decays toward low
            // with riseTau for highTime, recovers from the lowest value toward start with fallTau
            // for lowTime, then holds high, all capped at high.
            deltaTime = totalTime / series;

            float startTime = phase * totalTime;
            float time = 0;
            boolean eval = true;
            // Starts at high and only takes values below it, so recovery starts from the lowest
            // decay value.
            float limit = high;

            for(int i = 0; i < series; i++){
                float currentTime = deltaTime * i;
                float cycleTime = highTime + lowTime;

                if(currentTime < startTime){
                    result[i] = high;
                }else if(currentTime < highTime + startTime){
                    result[i] = (float)(low + (high - low) * Math.exp(-time / riseTau));
                    time += deltaTime;
                    if(result[i] < limit){
                        limit = result[i];
                    }
                }else if(currentTime >= highTime + startTime && currentTime < cycleTime + startTime){
                    if(eval){
                        time = 0;
                        eval = false;
                    }
                    result[i] = (float)(start + (limit - start) * Math.exp(-time / fallTau));
                    time += deltaTime;
                }else{
                    result[i] = high;
                }

                if(result[i] > high){
                    result[i] = high;
                }
            }
        }else if(mode == 'r'){
            // Mode 'r' uses a cosine of period highTime, with amplitude high - 0.7 when fallTau is
            // 0, or its absolute value with amplitude high - 1.4 when fallTau is 1. The output
            // decays with time constant lowTime until the wave exceeds it by 0.1, then follows the
            // wave.
            deltaTime = totalTime / series;
            float wave = high;
            float lastMarkTime = 0;
            // Starts true with decayStartTime at 0, so the output begins decaying from the first
            // peak.
            boolean decaying = true;
            float decayStartTime = 0;

            for(int i = 0; i < series; i++){
                float newTime = deltaTime * i;

                if(fallTau == 0){
                    wave = (float)((high - 0.7f) * Math.sin(2 * Math.PI / highTime * (newTime + highTime/4)));
                }else if(fallTau == 1){
                    wave = (float)Math.abs((high - 1.4f) * Math.sin(2 * Math.PI / highTime * (newTime + highTime/4)));
                }

                if(decaying){
                    if(fallTau == 0){
                        result[i] = (float)((high - 0.7f) * Math.exp(-(newTime - decayStartTime) / lowTime));
                    }else if(fallTau == 1){
                        result[i] = (float)((high - 1.4f) * Math.exp(-(newTime - decayStartTime) / lowTime));
                    }
                    if(wave > result[i] + 0.1f){
                        decaying = false;
                    }
                }else{
                    result[i] = wave;
                    // Decay restarts after more than a period (fallTau 0) or half a period
                    // (fallTau 1) since the last mark; for example, highTime 0.02 gives 0.02 or
                    // 0.01. decayStartTime is the next sample's time, so that decay begins at full
                    // amplitude.
                    if(fallTau == 0 && newTime - lastMarkTime > highTime ||
                            fallTau == 1 && newTime - lastMarkTime > highTime / 2){
                        decayStartTime = (i + 1) * deltaTime;
                        lastMarkTime = newTime;
                        decaying = true;
                    }
                }
            }
        }else if(mode == 's'){
            // Mode 's' is a square wave, high for highTime then low for lowTime, shifted by phase
            // as a fraction of the cycle. A negative lowTime becomes 0, which gives constant high.
            deltaTime = totalTime / series;

            int m = 0;

            if(lowTime < 0){
                lowTime = 0;
            }

            for(int i = 0; i < series; i++){
                float currentTime = deltaTime * i;
                float cycleTime = highTime + lowTime;
                float shiftedTime = currentTime + cycleTime * phase;
                float limit = cycleTime * m + highTime;
                float series2Limit = limit + lowTime;

                if(shiftedTime < limit){
                    result[i] = high;
                }else if(shiftedTime >= limit && shiftedTime < series2Limit){
                    result[i] = low;
                }else{
                    // One sample per period lands here, staying high while m moves limit on. With
                    // highTime 1, lowTime 1, phase 0 and deltaTime 0.5, the samples read high,
                    // high, low, low, high, high, low.
                    result[i] = high;
                    m++;
                }
            }
        }else if(mode == 't'){
            // Mode 't' uses the same cycle timing as mode 'c', ramping up during highTime and down
            // from peak with slope -high/fallTau during lowTime.
            deltaTime = totalTime / series;

            int cycle = 0;
            float variation = 0;
            float peak = 0;
            boolean eval = true;

            for(int i = 0; i < series; i++){
                float cycleTime = highTime + lowTime;
                float shiftedTime = i * deltaTime + cycleTime * phase;
                float limit = cycleTime * cycle + highTime;
                float series2Limit = limit + lowTime;

                if(shiftedTime < limit){
                    // Ramps from start with slope -low/riseTau during highTime; for example, low
                    // -2 and riseTau 1 rise 2 per time unit. peak keeps the highest value,
                    // starting at 0, and is never reset.
                    result[i] = -1 * low / riseTau * variation + start;
                    variation += deltaTime;
                    if(result[i] > peak){
                        peak = result[i];
                    }
                }else if(shiftedTime >= limit && shiftedTime < series2Limit){
                    if(eval){
                        variation = 0;
                        eval = false;
                    }
                    result[i] = -1 * high / fallTau * variation + peak;
                    variation += deltaTime;
                }else{
                    cycle++;
                    // The slope term is multiplied by 0, so the boundary sample is just start.
                    result[i] = -1 * low / riseTau * 0 + start;
                    variation = 0;
                    eval = true;
                }
            }
        }else if(mode == 'x'){
            // Mode 'x' uses two square waves: A is timed by highTime and lowTime, and B by riseTau
            // and fallTau as its high and low durations. Each is shifted by phase as a fraction of
            // its own cycle.
            deltaTime = totalTime / series;
            float[] signalA = new float[series];
            float[] signalB = new float[series];
            // each square signal counts its own cycles
            int j = 0, k = 0;

            for(int i = 0; i < series; i++){
                float currentTime = deltaTime * i;
                float cycleTimeA = highTime + lowTime;
                float shiftedTimeA = currentTime + cycleTimeA * phase;
                float limitA = cycleTimeA * j + highTime;
                float series2LimitA = limitA + lowTime;

                if(shiftedTimeA < limitA){
                    signalA[i] = high;
                }else if(shiftedTimeA >= limitA && shiftedTimeA < series2LimitA){
                    signalA[i] = low;
                }else{
                    signalA[i] = high;
                    j++;
                }

                currentTime = deltaTime * i;
                float cycleTimeB = riseTau + fallTau;
                float shiftedTimeB = currentTime + cycleTimeB * phase;
                float limitB = cycleTimeB * k + riseTau;
                float series2LimitB = limitB + fallTau;

                if(shiftedTimeB < limitB){
                    signalB[i] = high;
                }else if(shiftedTimeB >= limitB && shiftedTimeB < series2LimitB){
                    signalB[i] = low;
                }else{
                    signalB[i] = high;
                    k++;
                }

                result[i] = xor(high, signalA[i], signalB[i]);
            }
        }

        return result;
    }

    /**
     * Modes 0 and 1 fill a constant level, PULSE, CLK and RANDOM give patterns, and any other mode leaves
     * zeros.
     */
    public static int[] generateDigital(int mode, int series){
        int[] result = new int[series];

        if(mode == 0 || mode == 1){
            Arrays.fill(result, mode);
        }else if(mode == DigitalCircuitValues.PULSE){
            // single pulse
            for (int i=0; i<series; i++){
                // Samples 2 to 7 are 1, six in all, so a series of 2 or fewer holds no pulse.
                if (i < 2){
                    result[i] = 0;
                } else if (i < 8){
                    result[i] = 1;
                } else {
                    result[i] = 0;
                }
            }
        }else if(mode == DigitalCircuitValues.CLK){
            // repeating pattern: three low samples, three high samples
            int i = 0;
            for (int k = 0; k < series; k++){
                // Since i is incremented before the test, it runs 1 to 6: k 0 to 2 read 0, k 3 to
                // 5 read 1, and then i resets.
                i++;
                if (i < 4){
                    result[k] = 0;
                }else{
                    result[k] = 1;
                    if (i == 6){
                        i = 0;
                    }
                }
            }
        }else if(mode == DigitalCircuitValues.RANDOM){
            // random levels held for 1 to 15 samples
            Random rand = new Random();
            int j = rand.nextInt(2);
            // nextInt(15) + 1 gives runs of 1 to 15 samples, so r is never 0 on entry. When it
            // reaches 0, the level flips and a new length is drawn.
            int r = rand.nextInt(15) + 1;

            for (int i = 0; i < series; i++){
                result[i] = j;
                r--;
                if (r == 0){
                    r = rand.nextInt(15) + 1;
                    j = 1 - j;
                }
            }
        }

        return result;
    }

    private float xor(float aHigh, float a, float b){
        // A level counts as on when above 0, so exactly one on input gives aHigh. If low is above
        // 0, both signals always read on and the output stays 0.
        return (a > 0) != (b > 0) ? aHigh : 0;
    }
}
