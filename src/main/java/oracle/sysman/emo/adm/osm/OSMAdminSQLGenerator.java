/*
 * Builds the one SQL statement previewed for the disk-group operation currently flagged on an
 * OSMAdminDataSource. The disk-group name and options are read back through that source's getters,
 * which fall back to defaults when its context holds no value. The private builders only
 * concatenate strings; they run no SQL.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Vector;

import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class OSMAdminSQLGenerator extends EMObjectSQLGenerator {

    public Vector getEditSQLs(OSMAdminDataSource object) {
        Vector stmts = new Vector(1);
        stmts.addElement(getEditSQL(object));
        return stmts;
    }
    /**
     * When more than one show-SQL flag is set, delete wins, then check, mount, dismount and
     * rebalance. With no flag set the text is "Default", and a null object gives "".
     */
    public String getEditSQL(OSMAdminDataSource object) {
        StringBuffer sql = new StringBuffer();
        if (object != null) {
            if (object.isShowSqlDelete()) {
                sql.append(getSqlDelete(object));
            } else if (object.isShowSqlCheck()) {
                sql.append(getSqlCheck(object));
            } else if (object.isShowSqlMount()) {
                sql.append(getSqlMount(object));
            } else if (object.isShowSqlDismount()) {
                sql.append(getSqlDismount(object));
            } else if (object.isShowSqlRebalance()) {
                sql.append(getSqlRebalance(object));
            }
            else{
               sql.append("Default"); 
            }
        }
        return sql.toString();
    }
    
    /**
     * For example, name DATA, force true and option INCLUDING give "DROP DISKGROUP DATA FORCE
     * INCLUDING CONTENTS"; option EXCLUDING adds no CONTENTS clause.
     */
    private static String getSqlDelete(OSMAdminDataSource object){
        StringBuffer sqlBuff = new StringBuffer("DROP DISKGROUP ");
        sqlBuff.append(object.getDiskGroupName());

        if (object.getForceDeleteOption()) {
            sqlBuff.append(" FORCE");
        }
        if(!object.getDeleteOption().equals("EXCLUDING")){
            sqlBuff.append(" ").append(object.getDeleteOption()).append(" CONTENTS");
        }
               
        return sqlBuff.toString();
    }
    
    private static String getSqlCheck(OSMAdminDataSource object){
        // if check repair option is set in UI(check and repair) then "CHECK REPAIR" will appear in the generated query
        String option = object.getOption();
        // Any option other than REPAIR, ignoring case, becomes empty, which leaves a trailing
        // space: "ALTER DISKGROUP DATA CHECK ".
        option = option.equalsIgnoreCase("REPAIR")?"REPAIR":"";
        String sql = "ALTER DISKGROUP " + object.getDiskGroupName() + " CHECK " + option;
        return sql;
    }

    private static String getSqlMount(OSMAdminDataSource object){

        String sql = "ALTER DISKGROUP " + object.getDiskGroupName() + " MOUNT";
        // The restricted text is appended after a space even when it is empty; RESTRICTED plus
        // FORCE gives "ALTER DISKGROUP DATA MOUNT RESTRICTED FORCE".
        sql +=" " + object.getMountRestricted();
        if(!object.getMountOption().equals("NOFORCE")){
            sql +=" " + object.getMountOption();
        }
        return sql;
    }

    private static String getSqlDismount(OSMAdminDataSource object){
        String sql = "ALTER DISKGROUP " + object.getDiskGroupName() + " DISMOUNT";
        if(!object.getDismountOption().equals("NOFORCE")){
            sql +=" " + object.getDismountOption();
        }
        return sql;
    }

    private static String getSqlRebalance(OSMAdminDataSource object){
        String sql = "ALTER DISKGROUP " + object.getDiskGroupName() + " REBALANCE";
        // getRebalancePower falls back to "1", so POWER is always appended, for example "ALTER
        // DISKGROUP DATA REBALANCE POWER 1".
        if(object.getRebalancePower()!=null){
            sql +=" POWER " + object.getRebalancePower();
        }
        return sql;
    }

}
