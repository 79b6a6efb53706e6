/*
 * Maps one float, mcurMPP, to a map zoom level using a fixed table of thresholds. The method tests
 * the thresholds from smallest to largest and returns the grade paired with the first threshold
 * the input is below. The result is a step function, with no interpolation between steps.
 * Thresholds never decrease, from 98.93076 up to 86640.195, and grades strictly fall, from 21 down
 * to 9.953798. So a larger input never gives a larger grade. Nothing is stored between calls; the
 * result depends only on the argument.
 */
package com.renraren.tracking.utils;

/**
 * 计算当前地图显示级别
 */

public class LocationLevelUtils {

    /**
     * Worked cases: 50 is below the first threshold and gives 21. 100 fails < 98.93076 but passes
     * < 101.70005 and gives 19.7345. 1000 first passes at < 1068.4064 and gives 16.290699. 100000
     * passes no test, so the final else returns 9.953798. Every test is strict, so a value exactly
     * on a threshold falls into the next band; 98.93076 itself gives 19.7345. When changing a
     * band, edit its threshold and grade together and keep thresholds ascending, because the first
     * passing test wins and an out-of-order threshold would hide later bands.
     */
    public static float returnCurZoom(float mcurMPP) {
        // Each branch of the chain below reassigns grade, so this starting value is replaced on
        // every path through the method.
        float grade = 21;
        // Any input below 98.93076, including zero and negative values, returns the top grade 21.
        // Comparisons with NaN are always false, so NaN skips every test and returns 9.953798.
        // Positive infinity returns the same value, like any input of at least 86640.195.
        if (mcurMPP < 98.93076f) grade = 21;
        else if (mcurMPP < 101.70005f) grade = 19.7345f;
        else if (mcurMPP < 104.47371f) grade = 19.6995f;
        else if (mcurMPP < 106.32285f) grade = 19.6657f;
        else if (mcurMPP < 109.0965f) grade = 19.5934f;
        else if (mcurMPP < 111.87016f) grade = 19.5684f;
        else if (mcurMPP < 116.49666f) grade = 19.541f;
        else if (mcurMPP < 120.65345f) grade = 19.4138f;
        else if (mcurMPP < 126.20082f) grade = 19.3781f;
        else if (mcurMPP < 130.36462f) grade = 19.3323f;
        else if (mcurMPP < 138.68234f) grade = 19.2919f;
        else if (mcurMPP < 140.53148f) grade = 19.2207f;
        else if (mcurMPP < 147.92796f) grade = 19.1929f;
        else if (mcurMPP < 151.62694f) grade = 19.1564f;
        else if (mcurMPP < 155.78674f) grade = 19.1223f;
        else if (mcurMPP < 159.02545f) grade = 19.0875f;
        else if (mcurMPP < 163.64554f) grade = 19.0015f;
        else if (mcurMPP < 174.74034f) grade = 18.9538f;
        else if (mcurMPP < 177.97632f) grade = 18.9274f;
        else if (mcurMPP < 182.13687f) grade = 18.895f;
        else if (mcurMPP < 183.52432f) grade = 18.8811f;
        else if (mcurMPP < 189.5334f) grade = 18.8408f;
        else if (mcurMPP < 206.17569f) grade = 18.6291f;
        else if (mcurMPP < 219.1197f) grade = 18.5891f;
        else if (mcurMPP < 226.51678f) grade = 18.5787f;
        else if (mcurMPP < 260.7257f) grade = 18.3774f;
        else if (mcurMPP < 268.26785f) grade = 18.3051f;
        else if (mcurMPP < 286.1517f) grade = 18.247099f;
        else if (mcurMPP < 297.70905f) grade = 18.1866f;
        else if (mcurMPP < 312.04016f) grade = 18.1206f;
        else if (mcurMPP < 323.5989f) grade = 18.064499f;
        else if (mcurMPP < 331.4579f) grade = 17.992899f;
        else if (mcurMPP < 339.77795f) grade = 17.937698f;
        else if (mcurMPP < 360.12024f) grade = 17.9114f;
        else if (mcurMPP < 377.2241f) grade = 17.7766f;
        else if (mcurMPP < 408.66064f) grade = 17.7286f;
        else if (mcurMPP < 426.69046f) grade = 17.668598f;
        else if (mcurMPP < 438.24808f) grade = 17.6001f;
        else if (mcurMPP < 469.6849f) grade = 17.530499f;
        else if (mcurMPP < 532.09686f) grade = 17.347698f;
        else if (mcurMPP < 532.09686f) grade = 17.304798f;
        else if (mcurMPP < 582.9517f) grade = 17.078499f;
        else if (mcurMPP < 705.4669f) grade = 16.942299f;
        else if (mcurMPP < 758.1726f) grade = 16.803398f;
        else if (mcurMPP < 786.3748f) grade = 16.7871f;
        else if (mcurMPP < 802.09436f) grade = 16.621498f;
        else if (mcurMPP < 881.1547f) grade = 16.593998f;
        else if (mcurMPP < 927.3891f) grade = 16.4544f;
        else if (mcurMPP < 989.80615f) grade = 16.398499f;
        else if (mcurMPP < 1068.4064f) grade = 16.290699f;
        else if (mcurMPP < 1109.0936f) grade = 16.197798f;
        else if (mcurMPP < 1238.0939f) grade = 16.130999f;
        else if (mcurMPP < 1333.8059f) grade = 16.024698f;
        else if (mcurMPP < 1366.1725f) grade = 15.988798f;
        else if (mcurMPP < 1459.1123f) grade = 15.894698f;
        else if (mcurMPP < 1501.6522f) grade = 15.853099f;
        else if (mcurMPP < 1573.786f) grade = 15.785699f;
        else if (mcurMPP < 1638.5223f) grade = 15.711999f;
        else if (mcurMPP < 1706.0342f) grade = 15.669199f;
        else if (mcurMPP < 1757.362f) grade = 15.626199f;
        else if (mcurMPP < 1910.4232f) grade = 15.456799f;
        else if (mcurMPP < 1990.053f) grade = 15.436998f;
        else if (mcurMPP < 2003.8346f) grade = 15.228498f;
        else if (mcurMPP < 2315.0627f) grade = 15.181898f;
        else if (mcurMPP < 2469.5269f) grade = 15.136098f;
        else if (mcurMPP < 2560.173f) grade = 15.083098f;
        else if (mcurMPP < 2641.57f) grade = 15.038698f;
        else if (mcurMPP < 2731.756f) grade = 14.990198f;
        else if (mcurMPP < 2993.073f) grade = 14.857998f;
        else if (mcurMPP < 3020.3613f) grade = 14.792499f;
        else if (mcurMPP < 3199.3596f) grade = 14.728298f;
        else if (mcurMPP < 3351.5356f) grade = 14.695298f;
        else if (mcurMPP < 3434.795f) grade = 14.6596985f;
        else if (mcurMPP < 3580.9644f) grade = 14.599798f;
        else if (mcurMPP < 3713.2598f) grade = 14.547298f;
        else if (mcurMPP < 3761.3682f) grade = 14.467499f;
        else if (mcurMPP < 3924.6619f) grade = 14.404498f;
        else if (mcurMPP < 4211.478f) grade = 14.348898f;
        else if (mcurMPP < 4260.9795f) grade = 14.306198f;
        else if (mcurMPP < 4487.206f) grade = 14.274598f;
        else if (mcurMPP < 4625.0757f) grade = 14.230699f;
        else if (mcurMPP < 4732.875f) grade = 14.197398f;
        else if (mcurMPP < 4812.9165f) grade = 14.173298f;
        else if (mcurMPP < 4906.376f) grade = 14.129998f;
        else if (mcurMPP < 4959.5845f) grade = 14.111698f;
        else if (mcurMPP < 5802.1904f) grade = 13.903898f;
        else if (mcurMPP < 5992.3853f) grade = 13.857198f;
        else if (mcurMPP < 6325.125f) grade = 13.707499f;
        else if (mcurMPP < 6721.2915f) grade = 13.691598f;
        else if (mcurMPP < 6947.6187f) grade = 13.443898f;
        else if (mcurMPP < 7982.176f) grade = 13.3787985f;
        else if (mcurMPP < 8442.349f) grade = 13.265799f;
        else if (mcurMPP < 9031.742f) grade = 13.241698f;
        else if (mcurMPP < 9342.899f) grade = 13.216998f;
        else if (mcurMPP < 9869.869f) grade = 13.137898f;
        else if (mcurMPP < 9981.475f) grade = 13.121698f;
        else if (mcurMPP < 10206.544f) grade = 13.089598f;
        else if (mcurMPP < 10555.745f) grade = 13.041098f;
        else if (mcurMPP < 11157.402f) grade = 12.938998f;
        else if (mcurMPP < 13126.327f) grade = 12.691098f;
        else if (mcurMPP < 13457.172f) grade = 12.587698f;
        else if (mcurMPP < 14458.173f) grade = 12.557199f;
        else if (mcurMPP < 14956.886f) grade = 12.538798f;
        else if (mcurMPP < 15414.386f) grade = 12.4953985f;
        else if (mcurMPP < 16668.418f) grade = 12.328798f;
        else if (mcurMPP < 17771.082f) grade = 12.290498f;
        else if (mcurMPP < 18847.986f) grade = 12.205798f;
        else if (mcurMPP < 19135.104f) grade = 12.183998f;
        else if (mcurMPP < 19607.326f) grade = 12.001298f;
        else if (mcurMPP < 22778.9f) grade = 11.932999f;
        else if (mcurMPP < 23507.2f) grade = 11.816498f;
        else if (mcurMPP < 25729.803f) grade = 11.703198f;
        else if (mcurMPP < 26721.828f) grade = 11.658198f;
        else if (mcurMPP < 27695.445f) grade = 11.325798f;
        else if (mcurMPP < 35546.63f) grade = 11.215898f;
        else if (mcurMPP < 37494.695f) grade = 11.161298f;
        else if (mcurMPP < 40346.1f) grade = 11.110498f;
        else if (mcurMPP < 40994.22f) grade = 11.087598f;
        else if (mcurMPP < 42689.348f) grade = 11.029298f;
        else if (mcurMPP < 45843.42f) grade = 10.884898f;
        else if (mcurMPP < 47203.418f) grade = 10.846798f;
        else if (mcurMPP < 50678.477f) grade = 10.782798f;
        else if (mcurMPP < 52620.434f) grade = 10.677998f;
        else if (mcurMPP < 55517.066f) grade = 10.651898f;
        else if (mcurMPP < 57547.473f) grade = 10.600298f;
        else if (mcurMPP < 59558.027f) grade = 10.550998f;
        else if (mcurMPP < 60270.883f) grade = 10.533898f;
        else if (mcurMPP < 61775.34f) grade = 10.498598f;
        else if (mcurMPP < 64879.375f) grade = 10.342198f;
        else if (mcurMPP < 68888.37f) grade = 10.2832985f;
        else if (mcurMPP < 72863.55f) grade = 10.261798f;
        else if (mcurMPP < 86640.195f) grade = 10.0135975f;
        else grade = 9.953798f;
        // The value returned is always one of the grades in the table, between 9.953798 and 21
        // inclusive. It is not rounded, so fractional levels such as 16.290699 reach the caller
        // unchanged.
        return grade;
    }
}
