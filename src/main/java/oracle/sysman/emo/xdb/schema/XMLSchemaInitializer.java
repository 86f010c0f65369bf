/*
 * Loads a registered XML schema into XMLSchemaAttributes. One prepared query, keyed by owner and
 * URL, fills in the URL, scope and document. The source is then set to typed text.
 */
package oracle.sysman.emo.xdb.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a registered XML schema (its owner and URL are the attributes' schema and name) from
 * SYS.DBA_XML_SCHEMAS: its scope and its document, which the pages show as the user's text.
 */
public class XMLSchemaInitializer extends EMObjectInitializer implements XMLSchemaSQLList
{
  public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
  {
    XMLSchemaAttributes a = (XMLSchemaAttributes)attributes;
    if (conn == null)
      throw new AdminObjectException("No connection to read the XML schema");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(GETXMLSCHDETAILS);
      stmt.setString(1, a.getSchemaName());
      stmt.setString(2, a.name);
      rs = stmt.executeQuery();
      // Only the first row is read; having no row means no schema of that owner and URL exists.
      if (!rs.next())
        throw new AdminObjectException("The XML schema " + a.name + " of " + a.getSchemaName() + " was not found");
      a.setResURLName(rs.getString(XMLSCH_COL_SCHURL));
      a.setResScope(rs.getString(XMLSCH_COL_SCOPE));
      a.setResContents(rs.getString(XMLSCH_COL_SCHTEXT));
      // The source becomes USERSOURCE whatever the schema was registered from, so the attributes
      // present the document read into resContents.
      a.setResSource("USERSOURCE");
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to read the XML schema: " + e.getMessage(), e);
    }
    finally
    {
      // Closes the statement and result set on every path, including not found and SQL failure.
      JDBCUtil.close(stmt, rs);
    }
  }
}
