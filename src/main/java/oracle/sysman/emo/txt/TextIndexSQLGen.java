/*
 * Builds the SQL and PL/SQL statements that apply edits to an Oracle Text index by comparing the
 * original and current attribute snapshots held by the admin object. getEditSQLs emits statements
 * in a fixed order: parallel degree, wordlist preference block, datastore preference block, sync
 * or memory rebuild, partition rename, then index rename. Each preference block creates a
 * temporary preference, fills it with changed and carried-over attributes, replaces the index
 * metadata with it and drops it again. Every statement addresses the index by its original owner
 * and name, so the rename has to come last. Dropping produces no statements.
 */
package oracle.sysman.emo.txt;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class TextIndexSQLGen extends DBObjectSQLGenerator
{
    /**
     * Returns the statements as strings, to be run in the order they were added. It calls equals
     * on the current and original parallel degree, wordlist, datastore, memory, sync and index
     * name values, so those must be non-null; partition names are the only values checked for
     * null.
     */
    public Vector getEditSQLs(BaseAdminObject object)
    {
        Vector sqls = new Vector();
        TextIndexAdminObject admObj = (TextIndexAdminObject)object;
        TextIndexAttributes attribCurr = ((TextIndexAttributes)admObj.getCurrentAttributes());
        TextIndexAttributes attribOrig = ((TextIndexAttributes)admObj.getOriginalAttributes());
        // Under the keys "wordlist" and "datastore" this map holds a preference name, and under
        // that name a map of attribute names to values that are not edited through this object.
        HashMap unChngAttr = admObj.getUnchangedAttributes(); //unchanged attributes

        // Default of one space keeps "REBUILD" + partitionsql + "PARAMETERS" well formed: with no
        // partition it yields "REBUILD PARAMETERS", and with partition P1 it yields "REBUILD
        // PARTITION  P1 PARAMETERS".
        String partitionsql = " ";

        if(attribOrig.getPartitionName()!= null)
        {
            if(!attribOrig.getPartitionName().equals(""))
            {
                partitionsql = " PARTITION  " +  attribOrig.getPartitionName() + " ";
            }
        }

        if(!attribCurr.getParallelDeg().equals( attribOrig.getParallelDeg() ))
        {
            String altername = "ALTER INDEX " + attribOrig.getOwner() + "." + attribOrig.getIndexName() + " PARALLEL " + attribCurr.getParallelDeg() + "\n";
            sqls.addElement(altername);
        }

        boolean bModifyWordList = false;
        boolean bModifyDataStore = false;

        StringBuffer bfWordList = new StringBuffer();
        StringBuffer bfDS = new StringBuffer();

		 
        // Name is made by joining calendar fields with no separators, for example day of year 45,
        // day of month 14, day of week 4, hour 3, minute 7 and second 9 give
        // "em_word_list_45144379". HOUR is the 12-hour field.
        Calendar curCal = Calendar.getInstance();
        String wordlistname = "em_word_list_" + curCal.get(Calendar.DAY_OF_YEAR) + curCal.get(Calendar.DAY_OF_MONTH) +
          curCal.get(Calendar.DAY_OF_WEEK) + curCal.get(Calendar.HOUR) + curCal.get(Calendar.MINUTE)
         + curCal.get(Calendar.SECOND);
        // The block is always started but is added to sqls only if a wordlist attribute changed
        // and the unchanged-attribute map for the wordlist exists.
        bfWordList.append("begin\n");
        bfWordList.append("Ctx_Ddl.Create_Preference('" + wordlistname + "', 'BASIC_WORDLIST');\n");

		
        // Each of the three wordlist attributes follows the same rule: a changed value is written
        // unless it is empty, and it marks the wordlist as modified; an unchanged non-empty
        // original is copied so the new preference keeps it.
        if(!attribCurr.getWldCrdMaxTrm().equals(attribOrig.getWldCrdMaxTrm()))
        {
            if(!attribCurr.getWldCrdMaxTrm().equals(""))
            {
                bfWordList.append("ctx_ddl.set_attribute('" + wordlistname + "', 'WILDCARD_MAXTERMS', '" +
                  escapeLiteral(attribCurr.getWldCrdMaxTrm()) + "') ;\n");
            }
            bModifyWordList = true;
        }
        else
        {
            if(!attribOrig.getWldCrdMaxTrm().equals(""))
            {
                bfWordList.append("ctx_ddl.set_attribute('" + wordlistname + "', 'WILDCARD_MAXTERMS', '" +
                    escapeLiteral(attribOrig.getWldCrdMaxTrm()) + "') ;\n");
            }
        }

        if(!attribCurr.getFuzzyNumRes().equals(attribOrig.getFuzzyNumRes()))
        {
            if(!attribCurr.getFuzzyNumRes().equals(""))
            {
                bfWordList.append("ctx_ddl.set_attribute('" + wordlistname + "','FUZZY_NUMRESULTS', '" +
                  escapeLiteral(attribCurr.getFuzzyNumRes()) + "') ;\n");
            }
            bModifyWordList = true;
        }
        else
        {
            if(!attribOrig.getFuzzyNumRes().equals(""))
            {
                bfWordList.append("ctx_ddl.set_attribute('" + wordlistname + "','FUZZY_NUMRESULTS', '" +
                  escapeLiteral(attribOrig.getFuzzyNumRes()) + "') ;\n");
            }
        }


        if(!attribCurr.getFuzzyScore().equals(attribOrig.getFuzzyScore()))
        {
            if(!attribCurr.getFuzzyScore().equals(""))
            {
                bfWordList.append("ctx_ddl.set_attribute('" + wordlistname + "', 'FUZZY_SCORE', '" +
                  escapeLiteral(attribCurr.getFuzzyScore()) + "') ;\n");
            }
            bModifyWordList = true;
        }
        else
        {
            if(!attribOrig.getFuzzyScore().equals(""))
            {
                bfWordList.append("ctx_ddl.set_attribute('" + wordlistname + "', 'FUZZY_SCORE', '" +
                  escapeLiteral(attribOrig.getFuzzyScore()) + "') ;\n");
            }				
        }
			
        // Fills the rest of the new preference from the unchanged map. When that map is null, the
        // whole wordlist block is left out, even though changes were found.
        if(bModifyWordList)
        {
            String wordlist = (String) unChngAttr.get("wordlist");
            HashMap wordMap = (HashMap)unChngAttr.get(wordlist);
            if(wordMap != null)
            {
                Iterator keyIter = wordMap.keySet().iterator();
                while(keyIter.hasNext())
                {
                    String key = (String)keyIter.next();
                    String value = (String) wordMap.get(key);
                    // Keys and values go through escapeLiteral so a single quote inside them
                    // cannot end the PL/SQL string literal.
                    bfWordList.append("ctx_ddl.set_attribute('" + wordlistname + "', '" + escapeLiteral(key) + "', '" + escapeLiteral(value) + "') ;\n");
                }
                // Points the index at the new wordlist preference; the temporary preference is
                // dropped afterwards.
                bfWordList.append("CTX_DDL.REPLACE_INDEX_METADATA('" + attribOrig.getOwner() +
                    "." + attribOrig.getIndexName() + "', 'REPLACE METADATA WORDLIST " + wordlistname + "');\n");
                bfWordList.append("ctx_ddl.drop_preference('" + wordlistname +"');\n");
                bfWordList.append("end;\n");
                sqls.addElement(bfWordList.toString());
            }
        }

        //Data store part
        String dsName = "em_datastore";
		
        bfDS.append("begin\n");
        bfDS.append("Ctx_Ddl.Create_Preference('" + dsName + "', 'URL_DATASTORE');\n");

        // Proxy attributes use the same changed-or-carried rule as the wordlist attributes above.
        if(!attribCurr.getHttpProxy().equals(attribOrig.getHttpProxy()))
        {
            if(!attribCurr.getHttpProxy().equals(""))
            {
                bfDS.append("ctx_ddl.set_attribute('" + dsName + "', 'HTTP_PROXY', '" + escapeLiteral(attribCurr.getHttpProxy()) + "') ;\n");
            }
            bModifyDataStore = true;
        }
        else 
        {
            if(!attribOrig.getHttpProxy().equals(""))
            {
                bfDS.append("ctx_ddl.set_attribute('" + dsName + "', 'HTTP_PROXY', '" +
                  escapeLiteral(attribOrig.getHttpProxy()) + "') ;\n");		
            }
        }
        if(!attribCurr.getFtpProxy().equals(attribOrig.getFtpProxy()))
        {
            if(!attribCurr.getFtpProxy().equals(""))
            {
                bfDS.append("ctx_ddl.set_attribute('" + dsName + "', 'FTP_PROXY', '" + escapeLiteral(attribCurr.getFtpProxy()) + "') ;\n");
            }
            bModifyDataStore = true;
        }
        else
        {
            if(!attribOrig.getFtpProxy().equals(""))
            {
                bfDS.append("ctx_ddl.set_attribute('" + dsName + "', 'FTP_PROXY', '" +
                  escapeLiteral(attribOrig.getFtpProxy()) + "') ;\n");		
            }
        }
        if(!attribCurr.getNoProxy().equals(attribOrig.getNoProxy()))
        {
            if(!attribCurr.getNoProxy().equals(""))
            {
                bfDS.append("ctx_ddl.set_attribute('" + dsName + "', 'NO_PROXY', '" + escapeLiteral(attribCurr.getNoProxy()) + "') ;\n");		
            }
            bModifyDataStore = true;
        }
        else 
        {
            if(!attribOrig.getNoProxy().equals(""))
            {
                bfDS.append("ctx_ddl.set_attribute('" + dsName + "', 'NO_PROXY', '" +
                  escapeLiteral(attribOrig.getNoProxy()) + "') ;\n");		
            }
        }
		
        // Unlike the wordlist block, the metadata replace, drop and end are emitted even when the
        // unchanged datastore map is null; only the copy loop is skipped.
        if(bModifyDataStore)
        {
            String dslist = (String) unChngAttr.get("datastore");
            HashMap dsMap = (HashMap)unChngAttr.get(dslist);
            if(dsMap != null)
            {
                Iterator keyIter = dsMap.keySet().iterator();
                while(keyIter.hasNext())
                {
                    String key = (String)keyIter.next();
                    String value = (String) dsMap.get(key);
                    bfDS.append("ctx_ddl.set_attribute('" + dsName + "', '" + escapeLiteral(key) + "', '" + escapeLiteral(value) + "') ;\n");
                }
            }
            bfDS.append("CTX_DDL.REPLACE_INDEX_METADATA('" + attribOrig.getOwner() + "." +
              attribOrig.getIndexName() + "', 'REPLACE METADATA datastore " + dsName + "');\n");
            bfDS.append("ctx_ddl.drop_preference('" + dsName + "');\n");
            bfDS.append("end;\n");
            sqls.addElement(bfDS.toString());
            System.out.println("######################## added ds to vector ");
        }
		
        // Stays empty when memory is unchanged; otherwise it becomes, for example, "MEMORY 50M"
        // and is appended inside the REPLACE parameters of whichever rebuild is emitted.
        String memory = "";
		
        if(!attribCurr.getMemory().equals(attribOrig.getMemory()))
        {
            memory = "MEMORY " + escapeLiteral(attribCurr.getMemory());
        }

        // Sync modes are compared ignoring case. MANUAL and ON COMMIT go into SYNC(...) as typed;
        // any other new mode is treated as automatic and uses the interval. For example, changing
        // SCOTT.IDX to ON COMMIT while memory goes from 10M to 20M, with no partition, gives
        // "ALTER INDEX SCOTT.IDX REBUILD PARAMETERS ('REPLACE SYNC (ON COMMIT) MEMORY 20M ')".
        if(!attribCurr.getSyncMode().equalsIgnoreCase(attribOrig.getSyncMode()))
        {
            if(attribCurr.getSyncMode().equalsIgnoreCase("MANUAL") || attribCurr.getSyncMode().equalsIgnoreCase("ON COMMIT"))
            {
                String chngmode = "ALTER INDEX " + attribOrig.getOwner() + "." + attribOrig.getIndexName() +
                  " REBUILD" + partitionsql + "PARAMETERS ('REPLACE SYNC (" + attribCurr.getSyncMode() + ") " + memory + " ')";
                sqls.addElement(chngmode);
            }
            else
            {
                // The interval sits in double quotes inside the single-quoted parameters string,
                // so only its single quotes need doubling.
                String chngmode = "ALTER INDEX " + attribOrig.getOwner() + "." + attribOrig.getIndexName() + 
                " REBUILD" + partitionsql + "PARAMETERS ('REPLACE SYNC (EVERY \"" + escapeLiteral(attribCurr.getSyncInterval()) + "\") " + memory + "')";
                sqls.addElement(chngmode);
            }
        }
        else
        {
            // With the mode unchanged, AUTOMATIC rebuilds when the interval or memory changed; any
            // other mode rebuilds only for a memory change, using "REPLACE MEMORY ...".
            if(attribCurr.getSyncMode().equalsIgnoreCase("AUTOMATIC"))
            {
                if(!attribCurr.getSyncInterval().equals(attribOrig.getSyncInterval()) || !attribCurr.getMemory().equals(attribOrig.getMemory()))
                {
                    String chngmode = "ALTER INDEX " + attribOrig.getOwner() + "." + attribOrig.getIndexName() +
                      " REBUILD" + partitionsql + "PARAMETERS ('REPLACE SYNC (EVERY \"" +
                      escapeLiteral(attribCurr.getSyncInterval()) + "\") " + memory + "')";
                    sqls.addElement(chngmode);
                }
            }
            else
            {
                if(!attribCurr.getMemory().equals(attribOrig.getMemory()))
                {
                    String chngmode = "ALTER INDEX " + attribOrig.getOwner() + "." + attribOrig.getIndexName() +
                      " REBUILD" + partitionsql + "PARAMETERS ('REPLACE " + memory + "')";
                    sqls.addElement(chngmode);
                }
            }
        }
		
        // Rename partition if modified
        if(attribCurr.getPartitionName() != null && attribOrig.getPartitionName() != null && !attribCurr.getPartitionName().equals(attribOrig.getPartitionName()))
        {
            // Runs only when both partition names are non-null and differ. It names the original
            // index, because the index rename follows.
            String altername = "ALTER INDEX " + attribOrig.getOwner() + "." + attribOrig.getIndexName() + " RENAME PARTITION  " + attribOrig.getPartitionName() +  " TO " +  attribCurr.getPartitionName() + "\n";
            sqls.addElement(altername);
        }
		
        // Rename if modified
        if(!attribCurr.getIndexName().equals(attribOrig.getIndexName()))
        {
            // Emitted last so every earlier statement still finds the index under its old name.
            String altername = "ALTER INDEX " + attribOrig.getOwner() + "." + attribOrig.getIndexName() + " RENAME TO " +  attribCurr.getIndexName() + "\n";
            sqls.addElement(altername);
        }
		
        return sqls; 
    }
	
    /**
     * Dropping yields an empty list, so callers get no statements to run.
     */
    public Vector getDropSQLs(DBObject object)
    {
        return new Vector();
    }

    /**
     * Doubles each single quote so the value can be placed inside a SQL string literal, for
     * example "it's" becomes "it''s". A null value is returned as null.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }
}
