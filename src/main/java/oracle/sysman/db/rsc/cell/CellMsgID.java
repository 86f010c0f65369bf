/*
 * Holds the 19 string keys shared by every CellMsg bundle class. The value of each constant equals
 * its own name, so getString(CellMsgID.GO) asks for the key GO.
 */
package oracle.sysman.db.rsc.cell;

/**
 * Interface fields are implicitly public static final compile-time constants, so their values are
 * inlined into the bundle classes, which must be recompiled if a value changes. Key order here
 * need not match the bundle rows.
 */
public interface CellMsgID {

  static final String ORACLE_CELL = "ORACLE_CELL";
  static final String EXADATA_LIST = "EXADATA_LIST";
  static final String VIEW_REPORTS = "VIEW_REPORTS";
  static final String GO = "GO";
  static final String EXADATA_TABLE_INTRO_TEXT = "EXADATA_TABLE_INTRO_TEXT";
  static final String NAME = "NAME";
  static final String CURRENT_STATUS = "CURRENT_STATUS";
  static final String ALERTS_HEADER = "ALERTS_HEADER";
  static final String EXADATA_TOP_READS = "EXADATA_TOP_READS";
  static final String EXADATA_AVG_READS = "EXADATA_AVG_READS";
  static final String EXADATA_TOP_WRITES = "EXADATA_TOP_WRITES";
  static final String EXADATA_AVG_WRITES = "EXADATA_AVG_WRITES";
  static final String OVERVIEW = "OVERVIEW";
  static final String MANUAL_ADD_CELL_INSTR = "MANUAL_ADD_CELL_INSTR";
  static final String MANUAL_ADD_CELL_STEP1 = "MANUAL_ADD_CELL_STEP1";
  static final String MANUAL_ADD_CELL_STEP2 = "MANUAL_ADD_CELL_STEP2";
  static final String MANUAL_ADD_CELL_STEP3 = "MANUAL_ADD_CELL_STEP3";
  static final String MANUAL_ADD_CELL_STEP4 = "MANUAL_ADD_CELL_STEP4";
  static final String MANUAL_ADD_CELL_STEP5 = "MANUAL_ADD_CELL_STEP5";
}
