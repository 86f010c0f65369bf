package oracle.sysman.emo.adm.schema.index;

/**
 * One column of an index (or a column of its table that can be chosen): its name (or, for a
 * function-based index, the expression, with the data type "COLUMN EXPRESSION"), data type, its
 * position in the index (0 when not in it) and whether it is sorted descending.
 */
public class OneIndexColumnAttributes implements Cloneable
{
  public static final String COLUMN_EXPRESSION = "COLUMN EXPRESSION";

  public String m_name = "";
  public String m_datatype = "";
  public int m_position = 0;
  public boolean m_bDesc = false;

  public OneIndexColumnAttributes()
  {
  }

  public OneIndexColumnAttributes(String name, String datatype, int position, boolean desc)
  {
    m_name = name;
    m_datatype = (datatype == null) ? "" : datatype;
    m_position = position;
    m_bDesc = desc;
  }

  /** The column is an expression of a function-based index. */
  public boolean isExpression()
  {
    return COLUMN_EXPRESSION.equals(m_datatype);
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
