package oracle.sysman.emo.util.lm;

/**
 * Limits of the LogMiner pages.
 */
public interface LogMinerConstants
{
  /** Characters of a redo statement shown in a table cell before it is cut ("..."). */
  public static final int LOGMINER_SQL_COL_LEN = 100;

  /** Redo records read from the LogMiner view at most in one query. */
  public static final int LOGMINER_MAX_RECORDS = 5000;
}
