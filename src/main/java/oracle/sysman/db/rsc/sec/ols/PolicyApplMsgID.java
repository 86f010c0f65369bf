/*
 * Declares the lookup keys for the PolicyApplMsg bundles as string constants. Interface fields are
 * implicitly public static final, and a literal-valued constant is inlined into the classes that
 * use it at compile time. Changing a value therefore needs every caller recompiled.
 */
package oracle.sysman.db.rsc.sec.ols;

/**
 * Message identifiers of the PolicyApplMsg family. Each value spells its field name.
 */
public interface PolicyApplMsgID
{
  /**
   * Values must stay distinct, since a bundle maps one text per key and two equal values would
   * share a single text.
   */
  public static final String TABLE = "TABLE";
  public static final String HIDE_COLUMN = "HIDE_COLUMN";
  public static final String HIDE_COLUMN_MSG = "HIDE_COLUMN_MSG";
  public static final String ENABLED = "ENABLED";
  public static final String ENFORCEMENT_OPTIONS_HEADER = "ENFORCEMENT_OPTIONS_HEADER";
  public static final String ALL_CONTROL = "ALL_CONTROL";
  public static final String NO_CONTROL = "NO_CONTROL";
  public static final String DEFAULT_ENFORCEMENT = "DEFAULT_ENFORCEMENT";
  public static final String APPLY_ENFORCEMENT = "APPLY_ENFORCEMENT";
  public static final String READ_CONTROL = "READ_CONTROL";
  public static final String INSERT_CONTROL = "INSERT_CONTROL";
  public static final String UPDATE_CONTROL = "UPDATE_CONTROL";
  public static final String DELETE_CONTROL = "DELETE_CONTROL";
  public static final String LABEL_DEFAULT = "LABEL_DEFAULT";
  public static final String LABEL_UPDATE = "LABEL_UPDATE";
  /**
   * Keys ending in _TIP sit directly after the key whose prefix they share, here LABEL_UPDATE.
   */
  public static final String LABEL_UPDATE_TIP = "LABEL_UPDATE_TIP";
  public static final String CHECK_CONTROL = "CHECK_CONTROL";
  public static final String CHECK_CONTROL_TIP = "CHECK_CONTROL_TIP";
  public static final String TABLE_PAGE_STATUS = "TABLE_PAGE_STATUS";
  public static final String SCHEMA_PAGE_STATUS = "SCHEMA_PAGE_STATUS";
}
