/*
 * Used when adding an existing 11g standby: it finds the standby's first usable local archive
 * destination and rewrites that parameter if the user changed its location. checkLocalDest must
 * run before setupArchiveDestination, because it fills m_ladAttribute and stbyArchDest. The value
 * it stores in m_ladAttribute is what the later call compares stbyArchDest against. validatePage3
 * rejects a blank destination before the inherited page checks run.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.testdb.ArchiveLogAttr;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.config.dbconfig.DBFileLocationsBean;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AddExistingBean11g extends AddExistingBean10g {
  public AddExistingBean11g(CreateBean b
                          ) {
    super(b);
  }

  protected String getConnectDescriptor(StandbyTargetInfo info) {
    return getConnectDescriptor11g(info);
  }

  /**
   * Matches valid LOCAL or PRIMARY destinations numbered 10 or lower that are not limited to
   * online logfiles or to the primary role, and not named as another destination's alternate. The
   * sort puts the lowest number first, and only that row is used.
   */
  public static final String LAD_SQL =
    "select dest_id " +
    "from v$archive_dest " +
    "where ((target='LOCAL') or (target='PRIMARY')) and " +
          "status='VALID' and " +
          "(valid_type <> 'ONLINE_LOGFILE') and " +
          "(valid_role <> 'PRIMARY_ROLE') and " +
          "(dest_id <=10) and " +
          "(dest_name not in (select alternate from v$archive_dest)) " +
    "order by dest_id";

  protected void checkLocalDest() throws SQLException, VxxStandbyException {
    OraclePreparedStatement pstmt1 = null;
    OraclePreparedStatement pstmt2 = null;
    OracleResultSet rset1 = null;
    OracleResultSet rset2 = null;

    try {
      pstmt1 = (OraclePreparedStatement)stbySess.prepareStatement(LAD_SQL);
      rset1 = (OracleResultSet)pstmt1.executeQuery();
      
      DBFileLocationsBean dbFileLocationsBean = new DBFileLocationsBean();
      m_ladAttribute = new ArchiveLogAttr();
      m_ladAttribute.setLogDestType("LOCAL");
      // Stays 1 when the query returns no rows, so the attribute then names log_archive_dest_1
      // with an empty value.
      int destId = 1;
      if  (rset1.next()) {
        OneInitParameterAttribute ladParamAttribute = new OneInitParameterAttribute();
        destId = rset1.getInt(1);
        // Example: a first row with dest_id 3 gives log_archive_dest_3, whose v$parameter value
        // DBFileLocationsBean parses into m_ladAttribute; the parsed location becomes
        // stbyArchDest.
        ladParamAttribute.name = "log_archive_dest_" + destId;        
        pstmt2 = (OraclePreparedStatement) stbySess.prepareStatement("select value from v$parameter where name='" +
                                                                        ladParamAttribute.name + "'");                                                                                                      
        rset2 = (OracleResultSet) pstmt2.executeQuery();
        if (rset2.next()) {
          ladParamAttribute.value = rset2.getString("value");                   
        }
        stbyArchDest = dbFileLocationsBean.parseLogArchiveDest( ladParamAttribute, 
                                                                          m_ladAttribute).getLogDestValue();
      } else {    
        stbyArchDest = "";
        m_ladAttribute.setLogDestValueIsquoted(false);
        m_ladAttribute.setLogDestOptions("");
      }
      // The stored value equals stbyArchDest here, so setupArchiveDestination does nothing unless
      // something edits stbyArchDest afterwards.
      m_ladAttribute.setDestNum(destId);
      m_ladAttribute.setLogDestParamName("log_archive_dest_" + destId);
      m_ladAttribute.setLogDestValue(stbyArchDest);      
    } finally {
      JDBCUtil.close(pstmt2, rset2);
      JDBCUtil.close(pstmt1, rset1);      
    }
  }

  protected void setupArchiveDestination() throws SQLException {
    String paramValue = stbyArchDest;   
       
    // Skips the ALTER when the location is empty or still matches what checkLocalDest read.
    if ( StandbyUtil.checkEmpty(paramValue) || paramValue.equals(m_ladAttribute.getLogDestValue())) {
      return;
    }
    String paramName = "log_archive_dest_" + Integer.toString(m_ladAttribute.getDestNum());
    boolean isquoted = m_ladAttribute.getLogDestValueIsquoted();
    if (isquoted == true) {
      paramValue = "\"" + paramValue + "\"";
    }
    // Parsed options are appended with no separator added. Example: destination 3, quoted,
    // location /u01/arch and empty options give ALTER SYSTEM SET
    // log_archive_dest_3='LOCATION="/u01/arch"'.
    paramValue = "LOCATION=" + paramValue + m_ladAttribute.getLogDestOptions();
    // single quotes are doubled so the value stays inside the SQL string literal
    String stmt = "ALTER SYSTEM SET " + paramName + "='" + paramValue.replace("'", "''") + "'";
    stbySess.executeDDL(stmt);
  }

  public String validatePage3() throws VxxStandbyException, SQLException {
    // check stbyArchDest not empty
    if(StandbyUtil.checkEmpty(stbyArchDest)) {
        throw new VxxStandbyException(m_DGBundle.getString("LAD_BLANK_ERROR"));
    }
    
    // Reached only once the destination is non-blank.
    return super.validatePage3();
  }
}
