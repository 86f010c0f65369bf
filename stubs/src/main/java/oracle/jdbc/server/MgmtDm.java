/*
 * Stands in for the repository's data masking package MGMT_DM (the masking format pages): its
 * aliases in the database replacement (seed/dbtarget.sql: CREATE ALIAS MGMT_DM.<NAME>). A format
 * is its row of MGMT_DM_RULETEMPLATES, its entries rows of MGMT_DM_RULEENTRY, an array list
 * entry's items rows of MGMT_DM_ALITEMS.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.UUID;

public class MgmtDm
{
  private MgmtDm()
  {
  }

  /**
   * create_masking_rule(owner, name, description, output type, is library, subset, condition,
   * definition guid, schema, table, column): the new format's guid; of a definition's column, the
   * column's rule too. ORA-00001 where the owner has a library format of the name.
   */
  public static byte[] createMaskingRule(Connection conn, String owner, String name, String description,
                                         Integer outputType, Integer isLibrary, Integer subset,
                                         String condition, byte[] ssGuid, String schema, String table,
                                         String column) throws SQLException
  {
    if (Integer.valueOf(1).equals(isLibrary))
    {
      PreparedStatement st = conn.prepareStatement("SELECT COUNT(*) FROM SYSMAN.MGMT_DM_RULETEMPLATES "
        + "WHERE RULE_OWNER = ? AND RULE_NAME = ? AND IS_LIBRARY = 1");
      st.setString(1, owner);
      st.setString(2, name);
      ResultSet rs = st.executeQuery();
      rs.next();
      int n = rs.getInt(1);
      st.close();
      if (n > 0)
        throw new SQLException("ORA-00001: unique constraint violated: format " + name, "23000", 1);
    }
    UUID id = UUID.randomUUID();
    byte[] guid = ByteBuffer.allocate(16).putLong(id.getMostSignificantBits())
      .putLong(id.getLeastSignificantBits()).array();
    PreparedStatement st = conn.prepareStatement("INSERT INTO SYSMAN.MGMT_DM_RULETEMPLATES (RULE_GUID, "
      + "RULE_NAME, RULE_OWNER, DESCRIPTION, OUTPUT_TYPE, IS_LIBRARY, RULE_ORDER, RULE_CONDITION) "
      + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
    st.setBytes(1, guid);
    st.setString(2, name);
    st.setString(3, owner);
    st.setString(4, description);
    st.setObject(5, outputType);
    st.setObject(6, isLibrary);
    st.setObject(7, subset);
    st.setString(8, condition);
    st.executeUpdate();
    st.close();
    if (ssGuid != null)
    {
      st = conn.prepareStatement("INSERT INTO SYSMAN.MGMT_DM_COLUMN_RULES VALUES (?, ?, ?, ?, ?)");
      st.setBytes(1, ssGuid);
      st.setString(2, schema);
      st.setString(3, table);
      st.setString(4, column);
      st.setBytes(5, guid);
      st.executeUpdate();
      st.close();
    }
    return guid;
  }

  /**
   * add_rule_entry(format guid, order, type, option, low, high, start date, end date, fixed
   * string, fixed number, schema, table, column, function, array list items): one entry of the
   * format, an array list's items with it.
   */
  public static void addRuleEntry(Connection conn, byte[] guid, Integer order, String type, String option,
                                  BigDecimal low, BigDecimal high, Timestamp start, Timestamp end,
                                  String fixedString, BigDecimal fixedNumber, String schema, String table,
                                  String column, String udf, String[] items) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("INSERT INTO SYSMAN.MGMT_DM_RULEENTRY (RULE_GUID, "
      + "ENTRY_ORDER, RULE_TYPE, RULE_OPTION, RULE_LOW, RULE_HIGH, START_DATE, END_DATE, FIXED_STRING, "
      + "FIXED_NUMBER, TABLE_SCHEMA, TABLE_NAME, COLUMN_NAME, UDF_NAME) "
      + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    Object[] values = { guid, order, type, option, low, high, start, end, fixedString, fixedNumber,
                        schema, table, column, udf };
    for (int i = 0; i < values.length; i++)
      st.setObject(i + 1, values[i]);
    st.executeUpdate();
    st.close();
    st = conn.prepareStatement("INSERT INTO SYSMAN.MGMT_DM_ALITEMS (RULE_GUID, ENTRY_ORDER, "
      + "ARRAYLIST_ITEM) VALUES (?, ?, ?)");
    for (int i = 0; items != null && i < items.length; i++)
    {
      st.setBytes(1, guid);
      st.setObject(2, order);
      st.setObject(3, items[i]);
      st.executeUpdate();
    }
    st.close();
  }

  /**
   * get_masking_rule_arraylist(format guid, entry order, OUT items): the array list's items, the
   * one OUT value.
   */
  public static Object[] getMaskingRuleArraylist(Connection conn, byte[] guid, Integer order, Object items)
    throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("SELECT ARRAYLIST_ITEM FROM SYSMAN.MGMT_DM_ALITEMS "
      + "WHERE RULE_GUID = ? AND ENTRY_ORDER = ?");
    st.setBytes(1, guid);
    st.setObject(2, order);
    ResultSet rs = st.executeQuery();
    java.util.List<String> out = new java.util.ArrayList<String>();
    while (rs.next())
      out.add(rs.getString(1));
    st.close();
    return new Object[] { out.toArray(new String[out.size()]) };
  }

  /** update_masking_rule(format guid, name, description, output type, is library). */
  public static void updateMaskingRule(Connection conn, byte[] guid, String name, String description,
                                       Integer outputType, Integer isLibrary) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("UPDATE SYSMAN.MGMT_DM_RULETEMPLATES SET RULE_NAME = ?, "
      + "DESCRIPTION = ?, OUTPUT_TYPE = ?, IS_LIBRARY = ? WHERE RULE_GUID = ?");
    st.setString(1, name);
    st.setString(2, description);
    st.setObject(3, outputType);
    st.setObject(4, isLibrary);
    st.setBytes(5, guid);
    st.executeUpdate();
    st.close();
  }

  /** remove_rule_entries(format guid): the format's entries and their items. */
  public static void removeRuleEntries(Connection conn, byte[] guid) throws SQLException
  {
    for (String table : new String[] { "MGMT_DM_RULEENTRY", "MGMT_DM_ALITEMS" })
    {
      PreparedStatement st = conn.prepareStatement("DELETE FROM SYSMAN." + table + " WHERE RULE_GUID = ?");
      st.setBytes(1, guid);
      st.executeUpdate();
      st.close();
    }
  }
}
