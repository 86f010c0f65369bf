/*
 * Supplies dependency SQL for the TMPTBSGRP type. Dependencies are the tablespaces that belong to
 * the named group, found by joining dba_tablespaces with dba_tablespace_groups. Dependents are the
 * users whose temporary_tablespace equals the name, tagged SOFT with reason PROFILE. Each method
 * calls the base method, doubles quotes in the name, then passes the SQL to execute.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class TmptbsGroupDependQuery extends DependQuery{


    public TmptbsGroupDependQuery(EMConnection conn) {
      super(conn);
    }

    /**
     *   Return the type this query handles.
     */
    public static String getQuerySourceType() {
      return "TMPTBSGRP";
    }

    public void getDependencies( String name, String owner) throws AdminObjectException {
      super.getDependencies(name, owner);
      // escape quotes for the SQL literal below
      if (name != null) {
        name = name.replace("'", "''");
      }
      String  sql = "select 'TABLESPACE',d.tablespace_name,NULL, 'SOFT','STORAGE' from "
      + "dba_tablespaces d, dba_tablespace_groups g where d.tablespace_name = g.tablespace_name and g.group_name = '"
      + name +"'";

      execute(sql);
    }

  public void getDependents( String name, String owner) throws AdminObjectException {
      super.getDependents(name, owner);
      // escape quotes for the SQL literal below
      if (name != null) {
        name = name.replace("'", "''");
      }
      // Rows have five columns with a null owner, the same shape as the group's dependencies
      // query.
      String  sql = "SELECT 'USER', username, null, 'SOFT', 'PROFILE' FROM SYS.DBA_USERS WHERE temporary_tablespace = '"
      + name + "'";

      execute(sql);
      }
}
