/*
 * Maps a datafile or tempfile path to the tablespace holding it. Dependencies are switched off in
 * the constructor through setNoDependencies and the matching method is empty, so getDependents is
 * the only lookup that runs SQL.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class DatafileDependQuery extends DependQuery
{
    public DatafileDependQuery(EMConnection conn)
    {
        super(conn);
        setNoDependencies();
    }

    public static String getQuerySourceType()
    {
        return "DATAFILE";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal.
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public void getDependencies(String objName,String objOwner) throws AdminObjectException
    {
    }

    /**
     * Searches DBA_DATA_FILES and DBA_TEMP_FILES by exact file_name, so the path must match the
     * stored name character for character; the owner argument is ignored.
     */
    public void getDependents(String objName,String objOwner) throws AdminObjectException
    {
        super.getDependents(objName,objOwner);
        objName = escapeLiteral(objName);
        String query = "SELECT 'TABLESPACE', tablespace_name, null, 'HARD', 'STORAGE' FROM SYS.DBA_DATA_FILES WHERE file_name = '"+objName+"'" +
                    " UNION "+
                       "SELECT 'TABLESPACE', tablespace_name, null, 'HARD', 'STORAGE' " +
                       "FROM SYS.DBA_TEMP_FILES WHERE file_name = '"+objName+"'"
        ;
        execute(query);
    }
}
