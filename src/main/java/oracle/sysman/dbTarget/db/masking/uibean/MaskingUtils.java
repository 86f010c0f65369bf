package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.share.util.MultipartFormItem;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.masking.impexp.ArrayListItem;
import oracle.sysman.dbTarget.db.masking.impexp.FormatEntry;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the data masking pages: the rows of the column lists (DictionaryData keyed by the
 * column ids below) and their keys, names of database objects, data types and their sizes, array
 * list formats, dates, and the texts of database errors.
 *
 * A column is known by its triplet key OWNER.TABLE.COLUMN.
 */
public class MaskingUtils
{
  /** Keys of a masked column row: owner, table, column. */
  public static final String[] COLUMN_DICT_KEYS = { "OWNER", "TABLE_NAME", "COLUMN_NAME" };
  /** Keys of the parent of a dependent column row. */
  public static final String[] PARENT_COLUMN_DICT_KEYS = { "PARENT_OWNER", "PARENT_TABLE", "PARENT_COLUMN" };
  /** Keys of the dependent (child) column of a dependent column row. */
  public static final String[] CHILD_COLUMN_DICT_KEYS = { "CHILD_OWNER", "CHILD_TABLE", "CHILD_COLUMN" };
  /** Parent triplet in slots 0-2, child triplet in slots 3-5. */
  public static final String[] CHILD_COLUMN_FULL_KEYS = { "PARENT_OWNER", "PARENT_TABLE", "PARENT_COLUMN",
                                                          "CHILD_OWNER", "CHILD_TABLE", "CHILD_COLUMN" };

  /** The collection type the repository takes array list formats in. */
  private static final String ARRAY_LIST_TYPE = "MGMT_DM_ARRAY_LIST";
  /** The items of an array list format are written separated by commas. */
  private static final String ARRAY_LIST_SEPARATOR = ",";
  /** Longest item of an array list. */
  private static final int ARRAY_LIST_ITEM_MAX = 128;

  private MaskingUtils()
  {
  }

  // ---------------------------------------------------------------- rows of the lists

  /**
   * A masked column row.
   */
  public static DictionaryData createOneColumnData(String owner, String table, String column,
                                                   String columnGroup)
  {
    DictionaryData d = new DictionaryData();
    d.put("OWNER", owner);
    d.put("TABLE_NAME", table);
    d.put("COLUMN_NAME", column);
    d.put("COLUMN_GROUP", columnGroup == null ? "" : columnGroup);
    return d;
  }

  /**
   * A dependent column row: the child column that references the parent column.
   */
  public static DictionaryData createOneChild(String powner, String ptable, String pcolumn,
                                              String owner, String table, String column)
  {
    DictionaryData d = new DictionaryData();
    d.put("PARENT_OWNER", powner);
    d.put("PARENT_TABLE", ptable);
    d.put("PARENT_COLUMN", pcolumn);
    d.put("CHILD_OWNER", owner);
    d.put("CHILD_TABLE", table);
    d.put("CHILD_COLUMN", column);
    return d;
  }

  /**
   * The values of the keys, in their order (null for a missing one).
   */
  public static String[] getDictionaryDataInfo(DictionaryData d, String[] keys)
  {
    String[] info = new String[keys.length];
    for (int i = 0; i < keys.length; i++)
    {
      Object v = d.selectValue(null, keys[i]);
      info[i] = (v == null) ? null : v.toString();
    }
    return info;
  }

  /**
   * Puts the values under the keys, paired by position.
   */
  public static void putDictionaryDataInfo(DictionaryData d, String[] keys, Object[] values)
  {
    for (int i = 0; i < keys.length && i < values.length; i++)
      d.put(keys[i], values[i]);
  }

  /**
   * The rows of the list by their triplet key (read with the keys given).
   */
  public static HashMap getHashMapFromList(GenDataObjectList list, String[] keys)
  {
    HashMap map = new HashMap();
    for (int i = 0; list != null && i < list.getMax(); i++)
    {
      DictionaryData d = (DictionaryData) list.getActualItem(i);
      if (d == null)
        continue;
      String[] info = getDictionaryDataInfo(d, keys);
      map.put(getTripletKeyString(info[0], info[1], info[2]), d);
    }
    return map;
  }

  /**
   * The triplet keys of the rows of the list (read with the keys given); rows without them are
   * left out.
   */
  public static HashSet getHashSetFromList(GenDataObjectList list, String[] keys)
  {
    HashSet set = new HashSet();
    for (int i = 0; list != null && i < list.getMax(); i++)
    {
      DictionaryData d = (DictionaryData) list.getActualItem(i);
      if (d == null)
        continue;
      String[] info = getDictionaryDataInfo(d, keys);
      if (info[0] != null && info[1] != null && info[2] != null)
        set.add(getTripletKeyString(info[0], info[1], info[2]));
    }
    return set;
  }

  /**
   * Columns of the list for its table: each id with its header text (and sorted by its value
   * when the header allows sorting).
   */
  public static void setColumnInfo(GenDataObjectList list, GenDataObjectList headers,
                                   GenDataObjectList formats, String[] ids)
  {
    ColumnInfo[] info = new ColumnInfo[ids.length];
    for (int i = 0; i < ids.length; i++)
    {
      String name = ids[i];
      boolean sortable = false;
      if (headers != null && i < headers.getMax())
      {
        DictionaryData h = (DictionaryData) headers.getActualItem(i);
        if (h != null)
        {
          Object text = h.selectValue(null, "text");
          if (text != null)
            name = text.toString();
          sortable = "yes".equals(h.selectValue(null, "sort"));
        }
      }
      info[i] = new ColumnInfo(ids[i], name, sortable ? new ValueComparator(ids[i]) : null, true);
    }
    list.setColumnInfo(info);
  }

  public static void setColumnInfo(RenderingItemList list, GenDataObjectList headers,
                                   GenDataObjectList formats, String[] ids)
  {
    setColumnInfo((GenDataObjectList) list, headers, formats, ids);
  }

  /** Orders rows by the text of one of their values; rows without it come first. */
  private static class ValueComparator implements Comparator
  {
    private String m_key;

    ValueComparator(String key)
    {
      m_key = key;
    }

    public int compare(Object a, Object b)
    {
      Object va = ((DictionaryData) a).selectValue(null, m_key);
      Object vb = ((DictionaryData) b).selectValue(null, m_key);
      if (va == null)
        return vb == null ? 0 : -1;
      if (vb == null)
        return 1;
      return va.toString().compareTo(vb.toString());
    }
  }

  /**
   * A choice list: one row a type id, its value the id and its text the localized id (or the
   * text given for it). No ids (a rule of no column has no type choices) leave the list empty.
   */
  public static void populateGenList(Locale locale, GenDataObjectList list, String[] ids,
                                     String[] texts)
  {
    if (ids == null)
      return;
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), locale);
    for (int i = 0; i < ids.length; i++)
    {
      DictionaryData d = new DictionaryData();
      d.put("value", ids[i]);
      d.put("text", (texts != null && i < texts.length && texts[i] != null)
                    ? texts[i] : CMUIUtils.getDisplayString(rb, ids[i]));
      list.addItem(d);
    }
  }

  /**
   * The row whose data type has the smallest size (the first when none has a size).
   */
  public static DictionaryData getItemWZSmallestDataSize(GenDataObjectList list)
  {
    DictionaryData best = null;
    int bestSize = -1;
    for (int i = 0; list != null && i < list.getMax(); i++)
    {
      DictionaryData d = (DictionaryData) list.getActualItem(i);
      if (d == null)
        continue;
      if (best == null)
        best = d;
      int size = getColumnSize((String) d.selectValue(null, "DATA_TYPE"));
      if (size >= 0 && (bestSize < 0 || size < bestSize))
      {
        best = d;
        bestSize = size;
      }
    }
    return best;
  }

  // ---------------------------------------------------------------- keys and names

  public static String getTripletKeyString(String owner, String table, String column)
  {
    return owner + "." + table + "." + column;
  }

  /**
   * The key of a masked column row (available) or of the child of a dependent column row; null
   * when the row lacks a part.
   */
  public static String getTripletKeyString(DictionaryData d, boolean available)
  {
    String[] info = getDictionaryDataInfo(d, available ? COLUMN_DICT_KEYS : CHILD_COLUMN_DICT_KEYS);
    if (info[0] == null || info[1] == null || info[2] == null)
      return null;
    return getTripletKeyString(info[0], info[1], info[2]);
  }

  /**
   * The key of the parent of a dependent column row; null when the row lacks a part.
   */
  public static String getTripletParentKeyString(DictionaryData d)
  {
    String[] info = getDictionaryDataInfo(d, PARENT_COLUMN_DICT_KEYS);
    if (info[0] == null || info[1] == null || info[2] == null)
      return null;
    return getTripletKeyString(info[0], info[1], info[2]);
  }

  public static String getOwnerFromTriple(String key)
  {
    int i = key.indexOf('.');
    return i < 0 ? key : key.substring(0, i);
  }

  public static String getTableFromTriple(String key)
  {
    int i = key.indexOf('.');
    int j = key.lastIndexOf('.');
    return (i < 0 || j <= i) ? "" : key.substring(i + 1, j);
  }

  public static String getColumnFromTriple(String key)
  {
    int j = key.lastIndexOf('.');
    return j < 0 ? "" : key.substring(j + 1);
  }

  public static String getFullTableName(String owner, String table)
  {
    return owner + "." + table;
  }

  /** The owner of OWNER.TABLE (empty without an owner). */
  public static String getOwnerString(String fullName)
  {
    if (fullName == null)
      return null;
    int i = fullName.indexOf('.');
    return i < 0 ? "" : fullName.substring(0, i);
  }

  /** The table of OWNER.TABLE. */
  public static String getTableString(String fullName)
  {
    if (fullName == null)
      return null;
    int i = fullName.indexOf('.');
    return i < 0 ? fullName : fullName.substring(i + 1);
  }

  /** "NAME", with quotes inside doubled. */
  public static String addDoubleQuotes(String name)
  {
    if (name == null)
      return null;
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }

  /**
   * The name as the dictionary keeps it: a quoted name as written (without its quotes), any
   * other in upper case.
   */
  public static String getDBObjectName(String name)
  {
    if (name == null)
      return null;
    String n = name.trim();
    if (n.length() >= 2 && n.startsWith("\"") && n.endsWith("\""))
      return n.substring(1, n.length() - 1);
    return n.toUpperCase();
  }

  /**
   * Schema and table of a name written SCHEMA.TABLE or TABLE (the connection's user is the
   * schema then); null when the name is not one.
   */
  public static String[] parseDBObjectName(EMConnection conn, String name, Category log)
  {
    if (name == null || name.trim().length() == 0)
      return null;
    String n = name.trim();
    String schema = null;
    String table = null;

    int dot = -1;
    boolean quoted = false;
    for (int i = 0; i < n.length(); i++)
    {
      char c = n.charAt(i);
      if (c == '"')
        quoted = !quoted;
      else if (c == '.' && !quoted)
      {
        if (dot >= 0)
        {
          if (log != null && log.isDebugEnabled())
            log.debug("parseDBObjectName: more than two parts in " + name);
          return null;
        }
        dot = i;
      }
    }
    if (quoted)
      return null;

    if (dot < 0)
    {
      table = getDBObjectName(n);
      schema = (conn == null) ? null : conn.getUsername();
      if (schema != null)
        schema = schema.toUpperCase();
    }
    else
    {
      schema = getDBObjectName(n.substring(0, dot));
      table = getDBObjectName(n.substring(dot + 1));
    }
    if (schema == null || schema.length() == 0 || table.length() == 0)
      return null;
    return new String[] { schema, table };
  }

  /** Whether the text is made of wildcards only (% and *). */
  public static boolean allWildCardCharacters(String s)
  {
    if (s == null)
      return false;
    String t = s.trim();
    if (t.length() == 0)
      return false;
    for (int i = 0; i < t.length(); i++)
      if (t.charAt(i) != '%' && t.charAt(i) != '*')
        return false;
    return true;
  }

  // ---------------------------------------------------------------- data types

  private static String baseType(String dataType)
  {
    if (dataType == null)
      return "";
    String t = dataType.trim().toUpperCase();
    int p = t.indexOf('(');
    return p < 0 ? t : t.substring(0, p).trim();
  }

  public static boolean isNumericType(String dataType)
  {
    String t = baseType(dataType);
    return t.equals("NUMBER") || t.equals("FLOAT") || t.equals("INTEGER") ||
           t.equals("BINARY_FLOAT") || t.equals("BINARY_DOUBLE");
  }

  public static boolean isCharacterType(String dataType)
  {
    String t = baseType(dataType);
    return t.equals("CHAR") || t.equals("VARCHAR2") || t.equals("VARCHAR") ||
           t.equals("NCHAR") || t.equals("NVARCHAR2");
  }

  public static boolean isDateType(String dataType)
  {
    String t = baseType(dataType);
    return t.equals("DATE") || t.startsWith("TIMESTAMP");
  }

  /** A numeric type written with its size, e.g. NUMBER(5). */
  public static boolean isNumericTypeWZSize(String dataType)
  {
    return isNumericType(dataType) && getColumnSize(dataType) >= 0;
  }

  /** A character type written with its size, e.g. VARCHAR2(20). */
  public static boolean isCharacterTypeWZSize(String dataType)
  {
    return isCharacterType(dataType) && getColumnSize(dataType) >= 0;
  }

  /**
   * The size written with the type: 20 for VARCHAR2(20), 5 for NUMBER(5,2); -1 without one.
   */
  public static int getColumnSize(String dataType)
  {
    if (dataType == null)
      return -1;
    int p = dataType.indexOf('(');
    int q = dataType.indexOf(')', p + 1);
    if (p < 0 || q < 0)
      return -1;
    String size = dataType.substring(p + 1, q);
    int comma = size.indexOf(',');
    if (comma >= 0)
      size = size.substring(0, comma);
    size = size.trim();
    int blank = size.indexOf(' ');
    if (blank >= 0)
      size = size.substring(0, blank);
    try
    {
      return Integer.parseInt(size);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /**
   * The family a type belongs to when masking columns together: NUMBER, DATE, VARCHAR2 for the
   * character types, else the type without its size.
   */
  public static String getMappedDataType(String dataType)
  {
    if (isNumericType(dataType))
      return "NUMBER";
    if (isDateType(dataType))
      return "DATE";
    if (isCharacterType(dataType))
      return "VARCHAR2";
    return baseType(dataType);
  }

  /** "precision" or "precision,scale" of a number column; empty without a precision. */
  public static String getNumericSizeString(String precision, String scale)
  {
    if (precision == null || precision.trim().length() == 0)
      return "";
    if (scale == null || scale.trim().length() == 0 || scale.trim().equals("0"))
      return precision.trim();
    return precision.trim() + "," + scale.trim();
  }

  /** "(size)"; empty without a size. */
  public static String getSizeString(String size)
  {
    if (size == null || size.trim().length() == 0)
      return "";
    return "(" + size.trim() + ")";
  }

  /** The number, or 0 when the text is none. */
  public static int safeParseInt(String s)
  {
    if (s == null)
      return 0;
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  // ---------------------------------------------------------------- array lists

  /**
   * The items of an array list format: its first input split at the commas, each trimmed; null
   * for another kind of format.
   */
  public static String[] getALArray(MaskingRuleEntry entry)
  {
    if (entry == null || !entry.getIsAL() || entry.getFirstInput() == null)
      return null;
    return splitArrayList(entry.getFirstInput());
  }

  private static String[] splitArrayList(String list)
  {
    String[] items = list.split(ARRAY_LIST_SEPARATOR, -1);
    for (int i = 0; i < items.length; i++)
      items[i] = items[i].trim();
    return items;
  }

  /**
   * An array list is valid when it has items, each at most 128 characters and there once, and
   * (with a data type) each fits the type: a number for a numeric column, a date for a date one.
   */
  public static boolean isValidArrayList(String list, String dataType, Locale locale)
  {
    if (list == null || list.trim().length() == 0)
      return false;
    String[] items = splitArrayList(list);
    HashSet seen = new HashSet();
    for (int i = 0; i < items.length; i++)
    {
      String item = items[i];
      if (item.length() == 0 || item.length() > ARRAY_LIST_ITEM_MAX || !seen.add(item))
        return false;
      if (dataType == null)
        continue;
      if (isNumericType(dataType))
      {
        try
        {
          new java.math.BigDecimal(item);
        }
        catch (NumberFormatException e)
        {
          return false;
        }
      }
      else if (isDateType(dataType) && parseDate(item, locale) == null)
        return false;
      else if (isCharacterTypeWZSize(dataType) && item.length() > getColumnSize(dataType))
        return false;
    }
    return true;
  }

  /**
   * The items of an array list format as the repository's collection type; an empty collection
   * for another kind of format.
   */
  public static ARRAY constructARRAY(MaskingRuleEntry entry, Connection conn)
    throws SQLException
  {
    String[] items = getALArray(entry);
    return toARRAY(items == null ? new String[0] : items, conn);
  }

  public static ARRAY constructARRAY(FormatEntry entry, Connection conn)
    throws SQLException
  {
    ArrayList items = entry.getArrayListItems();
    String[] values = new String[items == null ? 0 : items.size()];
    for (int i = 0; i < values.length; i++)
      values[i] = ((ArrayListItem) items.get(i)).getItem();
    return toARRAY(values, conn);
  }

  private static ARRAY toARRAY(String[] values, Connection conn)
    throws SQLException
  {
    ArrayDescriptor desc = ArrayDescriptor.createDescriptor(ARRAY_LIST_TYPE, conn);
    return new ARRAY(desc, conn, values);
  }

  /**
   * The items of the collection as the first input of an array list format: joined by commas.
   */
  public static String flattenArrayListItems(ARRAY array)
    throws SQLException
  {
    if (array == null)
      return null;
    Object[] items = (Object[]) array.getArray();
    StringBuffer list = new StringBuffer();
    for (int i = 0; items != null && i < items.length; i++)
    {
      if (i > 0)
        list.append(ARRAY_LIST_SEPARATOR);
      list.append(items[i] == null ? "" : items[i].toString());
    }
    return list.toString();
  }

  // ---------------------------------------------------------------- dates

  /**
   * The date written in the locale's short form; null when it is not one.
   */
  public static Date parseDate(String date, Locale locale)
  {
    if (date == null || date.trim().length() == 0)
      return null;
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale == null ? Locale.getDefault() : locale);
    df.setLenient(false);
    try
    {
      return df.parse(date.trim());
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  /** The date in the locale's short form; null for no date. */
  public static String parseDate(Date date, Locale locale)
  {
    if (date == null)
      return null;
    return DateFormat.getDateInstance(DateFormat.SHORT, locale == null ? Locale.getDefault() : locale)
                     .format(date);
  }

  public static java.sql.Date toSqlDate(Date date)
  {
    return date == null ? null : new java.sql.Date(date.getTime());
  }

  // ---------------------------------------------------------------- requests and errors

  /** A form field (not a file) of a multipart request. */
  public static boolean isParameter(MultipartFormItem item)
  {
    return item != null && item.getFilename() == null;
  }

  /** A file of a multipart request. */
  public static boolean isFile(MultipartFormItem item)
  {
    return item != null && item.getFilename() != null;
  }

  /**
   * The text cut to its first maxLength characters, with "..." when cut.
   */
  public static String processDataString(String text, int maxLength)
  {
    if (text == null || text.length() <= maxLength)
      return text;
    return text.substring(0, maxLength) + "...";
  }

  /**
   * The n-th (from 1) ORA- error of a database error text, up to its line end; the whole text
   * when it has fewer.
   */
  public static String getORAErrMessage(String message, int n)
  {
    if (message == null)
      return null;
    int from = -1;
    for (int i = 0; i < n; i++)
    {
      from = message.indexOf("ORA-", from + 1);
      if (from < 0)
        return message;
    }
    int end = message.indexOf('\n', from);
    return (end < 0 ? message.substring(from) : message.substring(from, end)).trim();
  }

  /** The first ORA- error of a database error text (the text when there is none). */
  public static String getTopORAErrMessage(String message)
  {
    return getORAErrMessage(message, 1);
  }

  /** Whether the database refused through Database Vault (ORA-47xxx errors). */
  public static boolean isDataVaultException(SQLException e)
  {
    if (e == null)
      return false;
    int code = e.getErrorCode();
    if (code >= 47000 && code < 48000)
      return true;
    return e.getMessage() != null && e.getMessage().indexOf("ORA-47") >= 0;
  }

  /**
   * The properties of the target the repository keeps (OracleHome, SID, ...); null when it keeps
   * none.
   */
  public static HashMap getDBProperty(Connection repConn, String target, String targetType)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    HashMap props = null;
    try
    {
      stmt = repConn.prepareStatement(
        "SELECT p.property_name, p.property_value FROM mgmt_targets t, mgmt_target_properties p " +
        "WHERE t.target_guid = p.target_guid AND t.target_name = ? AND t.target_type = ?");
      stmt.setString(1, target);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (props == null)
          props = new HashMap();
        props.put(rs.getString(1), rs.getString(2));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return props;
  }
}
