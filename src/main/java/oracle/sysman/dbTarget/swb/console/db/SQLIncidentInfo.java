/*
 * Fetches the SQL behind an incident by calling the dbms_sqldiag.incidentid_2_sql procedure and
 * copying fields of the returned SQLSET_ROW struct into this object. Callers run getInfo first and
 * then read the getters, which return empty strings and zero until a call succeeds.
 */
package oracle.sysman.dbTarget.swb.console.db;

import java.io.IOException;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sql.STRUCT;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

public class SQLIncidentInfo
{
  private static Logger s_logger  =  Logger.getLogger(SQLIncidentInfo.class);
  /**
   * Fields start as empty strings so the getters never return null, even when getInfo fails or is
   * never called.
   */
  private String m_sqlID = new String();
  private String m_sqlText = new String();
  private String m_parsingSchema = new String();
  private String m_module = new String();
  private String m_action = new String();
  private int m_problemType = 0;
  private static int PROBLEM_TYPE_COMPILATION_ERROR = 3;
  private static int PROBLEM_TYPE_EXECUTION_ERROR   = 4;

  public SQLIncidentInfo()
  {
  }

  public String getSqlID() {
    return m_sqlID;
  }

  public String getSqlText() {
    return m_sqlText;
  }

  public String getParsingSchema() {
    return m_parsingSchema;
  }

  public String getModule() {
    return m_module;
  }

  public String getAction() {
    return m_action;
  }

  public int  getProblemType() {
    return m_problemType;
  }

  /**
   * True only when the problem type read from out parameter 3 equals 3; any other value, including
   * the default 0, gives false.
   */
  public boolean isHighlight() {
    boolean res = false;
    if (m_problemType == PROBLEM_TYPE_COMPILATION_ERROR)
    {
      res = true;
    }
    return res;

  }

  /**
   * Reads the whole CLOB into a String; a null CLOB gives an empty String.
   */
  private String ClobToString(CLOB cl) throws IOException, SQLException
  {
    if(cl == null)
      return "";
    StringBuffer    strOut = new StringBuffer();
    long clobLength = cl.length();
    int chunkSize = cl.getChunkSize();
    char[] textBuffer = new char[chunkSize];
    int charsRead;
    // CLOB positions are 1-based and the loop moves on by the characters actually read; for
    // example, length 10000 with chunk size 8132 reads at position 1 and then at 8133 for the last
    // 1868 characters.
    for (long position = 1L; position <= clobLength; position += charsRead)
    {
        charsRead = cl.getChars(position, chunkSize, textBuffer);
        strOut.append(textBuffer, 0, charsRead);
    }
    return strOut.toString();
  }

  public boolean getInfo(PageInfo pageInfo, long incidentId)
  {
    // Only the statement is closed in this method; the connection is left open.
    EMConnection conn = DBUtil.getEMConnection(pageInfo);
    boolean res = false;
    OracleCallableStatement  stmt = null;
    try
    {
         stmt = (OracleCallableStatement )
                        conn.prepareCall("begin dbms_sqldiag.incidentid_2_sql(?,?,?,?,?); end;");

            // set the input parameters of the procedure
        stmt.setString(1, Long.toString(incidentId));

            // register the output parameters of the procedure
        stmt.registerOutParameter(2, OracleTypes.STRUCT , "SQLSET_ROW");
        stmt.registerOutParameter(3, OracleTypes.NUMBER );
        stmt.registerOutParameter(4, OracleTypes.INTEGER );
        stmt.registerOutParameter(5, OracleTypes.VARCHAR );

            // execute the call
        stmt.execute();
        //check error message
        String errmsg = stmt.getString(5);
        // A null or empty message in out parameter 5 means the call succeeded; otherwise no field
        // changes and the method returns false.
        if (errmsg == null || errmsg.length() == 0)
            {
                STRUCT sqlSetObject = (STRUCT) stmt.getSTRUCT(2);

            Object[] sqlSetAttributes =
                    (Object[])sqlSetObject.getAttributes();
          // Struct attributes are read by position: 0 is the SQL ID, 2 the text CLOB, and 5, 6 and
          // 7 schema, module and action, with null mapped to "".
          m_sqlID  = sqlSetAttributes[0] == null ? "" : sqlSetAttributes[0].toString();
          CLOB clob = (CLOB)(sqlSetAttributes[2]);
          m_sqlText  = ClobToString(clob);
          m_parsingSchema  = sqlSetAttributes[5] == null ? "" : sqlSetAttributes[5].toString();
          m_module  = sqlSetAttributes[6] == null ? "" : sqlSetAttributes[6].toString();
          m_action  = sqlSetAttributes[7] == null ? "" : sqlSetAttributes[7].toString();
          m_problemType  = stmt.getInt(3);
          // Success requires a non-empty SQL ID.
          res = m_sqlID.length() > 0;
        }
    }
    catch(java.io.IOException e)
    {
          // If reading the CLOB fails, m_sqlID is already set but the method still returns false.
          s_logger.error(e.getMessage(), e);
    }
    catch(java.sql.SQLException e)
    {
          s_logger.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return res;
  }

}
