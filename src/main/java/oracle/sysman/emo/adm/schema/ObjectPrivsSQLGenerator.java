package oracle.sysman.emo.adm.schema;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * ObjectPrivsSQLGenerator is the SQLGenerator class for the schema object
 * privileges bean.
 */

public class ObjectPrivsSQLGenerator extends DBObjectSQLGenerator
{

  /**
   * Created on the first call to getInstance and reused afterwards.
   */
  private static ObjectPrivsSQLGenerator s_instance = null;

  /**
   * Returns the singleton instance of the ObjectPrivsSQLGenerator
   */

  public static ObjectPrivsSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new ObjectPrivsSQLGenerator();
    }
    return s_instance;
  }


  public Vector getEditSQLs(BaseAdminObject bean) {

    Vector sqls = new Vector();

    ObjectPrivilegeBean privsBean = (ObjectPrivilegeBean)bean;
 
    // If nothing changed, the result is an empty vector, never null.
    if (!privsBean.privOptionsChanged()) {
      /* No privs added/deleted/modified */
      return sqls;
    }
  
    /* ----------------------------------------------------------------
    ** Figure out which privs need to be REVOKE'd
    ** Loop through all original values, if can't find matching row from current privs,
    ** then add it to delete privs vector for revoking
    ** ----------------------------------------------------------------*/
     Vector currRows = privsBean.getPrivilegesList();
     Vector origRows = privsBean.getOrigPrivilegesList();
     Vector delRows = new Vector();
 
 
     // Each original row that the current attributes do not contain (contains returns -1) becomes
     // a REVOKE. All REVOKEs are emitted before any GRANT.
     for (int i=0; i<origRows.size(); i++ ) {
 
       OneObjPrivsRowAttributes oneRow =(OneObjPrivsRowAttributes) origRows.elementAt(i);
 
       if (((ObjectPrivilegesAttributes) privsBean.getCurrentAttributes() ).contains(oneRow)!= -1)
          continue;
	
	delRows.add(oneRow);
     }
 
 
     int delSize = delRows.size();
     if ( delSize > 0 ) { /* some privs are removed */
       for (int i=0; i<delSize; i++) {
  
         OneObjPrivsRowAttributes row = (OneObjPrivsRowAttributes) delRows.elementAt(i);

         String priv = row.getPrivilege();

         // For privilege SELECT, schema S, object T and grantee U this gives REVOKE SELECT ON S.T
         // FROM "U", with S and T passed through quoteName. The grantee is always wrapped in
         // double quotes here.
         StringBuffer sql = new StringBuffer("REVOKE");
         sql.append(" ").append(priv).append(" ON ");
	 sql.append(privsBean.quoteName(BeanUtils.prepForSQL(privsBean.getSchemaName())));
         sql.append(".").append(privsBean.quoteName(BeanUtils.prepForSQL(privsBean.getObjectName())));
	 sql.append(" FROM \"").append(BeanUtils.prepForSQL(row.getGrantee()) + "\"");

	 // CASCADE CONSTRAINTS is added only for REFERENCES, and FORCE only for EXECUTE, each when its
	 // bean option is set. The privilege match is case-sensitive.
	 if ((privsBean.getRevokeCascadeOption()) && (priv.equals("REFERENCES")) )
	   sql.append(" CASCADE CONSTRAINTS");
		
	 if ((privsBean.getRevokeForceOption()) && (priv.equals("EXECUTE")) )
           sql.append(" FORCE");
                                                                                        
         sqls.add(sql.toString());
       }
     }
 
 
    /* ----------------------------------------------------------------
    ** Now see which privs are added or updated
    ** ----------------------------------------------------------------*/
     Vector newRows = new Vector();
 
     // Each current row that the original attributes do not contain becomes a GRANT.
     for (int i=0; i<currRows.size(); i++)  
     {
        /* loop through all current rows and determine if need to GRANT */
        OneObjPrivsRowAttributes oneRow = (OneObjPrivsRowAttributes)currRows.elementAt(i);

	if (((ObjectPrivilegesAttributes) privsBean.getOriginalAttributes() ).contains(oneRow) != -1)	
          continue;      
        
        newRows.add(oneRow);
     }
 
     int newSize = newRows.size();
     if ( newSize > 0 ) {  /* some grants to add */
       for (int i=0; i<newSize; i++) {
  
         OneObjPrivsRowAttributes row = (OneObjPrivsRowAttributes) newRows.elementAt(i);

         StringBuffer sql = new StringBuffer("GRANT");
         sql.append(" ").append(row.getPrivilege()).append(" ON ");
	 sql.append(privsBean.quoteName(BeanUtils.prepForSQL(privsBean.getSchemaName())));
         sql.append(".").append(privsBean.quoteName(BeanUtils.prepForSQL(privsBean.getObjectName())));
	 sql.append(" TO \"").append(BeanUtils.prepForSQL(row.getGrantee()) + "\"");

	 // A grantable row adds WITH GRANT OPTION, giving for example GRANT SELECT ON S.T TO "U" WITH
	 // GRANT OPTION.
	 if (row.getGrantable())
	   sql.append(" WITH GRANT OPTION");
		
         sqls.add(sql.toString());
       }
     }
 
    return sqls;
  }

  /**
   * Returns null rather than an empty vector.
   */
  public Vector getDropSQLs(DBObject bean) {

    /* no drop SQLs for priv admin object */
    return null;
  }

}
