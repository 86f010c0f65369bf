/*
 * Loads, once at construction, the annotations of one comparison object in one version and exposes
 * them as a two-column table data source. The constructor queries the repository, copies each row
 * into a list and closes its resources, and the inner view then reads only that list.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * <code>AddOneComment</code> holds the comments of one object of a comparison version, as the
 * object's difference page shows them: the annotations (mgmt_cm$annotation) of the comparison
 * object, the most recent (sequence 1) first.
 */
public class AddOneComment
{
  /**
   * The version is bound twice so that an object matches when its range holds it: version 3
   * matches first_version 2 and last_version 5. The schema is bound twice so that a null schema
   * matches objects stored with a null schema.
   */
  private static final String s_getObjectCommentsSQL =
    "select a.seq as seq, a.message as message " +
    "from mgmt_cm_comparison_objects o, mgmt_cm$annotation a " +
    "where o.comparison_guid = hextoraw(?) and o.first_version <= (?) and o.last_version >= (?) " +
    "and o.object_type = ? and o.object_name = ? " +
    "and (o.object_schema = ? or (o.object_schema is null and ? is null)) " +
    "and a.source_obj_guid = o.annotation_guid order by a.seq";

  /**
   * Each entry is an Object[] of an Integer sequence and a String message, in sequence order.
   */
  private final List m_rows = new ArrayList();
  private final TableUIDataSource m_commentTable;

  public AddOneComment(HttpServletRequest request, ServletContext context, String guid,
                       int version, String objectSchema, String objectName, int objectType)
    throws SQLException
  {
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      stmt = repConn.prepareStatement(s_getObjectCommentsSQL);
      stmt.setString(1, guid);
      stmt.setInt(2, version);
      stmt.setInt(3, version);
      stmt.setInt(4, objectType);
      stmt.setString(5, objectName);
      stmt.setString(6, objectSchema);
      stmt.setString(7, objectSchema);
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.add(new Object[] { Integer.valueOf(rs.getInt(1)), rs.getString(2) });
    }
    finally
    {
      // If the query fails, the SQLException propagates after this cleanup, and no table is built.
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(repConn);
    }
    m_commentTable = new SimpleTableUIDataSource(new CommentRows());
  }

  /**
   * The object's comments: sequence and comment text, one row a comment.
   */
  public TableUIDataSource getCommentTable()
  {
    return m_commentTable;
  }

  private class CommentRows extends AbstractTwoDDataSource
  {
    public String[] getColumnNames()
    {
      return new String[] { "SEQ", "COMMENT" };
    }

    public int getRowCount()
    {
      return m_rows.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
      // Column 0 gives the sequence and column 1 the text; an index outside the row count or above
      // 1 throws.
      return ((Object[]) m_rows.get(rowIndex))[columnIndex];
    }
  }
}
