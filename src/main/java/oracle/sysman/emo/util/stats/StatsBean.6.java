package oracle.sysman.emo.util.stats;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Reads, checks and writes the dbms_stats default parameters of the target database, and reports
 * the session's ANALYZE privileges.
 */
public class StatsBean extends DBJobObject implements StatsConstants
{
    ///////////////////////////////////////////////////////////////////////
    //                  STATIC FINAL MEMBER CONSTANTS
    static private final Category      s_log                      = Category.getInstance( "em.jobs" );

    ///////////////////////////////////////////////////////////////////////
    //                      DECLARE INSTANCE MEMBERS
    private StatsGatherOptions         m_defaultParams;
    /**
     * The last block built by createEditDefaultsSql10gOrLower. It is empty when nothing changed
     * and null before the first build.
     */
    private String                     m_editDefaultsSQL;
    private boolean                    m_disableConfigure;
    private StatsGatherOptions         m_gatherStatsOptions;
    // ANALYZE ANY DICTIONARY privileges of the database
    private boolean                    m_hasAnalyzeAnyDictPrivs   = false;
    /**
     * True once m_hasAnalyzeAnyDictPrivs holds a looked-up value.
     */
    private boolean                    m_initAnalyzeAnyDictPrivs  = false;
    
    // ANALYZE ANY
    private boolean                    m_hasAnalyzeAnyPrivs       = false;
    private boolean                    m_initAnalyzeAnyPrivs      = false;
    
    public boolean getNotSupportsSysStats() 
    {
        // True when the role is not SYSDBA, in any case, and ANALYZE ANY DICTIONARY is missing.
        // getTargetRole must not return null.
        if (!getTargetRole().equalsIgnoreCase("SYSDBA") && !getHasAnalyzeAnyDictPrivs())
            return true;
        else
        return false;
    }

    public boolean getHasAnalyzeAnyPrivs()
    {
        if (m_initAnalyzeAnyPrivs)
        {
            return m_hasAnalyzeAnyPrivs;
        }
        PreparedStatement stmt = null;
        ResultSet         rs   = null;
        boolean hasAnalyzeAnyPrivs = false;
        EMConnection conn = getTargetConnection();
        
        try 
        {
            // LIKE with no wildcards acts as an exact match, so ANALYZE ANY DICTIONARY is not
            // counted. sign(count(*)) yields 0 or 1.
            stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege LIKE 'ANALYZE ANY'");
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1)> 0)
                    hasAnalyzeAnyPrivs = true;
                }                
            // The cache flag is set only after a successful query. After a failure the next call
            // queries again, and this call returns false.
            m_initAnalyzeAnyPrivs = true;
        } catch (SQLException e) {
            
            s_log.error(e.getMessage());
        } catch (Exception e1) {

            s_log.error(e1.getMessage());
        } finally {
            
            JDBCUtil.close(stmt, rs); 
        }

        m_hasAnalyzeAnyPrivs = hasAnalyzeAnyPrivs;
        return hasAnalyzeAnyPrivs;
    }
    
    public boolean getHasSysPrivs()
    {
        EMConnection conn = getTargetConnection();
        return getHasSysPrivs(conn);
    }

    public static boolean getHasSysPrivs(EMConnection conn)
    {
        PreparedStatement stmt = null;
        ResultSet         rs   = null;
        boolean hasAnalyzeAnyPrivs = false;
        
        try 
        {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege LIKE 'ANALYZE ANY'");
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1)> 0)
                    hasAnalyzeAnyPrivs = true;
                }

        } catch (SQLException e) {
            
            s_log.error(e.getMessage());
        } catch (Exception e1) {

            s_log.error(e1.getMessage());
        } finally {
            
            JDBCUtil.close(stmt, rs); 
        }
        
        boolean initParameter = false;
        try 
        {
            // Oracle treats start position 0 as 1, so this keeps the first 512 characters. A null
            // value makes equals throw, which is caught below and leaves the result false.
            stmt = conn.prepareStatement("SELECT substr(value, 0, 512) from v$parameter WHERE name LIKE 'O7_DICTIONARY_ACCESSIBILITY'");
            rs = stmt.executeQuery();
            if (rs.next())
            {
                String parameter = rs.getString(1);
                if (parameter.equals("TRUE"))
                {
                    initParameter = true;
                }
            }
        } catch (SQLException e)  {
            
            s_log.error(e.getMessage());
        } catch (Exception e1)    {

            s_log.error(e1.getMessage());
        } finally {
            
            JDBCUtil.close(stmt, rs); 
        }
        
        // Both the ANALYZE ANY privilege and O7_DICTIONARY_ACCESSIBILITY set to exactly TRUE are
        // required. Any failed query counts as false.
        return hasAnalyzeAnyPrivs && initParameter;
    }
   
    public boolean getHasAnalyzeAnyDictPrivs() 
    {
        if (m_initAnalyzeAnyDictPrivs)
        {
            return m_hasAnalyzeAnyDictPrivs;
        }
        
        EMConnection conn = getTargetConnection();
        // Unlike getHasAnalyzeAnyPrivs, the result is cached even when the query failed. A failure
        // therefore reports false for the rest of this bean's life.
        m_hasAnalyzeAnyDictPrivs = getHasAnalyzeAnyDictPrivs(conn);
        m_initAnalyzeAnyDictPrivs = true;
        
        
        return m_hasAnalyzeAnyDictPrivs;
    }

    public static boolean getHasAnalyzeAnyDictPrivs(EMConnection conn) 
    {
        PreparedStatement stmt = null;
        ResultSet         rs   = null;
        boolean hasAnalyzeAnyDictPrivs = false;
        
        try 
        {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege LIKE 'ANALYZE ANY DICTIONARY'");
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1)> 0)
                    hasAnalyzeAnyDictPrivs = true;
                }

        } catch (SQLException e) {
            
            s_log.error(e.getMessage());
        } catch (Exception e1) {

            s_log.error(e1.getMessage());
        } finally {
            
            JDBCUtil.close(stmt, rs); 
        }

        return hasAnalyzeAnyDictPrivs;
    }

    //////////////////////////////////////////////////////////////////////
    //                  Initialize Defaults
    //
    // Reads the current dbms_stats default parameters of the target
    // database into m_defaultParams.
    //////////////////////////////////////////////////////////////////////    
    public void initializeDefaults()
    {
        OracleCallableStatement stmt = null;
        Connection              conn = null;
        
        try 
        {
            conn = getTargetConnection();
            boolean b11gOrHigher = getIfVersion11OrHigher();
            
            // On 11g or higher the block returns 11 values through get_prefs, otherwise 8 through
            // get_param. Bind positions follow the order of the assignments in the block, so the
            // getString indexes below must change with it.
            if(b11gOrHigher)
            {
                stmt = (OracleCallableStatement) conn.prepareCall(
                        "BEGIN " +
                        
                        " ? := dbms_stats.get_prefs('estimate_percent'); " +
                        " ? := dbms_stats.get_prefs('degree'); " +
                        " ? := dbms_stats.get_prefs('cascade'); " +
                        " ? := dbms_stats.get_prefs('method_opt'); " +
                        " ? := dbms_stats.get_prefs('no_invalidate'); " +
                        " ? := dbms_stats.get_prefs('granularity'); " +
                        " ? := dbms_stats.get_prefs('autostats_target'); "+
                        " ? := dbms_stats.get_stats_history_retention(); "+
                        " ? := dbms_stats.get_prefs('stale_percent'); "+
                        " ? := dbms_stats.get_prefs('incremental'); "+
                        " ? := dbms_stats.get_prefs('publish'); "+
                        "END;"
                ); 
            }
            else
            {
                stmt = (OracleCallableStatement) conn.prepareCall(
                    "BEGIN " +
                    " ? := dbms_stats.get_param('estimate_percent'); " +
                    " ? := dbms_stats.get_param('degree'); " +
                    " ? := dbms_stats.get_param('cascade'); " +
                    " ? := dbms_stats.get_param('method_opt'); " +
                    " ? := dbms_stats.get_param('no_invalidate'); " +
                    " ? := dbms_stats.get_param('granularity'); " +
                    " ? := dbms_stats.get_param('autostats_target'); "+
                    " ? := dbms_stats.get_stats_history_retention(); "+
                    "END;"
                ); 
            }
            
            // All out parameters are read as text, including retention, which is a number in the
            // database.
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.registerOutParameter(5, Types.VARCHAR);
            stmt.registerOutParameter(6, Types.VARCHAR);
            stmt.registerOutParameter(7, Types.VARCHAR);
            stmt.registerOutParameter(8, Types.VARCHAR);
            if(b11gOrHigher)
            {
                stmt.registerOutParameter(9, Types.VARCHAR);
                stmt.registerOutParameter(10, Types.VARCHAR);
                stmt.registerOutParameter(11, Types.VARCHAR);
            }
            stmt.execute();
            
            // The object is replaced before any value is read. If a later getString or conversion
            // throws, m_defaultParams is left partly filled and the error is only logged.
            m_defaultParams = new StatsGatherOptions();
            m_defaultParams.setLocale(getLocale());
            m_defaultParams.setCurrentEstimate(stmt.getString(1));
            // The sentinel DBMS_STATS.AUTO_SAMPLE_SIZE maps to defaultPercentage, and NULL in any
            // case maps to allRows. In both cases the estimate is cleared, so only
            // estimatePercentage keeps a number.
            if (m_defaultParams.getCurrentEstimate() != null &&
                    m_defaultParams.getCurrentEstimate().equals("DBMS_STATS.AUTO_SAMPLE_SIZE"))
            {
                m_defaultParams.setPercentageMethod("defaultPercentage");             
                m_defaultParams.setCurrentEstimate(null);
            }
            else if (m_defaultParams.getCurrentEstimate() != null && 
                    m_defaultParams.getCurrentEstimate().equalsIgnoreCase("NULL"))
            {
                m_defaultParams.setPercentageMethod("allRows");
                m_defaultParams.setCurrentEstimate(null);
            }
            else
            {
                m_defaultParams.setPercentageMethod("estimatePercentage");
            }
            m_defaultParams.setDegreeValue(stmt.getString(2));
            
            // Degree sentinels map to named choices and clear the value. Only
            // definedParallelDegree keeps a number.
            if (m_defaultParams.getDegreeValue() != null &&
                    m_defaultParams.getDegreeValue().equals("DBMS_STATS.DEFAULT_DEGREE")) 
            {
                m_defaultParams.setParallelDegree("defaultParallelDegree");
                m_defaultParams.setDegreeValue(null);
            }
            else if (m_defaultParams.getDegreeValue() != null &&
                    m_defaultParams.getDegreeValue().equals("DBMS_STATS.AUTO_DEGREE"))
            {
                m_defaultParams.setParallelDegree("autoParallelDegree");
                m_defaultParams.setDegreeValue(null);
            }
            else if (m_defaultParams.getDegreeValue() != null &&
                    m_defaultParams.getDegreeValue().equalsIgnoreCase("NULL"))
            {
                m_defaultParams.setParallelDegree("nullDegree");
                m_defaultParams.setDegreeValue(null);
            }
            else
            {
                m_defaultParams.setParallelDegree("definedParallelDegree");
            }
            m_defaultParams.setCascade(stmt.getString(3));
            m_defaultParams.setCreateHist(stmt.getString(4));
            String depCursors = stmt.getString(5);
            
            // dbms_stats stores no_invalidate, while the bean holds the opposite flag, invalidate
            // cursors. TRUE and FALSE are swapped here, and any other value, including null, is
            // kept as it is. createEditDefaultsSql10gOrLower swaps them back when writing.
            if (depCursors != null && depCursors.equalsIgnoreCase("TRUE"))
                m_defaultParams.setInvalidateCur("FALSE");
            else if (depCursors != null && depCursors.equalsIgnoreCase("FALSE"))
                m_defaultParams.setInvalidateCur("TRUE");
            else 
                m_defaultParams.setInvalidateCur(depCursors);

            m_defaultParams.setCurrentGranularity(stmt.getString(6));
            m_defaultParams.setTargetObjectClass(stmt.getString(7));
            m_defaultParams.setRetentionPeriod(stmt.getString(8));
            if(b11gOrHigher)
            {
                m_defaultParams.setCurrentStalePercentage(stmt.getString(9));
                m_defaultParams.setIncremental(stmt.getString(10));
                m_defaultParams.setPublish(stmt.getString(11));
            }
        } 
        catch (Exception e) 
        {
            s_log.error(e.getMessage());
        }
        finally 
        {
            JDBCUtil.close(stmt);
        }        
    }
    
    //////////////////////////////////////////////////////////////////////
    //                  Reset Defaults
    //
    // Resets the dbms_stats default parameters; returns an error message
    // or null on success.
    //////////////////////////////////////////////////////////////////////    
    public String resetDefaults()
    {
        OracleCallableStatement stmt = null;
        Connection              conn = null;
        String errorEdit = null;
        
        try 
        {
            conn = getTargetConnection();
            stmt = (OracleCallableStatement) conn.prepareCall(
                "BEGIN dbms_stats.reset_param_defaults(); END; "
            );
            stmt.execute();
        } 
        catch (Exception e) 
        {
            s_log.error(e.getMessage());
            MessageFormat mf = new MessageFormat(getMessage("RESET_DEFAULTS_FAILED_EXC"));
            Object[]      args = { e.getMessage() };
            errorEdit = mf.format(args);
            // Returns the formatted failure text. On success the method returns null.
            return errorEdit;
        } 
        finally 
        {
            JDBCUtil.close(stmt);
        }        
        return errorEdit;
    }
    
    //////////////////////////////////////////////////////////////////////
    //                  Validate Default Parameters
    //////////////////////////////////////////////////////////////////////
    public void validateDefaultParams(
            StatsGatherOptions   editDefaultsBean,
            Hashtable            errors
    )
    {
        //check whether the custom estimate percentage value is a valid value
        if (editDefaultsBean.getPercentageMethod() != null &&
            editDefaultsBean.getPercentageMethod().equals("estimatePercentage"))
        {
            if (editDefaultsBean.getCurrentEstimate() == null ||
                editDefaultsBean.getCurrentEstimate().equals(""))
            {
                errors.put("defaultPercentage",getMessage("ESTIMATE_WARNING"));
            }
            else
            {
                // A non-numeric value makes parseInt throw NumberFormatException, which is not
                // caught here. The accepted range is 1 to 100 inclusive.
                int currentEstimate = Integer.parseInt(editDefaultsBean.getCurrentEstimate());
                if (currentEstimate <= 0 || currentEstimate > 100)
                    errors.put("defaultPercentage",getMessage("ESTIMATE_WARNING"));
            }
        }
        //check whether the custom parallel degree value is a valid value
        if (editDefaultsBean.getParallelDegree() != null &&
            editDefaultsBean.getParallelDegree().equals("definedParallelDegree"))
        {
            if (editDefaultsBean.getDegreeValue() == null ||
                editDefaultsBean.getDegreeValue().equals(""))
            {
                errors.put("defaultDegree",getMessage("DEGREE_WARNING"));
            }
            else
            {
                // The same range as the estimate applies, 1 to 100. Non-numeric text throws to the
                // caller.
                int currentDegree = Integer.parseInt(editDefaultsBean.getDegreeValue());
                if (currentDegree <= 0 || currentDegree > 100)
                    errors.put("defaultDegree",getMessage("DEGREE_WARNING"));
            }
        }
        //check whether the create histograms value is a valid value
        if (editDefaultsBean.getCreateHist() == null ||
                editDefaultsBean.getCreateHist().equals(""))
            {
                errors.put("defaultCreateHist",getMessage("CREATE_HIST_WARNING"));
            }
        //check whether the stale percentaga value is a valid value only for 11g or higher
        if(getIfVersion11OrHigher())
        {
            if (editDefaultsBean.getCurrentStalePercentage() == null ||
                    editDefaultsBean.getCurrentStalePercentage().equals(""))
                {
                    // The key "10" is used as it stands, unlike the named keys above.
                    errors.put("10",getMessage("STALE_PERCENTAGE_WARNING"));
                }
                else
                {
                    int currentStalePercentage = Integer.parseInt(editDefaultsBean.getCurrentStalePercentage());
                    if (currentStalePercentage <= 0 || currentStalePercentage > 100)
                        errors.put("10",getMessage("STALE_PERCENTAGE_WARNING"));
                }
        }
    }
        
    //////////////////////////////////////////////////////////////////////
    // Save Default Parameters
    // DESCRIPTION:Saves the user defined default optimizer statistics
    // parameters; returns an error or status message, or null.
    //////////////////////////////////////////////////////////////////////
    public String saveDefaultParams(
            StatsGatherOptions   editDefaultsBean
    )
    {
        OracleCallableStatement stmt = null;
        Connection              conn = null;
        String errorEdit = null;
        
        String editSql = createEditDefaultsSql(editDefaultsBean);
        
        // Nothing differs from the current defaults, so no block is run and the RESTORED_ORIGINAL
        // text from DBObjectMsg is returned in the user's locale.
        if(editSql.length() == 0)
        {
            ResourceBundle   msgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
            return msgs.getString("RESTORED_ORIGINAL");
        }
        try 
        {
            conn = getTargetConnection();
            // The SQL is built again. This also stores it again in m_editDefaultsSQL.
            stmt = (OracleCallableStatement) conn.prepareCall(
                createEditDefaultsSql(editDefaultsBean)
            );
            stmt.execute();
            // Reloads the defaults so later comparisons run against the values just written.
            // Failures inside it are only logged.
            initializeDefaults();
        } 
        catch (Exception e) 
        {
            s_log.error(e.getMessage());
            MessageFormat mf = new MessageFormat(getMessage("EDIT_DEFAULTS_FAILED_EXC"));
            Object[]      args = { e.getMessage() };
            errorEdit = mf.format(args);
            // A failure returns the formatted error text. Success returns null.
            return errorEdit;
        } 
        finally 
        {
            JDBCUtil.close(stmt);
        }        
        return errorEdit;
    }
    
    public StatsGatherOptions createEditDefaultBean()
    {
        // Only the fields copied below are taken from m_gatherStatsOptions, which must be set.
        // Stale percentage, incremental and publish keep the new bean's own values.
        StatsGatherOptions editDefaultsBean = new StatsGatherOptions();
        editDefaultsBean.setPercentageMethod(m_gatherStatsOptions.getPercentageMethod());
        editDefaultsBean.setCurrentEstimate(m_gatherStatsOptions.getCurrentEstimate());
        editDefaultsBean.setParallelDegree(m_gatherStatsOptions.getParallelDegree());
        editDefaultsBean.setDegreeValue(m_gatherStatsOptions.getDegreeValue());
        editDefaultsBean.setCurrentGranularity(m_gatherStatsOptions.getCurrentGranularity());
        editDefaultsBean.setCascade(m_gatherStatsOptions.getCascade());
        editDefaultsBean.setInvalidateCur(m_gatherStatsOptions.getInvalidateCur());
        editDefaultsBean.setCreateHist(m_gatherStatsOptions.getCreateHist());
        editDefaultsBean.setTargetObjectClass(m_gatherStatsOptions.getTargetObjectClass());
        editDefaultsBean.setRetentionPeriod(m_gatherStatsOptions.getRetentionPeriod());
        
        return editDefaultsBean;
    }
    
    public boolean getNotHaveSysPrivs()
    {
        // True for a null user name or any user other than SYS, compared without case.
        if (getTargetUserName() == null || 
                !getTargetUserName().equalsIgnoreCase("SYS"))
            return true;
        else
            return false;
    }
    
    public boolean getDisableConfigure() { return m_disableConfigure;}
    
    public boolean getEnableConfigure()  { return !m_disableConfigure;}
    
    /**
     * The result is always a one-element list. Its element is null until an edit SQL has been
     * built.
     */
    public Vector getEditSQL(){
        
        Vector sqlList = new Vector();
        sqlList.add(m_editDefaultsSQL);
        return sqlList;
    }
    
    public String createEditDefaultsSql(StatsGatherOptions   editDefaultsBean)
    {
        // Chooses the statement builder by the target database version.
        if(getIfVersion11OrHigher())
        {
            return createEditDefaultsSql11gOrHigher(editDefaultsBean);
        }
        else
        {
            return createEditDefaultsSql10gOrLower(editDefaultsBean);
        }
    }
    
    //////////////////////////////////////////////////////////////////////
    // createEditDefaultsSql10gOrLower
    // DESCRIPTION:This method creates the sql statement to be executed to
    // save the user defined default optimizer session parameters as a new
    // default for the target database.
    // RETURNS: A <code> String </code> representing the final SQL
    // statement to be executed.
    //////////////////////////////////////////////////////////////////////
    public String createEditDefaultsSql10gOrLower(
            StatsGatherOptions   editDefaultsBean
    )
    {
        StringBuffer sql = new StringBuffer(); 
        
        // estimate section        
        if (!editDefaultsBean.getPercentageMethod().equals(m_defaultParams.getPercentageMethod()))
        {
            // BEGIN is opened here, so the length checks in the three branches below always find
            // the buffer non-empty and add nothing. In every later section BEGIN is written only
            // by whichever section changes first, and END is added only at the end when something
            // was written.
            sql.append("\n BEGIN");
            
            if (editDefaultsBean.getPercentageMethod() != null && 
                    editDefaultsBean.getPercentageMethod().equals("defaultPercentage"))
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('estimate_percent', '");
                sql.append("DBMS_STATS.AUTO_SAMPLE_SIZE");
                sql.append("');");
            }
            else if (editDefaultsBean.getPercentageMethod() != null && 
                    editDefaultsBean.getPercentageMethod().equals("allRows"))
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('estimate_percent', 'NULL');");
            }
            else
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('estimate_percent', '");
                sql.append(escapeLiteral(editDefaultsBean.getCurrentEstimate()));
                sql.append("');");
            }
        }
        else if (editDefaultsBean.getPercentageMethod() != null &&
                editDefaultsBean.getPercentageMethod().equals("estimatePercentage"))                            
            if (!editDefaultsBean.getCurrentEstimate().equals(m_defaultParams.getCurrentEstimate()))
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('estimate_percent', '");
                sql.append(escapeLiteral(editDefaultsBean.getCurrentEstimate()));
                sql.append("');");
            }
            
        // parallel degree section
        if (!editDefaultsBean.getParallelDegree().equals(m_defaultParams.getParallelDegree())) 
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            if (editDefaultsBean.getParallelDegree() != null &&
                    editDefaultsBean.getParallelDegree().equals("defaultParallelDegree")) 
            {
                sql.append("\n dbms_stats.set_param('degree', '");
                sql.append("DBMS_STATS.DEFAULT_DEGREE");
                sql.append("');");
            }
            else if (editDefaultsBean.getParallelDegree() != null &&
                    editDefaultsBean.getParallelDegree().equals("autoParallelDegree"))
            {
                sql.append("\n dbms_stats.set_param('degree', '");
                sql.append("DBMS_STATS.AUTO_DEGREE");
                sql.append("');");
            }
            else if (editDefaultsBean.getParallelDegree() != null && 
                    editDefaultsBean.getParallelDegree().equals("nullDegree"))
            {
                sql.append("\n dbms_stats.set_param('degree', 'NULL');");
            }                
            else
            {
                sql.append("\n dbms_stats.set_param('degree', '");
                sql.append(escapeLiteral(editDefaultsBean.getDegreeValue()));
                sql.append("');");
            }                
        }
        else if (editDefaultsBean.getParallelDegree() != null && 
                editDefaultsBean.getParallelDegree().equals("definedParallelDegree"))
            if (!editDefaultsBean.getDegreeValue().equals(m_defaultParams.getDegreeValue()))
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('degree', '");
                sql.append(escapeLiteral(editDefaultsBean.getDegreeValue()));
                sql.append("');");
            }
                        
        //granularity section
        if (!editDefaultsBean.getCurrentGranularity().equals(m_defaultParams.getCurrentGranularity())) 
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('granularity', '");
            sql.append(escapeLiteral(editDefaultsBean.getCurrentGranularity()));
            sql.append("');");
        }
        
        // A null target class or retention period means leave the setting unchanged, not reset it.
        if (editDefaultsBean.getTargetObjectClass() != null &&
                !editDefaultsBean.getTargetObjectClass().equals(m_defaultParams.getTargetObjectClass()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('autostats_target', '");
            sql.append(escapeLiteral(editDefaultsBean.getTargetObjectClass()));
            sql.append("');");
        }
              
        //cascade section
        if (!editDefaultsBean.getCascade().equals(m_defaultParams.getCascade()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('cascade', '");
            sql.append(escapeLiteral(editDefaultsBean.getCascade()));
            sql.append("');");
        }
        
        // invalidate dependend cursors section
        if (!editDefaultsBean.getInvalidateCur().equals(m_defaultParams.getInvalidateCur()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('no_invalidate', '");
            // This is the reverse of the swap in initializeDefaults. Invalidate TRUE is written as
            // no_invalidate 'FALSE'.
            if (editDefaultsBean.getInvalidateCur().equals("TRUE"))
                sql.append("FALSE");
            else if (editDefaultsBean.getInvalidateCur().equals("FALSE"))
                sql.append("TRUE");
            else 
                sql.append(escapeLiteral(editDefaultsBean.getInvalidateCur()));
            
            sql.append("');");
        }
        
        // create histogram section  
        if (!editDefaultsBean.getCreateHist().equals(m_defaultParams.getCreateHist()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('method_opt', '");
            sql.append(escapeLiteral(editDefaultsBean.getCreateHist().toString()));
            sql.append("');");
        }
        
        if(editDefaultsBean.getRetentionPeriod() != null && 
                !editDefaultsBean.getRetentionPeriod().equals(m_defaultParams.getRetentionPeriod()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            // Retention is set through alter_stats_history_retention, not set_param.
            sql.append("\n dbms_stats.alter_stats_history_retention('");
            sql.append(escapeLiteral(editDefaultsBean.getRetentionPeriod()));
            sql.append("');");
        }
        
        // close the block if anything was changed
        if (sql.length() != 0)
        {
            sql.append("\n END;");
        }          
        // Kept for getEditSQL.
        m_editDefaultsSQL = sql.toString();        
        return sql.toString();
    }

    /**
     * Doubles single quotes so a value cannot end the SQL string literal early. For example, O'X
     * becomes O''X. A null value returns null, and StringBuffer.append then writes the text
     * "null".
     */
    private static String escapeLiteral(String value)
    {
        if (value == null)
            return null;
        return value.replace("'", "''");
    }
    
}
