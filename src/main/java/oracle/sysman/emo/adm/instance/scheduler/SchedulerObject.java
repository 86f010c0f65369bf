package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A scheduler object the scheduling pages only show (window, window group): the columns of its
 * dictionary row, by lower-case name. Nothing is changed from these pages, so it builds no SQL.
 */
abstract class SchedulerObject extends DBObject
{
  static class Values extends Attributes
  {
    Map columns = new HashMap();
  }

  SchedulerObject()
  {
    setCurrentAttributes(new Values());
    setOriginalAttributes(new Values());
  }

  /** The query of the object's row; one binding, the object's name. */
  protected abstract String getQuery();

  protected String column(String name)
  {
    return (String) ((Values) getCurrentAttributes()).columns.get(name);
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
      {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement(getQuery());
          stmt.setString(1, getName());
          rs = stmt.executeQuery();
          if (rs.next())
          {
            ResultSetMetaData md = rs.getMetaData();
            for (int i = 1; i <= md.getColumnCount(); i++)
              ((Values) att).columns.put(md.getColumnLabel(i).toLowerCase(), rs.getString(i));
          }
        }
        catch (SQLException e)
        {
          throw new AdminObjectException(e.getMessage());
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return new EMObjectSQLGenerator()
    {
    };
  }
}
