/*
 * Reads every scheduler global attribute into the shared Values, once as display rows (keys "attr"
 * and "val") for the page's table and once as a name-to-value map of what the database last held.
 * commit walks the rows, compares each edited value with that map, and calls
 * SET_SCHEDULER_ATTRIBUTE for each one that differs, then records the new value in the map. The
 * initializer must have run before commit, because an empty map makes every non-null row count as
 * changed.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The scheduler's global attributes page: each attribute ("attr") with its value ("val"), as read
 * from dba_scheduler_global_attribute and edited in the list; applying sets each changed one.
 */
public class GlobalAttributes extends DBObject
{
  /**
   * list feeds the page's table and is edited there; read is the baseline that commit compares
   * against and refreshes.
   */
  static class Values extends Attributes
  {
    GenDataObjectList list = new GenDataObjectList();
    Map read = new HashMap();
  }

  public GlobalAttributes()
  {
    // Current and original both start as empty holders, and the initializer fills whichever one it
    // is given.
    setCurrentAttributes(new Values());
    setOriginalAttributes(new Values());
  }

  public GenDataObjectList getAttributesList()
  {
    return ((Values) getCurrentAttributes()).list;
  }

  public String getHeader()
  {
    return ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale()).getString("ATTRIBUTE");
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
      {
        Values values = (Values) att;
        // A fresh list and map on each run, so reading again replaces the rows instead of
        // appending a second copy of them.
        values.list = new GenDataObjectList();
        values.read = new HashMap();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement("SELECT attribute_name, value FROM dba_scheduler_global_attribute ORDER BY attribute_name");
          rs = stmt.executeQuery();
          while (rs.next())
          {
            String name = rs.getString(1);
            // A null value is stored as "", so an attribute with no value whose field is left
            // empty compares equal in commit and is not set.
            String value = (rs.getString(2) == null) ? "" : rs.getString(2);
            DictionaryData row = new DictionaryData();
            row.put("attr", name);
            row.put("val", value);
            values.list.addItem(row);
            values.read.put(name, value);
          }
        }
        catch (SQLException e)
        {
          throw new AdminObjectException(e.getMessage());
        }
        finally
        {
          // Statement and result set are closed even when the query fails.
          JDBCUtil.close(stmt, rs);
        }
      }
    };
  }

  /**
   * No SQL is generated here; commit runs its own statements.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    return new EMObjectSQLGenerator()
    {
    };
  }

  /** Sets each attribute whose value differs from the one read; tells the user when none does. */
  public void commit() throws AdminObjectException
  {
    Values values = (Values) getCurrentAttributes();
    boolean changed = false;
    try
    {
      for (int i = 0; i < values.list.getLength(); i++)
      {
        DictionaryData row = (DictionaryData) values.list.getItem(i);
        String name = (String) row.selectValue(null, "attr");
        String value = (String) row.selectValue(null, "val");
        // A row is skipped when its value is null or equals the value read. For example, read ""
        // with row "" is skipped, and read "" with row "10" is set to "10".
        if (value == null || value.equals(values.read.get(name)))
          continue;
        // Each changed attribute gets its own statement, which is closed in finally even if
        // execute fails.
        PreparedStatement stmt = getEMConnection().prepareStatement("BEGIN DBMS_SCHEDULER.SET_SCHEDULER_ATTRIBUTE(?, ?); END;");
        try
        {
          stmt.setString(1, name);
          stmt.setString(2, value);
          stmt.execute();
        }
        finally
        {
          JDBCUtil.close(stmt);
        }
        // The map is updated only after a successful call, so a second commit with the same rows
        // sets nothing. If a later attribute fails, the earlier ones stay set and recorded.
        values.read.put(name, value);
        changed = true;
      }
    }
    catch (SQLException e)
    {
      // The first failing attribute ends the loop with its message.
      throw new AdminObjectException(e.getMessage());
    }
    // When nothing differed, the RESTORED_ORIGINAL message is raised as an info exception rather
    // than an error.
    if (!changed)
      throw new AdminObjectInfoException(ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("RESTORED_ORIGINAL"));
  }
}
