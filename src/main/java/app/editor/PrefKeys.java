/*
 * Thirty-seven e1.e_2 values, all created once in the static initializer. Each pairs a fixed int
 * with one setting constant and false. Twenty-eight use BoolSetting, eight use IntSetting and one
 * uses FloatSetting. The class is abstract and has only static members, so callers read the shared
 * instances directly.
 */
package app.editor;

public abstract class PrefKeys {
    /**
     * Every field here is static final and assigned only in the static block below, which runs
     * once when the class is first initialised, so all readers see the same instances.
     */
    public static final e1.e_2 settingA;
    public static final e1.e_2 settingB;
    public static final e1.e_2 settingC;
    public static final e1.e_2 settingD;
    public static final e1.e_2 settingE;
    public static final e1.e_2 settingF;
    public static final e1.e_2 settingG;
    public static final e1.e_2 settingH;
    public static final e1.e_2 settingI;
    public static final e1.e_2 settingJ;
    public static final e1.e_2 settingK;
    public static final e1.e_2 settingL;
    public static final e1.e_2 settingM;
    public static final e1.e_2 settingN;
    public static final e1.e_2 settingO;
    public static final e1.e_2 settingP;
    public static final e1.e_2 settingQ;
    public static final e1.e_2 settingR;
    public static final e1.e_2 settingS;
    public static final e1.e_2 settingT;
    public static final e1.e_2 settingU;
    public static final e1.e_2 settingV;
    public static final e1.e_2 settingW;
    public static final e1.e_2 settingX;
    public static final e1.e_2 settingY;
    public static final e1.e_2 settingZ;
    public static final e1.e_2 settingCapA;
    public static final e1.e_2 settingCapB;
    public static final e1.e_2 settingCapC;
    public static final e1.e_2 settingCapD;
    public static final e1.e_2 settingCapE;
    public static final e1.e_2 settingCapF;
    public static final e1.e_2 settingCapG;
    public static final e1.e_2 settingCapH;
    public static final e1.e_2 settingCapI;
    public static final e1.e_2 settingCapJ;
    public static final e1.e_2 settingCapK;

    static {
        // Keys are built strictly in declaration order, each from a fixed int, the enum constant
        // named after its field and false; settingA is backed by a BoolSetting.
        BoolSetting boolSetting = BoolSetting.SETTING_A;
        settingA = new e1.e_2(-620693540, boolSetting, false);
        // settingB is the first of eight IntSetting keys; the others are settingS, settingZ,
        // settingCapB and settingCapH through settingCapK.
        IntSetting intSetting = IntSetting.SETTING_B;
        settingB = new e1.e_2(570914160, intSetting, false);
        BoolSetting boolSetting2 = BoolSetting.SETTING_C;
        settingC = new e1.e_2(-145159939, boolSetting2, false);
        BoolSetting boolSetting3 = BoolSetting.SETTING_D;
        settingD = new e1.e_2(71094573, boolSetting3, false);
        BoolSetting boolSetting4 = BoolSetting.SETTING_E;
        settingE = new e1.e_2(-1074897352, boolSetting4, false);
        BoolSetting boolSetting5 = BoolSetting.SETTING_F;
        settingF = new e1.e_2(-1225271633, boolSetting5, false);
        BoolSetting boolSetting6 = BoolSetting.SETTING_G;
        settingG = new e1.e_2(1923703738, boolSetting6, false);
        BoolSetting boolSetting7 = BoolSetting.SETTING_H;
        settingH = new e1.e_2(-1873454736, boolSetting7, false);
        // settingI is the only key in this class that uses FloatSetting.
        FloatSetting floatSetting = FloatSetting.SETTING_I;
        settingI = new e1.e_2(1275520635, floatSetting, false);
        BoolSetting boolSetting8 = BoolSetting.SETTING_J;
        settingJ = new e1.e_2(1773329457, boolSetting8, false);
        BoolSetting boolSetting9 = BoolSetting.SETTING_K;
        settingK = new e1.e_2(627337532, boolSetting9, false);
        BoolSetting boolSetting10 = BoolSetting.SETTING_L;
        settingL = new e1.e_2(1125146354, boolSetting10, false);
        BoolSetting boolSetting11 = BoolSetting.SETTING_M;
        settingM = new e1.e_2(-20845571, boolSetting11, false);
        BoolSetting boolSetting12 = BoolSetting.SETTING_N;
        settingN = new e1.e_2(476963251, boolSetting12, false);
        BoolSetting boolSetting13 = BoolSetting.SETTING_O;
        settingO = new e1.e_2(-669028674, boolSetting13, false);
        BoolSetting boolSetting14 = BoolSetting.SETTING_P;
        settingP = new e1.e_2(-171219852, boolSetting14, false);
        BoolSetting boolSetting15 = BoolSetting.SETTING_Q;
        settingQ = new e1.e_2(-1317211777, boolSetting15, false);
        BoolSetting boolSetting16 = BoolSetting.SETTING_R;
        settingR = new e1.e_2(-1301945413, boolSetting16, false);
        // settingS is the second IntSetting key, placed between two runs of BoolSetting keys.
        IntSetting intSetting2 = IntSetting.SETTING_S;
        settingS = new e1.e_2(1835874895, intSetting2, false);
        BoolSetting boolSetting17 = BoolSetting.SETTING_T;
        settingT = new e1.e_2(1481635356, boolSetting17, false);
        BoolSetting boolSetting18 = BoolSetting.SETTING_U;
        settingU = new e1.e_2(-402139013, boolSetting18, false);
        BoolSetting boolSetting19 = BoolSetting.SETTING_V;
        settingV = new e1.e_2(-1548130938, boolSetting19, false);
        BoolSetting boolSetting20 = BoolSetting.SETTING_W;
        settingW = new e1.e_2(2112619190, boolSetting20, false);
        BoolSetting boolSetting21 = BoolSetting.SETTING_X;
        settingX = new e1.e_2(1978915127, boolSetting21, false);
        BoolSetting boolSetting22 = BoolSetting.SETTING_Y;
        settingY = new e1.e_2(1845211064, boolSetting22, false);
        // settingZ, an IntSetting, closes the single-letter names; the next key takes the Cap
        // prefix.
        IntSetting intSetting3 = IntSetting.SETTING_Z;
        settingZ = new e1.e_2(-1549198899, intSetting3, false);
        // After settingZ the names continue as CapA to CapK instead of restarting, so settingCapA
        // is the twenty-seventh key; its enum constant carries the same CAP_ prefix.
        BoolSetting boolSetting23 = BoolSetting.SETTING_CAP_A;
        settingCapA = new e1.e_2(-2017714470, boolSetting23, false);
        // settingCapB is the fourth IntSetting key, between the BoolSetting keys CapA and CapC.
        IntSetting intSetting4 = IntSetting.SETTING_CAP_B;
        settingCapB = new e1.e_2(1461683310, intSetting4, false);
        BoolSetting boolSetting24 = BoolSetting.SETTING_CAP_C;
        settingCapC = new e1.e_2(1440164987, boolSetting24, false);
        BoolSetting boolSetting25 = BoolSetting.SETTING_CAP_D;
        settingCapD = new e1.e_2(1770106520, boolSetting25, false);
        BoolSetting boolSetting26 = BoolSetting.SETTING_CAP_E;
        settingCapE = new e1.e_2(-506194481, boolSetting26, false);
        BoolSetting boolSetting27 = BoolSetting.SETTING_CAP_F;
        settingCapF = new e1.e_2(-2026412462, boolSetting27, false);
        BoolSetting boolSetting28 = BoolSetting.SETTING_CAP_G;
        settingCapG = new e1.e_2(1152139880, boolSetting28, false);
        // The last four keys, CapH through CapK, are all IntSetting, so the block ends with a run
        // of int settings after BoolSetting CapG.
        IntSetting intSetting5 = IntSetting.SETTING_CAP_H;
        settingCapH = new e1.e_2(1730577983, intSetting5, false);
        IntSetting intSetting6 = IntSetting.SETTING_CAP_I;
        settingCapI = new e1.e_2(-399213578, intSetting6, false);
        IntSetting intSetting7 = IntSetting.SETTING_CAP_J;
        settingCapJ = new e1.e_2(1426422199, intSetting7, false);
        IntSetting intSetting8 = IntSetting.SETTING_CAP_K;
        settingCapK = new e1.e_2(-1042909320, intSetting8, false);
    }
}
