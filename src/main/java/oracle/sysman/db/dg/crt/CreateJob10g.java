/*
 * Works out the disk space needed at the standby destination and sends site-name, SP-name,
 * primary-validation and config-object calls to their 10g helpers. validatePage4 computes destSize
 * lazily, and CreateJob102 adds its standby redo log space on top of this result.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.convert.ConvertBeanValidator;
import oracle.sysman.util.jdbc.EMConnection;

public class CreateJob10g extends CreateJob {

    /**
     * Sums datafile, tempfile and online log bytes; the CASE turns a tempfile sum of NULL, when
     * there are no tempfiles, into 0 so the total is not NULL.
     */
    public static String DB_SIZE_QUERY =
      "select (select sum(bytes) from v$datafile) + " +
        "(case when (select sum(bytes) from v$tempfile) IS NULL then 0 else (select sum(bytes) from v$tempfile) end) + " +
        "(select sum(bytes) from v$log) from dual";
    protected String destSize;
  
    public CreateJob10g(CreateBean b
                      ) {
      super(b);
    }
  
    public String getDestSize() {
      return destSize;
    }
  
    public void setDestSize(String val) {
      destSize = val;
    }
  
    protected void initRecSize() throws VxxStandbyException,
                                        SQLException {
      if ( createBean.getUseOMFFlag() || createBean.getConvertASMFlag()) {
  
        // validate and add disk space requirements
        Hashtable errors = new Hashtable();
        // add separate disk space requirements for convert and validation jobs
        destSize = ConvertBeanValidator.addString(createBean.getDestTmpDiskSpace(),createBean.getDestTmpDiskSpace(), errors,
                                                    createBean.getBeanLocale());
        // add at least 1 mb space in case db is minimum size
        destSize = ConvertBeanValidator.addString(destSize, "1", errors,
                                                    createBean.getBeanLocale());
      } else {
        try {
          String[] res = StandbyUtil.executeQuery(prmySess, DB_SIZE_QUERY);
          if (res != null && res.length == 1 && res[0] != null) {
            // Twice the database size in MB, truncated: 5368709120 bytes gives 10240.
            long size = (long)(2. * (Long.parseLong(res[0])/Math.pow(2., 20.)));
            destSize = Long.toString(size);
          }
        } 
        catch (SQLException e) {
            if (StandbyUtil.logger.isDebugEnabled()) {
                StandbyUtil.logger.debug("CreateJob.initRecSize: SQLException "+e.getMessage());
            }
        } catch (NumberFormatException e) {
            if (StandbyUtil.logger.isDebugEnabled()) {
                StandbyUtil.logger.debug("CreateJob.initRecSize: NumberFormatException "+e.getMessage());
            }            
        }
      }
    }

    public void setStbyName(String targetname,
                            String spname) {
      standbySite.setDisplayName(targetname);
      standbySite.setName(spname);
    }
  
    public boolean getShowRecArea() {
      return true;
    }
  
    public boolean getShowSPName() {
      return true;
    }
  
    public String getStbyTargetName() {
      // Falls back to the site name when no standby target name has been set.
      if (stbyTargetName == null) {
        return getSiteName();
      }
      return stbyTargetName;
    }

    protected String _getSiteName(EMConnection sess,
                                String target) throws SQLException {
      return _getSiteName10g(sess, target);
    }
    
    protected void checkSpName(EMConnection sess) throws SQLException, VxxStandbyException{
        _checkSpName(sess);
    }

    protected String validatePrimary() throws SQLException, VxxStandbyException {
        return _validatePrimary10g();
          }

    public String validatePage4() throws VxxStandbyException, SQLException {
          if (destSize == null) {
              initRecSize();
            }
          return super.validatePage4();
        }
    
    protected CreateStandbyConfig getConfigObj(){
      return getConfigObj10g();
    }
}
