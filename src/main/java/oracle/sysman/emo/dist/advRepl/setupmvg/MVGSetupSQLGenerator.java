/*
 * Builds the setup SQL text for a materialized view group from the bean and its replicated
 * objects. Each piece is either a PL/SQL block calling DBMS_REPCAT or DBMS_REFRESH or a CREATE
 * SNAPSHOT statement, each ending with a slash line. getMVGSetupSQLs returns them in run order:
 * group creation, snapshots for tables, registration of every object, then refresh group
 * additions. submitAsJob calls the same builders but passes each kind as a separate job parameter.
 * Values placed inside single-quoted literals go through escapeQuotes.
 */
package oracle.sysman.emo.dist.advRepl.setupmvg;

import java.util.Map;
import java.util.Vector;

public class MVGSetupSQLGenerator
{
   public MVGSetupSQLGenerator(){}

   public static Vector getMVGSetupSQLs(MVGSetupBean bean)
   {
      // Collect all the setup SQLs in the order they are to be run.
      Vector sqls = new Vector();

      String mvgroup = createMaterializedViewGroup(bean);
      sqls.add(mvgroup);

      // Get the Replicated Objects.
      Map repObjects = bean.getRepObjects();

      // Keys are taken once, so all three passes visit the objects in the same order.
      Object[] keys = repObjects.keySet().toArray();
      for(int j=0; j<keys.length; j++)
      {
         ReplicatedObjects rep = (ReplicatedObjects)repObjects.get((String)keys[j]);
         String repType = rep.getRepType();
         if(repType.equalsIgnoreCase("Table"))
         {
            String mviews = createMaterializedViews(bean, rep);
            sqls.add(mviews);
         }
      }

      for(int j=0; j<keys.length; j++)
      {
         ReplicatedObjects rep = (ReplicatedObjects)repObjects.get((String)keys[j]);
         String mvObjects = createMaterializedViewObjects(bean, rep);
         sqls.add(mvObjects);
      }

      for(int j=0; j<keys.length; j++)
      {
         ReplicatedObjects rep = (ReplicatedObjects)repObjects.get((String)keys[j]);
          String repType = rep.getRepType();
         // Only a null refresh group is skipped; an empty string still produces a DBMS_REFRESH.ADD
         // block.
         if(repType.equalsIgnoreCase("Table") && rep.getRefreshGroup() != null)
         {
            String refGroup = addRefreshGroup(bean, rep);
            sqls.add(refGroup);
         }
      }
      return sqls;
   }

   public static String createMaterializedViewGroup(MVGSetupBean bean)
   {
      StringBuffer tmp = new StringBuffer();

      // The materialized view group reuses the master group's name, with the master site as its
      // master.
      String refGroup = bean.getMasterGroup();
      String link = bean.getMasterSite();
      String prop = bean.getPropMode();

      tmp.append("BEGIN\n\t" + "DBMS_REPCAT.CREATE_SNAPSHOT_REPGROUP(\n");
      tmp.append("\tgname => '" +escapeQuotes(refGroup)+ "',\n");
      tmp.append("\tmaster => '" +escapeQuotes(link)+ "',\n");
      // The propagation mode is upper-cased, so async becomes ASYNC.
      tmp.append("\tpropagation_mode => '" +escapeQuotes(prop.toUpperCase())+ "'\n");
      tmp.append(" );\n");
      tmp.append("END;\n");
      tmp.append("/");
      tmp.append("\n\n");

      return tmp.toString();
   }

   /**
    * Emits CREATE SNAPSHOT for the quoted, upper-cased schema and object name. Physical attributes
    * follow when set, and a STORAGE clause only if any extent setting is non-empty. Then come the
    * refresh mode, the ROWID and FOR UPDATE options, and a select from the same object over the
    * master site's link, aliased c.
    */
   public static String createMaterializedViews(MVGSetupBean bean, ReplicatedObjects repobj)
   {
      StringBuffer tmp = new StringBuffer();

      String schema = repobj.getRepSchema();
      String objname = repobj.getRepObject();
      StorageSettingsBean ssB = repobj.getStorageClause();
      String freeSpace = ssB.getFreeSpace();
      String threshold = ssB.getThreshold();
      String initialTrans = ssB.getInitialTransaction();
      String maxtrans = ssB.getMaximumTransaction();
      String initial = ssB.getInitialSize();
      String next = ssB.getNextSize();
      String increaseBy = ssB.getIncreaseSizeBy();
      String minNumber = ssB.getMinNumber();
      String maxValue = ssB.getMaxValue();
      String link = bean.getMasterSite();
      String iniSizeBytes = ssB.getIniSizeBytes();
      String nextSizeBytes = ssB.getNextSizeBytes();

      tmp.append("CREATE SNAPSHOT " + "\"" +schema.toUpperCase() + "\"" + "." + "\"" +objname.toUpperCase() + "\"" + "\n");

      if(freeSpace != null && (freeSpace.length() != 0))
      {
         tmp.append(" PCTFREE " +freeSpace);
      }
      if(threshold != null && (threshold.length() != 0))
      {
         tmp.append(" PCTUSED " +threshold);
      }
      if(initialTrans != null && (initialTrans.length() != 0))
      {
         tmp.append(" INITRANS " +initialTrans);
      }
      if(maxtrans != null && (maxtrans.length() != 0))
      {
         tmp.append(" MAXTRANS " +maxtrans);
      }

      if((initial != null && initial.length() != 0) || (next != null && next.length() != 0) || (increaseBy != null && increaseBy.length() != 0) || (minNumber != null && minNumber.length() != 0) || (maxValue != null && maxValue.length() != 0))
      {
         tmp.append(" STORAGE ( ");
         if(initial != null && (initial.length() != 0))
         {
            tmp.append(" INITIAL " +initial);
			// INITIAL and NEXT get a K or M suffix from the chosen unit, and any other unit adds
			// nothing: 64 with K Bytes gives INITIAL 64K. The unit string must be non-null
			// whenever its size is set.
			if(iniSizeBytes.equalsIgnoreCase("K Bytes")) {
				tmp.append("K ");
			} else if(iniSizeBytes.equalsIgnoreCase("M Bytes")) {
				tmp.append("M ");
			}
         }
         if(next != null && (next.length() != 0))
         {
            tmp.append(" NEXT " +next);
			if(nextSizeBytes.equalsIgnoreCase("K Bytes")) {
				tmp.append("K ");
			} else if(nextSizeBytes.equalsIgnoreCase("M Bytes")) {
				tmp.append("M ");
			}
         }
         if(increaseBy != null && (increaseBy.length() != 0))
         {
            tmp.append(" PCTINCREASE " +increaseBy);
         }
         if(minNumber != null && (minNumber.length() != 0))
         {
            tmp.append(" MINEXTENTS " +minNumber);
         }
         if(maxValue != null && (maxValue.length() != 0))
         {
            tmp.append(" MAXEXTENTS " +maxValue);
         }

         tmp.append(" )\n");
      }

	  // Fast refresh when flagged, otherwise complete refresh; exactly one of the two is always
	  // written.
	  if(repobj.isFastRefresh()) {
	  	tmp.append("REFRESH FAST\n");
	  } else {
	  	tmp.append("REFRESH COMPLETE\n");
	  }

      if(repobj.isRowID()){
      	tmp.append("WITH ROWID \n");
      }
      if(repobj.isUpdateable()) {
      	tmp.append("FOR UPDATE \n");
      }
      tmp.append("AS SELECT ");

      String value = repobj.getColumnDetails();

      // A blank column list adds nothing after SELECT.
      if(value != null && (value.trim().length() != 0)) {
      	tmp.append(value);
      }

      tmp.append(" FROM " + "\"" +schema.toUpperCase() + "\"" + "." + "\"" +objname.toUpperCase() + "\"" + "@" +link.toUpperCase() + " c ");

      // The where clause is appended as given, on its own line after WHERE.
      if(repobj.getWhereClause() != null && repobj.getWhereClause().length() != 0){
      	tmp.append("\nWHERE\n");
      	tmp.append(repobj.getWhereClause());
      }
      tmp.append("\n/\n");

      return tmp.toString();
   }

    /**
     * list names the object as schema.object, with each part quote-doubled separately; lax => TRUE
     * lets DBMS_REFRESH take the object even if it belongs to another refresh group.
     */
    public static String addRefreshGroup(MVGSetupBean bean, ReplicatedObjects repobj)
   {
      StringBuffer tmp = new StringBuffer();

      String refGroup = repobj.getRefreshGroup();
	  String objname = repobj.getRepObject();
	  String objtype = repobj.getRepType();
	  String schema = repobj.getRepSchema();

      tmp.append("BEGIN\n\t" + "DBMS_REFRESH.ADD(\n");
      tmp.append("\tname => '" +escapeQuotes(refGroup)+ "',\n");
	  tmp.append("\tlist => '" +escapeQuotes(schema)+"."+escapeQuotes(objname)+ "',\n");
	  tmp.append("\tlax => TRUE\n");
      tmp.append(" );\n");
      tmp.append("END;\n");
      tmp.append("/");
      tmp.append("\n\n");

      return tmp.toString();
   }

   public static String createMaterializedViewObjects(MVGSetupBean bean, ReplicatedObjects repobj)
   {
      StringBuffer tmp = new StringBuffer();

      String masterGroup = bean.getMasterGroup();
      String schema = repobj.getRepSchema();
      String objname = repobj.getRepObject();
      String objtype = repobj.getRepType();
      boolean mincom = repobj.isMinCommunication();

      tmp.append("BEGIN\n\t" + "DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(\n");
      tmp.append("\tgname => '" +escapeQuotes(masterGroup)+ "',\n");
      tmp.append("\tsname => '" +escapeQuotes(schema)+ "',\n");
      tmp.append("\toname => '" +escapeQuotes(objname)+ "',\n");

      // Tables are registered as type SNAPSHOT because they become materialized views; other types
      // use their upper-cased type, so Index gives INDEX.
      if(objtype.equalsIgnoreCase("Table"))
      {
         tmp.append("\ttype => 'SNAPSHOT',\n");
      }
      else
      {
         tmp.append("\ttype => '" +escapeQuotes(objtype.toUpperCase())+ "',\n");
      }

      // The flag is written as a PL/SQL boolean literal, TRUE or FALSE.
      if(mincom)
      {
         tmp.append("\tmin_communication => TRUE\n");
      }
      else
      {
         tmp.append("\tmin_communication => FALSE\n");
      }

      tmp.append(" );\n");
      tmp.append("END;\n");
      tmp.append("/");
      tmp.append("\n\n");

      return tmp.toString();
   }

   /**
    * Doubles single quotes so the value can be placed inside a quoted SQL literal.
    */
   private static String escapeQuotes(String value)
   {
      // Null is returned as null; each single quote is doubled.
      return value == null ? null : value.replace("'", "''");
   }
}
