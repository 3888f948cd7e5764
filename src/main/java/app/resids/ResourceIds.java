/*
 * Holds a fixed table of named integer constants and integer arrays for other code to read; the
 * class itself has no methods and never computes or writes any of them. The scalar RES_ fields are
 * compile-time constants, so the compiler copies their values into each class that names them, and
 * reading one does not trigger initialization of this class. The STYLEABLE_ arrays are built
 * together by the class initializer in declaration order, the first time any of them is read. No
 * state is shared between callers beyond these values, and no call order is needed.
 */
package app.resids;

/**
 * Declared final, so it cannot be subclassed; with only static fields, an instance would carry no
 * data of its own.
 */
public final class ResourceIds {
    /**
     * The RES_ values are small, non-negative and heavily shared: RES_A0, RES_H2, RES_I, RES_O2
     * and RES_e5 all equal 2. A value alone therefore cannot tell which name produced it, and two
     * such names used as case labels in one switch are rejected as duplicate labels. Because
     * callers hold inlined copies, changing a number here only reaches classes that are recompiled
     * against the new value.
     */
    public static final int RES_A0 = 2;
    public static final int RES_A3 = 5;
    public static final int RES_A6 = 3;
    /**
     * Names ending in 7 climb by one per letter from here, 55 through RES_E7 = 59. The run then
     * restarts at RES_Q7 = 0, and lowercase a7 through z7 cover 29 through 54. Across the whole
     * group, 3 through 28 and 60, 61 belong to no name.
     */
    public static final int RES_A7 = 55;
    /**
     * Uppercase names ending in 0 rise by one per letter without gaps, from RES_A0 = 2 to RES_Z0 =
     * 27. The lowercase 0 names run separately from 4, so RES_a0 and RES_C0 are both 4.
     */
    public static final int RES_B0 = 3;
    /**
     * Uppercase names ending in 3 begin at 5 with RES_A3 and reach 9 at RES_E3, then restart at
     * RES_H3 = 0, so RES_A3 equals RES_K5 and RES_L.
     */
    public static final int RES_B3 = 6;
    /**
     * Uppercase names ending in 6 run 3 through 28 with no gap, RES_A6 through RES_Z6.
     */
    public static final int RES_B6 = 4;
    public static final int RES_B7 = 56;
    public static final int RES_C0 = 4;
    public static final int RES_C3 = 7;
    public static final int RES_C6 = 5;
    public static final int RES_C7 = 57;
    public static final int RES_D0 = 5;
    public static final int RES_D3 = 8;
    public static final int RES_D6 = 6;
    public static final int RES_D7 = 58;
    public static final int RES_E0 = 6;
    public static final int RES_E3 = 9;
    public static final int RES_E6 = 7;
    public static final int RES_E7 = 59;
    public static final int RES_F0 = 7;
    /**
     * RES_F2 through RES_K2 count 0 to 5. A second run restarts at RES_M2 = 0 and climbs to RES_Z2
     * = 13, so RES_F2 and RES_M2 are both 0, and RES_K2 equals RES_R2.
     */
    public static final int RES_F2 = 0;
    /**
     * Starts a run that rises by one per letter to RES_Z5 = 20 without gaps; for example RES_P5 is
     * 10 because P is ten letters after F.
     */
    public static final int RES_F5 = 0;
    public static final int RES_F6 = 8;
    /**
     * Breaks the one-per-letter step of the 7 group: RES_E7 is 59 but this is 62, and the run
     * continues from here to RES_O7 = 71.
     */
    public static final int RES_F7 = 62;
    /**
     * Single-letter uppercase names form their own runs: RES_G through RES_R count 0 to 11, and
     * RES_W through RES_Z count 0 to 3, so RES_G and RES_W are both 0.
     */
    public static final int RES_G = 0;
    public static final int RES_G0 = 8;
    public static final int RES_G2 = 1;
    public static final int RES_G5 = 1;
    public static final int RES_G6 = 9;
    public static final int RES_G7 = 63;
    public static final int RES_H = 1;
    public static final int RES_H0 = 9;
    public static final int RES_H2 = 2;
    /**
     * Starts the second uppercase 3 run at 0; it counts up to RES_L3 = 4 and resumes at RES_M3 =
     * 6.
     */
    public static final int RES_H3 = 0;
    public static final int RES_H5 = 2;
    public static final int RES_H6 = 10;
    public static final int RES_H7 = 64;
    public static final int RES_I = 2;
    public static final int RES_I0 = 10;
    public static final int RES_I2 = 3;
    public static final int RES_I3 = 1;
    /**
     * Names ending in 4 restart at 0 several times: RES_I4, RES_O4 and RES_S4 are all 0, and only
     * the run from RES_S4 keeps climbing, up to RES_Z4 = 7.
     */
    public static final int RES_I4 = 0;
    public static final int RES_I5 = 3;
    public static final int RES_I6 = 11;
    public static final int RES_I7 = 65;
    public static final int RES_J = 3;
    public static final int RES_J0 = 11;
    public static final int RES_J2 = 4;
    public static final int RES_J3 = 2;
    public static final int RES_J5 = 4;
    public static final int RES_J6 = 12;
    public static final int RES_J7 = 66;
    public static final int RES_K = 4;
    public static final int RES_K0 = 12;
    public static final int RES_K2 = 5;
    public static final int RES_K3 = 3;
    public static final int RES_K5 = 5;
    public static final int RES_K6 = 13;
    public static final int RES_K7 = 67;
    public static final int RES_L = 5;
    public static final int RES_L0 = 13;
    /**
     * Names ending in 1 hold two short runs: RES_L1, RES_M1 give 0, 1, and RES_O1 through RES_V1
     * count 0 to 7.
     */
    public static final int RES_L1 = 0;
    public static final int RES_L3 = 4;
    public static final int RES_L5 = 6;
    public static final int RES_L6 = 14;
    public static final int RES_L7 = 68;
    public static final int RES_M = 6;
    public static final int RES_M0 = 14;
    public static final int RES_M1 = 1;
    public static final int RES_M2 = 0;
    /**
     * RES_L3 is 4 but this is 6, so no name in this run holds 5. Counting from RES_H3 = 0 by
     * letter position gives 5 here, not the stored 6.
     */
    public static final int RES_M3 = 6;
    public static final int RES_M5 = 7;
    public static final int RES_M6 = 15;
    public static final int RES_M7 = 69;
    public static final int RES_N = 7;
    public static final int RES_N0 = 15;
    public static final int RES_N2 = 1;
    public static final int RES_N3 = 7;
    public static final int RES_N5 = 8;
    public static final int RES_N6 = 16;
    public static final int RES_N7 = 70;
    public static final int RES_O = 8;
    public static final int RES_O0 = 16;
    public static final int RES_O1 = 0;
    public static final int RES_O2 = 2;
    public static final int RES_O3 = 8;
    public static final int RES_O4 = 0;
    public static final int RES_O5 = 9;
    public static final int RES_O6 = 17;
    public static final int RES_O7 = 71;
    public static final int RES_P = 9;
    public static final int RES_P0 = 17;
    public static final int RES_P1 = 1;
    public static final int RES_P2 = 3;
    public static final int RES_P3 = 9;
    public static final int RES_P5 = 10;
    public static final int RES_P6 = 18;
    public static final int RES_Q = 10;
    public static final int RES_Q0 = 18;
    public static final int RES_Q1 = 2;
    public static final int RES_Q2 = 4;
    public static final int RES_Q3 = 10;
    public static final int RES_Q5 = 11;
    public static final int RES_Q6 = 19;
    /**
     * Restarts the 7 group at 0 after RES_O7 = 71; RES_R7 and RES_S7 follow with 1 and 2, so
     * RES_Q7 equals RES_G, RES_W and RES_F2.
     */
    public static final int RES_Q7 = 0;
    public static final int RES_R = 11;
    public static final int RES_R0 = 19;
    public static final int RES_R1 = 3;
    public static final int RES_R2 = 5;
    public static final int RES_R5 = 12;
    public static final int RES_R6 = 20;
    public static final int RES_R7 = 1;
    public static final int RES_S0 = 20;
    public static final int RES_S1 = 4;
    public static final int RES_S2 = 6;
    public static final int RES_S4 = 0;
    public static final int RES_S5 = 13;
    public static final int RES_S6 = 21;
    public static final int RES_S7 = 2;
    public static final int RES_T0 = 21;
    public static final int RES_T1 = 5;
    public static final int RES_T2 = 7;
    public static final int RES_T4 = 1;
    public static final int RES_T5 = 14;
    public static final int RES_T6 = 22;
    public static final int RES_U0 = 22;
    public static final int RES_U1 = 6;
    public static final int RES_U2 = 8;
    /**
     * Two short 3 runs start here and at RES_X3: RES_U3, RES_V3 give 0, 1 and RES_X3, RES_Y3 give
     * 0, 1 again.
     */
    public static final int RES_U3 = 0;
    public static final int RES_U4 = 2;
    public static final int RES_U5 = 15;
    public static final int RES_U6 = 23;
    public static final int RES_V0 = 23;
    public static final int RES_V1 = 7;
    public static final int RES_V2 = 9;
    public static final int RES_V3 = 1;
    public static final int RES_V4 = 3;
    public static final int RES_V5 = 16;
    public static final int RES_V6 = 24;
    public static final int RES_W = 0;
    public static final int RES_W0 = 24;
    /**
     * Jumps from RES_V1 = 7 to 28. Lowercase a1 through d1 reuse 28 through 31, so RES_W1 equals
     * RES_a1, RES_X1 equals RES_b1, RES_Y1 equals RES_c1 and RES_Z1 equals RES_d1.
     */
    public static final int RES_W1 = 28;
    public static final int RES_W2 = 10;
    public static final int RES_W4 = 4;
    public static final int RES_W5 = 17;
    public static final int RES_W6 = 25;
    public static final int RES_X = 1;
    public static final int RES_X0 = 25;
    public static final int RES_X1 = 29;
    public static final int RES_X2 = 11;
    public static final int RES_X3 = 0;
    public static final int RES_X4 = 5;
    public static final int RES_X5 = 18;
    public static final int RES_X6 = 26;
    public static final int RES_Y = 2;
    public static final int RES_Y0 = 26;
    public static final int RES_Y1 = 30;
    public static final int RES_Y2 = 12;
    public static final int RES_Y3 = 1;
    public static final int RES_Y4 = 6;
    public static final int RES_Y5 = 19;
    public static final int RES_Y6 = 27;
    public static final int RES_Z = 3;
    public static final int RES_Z0 = 27;
    public static final int RES_Z1 = 31;
    public static final int RES_Z2 = 13;
    public static final int RES_Z4 = 7;
    public static final int RES_Z5 = 20;
    public static final int RES_Z6 = 28;
    /**
     * Lowercase names begin here and interleave with the uppercase runs rather than continuing
     * them; for instance RES_a6 = 21 equals RES_S6 and RES_S5's successor RES_Z5 = 20 is one below
     * it.
     */
    public static final int RES_a0 = 4;
    public static final int RES_a1 = 28;
    public static final int RES_a2 = 32;
    public static final int RES_a3 = 14;
    public static final int RES_a5 = 8;
    public static final int RES_a6 = 21;
    public static final int RES_a7 = 29;
    public static final int RES_b0 = 5;
    public static final int RES_b1 = 29;
    /**
     * The lowercase 2 names skip from RES_a2 = 32 to 35, so 33 and 34 have no name in that run.
     */
    public static final int RES_b2 = 35;
    public static final int RES_b3 = 15;
    public static final int RES_b4 = 0;
    public static final int RES_b5 = 9;
    public static final int RES_b6 = 22;
    public static final int RES_b7 = 30;
    public static final int RES_c0 = 6;
    public static final int RES_c1 = 30;
    public static final int RES_c2 = 36;
    public static final int RES_c3 = 16;
    public static final int RES_c4 = 1;
    public static final int RES_c6 = 23;
    public static final int RES_c7 = 31;
    public static final int RES_d0 = 7;
    public static final int RES_d1 = 31;
    /**
     * The lowercase 3 run steps from RES_c3 = 16 to 19, leaving 17 and 18 without a lowercase 3
     * name.
     */
    public static final int RES_d3 = 19;
    public static final int RES_d4 = 2;
    public static final int RES_d6 = 24;
    public static final int RES_d7 = 32;
    public static final int RES_e0 = 8;
    public static final int RES_e1 = 32;
    public static final int RES_e2 = 0;
    public static final int RES_e3 = 20;
    public static final int RES_e5 = 2;
    public static final int RES_e6 = 25;
    public static final int RES_e7 = 33;
    /**
     * Has three elements, so only indexes 0, 1 and 2 are valid; reading index 3 throws
     * ArrayIndexOutOfBoundsException. Each STYLEABLE_ initializer builds its own new array, so
     * arrays with equal contents are still distinct objects: == compares false while Arrays.equals
     * compares true.
     */
    public static final int[] STYLEABLE_P7 = new int[]{16842804, 2130968976, 2130968977};
    /**
     * Holds 30 elements in ascending order. Its run 2130968865 through 2130968870 also appears in
     * STYLEABLE_a, but at indexes 5 to 10 here and 3 to 8 there, so an index into one array does
     * not carry over to the other.
     */
    public static final int[] STYLEABLE_T7 = new int[]{16842927, 16843072, 2130968710, 2130968800, 2130968801, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130969288, 2130969290, 2130969343, 2130969351, 2130969452, 2130969453, 2130969503, 2130969630, 2130969632, 2130969633, 2130969764, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969775, 2130969776};
    /**
     * Holds eight elements; valid indexes are 0 through 7.
     */
    public static final int[] STYLEABLE_U7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657};
    /**
     * The consecutive run 16843552 through 16843560 at indexes 0 to 8 recurs inside STYLEABLE_A1,
     * STYLEABLE_D1 and STYLEABLE_s2, each time at different positions.
     */
    public static final int[] STYLEABLE_V7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969804};
    /**
     * Holds 11 elements, so the last valid index is 10.
     */
    public static final int[] STYLEABLE_W7 = new int[]{16842960, 2130968647, 2130968858, 2130968859, 2130968957, 2130969193, 2130969442, 2130969488, 2130969602, 2130969805, 2130969807};
    /**
     * Its first element, 2130968862, is also the second element of STYLEABLE_x5: the same value
     * sits at index 0 here and index 1 there.
     */
    public static final int[] STYLEABLE_X7 = new int[]{2130968862, 2130969528, 2130969529, 2130969530, 2130969531};
    public static final int[] STYLEABLE_Y7 = new int[]{16842752, 16842970, 2130969474, 2130969477, 2130969741};
    public static final int[] STYLEABLE_Z7 = new int[]{16842964, 2130968657, 2130968658};
    /**
     * A single element, so 0 is the only valid index.
     */
    public static final int[] STYLEABLE_a8 = new int[]{16842948};
    public static final int[] STYLEABLE_b8 = new int[]{16842960, 16842994, 16842995};
    /**
     * Holds 29 elements in ascending order, giving valid indexes 0 through 28.
     */
    public static final int[] STYLEABLE_a = new int[]{2130968648, 2130968655, 2130968656, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968909, 2130968928, 2130968929, 2130968962, 2130969100, 2130969108, 2130969114, 2130969115, 2130969119, 2130969140, 2130969163, 2130969288, 2130969455, 2130969503, 2130969510, 2130969511, 2130969630, 2130969634, 2130969764, 2130969778};
    /**
     * Its one value also opens STYLEABLE_z2, STYLEABLE_F1 and STYLEABLE_B4, each at index 0.
     */
    public static final int[] STYLEABLE_b = new int[]{16842931};
    public static final int[] STYLEABLE_c = new int[]{16843071};
    /**
     * Empty: length is 0, any index throws ArrayIndexOutOfBoundsException, and a loop over it runs
     * zero times.
     */
    public static final int[] STYLEABLE_d = new int[0];
    /**
     * Five of its six values, all but 2130968799, also occur in STYLEABLE_a, at other indexes.
     */
    public static final int[] STYLEABLE_e = new int[]{2130968648, 2130968655, 2130968799, 2130969100, 2130969634, 2130969778};
    public static final int[] STYLEABLE_f = new int[]{2130968989, 2130969146};
    public static final int[] STYLEABLE_g = new int[]{16842994, 2130968712, 2130968715, 2130969277, 2130969278, 2130969451, 2130969574, 2130969582};
    /**
     * Has exactly the same six values in the same order as STYLEABLE_y5, yet the two are separate
     * arrays.
     */
    public static final int[] STYLEABLE_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its second element, 16843161, is the first element of STYLEABLE_j and the only element of
     * STYLEABLE_z5.
     */
    public static final int[] STYLEABLE_i = new int[]{16842960, 16843161};
    public static final int[] STYLEABLE_j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_k = new int[]{16842964, 16843919, 16844096, 2130968962, 2130968990, 2130969264, 2130969265, 2130969266, 2130969620};
    public static final int[] STYLEABLE_u = new int[]{2130969611, 2130969612, 2130969616, 2130969617};
    public static final int[] STYLEABLE_v = new int[]{2130969260, 2130969261, 2130969262};
    /**
     * Empty like STYLEABLE_d, and a separate object from it, so the two are equal by content but
     * not by reference.
     */
    public static final int[] STYLEABLE_z = new int[0];
    public static final int RES_f0 = 9;
    public static final int RES_f1 = 33;
    public static final int RES_f3 = 21;
    public static final int RES_f4 = 0;
    public static final int RES_f5 = 3;
    public static final int RES_f6 = 26;
    /**
     * Its place among the RES_ fields has no effect: those fields are constants fixed at compile
     * time, and this array's initializer runs in textual order with the other arrays but reads
     * none of them.
     */
    public static final int[] STYLEABLE_t0 = new int[]{2130968623};
    public static final int RES_f7 = 34;
    public static final int RES_g0 = 10;
    public static final int RES_g1 = 34;
    public static final int RES_g4 = 1;
    public static final int RES_g5 = 4;
    public static final int RES_g7 = 35;
    public static final int RES_h0 = 11;
    public static final int RES_h1 = 35;
    public static final int RES_h3 = 0;
    public static final int RES_h4 = 2;
    public static final int RES_h5 = 5;
    /**
     * Starts the lowercase 6 run at 0; it climbs by one per letter to RES_r6 = 10 before the steps
     * widen.
     */
    public static final int RES_h6 = 0;
    public static final int RES_h7 = 36;
    public static final int RES_i0 = 12;
    public static final int RES_i1 = 36;
    public static final int RES_i3 = 1;
    public static final int RES_i5 = 6;
    public static final int RES_i6 = 1;
    public static final int RES_i7 = 37;
    public static final int RES_j0 = 13;
    public static final int RES_j1 = 37;
    public static final int RES_j2 = 0;
    public static final int RES_j3 = 2;
    public static final int RES_j6 = 2;
    public static final int RES_j7 = 38;
    public static final int RES_k0 = 14;
    /**
     * This is 39, not 38: the lowercase 1 run skips 38 after RES_j1 = 37, so RES_k1 shares its
     * value with RES_k7.
     */
    public static final int RES_k1 = 39;
    public static final int RES_k2 = 1;
    public static final int RES_k3 = 3;
    public static final int RES_k4 = 0;
    public static final int RES_k6 = 3;
    public static final int RES_k7 = 39;
    /**
     * Single-letter lowercase names form two runs: RES_l through RES_t count 0 to 8, and RES_w,
     * RES_x, RES_y count 0 to 2.
     */
    public static final int RES_l = 0;
    public static final int RES_l0 = 15;
    public static final int RES_l1 = 40;
    public static final int RES_l2 = 2;
    public static final int RES_l4 = 1;
    public static final int RES_l6 = 4;
    public static final int RES_l7 = 40;
    public static final int RES_m = 1;
    public static final int RES_m0 = 16;
    public static final int RES_m1 = 41;
    public static final int RES_m3 = 1;
    public static final int RES_m4 = 2;
    /**
     * Starts a run that rises by one per letter to RES_v5 = 9; RES_m5 is 0 as are RES_h6 and
     * RES_l.
     */
    public static final int RES_m5 = 0;
    public static final int RES_m6 = 5;
    public static final int RES_m7 = 41;
    public static final int RES_n = 2;
    public static final int RES_n0 = 17;
    public static final int RES_n3 = 2;
    public static final int RES_n4 = 3;
    public static final int RES_n5 = 1;
    public static final int RES_n6 = 6;
    public static final int RES_n7 = 42;
    public static final int RES_o = 3;
    public static final int RES_o0 = 18;
    public static final int RES_o3 = 3;
    public static final int RES_o4 = 4;
    public static final int RES_o5 = 2;
    public static final int RES_o6 = 7;
    public static final int RES_o7 = 43;
    public static final int RES_p = 4;
    public static final int RES_p0 = 19;
    public static final int RES_p3 = 4;
    public static final int RES_p5 = 3;
    public static final int RES_p6 = 8;
    public static final int RES_p7 = 44;
    public static final int RES_q = 5;
    public static final int RES_q0 = 20;
    /**
     * Two short 1 runs restart at 0 here and at RES_t1, giving RES_q1, RES_r1 = 0, 1 and RES_t1,
     * RES_u1, RES_v1 = 0, 1, 2.
     */
    public static final int RES_q1 = 0;
    /**
     * RES_p3 is 4 but this is 6, so the lowercase 3 run from RES_m3 holds no 5, matching the gap
     * at RES_M3.
     */
    public static final int RES_q3 = 6;
    public static final int RES_q5 = 4;
    public static final int RES_q6 = 9;
    public static final int RES_q7 = 45;
    public static final int RES_r = 6;
    public static final int RES_r0 = 21;
    public static final int RES_r1 = 1;
    public static final int RES_r3 = 7;
    public static final int RES_r5 = 5;
    public static final int RES_r6 = 10;
    public static final int RES_r7 = 46;
    public static final int RES_s = 7;
    /**
     * The lowercase 0 run jumps from RES_r0 = 21 to 23, so no name in it holds 22.
     */
    public static final int RES_s0 = 23;
    public static final int RES_s3 = 8;
    public static final int RES_s5 = 6;
    /**
     * After RES_r6 = 10 this run steps by two: RES_s6 is 12 and RES_t6 is 14, so 11 and 13 have no
     * lowercase 6 name.
     */
    public static final int RES_s6 = 12;
    public static final int RES_s7 = 47;
    public static final int RES_t = 8;
    public static final int RES_t1 = 0;
    public static final int RES_t3 = 9;
    public static final int RES_t5 = 7;
    public static final int RES_t6 = 14;
    public static final int RES_t7 = 48;
    public static final int RES_u1 = 1;
    public static final int RES_u5 = 8;
    public static final int RES_u7 = 49;
    public static final int RES_v1 = 2;
    public static final int RES_v3 = 0;
    public static final int RES_v5 = 9;
    public static final int RES_v6 = 0;
    public static final int RES_v7 = 50;
    public static final int RES_w = 0;
    public static final int RES_w3 = 1;
    public static final int RES_w7 = 51;
    public static final int RES_x = 1;
    public static final int RES_x3 = 2;
    public static final int RES_x6 = 0;
    public static final int RES_x7 = 52;
    public static final int RES_y = 2;
    /**
     * RES_y0 and RES_z0 restart the lowercase 0 names at 0 and 1, separate from the run that ends
     * at RES_s0 = 23.
     */
    public static final int RES_y0 = 0;
    public static final int RES_y3 = 3;
    public static final int RES_y6 = 1;
    public static final int RES_y7 = 53;
    public static final int RES_z0 = 1;
    public static final int RES_z3 = 4;
    public static final int RES_z6 = 2;
    public static final int RES_z7 = 54;

    /**
     * Four elements, indexes 0 through 3.
     */
    public static final int[] STYLEABLE_A = new int[]{16843033, 2130969600, 2130969761, 2130969762};
    public static final int[] STYLEABLE_B = new int[]{16843074, 2130969757, 2130969758, 2130969759};
    public static final int[] STYLEABLE_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 elements; its last four values also end STYLEABLE_g6, in the same order.
     */
    public static final int[] STYLEABLE_D = new int[]{16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948, 2130968949, 2130968950, 2130968951, 2130968966, 2130969042, 2130969078, 2130969087, 2130969189, 2130969270, 2130969676, 2130969731};
    /**
     * Its long ascending run starting at 2130968578 skips 2130968591, a value that does appear in
     * STYLEABLE_q4.
     */
    public static final int[] STYLEABLE_E = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968619, 2130968620, 2130968621, 2130968622, 2130968640, 2130968685, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968717, 2130968718, 2130968744, 2130968755, 2130968812, 2130968813, 2130968814, 2130968816, 2130968817, 2130968818, 2130968819, 2130968838, 2130968840, 2130968851, 2130968880, 2130968925, 2130968926, 2130968927, 2130968931, 2130968936, 2130968955, 2130968956, 2130968959, 2130968960, 2130968961, 2130969114, 2130969134, 2130969273, 2130969274, 2130969275, 2130969276, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969480, 2130969481, 2130969482, 2130969502, 2130969504, 2130969518, 2130969520, 2130969521, 2130969522, 2130969547, 2130969548, 2130969549, 2130969550, 2130969592, 2130969593, 2130969641, 2130969699, 2130969701, 2130969702, 2130969703, 2130969705, 2130969706, 2130969707, 2130969708, 2130969719, 2130969720, 2130969781, 2130969782, 2130969784, 2130969785, 2130969822, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845};
    public static final int[] STYLEABLE_F = new int[]{2130968649, 2130968659, 2130968660, 2130968662, 2130968663, 2130968664, 2130969116, 2130969117, 2130969344, 2130969461, 2130969820, 2130969821};
    public static final int[] STYLEABLE_S = new int[]{16843065, 2130969105, 2130969141, 2130969395, 2130969567, 2130969569, 2130969793, 2130969796, 2130969801};
    public static final int[] STYLEABLE_T = new int[]{2130968618, 2130968657, 2130968962, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969109, 2130969352, 2130969454, 2130969473, 2130969475, 2130969476, 2130969532};
    public static final int[] STYLEABLE_U = new int[]{16843072, 2130968855, 2130969157};
    /**
     * Holds 24 elements. The seven values of STYLEABLE_r2 appear here consecutively at indexes 14
     * to 20, while in STYLEABLE_r2 they sit at 0 to 6.
     */
    public static final int[] STYLEABLE_V = new int[]{16843039, 16843040, 16843840, 2130968657, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968677, 2130968678, 2130968679, 2130968680, 2130969094, 2130969293, 2130969294, 2130969295, 2130969473, 2130969475, 2130969476, 2130969479, 2130969554, 2130969562, 2130969566};
    public static final int[] STYLEABLE_u0 = new int[]{2130969517, 2130969565};
    /**
     * Holds 13 elements; of the run 2130968871 through 2130968877 it lacks 2130968873 and
     * 2130968876, both of which STYLEABLE_c5 contains.
     */
    public static final int[] STYLEABLE_v0 = new int[]{16843071, 16843072, 2130968721, 2130968722, 2130968723, 2130968725, 2130968726, 2130968727, 2130968871, 2130968872, 2130968874, 2130968875, 2130968877};
    public static final int[] STYLEABLE_w0 = new int[]{16843016, 2130968741, 2130968742, 2130968743};
    public static final int[] STYLEABLE_x0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968747, 2130968748, 2130968752, 2130968753, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968771, 2130968772, 2130968773, 2130968775, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968978, 2130969106, 2130969120, 2130969124, 2130969534, 2130969554, 2130969562, 2130969571, 2130969721, 2130969736};
    public static final int[] STYLEABLE_n1 = new int[]{2130968746, 2130968767, 2130968768, 2130968769, 2130969551, 2130969583, 2130969584};
    public static final int[] STYLEABLE_o1 = new int[]{2130969142, 2130969144, 2130969145};
    public static final int[] STYLEABLE_p1 = new int[]{2130968788, 2130968791};
    public static final int[] STYLEABLE_s1 = new int[]{2130968789, 2130969324, 2130969552};
    public static final int[] STYLEABLE_w1 = new int[]{2130968803, 2130968804, 2130968805, 2130968878, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969007, 2130969089, 2130969347, 2130969541, 2130969543, 2130969621, 2130969764, 2130969766, 2130969767, 2130969774, 2130969777, 2130969780};
    public static final int[] STYLEABLE_x1 = new int[]{2130969198, 2130969199};
    public static final int[] STYLEABLE_y1 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969185};
    public static final int[] STYLEABLE_z1 = new int[]{16843015, 2130968709, 2130968719, 2130968720};
    /**
     * Long and in ascending order, so Arrays.binarySearch on it returns the true index of a
     * contained value. It shares long runs with STYLEABLE_B1, STYLEABLE_D1 and STYLEABLE_x2, but
     * none of them match it element for element.
     */
    public static final int[] STYLEABLE_A1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631, 2130968666, 2130968667, 2130968668, 2130968740, 2130968860, 2130968861, 2130968942, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969096, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969258, 2130969263, 2130969445, 2130969446, 2130969488, 2130969495, 2130969500, 2130969512, 2130969513, 2130969514, 2130969804, 2130969806, 2130969808, 2130969827};
    /**
     * Begins with the same value as STYLEABLE_A1 but continues with 16842965 through 16842969,
     * which STYLEABLE_A1 lacks, so their indexes diverge from position 1 on.
     */
    public static final int[] STYLEABLE_B1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968666, 2130968667, 2130968668, 2130968740, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968857, 2130968860, 2130968861, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969096, 2130969192, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969258, 2130969259, 2130969263};
    public static final int[] STYLEABLE_C1 = new int[]{2130968863, 2130969499};
    /**
     * Compared with STYLEABLE_A1 it adds 16843189 and 16843190 and drops 2130969218 and 2130969241
     * from the middle run, so positions after each difference shift.
     */
    public static final int[] STYLEABLE_D1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631, 2130968666, 2130968667, 2130968668, 2130968740, 2130968856, 2130968860, 2130968861, 2130968924, 2130968942, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969096, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969242, 2130969243, 2130969244, 2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969258, 2130969263, 2130969445, 2130969446, 2130969488, 2130969495, 2130969500, 2130969514, 2130969806, 2130969808};
    public static final int[] STYLEABLE_E1 = new int[]{2130969184, 2130969619};
    public static final int[] STYLEABLE_F1 = new int[]{16842931, 2130969195, 2130969196, 2130969197, 2130969246, 2130969256, 2130969257};
    public static final int[] STYLEABLE_G1 = new int[]{2130968638, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968910, 2130968911, 2130968912, 2130969393};
    public static final int[] STYLEABLE_H1 = new int[]{2130968636, 2130968637, 2130968665, 2130968811, 2130968947, 2130969093, 2130969591, 2130969742};
    /**
     * Its one value, 2130968962, is also present in many other arrays here, including STYLEABLE_T,
     * STYLEABLE_J1, STYLEABLE_N1 and STYLEABLE_L2, each time at a different index.
     */
    public static final int[] STYLEABLE_I1 = new int[]{2130968962};
    public static final int[] STYLEABLE_J1 = new int[]{2130968802, 2130968962, 2130969000, 2130969001, 2130969106, 2130969571, 2130969575};
    public static final int[] STYLEABLE_K1 = new int[]{2130968669, 2130968670};
    public static final int[] STYLEABLE_N1 = new int[]{16842766, 2130968657, 2130968658, 2130968684, 2130968962, 2130968978, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969106, 2130969118, 2130969346, 2130969509, 2130969534, 2130969554, 2130969562, 2130969571, 2130969816};
    /**
     * Its only value is the first element of STYLEABLE_K1.
     */
    public static final int[] STYLEABLE_d2 = new int[]{2130968669};
    public static final int[] STYLEABLE_f2 = new int[]{2130969174, 2130969271};
    public static final int[] STYLEABLE_g2 = new int[]{2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085};
    public static final int[] STYLEABLE_h2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969077, 2130969086, 2130969087, 2130969088, 2130969813};
    public static final int[] STYLEABLE_i2 = new int[]{16843017, 16843264, 2130969091};
    public static final int[] STYLEABLE_m2 = new int[]{16842755, 16842960, 16842961};
    /**
     * Equals STYLEABLE_m2 with its middle element removed, so 16842961 is at index 1 here but
     * index 2 there.
     */
    public static final int[] STYLEABLE_n2 = new int[]{16842755, 16842961};
    public static final int[] STYLEABLE_o2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_p2 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_q2 = new int[]{2130968626, 2130968681, 2130968703, 2130968879, 2130968900, 2130969135, 2130969136, 2130969137, 2130969138, 2130969471, 2130969536, 2130969537, 2130969538, 2130969829};
    public static final int[] STYLEABLE_r2 = new int[]{2130969293, 2130969294, 2130969295, 2130969473, 2130969475, 2130969476, 2130969479};
    public static final int[] STYLEABLE_s2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968902, 2130969092, 2130969445, 2130969447, 2130969804, 2130969806, 2130969808};
    /**
     * Same length as STYLEABLE_v2, 21 elements, and identical to it through index 15. At index 16
     * this array holds 2130969831 while STYLEABLE_v2 holds 2130969830, and each later index here
     * matches the next index there.
     */
    public static final int[] STYLEABLE_t2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968902, 2130969092, 2130969445, 2130969447, 2130969806, 2130969808, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835};
    public static final int[] STYLEABLE_u2 = new int[]{2130968902, 2130968942, 2130969092, 2130969182, 2130969447, 2130969488, 2130969490, 2130969491, 2130969492, 2130969493, 2130969585, 2130969806};
    public static final int[] STYLEABLE_v2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968902, 2130969092, 2130969445, 2130969447, 2130969806, 2130969808, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834};
    public static final int[] STYLEABLE_w2 = new int[]{2130969092, 2130969447, 2130969448, 2130969449, 2130969463, 2130969465, 2130969466, 2130969810, 2130969811, 2130969812, 2130969824, 2130969825, 2130969826};
    /**
     * Shares long runs with STYLEABLE_A1 but adds four values at its end, so its last index is not
     * aligned with any position in that array.
     */
    public static final int[] STYLEABLE_x2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968666, 2130968667, 2130968668, 2130968740, 2130968860, 2130968861, 2130969096, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969258, 2130969263, 2130969345, 2130969349, 2130969394, 2130969398};
    public static final int[] STYLEABLE_y2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968929, 2130968934, 2130969350, 2130969570};
    public static final int[] STYLEABLE_z2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_A2 = new int[]{2130969139, 2130969143};
    /**
     * Two elements; indexes 0 and 1 only.
     */
    public static final int[] STYLEABLE_B2 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_C2 = new int[]{2130968650, 2130968651, 2130968652, 2130968653};
    public static final int[] STYLEABLE_D2 = new int[]{2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301};
    public static final int[] STYLEABLE_E2 = new int[]{16843296, 16843916, 2130969578, 2130969579, 2130969580, 2130969581};
    public static final int[] STYLEABLE_L2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968888, 2130968962, 2130969119, 2130969121, 2130969122, 2130969123, 2130969125, 2130969126, 2130969534, 2130969554, 2130969562, 2130969622, 2130969623, 2130969779};
    public static final int[] STYLEABLE_g3 = new int[]{16842766, 2130968745, 2130969551, 2130969584};
    public static final int[] STYLEABLE_l3 = new int[]{16843277, 2130968913, 2130968914, 2130968915, 2130968916, 2130969460, 2130969519, 2130969846, 2130969847, 2130969848};
    public static final int[] STYLEABLE_u3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969155, 2130969167, 2130969168, 2130969175, 2130969176, 2130969180};
    public static final int[] STYLEABLE_F3 = new int[]{16843237, 2130968724, 2130968747, 2130968749, 2130968750, 2130968751, 2130968752, 2130969534, 2130969554, 2130969562, 2130969613, 2130969622, 2130969623};
    public static final int[] STYLEABLE_G3 = new int[]{16843015, 2130968709, 2130968711, 2130968713, 2130968714, 2130968719, 2130968739, 2130968754, 2130968979, 2130968986, 2130969818};
    public static final int[] STYLEABLE_R3 = new int[]{2130969614, 2130969615};
    public static final int[] STYLEABLE_S3 = new int[]{2130968930, 2130968932, 2130968933, 2130968935, 2130969190};
    public static final int[] STYLEABLE_T3 = new int[]{2130968719, 2130969818};
    public static final int[] STYLEABLE_W3 = new int[]{2130969554, 2130969562};
    public static final int[] STYLEABLE_Z3 = new int[]{2130969745, 2130969746, 2130969747, 2130969797, 2130969798, 2130969799};
    public static final int[] STYLEABLE_a4 = new int[]{16843958, 16844159, 2130969270};
    public static final int[] STYLEABLE_e4 = new int[]{16842804, 16844159, 2130969270};
    public static final int[] STYLEABLE_i4 = new int[]{2130968790, 2130969183};
    public static final int[] STYLEABLE_j4 = new int[]{2130969289, 2130969291, 2130969454, 2130969631, 2130969765};
    public static final int[] STYLEABLE_p4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * The only array here containing 2130968591, the value missing from STYLEABLE_E's run.
     */
    public static final int[] STYLEABLE_q4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968625, 2130968864, 2130969125, 2130969126, 2130969462, 2130969568, 2130969787};
    public static final int[] STYLEABLE_r4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969508, 2130969624};
    public static final int[] STYLEABLE_s4 = new int[]{2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404};
    public static final int[] STYLEABLE_t4 = new int[]{2130968628, 2130968631, 2130968942, 2130969444, 2130969446, 2130969488, 2130969512, 2130969513, 2130969514, 2130969806};
    public static final int[] STYLEABLE_u4 = new int[]{2130969464, 2130969467};
    public static final int[] STYLEABLE_v4 = new int[]{2130968634, 2130968901, 2130969192, 2130969405, 2130969445, 2130969572};
    public static final int[] STYLEABLE_w4 = new int[]{2130968917, 2130969193};
    public static final int[] STYLEABLE_x4 = new int[]{2130969673, 2130969674, 2130969675};
    public static final int[] STYLEABLE_y4 = new int[]{16843093, 16843097, 16843173, 2130969292, 2130969554};
    public static final int[] STYLEABLE_z4 = new int[]{2130968657, 2130968962, 2130969153, 2130969154, 2130969159, 2130969160, 2130969164, 2130969165, 2130969166, 2130969178, 2130969179, 2130969180, 2130969188, 2130969351};
    public static final int[] STYLEABLE_A4 = new int[]{2130969099, 2130969162, 2130969353, 2130969473, 2130969479};
    /**
     * Holds several consecutive runs in ascending order, such as 2130969158 through 2130969161 and
     * 2130969166 through 2130969173.
     */
    public static final int[] STYLEABLE_B4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968687, 2130968932, 2130968933, 2130968953, 2130968962, 2130969099, 2130969154, 2130969156, 2130969158, 2130969159, 2130969160, 2130969161, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969177, 2130969180, 2130969181, 2130969351, 2130969554, 2130969562, 2130969625, 2130969626, 2130969627, 2130969628, 2130969788};
    public static final int[] STYLEABLE_C4 = new int[]{2130968787, 2130969672};
    public static final int[] STYLEABLE_D4 = new int[]{2130968639, 2130968939, 2130968940, 2130968941, 2130969269, 2130969341, 2130969348, 2130969450, 2130969458, 2130969469, 2130969535, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969789, 2130969790, 2130969791};
    public static final int[] STYLEABLE_E4 = new int[]{16843126, 16843465, 2130969470};
    public static final int[] STYLEABLE_F4 = new int[]{2130969610};
    public static final int[] STYLEABLE_G4 = new int[]{16842972, 16843551, 2130969234, 2130969445, 2130969827};
    public static final int[] STYLEABLE_H4 = new int[]{2130969324};
    public static final int[] STYLEABLE_J4 = new int[]{2130969396, 2130969819};
    public static final int[] STYLEABLE_K4 = new int[]{2130969472, 2130969478};
    public static final int[] STYLEABLE_L4 = new int[]{16842948, 16842987, 16842993, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969194, 2130969533, 2130969590, 2130969601};
    public static final int[] STYLEABLE_M4 = new int[]{2130969147};
    public static final int[] STYLEABLE_N4 = new int[]{2130968676};
    public static final int[] STYLEABLE_P4 = new int[]{16842804, 16843087, 16843088, 2130968918, 2130968920, 2130968962, 2130969090, 2130969107, 2130969454, 2130969622, 2130969623, 2130969763};
    /**
     * Starts with the same value, 16842804, as STYLEABLE_P4, STYLEABLE_D and STYLEABLE_P7, each at
     * index 0.
     */
    public static final int[] STYLEABLE_Q4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630, 2130968641, 2130968792, 2130968854, 2130968919, 2130969095, 2130969099, 2130969107, 2130969129, 2130969191, 2130969515, 2130969516, 2130969544, 2130969545, 2130969546, 2130969629, 2130969638, 2130969817, 2130969828};
    public static final int[] STYLEABLE_R4 = new int[]{2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893};
    public static final int[] STYLEABLE_c5 = new int[]{2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130969554, 2130969562, 2130969622, 2130969623};
    public static final int[] STYLEABLE_d5 = new int[]{16843039, 16843040, 16843840, 2130968657, 2130968671, 2130968882, 2130969554, 2130969562};
    public static final int[] STYLEABLE_j5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969097, 2130969098, 2130969186, 2130969187, 2130969397, 2130969743, 2130969744, 2130969748, 2130969749, 2130969750, 2130969754, 2130969755, 2130969756, 2130969760, 2130969793, 2130969794, 2130969795, 2130969800};
    public static final int[] STYLEABLE_k5 = new int[]{2130969587, 2130969588, 2130969589};
    public static final int[] STYLEABLE_l5 = new int[]{16843039, 2130968612, 2130968632, 2130968654, 2130968657, 2130968658, 2130968962, 2130969342, 2130969554, 2130969562};
    public static final int[] STYLEABLE_w5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969503};
    public static final int[] STYLEABLE_x5 = new int[]{16842960, 2130968862};
    /**
     * Same contents as STYLEABLE_h, yet a different object: writing into one does not change the
     * other.
     */
    public static final int[] STYLEABLE_y5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_z5 = new int[]{16843161};
    public static final int[] STYLEABLE_A5 = new int[]{2130968921};
    public static final int[] STYLEABLE_B5 = new int[]{16843044, 16843045, 16843074, 2130969573, 2130969594, 2130969639, 2130969640, 2130969642, 2130969751, 2130969752, 2130969753, 2130969792, 2130969802, 2130969803};
    /**
     * A single value, 2130969818, which also ends STYLEABLE_G3 and STYLEABLE_T3.
     */
    public static final int[] STYLEABLE_C5 = new int[]{2130969818};
    public static final int[] STYLEABLE_D5 = new int[]{16842754, 16842994, 16843087};
    /**
     * Its run from 2130969643 rises by one up to 2130969664, then skips 2130969665 and 2130969668,
     * so the array has 27 elements rather than the 29 the span would give.
     */
    public static final int[] STYLEABLE_E5 = new int[]{2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969666, 2130969667, 2130969669, 2130969670, 2130969671};
    /**
     * Holds 16 elements; its last four are the same values that end STYLEABLE_D.
     */
    public static final int[] STYLEABLE_g6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969078, 2130969087, 2130969676, 2130969731};
    public static final int[] STYLEABLE_u6 = new int[]{2130969726};
    /**
     * The final declaration; as with the other arrays, its contents exist only after the class
     * initializer has run, which the first read of any STYLEABLE_ field triggers.
     */
    public static final int[] STYLEABLE_w6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968991, 2130969101, 2130969102, 2130969103, 2130969104, 2130969110, 2130969111, 2130969112, 2130969113, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969496, 2130969497, 2130969498, 2130969505, 2130969506, 2130969507, 2130969554, 2130969562, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969635, 2130969636, 2130969637};
}
