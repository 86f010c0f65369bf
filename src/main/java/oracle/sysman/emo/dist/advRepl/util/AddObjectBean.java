package oracle.sysman.emo.dist.advRepl.util;

import java.util.Locale;
import java.util.Vector;

/**
 * The choices of the add objects page of the refresh template wizard: whether objects are chosen
 * by schema (option 1) or one by one from a schema, the schema searched, the kinds of objects
 * wanted (table, view, index, trigger, package, package body, function, procedure, synonym), and
 * the schemas of the database to choose from.
 */
public class AddObjectBean
{
  /** The dictionary's object types, in the order of the page's check boxes. */
  static final String[] TYPES = { "TABLE", "VIEW", "INDEX", "TRIGGER", "PACKAGE", "PACKAGE BODY", "FUNCTION", "PROCEDURE", "SYNONYM" };

  private Locale m_locale = Locale.getDefault();
  private boolean m_option1 = true;
  private String m_singleSchema = "";
  private Vector m_schemas = new Vector();
  private final boolean[] m_types = new boolean[TYPES.length];

  public Locale getLocale() { return m_locale; }
  public void setLocale(Locale locale) { m_locale = locale; }

  /** Whether objects are chosen by schema. */
  public boolean isOption1() { return m_option1; }
  public void setOption1(boolean option1) { m_option1 = option1; }

  /** The option the page's radio buttons posted: "option1" chooses by schema. */
  public void setOptionSelected(String option)
  {
    m_option1 = (option == null) || option.equalsIgnoreCase("option1");
  }

  public String getSingleSchema() { return m_singleSchema; }
  public void setSingleSchema(String schema) { m_singleSchema = (schema == null) ? "" : schema; }

  /** The schemas of the database. */
  public Vector getSchemas() { return m_schemas; }
  public void setSchemas(Vector schemas) { m_schemas = schemas; }

  public boolean isTable() { return m_types[0]; }
  public void setTable(boolean b) { m_types[0] = b; }
  public boolean isView() { return m_types[1]; }
  public void setView(boolean b) { m_types[1] = b; }
  public boolean isIndex() { return m_types[2]; }
  public void setIndex(boolean b) { m_types[2] = b; }
  public boolean isTrigger() { return m_types[3]; }
  public void setTrigger(boolean b) { m_types[3] = b; }
  public boolean isPackage1() { return m_types[4]; }
  public void setPackage1(boolean b) { m_types[4] = b; }
  public boolean isPackagebody() { return m_types[5]; }
  public void setPackagebody(boolean b) { m_types[5] = b; }
  public boolean isFunction() { return m_types[6]; }
  public void setFunction(boolean b) { m_types[6] = b; }
  public boolean isProcedure() { return m_types[7]; }
  public void setProcedure(boolean b) { m_types[7] = b; }
  public boolean isSynonym() { return m_types[8]; }
  public void setSynonym(boolean b) { m_types[8] = b; }

  /** Whether any kind of object is checked. */
  public boolean isObjectTypeSelected()
  {
    for (int i = 0; i < m_types.length; i++)
      if (m_types[i])
        return true;
    return false;
  }

  /** The dictionary types of the kinds checked. */
  public Vector getSelectedObjectTypes()
  {
    Vector types = new Vector();
    for (int i = 0; i < m_types.length; i++)
      if (m_types[i])
        types.addElement(TYPES[i]);
    return types;
  }

  /** Unchecks every kind and forgets the schema searched. */
  public void reset()
  {
    for (int i = 0; i < m_types.length; i++)
      m_types[i] = false;
    m_singleSchema = "";
  }
}
