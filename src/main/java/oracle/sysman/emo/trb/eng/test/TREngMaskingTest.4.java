package oracle.sysman.emo.trb.eng.test;

import java.util.ArrayList;
import java.util.Vector;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;

// Masking test class: holds the mask-object holder and the test runner that
// builds each masking scenario and checks its results.
public class TREngMaskingTest implements TREngGenerationListener{
  /**
   * Read unqualified as the owner of most masked tables while runTest builds its arrays. A null
   * here would be copied into every maskOwn that uses it. It has to hold the schema by the time
   * the first array is built, which is after connect(args, true) returns.
   */
  public static String m_targetUser;
  /**
   * Null except around masks46; runTest fills it just before that scenario and sets it back to
   * null right after.
   */
  static ArrayList consSQLs = null;

  /**
   * One column to mask: owner, table, column, an optional group tag and the rule name, plus a
   * uniqueness flag and a minimum and maximum width. The same column may appear more than once in
   * an array under different rule names, as in masks19, masks21, masks40 and masks49.
   */
  private static class MaskObjs {
    public String maskOwn;
    public String maskTab;
    public String maskCol;
    public String colGroup;
    public String maskRule;
    public boolean isUnique;
    public int minColWidth;
    public int maxColWidth;
    public int numRows;
    public int numDistinct;
    public int numNulls;
    public boolean notUsed;
    public String datatype;
    public int length;
    public int precision;
    public int scale;
    public ArrayList constraints;
    public ArrayList comments;
    public boolean isIOT = false;
    /**
     * Sets only owner, table, column, group tag, rule name, uniqueness flag, width bounds and
     * notUsed. numRows, numDistinct, numNulls, length, precision and scale stay 0. datatype,
     * constraints and comments stay null, and isIOT stays false.
     */
    public MaskObjs(String own, String tab, String col, String colGrp, String rul, boolean unq, int minWid, int maxWid,
                    boolean nonulls) {
      maskOwn = own;
      maskTab = tab;
      maskCol = col;
      colGroup = colGrp;
      maskRule = rul;
      isUnique = unq;
      minColWidth = minWid;
      maxColWidth = maxWid;
      // The last constructor argument is stored in notUsed. Only the final entry of masks21 and
      // the final entry of masks40 pass true here; every other entry passes false.
      notUsed = nonulls;
    }
  }

  public static boolean runTest(String[] args) {
    connect(args, true);

    int numFailed = 0;
    int numValidFailed = 0;
    // Incremented right before each runATest, so scenarios are numbered 1 to 52 and each validator
    // receives the same id as the run it checks.
    int id = 0;
    // Opening settings for the first four scenarios. The degree of -1 is passed as it stands; the
    // next change comes before masks5.
    setParallelExecution(true);
    setParallelDegree(-1);
    // The three MASKTEST1 columns share group tag "1". The KEY_VAL columns of MASKTEST2 to
    // MASKTEST4 carry no group and use the same rule.
    MaskObjs[] masks1 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1","SHUFFLE",true, 1, 7, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","SHUFFLE", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","SHUFFLE", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"SHUFFLE", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"SHUFFLE", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"SHUFFLE", true, 10, 16, false)};
    // Mask compound masks
    id++;
    // A false result adds one to numFailed. The validator on the next line is called whatever this
    // returned, so a failed run can also count as a failed validation.
    numFailed += (runATest(args, id, masks1, null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask(args, id, masks1)) ? 0 : 1;

    // Same columns and grouping as masks1, but each column names its own rule. The run is checked
    // by the same validateCompoundMask call.
    MaskObjs[] masks2 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1","Compound Table Column ID", true, 1, 7, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","Compound Table Column Name", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","Compound Table Column Key Val", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 16, false)};
    id++;
    numFailed += (runATest(args, id, masks2, null, null,false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask(args, id, masks2)) ? 0 : 1;

    // Fixed width 20 for NAME and KEY_VAL and 2 to 8 for ID. The run is checked by
    // validateCompoundMask3, which masks34 reuses.
    MaskObjs[] masks3 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1","Compound Reverse String ID", true, 2, 8, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","Compound Reverse String Name", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","Compound Reverse String Key Val", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false)};
    id++;
    numFailed += (runATest(args, id, masks3, null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask3(args, id, masks3)) ? 0 : 1;

    // Same columns with no group tag: SHUFFLE on ID and NAME, SUBSTR on every KEY_VAL. No
    // validator follows this scenario.
    MaskObjs[] masks4 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", null,"SHUFFLE", true, 2, 8, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null,"SHUFFLE", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"SUBSTR", true, 15, 15, false)};
    id++;
    numFailed += (runATest(args, id, masks4, null, null, false)) ? 0 : 1;


    //  Turn on paralell worker threads
    setParallelExecution(true);
    // Execution was already switched on; only the degree changes, from -1 to 2. It holds for
    // masks5 alone, because serial settings are set again before masks6.
    setParallelDegree(2);

    MaskObjs[] masks5 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", null,"1M Random Number", true, 1, 7, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null,"Credit (Master) Card", true, 19, 19, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null,"NH Phone Number", true, 12, 12, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"NH Phone Number", true, 12, 12, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"NH Phone Number", true, 12, 12, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"NH Phone Number", true, 12, 12, false)};
    Vector infCons5 = new Vector();
    // Links MASKTEST3.KEY_VAL and MASKTEST4.KEY_VAL. The constructor takes owner, table and column
    // for one side, followed by the same three for the other.
    TREngTurboReorg.TREngInformalConstraint cv5 =
        new TREngTurboReorg.TREngInformalConstraint(m_targetUser, "MASKTEST3", "KEY_VAL", m_targetUser,"MASKTEST4", "KEY_VAL" );
    infCons5.add(cv5);
    // Passed as runATest's fifth argument alongside the informal constraint; the statement names
    // MASKTEST4_fk.
    String[] sqls5 = {"alter table MASKTEST4 drop constraint MASKTEST4_fk"};
    id++;
    numFailed += (runATest(args, id, masks5, infCons5, sqls5, false))? 0 : 1;

    // Now some scott tables.
    setParallelExecution(false);
    // Serial from here through masks10, so EMP and DEPT, the MASKTEST tables of masks7, and
    // DT_TEST, DT_TEST2 and DT_TEST3 all run under these settings.
    setParallelDegree(-1);
    // All owners here are m_targetUser. EMP.EMPNO, DEPT.DEPTNO and DEPT.DNAME are flagged unique;
    // the other EMP columns are not.
    MaskObjs[] masks6 =
    { new MaskObjs(m_targetUser, "EMP", "EMPNO", null,"SHUFFLE", true, 3, 4, false),
      new MaskObjs(m_targetUser, "EMP", "MGR", null,"SHUFFLE", false, 3, 4, false),
      new MaskObjs(m_targetUser, "EMP", "COMM", null,"SHUFFLE", false, 1, 4, false),
      new MaskObjs(m_targetUser, "EMP", "DEPTNO", null,"SHUFFLE", false, 2, 2, false),
      new MaskObjs(m_targetUser, "EMP", "JOB", null,"SHUFFLE", false, 2, 9, false),
      new MaskObjs(m_targetUser, "DEPT", "DEPTNO", null,"SHUFFLE", true, 2, 2, false),
      new MaskObjs(m_targetUser, "DEPT", "DNAME", null,"SHUFFLE", true, 2, 9, false) };
    Vector infCons6 = new Vector();
    TREngTurboReorg.TREngInformalConstraint cv6 =
      new TREngTurboReorg.TREngInformalConstraint(m_targetUser, "DEPT", "DNAME", m_targetUser,"EMP", "JOB" );
    infCons6.add(cv6);
    String[] sqls6 = null;
    id++;
    numFailed += (runATest(args, id, masks6, infCons6, sqls6, false))? 0 : 1;
    // Mask some random number columns
    MaskObjs[] masks7 =
    {new MaskObjs(m_targetUser, "MASKTEST1", "ID", null,"987M Random Number", true, 6, 9, false),
     new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null,"Random String (Mix)", true, 58, 68, false),
     new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null,"key with checksum", true, 12, 12, false),
     new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"key with checksum", true, 12, 12, false),
     new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"key with checksum", true, 12, 12, false)};
    // MASKTEST4 is left out of this scenario; only MASKTEST1 to MASKTEST3 are masked.
    id++;
    numFailed += (runATest(args, id, masks7, null, null, false)) ? 0 : 1;

    // Mask the test data types tables.
    MaskObjs[] masks8 =
    {new MaskObjs(m_targetUser, "DT_TEST", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C12", null,"Random Date", false, 35, 35, false)};

    // C1 to C9 are flagged unique and C10 to C12 are not; the three date columns use widths 19, 28
    // and 35. The same list repeats for masks9 through masks12 with only the table name changed.
    id++;
    numFailed += (runATest(args, id, masks8, null, null, false)) ? 0 : 1;

    MaskObjs[] masks9 =
    {
      new MaskObjs(m_targetUser, "DT_TEST2", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C12", null,"Random Date", false, 35, 35, false)};
    id++;
    numFailed += (runATest(args, id, masks9, null, null, false)) ? 0 : 1;

    MaskObjs[] masks10 =
    {
      new MaskObjs(m_targetUser, "DT_TEST3", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C12", null,"Random Date", false, 35, 35, false)};
    id++;
    numFailed += (runATest(args, id, masks10, null, null, false))? 0 : 1;

    setParallelExecution(true);
    // Among the five data-type tables only DT_TEST4 runs with degree 2. Its mask list is otherwise
    // the same as for DT_TEST, DT_TEST2, DT_TEST3 and DT_TEST5, so that table differs from the
    // others by execution mode alone.
    setParallelDegree(2);
    MaskObjs[] masks11 =
    {
      new MaskObjs(m_targetUser, "DT_TEST4", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C12", null,"Random Date", false, 35, 35, false)};
    id++;
    numFailed += (runATest(args, id, masks11, null, null, false)) ? 0 : 1;

    setParallelExecution(false);
    // Serial again from masks12 to the end of runTest. No later call turns parallel execution back
    // on.
    setParallelDegree(-1);
    MaskObjs[] masks12 =
    {
      new MaskObjs(m_targetUser, "DT_TEST5", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C12", null,"Random Date", false, 35, 35, false)};
    id++;
    numFailed += (runATest(args, id, masks12, null, null, false)) ? 0 : 1;

    // Mask a range tables
    MaskObjs[] masks13 ={
        new MaskObjs("SCOTT", "FACT", "C1", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs("SCOTT", "FACT", "C2", null,"Credit (Visa) Card with checksum", true, 16, 16, false),
        new MaskObjs("SCOTT", "FACT", "C3", null,"NH Phone Number", true, 12, 12, false),
        new MaskObjs("SCOTT", "FACT", "C4", null,"Credit (Master) Card", true, 19, 19, false),
        new MaskObjs("SCOTT", "FACT", "C5", null,"1M Random Number", true, 5, 7, false),
        new MaskObjs("SCOTT", "FACT", "C6", null,"key with checksum", true, 11, 12, false),
        new MaskObjs(m_targetUser, "DIM1", "C1", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "DIM1", "C2", null,"Credit (Visa) Card with checksum", true, 16, 16, false),
        new MaskObjs(m_targetUser, "DIM1", "C3", null,"NH Phone Number", true, 12, 12, false),
        new MaskObjs(m_targetUser, "DIM2", "C1", null,"Credit (Master) Card", true, 19, 19, false),
        new MaskObjs(m_targetUser, "DIM2", "C2", null,"1M Random Number", true, 5, 7, false),
        new MaskObjs(m_targetUser, "DIM3", "C1", null,"key with checksum", true, 11, 12, false)};
    // FACT is owned by the literal "SCOTT", while DIM1 to DIM3 belong to m_targetUser. This
    // scenario therefore spans two schemas whenever m_targetUser is not SCOTT.
    id++;
    numFailed += (runATest(args, id, masks13, null, null, false)) ? 0 : 1;


    // Combines the columns of several earlier scenarios in one run, adding BE_TEST.COUNTRIES and
    // the Y tables. For some columns the rule or widths differ from the earlier runs, for example
    // MASKTEST1.ID uses SHUFFLE at 6 to 9 and EMP.JOB uses NH Phone Number. The Y tables are
    // listed out of numeric order.
    MaskObjs[] masks14 ={new MaskObjs(m_targetUser, "REGIONS", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS2", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS3", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS4", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs("BE_TEST", "COUNTRIES", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "ID", null,"SHUFFLE", true, 6, 9, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null,"SHUFFLE", true, 58, 68, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
      new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
      new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
      new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
      new MaskObjs(m_targetUser, "EMP", "SAL", null,"1M Random Number", true, 1, 7, false),
      new MaskObjs(m_targetUser, "EMP", "COMM", null,"1M Random Number", true, 1, 7, false),
      new MaskObjs(m_targetUser, "EMP", "DEPTNO", null,"1M Random Number", true, 1, 7, false),
      new MaskObjs(m_targetUser, "EMP", "JOB", null,"NH Phone Number", true, 12, 12, false),
      new MaskObjs(m_targetUser, "DEPT", "DEPTNO", null,"1M Random Number", true, 1, 7, false),
      new MaskObjs(m_targetUser, "DEPT", "DNAME", null,"NH Phone Number", true, 12, 12, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C11", null,"Random Date", false, 28, 28, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C12", null,"Random Date", false, 35, 35, false),

      new MaskObjs(m_targetUser, "DT_TEST2", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C11", null,"Random Date", false, 28, 28, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C12", null,"Random Date", false, 35, 35, false),

      new MaskObjs(m_targetUser, "DT_TEST3", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C11", null,"Random Date", false, 28, 28, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C12", null,"Random Date", false, 35, 35, false),

      new MaskObjs(m_targetUser, "DT_TEST4", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C11", null,"Random Date", false, 28, 28, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C12", null,"Random Date", false, 35, 35,  false),

      new MaskObjs(m_targetUser, "DT_TEST5", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C11", null,"Random Date", false, 28, 28,false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C12", null,"Random Date", false, 35, 35, false),
      new MaskObjs("SCOTT", "FACT", "C1", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs("SCOTT", "FACT", "C2", null,"Credit (Visa) Card with checksum", true, 16, 16, false),
      new MaskObjs("SCOTT", "FACT", "C3", null,"NH Phone Number", true, 12, 12, false),
      new MaskObjs("SCOTT", "FACT", "C4", null,"Credit (Master) Card", true, 19, 19, false),
      new MaskObjs("SCOTT", "FACT", "C5", null,"1M Random Number", true, 5, 7, false),
      new MaskObjs("SCOTT", "FACT", "C6", null,"key with checksum", true, 11, 12, false),
      new MaskObjs(m_targetUser, "DIM1", "C1", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "DIM1", "C2", null,"Credit (Visa) Card with checksum", true, 16, 16, false),
      new MaskObjs(m_targetUser, "DIM1", "C3", null,"NH Phone Number", true, 12, 12, false),
      new MaskObjs(m_targetUser, "DIM2", "C1", null,"Credit (Master) Card", true, 19, 19, false),
      new MaskObjs(m_targetUser, "DIM2", "C2", null,"1M Random Number", true, 5, 7, false),
      new MaskObjs(m_targetUser, "DIM3", "C1", null,"key with checksum", true, 11, 12, false),
      new MaskObjs(m_targetUser, "Y5", "C25", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y7", "C37", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y3", "C13", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y8", "C41", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y4", "C19", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y1", "C1", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y6", "C31", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y2", "C7", null,"Social Security Number", true, 11, 11, false)};


    // The same REGIONS to REGIONS2 link that masks24 passes later.
    Vector infCons14 = new Vector();
    TREngTurboReorg.TREngInformalConstraint cv14 =
      new TREngTurboReorg.TREngInformalConstraint(m_targetUser, "REGIONS", "REGION_ID", m_targetUser,"REGIONS2", "REGION_ID" );
    infCons14.add(cv14);
    id++;
    numFailed += (runATest(args, id, masks14, infCons14, null, false))? 0 : 1;

    // T1 to T8 are listed out of numeric order, each with one Social Security Number column of
    // width 11.
    MaskObjs[] masks15 ={
    new MaskObjs(m_targetUser, "T2", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T6", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T1", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T4", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T8", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T3", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T7", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T5", "C1", null,"Social Security Number", true, 11, 11, false)};

    id++;
    numFailed += (runATest(args, id, masks15, null, null, false)) ? 0 : 1;

    // Y3 appears twice, with C18 under NH Phone Number and C13 under Social Security Number.
    MaskObjs[] masks16 ={
        new MaskObjs(m_targetUser, "Y7", "C37", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y4", "C19", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y1", "C1", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y3", "C18", null,"NH Phone Number", true, 12, 12, false),
        new MaskObjs(m_targetUser, "Y3", "C13", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y8", "C41", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y5", "C25", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y2", "C7", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y6", "C31", null,"Social Security Number", true, 11, 11, false)};

    id++;
    numFailed += (runATest(args, id, masks16, null, null, false)) ? 0 : 1;

    // All four BE_TEST tables mask STATE_CODE with SHUFFLE at a fixed width of 2.
    MaskObjs[] masks17 ={
    new MaskObjs("BE_TEST", "PAY_US_COUNTIES", "STATE_CODE", null,"SHUFFLE", true, 2, 2, false),
    new MaskObjs("BE_TEST", "PAY_US_CITY_GEOCODES", "STATE_CODE", null,"SHUFFLE", true, 2, 2, false),
    new MaskObjs("BE_TEST", "PAY_US_CITY_NAMES", "STATE_CODE", null,"SHUFFLE", true, 2, 2, false),
    new MaskObjs("BE_TEST", "PAY_US_COUNTY_SCHOOL_DSTS", "STATE_CODE", null,"SHUFFLE", true, 2, 2, false)};

    id++;
    numFailed += (runATest(args, id, masks17,null, null, false)) ? 0 : 1;

    // Table with many long column names.
    MaskObjs[] masks18 =
    {new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO112345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO212345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO312345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO412345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO512345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO612345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO712345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO812345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO912345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1012345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1112345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1212345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1312345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1412345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1512345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1612345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1712345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1812345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1912345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2012345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2112345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2212345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2312345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2412345678901234567890123", null,"101 Random Number", true, 1, 3, false)
    };
    // Each column name is 30 characters: LONGCO plus one digit, or LONGC plus two digits, followed
    // by the same 23 characters. For example, LONGCO1 is 7 characters plus 23 for 30, and LONGC10
    // is also 7 plus 23. There are twenty-four columns, all using 101 Random Number with width 1
    // to 3.
    id++;
    numFailed += (runATest(args, id, masks18,null, null, false)) ? 0 : 1;

    // One column, SYSTEM.CONDTEST.NAME, is listed five times with a different rule name each, all
    // sharing the width bounds 11 to 16.
    MaskObjs[]masks19 ={
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "SSN_COND", true, 11, 16, false),
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "NHPHONE_COND", true, 11, 16, false),
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "HQPHONE_COND", true, 11, 16, false),
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "DROP", true, 11, 16, false),
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "PRESERVE", true, 11, 16, false)
    };

    id++;
    numFailed += (runATest(args, id, masks19, null, null, false)) ? 0 : 1;

    // Five rules on SYSTEM.CONDTEST2.NAME, none flagged unique; validate20 checks this run.
    MaskObjs[]masks20 ={
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_US", false, 2, 12, false),
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_IN", false, 2, 12, false),
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_EU", false, 2, 12, false),
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_PRESERVE", false, 2, 12, false),
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_DROP", false, 2, 12,  false)
    };
    id++;
    numFailed += (runATest(args, id, masks20, null, null, false)) ? 0 : 1;
    numValidFailed += (validate20(args, id, masks20)) ? 0 : 1;


    // MYCOUNTRY and MYEMPLOYEES each get three rule entries on COUNTRY_CODE. masks40 repeats this
    // layout with other rule names and an upper width bound of 17.
    MaskObjs[]masks21 ={
    new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "country_code < 3", true, 2, 12,  false),
    new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "country_code is null", true, 2, 12,  false),
    new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "def count", true, 2, 12, false),
    new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "country_code < 3", true, 2, 12, false),
    new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "country_code is null", true, 2, 12, false),
    new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "def count", true, 2, 12,  true)};
    id++;
    numFailed += (runATest(args, id, masks21, null, null, false)) ? 0 : 1;

    // CONSTEST1 and CONSTEST2 each get a single PHONE column under the same rule, at a fixed width
    // of 12.
    MaskObjs[]masks22 ={new MaskObjs(m_targetUser, "CONSTEST1", "PHONE", null,"NH Phone Number", true, 12, 12, false)};
    id++;
    numFailed += (runATest(args, id, masks22, null, null, false)) ? 0 : 1;

    MaskObjs[]masks23 ={new MaskObjs(m_targetUser, "CONSTEST2", "PHONE", null,"NH Phone Number", true, 12, 12, false)};
    id++;
    numFailed += (runATest(args, id, masks23, null, null, false)) ? 0 : 1;

    // A three-column subset of masks14 with the same REGIONS to REGIONS2 link. REGIONS3, REGIONS4
    // and the MASKTEST tables are not included.
    MaskObjs[]masks24 ={new MaskObjs(m_targetUser, "REGIONS", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS2", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs("BE_TEST", "COUNTRIES", "REGION_ID", null,"101 Random Number", true, 1, 3, false)
    };
    Vector infCons24 = new Vector();
    TREngTurboReorg.TREngInformalConstraint cv24 =
      new TREngTurboReorg.TREngInformalConstraint(m_targetUser, "REGIONS", "REGION_ID", m_targetUser,"REGIONS2", "REGION_ID" );
    infCons24.add(cv24);
    id++;
    numFailed += (runATest(args, id, masks24, infCons24, null, false))? 0 : 1;

    // masks25 and masks26 mask the same column with the rule names "NULL" and "TRUNCATE", neither
    // flagged unique. "NULL" here is a rule-name string, not a Java null.
    MaskObjs[] masks25 ={new MaskObjs(m_targetUser, "NVTR_TEST", "PHONE", null,"NULL", false, 16, 16, false)};
    id++;
    numFailed += (runATest(args, id, masks25, null, null, false)) ? 0 : 1;

    MaskObjs[] masks26 ={new MaskObjs(m_targetUser, "NVTR_TEST", "PHONE", null,"TRUNCATE", false, 16, 16, false)};
    id++;
    numFailed += (runATest(args, id, masks26, null, null, false)) ? 0 : 1;


    // REGIONS3 and REGIONS4 run here with no informal constraint.
    MaskObjs[]masks27 ={new MaskObjs(m_targetUser, "REGIONS3", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS4", "REGION_ID", null,"101 Random Number", true, 1, 3, false)};
    id++;
    numFailed += (runATest(args, id, masks27, null, null, false)) ? 0 : 1;

    setParallelExecution(false);
    // Restates the serial settings already in force since masks12, so the block from masks28 on
    // keeps them even if scenarios above are moved or removed.
    setParallelDegree(-1);

    // Same columns and rules as masks5, but run serially and with no informal constraint or
    // statements.
    MaskObjs[] masks28={ new MaskObjs(m_targetUser, "MASKTEST1", "ID", null, "1M Random Number", true, 1, 7, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null, "Credit (Master) Card", true, 19, 19, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null, "NH Phone Number", true, 12, 12, false),
                         new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null, "NH Phone Number", true, 12, 12, false),
                         new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null, "NH Phone Number", true, 12, 12, false),
                         new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null, "NH Phone Number", true, 12, 12, false)};

    id++;
    numFailed += (runATest(args, id, masks28,null,null, false)) ? 0 : 1;

    // Compound Masks with recursive states.
    MaskObjs[]masks29 ={
      new MaskObjs(m_targetUser, "COMP_MASK_PARENT", "KEY", "1", "Compound key", true, 1, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_PARENT", "USERNAME", "1", "Compound username", false, 30, 30, false),
      new MaskObjs(m_targetUser, "COMP_MASK_PARENT", "USER_ID", "1", "Compound userid", false, 2, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_PARENT", "EXPIRY_DATE", "1", "Compound expiry date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "COMP_MASK_CHILD", "KEY", null, "Compound key", false, 1, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_CHILD", "USERNAME", null, "Compound username", false, 30, 30, false),
      new MaskObjs(m_targetUser, "COMP_MASK_CHILD", "USER_ID", null, "Compound userid", false, 2, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_CHILD", "EXPIRY_DATE", null, "Compound expiry date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "COMP_MASK_GRANDCHILD", "KEY", null, "Compound key", false, 1, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_GRANDCHILD", "USERNAME", null, "Compound username", false, 30, 30, false),
      new MaskObjs(m_targetUser, "COMP_MASK_GRANDCHILD", "USER_ID", null, "Compound userid", false, 2, 10, false)
    };
    // Only COMP_MASK_PARENT carries group "1", and only its KEY is flagged unique. The child and
    // grandchild reuse the same rule names with no group, and the grandchild has no EXPIRY_DATE
    // entry. validateCompoundMask29 checks the run.
    id++;
    numFailed += (runATest(args, id, masks29,null,null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask29(args, id, masks29)) ? 0 : 1;

    MaskObjs[]masks30 ={
      new MaskObjs("BDM_TEST", "DMTEST", "COL3", null,"101 Random Number", true, 1, 2, false)
    };
    id++;
    numFailed += (runATest(args, id, masks30,null,null, false)) ? 0 : 1;

    // Every column uses the rule string "SYSTEM.DEPT.DEPTNO", written in owner.table.column form.
    // COL2, COL3 and UNQ3 are the entries not flagged unique.
    MaskObjs[]masks31 ={
      new MaskObjs("NN_TEST", "NNTEST", "COL1", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "COL2", null,"SYSTEM.DEPT.DEPTNO", false, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "COL3", null,"SYSTEM.DEPT.DEPTNO", false, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "COL4", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "UNQ1", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "UNQ2", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "UNQ3", null,"SYSTEM.DEPT.DEPTNO", false, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "UNQ4", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "PK1", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "CHK1", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "NAME", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false)
    };
    id++;
    numFailed += (runATest(args, id, masks31,null, null, false)) ? 0 : 1;

    // ID takes PRESERVE inside group "1", while NAME and KEY_VAL keep compound rules.
    // validateCompoundMaskPR checks both this run and masks33.
    MaskObjs[] masks32={ new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1", "PRESERVE", true, 2, 7, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","Compound Table Column Name", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","Compound Table Column Key Val", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 15, false)};
    // Mask compound masks
    id++;
    numFailed += (runATest(args, id, masks32, null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMaskPR(args, id, masks32)) ? 0 : 1;

    // Same grouping as masks32, with SHUFFLE in place of the compound rules.
    MaskObjs[]masks33 ={ new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1", "PRESERVE", true, 2, 7, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","SHUFFLE", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","SHUFFLE", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"SHUFFLE", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"SHUFFLE", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"SHUFFLE", true, 10, 15, false)};
    // Mask compound masks
    id++;
    numFailed += (runATest(args, id, masks33, null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMaskPR(args, id, masks33)) ? 0 : 1;

    // Reuses validateCompoundMask3 from masks3, with PRESERVE on ID and widths 1 to 7 instead of 2
    // to 8.
    MaskObjs[]masks34 ={
      new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1","PRESERVE", true, 1, 7, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","Compound Reverse String Name", true, 20, 20, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","Compound Reverse String Key Val", true, 20, 20, false),
      new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false),
      new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false),
      new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false)};
    id++;
    numFailed += (runATest(args, id, masks34, null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask3(args, id, masks34)) ? 0 : 1;
    MaskObjs[]masks35 ={
    new MaskObjs("BDM_TEST", "COL_DEF_VALUES", "TITLE_ID", null,"101 Random Number", true, 1, 2, false)
    };
    id++;
    numFailed += (runATest(args, id, masks35,null,null, false)) ? 0 : 1;
    // validateColDefaults checks the run on BDM_TEST.COL_DEF_VALUES.
    numValidFailed += (validateColDefaults(args, id, masks35)) ? 0 : 1;

    MaskObjs[]masks36 ={
    new MaskObjs("BDM_TEST", "TAB_TEXT_IDX", "CANDIDATE_ID", null,"101 Random Number", true, 1, 2, false)
    };
    id++;
    numFailed += (runATest(args, id, masks36, null, null, false)) ? 0 : 1;
    // The validator is given the index name "TEXT_IDX" in addition to the masks.
    numValidFailed += (validateTextIndexes(args, id, masks36,"TEXT_IDX")) ? 0 : 1;

    // All three MASKTEST6 columns share group "1", and none is flagged unique.
    MaskObjs[] masks37={ new MaskObjs(m_targetUser, "MASKTEST6", "ID", "1","Compound Table Subst ID", false, 1, 7, false),
                         new MaskObjs(m_targetUser, "MASKTEST6", "NAME", "1","Compound Table Subst Name", false, 10, 16, false),
                         new MaskObjs(m_targetUser, "MASKTEST6", "KEY_VAL", "1","Compound Table Subst Key Val", false, 10, 16, false)};

    id++;
    numFailed += (runATest(args, id, masks37,null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask37(args, id, masks37)) ? 0 : 1;

    MaskObjs[] masks38={ new MaskObjs(m_targetUser, "MASKTEST7", "ID", null,"987M Random Number", false, 6, 9, false),
     new MaskObjs(m_targetUser, "MASKTEST7", "NAME", null,"Random String (Hash)", false, 58, 68, false),
     new MaskObjs(m_targetUser, "MASKTEST7", "KEY_VAL", null,"key with checksum", false, 12, 12, false)};

    id++;
    numFailed += (runATest(args, id, masks38,null, null, false)) ? 0 : 1;

    // Two groups on one table: KEY_VAL and TEST_DATE in "1", ID and NAME in "2".
    MaskObjs[] masks39 = {new MaskObjs(m_targetUser, "MASKTEST8", "KEY_VAL", "1","Compound Table Column Key Val", false, 10, 15, false),
                           new MaskObjs(m_targetUser, "MASKTEST8", "TEST_DATE", "1","Compound Table Column Test Date", false, 19, 19, false),
                           new MaskObjs(m_targetUser, "MASKTEST8", "ID", "2","Compound Table Subst ID",false,  1, 6, false),
                            new MaskObjs(m_targetUser, "MASKTEST8", "NAME", "2","Compound Table Subst Name", false, 10, 15, false)};
    id++;
    numFailed += (runATest(args, id, masks39, null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask39(args, id, masks39)) ? 0 : 1;

    MaskObjs[] masks40 = {new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "country_code lt 3", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "country_code null", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "def cond", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "country_code lt 3", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "country_code null", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "def cond", true, 2, 17, true)};
    id++;
    numFailed += (runATest(args, id, masks40, null, null, false)) ? 0 : 1;

    // masks41 to masks44 mask FN and LN of SUBST_TEST1 and SUBST_TEST2, first with group "1" and
    // then without. validateCompoundMask41_42 is called only after the SUBST_TEST2 runs, masks42
    // and masks44.
    MaskObjs[] masks41={ new MaskObjs(m_targetUser, "SUBST_TEST1", "FN", "1","substitute fn", false,  7, 9, false),
         new MaskObjs(m_targetUser, "SUBST_TEST1", "LN", "1","substitute ln", false,  7, 9, false)};
    id++;
    numFailed += (runATest(args, id, masks41,null, null, false)) ? 0 : 1;

    MaskObjs[] masks42={ new MaskObjs(m_targetUser, "SUBST_TEST2", "FN", "1","substitute fn", false,  7, 9, false),
        new MaskObjs(m_targetUser, "SUBST_TEST2", "LN", "1","substitute ln", false,  7, 9, false)};
    id++;
    numFailed += (runATest(args, id, masks42,null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask41_42(args, id, masks42)) ? 0 : 1;


    MaskObjs[] masks43={ new MaskObjs(m_targetUser, "SUBST_TEST1", "FN",  null,"substitute fn", false,  7, 9, false),
         new MaskObjs(m_targetUser, "SUBST_TEST1", "LN", null,"substitute ln", false,  7, 9, false)};
    id++;
    numFailed += (runATest(args, id, masks43,null, null, false)) ? 0 : 1;

    MaskObjs[] masks44={ new MaskObjs(m_targetUser, "SUBST_TEST2", "FN",  null,"substitute fn", false,  7, 9, false),
        new MaskObjs(m_targetUser, "SUBST_TEST2", "LN", null,"substitute ln", false,  7, 9, false)};
    id++;
    numFailed += (runATest(args, id, masks44,null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask41_42(args, id, masks44)) ? 0 : 1;

    MaskObjs[]masks45 ={
    new MaskObjs("SYSTEM", "MYEMPLOYEES", "NAME", null, "FS_DROP", false, 1, 30, false)
  };
    id++;
    numFailed += (runATest(args, id, masks45, null, null, false)) ? 0 : 1;

    // Random String on FIRST_NAME with width 1 to 32. This is the only scenario that runs while
    // consSQLs is non-null.
    MaskObjs[] masks46={ new MaskObjs("SYSTEM", "SYSGEN_TAB", "FIRST_NAME", null,"Random String", false,  1, 32, false)};
        // Constraint statements applied for the next test only.
        consSQLs = new ArrayList();
        // Listed in drop, drop, add, add order, so both the primary key and the unique key on
        // email appear as dropped before either is added back, on id and email.
        consSQLs.add("alter table SYSTEM.SYSGEN_TAB drop primary key");
        consSQLs.add("alter table SYSTEM.SYSGEN_TAB drop unique(email)");
        consSQLs.add("alter table SYSTEM.SYSGEN_TAB add primary key(id)");
        consSQLs.add("alter table SYSTEM.SYSGEN_TAB add unique(email)");
    id++;
    numFailed += (runATest(args, id, masks46, null, null, false)) ? 0 : 1;
    // Reset right after masks46, so the four statements are in the field only for that one
    // scenario. The field starts as null, so later scenarios see the same value as earlier ones.
    consSQLs = null;

    // Spans DMHR and DMOE. EMP_ID and MGR_ID in DMHR and EMP_ID in DMOE.ORDERS all get the same
    // rule, while FN and LN share group "1" with three-part rule strings.
    MaskObjs[]masks47 ={
      new MaskObjs("DMHR", "EMPLOYEES", "FN", "1", "DMHR.MASK_DATA.FIRST_NAME", false, 10, 10, false),
      new MaskObjs("DMHR", "EMPLOYEES", "LN", "1", "DMHR.MASK_DATA.LAST_NAME", false, 10, 10, false),
      new MaskObjs("DMHR", "EMPLOYEES", "EMP_ID", null, "1M Random Number", true, 1, 7, false),
      new MaskObjs("DMHR", "EMPLOYEES", "MGR_ID", null, "1M Random Number", true, 1, 7, false),
      new MaskObjs("DMHR", "DEPT", "MGR_ID", null, "1M Random Number", true, 1, 7, false),
      new MaskObjs("DMOE", "ORDERS", "EMP_ID", null, "1M Random Number", true, 1, 7, false)};

    id++;
    numFailed += (runATest(args, id, masks47, null,null, false)) ? 0 : 1;

    // Group tag "5" covers FIRSTNAME and LASTNAME; only LASTNAME is flagged unique.
    MaskObjs[]masks48 ={
    new MaskObjs("DMHR", "EMP2", "EMAIL", null, "Random String", false, 1, 7, false),
    new MaskObjs("DMHR", "EMP2", "FIRSTNAME", "5", "DMHR.MASK_DATA.FIRST_NAME", false, 10, 10, false),
    new MaskObjs("DMHR", "EMP2", "LASTNAME", "5", "DMHR.MASK_DATA.LAST_NAME", true, 10, 10, false)};

    id++;
    numFailed += (runATest(args, id, masks48,null,null, false)) ? 0 : 1;

    // The masks47 columns plus five rule entries on DMHR.EMPLOYEES.NATIONAL_ID, all with widths 11
    // to 16.
    MaskObjs[]masks49 ={
    new MaskObjs("DMHR", "EMPLOYEES", "FN", "1", "DMHR.MASK_DATA.FIRST_NAME", false, 10, 10, false),
    new MaskObjs("DMHR", "EMPLOYEES", "LN", "1", "DMHR.MASK_DATA.LAST_NAME", false, 10, 10, false),
    new MaskObjs("DMHR", "EMPLOYEES", "EMP_ID", null, "1M Random Number", true, 1, 7, false),
    new MaskObjs("DMHR", "EMPLOYEES", "MGR_ID", null, "1M Random Number", true, 1, 7, false),
    new MaskObjs("DMHR", "DEPT", "MGR_ID", null, "1M Random Number", true, 1, 7, false),
    new MaskObjs("DMOE", "ORDERS", "EMP_ID", null, "1M Random Number", true, 1, 7, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "SSN_NATID", true, 11, 16, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "NHPHONE_NATID", true, 11, 16, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "HQPHONE_NATID", true, 11, 16, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "CC_NATID", true, 11, 16, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "PRESERVE_NATID", true, 11, 16, false)
    };

    id++;
    numFailed += (runATest(args, id, masks49, null,null, false)) ? 0 : 1;

    // Same columns as masks47, with PRESERVE on every id column. EMP_ID and MGR_ID join FN and LN
    // in group "1".
    MaskObjs[]masks50 = {
      new MaskObjs("DMHR", "EMPLOYEES", "EMP_ID", "1", "PRESERVE", true, 1, 7, false),
      new MaskObjs("DMHR", "EMPLOYEES", "FN", "1", "DMHR.MASK_DATA.FIRST_NAME", false, 10, 10, false),
      new MaskObjs("DMHR", "EMPLOYEES", "LN", "1", "DMHR.MASK_DATA.LAST_NAME", false, 10, 10, false),
      new MaskObjs("DMHR", "EMPLOYEES", "MGR_ID", "1", "PRESERVE", true, 1, 7, false),
      new MaskObjs("DMHR", "DEPT", "MGR_ID", null, "PRESERVE", true, 1, 7, false),
      new MaskObjs("DMOE", "ORDERS", "EMP_ID", null, "PRESERVE", true, 1, 7, false)};

    id++;
    numFailed += (runATest(args, id, masks50, null,null, false)) ? 0 : 1;

    MaskObjs[]masks51 ={
    new MaskObjs("SYSTEM", "SONGS", "SONG_ID", null, "101 Random Number", true, 1, 3, false),
    new MaskObjs("SYSTEM", "ALBUMS", "ALBUM_ID", null, "101 Random Number", true, 1, 3, false)};
    id++;
    numFailed += (runATest(args, id, masks51, null,null, false)) ? 0 : 1;

    // Test materialized view logs
    MaskObjs[] masks52 ={
      new MaskObjs("SYSTEM", "MVLOG1", "ID", null, "101 Random Number", true, 1, 3, false),
      new MaskObjs("SYSTEM", "MVLOG2", "ID", null, "101 Random Number", true, 1, 3, false)};
    id++;
    numFailed += (runATest(args, id, masks52, null, null, false)) ? 0 : 1;
    // validateMVLogs checks the two materialized view log tables after the run.
    numValidFailed += (validateMVLogs(args, id, masks52)) ? 0 : 1;


    // The printed count covers only the runATest results. Validator failures show up solely in the
    // return value. With 52 scenarios and 2 failed runs it prints "50 of 52 tests pass". If every
    // run passes but one validator fails, it still prints "52 of 52 tests pass" while returning
    // false.
    System.out.println((id - numFailed) + " of " + id + " tests pass ");
    // True only when every scenario ran without failure and every validator that was called
    // agreed. Fifteen scenarios have a validator; the rest count through runATest alone.
    return (numFailed == 0) && (numValidFailed == 0);
  }


}
