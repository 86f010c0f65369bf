/*
 * Represents one refresh group as a schema object whose current attributes take the edits while
 * the original attributes keep what was read. The accessors read and write only the current set.
 * The Initializer fills the attributes from two dictionary queries, and the added and removed
 * lists compare the current view list with the original one. The next date is rendered either as
 * SYSDATE or as formatted text from the calendar.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A refresh group of materialized views, made and changed with DBMS_REFRESH by
 * RefGroupSQLGenerator.
 */
public class RefGroup extends SchemaObject
{
  /**
   * Both sets start from the same defaults, so a new group has no added or removed views until its
   * current list changes.
   */
  public RefGroup()
  {
    setCurrentAttributes(new RefGroupAttributes());
    setOriginalAttributes(new RefGroupAttributes());
  }

  public String getDBObjectType()
  {
    return "REFRESH_GROUP";
  }

  public EMObjectInitializer getInitializer()
  {
    return Initializer.s_instance;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RefGroupSQLGenerator.getInstance();
  }

  private RefGroupAttributes current()
  {
    return (RefGroupAttributes)getCurrentAttributes();
  }

  /** The statement with each "%s" replaced by the next binding. */
  public String doSubs(String statement, String[] bindings)
  {
    return EMObjectSQLGenerator.doSubs(statement, bindings);
  }

  /** "SYSDATE" when refreshed now, else the date of the calendar. */
  public String getNextDate()
  {
    // Date type 1 means refresh now. Any other type, 3 included, falls through to the calendar,
    // formatted month-day-year on a 24-hour clock in the US locale so the text does not depend on
    // the default locale.
    if (current().m_dateType == 1)
      return "SYSDATE";
    return new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US).format(current().m_calendar.getTime());
  }

  public int getDate() { return current().m_dateType; }
  public void setDate(int dateType) { current().m_dateType = dateType; }
  public String getUserExpression() { return current().m_user_expression; }
  public void setUserExpression(String expression) { current().m_user_expression = expression; }
  public String getInterval() { return current().m_interval; }
  public void setInterval(String interval) { current().m_interval = interval; }
  public boolean getDestroy() { return current().m_implicit_destroy; }
  public void setDestroy(boolean destroy) { current().m_implicit_destroy = destroy; }
  public boolean getUseDefaultSeg() { return current().m_bUseDefaultRbs; }
  public void setUseDefaultSeg(boolean useDefault) { current().m_bUseDefaultRbs = useDefault; }
  public String getRbSegment() { return current().m_rollback_seg; }
  public void setRbSegment(String segment) { current().m_rollback_seg = segment; }
  public boolean getDeferred() { return current().m_push_deferred_rpc; }
  public void setDeferred(boolean deferred) { current().m_push_deferred_rpc = deferred; }
  public boolean getContinue() { return current().m_refresh_after_errors; }
  public void setContinue(boolean cont) { current().m_refresh_after_errors = cont; }

  /** The views in the group now that were not in it. */
  public Vector getAddedMViewList()
  {
    // The list is computed afresh on each call, and getAddedMViewSize builds the whole list again
    // just to count it.
    return difference(current().m_mvList, ((RefGroupAttributes)getOriginalAttributes()).m_mvList);
  }

  public int getAddedMViewSize()
  {
    return getAddedMViewList().size();
  }

  /** The views that were in the group and are not now. */
  public Vector getRemovedMViewList()
  {
    return difference(((RefGroupAttributes)getOriginalAttributes()).m_mvList, current().m_mvList);
  }

  public int getRemovedMViewSize()
  {
    return getRemovedMViewList().size();
  }

  /**
   * Keeps the elements of 'of' that 'without' does not contain, in the order of 'of', and keeps
   * duplicates too. Membership uses MViewInfo.equals, so views match by schema and name. For
   * example, of [A,B,C] without [B] gives [A,C].
   */
  private static Vector difference(Vector of, Vector without)
  {
    Vector result = new Vector();
    for (int i = 0; i < of.size(); i++)
      if (!without.contains(of.elementAt(i)))
        result.addElement(of.elementAt(i));
    return result;
  }

  /** Reads a refresh group from dba_refresh and its views from dba_refresh_children. */
  static class Initializer extends EMObjectInitializer
  {
    static final Initializer s_instance = new Initializer();

    /**
     * Runs two queries in order on the given connection: the group's settings, then its views. If
     * no row matches the group, the settings stay at their defaults, but the view list is still
     * replaced.
     */
    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      RefGroupAttributes attr = (RefGroupAttributes)attributes;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(
          "SELECT next_date, interval, implicit_destroy, push_deferred_rpc, refresh_after_errors, rollback_seg "
          + "FROM sys.dba_refresh WHERE rowner = ? AND rname = ?");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        rs = stmt.executeQuery();
        if (rs.next())
        {
          Timestamp next = rs.getTimestamp(1);
          // A null next date leaves the date type as it was (1 by default, refresh now). A date
          // sets type 2 and loads it into the calendar.
          if (next != null)
          {
            attr.m_dateType = 2;
            attr.m_calendar.setTime(next);
          }
          attr.m_interval = (rs.getString(2) == null) ? "" : rs.getString(2);
          attr.m_implicit_destroy = "Y".equals(rs.getString(3));
          attr.m_push_deferred_rpc = "Y".equals(rs.getString(4));
          attr.m_refresh_after_errors = "Y".equals(rs.getString(5));
          attr.m_rollback_seg = (rs.getString(6) == null) ? "" : rs.getString(6);
          // A null rollback segment means the default segment is used, and the name is then stored
          // as empty.
          attr.m_bUseDefaultRbs = (rs.getString(6) == null);
        }
        // The first statement is closed and both fields are cleared before reuse, so the finally
        // block closes only the second pair and never closes the first twice.
        JDBCUtil.close(stmt, rs);
        stmt = null;
        rs = null;
        stmt = conn.prepareStatement(
          "SELECT owner, name FROM sys.dba_refresh_children WHERE rowner = ? AND rname = ? ORDER BY 1, 2");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        rs = stmt.executeQuery();
        // A new vector replaces the list, so initializing twice does not append the views again.
        attr.m_mvList = new Vector();
        while (rs.next())
          attr.m_mvList.addElement(new MViewInfo(rs.getString(1), rs.getString(2)));
      }
      catch (SQLException e)
      {
        // A failure in either query becomes an AdminObjectException, and the finally block still
        // closes whatever is open.
        throw new AdminObjectException("Failed to initialize the refresh group: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }
}
