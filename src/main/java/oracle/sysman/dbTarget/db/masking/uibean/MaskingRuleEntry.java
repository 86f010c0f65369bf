/*
 * Models one rule of a data masking definition, identified by a type name such as RANDOM_NUMBERS,
 * along with the two text inputs and localized labels a form shows for it. Stored values (ranges,
 * dates, fixed values, table and column, function name) flow into the two inputs through
 * initUIInputs or setUdf. The typed getters such as getRuleLow, getFixedString and getTableName
 * then read back from those inputs according to the type, not from the stored fields. initialize
 * loads header, instruction, labels and tips from the DataMaskingMsg bundle for the locale; the
 * locale constructor calls it, but the value constructor and clone do not. setInputData copies the
 * UI state into a DictionaryData node, and static helpers translate two-letter type codes to type
 * names and back.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;

import org.apache.log4j.Category;

/**
* Represents an entry in the Data Masking definition.
*/

public class
MaskingRuleEntry
implements Cloneable
{
  /**
  * The instance variables to describe an entry in the masking
  * definition.
  */
  private String m_ruleType;
  private String m_ruleOption;
  /**
   * Seed values. getRuleLow, getFixedString and the other typed getters do not read these fields;
   * initUIInputs copies them into the inputs, and clone and the debug dump read them.
   */
  private long m_ruleLow;
  private long m_ruleHigh;
  /**
   * For RANDOM_DATES rules these are kept in step with the inputs, because setFirstInput and
   * setSecondInput parse the typed text into them.
   */
  private Date m_startDate;
  private Date m_endDate;
  private String m_fixedString;
  private long m_fixedNumber;
  private String m_tableName;
  private String m_columnName;
  private String m_udf;
  private String m_ruleDescription;
  /**
   * Used for every resource bundle lookup and for converting dates to and from input text.
   */
  private Locale m_locale;

  /**
   * The user interface strings for this rule entry.
   */
  private String m_headerString;
  /**
   * The labels start as "" so they are non-null before initialize runs, and for types that set no
   * second label.
   */
  private String m_instructionString;
  private String m_firstInputLabel="";
  private String m_firstInput;
  private String m_firstInputTip;
  private String m_secondInputLabel="";
  private String m_secondInput;
  private String m_secondInputTip;

  private static Category s_log = Category.getInstance(MaskingRuleEntry.class);

  /**
   * Subset sequence maintains the sequence in which this rule will be applied if subset is chosen.
   */
  private String m_subsetSequence="1";


  /**
   * Creates the rule entry and performs the initialization.
   */
  public
  MaskingRuleEntry(String ruleType, Locale locale)
  {
    // Type and locale must be set before initialize, because it reads both to choose and localize
    // the strings.
    m_ruleType = ruleType;
    m_locale = locale;
    initialize();
  }


  /**
   * Creates a rule entry from the given values.
   */
  public
  MaskingRuleEntry(
    String ruleType,
    String ruleOption,
    long ruleLow,
    long ruleHigh,
    Date startDate,
    Date endDate,
    String fixedString,
    long fixedNumber,
    String tableName,
    String columnName,
    String udf,
    String ruleDescription,
    Locale locale,
    String firstInput,
    String secondInput,
    String subsetSequence)
  {
    m_ruleType = ruleType;
    m_ruleOption = ruleOption;
    m_ruleLow = ruleLow;
    m_ruleHigh = ruleHigh;
    // A null date stays null; a non-null one is cloned, so later changes to the caller's Date do
    // not reach this entry.
    if (startDate != null)
      m_startDate = (Date) startDate.clone();
    if (endDate != null)
      m_endDate = (Date) endDate.clone();
    m_fixedString = fixedString;
    m_fixedNumber = fixedNumber;
    m_tableName = tableName;
    m_columnName = columnName;
    m_udf = udf;
    m_ruleDescription = ruleDescription;
    m_locale = locale;
    m_firstInput = firstInput;
    m_secondInput = secondInput;
    m_subsetSequence = subsetSequence;
    // Runs last, so a non-blank udf replaces the firstInput and secondInput passed in, whatever
    // the rule type.
    setUdf(udf);
  }


  /**
  * Public Get/Set for instance variables.
  */
  public String
  getRuleType()
  {
    return m_ruleType;
  }

  public String
  getRuleOption()
  {
    return m_ruleOption;
  }

  public void
  setRuleOption(String ruleOption)
  {
    m_ruleOption = ruleOption;
  }

  public long
  getRuleLow()
  {
    // Parses the first input, so a RANDOM_NUMBERS entry with first input "5" gives 5. A null or
    // non-numeric input such as "abc" gives 0, as does any type other than these four, including
    // RANDOM_DATES.
    if (getIsRD() || getIsRN() || getIsRS() || getIsSS()) {
      try {
        return Long.parseLong(getFirstInput());
      }
      catch (NumberFormatException nfe) {
        return 0;
      }
    }
    return 0;
  }

  public long
  getRuleHigh()
  {
    // Same as getRuleHigh's counterpart but from the second input: second input "99" gives 99, and
    // "x" or null gives 0.
    if (getIsRD() || getIsRN() || getIsRS() || getIsSS()) {
      try {
        return Long.parseLong(getSecondInput());
      }
      catch (NumberFormatException nfe) {
        return 0;
      }
    }
    return 0;
  }

  public String
  getFixedString()
  {
    // Null for every type except FIXED_STRING.
    if (getIsFS()) {
      return getFirstInput();
    }
    return null;
  }

  public long
  getFixedNumber()
  {
    // Catches any exception, so null, "1.5" or "12a" all give 0.
    if (getIsFN()) {
      try {
        return Long.parseLong(getFirstInput());
      }
      catch (Exception e) {
        return 0;
      }
    }
    return 0;
  }

  public String
  getOwner()
  {
    // For TABLE_COLUMN and SUBSTITUTE the first input holds the table reference that initUIInputs
    // copies from m_tableName; MaskingUtils extracts the owner part from it.
    if (!getIsCC() && !getIsSU()) return null;
    return MaskingUtils.getOwnerString(getFirstInput());
  }

  public String
  getTableName()
  {
    if (!getIsCC() && !getIsSU()) return null;
    return MaskingUtils.getTableString(getFirstInput());
  }

  public String
  getColumnName()
  {
    // The column is the second input as typed, with no parsing.
    if (!getIsCC() && !getIsSU()) return null;
    return getSecondInput();
  }

  /**
   * Determines whether the first input has no LOV for selecting a table or package.
   */
  public boolean
  getDisableFirstInputLov()
  {
    // True for every type except TABLE_COLUMN, SUBSTITUTE, USER_DEFINED_FUNCTION and POST_UDF,
    // which pick a table or package from a list.
    return !getIsCC()
        && !getIsSU()
        && !getIsUDF()
        && !getIsPostUDF() ;
  }

  public boolean
  getEnableFirstInputLov()
  {
    return !getDisableFirstInputLov();
  }

  public boolean
  getDisableSecondInputLov()
  {
    // True only for RANDOM_DIGITS, RANDOM_NUMBERS, RANDOM_STRINGS, RANDOM_DATES and SUBSTRING. For
    // a type like FIXED_STRING, which needs no second input, both this and getEnableSecondInputLov
    // are false.
    return getSecondInputNeeded() && !getEnableSecondInputLov();
  }

  public boolean
  getEnableSecondInputLov()
  {
    return getIsCC()
        || getIsSU()
        || getIsUDF()
        || getIsPostUDF() ;
  }

  public Date
  getStartDate()
  {
    return m_startDate;
  }

  public Date
  getEndDate()
  {
    return m_endDate;
  }

  /**
  * Initialize UI inputs.
  */
  public void
  initUIInputs()
  {
    // Types not matched here, such as ARRAY_LIST or SHUFFLE, keep whatever inputs they already
    // have.
    if (getIsRS() || getIsRN() || getIsRD() || getIsSS()) {
      m_firstInput = String.valueOf(m_ruleLow);
      m_secondInput = String.valueOf(m_ruleHigh);
    }
    else if (getIsFS()) {
      m_firstInput = m_fixedString;
    }
    else if (getIsFN()) {
      m_firstInput = String.valueOf(m_fixedNumber);
    }
    else if (getIsCC() || getIsSU()) {
      m_firstInput = m_tableName;
      m_secondInput = m_columnName;
    }
    else if ( getIsUDF() || getIsPostUDF()) {
      // Splits the stored function name into package and function inputs; a blank m_udf leaves the
      // inputs unchanged.
      setUdf(m_udf);
    }
    else if (getIsDT()) {
      // Converts the stored dates to locale text for the inputs.
      m_firstInput = MaskingUtils.parseDate(m_startDate, m_locale);
      m_secondInput = MaskingUtils.parseDate(m_endDate, m_locale);
    }
  }

  /**
   * Gets the rule definition description.
   */
  public String
  getDefinitionDescription()
  {
    // The bundle is looked up again on every call.
    ResourceBundle rb =  ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    String formatID = null;

    if (getIsAL()) {
      formatID = "ARRAY_LIST_DESC_FMT";
    }
    else if (getIsFS()) {
      formatID = "FIXED_STRING_DESC_FMT";
    }
    else if (getIsFN()) {
      formatID = "FIXED_NUMBER_DESC_FMT";
    }
    else if (getIsUDF()) {
      formatID = "UDF_DESC_FMT";
    }
    else if (getIsPostUDF()) {
      formatID = "UDF_DESC_FMT";
    }
    else if (getIsRD()) {
      formatID = "RANDOM_DIGITS_DESC_FMT";
    }
    else if (getIsRN()) {
      formatID = "RANDOM_NUMBERS_DESC_FMT";
    }
    // A type name matches at most one check, so mixing else-if and plain if still selects at most
    // one format key.
    if (getIsDT()) {
      formatID = "RANDOM_DATES_DESC_FMT";
    }
    if (getIsRS()) {
      formatID = "RANDOM_STRINGS_DESC_FMT";
    }
    if (getIsCC() || getIsSU()) {
      formatID = "TABLE_COLUMN_DESC_FMT";
    }
    if (getIsPR()) {
      formatID = "PRESERVE_ORIG_DATA";
    }
    if (getIsDR()) {
      formatID = "DROP_DATA_ROWS";
    }
    if (getIsSH()) {
      formatID = "SHUFFLE_DESC_FMT";
    }
    if (getIsSS()) {
      formatID = "SUBSTRING_DESC_FMT";
    }
    if (getIsNV()) {
      formatID = "NULL_VALUE";
    }
    if (getIsTR()) {
      formatID = "TRUNCATE_DATA";
    }
    // With no matching key, as for BLANK_ENTRY or a null type, the previously stored description
    // is returned unchanged.
    if (formatID != null) {
      String[] args;
      if (getIsUDF() || getIsPostUDF()) {
        args = new String[1];
        args[0] = getUdf();
      } else if (getIsRS()) {
        args = new String[3];
        args[0] = getFirstInput();
        args[1] = getSecondInput();
        args[2] = CMUIUtils.getDisplayString(rb, "LOWER_CASE");
      } else if (getSecondInputNeeded()) {
        args = new String[2];
        args[0] = getFirstInput();
        args[1] = getSecondInput();
      } else {
        args = new String[1];
        args[0] = getFirstInput();
      }

      formatID = CMUIUtils.getDisplayString(rb, formatID);
      // Also overwrites the stored description, so later calls that find no key return this text.
      m_ruleDescription = MessageFormat.format(formatID, args);
    }
    return m_ruleDescription;
  }

  public String
  getUdf()
  {
    // A blank package gives the function alone; otherwise package and function are joined with a
    // dot. For example, "SCOTT.PKG" and "FN" give "SCOTT.PKG.FN".
    if (m_firstInput == null || "".equals(m_firstInput.trim())) {
      return m_secondInput;
    }
    return m_firstInput + "." + m_secondInput;
  }

  public void
  setUdf(String udf)
  {
    // Null or blank input changes nothing.
    if (udf == null || "".equals(udf.trim()))
      return;
    int index = udf.indexOf(".");
    int lastIndex = udf.lastIndexOf(".");

    // Splits only when the first dot is not at position 0 and a later dot exists. "SCOTT.PKG.FN"
    // becomes first "SCOTT.PKG" and second "FN". A one-dot name such as "PKG.FN" goes whole into
    // the second input and leaves the first input untouched.
    if ( index > 0 && lastIndex>index) {
      m_firstInput = udf.substring(0, lastIndex);
      m_secondInput = udf.substring(lastIndex+1);
    }
    else
      m_secondInput = udf;
    }


  /**
  * Utility methods to determine the rule type.
  */
  public boolean
  getIsAL()
  {
    // Each type test compares against the long type name, not the two-letter code; a null type
    // makes every test false.
    return "ARRAY_LIST".equals(m_ruleType);
  }

  public boolean
  getIsCC()
  {
    return "TABLE_COLUMN".equals(m_ruleType);
  }

  public boolean
  getIsSU()
  {
    return "SUBSTITUTE".equals(m_ruleType);
  }

  public boolean
  getIsDT()
  {
    return "RANDOM_DATES".equals(m_ruleType);
  }

  public boolean
  getIsFN()
  {
    return "FIXED_NUMBER".equals(m_ruleType);
  }

  public boolean
  getIsFS()
  {
    return "FIXED_STRING".equals(m_ruleType);
  }

  public boolean
  getIsRD()
  {
    return "RANDOM_DIGITS".equals(m_ruleType);
  }

  public boolean
  getIsRN()
  {
    return "RANDOM_NUMBERS".equals(m_ruleType);
  }

  public boolean
  getIsRS()
  {
    return "RANDOM_STRINGS".equals(m_ruleType);
  }

  public boolean
  getIsUDF()
  {
    return "USER_DEFINED_FUNCTION".equals(m_ruleType);
  }

  public boolean
  getIsPostUDF()
  {
    return "POST_UDF".equals(m_ruleType);
  }

  public boolean
  getIsSH()
  {
    return "SHUFFLE".equals(m_ruleType);
  }

  public boolean
  getIsPR()
  {
    return "PRESERVE_ORIG_DATA".equals(m_ruleType);
  }

  public boolean
  getIsDR()
  {
    return "DROP_DATA_ROWS".equals(m_ruleType);
  }

  public boolean
  getIsSS()
  {
    return "SUBSTRING".equals(m_ruleType);
  }

  public boolean
  getIsNV()
  {
    return "NULL_VALUE".equals(m_ruleType);
  }

  public boolean
  getIsTR()
  {
    return "TRUNCATE_DATA".equals(m_ruleType);
  }

  /**
   * Initializes the rule entry which includes getting all resource bundle
   * strings in the correct locale.
   */
  public void
  initialize()
  {
    // Header, instruction and first label are always looked up; tips and the second label are
    // looked up only when the chosen type sets their keys.
    ResourceBundle rb =  ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    String headerID = null;
    String instructionID = null;
    String firstLabelID = null;
    String firstTipID = null;
    String secondTipID = null;
    String secondLabelID = null;

    // RANDOM_DIGITS, RANDOM_NUMBERS, RANDOM_DATES, RANDOM_STRINGS and SUBSTRING set no tips, so
    // their tip fields stay null.
    if (getIsAL()) {
      headerID = "ARRAY_LIST";
      instructionID = "ARRAY_LIST_INSTRUCTION";
      firstLabelID = "LIST_OF_VALUES";
      firstTipID = "LIST_OF_VALUES_EXAMPLE";
    }
    else if (getIsFS()) {
      headerID = "FIXED_STRING";
      instructionID = "FIXED_STRING_INSTRUCTION";
      firstLabelID = "FIXED_STRING";
      firstTipID = "FIXED_STRING_EXAMPLE";
    }
    else if (getIsFN()) {
      headerID = "FIXED_NUMBER";
      instructionID = "FIXED_NUMBER_INSTRUCTION";
      firstLabelID="FIXED_NUMBER";
      firstTipID = "FIXED_NUMBER_EXAMPLE";
    }
    else if ( getIsUDF() ) {
      headerID = "USER_DEFINED_FUNCTION";
      instructionID = "UDF_INSTRUCTION";
      firstLabelID = "PACKAGE_NAME";
      firstTipID = "PACKAGE_EXAMPLE";
      secondTipID = "FUNCTION_EXAMPLE";
      secondLabelID = "FUNCTION_NAME";
    }
    else if (getIsPostUDF()) {
      headerID = "POST_UDF";
      instructionID = "POST_MASK_SCRIPT_INSTRUCTION";
      firstLabelID = "PACKAGE_NAME";
      firstTipID = "PACKAGE_EXAMPLE";
      secondTipID = "FUNCTION_EXAMPLE";
      secondLabelID = "FUNCTION_NAME";
    }
    else if (getIsRD()) {
      headerID = "RANDOM_DIGITS";
      instructionID = "RANDOM_DIGITS_INSTRUCTION";
      firstLabelID = "START_LENGTH";
      secondLabelID = "END_LENGTH";
    }
    else if (getIsRN()) {
      headerID = "RANDOM_NUMBERS";
      instructionID = "RANDOM_NUMBERS_INSTRUCTION";
      firstLabelID = "START_VALUE";
      secondLabelID = "END_VALUE";
    }
    if (getIsDT()) {
      headerID = "RANDOM_DATES";
      instructionID = "RANDOM_DATES_INSTRUCTION";
      firstLabelID = "START_DATE";
      secondLabelID = "END_DATE";
    }
    if (getIsRS()) {
      headerID = "RANDOM_STRINGS";
      instructionID = "RANDOM_STRINGS_INSTRUCTION";
      firstLabelID = "START_LENGTH";
      secondLabelID = "END_LENGTH";
    }
    if (getIsCC()) {
      headerID = "TABLE_COLUMN";
      instructionID = "TABLE_COLUMN_INSTRUCTION";
      firstLabelID = "TABLE_NAME";
      firstTipID = "SELECT_TABLE_EXAMPLE";
      secondLabelID = "COLUMN_NAME";
    }
    if (getIsSU()) {
      headerID = "SUBSTITUTE";
      instructionID = "SUBSTITUTE_INSTRUCTION";
      firstLabelID = "TABLE_NAME";
      firstTipID = "SELECT_TABLE_EXAMPLE";
      secondLabelID = "COLUMN_NAME";
    }
    if (getIsSS()) {
      headerID = "SUBSTRING";
      instructionID = "SUBSTRING_INSTRUCTION";
      firstLabelID = "START_POSITION";
      secondLabelID = "LENGTH";
    }

    m_headerString = CMUIUtils.getDisplayString(rb, headerID);
    m_instructionString = CMUIUtils.getDisplayString(rb, instructionID);
    m_firstInputLabel = CMUIUtils.getDisplayString(rb, firstLabelID);
    if (firstTipID != null) {
      m_firstInputTip = CMUIUtils.getDisplayString(rb, firstTipID);
    }
    if (secondTipID != null) {
      m_secondInputTip = CMUIUtils.getDisplayString(rb, secondTipID);
    }
    // Without a key the second label keeps its previous value, "" on a new entry.
    if (secondLabelID != null) {
      m_secondInputLabel = CMUIUtils.getDisplayString(rb, secondLabelID);
    }
  }

  public boolean
  getSecondInputNeeded()
  {
    // Nine types use two inputs; all others use at most the first.
    return getIsRD() || getIsRN() || getIsRS() || getIsDT()
        || getIsCC() || getIsSU() || getIsSS()
        || getIsUDF() || getIsPostUDF();
  }

  public String
  getHeaderString()
  {
    return m_headerString;
  }

  public Locale
  getLocale()
  {
    return m_locale;
  }

  public String
  getInstructionString()
  {
    return m_instructionString;
  }

  public String
  getFirstInputLabel()
  {
    return m_firstInputLabel;
  }

  public String
  getFirstInput()
  {
    return m_firstInput;
  }

  public void
  setFirstInput(String input)
  {
    // The text is stored even when it cannot be parsed. For RANDOM_DATES the parsed date replaces
    // m_startDate.
    m_firstInput = input;
    if (getIsDT()) {
      m_startDate = MaskingUtils.parseDate(input, m_locale);

    }
  }

  public String
  getFirstInputTip()
  {
    return m_firstInputTip;
  }

  public String
  getSecondInputLabel()
  {
    return m_secondInputLabel;
  }

  public String
  getSecondInput()
  {
    return m_secondInput;
  }

  public void
  setSecondInput(String input)
  {
    // The RANDOM_DATES counterpart for the end date.
    m_secondInput = input;
    if (getIsDT()) {
      m_endDate = MaskingUtils.parseDate(input, m_locale);

    }
  }

  public String
  getSecondInputTip()
  {
    return m_secondInputTip;
  }

  /**
   * Returns the subset sequence.
   */
  public String
  getSubsetSequence()
  {
    return m_subsetSequence;
  }

  /**
   * Sets the rule subset sequence.
   */
  public void
  setSubsetSequence(
    String subsetSequence)
  {
    // A null argument keeps the current sequence.
    if (subsetSequence!=null) {
      m_subsetSequence = subsetSequence;
    }
  }


  /**
   * Clone Masking Rule Entry
   */

  public Object
  clone()
  {
    // Goes through the constructor, so the dates are copied again but initialize() is not run. In
    // the copy, header, instruction and tips are null, and both labels are "". The function is
    // set after the constructor, which would otherwise set the inputs from it and undo their edits.
    MaskingRuleEntry copy = new MaskingRuleEntry(
      m_ruleType,
      m_ruleOption,
      m_ruleLow,
      m_ruleHigh,
      m_startDate,
      m_endDate,
      m_fixedString,
      m_fixedNumber,
      m_tableName,
      m_columnName,
      null,
      m_ruleDescription,
      m_locale,
      m_firstInput,
      m_secondInput,
      m_subsetSequence);
    // For function rules the name is rebuilt from the current inputs, so edits made through the
    // inputs carry over. Inputs "PKG" and "FN" store "PKG.FN".
    copy.m_udf = (getIsUDF() || getIsPostUDF()) ? getUdf() : m_udf;
    return copy;
  }

  /**
   * Gets the masking rule display rule type.
   */
  public static final String
  getDisplayRuleType(
    String type)
  {
    // Maps the 17 two-letter codes to type names; an unknown code or null gives null.
    if ("AL".equals(type)) return "ARRAY_LIST";
    if ("CC".equals(type)) return "TABLE_COLUMN";
    if ("SU".equals(type)) return "SUBSTITUTE";
    if ("FN".equals(type)) return "FIXED_NUMBER";
    if ("FS".equals(type)) return "FIXED_STRING";
    if ("RD".equals(type)) return "RANDOM_DIGITS";
    if ("RN".equals(type)) return "RANDOM_NUMBERS";
    if ("RS".equals(type)) return "RANDOM_STRINGS";
    if ("DT".equals(type)) return "RANDOM_DATES";
    if ("UF".equals(type)) return "USER_DEFINED_FUNCTION";
    if ("UT".equals(type)) return "POST_UDF";
    if ("SH".equals(type)) return "SHUFFLE";
    if ("PR".equals(type)) return "PRESERVE_ORIG_DATA";
    if ("DR".equals(type)) return "DROP_DATA_ROWS";
    if ("SS".equals(type)) return "SUBSTRING";
    if ("NV".equals(type)) return "NULL_VALUE";
    if ("TR".equals(type)) return "TRUNCATE_DATA";
    return null;
  }


  /**
   * Gets the masking rule type.
   */
  public static final String
  getMaskingRuleType(
    String type)
  {
    // The inverse of getDisplayRuleType over the same 17 pairs; BLANK_ENTRY and unknown names give
    // null.
    if ("ARRAY_LIST".equals(type)) return "AL";
    if ("TABLE_COLUMN".equals(type)) return "CC";
    if ("SUBSTITUTE".equals(type)) return "SU";
    if ("FIXED_NUMBER".equals(type)) return "FN";
    if ("FIXED_STRING".equals(type)) return "FS";
    if ("RANDOM_DIGITS".equals(type)) return "RD";
    if ("RANDOM_NUMBERS".equals(type)) return "RN";
    if ("RANDOM_STRINGS".equals(type)) return "RS";
    if ("RANDOM_DATES".equals(type)) return "DT";
    if ("USER_DEFINED_FUNCTION".equals(type)) return "UF";
    if ("POST_UDF".equals(type)) return "UT";
    if ("SHUFFLE".equals(type)) return "SH";
    if ("PRESERVE_ORIG_DATA".equals(type)) return "PR";
    if ("DROP_DATA_ROWS".equals(type)) return "DR";
    if ("SUBSTRING".equals(type)) return "SS";
    if ("NULL_VALUE".equals(type)) return "NV";
    if ("TRUNCATE_DATA".equals(type)) return "TR";

    return null;
  }


  /**
   * Creates a masking rule entry.
   */

  static MaskingRuleEntry
  createOneUIRuleEntry(
    String ruleType,
    String ruleOption,
    long ruleLow,
    long ruleHigh,
    Date   startDate,
    Date   endDate,
    String fixedString,
    long fixedNumber,
    String owner,
    String table,
    String column,
    String udf,
    Locale locale)
  {
    // An unknown code makes the type null, so no type test matches and initUIInputs changes
    // nothing.
    ruleType = getDisplayRuleType(ruleType);
    // Owner and table are joined as owner + "." + table into m_tableName. Inputs start null so
    // initUIInputs can fill them from the stored values, and initialize is not called, so labels
    // stay at their defaults.
    MaskingRuleEntry ruleEntry = new MaskingRuleEntry(ruleType,
        ruleOption,
        ruleLow,
        ruleHigh,
        startDate,
        endDate,
        fixedString,
        fixedNumber,
        owner + "." + table,
        column,
        udf,
        null,                 //ruleDescription
        locale,
        null,                 //firstInput
        null,                 //secondInput
        "1");                 //subsetSequence
    ruleEntry.initUIInputs();
    return ruleEntry;
  }

  /**
   * Sets the data values pertaining to the input fields for the specified masking rule entry.
   */
  public void
  setInputData(
    DictionaryData node)
  {
    // Entries without parameters write nothing into the node.
    if (isNonParameterEntryType(m_ruleType))
      return;
    // Flags are stored as the strings "true" or "false".
    node.put("disableFirstInputLov", Boolean.toString(getDisableFirstInputLov()));
    node.put("enableFirstInputLov", Boolean.toString(getEnableFirstInputLov()));
    node.put("firstInputLabel", getFirstInputLabel());
    // A null first input is written as "" so the node always has the key.
    if (getFirstInput()!= null)
      node.put("firstInput", getFirstInput());
    else
      node.put("firstInput","");

    node.put("secondInputNeeded", Boolean.toString(getSecondInputNeeded()));
    node.put("enableSecondInputLov", Boolean.toString(getEnableSecondInputLov()));
    node.put("disableSecondInputLov", Boolean.toString(getDisableSecondInputLov()));

    if (getSecondInputLabel() != null)
      node.put("secondInputLabel", getSecondInputLabel());
    // Unlike the first input, a null second input is left out of the node rather than written as
    // "".
    if (getSecondInput() != null)
      node.put("secondInput", getSecondInput());

    node.put("isDT", Boolean.toString(getIsDT()));
    node.put("isCC", Boolean.toString(getIsCC()));
    node.put("isSU", Boolean.toString(getIsSU()));
    node.put("isUDF", Boolean.toString(getIsUDF()));
  }

  /**
   * When no parameters are needed at all.
   */
  public static boolean
  isNonParameterEntryType(
    String ruleType)
  {
    // Takes a type name; BLANK_ENTRY is included here even though it has no two-letter code.
    return "DROP_DATA_ROWS".equals(ruleType)
        || "NULL_VALUE".equals(ruleType)
        || "PRESERVE_ORIG_DATA".equals(ruleType)
        || "SHUFFLE".equals(ruleType)
        || "TRUNCATE_DATA".equals(ruleType)
        || "BLANK_ENTRY".equals(ruleType);
  }

  /**
   * Gets the is blank entry state.
   */
  public boolean
  getIsBlank()
  {
    return "BLANK_ENTRY".equals(m_ruleType);
  }

  /**
   * Dumps the MaskingRuleEntry instance information.
   */
  public void
  dumpMaskingRuleEntry()
  {
    // Logs only the stored fields, not the labels, tips or subset sequence. Each message string is
    // built even when debug logging is off.
    s_log.debug(" ********** Begin MaskingRuleEntry ***********");
    s_log.debug("  m_tableName=" + m_tableName);
    s_log.debug(" m_columnName=" + m_columnName);
    s_log.debug("   m_ruleType=" + m_ruleType);
    s_log.debug(" m_ruleOption=" + m_ruleOption);
    s_log.debug("    m_ruleLow=" + m_ruleLow);
    s_log.debug("   m_ruleHigh=" + m_ruleHigh);
    s_log.debug("  m_startDate=" + m_startDate);
    s_log.debug("    m_endDate=" + m_endDate);
    s_log.debug("m_fixedString=" + m_fixedString);
    s_log.debug("m_fixedNumber=" + m_fixedNumber);
    s_log.debug("        m_udf=" + m_udf);
    s_log.debug("m_ruleDescription=" + m_ruleDescription);
    s_log.debug("     m_firstInput=" + m_firstInput);
    s_log.debug("    m_secondInput=" + m_secondInput);
    s_log.debug(" ********** End MaskingRuleEntry ***********");
  }

}  // End of MaskingRuleEntry
