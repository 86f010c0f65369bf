/*
 * Holds one declarative rule transformation while the rule edit page works on it, as plain string
 * fields with getters and setters plus two flags for its page state. validate checks the fields
 * that the transformation type needs and puts each missing one into the caller's table as a
 * localized label with its error. constructDescription builds the one-line summary that
 * getDescription then returns. Both methods read the type trimmed and upper-cased, so " rename
 * table " is handled like "RENAME TABLE", and both take their texts from the RulesMsg bundle of
 * the given locale.
 */
package oracle.sysman.emo.dist.streams.rules;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.streams.RulesMsg;

/**
 * A declarative transformation of a rule (DBA_STREAMS_TRANSFORMATIONS), as the rule edit page
 * keeps it until the rule is saved: its type (ADD COLUMN, DELETE COLUMN, RENAME COLUMN, RENAME
 * SCHEMA, RENAME TABLE or KEEP COLUMNS), its step number, the schema, table and column names it
 * works on or renames from and to, the added column's value or function and the value type (NEW,
 * OLD or both), the operation to apply (ADD or REMOVE), whether it is a new one, and its
 * description.
 */
public class DeclarativeTransBean
{
  /**
   * The rule this transformation belongs to. It is set by the constructor and otherwise only read
   * back; validate and constructDescription never use it.
   */
  private String m_ruleOwner;
  private String m_ruleName;
  private String m_operation;
  private String m_declarativeType;
  /**
   * Kept as text, and "0" until the page sets another number.
   */
  private String m_stepNumber = "0";
  private String m_fromSchemaName;
  private String m_toSchemaName;
  private String m_fromTableName;
  private String m_toTableName;
  private String m_schemaName;
  private String m_tableName;
  private String m_fromColumnName;
  private String m_toColumnName;
  private String m_columnName;
  private String m_columnValue;
  private String m_columnFunction;
  /**
   * Starts as NEW; neither validate nor constructDescription reads it.
   */
  private String m_valueType = "NEW";
  /**
   * Chooses between the added column's value and its function. "columnValue", compared without
   * case, means m_columnValue counts; any other text means m_columnFunction counts. The same
   * choice holds in validate and in the description.
   */
  private String m_columnValueFunction = "columnValue";
  /**
   * Empty until constructDescription runs. There is no setter, so that method is the only way to
   * change it.
   */
  private String m_description = "";
  /**
   * Both start true, meaning a new transformation on a page that creates it, until the page clears
   * them.
   */
  private boolean m_isNew = true;
  private boolean m_isCreating = true;

  public DeclarativeTransBean(String ruleOwner, String ruleName)
  {
    m_ruleOwner = ruleOwner;
    m_ruleName = ruleName;
  }

  public String getRuleOwner() { return m_ruleOwner; }
  public void setRuleOwner(String ruleOwner) { m_ruleOwner = ruleOwner; }

  public String getRuleName() { return m_ruleName; }
  public void setRuleName(String ruleName) { m_ruleName = ruleName; }

  public String getOperation() { return m_operation; }
  public void setOperation(String operation) { m_operation = operation; }

  public String getDeclarativeType() { return m_declarativeType; }
  public void setDeclarativeType(String declarativeType) { m_declarativeType = declarativeType; }

  public String getStepNumber() { return m_stepNumber; }
  public void setStepNumber(String stepNumber) { m_stepNumber = stepNumber; }

  public String getFromSchemaName() { return m_fromSchemaName; }
  public void setFromSchemaName(String fromSchemaName) { m_fromSchemaName = fromSchemaName; }

  public String getToSchemaName() { return m_toSchemaName; }
  public void setToSchemaName(String toSchemaName) { m_toSchemaName = toSchemaName; }

  public String getFromTableName() { return m_fromTableName; }
  public void setFromTableName(String fromTableName) { m_fromTableName = fromTableName; }

  public String getToTableName() { return m_toTableName; }
  public void setToTableName(String toTableName) { m_toTableName = toTableName; }

  public String getSchemaName() { return m_schemaName; }
  public void setSchemaName(String schemaName) { m_schemaName = schemaName; }

  public String getTableName() { return m_tableName; }
  public void setTableName(String tableName) { m_tableName = tableName; }

  public String getFromColumnName() { return m_fromColumnName; }
  public void setFromColumnName(String fromColumnName) { m_fromColumnName = fromColumnName; }

  public String getToColumnName() { return m_toColumnName; }
  public void setToColumnName(String toColumnName) { m_toColumnName = toColumnName; }

  public String getColumnName() { return m_columnName; }
  public void setColumnName(String columnName) { m_columnName = columnName; }

  public String getColumnValue() { return m_columnValue; }
  public void setColumnValue(String columnValue) { m_columnValue = columnValue; }

  public String getColumnFunction() { return m_columnFunction; }
  public void setColumnFunction(String columnFunction) { m_columnFunction = columnFunction; }

  public String getValueType() { return m_valueType; }
  public void setValueType(String valueType) { m_valueType = valueType; }

  public String getColumnValueFunction() { return m_columnValueFunction; }
  public void setColumnValueFunction(String columnValueFunction) { m_columnValueFunction = columnValueFunction; }

  public String getDescription() { return m_description; }

  /** Whether it was added on the page (not yet in the database). */
  public boolean isNew() { return m_isNew; }
  public void setIsNew(boolean isNew) { m_isNew = isNew; }

  /** Whether its page creates it (not edits one chosen from the list). */
  public boolean isCreating() { return m_isCreating; }
  public void setIsCreating(boolean isCreating) { m_isCreating = isCreating; }

  /**
   * Null, empty and whitespace-only text all count as empty, so a name of "  " fails validation
   * just like a missing one.
   */
  private static boolean empty(String value)
  {
    return value == null || value.trim().length() == 0;
  }

  /**
   * Adds an error only when the value is empty, keyed by the localized label, so a second error
   * under the same label text replaces the first. ResourceBundle.getString throws
   * MissingResourceException if either key is not in the bundle.
   */
  private static void require(Hashtable errors, ResourceBundle rb, String value, String label, String error)
  {
    if (empty(value))
      errors.put(rb.getString(label), rb.getString(error));
  }

  /** The fields its type needs that are empty: the field's label with its error, into errors. */
  public void validate(Hashtable errors, Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), locale);
    // A null type becomes empty, which matches none of the named types. It therefore gets the
    // checks of the last group: table name and column name.
    String type = (m_declarativeType == null) ? "" : m_declarativeType.trim().toUpperCase();
    // Schema and table renames return early because they need only their from and to names, not
    // the table or column fields.
    if (type.equals("RENAME SCHEMA"))
    {
      require(errors, rb, m_fromSchemaName, "FROM_SCHEMA_NAME", "ERR_FROM_SCHEMA_NAME");
      require(errors, rb, m_toSchemaName, "TO_SCHEMA_NAME", "ERR_TO_SCHEMA_NAME");
      return;
    }
    if (type.equals("RENAME TABLE"))
    {
      require(errors, rb, m_fromTableName, "FROM_TABLE_NAME", "ERR_FROM_TABLE_NAME");
      require(errors, rb, m_toTableName, "TO_TABLE_NAME", "ERR_TO_TABLE_NAME");
      return;
    }
    // Every type that reaches this point needs the table name, including RENAME COLUMN, ADD
    // COLUMN, DELETE COLUMN and KEEP COLUMNS.
    require(errors, rb, m_tableName, "TABLE_NAME", "ERR_TABLE_NAME");
    if (type.equals("RENAME COLUMN"))
    {
      require(errors, rb, m_fromColumnName, "FROM_COLUMN_NAME", "ERR_FROM_COLUMN_NAME");
      require(errors, rb, m_toColumnName, "TO_COLUMN_NAME", "ERR_TO_COLUMN_NAME");
      return;
    }
    // Types other than RENAME COLUMN need one column name, and only ADD COLUMN also needs its
    // value or function. For example, ADD COLUMN with m_columnValueFunction "columnFunction" and
    // an empty function gets the COLUMN_VALUE error even when a value is set.
    require(errors, rb, m_columnName, "COLUMN_NAME", "ERR_COLUMN_NAME");
    if (type.equals("ADD COLUMN"))
      require(errors, rb, "columnValue".equalsIgnoreCase(m_columnValueFunction) ? m_columnValue : m_columnFunction,
              "COLUMN_VALUE", "ERR_COLUMN_VALUE");
  }

  /** The description the transformation list shows: what it changes, by its type. */
  public void constructDescription(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), locale);
    String type = (m_declarativeType == null) ? "" : m_declarativeType.trim().toUpperCase();
    // The table is shown with its schema only when a schema is given. For example, HR and EMP give
    // "HR.EMP", and a RENAME COLUMN of SAL to SALARY then reads as the TABLE_NAME text followed by
    // ": HR.EMP, SAL -> SALARY". The schema and table renames ignore this value.
    String table = empty(m_schemaName) ? m_tableName : m_schemaName + "." + m_tableName;
    if (type.equals("RENAME SCHEMA"))
      m_description = m_fromSchemaName + " -> " + m_toSchemaName;
    else if (type.equals("RENAME TABLE"))
      m_description = m_fromTableName + " -> " + m_toTableName;
    else if (type.equals("RENAME COLUMN"))
      m_description = rb.getString("TABLE_NAME") + ": " + table + ", " + m_fromColumnName + " -> " + m_toColumnName;
    else if (type.equals("ADD COLUMN"))
      m_description = rb.getString("TABLE_NAME") + ": " + table + ", " + rb.getString("COLUMN_NAME") + ": " + m_columnName + ", "
        + ("columnValue".equalsIgnoreCase(m_columnValueFunction) ? rb.getString("COLUMN_VALUE") + ": " + m_columnValue
                                                                 : rb.getString("COLUMN_FUNCTION") + ": " + m_columnFunction);
    else
      m_description = rb.getString("TABLE_NAME") + ": " + table + ", " + rb.getString("COLUMN_NAME") + ": " + m_columnName;
  }
}
