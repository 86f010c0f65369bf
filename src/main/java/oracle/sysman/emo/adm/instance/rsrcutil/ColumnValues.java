package oracle.sysman.emo.adm.instance.rsrcutil;

/**
 * The column values the rsrcutil comparators compare.
 */
class ColumnValues
{
  /** The value of a row at an index: a ColumnComparison's column object or an array element. */
  static Object valueOf(Object row, int index)
  {
    if (row instanceof ColumnComparison)
      return ((ColumnComparison) row).getColumnObject(index);
    if (row instanceof Object[])
    {
      Object[] values = (Object[]) row;
      return (index >= 0 && index < values.length) ? values[index] : null;
    }
    return row;
  }

  static int intOf(Object value)
  {
    return (int) longOf(value);
  }

  static long longOf(Object value)
  {
    if (value instanceof Number)
      return ((Number) value).longValue();
    try
    {
      return Long.parseLong(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  static boolean booleanOf(Object value)
  {
    if (value instanceof Boolean)
      return ((Boolean) value).booleanValue();
    return "true".equalsIgnoreCase(value.toString().trim());
  }
}
