/*
 * Holds one masking rule entry as plain public fields and derives a few values from them without
 * touching the database. Each construction path, whether empty, copy or from the current row of a
 * ResultSet, leads into the fourteen-argument initialize. That method stores the inputs, computes
 * the digit lengths of the low and high bounds and the whole-day span of the date range, and then
 * calls setRuleType. setRuleType turns the two-letter m_ruleType code into an integer id and, for
 * some types, a field width. TREngSSColumn later switches on that integer id rather than on the
 * string.
 */
package oracle.sysman.emo.trb.eng;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * NOTE: Keep this class "dumb" with respect to the database (no calls to
 * database objects USING connections).
 */

public class TREngRuleEntry {

  /**
   * Shared log category, used here only by dumpTREngRuleEntry.
   */
  private static final Category s_log = Category
      .getInstance("emo.trb.eng");

  // Member variables
  public int      m_entryOrder;

  /**
   * Two-letter rule code. setRuleType matches it case-insensitively by calling a method on it, so
   * it must be non-null before initialize or setRuleType runs.
   */
  public String   m_ruleType;           // RD, RN, DT, RS, FS, AL, CC, UF, UT,
  // etc.

  public String   m_ruleOption;

  /**
   * Lower bound whose meaning depends on the rule type; for RN its difference with m_ruleHigh sets
   * the field width.
   */
  public long      m_ruleLow;

  /**
   * Upper bound; for RS and RD it is copied straight into m_fieldLength.
   */
  public long      m_ruleHigh;

  /**
   * Character counts of the decimal text of m_ruleLow and m_ruleHigh, set in initialize. A minus
   * sign counts, so -45 gives 3 and 1000 gives 4.
   */
  public long      m_ruleLowLen;

  public long      m_ruleHighLen;

  public Timestamp   m_startDate;

  public Timestamp   m_endDate;

  /**
   * Whole days between m_startDate and m_endDate, and 0 when either is null. The division is done
   * in long arithmetic before widening, so a 36-hour span gives 1.0, not 1.5.
   */
  public double   m_numDays;

  public String   m_fixedString;

  public long      m_fixedNumber;

  public String   m_tableSchema;

  public String   m_tableName;

  public String   m_columnName;

  public String   m_udfName;

  /**
   * Never filled in by this class; it is only printed by dumpTREngRuleEntry, which allows it to be
   * null.
   */
  public String   m_sqlStrings[];     // SQL to run (may be many)

  /**
   * Set only through the fourteen-argument initialize, so entries built from a ResultSet leave it
   * null.
   */
  public String   m_aryitems[];       // Items in list (may be many)
  
  /**
   * Integer id chosen by setRuleType from m_ruleType; TREngSSColumn switches on this value.
   */
  public int      m_ruleTypeId;
  
  /**
   * Derived width: m_ruleHigh for RS and RD, the digit count of m_ruleHigh minus m_ruleLow for RN,
   * and 0 for every other type.
   */
  public long      m_fieldLength;

  // Constants
  static public final int  RS           = 0;
  /**
   * Integer ids, starting with RS = 0, that setRuleType stores in m_ruleTypeId. A freshly built
   * object holds 0, which equals RS until setRuleType runs.
   */
  static public final int  RN           = 1;
  static public final int  FS           = 2;
  static public final int  FN           = 3;
  static public final int  AL           = 4;
  static public final int  CC           = 5;
  static public final int  UF           = 6;
  static public final int  RD           = 7;
  static public final int  DT           = 8;
  static public final int  UT           = 9;
  static public final int  SH           = 10;
  static public final int  SS           = 11;
  static public final int  DR           = 12;
  static public final int  PR           = 13;
  static public final int  NV           = 14;
  static public final int  TR           = 15;
  static public final int  SU           = 16;

  /**
   * Two-letter codes paired with the integer ids by name. The order here differs from the integer
   * order, so match codes by name rather than by position.
   */
  static public final String DM_RS = "RS";
  static public final String DM_RN = "RN";
  static public final String DM_FS = "FS";
  static public final String DM_FN = "FN";
  static public final String DM_AL = "AL";
  static public final String DM_CC = "CC";
  static public final String DM_SU = "SU";
  static public final String DM_UF = "UF";
  static public final String DM_RD = "RD";
  static public final String DM_DT = "DT";
  static public final String DM_UT = "UT";
  static public final String DM_SH = "SH";
  static public final String DM_SS = "SS";
  static public final String DM_DR = "DR";
  static public final String DM_PR = "PR";
  static public final String DM_NV = "NV";
  static public final String DM_TR = "TR";
  
  

  /**
   * Default constructor for class.
   */
  public TREngRuleEntry() {
  }

  /**
   * Copy constructor.
   */
  public TREngRuleEntry(
    TREngRuleEntry re)
  {
   // Copies the stored inputs and re-derives the lengths, day count and type id. The m_aryitems
   // array reference is shared with re rather than cloned, and m_sqlStrings is not carried over.
   initialize(re.m_entryOrder, re.m_ruleType, re.m_ruleOption,
      re.m_ruleLow, re.m_ruleHigh, re.m_fixedString, 
	  re.m_fixedNumber, re.m_tableSchema, re.m_tableName,
      re.m_columnName, re.m_udfName, re.m_startDate, re.m_endDate,
      re.m_aryitems);
  }
  
  /**
   * Constructor for class given resultset from query.
   */
  public TREngRuleEntry(
    ResultSet rs)
   throws SQLException
  {
    // Reads columns 1 to 13 in a fixed order, so the query's select list must match that order,
    // and rs must already be positioned on a row. Per JDBC, an SQL NULL in a numeric column comes
    // back as 0.
    int i = 0;
    i++;
    int entryOrder = rs.getInt(i);
    i++;
    String ruleType = rs.getString(i);
    i++;
    String ruleOption = rs.getString(i);
    i++;
    long ruleLow = rs.getLong(i);
    i++;
    long ruleHigh = rs.getLong(i);
    i++;
    String fixedString = rs.getString(i);
    i++;
    long fixedNumber = rs.getLong(i);
    i++;
    String tableSchema = rs.getString(i);
    i++;
    String tableName = rs.getString(i);
    i++;
    String columnName = rs.getString(i);
    i++;
    String udfName = rs.getString(i);
    i++;
    Timestamp startDate = rs.getTimestamp(i);
    i++;
    Timestamp endDate = rs.getTimestamp(i);
    initialize(entryOrder, ruleType, ruleOption, ruleLow, ruleHigh,
      fixedString, fixedNumber, tableSchema, tableName, columnName,
      udfName, startDate, endDate);
  }

  /**
   * Initialize member values given input.
   */
  public void initialize(int entryOrder, String ruleType, String ruleOption,
    long ruleLow, long ruleHigh, String fixedString, 
	long fixedNumber, String tableSchema, String tableName, 
	String columnName, String udfName, Timestamp startDate, Timestamp endDate) {
    // Passes null for the list items, which is why entries built from a query have no m_aryitems.
    initialize(entryOrder, ruleType, ruleOption, ruleLow, ruleHigh,
      fixedString, fixedNumber, tableSchema, tableName, columnName,
      udfName, startDate, endDate, null);
  }
  
  /**
   * Full initializer that every constructor path reaches. It overwrites every field except
   * m_sqlStrings and needs a non-null ruleType.
   */
  public void initialize(int entryOrder, String ruleType, String ruleOption,
    long ruleLow, long ruleHigh, String fixedString, 
	long fixedNumber, String tableSchema, String tableName, 
	String columnName, String udfName, Timestamp startDate, Timestamp endDate,
	String[] aryitems) 
  {
    m_entryOrder = entryOrder;
    m_ruleType = ruleType;
    m_ruleOption = ruleOption;
    m_ruleLow = ruleLow;
    m_ruleHigh = ruleHigh;
    // Lengths of the decimal text, including any minus sign; for example, 0 and 99999 give 1 and
    // 5.
    m_ruleLowLen = String.valueOf(m_ruleLow).length();
    m_ruleHighLen = String.valueOf(m_ruleHigh).length();
    m_fixedString = fixedString;
    m_fixedNumber = fixedNumber;
    m_tableSchema = tableSchema;
    m_tableName = tableName;
    m_columnName = columnName;
    m_udfName = udfName;
    m_startDate = startDate;
    m_endDate = endDate;
    m_numDays = 0;
    if ( (endDate != null) && (startDate != null) )
    {
      // Converts milliseconds to days with truncating long division. A 2.9-day span yields 2.0,
      // and an end date before the start date gives a negative count.
      m_numDays = ( ((endDate.getTime() - startDate.getTime())/1000/60/60/24) );   
    }
    m_aryitems = aryitems;
    // Must run last, because the RS, RN and RD branches read m_ruleLow and m_ruleHigh, which are
    // set above.
    setRuleType();
  }
  
  public void setRuleType() 
  {
	  // Reset first so that types without a width end at 0 even on re-initialization. A code that
	  // matches no branch leaves m_ruleTypeId at its previous value.
	  m_fieldLength = 0;
	  
	  if (m_ruleType.compareToIgnoreCase("RS") == 0) // Random String
	  {
		  m_ruleTypeId = RS;
		  m_fieldLength = m_ruleHigh; 
	  }
	  else if (m_ruleType.compareToIgnoreCase("RN") == 0) // Random Number
	  {
		  m_ruleTypeId = RN;
		  // Width of the span: low 100 and high 999 give 899, so the width is 3.
		  m_fieldLength = String.valueOf(m_ruleHigh - m_ruleLow).length();
	  }
	  else if (m_ruleType.compareToIgnoreCase("RD") == 0) // Random Date
	  {
		  m_ruleTypeId = RD;
		  m_fieldLength = m_ruleHigh;
	  }
	  else if (m_ruleType.compareToIgnoreCase("DT") == 0) // Deterministic
	  	   								           	      // Date Range
	  {
		  m_ruleTypeId = DT;
	  }
	  else if (m_ruleType.compareToIgnoreCase("FS") == 0) // Fixed String
	  {
		  m_ruleTypeId = FS;
	  }
	  else if (m_ruleType.compareToIgnoreCase("FN") == 0) // Fixed Number
	  {
		  m_ruleTypeId = FN;
	  }
	  else if (m_ruleType.compareToIgnoreCase("AL") == 0) // Authentication
			 																   // Logic
	  {
		  m_ruleTypeId = AL;
	  }
	  else if (m_ruleType.compareToIgnoreCase("CC") == 0) // Credit Card
	  {
		  m_ruleTypeId = CC;
	  }
	  else if (m_ruleType.compareToIgnoreCase("SU") == 0) // Shuffle Up
	  {
			  m_ruleTypeId = SU;
	  }
	  else if (m_ruleType.compareToIgnoreCase("UF") == 0) // User Defined
	  {
		  m_ruleTypeId = UF;
	  }
	  else if (m_ruleType.compareToIgnoreCase("UT") == 0) // Unique Token
			 												   // Ident.
	  {
		  m_ruleTypeId = UT;
	  } 
	  else if (m_ruleType.compareToIgnoreCase("SH") == 0) // Scramble Ids
			 																	   // In
			 																	   // Hash
			 																	   // Buckets
	  {
		  m_ruleTypeId = SH;
	  }
	  else if (m_ruleType.compareToIgnoreCase("PR") == 0) // Mask aside
			 																	   // original
			 																	   // data
	  {																				   
		  m_ruleTypeId = PR;
	  }
	  else if (m_ruleType.compareToIgnoreCase("DR") == 0) // Mask aside
			 										      // original
			 											  // data, distinct
			 											  // yet sequential
	  {
		  m_ruleTypeId = DR;
	  }
	  else if (m_ruleType.compareToIgnoreCase("SS") == 0) // Scramble Ids
	  																	   // In Seq
	  																	   // Buckets
	  {
		  m_ruleTypeId = SS;
	  }
	  else if (m_ruleType.compareToIgnoreCase("DR") == 0) // Mask aside
   														  // original
  														  // data, distinct
  														  // yet sequential
	  {
		  m_ruleTypeId = DR;
	  }
	  else if (m_ruleType.compareToIgnoreCase("PR") == 0) // Mask aside
	  																   // original
	  																   // data
	  {																				   
		  m_ruleTypeId = PR;
	  }
	  else if (m_ruleType.compareToIgnoreCase("NV") == 0) // Null Value
	  {
		  m_ruleTypeId = NV;
	  }
	  else if (m_ruleType.compareToIgnoreCase("TR") == 0) // Truncate
	  {
		  m_ruleTypeId = TR;
	  }
  }

  /**
   *  Dump information on this object to the log.
   */
  public void dumpTREngRuleEntry()
  {
    // Skips building all the log strings when INFO is disabled.
    if (s_log.isEnabledFor(Priority.INFO))
    {
      s_log.info(" ********** Begin TREngRuleEntry ***********");
      s_log.info("m_tableSchema=" + m_tableSchema);
      s_log.info("  m_tableName=" + m_tableName);
      s_log.info(" m_columnName=" + m_columnName);
      s_log.info(" m_entryOrder=" + m_entryOrder);
      s_log.info("   m_ruleType=" + m_ruleType);
      s_log.info(" m_ruleOption=" + m_ruleOption);
      s_log.info("    m_ruleLow=" + m_ruleLow);
      s_log.info("   m_ruleHigh=" + m_ruleHigh);
      s_log.info(" m_ruleLowLen=" + m_ruleLowLen);
      s_log.info("m_ruleHighLen=" + m_ruleHighLen);
      s_log.info("  m_startDate=" + m_startDate);
      s_log.info("    m_endDate=" + m_endDate);
      s_log.info("    m_numDays=" + m_numDays);
      s_log.info("m_fixedString=" + m_fixedString);
      s_log.info("m_fixedNumber=" + m_fixedNumber);
      s_log.info("    m_udfName=" + m_udfName);
      s_log.info(" m_ruleTypeId=" + m_ruleTypeId);
      s_log.info("m_fieldLength=" + m_fieldLength);

      int i = 0;
      // Both loops check for null, since m_sqlStrings is never set here and m_aryitems is null for
      // query-built entries.
      while ((m_sqlStrings != null) && (i < m_sqlStrings.length))
      {
        s_log.info("m_sqlStrings[" + i + "]=" + m_sqlStrings[i]);
        i++;
      }

      i = 0;
      while ((m_aryitems != null) && (i < m_aryitems.length))
      {
        s_log.info("m_aryitems[" + i + "]=" + m_aryitems[i]);
        i++;
      }

      s_log.info(" ********** End TREngRuleEntry ***********");
    }

  }

}
