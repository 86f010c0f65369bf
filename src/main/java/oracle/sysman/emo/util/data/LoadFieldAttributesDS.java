/*
 * Keeps an editable table of load field definitions, one row per input column, holding field
 * number, name, type, start, length, an Attributes object and the original start and length.
 * initialize builds the rows from name/type/length arrays and numbers starts cumulatively.
 * validate checks FIELD when the LoadBean's data file format is CHARACTER_DELIMITED, or START and
 * LENGTH otherwise. It records per-cell messages in two parallel arrays and puts errors into a
 * Hashtable keyed by localized column label. selectValue serves cell values, messages and column
 * visibility for the row at m_rowIndex, so the message arrays must exist (initialize, validate or
 * resetStartAndLength) before it is used.
 */
package oracle.sysman.emo.util.data;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.util.UIXDataSource;

public class LoadFieldAttributesDS extends UIXDataSource implements TwoDDataSource
{
  /**
   * Supplies the data file format that decides which columns are validated and shown, and the
   * localized message texts.
   */
  private LoadBean m_loadBean;

  /**
   * Per-cell message text and message type ("error" or ""), indexed [row][column]; rebuilt to the
   * current row count by initializeMessages.
   */
  private String[][] m_messages;
  private String[][] m_messageTypes;

  // column indices
  protected static final int FIELD_COL_IDX = 0;
  /**
   * Each index is one more than the previous, giving columns 0 to 7 and NUM_COLS of 8.
   */
  protected static final int NAME_COL_IDX = FIELD_COL_IDX + 1;
  protected static final int TYPE_COL_IDX = NAME_COL_IDX + 1;
  protected static final int START_COL_IDX = TYPE_COL_IDX + 1;
  protected static final int LENGTH_COL_IDX = START_COL_IDX + 1;
  protected static final int ATTRIBUTES_COL_IDX = LENGTH_COL_IDX + 1;
  protected static final int ORIG_START_COL_IDX = ATTRIBUTES_COL_IDX + 1;
  protected static final int ORIG_LENGTH_COL_IDX = ORIG_START_COL_IDX + 1;
  private static final int NUM_COLS = ORIG_LENGTH_COL_IDX + 1;

  // column types
  private static int[] m_colTypes = new int[]{ 0,
                                               0,
                                               0,
                                               0,
                                               0,
                                               0,
                                               0,
                                               0 };

  // marks a field/start/length that has no value
  public static final int NO_VALUE = -1;

  /**
   * Upper bound for FIELD values, applied only when validate is called with true; -1 means no
   * upper bound because validateIntegerValue skips the max check when max is -1.
   */
  private int m_highestDataFieldIdx = -1;


  public LoadFieldAttributesDS(LoadBean loadBean)
  {
    super(NUM_COLS);

    m_loadBean = loadBean;
  }


  /**
   * Each list entry is a String array of name, type and length. Field numbers run from 1, and each
   * start is 1 plus the sum of earlier lengths, so lengths 5, 3 and 10 give starts 1, 6 and 16.
   * Integer.decode throws NumberFormatException on a length that is not a number.
   */
  public void initialize(List rows)
  {
    // Rows must exist before setDataAt can fill them.
    this.addRows(rows.size());

    int start = 1;

    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[])rows.get(i);
      setDataAt(i, FIELD_COL_IDX, Integer.toString(i+1));
      setDataAt(i, NAME_COL_IDX, row[0]);
      setDataAt(i, TYPE_COL_IDX, row[1]);
      setDataAt(i, START_COL_IDX, Integer.toString(start));
      setDataAt(i, LENGTH_COL_IDX, row[2]);

      Attributes att = new Attributes(row[0], row[1]);

      setDataAt(i, ATTRIBUTES_COL_IDX, att);

      // Copies of the computed start and length, used by resetStartAndLength to undo edits.
      setDataAt(i, ORIG_START_COL_IDX, Integer.toString(start));
      setDataAt(i, ORIG_LENGTH_COL_IDX, row[2]);

      start += (Integer.decode(row[2])).intValue();
    }

    // Runs after the rows are added because the message arrays are sized by getLength.
    initializeMessages();

    setShowAll(false);
  }


  /**
   * Filling every cell with "" lets selectValue return empty text instead of null and clears any
   * earlier validation results.
   */
  private void initializeMessages()
  {
    m_messages = new String[getLength()][NUM_COLS];
    m_messageTypes = new String[getLength()][NUM_COLS];

    for (int i = 0; i < getLength(); i++)
    {
      for (int j = 0; j < NUM_COLS; j++)
      {
        m_messages[i][j] = "";
        m_messageTypes[i][j] = "";
      }
    }
  }


  /**
   * Validates with no upper bound on FIELD values.
   */
  public void validate(Hashtable errors)
  {
    validate(errors, false);
  }


  /**
   * Errors are keyed by column label, so Hashtable.put keeps only the last error per column while
   * m_messages keeps one per cell. In character-delimited mode FIELD values must be at least 1,
   * within the optional bound and unique; otherwise START must be at least 1 and LENGTH is
   * required once START has a value.
   */
  protected void validate(Hashtable errors, boolean validateHighestDataFieldIdx)
  {
    initializeMessages();

    // validate the FIELD, START and LENGTH columns

    int highestDataFieldIdx = -1;
    int[] duplicateIdxs = null;

    if (m_loadBean.getDataFileFormat().equals("CHARACTER_DELIMITED"))
    {
      if (validateHighestDataFieldIdx)
      {
        // When false, highestDataFieldIdx stays -1 and no upper bound is applied.
        highestDataFieldIdx = getHighestDataFieldIdx();
      }

      int highestFieldIdx = getHighestFieldIdx();

      // -1 also results when every FIELD is empty, not an integer or negative, since
      // getHighestFieldIdx skips or never rises for those.
      if (highestFieldIdx == -1)
      {
        // if the highest field value is -1, then no FIELD values were specified

        String error = m_loadBean.getLoadMessage("FIELD_NO_VALUE_ERROR");

        // The message is attached to row 0's FIELD cell.
        m_messages[0][FIELD_COL_IDX] = error;
        m_messageTypes[0][FIELD_COL_IDX] = "error";

        errors.put(m_loadBean.getLoadMessage("FIELD"), error);

        // Returning here skips the per-row checks entirely.
        return;
      }

      // used for checking for duplicates
      duplicateIdxs = new int[highestFieldIdx];

      // Slots start at -1, meaning not seen yet. Value v uses slot v-1, and because
      // highestFieldIdx is the maximum over the same cells, every positive value fits: with
      // highest 4, values 1 to 4 use slots 0 to 3.
      for (int i = 0; i < duplicateIdxs.length; i++)
      {
        duplicateIdxs[i] = -1;
      }
    }

    for (int i = 0; i < getLength(); i++)
    {
      if (m_loadBean.getDataFileFormat().equals("CHARACTER_DELIMITED"))
      {
        // Empty FIELD cells are allowed; filled ones must be at least 1, not above
        // highestDataFieldIdx when set, and unique.
        validateIntegerValue(i, FIELD_COL_IDX, "FIELD", errors, 1, highestDataFieldIdx, duplicateIdxs, true);
      }
      else // not character delimited
      {
        validateIntegerValue(i, START_COL_IDX, "START", errors, 1, -1, null, true);

        // LENGTH may be left empty only when START is empty

        String data = (String)getDataAt(i, START_COL_IDX);

        // Empty START allows empty LENGTH; a filled START makes LENGTH required.
        boolean noValueAllowed = (data == null || data.equals("")) ? true : false;

        validateIntegerValue(i, LENGTH_COL_IDX, "LENGTH", errors, 1, -1, null, noValueAllowed);
      }
    }
  }


  /**
   * An empty cell parses as NO_VALUE; a typed "-1" or non-integer text also ends as -1 but sets
   * notNoValue, so it fails the min check instead of passing as empty. Example with min 1: "abc"
   * yields -1 and the greater-than-zero error, while "" with noValueAllowed returns with no
   * message. A min or max of -1 disables that bound.
   */
  private void validateIntegerValue(int row, int col, String messageID, Hashtable errors, int min, int max, int[] dups, boolean noValueAllowed)
  {
    int value = NO_VALUE;

    boolean notNoValue = false;

    try
    {
      String data = (String)getDataAt(row, col);

      if (data != null && !data.equals(""))
      {
        value = Integer.parseInt(data);

        if (value == NO_VALUE)
        {
          notNoValue = true;
        }
      }
    }
    catch (NumberFormatException e)
    {
      // Text that is not an integer is checked against min like a typed "-1".
      notNoValue = true;
    }
    finally
    {
      // Only a truly empty cell is exempt, and only when the caller allows it.
      if (value == NO_VALUE && noValueAllowed && !notNoValue)
      {
        return;
      }

      if (value < min && min != -1)
      {
        // A min of 0 selects the non-negative message; any other min selects the greater-than-zero
        // message.
        String error = (min == 0) ? m_loadBean.getLoadMessage("SPECIFY_NON_NEGATIVE_INTEGER")
                                   : m_loadBean.getLoadMessage("SPECIFY_INTEGER_GREATER_THAN_ZERO");

        m_messages[row][col] = error;
        m_messageTypes[row][col] = "error";

        errors.put(m_loadBean.getLoadMessage(messageID), error);
      }
      else if (value > max && max != -1)
      {
        // The message pattern is formatted with max as argument 0.
        MessageFormat msgFmt = new MessageFormat(m_loadBean.getLoadMessage("FIELD_MAX_ERROR"));
        Object[] args = { String.valueOf(max) };
        String error = msgFmt.format(args);

        m_messages[row][col] = error;
        m_messageTypes[row][col] = "error";

        errors.put(m_loadBean.getLoadMessage(messageID), error);
      }

      // The value above 0 guard keeps the slot index non-negative. The duplicate check runs even
      // after a range error, and its message replaces that one in the cell.
      if (dups != null && value > 0)
      {
        int dup = dups[value - 1];

        if (dup != -1)
        {
          String error = m_loadBean.getLoadMessage("FIELD_DUP_ERROR");

          m_messages[row][col] = error;
          m_messageTypes[row][col] = "error";

          errors.put(m_loadBean.getLoadMessage(messageID), error);
        }

        // Marking the slot after the check means the first row using a value is never flagged,
        // only later rows: two rows with FIELD 3 flag the second.
        dups[value - 1] = value;
      }
    }
  }


  // If valid, returns the operator followed by the trimmed value
  // Returns null if invalid or empty
  public static String validateOperatorClause(String operatorClause, String messageID, ResourceBundle loadRb, Hashtable errors)
  {
    // The clause must start with "=" or "!=". BLANKS in any case returns the operator plus
    // "BLANKS". Otherwise the value must be wrapped in matching single or double quotes,
    // optionally after an X marking hex. Example: "= x'1f'" checks "0X1f" and returns "=X'1F'",
    // and "!= 'abc'" returns "!='abc'". Null or empty input returns null with no error.
    String rval = null;

    if (operatorClause != null && !operatorClause.equals(""))
    {
      String value = null;
      String operator = null;

      // Testing "=" first does not catch "!=" clauses because those start with "!".
      if (operatorClause.substring(0, 1).equals("="))
      {
        value = operatorClause.substring(1).trim();

        if (value == null || (value != null && value.equals("")))
        {
          errors.put(loadRb.getString(messageID), loadRb.getString("SEE_HELP_FOR_VALUE_FORMATS"));

          return null;
        }

        operator = "=";
      }
      else if (operatorClause.startsWith("!="))
      {
        value = operatorClause.substring(2).trim();

        if (value == null || (value != null && value.equals("")))
        {
          errors.put(loadRb.getString(messageID), loadRb.getString("SEE_HELP_FOR_VALUE_FORMATS"));

          return null;
        }

        operator = "!=";
      }
      else
      {
        errors.put(loadRb.getString(messageID), loadRb.getString("MUST_START_WITH_EQUAL_SIGN"));

        return null;
      }

      // value is non-empty here, so the BLANKS test and the later substring(0, 1) work on real
      // text.
      if (value.equalsIgnoreCase("BLANKS"))
      {
        return operator + "BLANKS";
      }

      String quotedValue = null;
      boolean hexValue = false;

      // A value starting with X or x is taken as hex, so an unquoted word like "Xyz" fails the
      // quote test below.
      if (value.substring(0, 1).equalsIgnoreCase("X"))
      {
        quotedValue = value.substring(1).trim();

        if (quotedValue == null || (quotedValue != null && quotedValue.equals("")))
        {
          errors.put(loadRb.getString(messageID), loadRb.getString("SEE_HELP_FOR_VALUE_FORMATS"));

          return null;
        }

        hexValue = true;
      }
      else
      {
        quotedValue = value;
      }

      String unQuotedValue = null;

      // Requiring length above 1 stops a lone quote character from counting as both the opening
      // and closing quote.
      if (quotedValue.length() > 1
        && ((quotedValue.startsWith("'") && quotedValue.endsWith("'"))
        || (quotedValue.startsWith("\"") && quotedValue.endsWith("\""))))
      {
        unQuotedValue = quotedValue.substring(1, quotedValue.length() - 1).trim();

        if (hexValue)
        {
          try
          {
            String hexString = "0X" + unQuotedValue;

            // Used only as a check; the result is discarded. Integer.decode rejects digits beyond
            // the int range, so "'FFFFFFFF'" fails, and empty quotes fail because "0X" alone is
            // not a number.
            Integer.decode(hexString);

            // The quotes stay in the result; only the letter case of the quoted text changes.
            return operator + "X" + quotedValue.toUpperCase();
          }
          catch (NumberFormatException e)
          {
            errors.put(loadRb.getString(messageID), loadRb.getString("SEE_HELP_FOR_VALUE_FORMATS"));

            return null;
          }
        }
        else
        {
          // The quoted text is returned as given, quotes and inner spaces included.
          return operator + quotedValue;
        }
      }
      else
      {
        errors.put(loadRb.getString(messageID), loadRb.getString("SEE_HELP_FOR_VALUE_FORMATS"));

        return null;
      }
    }

    // Reached only for null or empty input, so the result is null.
    return rval;
  }


  /**
   * Restores START and LENGTH to the values computed in initialize and clears all messages.
   */
  public void resetStartAndLength()
  {
    initializeMessages();

    for (int i = 0; i < getLength(); i++)
    {
      setDataAt(i, START_COL_IDX, getDataAt(i, ORIG_START_COL_IDX));
      setDataAt(i, LENGTH_COL_IDX, getDataAt(i, ORIG_LENGTH_COL_IDX));
    }
  }


  /**
   * select must not be null. Row-level keys read the row at m_rowIndex. FIELD is rendered only in
   * character-delimited mode and START and LENGTH only otherwise, matching what validate checks.
   * Column index keys return strings, and an unknown key returns null.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;

    if (select.equals("rowData"))
    {
      retVal = this.getRowData();
    }
    else if (select.equals("numRows"))
    {
      retVal = new Integer(getLength());
    }
    else if (select.equals("startIndex"))
    {
      retVal = new Integer(getStartIndex());
    }
    else if (select.equals("blockSize"))
    {
      // The page size is fixed at 10 rows.
      retVal = new Integer(10);
    }
    else if (select.equals("renderFieldCol"))
    {
      if (m_loadBean.getDataFileFormat().equals("CHARACTER_DELIMITED"))
      {
        retVal = new Boolean(true);
      }
      else // not character delimited
      {
        retVal = new Boolean(false);
      }
    }
    else if (select.equals("fieldColumnIndex"))
    {
      retVal = String.valueOf(FIELD_COL_IDX);
    }
    else if (select.equals("fieldColumn"))
    {
      retVal = getDataAt(m_rowIndex, FIELD_COL_IDX);
    }
    else if (select.equals("fieldColumnMessage"))
    {
      retVal = m_messages[m_rowIndex][FIELD_COL_IDX];
    }
    else if (select.equals("fieldColumnMessageType"))
    {
      retVal = m_messageTypes[m_rowIndex][FIELD_COL_IDX];
    }
    else if (select.equals("nameColumn"))
    {
      retVal = getDataAt(m_rowIndex, NAME_COL_IDX);
    }
    else if (select.equals("typeColumn"))
    {
      retVal = getDataAt(m_rowIndex, TYPE_COL_IDX);
    }
    else if (select.equals("renderStartCol"))
    {
      if (m_loadBean.getDataFileFormat().equals("CHARACTER_DELIMITED"))
      {
        retVal = new Boolean(false);
      }
      else // not character delimited
      {
        retVal = new Boolean(true);
      }
    }
    else if (select.equals("startColumnIndex"))
    {
      retVal = String.valueOf(START_COL_IDX);
    }
    else if (select.equals("startColumn"))
    {
      retVal = getDataAt(m_rowIndex, START_COL_IDX);
    }
    else if (select.equals("startColumnMessage"))
    {
      retVal = m_messages[m_rowIndex][START_COL_IDX];
    }
    else if (select.equals("startColumnMessageType"))
    {
      retVal = m_messageTypes[m_rowIndex][START_COL_IDX];
    }
    else if (select.equals("renderLengthCol"))
    {
      if (m_loadBean.getDataFileFormat().equals("CHARACTER_DELIMITED"))
      {
        retVal = new Boolean(false);
      }
      else // not character delimited
      {
        retVal = new Boolean(true);
      }
    }
    else if (select.equals("lengthColumnIndex"))
    {
      retVal = String.valueOf(LENGTH_COL_IDX);
    }
    else if (select.equals("lengthColumn"))
    {
      retVal = getDataAt(m_rowIndex, LENGTH_COL_IDX);
    }
    else if (select.equals("lengthColumnMessage"))
    {
      retVal = m_messages[m_rowIndex][LENGTH_COL_IDX];
    }
    else if (select.equals("lengthColumnMessageType"))
    {
      retVal = m_messageTypes[m_rowIndex][LENGTH_COL_IDX];
    }
    else if (select.equals("attributesColumnIndex"))
    {
      retVal = String.valueOf(ATTRIBUTES_COL_IDX);
    }
    else if (select.equals("attributesColumn"))
    {
      // Goes through getDataAt without the flag, so this yields the clause string, not the
      // Attributes object.
      retVal = getDataAt(m_rowIndex, ATTRIBUTES_COL_IDX);
    }
    else if (select.equals("attributesColumnMessage"))
    {
      retVal = m_messages[m_rowIndex][ATTRIBUTES_COL_IDX];
    }
    else if (select.equals("attributesColumnMessageType"))
    {
      retVal = m_messageTypes[m_rowIndex][ATTRIBUTES_COL_IDX];
    }

    return retVal;
  }

  public int getColumnCount()
  {
    return NUM_COLS;
  }

  public int getColumnType(int columnIndex)
  {
    // Every entry of m_colTypes is 0, so each column reports type 0.
    return m_colTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return null;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  public int getRowCount()
  {
    return super.getLength();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return getDataAt(rowIndex, columnIndex, false);
  }


  /**
   * The ATTRIBUTES cell holds an Attributes object; without the flag its clause string is returned
   * so the table shows text, and with the flag the object itself is returned.
   */
  public Object getDataAt(int rowIndex, int columnIndex, boolean returnAttributes)
  {
    Object obj = super.getDataAt(rowIndex, columnIndex);

    if (columnIndex == ATTRIBUTES_COL_IDX && !returnAttributes)
    {
      Attributes att = (Attributes)obj;

      return att.getAttributes();
    }

    return obj;
  }


  /**
   * Every String is trimmed before storing, so values read back, including those set by
   * initialize, never have surrounding spaces.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (obj instanceof String)
    {
      obj = ((String)obj).trim();
    }

    super.setDataAt(rowIndex, columnIndex, obj);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return super.isReadOnly(rowIndex, columnIndex);
  }

  public void addRows(int howMany)
  {
    super.addRows(howMany);
  }

  /**
   * Row insertion, removal, moving and sorting do nothing, so the row set stays as initialize
   * built it.
   */
  public void insertRowAt(int index)
  {
  }

  public void removeRowAt(int index)
  {
  }

  public void removeAllRows()
  {
  }

  public void moveRow(int oldIndex, int newIndex)
  {
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  /**
   * Returns -1 when no row has a FIELD value. A non-empty FIELD that is not an integer is
   * skipped.
   */
  public int getHighestFieldIdx()
  {
    // Example: FIELD values "3", "", "x" and "7" give 7. Negative values never raise the result
    // above its starting -1.
    int highestFieldIdx = -1;

    for (int i = 0; i < getLength(); i++)
    {
      String field = (String)getDataAt(i, FIELD_COL_IDX);

      if (field != null && !field.equals(""))
      {
        int fieldIdx;

        try
        {
          fieldIdx = Integer.parseInt(field);
        }
        catch (NumberFormatException e)
        {
          continue;
        }

        if (highestFieldIdx < fieldIdx)
        {
          highestFieldIdx = fieldIdx;
        }
      }
    }

    return highestFieldIdx;
  }


  public int getHighestDataFieldIdx()
  {
    return m_highestDataFieldIdx;
  }


  public void setHighestDataFieldIdx(int highestDataFieldIdx)
  {
    m_highestDataFieldIdx = highestDataFieldIdx;
  }

  // the currently selected index in the field attributes list
  private int m_selectedIndex = 0;

  // value stored in the ATTRIBUTES cell; read it as an object with
  // getDataAt(rowIndex, columnIndex, true)
  public class Attributes
  {
    /**
     * Column name and the type as mapped by LoadParameterGenerator.mapColumnTypes.
     */
    private String m_colName = null;
    private String m_colType = null;

    /**
     * Derived once in the constructor from the mapped type.
     */
    private boolean m_isDate = false;
    private boolean m_isNumber = false;

    private String m_nullif = null;
    private String m_defaultif = null;
    private String m_dateFormat = null;
    private String m_expression = null;
    private String m_constant = null;

    /**
     * A new Attributes describes file data, with expression as the preselected generation kind.
     */
    private String m_attributeType = ATTRIBUTE_FILE_DATA;
    private String m_generateDataType = GENERATE_EXPRESSION_DATA;


    Attributes(String colName, String colType)
    {
      m_colName = colName;
      m_colType = LoadParameterGenerator.mapColumnTypes(colType);
      // A column counts as a number only for the integer, float or decimal external types.
      m_isDate = LoadParameterGenerator.COLUMN_TYPE_DATE.equals(m_colType);
      m_isNumber = LoadParameterGenerator.COLUMN_TYPE_INTEGER_EXTERNAL.equals(m_colType)
                     || LoadParameterGenerator.COLUMN_TYPE_FLOAT_EXTERNAL.equals(m_colType)
                     || LoadParameterGenerator.COLUMN_TYPE_DECIMAL_EXTERNAL.equals(m_colType);
    }


    /**
     * Copies every field, so setter calls on the copy leave the original unchanged.
     */
    Attributes(Attributes attributes)
    {
      m_colName = attributes.getColName();
      m_colType = attributes.getColType();
      m_isDate = attributes.isDate();
      m_isNumber = attributes.isNumber();

      m_nullif = attributes.getNullif();
      m_defaultif = attributes.getDefaultif();
      m_dateFormat = attributes.getDateFormat();
      m_expression = attributes.getExpression();
      m_constant = attributes.getConstant();

      m_attributeType = attributes.getAttributeType();
      m_generateDataType = attributes.getGenerateDataType();
    }


    public String getColName()
    {
      return m_colName;
    }


    public String getColType()
    {
      return m_colType;
    }


    public boolean isDate()
    {
      return m_isDate;
    }


    public boolean isNumber()
    {
      return m_isNumber;
    }


    public String getNullif()
    {
      return m_nullif;
    }


    public void setNullif(String nullif)
    {
      this.m_nullif = nullif;
    }


    public String getDefaultif()
    {
      return m_defaultif;
    }


    public void setDefaultif(String defaultif)
    {
      this.m_defaultif = defaultif;
    }


    public String getDateFormat()
    {
      return m_dateFormat;
    }


    public void setDateFormat(String dateFormat)
    {
      this.m_dateFormat = dateFormat;
    }


    public String getExpression()
    {
      return m_expression;
    }


    public void setExpression(String exp)
    {
      this.m_expression = exp;
    }


    public String getConstant()
    {
      return m_constant;
    }


    public void setConstant(String constant)
    {
      this.m_constant = constant;
    }


    public String getAttributeType()
    {
      return m_attributeType;
    }


    public void setAttributeType(String attributeType)
    {
      this.m_attributeType = attributeType;
    }


    public String getGenerateDataType()
    {
      return m_generateDataType;
    }


    public void setGenerateDataType(String generateDataType)
    {
      this.m_generateDataType = generateDataType;
    }


    public boolean isDisplaySysdate()
    {
      // True for every type that is not a number.
      return isNumber() ? false : true;
    }


    public boolean isDisplayDateFormat()
    {
      return isDate();
    }


    /**
     * Builds the clause text; each piece starts with a space, so the result is "" or begins with a
     * space. Example: column EMP with nullif "=BLANKS" gives " NULLIF EMP =BLANKS". Any attribute
     * type other than FILE_DATA is treated as generated data; the date format and expression go in
     * double quotes and the constant in single quotes.
     */
    public String getAttributes()
    {
      String att = "";

      if (m_attributeType.equals(ATTRIBUTE_FILE_DATA))
      {
        if (m_nullif != null && !m_nullif.equals(""))
        {
          att += " NULLIF " + m_colName + " " + m_nullif;
        }

        if (m_defaultif != null && !m_defaultif.equals(""))
        {
          att += " DEFAULTIF " + m_colName + " " + m_defaultif;
        }

        if (m_dateFormat != null && !m_dateFormat.equals(""))
        {
          att += " \"" + m_dateFormat + "\"";
        }
      }
      else // it's generated data
      {
        if (m_generateDataType.equals(GENERATE_EXPRESSION_DATA))
        {
          if (m_expression != null && !m_expression.equals(""))
          {
            att += " EXPRESSION \"" + m_expression + "\"";
          }
        }
        else if (m_generateDataType.equals(GENERATE_CONSTANT_DATA))
        {
          if (m_constant != null && !m_constant.equals(""))
          {
            att += " CONSTANT '" + m_constant + "'";
          }
        }
        else if (m_generateDataType.equals(GENERATE_SYSDATE_DATA))
        {
          // SYSDATE takes no value, so it is added without any check.
          att += " SYSDATE";
        }
      }

      return att;
    }
  }


  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }


  /**
   * The index is not range-checked; setSelectedAttributes and getSelectedAttributes use it as a
   * row number.
   */
  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }


  public void setSelectedAttributes(Attributes attributes)
  {
    // Stores the given object itself in the selected row's ATTRIBUTES cell.
    setDataAt(m_selectedIndex, ATTRIBUTES_COL_IDX, attributes);
  }

  // returns a new instance of the selected attributes
  public Attributes getSelectedAttributes()
  {
    // A copy is returned so edits do not reach the table until setSelectedAttributes stores them.
    return new Attributes((Attributes)getDataAt(m_selectedIndex, ATTRIBUTES_COL_IDX, true));
  }

  /**
   * FILE_DATA and GENERATE_DATA are the attribute types, and the three GENERATE_ values are the
   * generation kinds that getAttributes distinguishes.
   */
  public final static String ATTRIBUTE_FILE_DATA = "FILE_DATA";
  public final static String ATTRIBUTE_GENERATE_DATA = "GENERATE_DATA";
  public final static String GENERATE_EXPRESSION_DATA = "GENERATE_EXPRESSION_DATA";
  public final static String GENERATE_CONSTANT_DATA = "GENERATE_CONSTANT_DATA";
  public final static String GENERATE_SYSDATE_DATA = "GENERATE_SYSDATE_DATA";
}
